/*
 * Shows a list of natural-science journal titles from a string-array resource. When a title is
 * tapped, it fills a detail card from a second string array, found by turning the title into a
 * resource name. The tapped index is kept in itemClickPosition. The back and forward arrows step
 * it down or up through the same adapter, reload the card each time and update an "n of total"
 * label. Field labels come from static strings on InhecrjActivity, copied once in onCreate and
 * prefixed to each value.
 */
package com.mobile.cbsr.cbsrmobile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class NaturalSciences extends AppCompatActivity {

    private TextView JournalTitle;
    private TextView ISSN;
    private TextView Category;
    private TextView Publisher;
    private TextView Contacts;
    private TextView Email;
    private TextView Website;
    /**
     * Index of the journal shown in the card, starting at 0. It is shared by the list click and
     * both arrow handlers, which keep it between 0 and count-1 by their bound checks.
     */
    private int itemClickPosition;
    private ImageView BackArrow;
    private ImageView ForwardArrow;
    private TextView JournalCount;
    LinearLayout BackButton;

    ListView listView;
    LinearLayout SubInfoCard;
    String[] namesOfJournals;
    TextView textView;
    TextView textView_itemCount;
    /**
     * Detail array for the current journal. Indexes 0 to 6 are read as title, ISSN, category,
     * publisher, contact, email and website, so a shorter array throws inside the handlers' try
     * blocks.
     */
    String [] JournalsSubInfo;
    private String value;

    /**
     * Starts InhecrjActivity instead of calling super, and finishes this activity so it does not
     * stay on the back stack.
     */
    @Override
    public void onBackPressed() {
        Intent myIntent = new Intent(NaturalSciences.this, InhecrjActivity.class);
        startActivity(myIntent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_natural_sciences);
        getSupportActionBar().hide();
        // The label prefixes are read once here into finals so the listeners below can capture
        // them. A later change to the InhecrjActivity fields is not seen by this screen until it
        // is created again.
        final String staticStrISSN = InhecrjActivity.ISSN;
        final String staticStrCategory = InhecrjActivity.Category;
        final String staticStrPublisher = InhecrjActivity.Publisher;
        final String staticStrContact = InhecrjActivity.Contact;
        final String staticStrEmail = InhecrjActivity.Email;
        final String staticStrWebsite = InhecrjActivity.Website;


        JournalTitle = (TextView)findViewById(R.id.txtvwJournalTitle);
        ISSN = (TextView)findViewById(R.id.txtvwISSN);
        Category = (TextView)findViewById(R.id.txtvwCategory);
        Publisher = (TextView)findViewById(R.id.txtvwPublisher);
        Contacts = (TextView)findViewById(R.id.txtvwContact);
        Email = (TextView)findViewById(R.id.txtvwEmail);
        Website = (TextView)findViewById(R.id.txtvwWeblink);
        BackArrow = (ImageView)findViewById(R.id.imgvwBackArrow);
        ForwardArrow = (ImageView)findViewById(R.id.imgvwForwardArrow);
        JournalCount = (TextView)findViewById(R.id.JournalCount);

        listView = (ListView)findViewById(R.id.ListView);
        textView_itemCount = (TextView)findViewById(R.id.ItemCount);
        SubInfoCard = (LinearLayout)findViewById(R.id.SubInfoCard);

        BackButton = (LinearLayout)findViewById(R.id.BackButton);

        namesOfJournals = getResources().getStringArray(R.array.names_naturalsciences_journals);

        // The adapter is final so the click listeners can call getItem and getCount on it to map a
        // position back to its title.
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, android.R.id.text1, namesOfJournals);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                try {
                    itemClickPosition = position;
                    value = adapter.getItem(itemClickPosition);
                    // Each journal's details live in a string array named after the journal title
                    int resourceID = getResources().getIdentifier(value.replaceAll("[\\p{Punct}\\s\\d]+","").toLowerCase(),"array", getPackageName());
                    JournalsSubInfo = getResources().getStringArray(resourceID);

                    SubInfoCard.setVisibility(View.VISIBLE);

                    JournalTitle.setText(JournalsSubInfo[0]);
                    // Each field is rebuilt as prefix plus value, as the arrows do.
                    ISSN.setText(staticStrISSN + JournalsSubInfo[1]);
                    Category.setText(staticStrCategory + JournalsSubInfo[2]);
                    Publisher.setText(staticStrPublisher + JournalsSubInfo[3]);
                    Contacts.setText(staticStrContact + JournalsSubInfo[4]);
                    Email.setText(staticStrEmail + JournalsSubInfo[5]);
                    Website.setText(staticStrWebsite + JournalsSubInfo[6]);
                    // The int addition runs before the string concatenation, so position 2 in a
                    // list of 12 shows "3 of 12" rather than "21 of 12".
                    JournalCount.setText(itemClickPosition+1 + " of " + adapter.getCount());


                } catch (Exception Err) {
                    // Any failure, such as a missing array or one with fewer than seven entries,
                    // is only reported. Because fields are set one at a time, the card may keep
                    // values set before the throw.
                    Toast.makeText(NaturalSciences.this, Err.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });

        // Opens a new instance of this activity in place of this one.
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(NaturalSciences.this, NaturalSciences.class);
                startActivity(myIntent);
                finish();
            }
        });

        BackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {

                    // Stops at the first journal. A lookup failure here is shown as a toast.
                    if(itemClickPosition!= 0){
                        // The position is lowered before the lookup, which is why the catch below
                        // adds one back.
                        itemClickPosition = itemClickPosition - 1;
                        String value1 = adapter.getItem(itemClickPosition);
                        int resourceID = getResources().getIdentifier(value1.replaceAll("[\\p{Punct}\\s\\d]+","").toLowerCase(),"array", getPackageName());
                        JournalsSubInfo = getResources().getStringArray(resourceID);
                        JournalTitle.setText(JournalsSubInfo[0]);
                        ISSN.setText(staticStrISSN + JournalsSubInfo[1]);
                        Category.setText(staticStrCategory + JournalsSubInfo[2]);
                        Publisher.setText(staticStrPublisher + JournalsSubInfo[3]);
                        Contacts.setText(staticStrContact + JournalsSubInfo[4]);
                        Email.setText(staticStrEmail + JournalsSubInfo[5]);
                        Website.setText(staticStrWebsite + JournalsSubInfo[6]);

                        JournalCount.setText(itemClickPosition+1 + " of " + adapter.getCount());

                    }
                } catch (Exception e){
                    // A failed lookup leaves the position on the journal still shown.
                    itemClickPosition = itemClickPosition + 1;
                    Toast.makeText(NaturalSciences.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });

        ForwardArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Cleared before the lookup and set again after the move or the failed lookup.
                JournalCount.setText("");

                try {

                    // At the last index, count-1, nothing moves and the label is simply rewritten
                    // by the line after the try.
                    if(itemClickPosition != adapter.getCount()-1){

                        itemClickPosition = itemClickPosition +1;
                        String value1 = adapter.getItem(itemClickPosition);
                        int resourceID = getResources().getIdentifier(value1.replaceAll("[\\p{Punct}\\s\\d]+","").toLowerCase(),"array", getPackageName());
                        JournalsSubInfo = getResources().getStringArray(resourceID);
                        JournalTitle.setText(JournalsSubInfo[0]);
                        ISSN.setText(staticStrISSN + JournalsSubInfo[1]);
                        Category.setText(staticStrCategory + JournalsSubInfo[2]);
                        Publisher.setText(staticStrPublisher + JournalsSubInfo[3]);
                        Contacts.setText(staticStrContact + JournalsSubInfo[4]);
                        Email.setText(staticStrEmail + JournalsSubInfo[5]);
                        Website.setText(staticStrWebsite + JournalsSubInfo[6]);

                        JournalCount.setText(itemClickPosition + 1 + " of " + adapter.getCount());
                    }

                } catch (Exception ex){
                    // A failed lookup leaves the position on the journal still shown.
                    itemClickPosition = itemClickPosition - 1;
                    Toast.makeText(NaturalSciences.this, ex.getMessage(), Toast.LENGTH_LONG).show();
                }
                // Runs after every tap, whether the step happened, failed or was skipped at the
                // end, so the label cleared above is always refilled. At position 7 of 8 items it
                // reads "8 of 8".
                JournalCount.setText(itemClickPosition + 1 + " of " + adapter.getCount());
            }
        });

        // The count is the number of titles in the string array bound to the list, set once at
        // creation.
        textView_itemCount.setText(listView.getAdapter().getCount() + " Journals found");


    }
}
