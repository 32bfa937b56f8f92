/*
 * Lets the user pick a Word or PDF document and hands it, with the subject and message typed on
 * screen, to an email app as a send intent. The attachment button runs browseDocuments, which
 * opens a chooser under request code 100. For that code onActivityResult takes the chosen content
 * Uri and passes it to sendMail. sendMail builds the intent and starts it only when
 * isNetworkAvailable allows, aiming it at one specific package if isAppAvailable finds it
 * installed. The public static flags control whether the connectivity check runs and whether its
 * toast appears.
 */
package com.mobile.cbsr.cbsrmobile;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

public class InTurnitinActivity extends AppCompatActivity {
    Button Attachment, Send;
    EditText et_subject, et_message;
    public static boolean checkInternetConnection = true;//This helps to avoid the checkInternetConnection if I don't want it to check
    public static boolean showErrorMessage = true; //This helps to disable displayed message
    public static String networkErrorMessage = "Network not available";

    String subject, message, email = "submissions@mail.example";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_turnitin);
        getSupportActionBar().hide();

        et_subject = (EditText) findViewById(R.id.et_subject);
        et_message = (EditText) findViewById(R.id.et_message);
        Attachment = (Button) findViewById(R.id.btn_attachment);

        subject = et_subject.getText().toString();
        message = et_message.getText().toString();

        Attachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Any exception from building or starting the picker is printed and swallowed,
                    // so the screen stays as it was.
                    browseDocuments();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result with data for the picker's code 100 is acted on. A cancelled
        // pick, or a result under code 101 from the send intent, is ignored.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // Get the Uri of the selected file
            Uri uri = data.getData();
            //call email
            sendMail(this, et_subject.getText().toString(), et_message.getText().toString(), null, uri);
        }
    }

    private void browseDocuments() {
        String[] mimeTypes =
                {
                        "application/msword",
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                        "application/pdf"}; // .doc, .docx & .pdf

        // ACTION_GET_CONTENT lets the user pick a piece of content and returns it as a Uri in the
        // result data.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // With three types listed, the single-type branch is not taken. The type becomes the
            // wildcard, and EXTRA_MIME_TYPES narrows the choice to the three listed types.
            intent.setType(mimeTypes.length == 1 ? mimeTypes[0] : "*/*");
            if (mimeTypes.length > 0) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            }
        } else {
            // Before KitKat the types are joined with a bar and the trailing bar is dropped, e.g.
            // {"a/b","c/d"} gives "a/b|c/d".
            String mimeTypesStr = "";
            for (String mimeType : mimeTypes) {
                mimeTypesStr += mimeType + "|";
            }
            intent.setType(mimeTypesStr.substring(0, mimeTypesStr.length() - 1));
        }
        // Code 100 is the value onActivityResult checks for.
        startActivityForResult(Intent.createChooser(intent, "Choose File"), 100);
    }

    public void sendMail(Context context, String subject, String message,
                         File file, Uri uri) {
        Intent email = new Intent();
        email.setAction(Intent.ACTION_SEND);
        email.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        email.putExtra(Intent.EXTRA_EMAIL, new String[] {"submissions@mail.example"});
        email.putExtra(Intent.EXTRA_SUBJECT, subject);
        email.putExtra(Intent.EXTRA_TEXT, message);
        email.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        email.setType("vnd.android.cursor.dir/email");
        // A File takes precedence over a Uri. The picker path passes a null File, so the content
        // Uri is attached, and FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read it.
        if (file != null) {
            email.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        } else if (uri != null) {
            email.putExtra(Intent.EXTRA_STREAM, uri);
        }

        if (!TextUtils.isEmpty(subject))
            email.putExtra(Intent.EXTRA_SUBJECT, subject);
        // With no network the intent is dropped: nothing starts, and the only feedback is the
        // toast from isNetworkAvailable when that toast is enabled.
        if (isNetworkAvailable(context)) {
            // Opens Gmail
            if (isAppAvailable(context, "com.google.android.gm")) {
                // Without this package set, the system offers every app that accepts the send
                // intent.
                email.setPackage("com.google.android.gm");
            }
            startActivityForResult(email, 101);
        }
    }

    /**
     * Returns true when the package manager knows a package of that name, found by catching
     * NameNotFoundException rather than by listing packages.
     */
    public static Boolean isAppAvailable(Context context, String appName) {

        PackageManager pm = context.getPackageManager();

        try {
            pm.getPackageInfo(appName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isNetworkAvailable(Context context) {

        // With the check turned off the method reports a network without asking the system.
        if (checkInternetConnection) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // Connected or still connecting both count as available; no active network, or a
            // disconnected one, gives false.
            if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
                if (showErrorMessage) {
                    Toast.makeText(context, networkErrorMessage, Toast.LENGTH_SHORT).show();

                }
                return false;
            }
        }
        return true;
    }
}
