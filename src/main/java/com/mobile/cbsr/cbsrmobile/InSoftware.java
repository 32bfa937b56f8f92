/*
 * Shows the software layout full screen: onCreate sets activity_in_software as the content view,
 * then hides the support action bar.
 */
package com.mobile.cbsr.cbsrmobile;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Lists the software tutorials.
 */
public class InSoftware extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_software);
        getSupportActionBar().hide();
    }
}
