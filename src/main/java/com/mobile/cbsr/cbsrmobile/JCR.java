/*
 * Loads a CSV raw resource into a list. JCRCSVReader parses it into one string array per line, and
 * each array is added as a row to a JCRItemAdapter attached to the ListView.
 */
package com.mobile.cbsr.cbsrmobile;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import java.io.InputStream;
import java.util.List;

public class JCR extends AppCompatActivity {

    private JCRItemAdapter itemArrayAdapter;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jcr);
        getSupportActionBar().hide();

        listView = (ListView) findViewById(R.id.listView);

        itemArrayAdapter = new JCRItemAdapter(getApplicationContext(), R.layout.jcr_list_item);
        // The list state is saved before the adapter is set and restored right after, while the
        // adapter is still empty.
        Parcelable state = listView.onSaveInstanceState();
        listView.setAdapter(itemArrayAdapter);
        listView.onRestoreInstanceState(state);

        InputStream inputStream = getResources().openRawResource(R.raw.jcr_2018_full);
        JCRCSVReader csvFile = new JCRCSVReader(inputStream);
        // Parsing runs on the main thread during onCreate, and read closes the stream itself; a
        // read failure surfaces as a RuntimeException.
        List<String[]> itemList = csvFile.read();

        // Every line becomes a row, including the first, since the reader skips no header line.
        for (String[] item: itemList) {
            itemArrayAdapter.add(item);
        }
    }

}
