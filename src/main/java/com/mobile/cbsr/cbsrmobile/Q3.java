/*
 * Fills the third page of the Simago pager with rows parsed from the q3 raw file. Each
 * onCreateView inflates fragment_q3, gives its list a new Q3ItemAdapter and adds every record
 * Q3CSVReader returns, so a recreated view parses the file again.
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
 * Lists the journals read from the q3 raw resource.
 */
public class Q3 extends Fragment {
    protected ListView q3listView;
    private Q3ItemAdapter itemArrayAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_q3, container, false);
        q3listView = (ListView) view.findViewById(R.id.q3listView);
        itemArrayAdapter = new Q3ItemAdapter(getActivity().getApplicationContext(), R.layout.fragment_q3);
        q3listView.setAdapter(itemArrayAdapter);
        // Each element of the raw List is cast to String[], so any other element type would throw
        // ClassCastException.
        List records = new Q3CSVReader(getResources().openRawResource(R.raw.q3)).read();
        for (Object x : records) {
            itemArrayAdapter.add((String[]) x);
        }
        return view;
    }
}
