/*
 * Turns journal records into list rows: each record is a String[] whose first four entries fill
 * the title, country, SCIE and SSCI text views. add stores records in JournalsList as well as in
 * the superclass, and getCount, getItem and getView all read that list.
 */
package com.mobile.cbsr.cbsrmobile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class JCRItemAdapter extends ArrayAdapter<String[]> {

    /**
     * getCount and getItem read their entries from here, and only add appends to it.
     */
    private List<String[]> JournalsList = new ArrayList<String[]>();

    public JCRItemAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
    }

    @Override
    public void add(String[] object) {
        JournalsList.add(object);
        super.add(object);
    }

    @Override
    public int getCount() {
        return this.JournalsList.size();
    }

    @Override
    public String[] getItem(int index) {
        return this.JournalsList.get(index);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;
        ItemViewHolder viewHolder;
        // No row to recycle, so inflate one and keep its four text views in a holder set as the
        // row's tag; reused rows then skip findViewById.
        if (row == null) {
            LayoutInflater inflater =(LayoutInflater)this.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.jcr_list_item, parent, false);
            viewHolder = new ItemViewHolder();
            viewHolder.Title = (TextView)row.findViewById(R.id.Title);
            viewHolder.Country = (TextView)row.findViewById(R.id.Country);
            viewHolder.SCIE = (TextView)row.findViewById(R.id.SSIE);
            viewHolder.SSCI = (TextView)row.findViewById(R.id.SSCI);
            row.setTag(viewHolder);
        } else {
            viewHolder = (ItemViewHolder)row.getTag();
        }

        // The background is set on every call because a recycled row keeps its old one: position 0
        // is light, 1 dark, 2 light.
        if (position%2 == 0) {
            row.setBackgroundResource(R.color.color_light);
        } else {
            row.setBackgroundResource(R.color.color_dark);
        }

        // A record with fewer than four entries throws ArrayIndexOutOfBoundsException here.
        String[] item = getItem(position);
        viewHolder.Title.setText(item[0]);
        viewHolder.Country.setText(item[1]);
        viewHolder.SCIE.setText(item[2]);
        viewHolder.SSCI.setText(item[3]);
        return row;
    }

    static class ItemViewHolder {
        TextView Title;
        TextView Country;
        TextView SCIE;
        TextView SSCI;

    }
}
