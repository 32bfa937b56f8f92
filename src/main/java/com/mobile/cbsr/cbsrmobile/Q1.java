package com.mobile.cbsr.cbsrmobile;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.io.InputStream;
import java.util.List;

/**
 * A simple {@link Fragment} subclass listing the journals read from the q1 raw resource.
 * Use the {@link Q1#newInstance} factory method to
 * create an instance of this fragment.
 */
public class Q1 extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Argument keys shared by newInstance and onCreateView.
     */
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    protected ListView q1listView;

    private OnFragmentInteractionListener mListener;
    private Q1ItemAdapter itemArrayAdapter;

    public Q1() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment Q1.
     */
    public static Q1 newInstance(String param1, String param2) {
        Q1 fragment = new Q1();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_q1, container, false);
        // Builds the list from the q1 raw resource each time the view is created.
        q1listView = (ListView) view.findViewById(R.id.q1listView);
        // The adapter uses the application context rather than the activity.
        itemArrayAdapter = new Q1ItemAdapter(getActivity().getApplicationContext(), R.layout.fragment_q1);
        // The list state is captured before the adapter is attached and restored right after, so
        // the scroll position is kept across setAdapter.
        Parcelable state = q1listView.onSaveInstanceState();
        q1listView.setAdapter(itemArrayAdapter);
        q1listView.onRestoreInstanceState(state);
        InputStream inputStream = getResources().openRawResource(R.raw.q1);
        Q1CSVReader Q1csvFile = new Q1CSVReader(inputStream);
        // Each record is a String[] from a comma split. The cast below depends on that.
        List records = Q1csvFile.read();
        for(Object x: records) {
            itemArrayAdapter.add((String[]) x);
        }

        // Arguments are read only after the list is filled. Without arguments both params stay
        // null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach so the fragment keeps no reference to its host. onButtonPressed does
        // nothing while it is null.
        mListener = null;
    }

    /**
     * Callback for passing interaction events from this fragment
     * to its host.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
