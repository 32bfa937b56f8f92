/*
 * Feeds String array rows to a ListView, setting elements 0, 1 and 2 into the Title, Country and
 * Category views of a fragment_list_item row. The add override mirrors each item into a private
 * list that count and item lookup read. Views are recycled with a holder kept in their tag, and
 * their background alternates with position parity.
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

public class Q4ItemAdapter extends ArrayAdapter<String[]> {

    static class ItemViewHolder {
        TextView Country;
        TextView Category;
        TextView Title;
    }

    /**
     * Holds the rows that getCount and getItem report, filled only by the add override.
     */
    private List<String[]> JournalsList = new ArrayList<String[]>();

    public Q4ItemAdapter(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public void add(String[] object) {
        // Appended before super.add notifies the view, so the new size is already visible to it.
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
        ItemViewHolder viewHolder;
        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.fragment_list_item, parent, false);
            viewHolder = new ItemViewHolder();
            viewHolder.Title = (TextView) convertView.findViewById(R.id.Title);
            viewHolder.Country = (TextView) convertView.findViewById(R.id.Country);
            viewHolder.Category = (TextView) convertView.findViewById(R.id.Category);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ItemViewHolder) convertView.getTag();
        }

        // Reset on every bind because reused rows carry their previous colour. Position 5 is odd
        // and gets the dark colour.
        if (position % 2 == 0) {
            convertView.setBackgroundResource(R.color.color_light);
        } else {
            convertView.setBackgroundResource(R.color.color_dark);
        }

        // Row arrays must have at least three elements, or these reads throw.
        String[] item = getItem(position);
        viewHolder.Title.setText(item[0]);
        viewHolder.Country.setText(item[1]);
        viewHolder.Category.setText(item[2]);

        return convertView;
    }
}
