/*
 * Menu screen whose three wired buttons each start a separate activity on top of this one, JCR
 * among them.
 */
package com.mobile.cbsr.cbsrmobile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class InternationalJournals extends AppCompatActivity {
    Button btnJCR, btnScopus, btnWebofScience, btnSimago;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_international_journals);
        getSupportActionBar().hide();

        // Only these three buttons are looked up in the layout and given listeners below.
        btnJCR = (Button) findViewById(R.id.btnJCR);
        btnWebofScience = (Button) findViewById(R.id.btnWebofScience);
        btnSimago = (Button) findViewById(R.id.btnSimago);

        btnJCR.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // No extras are put on these intents. JCR, shown below, fills its list from a
                // bundled CSV resource of its own.
                final Intent intent = new Intent(InternationalJournals.this, JCR.class);
                startActivity(intent);
            }
        });

        btnWebofScience.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                final Intent intent = new Intent(InternationalJournals.this, WebOfScience.class);
                startActivity(intent);
            }
        });

        btnSimago.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                final Intent intent = new Intent(InternationalJournals.this, Simago.class);
                startActivity(intent);
            }
        });
    }

}
