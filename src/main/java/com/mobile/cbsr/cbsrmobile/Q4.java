/*
 * Fills the fourth page of the Simago pager with rows parsed from the q4 raw file. Each
 * onCreateView inflates fragment_q4, gives its list a new Q4ItemAdapter and adds every record
 * Q4CSVReader returns, so a recreated view parses the file again.
 */
package com.mobile.cbsr.cbsrmobile;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.List;

/**
 * Lists the journals read from the q4 raw resource.
 */
public class Q4 extends Fragment {
    protected ListView q4listView;
    private Q4ItemAdapter itemArrayAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_q4, container, false);
        q4listView = (ListView) view.findViewById(R.id.q4listView);
        itemArrayAdapter = new Q4ItemAdapter(getActivity().getApplicationContext(), R.layout.fragment_q4);
        q4listView.setAdapter(itemArrayAdapter);
        // Each element of the raw List is cast to String[], so any other element type would throw
        // ClassCastException.
        List records = new Q4CSVReader(getResources().openRawResource(R.raw.q4)).read();
        for (Object x : records) {
            itemArrayAdapter.add((String[]) x);
        }
        return view;
    }
}
