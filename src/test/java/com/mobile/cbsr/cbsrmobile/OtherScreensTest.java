/*
 * Tests the remaining screens under Robolectric by following the intents they start. It covers the
 * library and store links, the notification, software and about texts, the mail flow of
 * InTurnitinActivity with its file chooser, preferred mail package, cancel and offline cases, and
 * the bounded position counter of SubInfoJournal.
 */
package com.mobile.cbsr.cbsrmobile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    /**
     * This content URI is handed back as the picked file, and the mail must carry it unchanged as
     * its stream.
     */
    private static final Uri FILE = Uri.parse("content://documents/thesis.pdf");

    @Test
    public void linksOpenTheLibraryAndTheStorePage() {
        MainActivity main = Screens.start();
        main.findViewById(R.id.Ebrary).performClick();
        // getNextStartedActivity consumes the intent, so each link's intent is read once.
        Intent library = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, library.getAction());
        assertEquals("https://drive.google.com/open?id=14NqyosP9sXltticnDznx8cH1_u1SH5x3", library.getDataString());

        // The rate link sits in the drawer, so the menu icon is tapped first.
        main.findViewById(R.id.ic_menu).performClick();
        main.findViewById(R.id.LayoutRatUs).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link names this app's own package.
        assertEquals("market://details?id=com.mobile.cbsr.cbsrmobile", store.getDataString());
    }

    @Test
    public void notificationsSoftwareAndAboutShowTheirTexts() {
        MainActivity main = Screens.start();
        // Each open reads the next intent started from main, so the three screens are checked in
        // the order their buttons are clicked.
        assertShows(Screens.open(main, R.id.Notification, InNotificationsActivity.class), R.string.notifications_text);
        assertShows(Screens.open(main, R.id.Software, InSoftware.class), R.string.software_text);
        main.findViewById(R.id.ic_menu).performClick();
        assertShows(Screens.open(main, R.id.MenuAboutCBSR, InAboutActivity.class), R.string.about_text);
    }

    @Test
    public void turnitinAttachesThePickedFileToAMail() {
        InTurnitinActivity turnitin = turnitin("Thesis check", "Please check chapter 2");
        turnitin.findViewById(R.id.btn_attachment).performClick();
        Intent chooser = shadowOf(turnitin).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Word, Word Open XML and PDF types are offered in this order through EXTRA_MIME_TYPES.
        assertArrayEquals(new String[] {"application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/pdf"}, pick.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));

        // receiveResult answers the chooser's request as if FILE had been picked.
        shadowOf(turnitin).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(FILE));
        Intent mail = shadowOf(turnitin).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {"submissions@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Thesis check", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Please check chapter 2", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(FILE, mail.getParcelableExtra(Intent.EXTRA_STREAM));
        // With no preferred mail package installed, the intent names no package and the system
        // resolves it.
        assertNull(mail.getPackage());
    }

    @Test
    public void turnitinSendsWithoutSubjectAndPrefersGmail() {
        PackageInfo gmail = new PackageInfo();
        gmail.packageName = "com.google.android.gm";
        InTurnitinActivity turnitin = turnitin("", "No subject");
        // Once a package with this name is installed, the mail intent is addressed to it.
        shadowOf(turnitin.getPackageManager()).installPackage(gmail);

        Intent mail = pickFile(turnitin, Activity.RESULT_OK);
        // An empty subject is still sent as an empty string.
        assertEquals("", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("com.google.android.gm", mail.getPackage());
    }

    @Test
    public void turnitinSendsNothingWhenCancelledOrOffline() {
        InTurnitinActivity turnitin = turnitin("Thesis check", "");
        assertNull(pickFile(turnitin, Activity.RESULT_CANCELED));

        ConnectivityManager network = (ConnectivityManager) turnitin.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the flow starts no mail and shows a toast instead.
        shadowOf(network).setActiveNetworkInfo(null);
        assertNull(pickFile(turnitin, Activity.RESULT_OK));
        assertEquals("Network not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void subInfoJournalStepsItsPositionBetweenZeroAndTen() {
        SubInfoJournal journal = subInfo(9);
        // The counter shows the position as given, not plus one: position 9 shows 9.
        assertEquals("9", count(journal));
        journal.findViewById(R.id.imgvwForwardArrow).performClick();
        assertEquals("10", count(journal));
        journal.findViewById(R.id.imgvwForwardArrow).performClick();
        // Ten is the upper bound, so a second forward press stays at 10.
        assertEquals("10", count(journal));
        journal.findViewById(R.id.imgvwBackArrow).performClick();
        assertEquals("9", count(journal));

        journal = subInfo(0);
        journal.findViewById(R.id.imgvwBackArrow).performClick();
        // Zero is the lower bound, so back at position 0 stays at 0.
        assertEquals("0", count(journal));
    }

    private static InTurnitinActivity turnitin(String subject, String message) {
        // Each call starts a new main screen and fills in the subject and message before any file
        // is picked.
        InTurnitinActivity turnitin = Screens.open(Screens.start(), R.id.Turnitin, InTurnitinActivity.class);
        ((EditText) turnitin.findViewById(R.id.et_subject)).setText(subject);
        ((EditText) turnitin.findViewById(R.id.et_message)).setText(message);
        return turnitin;
    }

    /** Taps the attachment button, answers the chooser and returns the mail started, if any. */
    private static Intent pickFile(InTurnitinActivity turnitin, int result) {
        // Each call consumes one chooser intent and then one mail intent, so it can run more than
        // once on the same screen.
        turnitin.findViewById(R.id.btn_attachment).performClick();
        Intent chooser = shadowOf(turnitin).getNextStartedActivity();
        shadowOf(turnitin).receiveResult(chooser, result, new Intent().setData(FILE));
        // The result is null when nothing was started, as after a cancel or with no network.
        return shadowOf(turnitin).getNextStartedActivity();
    }

    private static SubInfoJournal subInfo(int position) {
        // The screen is built directly with only a position extra, with no other screen involved.
        Intent intent = new Intent().putExtra("position", position);
        return Robolectric.buildActivity(SubInfoJournal.class, intent).setup().get();
    }

    private static String count(SubInfoJournal journal) {
        return ((TextView) journal.findViewById(R.id.JournalCount)).getText().toString();
    }

    private static void assertShows(Activity screen, int text) {
        // The match runs over the joined text of every TextView under the decor view, so the
        // resource text must appear whole within one view.
        assertTrue(Screens.textOf(screen.getWindow().getDecorView()).contains(screen.getString(text)));
    }
}
