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

public class Multidisciplinary extends AppCompatActivity {

    TextView textView, textView_itemCount;
    ListView listView;
    LinearLayout SubInfoCard, BackButton;
    String[] namesOfJournals, JournalsSubInfo;
    private TextView JournalTitle, ISSN, Category, Publisher, Contacts, Email, Website, JournalCount;
    private ImageView BackArrow, ForwardArrow;
    private String value;
    /**
     * Index of the journal shown in the card; 0 before any click, so the arrows start from the
     * first item.
     */
    private int itemClickPosition; //store value of item clicked position

    @Override
    public void onBackPressed(){ // this code set condition for back button
        // Back always opens InhecrjActivity rather than returning to the previous screen, and
        // finishes this one.
        startActivity(new Intent(this, InhecrjActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multidisciplinary);
        getSupportActionBar().hide();

        // Label prefixes used when the arrows rebuild the card text.
        final String staticStrISSN = InhecrjActivity.ISSN; //value of title of textview
        final String staticStrCategory = InhecrjActivity.Category; //value of title of textview
        final String staticStrPublisher = InhecrjActivity.Publisher; //value of title of textview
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

        listView=(ListView)findViewById(R.id.ListView);
        textView_itemCount = (TextView)findViewById(R.id.ItemCount);
        SubInfoCard = (LinearLayout)findViewById(R.id.SubInfoCard);
        BackButton = (LinearLayout)findViewById(R.id.BackButton);

        // The list order here decides the "n of total" numbering and the arrow order.
        namesOfJournals= getResources().getStringArray(R.array.names_multidicsiplinary_journals);

        //Adapter to create list with needed property using strings from resources
        final ArrayAdapter<String> adapter= new ArrayAdapter(this,android.R.layout.simple_list_item_1,android.R.id.text1, namesOfJournals);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                try {
                    itemClickPosition = i; //store which item clicked Positions
                    value = adapter.getItem(itemClickPosition); //get value from that clicked position
                    // Resource name is the journal name without punctuation, spaces or digits,
                    // lowercased. For example, "Pak. Journal 1 Study" becomes "pakjournalstudy". An
                    // array with that name must exist, or the toast below shows the error.
                    int resID = getResources().getIdentifier(value.replaceAll("[\\p{Punct}\\s\\d]+", "").toLowerCase(), "array", getPackageName()); // look up the array resource named after the journal
                    // The array must hold at least 7 entries: title, ISSN, category, publisher,
                    // contact, email and website.
                    JournalsSubInfo = getResources().getStringArray(resID); //retrieve all the details of the journal
                    SubInfoCard.setVisibility(View.VISIBLE); //make the sub layout (hidden) card view visible

                    JournalTitle.setText(JournalsSubInfo[0]); //set text value of first index in textview
                    // Each label is rebuilt from InhecrjActivity's label strings, as the arrows do.
                    ISSN.setText(staticStrISSN + JournalsSubInfo[1]); //set text value of second index in textview
                    Category.setText(staticStrCategory + JournalsSubInfo[2]);
                    Publisher.setText(staticStrPublisher + JournalsSubInfo[3]);
                    Contacts.setText(staticStrContact + JournalsSubInfo[4]);
                    Email.setText(staticStrEmail + JournalsSubInfo[5]);
                    Website.setText(staticStrWebsite + JournalsSubInfo[6]);
                    // Shown 1-based: index 0 of 25 items reads "1 of 25".
                    JournalCount.setText((itemClickPosition + 1) + " of " + adapter.getCount());
                }
                catch (Exception e) {
                    Toast.makeText(Multidisciplinary.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });

        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Relaunches this same activity in place of this one, so the card starts again as
                // set in the layout.
                Intent intent = new Intent(Multidisciplinary.this, Multidisciplinary.class);
                startActivity(intent);
                finish();
            }
        });

        BackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception, such as a missing array, is shown as a toast and the card keeps
                // its previous text.
                try {
                    // Stops at the first item; further taps do nothing.
                    if(itemClickPosition != 0){
                        itemClickPosition--; //move to the previous item
                        String item = adapter.getItem(itemClickPosition); //get value from that position
                        int resID = getResources().getIdentifier(item.replaceAll("[\\p{Punct}\\s\\d]+", "").toLowerCase(), "array", getPackageName()); // look up the array resource named after the journal
                        JournalsSubInfo = getResources().getStringArray(resID); //retrieve all the details of the journal

                        JournalTitle.setText(JournalsSubInfo[0]); //set text value of first index in textview
                        ISSN.setText(staticStrISSN + JournalsSubInfo[1]);
                        Category.setText(staticStrCategory + JournalsSubInfo[2]);
                        Publisher.setText(staticStrPublisher + JournalsSubInfo[3]);
                        Contacts.setText(staticStrContact + JournalsSubInfo[4]);
                        Email.setText(staticStrEmail + JournalsSubInfo[5]);
                        Website.setText(staticStrWebsite + JournalsSubInfo[6]);
                        JournalCount.setText((itemClickPosition + 1) + " of " + adapter.getCount());
                    }
                }
                catch (Exception e) {
                    itemClickPosition++; //stay on the journal still shown
                    Toast.makeText(Multidisciplinary.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });

        ForwardArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cleared before the lookup and set again after the move or the failed lookup.
                JournalCount.setText("");
                try {
                    // Stops at the last index, count - 1.
                    if(itemClickPosition < adapter.getCount() - 1){
                        itemClickPosition++; //move to the next item
                        String item = adapter.getItem(itemClickPosition); //get value from that position
                        int resID = getResources().getIdentifier(item.replaceAll("[\\p{Punct}\\s\\d]+", "").toLowerCase(), "array", getPackageName()); // look up the array resource named after the journal
                        JournalsSubInfo = getResources().getStringArray(resID); //retrieve all the details of the journal

                        JournalTitle.setText(JournalsSubInfo[0]); //set text value of first index in textview
                        ISSN.setText(staticStrISSN + JournalsSubInfo[1]);
                        Category.setText(staticStrCategory + JournalsSubInfo[2]);
                        Publisher.setText(staticStrPublisher + JournalsSubInfo[3]);
                        Contacts.setText(staticStrContact + JournalsSubInfo[4]);
                        Email.setText(staticStrEmail + JournalsSubInfo[5]);
                        Website.setText(staticStrWebsite + JournalsSubInfo[6]);
                        JournalCount.setText((itemClickPosition + 1) + " of " + adapter.getCount());
                    }
                }
                catch (Exception e) {
                    itemClickPosition--; //stay on the journal still shown
                    Toast.makeText(Multidisciplinary.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
                JournalCount.setText((itemClickPosition + 1) + " of " + adapter.getCount());
            }
        });
        // The count is the number of names in the string array.
        textView_itemCount.setText(listView.getAdapter().getCount() + " Journals found");
    }
}
