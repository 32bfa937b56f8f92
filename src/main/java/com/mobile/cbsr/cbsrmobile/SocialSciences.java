/*
 * Lists social-science journal titles from a string-array resource and shows the details of one
 * journal in a card below the list. A tap on a title, or on the back or forward arrow, turns a
 * title into a resource name, loads the string array of that name and writes its entries into the
 * card's text views with a label prefix. The three handlers share itemClickPosition as the index
 * of the journal shown, so the arrows step from wherever the last tap or step left it, starting at
 * 0. The back button reopens this screen afresh, and the system back key goes to InhecrjActivity.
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

public class SocialSciences extends AppCompatActivity {

    ListView listView;
    String[] namesOfJournals;
    String[] JournalsSubInfo;
    /**
     * Index into the adapter of the journal in the card; the list tap sets it, and each arrow
     * moves it by one.
     */
    private int itemClickPosition;
    /**
     * Title of the last tapped row; the arrows read their titles straight from the adapter
     * instead.
     */
    private String value;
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
     * Details card; only a list tap makes it visible, and the arrows leave its visibility as it
     * is.
     */
    LinearLayout SubInfoCard;
    LinearLayout BackButton;
    TextView textView;
    TextView textView_itemCount;

    @Override
    public void onBackPressed() {
        // Back starts a new InhecrjActivity and does not call super; this activity is finished
        // here.
        startActivity(new Intent(this, InhecrjActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_sciences);
        getSupportActionBar().hide();
        // Field labels shown before each value
        final String ISSN_Title = InhecrjActivity.ISSN;
        // The labels are copied into final locals so the anonymous listeners below can capture
        // them; each is read once here, so a later change to an InhecrjActivity field does not
        // reach this screen.
        final String Category_Title = InhecrjActivity.Category;
        final String Publisher_Title = InhecrjActivity.Publisher;
        final String Contact_Title = InhecrjActivity.Contact;
        final String Email_Title = InhecrjActivity.Email;
        final String Website_Title = InhecrjActivity.Website;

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
        textView_itemCount = findViewById(R.id.ItemCount);
        SubInfoCard = (LinearLayout) findViewById(R.id.SubInfoCard);

        BackButton = (LinearLayout) findViewById(R.id.BackButton);

        // Defined Array values to show in ListView
        namesOfJournals = getResources().getStringArray(R.array.names_socialsciences_journals);

        // Define a new Adapter
        // First parameter - Context
        // Second parameter - Layout for the row
        // Third parameter - ID of the TextView to which the data is written
        // Forth - the Array of data
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, android.R.id.text1, namesOfJournals);

        // Assign adapter to ListView
        listView.setAdapter(adapter);

        // ListView Item Click Listener
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try{
                    // Stored so the arrows continue from the tapped row.
                    itemClickPosition = position;

                    // ListView Clicked item value
                    value  = adapter.getItem(itemClickPosition);

                    // Details are stored in a string array named after the journal title
                    String str = value.replaceAll("[\\p{Punct}\\s\\d]+", "").toLowerCase();
                    // Stripping punctuation, whitespace and digits and lower-casing turns a title
                    // such as "Asian Review, No. 2" into "asianreviewno", so titles that differ
                    // only in those characters or in case share one array. getIdentifier returns 0
                    // when no array has the name, and getStringArray then throws
                    // Resources.NotFoundException, which the catch turns into a Toast.
                    JournalsSubInfo = getResources().getStringArray(getResources().getIdentifier(str, "array", getPackageName()));

                    SubInfoCard.setVisibility(View.VISIBLE);
                    // The array needs at least seven entries: entry 0 is the title and entries 1
                    // to 6 follow the label order below. A shorter array throws
                    // ArrayIndexOutOfBoundsException partway, and the fields already set stay on
                    // screen.
                    JournalTitle.setText(JournalsSubInfo[0]);
                    // Each field is rebuilt from the saved *_Title labels, as the arrow handlers
                    // do.
                    ISSN.setText(ISSN_Title + JournalsSubInfo[1]);
                    Category.setText(Category_Title + JournalsSubInfo[2]);
                    Publisher.setText(Publisher_Title + JournalsSubInfo[3]);
                    Contacts.setText(Contact_Title + JournalsSubInfo[4]);
                    Email.setText(Email_Title + JournalsSubInfo[5]);
                    Website.setText(Website_Title + JournalsSubInfo[6]);
                    // Shown one-based: tapping the third row of 15 sets position 2 and shows "3 of
                    // 15".
                    JournalCount.setText((itemClickPosition+1)+" of "+adapter.getCount());
                } catch(Exception ex){
                    // Any failure, including a missing array, ends here as a long Toast with the
                    // exception message, while itemClickPosition keeps the tapped index even
                    // though the card was not refreshed.
                    Toast.makeText(SocialSciences.this, ex.getMessage(), Toast.LENGTH_LONG).show();
                }

            }

        });


        BackButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Opens a fresh instance of this same activity in place of this one, which starts
                // with the card hidden and the position back at 0.
                Intent intent = new Intent(SocialSciences.this, SocialSciences.class);
                startActivity(intent);
                finish();
            }
        });


        BackArrow.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                try{


                    // At the first journal the tap does nothing, and the count text stays as it
                    // was.
                    if(itemClickPosition!=0){

                        // Moved before the lookup so that the new index is the one loaded.
                        itemClickPosition=itemClickPosition-1;
                        String item = adapter.getItem(itemClickPosition);
                        String str = item.replaceAll("[\\p{Punct}\\s\\d]+", "").toLowerCase();

                        // Uses the same name derivation as the list tap; a tap and an arrow step
                        // onto the same row must produce the same name, or they would open
                        // different arrays.
                        JournalsSubInfo = getResources().getStringArray(getResources().getIdentifier(str, "array", getPackageName()));
                        JournalTitle.setText(JournalsSubInfo[0]);
                        ISSN.setText(ISSN_Title + JournalsSubInfo[1]);
                        Category.setText(Category_Title + JournalsSubInfo[2]);
                        Publisher.setText(Publisher_Title + JournalsSubInfo[3]);
                        Contacts.setText(Contact_Title + JournalsSubInfo[4]);
                        Email.setText(Email_Title + JournalsSubInfo[5]);
                        Website.setText(Website_Title + JournalsSubInfo[6]);
                        JournalCount.setText((itemClickPosition+1)+" of "+adapter.getCount());
                    }

                }catch (Exception e){
                    // A failed lookup leaves the position on the journal still shown.
                    itemClickPosition=itemClickPosition+1;
                    Toast.makeText(SocialSciences.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }

            }
        });


        ForwardArrow.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // Cleared before the lookup and set again after the move or the failed lookup.
                JournalCount.setText("");
                try {

                    // At the last index the tap changes nothing. With no list tap yet the position
                    // is 0, so the first forward tap loads index 1 into the card.
                    if(itemClickPosition!=adapter.getCount()-1){

                        itemClickPosition=itemClickPosition+1;
                        String item = adapter.getItem(itemClickPosition);
                        String str = item.replaceAll("[\\p{Punct}\\s\\d]+", "").toLowerCase();

                        JournalsSubInfo = getResources().getStringArray(getResources().getIdentifier(str, "array", getPackageName()));
                        JournalTitle.setText(JournalsSubInfo[0]);
                        ISSN.setText(ISSN_Title + JournalsSubInfo[1]);
                        Category.setText(Category_Title + JournalsSubInfo[2]);
                        Publisher.setText(Publisher_Title + JournalsSubInfo[3]);
                        Contacts.setText(Contact_Title + JournalsSubInfo[4]);
                        Email.setText(Email_Title + JournalsSubInfo[5]);
                        Website.setText(Website_Title + JournalsSubInfo[6]);
                        JournalCount.setText((itemClickPosition+1)+" of "+adapter.getCount());
                    }

                } catch (Exception e){
                    // A failed lookup leaves the position on the journal still shown.
                    itemClickPosition=itemClickPosition-1;
                    Toast.makeText(SocialSciences.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
                // Runs on every path, so after a failed lookup, or at the last journal, the count
                // shows the restored or unchanged position, for example "15 of 15".
                JournalCount.setText((itemClickPosition+1)+" of "+adapter.getCount());

            }
        });



        // Count of all titles in the resource array, set once; 15 entries give "15 Journals
        // found".
        textView_itemCount.setText(listView.getAdapter().getCount()+" Journals found");



    }

}
