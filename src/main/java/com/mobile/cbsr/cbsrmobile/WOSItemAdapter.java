/*
 * Adapts string arrays that each hold a title, an ISSN and an eISSN into rows inflated from
 * wos_list_item. add keeps each array in JournalsList as well as in the base adapter, and getCount
 * and getItem answer from JournalsList, so the rows come from that list. getView reuses recycled
 * rows through a tag-held holder and alternates light and dark backgrounds.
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

public class WOSItemAdapter extends ArrayAdapter<String[]> {

    /**
     * Backing list that getCount and getItem read; only add fills it, in call order.
     */
    private List<String[]> JournalsList = new ArrayList<String[]>();

    static class ItemViewHolder {
        TextView Title;
        TextView ISSN;
        TextView EISSN;
    }

    public WOSItemAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
    }

    @Override
    public void add(String[] object) {
        JournalsList.add(object);
        // The base add also sends the base adapter's change notification, which makes the attached
        // list redraw with the new row.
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
        // A null convertView means there is no row to recycle, so a new row is inflated and its
        // three text views are found once and kept in the holder.
        if (row == null) {
            LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.wos_list_item, parent, false);
            viewHolder = new ItemViewHolder();
            viewHolder.Title = (TextView)row.findViewById(R.id.Title);
            viewHolder.ISSN = (TextView)row.findViewById(R.id.ISSN);
            viewHolder.EISSN = (TextView)row.findViewById(R.id.eISSN);
            row.setTag(viewHolder);
        } else {
            viewHolder = (ItemViewHolder)row.getTag();
        }

        // Even positions get the light colour and odd positions the dark one, so row 0 is light
        // and row 1 is dark; recycled rows are recoloured on every call.
        if(position % 2 == 0)
            row.setBackgroundResource(R.color.color_light);
        else
            row.setBackgroundResource(R.color.color_dark);

        // The array needs at least three entries; entry 2 is shown as the eISSN.
        String[] item = getItem(position);

        viewHolder.Title.setText(item[0]);
        viewHolder.ISSN.setText(item[1]);
        viewHolder.EISSN.setText(item[2]);
        return row;
    }
}
