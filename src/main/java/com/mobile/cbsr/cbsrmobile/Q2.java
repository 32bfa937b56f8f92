/*
 * Fills the second page of the Simago pager with rows parsed from the q2 raw file. Each
 * onCreateView inflates fragment_q2, gives its list a new Q2ItemAdapter and adds every record
 * Q2CSVReader returns, so a recreated view parses the file again.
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
 * Lists the journals read from the q2 raw resource.
 */
public class Q2 extends Fragment {
    protected ListView q2listView;
    private Q2ItemAdapter itemArrayAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_q2, container, false);
        q2listView = (ListView) view.findViewById(R.id.q2listView);
        itemArrayAdapter = new Q2ItemAdapter(getActivity().getApplicationContext(), R.layout.fragment_q2);
        q2listView.setAdapter(itemArrayAdapter);
        // Each element of the raw List is cast to String[], so any other element type would throw
        // ClassCastException.
        List records = new Q2CSVReader(getResources().openRawResource(R.raw.q2)).read();
        for (Object x : records) {
            itemArrayAdapter.add((String[]) x);
        }
        return view;
    }
}
