/*
 * Presents the titles in one string-array resource as a list and, on selection, fills a details
 * card from another string array looked up by a name derived from the title. The item click
 * handler and the two arrow handlers share itemClickPosition: the click sets it, and the arrows
 * move it one step within the list bounds and undo the step if the lookup throws. All three write
 * the same seven text views and an "n of total" label. The six label prefixes come from static
 * strings in InhecrjActivity read during onCreate. The back key leads to InhecrjActivity and the
 * back button to a new copy of this activity.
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

public class EngineeringTechnology extends AppCompatActivity {


    ListView listView;
    LinearLayout SubInfoCard;

    /**
     * Holds the title of the row last tapped in the list; the arrow handlers use a shadowing local
     * instead, so it lags behind arrow moves.
     */
    private String value;
    /**
     * Current index into the adapter, 0 on start because no initializer sets it; only onItemClick
     * assigns it directly, while each arrow adds or subtracts one.
     */
    private int itemClickPosition;

    private TextView JournalTitle;
    private TextView ISSN;
    private TextView Category;
    private TextView Publisher;
    private TextView Contacts;
    private TextView Email;
    private TextView Website;

    TextView textView_itemCount;

    private ImageView BackArrow;
    private ImageView ForwardArrow;

    private TextView JournalCount;

    String[] namesOfJournals;
    /**
     * Lookup result for the journal on display, read by index 0 to 6; an array shorter than seven
     * makes the setText for the first missing index throw.
     */
    String[] JournalsSubInfo;

    LinearLayout BackButton;
    TextView textView;

    @Override
    public void onBackPressed() {
        // Opens InhecrjActivity and finishes, so this activity does not stay on the back stack.
        startActivity(new Intent(EngineeringTechnology.this, InhecrjActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_engineering_technology);
        // this one to hide the header of the screen
        getSupportActionBar().hide();


        // Final locals are needed for the anonymous listeners to capture these; they hold the
        // static values from the moment onCreate ran, not later ones.
        final String staticStrISSN = InhecrjActivity.ISSN;
        final String staticStrCategory = InhecrjActivity.Category;
        final String staticStrPublisher = InhecrjActivity.Publisher;
        final String staticStrContact = InhecrjActivity.Contact;
        final String staticStrEmail = InhecrjActivity.Email;
        final String staticStrWebsite = InhecrjActivity.Website;

        JournalTitle = (TextView) findViewById(R.id.txtvwJournalTitle);
        ISSN = (TextView) findViewById((R.id.txtvwISSN));
        Category = (TextView) findViewById(R.id.txtvwCategory);
        Publisher = (TextView) findViewById(R.id.txtvwPublisher);
        Contacts = (TextView) findViewById(R.id.txtvwContact);
        Email = (TextView) findViewById(R.id.txtvwEmail);
        Website = (TextView) findViewById(R.id.txtvwWeblink);
        BackArrow = (ImageView) findViewById(R.id.imgvwBackArrow);
        ForwardArrow = (ImageView) findViewById(R.id.imgvwForwardArrow);

        JournalCount = (TextView) findViewById(R.id.JournalCount);

        listView = (ListView) findViewById(R.id.ListView);
        textView_itemCount = (TextView) findViewById(R.id.ItemCount);

        SubInfoCard = (LinearLayout) findViewById(R.id.SubInfoCard);

        // refreshing the activity by clicking on the back.
        BackButton = (LinearLayout) findViewById(R.id.BackButton);


        // for list view and the inputs
        namesOfJournals = getResources().getStringArray(R.array.names_engineeringtechnology_journals);
        // Declared final for use inside the listeners, which rely on it for titles by position and
        // for the upper bound getCount() - 1.
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, android.R.id.text1, namesOfJournals);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                try
                {
                    // The tapped row index becomes the shared position, so later arrow presses
                    // step from this row.
                    itemClickPosition = i;
                    value = adapter.getItem(itemClickPosition);

                    // Here the array name is the title with ASCII punctuation, whitespace and
                    // digits removed, then lower-cased, so "Acta Bio-Tech (2)" becomes
                    // "actabiotech". With no matching array, getIdentifier returns 0 and
                    // getStringArray throws, which is shown as a toast.
                    int resID = getResources().getIdentifier(value.replaceAll("[\\p{Punct}\\s\\d]+", "").toLowerCase(), "array", getPackageName());
                    JournalsSubInfo = getResources().getStringArray(resID);

                    // The card is made visible here only; the arrow handlers fill its fields
                    // without touching its visibility.
                    SubInfoCard.setVisibility(View.VISIBLE);
                    JournalTitle.setText(JournalsSubInfo[0]);
                    // Each line is rebuilt from the labels captured in onCreate, as the arrows do.
                    ISSN.setText(staticStrISSN + JournalsSubInfo[1]);
                    Category.setText(staticStrCategory + JournalsSubInfo[2]);
                    Publisher.setText(staticStrPublisher + JournalsSubInfo[3]);
                    Contacts.setText(staticStrContact + JournalsSubInfo[4]);
                    Email.setText(staticStrEmail + JournalsSubInfo[5]);
                    Website.setText(staticStrWebsite + JournalsSubInfo[6]);

                    // Converted to one-based text, for instance index 3 of 20 titles shows "4 of
                    // 20".
                    JournalCount.setText((itemClickPosition+1)+" of "+adapter.getCount());
                }
                catch(Exception ex)
                {
                    // Any exception from the lookup or from a short array ends here; text views
                    // already set before the failure keep their new values.
                    Toast.makeText(EngineeringTechnology.this, ex.getMessage(), Toast.LENGTH_LONG).show();
                }

            }
        });

        BackButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // A fresh instance in place of this one resets the position to 0 and the views
                // to their layout text.
                Intent intent = new Intent(EngineeringTechnology.this, EngineeringTechnology.class);
                startActivity(intent);
                finish();
            }
        });

        BackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                try
                {
                    // Guards index 0: without it the decrement would give -1 and getItem would
                    // throw.
                    if(itemClickPosition != 0)
                    {
                        itemClickPosition = itemClickPosition - 1;
                        // Local value, separate from the field of the same name.
                        String value = adapter.getItem(itemClickPosition);

                        // Same title-to-resource-name rule as the item click, so the two must stay
                        // in step if the naming of arrays changes.
                        int resID = getResources().getIdentifier(value.replaceAll("[\\p{Punct}\\s\\d]+", "").toLowerCase(), "array", getPackageName());
                        JournalsSubInfo = getResources().getStringArray(resID);

                        JournalTitle.setText(JournalsSubInfo[0]);
                        ISSN.setText(staticStrISSN + JournalsSubInfo[1]);
                        Category.setText(staticStrCategory + JournalsSubInfo[2]);
                        Publisher.setText(staticStrPublisher + JournalsSubInfo[3]);
                        Contacts.setText(staticStrContact + JournalsSubInfo[4]);
                        Email.setText(staticStrEmail + JournalsSubInfo[5]);
                        Website.setText(staticStrWebsite + JournalsSubInfo[6]);

                        JournalCount.setText((itemClickPosition+1)+" of "+adapter.getCount());
                    }
                }
                catch(Exception ex)
                {
                    // A failed lookup leaves the position on the journal still shown.
                    itemClickPosition = itemClickPosition + 1;
                    Toast.makeText(EngineeringTechnology.this, ex.getMessage(), Toast.LENGTH_LONG).show();
                }

            }

        });

        ForwardArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Blanked before the lookup and set again after the move or the failed lookup.
                JournalCount.setText("");
                try
                {
                    // stop at the last journal so the position never runs past the list
                    if(itemClickPosition < adapter.getCount() - 1)
                    {
                        // With 20 titles, position 18 moves to 19 here, and at 19 the check fails
                        // so nothing moves.
                        itemClickPosition = itemClickPosition + 1;
                        String value = adapter.getItem(itemClickPosition);

                        int resID = getResources().getIdentifier(value.replaceAll("[\\p{Punct}\\s\\d]+", "").toLowerCase(), "array", getPackageName());
                        JournalsSubInfo = getResources().getStringArray(resID);

                        JournalTitle.setText(JournalsSubInfo[0]);

                        ISSN.setText(staticStrISSN + JournalsSubInfo[1]);
                        Category.setText(staticStrCategory + JournalsSubInfo[2]);
                        Publisher.setText(staticStrPublisher + JournalsSubInfo[3]);
                        Contacts.setText(staticStrContact + JournalsSubInfo[4]);
                        Email.setText(staticStrEmail + JournalsSubInfo[5]);
                        Website.setText(staticStrWebsite + JournalsSubInfo[6]);

                        JournalCount.setText((itemClickPosition+1)+" of "+adapter.getCount());

                    }
                }
                catch(Exception ex)
                {
                    // A failed lookup leaves the position on the journal still shown.
                    itemClickPosition = itemClickPosition - 1;
                    Toast.makeText(EngineeringTechnology.this, ex.getMessage(), Toast.LENGTH_LONG).show();
                }
                // Executed whether the step happened, was skipped at the end, or failed, so the
                // blank written at the top never stays on screen.
                JournalCount.setText((itemClickPosition+1)+" of "+adapter.getCount());

            }
        });

        // Equals the number of entries in namesOfJournals, written once in onCreate as the header
        // count.
        int count = listView.getAdapter().getCount();
        textView_itemCount.setText(count +" Journals found");

    }
}
