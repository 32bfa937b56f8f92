/*
 * Shows the about layout full screen: onCreate sets activity_in_about as the content view, then
 * hides the support action bar.
 */
package com.mobile.cbsr.cbsrmobile;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Tells about the centre and this app.
 */
public class InAboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_about);
        getSupportActionBar().hide();
    }
}
