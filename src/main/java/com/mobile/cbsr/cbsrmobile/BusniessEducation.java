/*
 * Lists journal titles from one string-array resource and, when a title is chosen, fills a details
 * card from a second string array whose resource name is built from that title. A list click sets
 * the shared itemClickPosition and fills the card. The back and forward arrows step that same
 * position by one and repeat the lookup, and a count label shows the position plus one against the
 * list size. Each detail line starts with a static label string read from InhecrjActivity once in
 * onCreate. The system back key opens InhecrjActivity, the layout's back button restarts this
 * activity, and both finish the current instance.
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

public class BusniessEducation extends AppCompatActivity {

    ListView listView;
    LinearLayout SubInfoCard;

    /**
     * Title from the last list click only; the arrow handlers declare a local value of their own,
     * so this field is not changed when the arrows move.
     */
    private String value;
    /**
     * Index into the adapter of the journal on the card. It starts at 0 by field default, so with
     * no click yet a forward press shows index 1 and a back press does nothing.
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
     * Details for the current journal: index 0 is the title and 1 to 6 feed the ISSN, category,
     * publisher, contact, email and website lines, so each array needs at least seven entries.
     */
    String[] JournalsSubInfo;

    LinearLayout BackButton;
    TextView textView;

    @Override
    public void onBackPressed() {
        // Opens InhecrjActivity and finishes, so this activity does not stay on the back stack
        // beneath it.
        startActivity(new Intent(BusniessEducation.this, InhecrjActivity.class));
        finish();
    }

    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_busniess_education);
        // this one to hide the header of the screen
        getSupportActionBar().hide();

        // Copied once into final locals so the anonymous listeners below can read them; the text
        // these views get is built from the values as they stood when onCreate ran.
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
        namesOfJournals = getResources().getStringArray(R.array.names_businesseducation_journals);
        // Final so the listeners can call getItem and getCount; its size is the length of
        // namesOfJournals, which also bounds the arrows.
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, android.R.id.text1, namesOfJournals);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                try
                {

                    itemClickPosition = i;
                    value = adapter.getItem(itemClickPosition);

                    // The resource name is the title with runs of ASCII punctuation, whitespace
                    // and digits removed, then lower-cased: "Journal of Trade, Vol 3" gives
                    // "journaloftradevol". getIdentifier returns 0 when no array has that name,
                    // getStringArray then throws, and the catch shows the message.
                    int resID = getResources().getIdentifier(value.replaceAll("[\\p{Punct}\\s\\d]+", "").toLowerCase(), "array", getPackageName());
                    JournalsSubInfo = getResources().getStringArray(resID);

                    // Only a list click shows the card; the arrows rewrite its fields but never
                    // change its visibility.
                    SubInfoCard.setVisibility(View.VISIBLE);
                    JournalTitle.setText(JournalsSubInfo[0]);
                    // Each line is rebuilt from the labels read in onCreate, as the arrows do.
                    ISSN.setText(staticStrISSN + JournalsSubInfo[1]);
                    Category.setText(staticStrCategory + JournalsSubInfo[2]);
                    Publisher.setText(staticStrPublisher + JournalsSubInfo[3]);
                    Contacts.setText(staticStrContact + JournalsSubInfo[4]);
                    Email.setText(staticStrEmail + JournalsSubInfo[5]);
                    Website.setText(staticStrWebsite + JournalsSubInfo[6]);

                    // One-based for display: position 0 in a list of 15 reads "1 of 15".
                    JournalCount.setText((itemClickPosition+1)+" of "+adapter.getCount());

                }
                catch(Exception ex)
                {
                    // Setters that ran before a failure keep their new text; an array of five
                    // entries, for example, updates the title through the contact line before
                    // index 5 throws.
                    Toast.makeText(BusniessEducation.this, ex.getMessage(), Toast.LENGTH_LONG).show();
                }

            }
        });

        BackButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance in place of this one, so the position returns to 0 and
                // the views to their layout text.
                Intent intent = new Intent(BusniessEducation.this, BusniessEducation.class);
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
                    // At position 0 the press changes nothing, not even the count label.
                    if(itemClickPosition != 0)
                    {
                        itemClickPosition = itemClickPosition - 1;
                        // Local that shadows the value field; getItem stays in range because the
                        // position was nonzero before the decrement.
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
                    itemClickPosition = itemClickPosition + 1;
                    Toast.makeText(BusniessEducation.this, ex.getMessage(), Toast.LENGTH_LONG).show();
                }

            }

        });

        ForwardArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Cleared before the lookup and set again after the move or the failed lookup.
                JournalCount.setText("");
                try
                {
                    // stop at the last journal so the position never runs past the list
                    if(itemClickPosition < adapter.getCount() - 1)
                        {
                            itemClickPosition = itemClickPosition + 1;
                            String value = adapter.getItem(itemClickPosition);

                            // Same name derivation as the list click, so a title with no matching
                            // array fails here and reaches the catch.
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
                    Toast.makeText(BusniessEducation.this, ex.getMessage(), Toast.LENGTH_LONG).show();
                }
                // Runs after both branches and the catch, undoing the blank set at the top: at the
                // last of 15 titles the if is skipped and this writes "15 of 15" again.
                JournalCount.setText((itemClickPosition+1)+" of "+adapter.getCount());

            }
        });


        // Taken from the adapter, so it matches namesOfJournals.length and the second number in
        // the count label.
        int count = listView.getAdapter().getCount();
        textView_itemCount.setText(count +" Journals found");
    }

}
