/*
 * Tests the main screen's side drawer and its night-mode switch under Robolectric. The drawer
 * opens with the menu icon and closes with a real touch on its back arrow. The back key first
 * closes an open drawer, and only a second press moves the task to the back.
 */
package com.mobile.cbsr.cbsrmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * These are the six home buttons whose backgrounds change with the mode.
     */
    private static final int[] BUTTONS = {R.id.HECRJ, R.id.InternationalJournals, R.id.Turnitin,
            R.id.Ebrary, R.id.Notification, R.id.Software};

    @Test
    public void drawerOpensAndClosesAndBackClosesItBeforeLeaving() {
        MainActivity main = Screens.start();
        View drawer = main.findViewById(R.id.DrawerRoot);
        assertEquals(View.GONE, drawer.getVisibility());

        main.findViewById(R.id.ic_menu).performClick();
        assertEquals(View.VISIBLE, drawer.getVisibility());
        // A touch dispatched through the decor view reaches any touch listener on the arrow, or
        // any parent that intercepts touches, which performClick would skip.
        tap(main, main.findViewById(R.id.arrow_back));
        assertEquals(View.GONE, drawer.getVisibility());

        main.findViewById(R.id.ic_menu).performClick();
        main.onBackPressed();
        assertEquals(View.GONE, drawer.getVisibility());
        // The first back press only closed the drawer, so the task is still in front.
        assertFalse(shadowOf(main).isTaskMovedToBack());
        main.onBackPressed();
        assertTrue(shadowOf(main).isTaskMovedToBack());
    }

    /** Lays the window out, then touches the view's centre as a finger does, through the decor view. */
    private static void tap(MainActivity main, View view) {
        // Layout must run first, or the view's location, width and height would still be zero.
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        // For a 48 by 48 view at (100, 40), the touch lands at (124, 64).
        float y = at[1] + view.getHeight() / 2f;
        View decor = main.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down at the same point, which makes a tap rather than
        // a move.
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling again runs any work the tap posted before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void nightModeIconSwitchesColoursAndBack() {
        MainActivity main = Screens.start();
        ImageView icon = main.findViewById(R.id.ic_night_mode);

        icon.performClick();
        // The first click switches to night mode: sun icon, grey backgrounds, black title bar and
        // the night button drawable on every button.
        assertLooks(main, R.drawable.ic_wb_sunny_black_24dp, "#606060", "#000000", R.drawable.button_night_mode);
        icon.performClick();
        assertLooks(main, R.drawable.ic_nightmode_on, "#ffffff", "#752b90", R.drawable.button_day_mode);
    }

    private static void assertLooks(MainActivity main, int icon, String root, String title, int button) {
        ImageView modeIcon = main.findViewById(R.id.ic_night_mode);
        // getCreatedFromResId gives the resource a drawable was loaded from, so icons and
        // backgrounds are compared by resource id.
        assertEquals(icon, shadowOf(modeIcon.getDrawable()).getCreatedFromResId());
        assertEquals(Color.parseColor(root), colour(main.findViewById(R.id.RootLayout)));
        assertEquals(Color.parseColor(root), colour(main.findViewById(R.id.DrawerInnerMenu)));
        assertEquals(Color.parseColor(title), colour(main.findViewById(R.id.TopTitleLayout)));
        for (int id : BUTTONS) {
            assertEquals(button, shadowOf(main.findViewById(id).getBackground()).getCreatedFromResId());
        }
    }

    private static int colour(View view) {
        // This throws ClassCastException if the background is not a ColorDrawable.
        return ((ColorDrawable) view.getBackground()).getColor();
    }
}
