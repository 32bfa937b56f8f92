/*
 * Lists arts and humanities journal names from a string-array resource and shows one journal's
 * details on a card. A list tap or an arrow press sets itemClickPosition and derives a resource
 * name from the journal name at that position. The name is built by removing ASCII punctuation,
 * whitespace and digits and then lowercasing. The matching string array is loaded, and its seven
 * entries are written to the card, six of them after a label prefix from InhecrjActivity. The
 * arrows move one place at a time between 0 and the list size minus one, and roll the position
 * back when the lookup throws.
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

public class ArtsHumanities extends AppCompatActivity {

    private TextView JournalTitle;
    private TextView ISSN;
    private TextView Category;
    private TextView Publisher;
    private TextView Contacts;
    private TextView Email;
    private TextView Website;
    private ImageView BackArrow;
    private ImageView ForwardArrow;
    private TextView JournalCount;
    /**
     * Position of the shown journal in the adapter, shared by the list tap and both arrow
     * listeners. It is 0 until the first tap.
     */
    private int itemClickPosition;
    private String value;
    String[] namesOfJournals;
    /**
     * Holds the seven detail strings of the shown journal: title first, then the six values that
     * follow the label prefixes.
     */
    String[] JournalsSubInfo;
    ListView listView;
    TextView textView;
    TextView textView_itemCount;
    LinearLayout BackButton;

    LinearLayout SubInfoCard;

    /**
     * Opens InhecrjActivity without calling super, and finishes this activity so it does not stay
     * below it on the back stack.
     */
    @Override

    public void onBackPressed() {

        Intent intent = new Intent(ArtsHumanities.this, InhecrjActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arts_huminities);
        getSupportActionBar().hide();

        // Label prefixes are captured once at creation. Each card line is this prefix followed by
        // the matching detail entry.
        final String staticStrISSN = InhecrjActivity.ISSN;
        final String staticStrCategory = InhecrjActivity.Category;
        final String staticStrPublisher = InhecrjActivity.Publisher;
        final String staticStrContact = InhecrjActivity.Contact;
        final String staticStrEmail = InhecrjActivity.Email;
        final String staticStrWebsite = InhecrjActivity.Website;

        JournalTitle = (TextView) findViewById(R.id.txtvwJournalTitle);
        ISSN = (TextView) findViewById(R.id.txtvwISSN);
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
        BackButton = (LinearLayout) findViewById(R.id.BackButton);

        // List positions follow this array's order, so an index here, in the adapter and in
        // itemClickPosition all name the same journal.
        namesOfJournals = getResources().getStringArray(R.array.names_artshumanities_journals);

        // Final so the listener classes can reach it. Its getCount bounds the forward arrow.
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, android.R.id.text1, namesOfJournals);
        listView.setAdapter(adapter);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                try {

                    itemClickPosition  = position;
                    value =  adapter.getItem(itemClickPosition);

                    // For example "Art & Design (UK) 21" becomes "artdesignuk". If no array has
                    // that name, getIdentifier returns 0 and getStringArray throws
                    // Resources.NotFoundException, which the catch reports.
                    int resID = getResources().getIdentifier(value.replaceAll("[\\p{Punct}\\s\\d]+", "").toLowerCase(), "array", getPackageName());
                    // Indexes 0 to 6 are read next, so an array with fewer than seven entries
                    // throws and ends in the catch.
                    JournalsSubInfo = getResources().getStringArray(resID);


                    // Only a list tap reveals the card. The arrows only rewrite its text.
                    SubInfoCard.setVisibility(View.VISIBLE);
                    JournalTitle.setText(JournalsSubInfo[0]);
                    // Each line is built from the captured label prefix, as the arrows do.
                    ISSN.setText(staticStrISSN + JournalsSubInfo[1]);
                    Category.setText(staticStrCategory + JournalsSubInfo[2]);
                    Publisher.setText(staticStrPublisher + JournalsSubInfo[3]);
                    Contacts.setText(staticStrContact + JournalsSubInfo[4]);
                    Email.setText(staticStrEmail + JournalsSubInfo[5]);
                    Website.setText(staticStrWebsite + JournalsSubInfo[6]);
                    // One-based count: position 0 in a list of 8 shows "1 of 8".
                    JournalCount.setText((itemClickPosition+1) + " of " + adapter.getCount());

                } catch (Exception e) {
                    Toast.makeText(ArtsHumanities.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }


            }
        });


        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts a fresh instance of this same activity in place of this one, so the
                // layout is inflated again with the card and labels in their initial state.
                Intent intent = new Intent(ArtsHumanities.this, com.mobile.cbsr.cbsrmobile.ArtsHumanities.class);
                startActivity(intent);
                finish();
            }
        });

        BackArrow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Stepping back is skipped at position 0, so the index never becomes negative.
                if (itemClickPosition != 0) {
                    try {

                        itemClickPosition -= 1;
                        value = adapter.getItem(itemClickPosition);


                        // Same lookup as the list tap, now for the previous journal.
                        int resID = getResources().getIdentifier(value.replaceAll("[\\p{Punct}\\s\\d]+", "").toLowerCase(), "array", getPackageName());
                        JournalsSubInfo = getResources().getStringArray(resID);

                        JournalTitle.setText(JournalsSubInfo[0]);
                        ISSN.setText(staticStrISSN + JournalsSubInfo[1]);
                        Category.setText(staticStrCategory + JournalsSubInfo[2]);
                        Publisher.setText(staticStrPublisher + JournalsSubInfo[3]);
                        Contacts.setText(staticStrContact + JournalsSubInfo[4]);
                        Email.setText(staticStrEmail + JournalsSubInfo[5]);
                        Website.setText(staticStrWebsite + JournalsSubInfo[6]);
                        JournalCount.setText((itemClickPosition+1) + " of " + adapter.getCount());

                    } catch (Exception e) {
                        // A failed lookup leaves the position on the journal still shown.
                        itemClickPosition += 1;
                        Toast.makeText(ArtsHumanities.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }


                }

            }


        });

        ForwardArrow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Cleared before the lookup and set again after the move or the failed lookup.
                JournalCount.setText("");
                try {
                    // Forward moves only while the position is below the last index. Otherwise
                    // nothing changes except the count line after the try.
                    if (itemClickPosition != adapter.getCount() - 1) {

                        itemClickPosition  += 1;
                        value =  adapter.getItem(itemClickPosition);



                        int resID = getResources().getIdentifier(value.replaceAll("[\\p{Punct}\\s\\d]+", "").toLowerCase(), "array", getPackageName());
                        JournalsSubInfo = getResources().getStringArray(resID);

                        JournalTitle.setText(JournalsSubInfo[0]);
                        ISSN.setText(staticStrISSN + JournalsSubInfo[1]);
                        Category.setText(staticStrCategory + JournalsSubInfo[2]);
                        Publisher.setText(staticStrPublisher + JournalsSubInfo[3]);
                        Contacts.setText(staticStrContact + JournalsSubInfo[4]);
                        Email.setText(staticStrEmail + JournalsSubInfo[5]);
                        Website.setText(staticStrWebsite + JournalsSubInfo[6]);
                        JournalCount.setText((itemClickPosition+1) + " of " + adapter.getCount());
                    }


                } catch (Exception e) {
                    // A failed lookup leaves the position on the journal still shown.
                    itemClickPosition -= 1;
                    Toast.makeText(ArtsHumanities.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
                // Rewritten after every outcome, including a rolled-back error. For example, a
                // failed step from 3 to 4 returns to 3 and shows "4 of" the list size.
                JournalCount.setText((itemClickPosition+1) + " of " + adapter.getCount());

            }

        });

        // Shows the list size once, at creation, such as "8 Journals found".
        textView_itemCount.setText((listView.getAdapter().getCount() + " Journals found"));

    }

}
