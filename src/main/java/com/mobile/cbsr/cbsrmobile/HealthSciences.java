/*
 * Lists the health-sciences journal names from a string-array resource and, on a tap, fills a
 * detail card from a second string array found by name for that journal. The tapped index is kept
 * in itemClickPosition. The back and forward arrows step it down or up through the same adapter,
 * each time redoing the name-to-resource lookup and refilling the same seven text views. Label
 * prefixes such as "ISSN: " come from static fields of InhecrjActivity, read once at creation. A
 * failed lookup is caught and its message shown as a toast instead of crashing the screen.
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

public class HealthSciences extends AppCompatActivity {

    private TextView JournalTitle, ISSN, Category, Publisher, Contacts, Email, Website, JournalCount;
    private String value;
    /**
     * Adapter index of the journal on the card. A tap writes it, the arrows move it, and it is
     * read back to build the "N of total" counter. It starts at 0, so an arrow pressed before any
     * tap moves from the first journal.
     */
    private int itemClickPosition;
    private ImageView BackArrow, ForwardArrow;
    /**
     * JournalsSubInfo holds the looked-up details of the current journal. Indices 0 to 6 are read
     * as title, ISSN, category, publisher, contact, email and website, so each detail array needs
     * at least seven entries.
     */
    String[] namesOfJournals, JournalsSubInfo;
    ListView listView;
    TextView textView;
    TextView textView_itemCount;
    LinearLayout BackButton, SubInfoCard;

    @Override
    public void onBackPressed() {
        // Back opens InhecrjActivity as a new screen and finishes this one.
        startActivity(new Intent(this, InhecrjActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_sciences);

        getSupportActionBar().hide();

        // The label prefixes are copied from InhecrjActivity's static fields once, here. They must
        // already have been assigned by that activity when this one is created, and the listeners
        // below use these final copies.
        final String staticStrISSN = InhecrjActivity.ISSN, staticStrCategory = InhecrjActivity.Category, Pub = InhecrjActivity.Publisher, Contact = InhecrjActivity.Contact, staticStrEmail = InhecrjActivity.Email, staticStrWebsite = InhecrjActivity.Website;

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

        namesOfJournals = getResources().getStringArray(R.array.names_healthsciences_journals);
        // The adapter keeps the resource array's order, so a list position, the index the arrows
        // move and the counter all refer to the same journal.
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(HealthSciences.this, android.R.layout.simple_list_item_1, android.R.id.text1, namesOfJournals);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                try {
                    itemClickPosition = position;
                    // value is the tapped journal's name as shown in the list, the source of the
                    // resource key below.
                    value = adapter.getItem(itemClickPosition);


                    // The array's resource name comes from the journal name with ASCII
                    // punctuation, whitespace and digits removed, then lowercased; e.g. "Journal
                    // (Med) 2" gives "journalmed". If no array has that name, getStringArray
                    // throws, and the catch shows the message as a toast.
                    int res = getResources().getIdentifier(value.replaceAll("[\\p{Punct}\\s\\d]+", "").toLowerCase(), "array", getPackageName());
                    JournalsSubInfo = getResources().getStringArray(res);
                    // The card is made visible only after getStringArray succeeds, so a failed
                    // lookup leaves its visibility unchanged.
                    SubInfoCard.setVisibility(View.VISIBLE);

                    JournalTitle.setText(JournalsSubInfo[0]);
                    // These lines build each value on its label prefix, as the arrows do.
                    ISSN.setText(staticStrISSN + JournalsSubInfo[1]);
                    Category.setText(staticStrCategory + JournalsSubInfo[2]);
                    Publisher.setText(Pub + JournalsSubInfo[3]);
                    Contacts.setText(Contact + JournalsSubInfo[4]);
                    Email.setText(staticStrEmail + JournalsSubInfo[5]);
                    Website.setText(staticStrWebsite + JournalsSubInfo[6]);
                    // The counter is one-based: tapping position 2 in a list of 10 shows "3 of
                    // 10".
                    JournalCount.setText((itemClickPosition + 1) + " of " + adapter.getCount());
                } catch (Exception e) {
                    Toast.makeText(HealthSciences.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });

        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a fresh HealthSciences in place of this one, so the card is back in its
                // layout-default state.
                final Intent intent = new Intent(HealthSciences.this, HealthSciences.class);
                startActivity(intent);
                finish();
            }
        });

        BackArrow.setOnClickListener(

                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // At the first journal the press does nothing, so the index never goes
                            // below 0.
                            if (itemClickPosition != 0) {
                                itemClickPosition = itemClickPosition - 1;
                                String item = adapter.getItem(itemClickPosition);
                                // The same key as the tap and the forward arrow.
                                int res1 = getResources().getIdentifier(item.replaceAll("[\\p{Punct}\\s\\d]+", "").toLowerCase(), "array", getPackageName());
                                JournalsSubInfo = getResources().getStringArray(res1);

                                JournalTitle.setText(JournalsSubInfo[0]);
                                ISSN.setText(staticStrISSN + JournalsSubInfo[1]);
                                Category.setText(staticStrCategory + JournalsSubInfo[2]);
                                Publisher.setText(Pub + JournalsSubInfo[3]);
                                Contacts.setText(Contact + JournalsSubInfo[4]);
                                Email.setText(staticStrEmail + JournalsSubInfo[5]);
                                Website.setText(staticStrWebsite + JournalsSubInfo[6]);
                                JournalCount.setText((itemClickPosition + 1) + " of " + adapter.getCount());
                            }
                        } catch (Exception e) {
                            // A failed lookup leaves the position on the journal still shown.
                            itemClickPosition = itemClickPosition + 1;
                            Toast.makeText(HealthSciences.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                }

        );

        ForwardArrow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The counter is cleared first and set again after the move or the failed lookup.
                JournalCount.setText("");
                try {
                    // At the last index no field changes; with 10 journals, index 9 is the end and
                    // the counter below is simply rewritten as "10 of 10".
                    if (itemClickPosition != adapter.getCount() - 1) {
                        itemClickPosition = itemClickPosition + 1;
                        String item = adapter.getItem(itemClickPosition);
                        int res1 = getResources().getIdentifier(item.replaceAll("[\\p{Punct}\\s\\d]+", "").toLowerCase(), "array", getPackageName());
                        JournalsSubInfo = getResources().getStringArray(res1);

                        JournalTitle.setText(JournalsSubInfo[0]);
                        ISSN.setText(staticStrISSN + JournalsSubInfo[1]);
                        Category.setText(staticStrCategory + JournalsSubInfo[2]);
                        Publisher.setText(Pub + JournalsSubInfo[3]);
                        Contacts.setText(Contact + JournalsSubInfo[4]);
                        Email.setText(staticStrEmail + JournalsSubInfo[5]);
                        Website.setText(staticStrWebsite + JournalsSubInfo[6]);
                        JournalCount.setText((itemClickPosition + 1) + " of " + adapter.getCount());
                    }
                } catch (Exception e) {
                    // A failed lookup leaves the position on the journal still shown.
                    itemClickPosition = itemClickPosition - 1;
                    Toast.makeText(HealthSciences.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
                // Runs after either branch. After a move it repeats the text set above, after a
                // failed lookup it shows the restored index, and when nothing moved it puts back
                // the text cleared at the start.
                JournalCount.setText((itemClickPosition + 1) + " of " + adapter.getCount());
            }
        });

        // The header counts the names in the list array, the same total the per-journal counter
        // uses.
        textView_itemCount.setText(listView.getAdapter().getCount() + " Journals found");
    }

}
