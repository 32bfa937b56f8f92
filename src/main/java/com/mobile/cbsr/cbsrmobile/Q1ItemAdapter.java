/*
 * Adapts a list of String arrays, one per journal row, to a ListView. It shows elements 0, 1 and 2
 * in the Title, Country and Category views of a row inflated from fragment_list_item. Items are
 * kept in a private list alongside ArrayAdapter's own storage, and count and lookup read only that
 * private list. Rows are recycled through a view holder kept in each row's tag.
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

public class Q1ItemAdapter extends ArrayAdapter<String[]> {

    static class ItemViewHolder {
        TextView Country;
        TextView Category;
        TextView Title;
    }

    /**
     * Source for getCount and getItem, so only items passed through add below are shown.
     */
    private List<String[]> JournalsList = new ArrayList<String[]>();

    public Q1ItemAdapter(Context context, int textViewResourceId) {
            super(context, textViewResourceId);
        }

    @Override
    public void add(String[] object) {
            // Stored here before super.add notifies the list, so the new count is already in place
            // when the list asks for it.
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

            // Set on every bind because a recycled row keeps the colour of its last position. Even
            // positions 0, 2, 4 get the light colour.
            if (position % 2 == 0) {
                convertView.setBackgroundResource(R.color.color_light);
            } else {
                convertView.setBackgroundResource(R.color.color_dark);
            }

            String[] item = getItem(position);
            // Each row array needs at least three elements, or these reads throw.
            viewHolder.Title.setText(item[0]);
            viewHolder.Country.setText(item[1]);
            viewHolder.Category.setText(item[2]);

            return convertView;
        }

}
