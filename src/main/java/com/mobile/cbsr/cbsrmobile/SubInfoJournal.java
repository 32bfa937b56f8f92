/*
 * Shows a bare position number taken from the launching intent and lets the back and forward
 * arrows step it, with back stopping at 0 and forward stopping at 10. Each arrow clears the count
 * text, adjusts value and writes it back, and neither changes any other view.
 */
package com.mobile.cbsr.cbsrmobile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class SubInfoJournal extends AppCompatActivity {

    private TextView JournalTitle;
    private TextView ISSN;
    private TextView Category;
    private TextView SubjectType;
    private TextView Publisher;
    private TextView Contacts;
    private TextView Email;
    private TextView Weblink;
    String[] journalArtHumanities;
    String[] journalEngineeringTechnology;
    String[] journalAgriculture;
    String[] journalBusinessEducation;
    String[] journalHealthSciences;
    String[] journalMultidisciplinary;
    String[] journalNaturalSciences;
    String[] journalSocialSciences;
    private ImageView BackArrow;
    private ImageView ForwardArrow;
    private TextView JournalCount;
    /**
     * Current position; it starts from the intent extra and only the arrows change it.
     */
    private int value;
    String CurrentJournal;
    String strJournalCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_info_journal);
        getSupportActionBar().hide();
        JournalTitle = (TextView) findViewById(R.id.txtvwJournalTitle);
        ISSN = (TextView) findViewById(R.id.txtvwISSN);
        Category = (TextView) findViewById(R.id.txtvwCategory);
        SubjectType = (TextView) findViewById(R.id.txtvwSubjectType);
        Publisher = (TextView) findViewById(R.id.txtvwPublisher);
        Contacts = (TextView) findViewById(R.id.txtvwContact);
        Email = (TextView) findViewById(R.id.txtvwEmail);
        Weblink = (TextView) findViewById(R.id.txtvwWeblink);
        BackArrow = (ImageView) findViewById(R.id.imgvwBackArrow);
        ForwardArrow = (ImageView) findViewById(R.id.imgvwForwardArrow);
        JournalCount = (TextView) findViewById(R.id.JournalCount);


        Intent subactivityintent = getIntent();


        // Defaults to 0 when the launcher supplied no "position" extra.
        value = subactivityintent.getIntExtra("position", 0);

        // Written as a plain number, for example "4", with no total.
        JournalCount.setText(String.valueOf(value));


        BackArrow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                JournalCount.setText("");
                try {

                    // Floor at 0: from 1 a tap gives 0, and further taps leave it at 0.
                    if (value != 0) {
                        value = value - 1;
                    }

                } catch (Exception e) {}

                JournalCount.setText(String.valueOf(value));
            }
        });

        ForwardArrow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                JournalCount.setText("");
                try {
                    // Only the exact value 10 stops the step: 9 goes to 10 and then stays there,
                    // but a start above 10, such as 12, keeps rising to 13, 14 and on.
                    if (value != 10) {
                        value = value + 1;
                    }
                } catch (Exception e) {}

                JournalCount.setText(String.valueOf(value));

            }
        });
    }

}
