/*
 * Shows the journal repository's category menu: eight buttons, each opening the activity for one
 * subject area, and a header giving the total number of journal names across the eight category
 * name arrays. onCreate also assigns the static label prefixes that HealthSciences reads when it
 * fills its detail card, so those values are set only once this activity has been created in the
 * process. Back starts MainActivity.
 */
package com.mobile.cbsr.cbsrmobile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class InhecrjActivity extends AppCompatActivity {
    /**
     * Label prefixes shared through static fields. HealthSciences copies them into its detail
     * text, so changing a value here changes every matching label it shows.
     */
    public static String Category, ISSN, Publisher, Contact, Email, Website;
    public Button btnAgriculture, btnArtsHumanities, btnBusinessEducation, btnEngineeringTechnology, btnHealthSciences, btnMultidisciplinary, btnNaturalSciences, btnSocialSciences;
    TextView textView_TotalJournalsCount;

    @Override
    public void onBackPressed() {
        // Starts MainActivity on top without calling finish on this activity.
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_hec);
        getSupportActionBar().hide();

        // Assigned on every creation, before any button here can open a category screen that reads
        // them.
        ISSN = "ISSN: ";
        Category = "Category: ";
        Publisher = "Publisher: ";
        Contact = "Contact: ";
        Email = "Email: ";
        Website = "Website: ";


        btnAgriculture = (Button) findViewById(R.id.btnAgriculture);
        btnArtsHumanities = (Button) findViewById(R.id.btnArtsHumanities);
        btnBusinessEducation = (Button) findViewById(R.id.btnBusinessEducation);
        btnEngineeringTechnology = (Button) findViewById(R.id.btnEngineeringTechnology);
        btnHealthSciences = (Button) findViewById(R.id.btnHealthSciences);
        btnMultidisciplinary = (Button) findViewById(R.id.btnMultiDisciplinary);
        btnNaturalSciences = (Button) findViewById(R.id.btnNaturalSciences);
        btnSocialSciences = (Button) findViewById(R.id.btnSocialSciences);
        textView_TotalJournalsCount = (TextView) findViewById(R.id.TotalJournalsCount);

        // Each loop adds one per name, so count ends as the sum of the eight array lengths. With
        // lengths 3, 4, 5, 2, 6, 1, 7 and 2 it reaches 30.
        int count = 0;
        String[] agriJournals = getResources().getStringArray(R.array.names_agriculture_journals);
        String[] AHJournals = getResources().getStringArray(R.array.names_artshumanities_journals);
        String[] educationJournals = getResources().getStringArray(R.array.names_businesseducation_journals);
        String[] EngTecJournals = getResources().getStringArray(R.array.names_engineeringtechnology_journals);
        String[] HealthScienceJournals = getResources().getStringArray(R.array.names_healthsciences_journals);
        String[] multiScienceJournals = getResources().getStringArray(R.array.names_multidicsiplinary_journals);
        String[] naturalScienceJournals = getResources().getStringArray(R.array.names_naturalsciences_journals);
        String[] socialScienceJournals = getResources().getStringArray(R.array.names_socialsciences_journals);
        for (int i = 0; i < agriJournals.length; i++) {
            count++;
        }
        for (int i = 0; i < AHJournals.length; i++) {
            count++;
        }
        for (int i = 0; i < educationJournals.length; i++) {
            count++;
        }
        for (int i = 0; i < EngTecJournals.length; i++) {
            count++;
        }
        for (int i = 0; i < HealthScienceJournals.length; i++) {
            count++;
        }
        for (int i = 0; i < multiScienceJournals.length; i++) {
            count++;
        }
        for (int i = 0; i < naturalScienceJournals.length; i++) {
            count++;
        }
        for (int i = 0; i < socialScienceJournals.length; i++) {
            count++;
        }
        // The total covers only the name arrays, not the per-journal detail arrays that the
        // category screens look up.
        textView_TotalJournalsCount.setText(count + " Journals in Repository");

        //Agriculture Button Functionality
        btnAgriculture.setOnClickListener(new View.OnClickListener() {

            // Each category button starts its activity on top of this one without finishing it,
            // and puts no extras on the intent.
            public void onClick(View v) {
                final Intent intent = new Intent(InhecrjActivity.this, Agriculture.class);
                startActivity(intent);
            }
        });

        btnArtsHumanities.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                final Intent intent = new Intent(InhecrjActivity.this, ArtsHumanities.class);
                startActivity(intent);
            }
        });

        btnBusinessEducation.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                final Intent intent = new Intent(InhecrjActivity.this, BusniessEducation.class);
                startActivity(intent);
            }
        });

        btnEngineeringTechnology.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                final Intent intent = new Intent(InhecrjActivity.this, EngineeringTechnology.class);
                startActivity(intent);
            }
        });

        btnHealthSciences.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // HealthSciences handles back by starting a new InhecrjActivity and finishing
                // itself.
                final Intent intent = new Intent(InhecrjActivity.this, HealthSciences.class);
                startActivity(intent);
            }
        });

        btnMultidisciplinary.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                final Intent intent = new Intent(InhecrjActivity.this, Multidisciplinary.class);
                startActivity(intent);
            }
        });

        btnNaturalSciences.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                final Intent intent = new Intent(InhecrjActivity.this, NaturalSciences.class);
                startActivity(intent);
            }
        });
        btnSocialSciences.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                final Intent intent = new Intent(InhecrjActivity.this, SocialSciences.class);
                startActivity(intent);
            }
        });

    }
}
