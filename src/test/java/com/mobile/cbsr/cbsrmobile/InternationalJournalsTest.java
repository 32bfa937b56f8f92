/*
 * Checks the international journal screens under Robolectric: the JCR list, the WebOfScience list
 * with its four tabs, and the Simago pager with its four pages. Each screen is opened from the
 * international menu, and every list is compared row by row with its raw file by assertRows.
 */
package com.mobile.cbsr.cbsrmobile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InternationalJournalsTest {

    /**
     * Starts a new MainActivity on each call and taps the InternationalJournals button.
     */
    private static InternationalJournals menu() {
        return Screens.open(Screens.start(), R.id.InternationalJournals, InternationalJournals.class);
    }

    @Test
    public void jcrListsEveryLineOfItsFile() {
        JCR jcr = Screens.open(menu(), R.id.btnJCR, JCR.class);
        ListView list = jcr.findViewById(R.id.listView);
        assertRows(list, R.raw.jcr_2018_full, R.id.Title, R.id.Country, R.id.SSIE, R.id.SSCI);
        // A quoted title keeps its comma, and an empty last field is kept as empty.
        JCRItemAdapter rows = (JCRItemAdapter) list.getAdapter();
        assertArrayEquals(new String[] {"Journal of Law, Policy and Society", "Pakistan", "-", "SSCI"}, rows.getItem(5));
        assertArrayEquals(new String[] {"Ocean Research Notes", "Chile", "SCIE", ""}, rows.getItem(6));
    }

    @Test
    public void webOfScienceOpensOnAhciAndEachTabLoadsItsFile() {
        WebOfScience wos = Screens.open(menu(), R.id.btnWebofScience, WebOfScience.class);
        ListView list = wos.findViewById(R.id.WoSlistView);
        assertRows(list, R.raw.ahci, R.id.Title, R.id.ISSN, R.id.eISSN);

        int[] tabs = {R.id.ESCI, R.id.SCIE, R.id.SSCI, R.id.AHCI};
        int[] files = {R.raw.esci, R.raw.scie, R.raw.ssci, R.raw.ahci};
        for (int t = 0; t < tabs.length; t++) {
            wos.findViewById(tabs[t]).performClick();
            // The row count must equal the tab file's line count, so a tab click has to replace
            // the list's rows rather than add to them.
            assertRows(list, files[t], R.id.Title, R.id.ISSN, R.id.eISSN);
            for (int tab : tabs) {
                Typeface face = ((TextView) wos.findViewById(tab)).getTypeface();
                // Only the clicked tab is bold, and a null typeface counts as not bold; the last
                // pass clicks AHCI again and returns to the starting file.
                assertEquals(tab == tabs[t], face != null && face.getStyle() == Typeface.BOLD);
            }
        }
    }

    @Test
    public void scimagoOpensOnQ1AndEachPageListsItsFile() {
        Simago simago = Screens.open(menu(), R.id.btnSimago, Simago.class);
        ViewPager pager = simago.findViewById(R.id.SimagoPager);
        assertEquals(0, pager.getCurrentItem());

        int[] lists = {R.id.q1listView, R.id.q2listView, R.id.q3listView, R.id.q4listView};
        int[] files = {R.raw.q1, R.raw.q2, R.raw.q3, R.raw.q4};
        for (int page = 0; page < lists.length; page++) {
            pager.setCurrentItem(page);
            // Idling the main looper lets the pager create and attach the page's fragment, so its
            // list can be found through the activity.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Q" + (page + 1), pager.getAdapter().getPageTitle(page));
            assertRows(simago.findViewById(lists[page]), files[page], R.id.Title, R.id.Country, R.id.Category);
        }
    }

    /** The list shows each line of the raw file, header included, with its fields in these views. */
    private static void assertRows(ListView list, int file, int... fields) {
        // The list's context must be the Activity itself, or this cast fails.
        Activity activity = (Activity) list.getContext();
        InputStream in = activity.getResources().openRawResource(file);
        // Every file is parsed with JCRCSVReader, so each screen's own reader must yield the same
        // rows for these checks to pass.
        List<String[]> lines = new JCRCSVReader(in).read();
        assertEquals(lines.size(), list.getAdapter().getCount());
        for (int row = 0; row < lines.size(); row++) {
            // A null convertView makes the adapter build a new row view for each position.
            View view = list.getAdapter().getView(row, null, list);
            for (int f = 0; f < fields.length; f++) {
                // Field f of a line must appear in the view fields[f], so callers pass the views
                // in column order.
                assertEquals(lines.get(row)[f], ((TextView) view.findViewById(fields[f])).getText().toString());
            }
        }
    }
}
