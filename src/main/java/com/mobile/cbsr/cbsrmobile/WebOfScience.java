/*
 * Shows the journals of one of four citation index lists, AHCI, ESCI, SCIE and SSCI, chosen by
 * tapping its label. Each tap makes the tapped label bold in TextColor and sets the other three to
 * normal in colorVectorAssetNightMode. It then builds a fresh WOSItemAdapter, swaps it into the
 * list while carrying over the list's saved state, and fills it with the rows JCRCSVReader reads
 * from the matching raw resource. onCreate does the same load for the AHCI resource, so the screen
 * opens on that list without changing any label style.
 */
package com.mobile.cbsr.cbsrmobile;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.List;

public class WebOfScience extends AppCompatActivity {

    /**
     * Tab labels; each one also acts as the button that loads its list.
     */
    TextView SCIE, SSCI,ESCI,AHCI;
    private ListView listView;
    /**
     * Replaced on every tab tap, so it holds only the rows of the last list loaded.
     */
    private WOSItemAdapter itemArrayAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_of_science);
        getSupportActionBar().hide();

        AHCI = findViewById(R.id.AHCI);
        ESCI = findViewById(R.id.ESCI);
        SCIE = findViewById(R.id.SCIE);
        SSCI = findViewById(R.id.SSCI);

        listView = findViewById(R.id.WoSlistView);

        // Created empty; rows are added only after it is attached to the list.
        itemArrayAdapter = new WOSItemAdapter(getApplicationContext(), R.layout.wos_list_item);

        // No adapter is set yet, so this captures the list's initial state; the save, set and
        // restore order matches the tab handlers.
        Parcelable state = listView.onSaveInstanceState();
        listView.setAdapter(itemArrayAdapter);
        listView.onRestoreInstanceState(state);
        InputStream inst = getResources().openRawResource(R.raw.ahci);
        JCRCSVReader jcrcsvRead = new JCRCSVReader(inst);
        // Each String[] becomes one row, and WOSItemAdapter shows entries 0 to 2 of it.
        List<String[]> JournalList = jcrcsvRead.read();

        for (String[] row : JournalList){
            // Added one at a time through WOSItemAdapter.add, which fills both its own list and
            // the base adapter.
            itemArrayAdapter.add(row);
        }

        AHCI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected label gets TextColor and bold, and the other three are set to
                // normal with colorVectorAssetNightMode below.
                AHCI.setTextColor(getResources().getColor(R.color.TextColor));
                AHCI.setTypeface(null, Typeface.BOLD);
                ESCI.setTypeface(null, Typeface.NORMAL);
                SCIE.setTypeface(null, Typeface.NORMAL);
                SSCI.setTypeface(null, Typeface.NORMAL);
                ESCI.setTextColor(getResources().getColor(R.color.colorVectorAssetNightMode));
                SCIE.setTextColor(getResources().getColor(R.color.colorVectorAssetNightMode));
                SSCI.setTextColor(getResources().getColor(R.color.colorVectorAssetNightMode));

                // A new adapter is built instead of reusing the old one, so the rows of the
                // previous tab are not appended to.
                itemArrayAdapter = new WOSItemAdapter(getApplicationContext(), R.layout.wos_list_item);

                // State is taken while the old adapter is still set and handed back to the list
                // after the swap.
                Parcelable state = listView.onSaveInstanceState();
                listView.setAdapter(itemArrayAdapter);
                listView.onRestoreInstanceState(state);
                // Same raw resource as onCreate, so tapping AHCI reloads the startup list from the
                // start of the file, on a new stream each time.
                InputStream inst = getResources().openRawResource(R.raw.ahci);
                JCRCSVReader jcrcsvRead = new JCRCSVReader(inst);
                List<String[]> JournalList = jcrcsvRead.read();

                for (String[] row : JournalList){
                    itemArrayAdapter.add(row);
                }
            }
        });

        // Same steps as the AHCI handler, with ESCI styled as selected and the esci raw resource
        // loaded.
        ESCI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ESCI.setTypeface(null, Typeface.BOLD);
                ESCI.setTextColor(getResources().getColor(R.color.TextColor));
                AHCI.setTypeface(null, Typeface.NORMAL);
                SCIE.setTypeface(null, Typeface.NORMAL);
                SSCI.setTypeface(null, Typeface.NORMAL);
                AHCI.setTextColor(getResources().getColor(R.color.colorVectorAssetNightMode));
                SCIE.setTextColor(getResources().getColor(R.color.colorVectorAssetNightMode));
                SSCI.setTextColor(getResources().getColor(R.color.colorVectorAssetNightMode));

                itemArrayAdapter = new WOSItemAdapter(getApplicationContext(), R.layout.wos_list_item);

                Parcelable state = listView.onSaveInstanceState();
                listView.setAdapter(itemArrayAdapter);
                listView.onRestoreInstanceState(state);
                InputStream inst = getResources().openRawResource(R.raw.esci);
                JCRCSVReader jcrcsvRead = new JCRCSVReader(inst);
                List<String[]> JournalList = jcrcsvRead.read();

                for (String[] row : JournalList){
                    itemArrayAdapter.add(row);
                }
            }
        });

        // Same steps as the AHCI handler, with SCIE styled as selected and the scie raw resource
        // loaded.
        SCIE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SCIE.setTypeface(null, Typeface.BOLD);
                SCIE.setTextColor(getResources().getColor(R.color.TextColor));
                AHCI.setTypeface(null, Typeface.NORMAL);
                ESCI.setTypeface(null, Typeface.NORMAL);
                SSCI.setTypeface(null, Typeface.NORMAL);
                AHCI.setTextColor(getResources().getColor(R.color.colorVectorAssetNightMode));
                ESCI.setTextColor(getResources().getColor(R.color.colorVectorAssetNightMode));
                SSCI.setTextColor(getResources().getColor(R.color.colorVectorAssetNightMode));

                itemArrayAdapter = new WOSItemAdapter(getApplicationContext(), R.layout.wos_list_item);

                Parcelable state = listView.onSaveInstanceState();
                listView.setAdapter(itemArrayAdapter);
                listView.onRestoreInstanceState(state);
                InputStream inst = getResources().openRawResource(R.raw.scie);
                JCRCSVReader jcrcsvRead = new JCRCSVReader(inst);
                List<String[]> JournalList = jcrcsvRead.read();

                for (String[] row : JournalList){
                    itemArrayAdapter.add(row);
                }
            }
        });

        // Same steps as the AHCI handler, with SSCI styled as selected and the ssci raw resource
        // loaded.
        SSCI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SSCI.setTypeface(null, Typeface.BOLD);
                SSCI.setTextColor(getResources().getColor(R.color.TextColor));
                AHCI.setTypeface(null, Typeface.NORMAL);
                ESCI.setTypeface(null, Typeface.NORMAL);
                SCIE.setTypeface(null, Typeface.NORMAL);
                ESCI.setTextColor(getResources().getColor(R.color.colorVectorAssetNightMode));
                SCIE.setTextColor(getResources().getColor(R.color.colorVectorAssetNightMode));
                AHCI.setTextColor(getResources().getColor(R.color.colorVectorAssetNightMode));

                itemArrayAdapter = new WOSItemAdapter(getApplicationContext(), R.layout.wos_list_item);

                Parcelable state = listView.onSaveInstanceState();
                listView.setAdapter(itemArrayAdapter);
                listView.onRestoreInstanceState(state);
                // The other three tab handlers each read their own resource here; only the
                // resource id differs between them.
                InputStream inst = getResources().openRawResource(R.raw.ssci);
                JCRCSVReader jcrcsvRead = new JCRCSVReader(inst);
                List<String[]> JournalList = jcrcsvRead.read();

                for (String[] row : JournalList){
                    itemArrayAdapter.add(row);
                }
            }
        });
    }
}
