/*
 * Drives the journal hub and its eight category screens under Robolectric, opening each screen by
 * tapping through from the main screen. The tests check the hub's total, that a row tap fills the
 * detail card, that the arrows step through a category's three journals, that the back button
 * starts a clean category screen, and that a journal without details leaves the card alone and
 * shows a toast.
 */
package com.mobile.cbsr.cbsrmobile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HecJournalsTest {

    /**
     * BUTTONS, SCREENS and NAMES are parallel: index s pairs a hub button with the screen it
     * starts and that screen's name array, so all three must keep the same order.
     */
    private static final int[] BUTTONS = {R.id.btnAgriculture, R.id.btnArtsHumanities,
            R.id.btnBusinessEducation, R.id.btnEngineeringTechnology, R.id.btnHealthSciences,
            R.id.btnMultiDisciplinary, R.id.btnNaturalSciences, R.id.btnSocialSciences};
    private static final Class<?>[] SCREENS = {Agriculture.class, ArtsHumanities.class,
            BusniessEducation.class, EngineeringTechnology.class, HealthSciences.class,
            Multidisciplinary.class, NaturalSciences.class, SocialSciences.class};
    private static final int[] NAMES = {R.array.names_agriculture_journals,
            R.array.names_artshumanities_journals, R.array.names_businesseducation_journals,
            R.array.names_engineeringtechnology_journals, R.array.names_healthsciences_journals,
            R.array.names_multidicsiplinary_journals, R.array.names_naturalsciences_journals,
            R.array.names_socialsciences_journals};
    /**
     * FIELDS and LABELS are parallel as well; field i must read LABELS[i], a space, then entry i +
     * 1 of the journal's detail array.
     */
    private static final int[] FIELDS = {R.id.txtvwISSN, R.id.txtvwCategory, R.id.txtvwPublisher,
            R.id.txtvwContact, R.id.txtvwEmail, R.id.txtvwWeblink};
    private static final String[] LABELS = {"ISSN:", "Category:", "Publisher:", "Contact:", "Email:", "Website:"};

    /**
     * Each call starts a new MainActivity and taps HECRJ, so no test shares a screen with another.
     */
    private static InhecrjActivity hub() {
        return Screens.open(Screens.start(), R.id.HECRJ, InhecrjActivity.class);
    }

    @Test
    public void hubCountsTheJournalsOfAllEightCategories() {
        // Eight categories of three journals each give 24.
        assertEquals("24 Journals in Repository", text(hub(), R.id.TotalJournalsCount));
    }

    /** Every screen: a tap fills the card, and the arrows stop at both ends of the list. */
    @Test
    public void eachCategoryShowsItsJournalsAndStepsThroughThem() {
        InhecrjActivity hub = hub();
        for (int s = 0; s < SCREENS.length; s++) {
            Activity screen = Screens.open(hub, BUTTONS[s], (Class<Activity>) SCREENS[s]);
            String[] names = screen.getResources().getStringArray(NAMES[s]);
            assertEquals("3 Journals found", text(screen, R.id.ItemCount));
            assertEquals(View.GONE, screen.findViewById(R.id.SubInfoCard).getVisibility());

            shadowOf((ListView) screen.findViewById(R.id.ListView)).performItemClick(2);
            assertEquals(View.VISIBLE, screen.findViewById(R.id.SubInfoCard).getVisibility());
            // Row 2 is the third journal, so the counter reads 3 of 3.
            assertCard(screen, names[2], "3 of 3");

            // At the last journal the forward arrow keeps the card where it is.
            screen.findViewById(R.id.imgvwForwardArrow).performClick();
            assertEquals(names[2], text(screen, R.id.txtvwJournalTitle));
            screen.findViewById(R.id.imgvwBackArrow).performClick();
            assertCard(screen, names[1], "2 of 3");
            screen.findViewById(R.id.imgvwBackArrow).performClick();
            assertCard(screen, names[0], "1 of 3");
            screen.findViewById(R.id.imgvwBackArrow).performClick();
            assertCard(screen, names[0], "1 of 3");
            screen.findViewById(R.id.imgvwForwardArrow).performClick();
            assertCard(screen, names[1], "2 of 3");
            // Tapping the row already shown leaves the card unchanged.
            shadowOf((ListView) screen.findViewById(R.id.ListView)).performItemClick(1);
            assertCard(screen, names[1], "2 of 3");
        }
    }

    @Test
    public void backButtonReopensTheScreenAndBackOpensTheHub() {
        Agriculture screen = Screens.open(hub(), R.id.btnAgriculture, Agriculture.class);
        shadowOf((ListView) screen.findViewById(R.id.ListView)).performItemClick(0);

        // The back button starts a new Agriculture screen, so the card opened on the old screen
        // does not carry over.
        Agriculture fresh = Screens.open(screen, R.id.BackButton, Agriculture.class);
        assertEquals(View.GONE, fresh.findViewById(R.id.SubInfoCard).getVisibility());
        // With no journal chosen, the ISSN field holds only its label, with no value after it.
        assertEquals("ISSN:", text(fresh, R.id.txtvwISSN));

        fresh.onBackPressed();
        // Back on this screen must start the hub as a new activity.
        Screens.started(fresh, InhecrjActivity.class);
    }

    /** A tap or an arrow that reaches a journal without details shows the error and keeps the card as it was. */
    @Test
    public void journalWithoutDetailsShowsTheErrorAndTheCardStays() throws Exception {
        InhecrjActivity hub = hub();
        for (int s = 0; s < SCREENS.length; s++) {
            Activity screen = Screens.open(hub, BUTTONS[s], (Class<Activity>) SCREENS[s]);
            // The next line overwrites entry 1 of the screen's namesOfJournals through reflection;
            // getDeclaredField needs each screen class to declare that field itself, and Field.get
            // returns the array the screen holds, so the change reaches the screen.
            String[] names = screen.getResources().getStringArray(NAMES[s]);
            ((String[]) SCREENS[s].getDeclaredField("namesOfJournals").get(screen))[1] = "Journal Without Details";
            ListView list = screen.findViewById(R.id.ListView);
            // The toast count keeps growing across screens, so each pass takes its own baseline.
            int toasts = ShadowToast.shownToastCount();
            shadowOf(list).performItemClick(1);
            assertEquals(View.GONE, screen.findViewById(R.id.SubInfoCard).getVisibility());
            shadowOf(list).performItemClick(0);
            // Forward from row 0 reaches the broken row 1, so the card stays on 1 of 3.
            screen.findViewById(R.id.imgvwForwardArrow).performClick();
            assertCard(screen, names[0], "1 of 3");
            shadowOf(list).performItemClick(2);
            // Back from row 2 reaches row 1 as well and leaves the card on 3 of 3.
            screen.findViewById(R.id.imgvwBackArrow).performClick();
            assertCard(screen, names[2], "3 of 3");
            // Three toasts: one for the tap on row 1, one for the forward press and one for the
            // back press.
            assertEquals(toasts + 3, ShadowToast.shownToastCount());
        }
    }

    /** The middle journal of some screens has a hyphen or apostrophe in its name. */
    private static void assertCard(Activity screen, String name, String count) {
        Resources res = screen.getResources();
        // The detail array's resource name is the title with ASCII punctuation and whitespace
        // removed, then lowercased; for example, Arts & Science Review becomes artssciencereview.
        // If no such array exists, getIdentifier returns 0 and getStringArray throws.
        String[] details = res.getStringArray(res.getIdentifier(
                name.replaceAll("[\\p{Punct}\\s]+", "").toLowerCase(), "array", screen.getPackageName()));
        assertEquals(name, text(screen, R.id.txtvwJournalTitle));
        for (int i = 0; i < FIELDS.length; i++) {
            assertEquals(LABELS[i] + " " + details[i + 1], text(screen, FIELDS[i]));
        }
        assertEquals(count, text(screen, R.id.JournalCount));
    }

    private static String text(Activity screen, int id) {
        // Every id passed here must name a TextView on the screen, or the cast fails.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
