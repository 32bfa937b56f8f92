/*
 * Presents four fragments as swipeable pages in the SimagoPager view, with the action bar hidden.
 * An anonymous FragmentPagerAdapter reports four pages, builds a new Q1, Q2, Q3 or Q4 instance
 * when the pager asks for positions 0 to 3, and titles each page from its position.
 */
package com.mobile.cbsr.cbsrmobile;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

/**
 * Shows the Scimago quartile lists Q1 to Q4 as four pages, opening on Q1.
 */
public class Simago extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simago);
        getSupportActionBar().hide();

        ViewPager viewPager = (ViewPager) findViewById(R.id.SimagoPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0: return new Q1();
                    case 1: return new Q2();
                    case 2: return new Q3();
                    // Position 3 lands here; a count of 4 keeps the pager from asking for any
                    // later position.
                    default: return new Q4();
                }
            }

            @Override
            public int getCount() {
                return 4;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles are one-based: position 0 is titled Q1 and position 3 is titled Q4.
                return "Q" + (position + 1);
            }
        });
    }
}
