/*
 * Pages a fixed list of fragments, and each page's tab title comes from the list at the same
 * index.
 */
package com.quasaria.health.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabAdapter extends FragmentPagerAdapter {

    private List<Fragment> listFragment;
    private List<String> listTitle;

    public TabAdapter(FragmentManager fm, List<Fragment> listFragment, List<String> listTitle) {
        super(fm);
        this.listFragment = listFragment;
        this.listTitle = listTitle;
    }

    @Override
    public int getCount() {
        // The page count comes from the title list, so listFragment needs at least as many entries
        // as listTitle, or getItem throws for the missing positions.
        return listTitle.size();
    }

    @Override
    public Fragment getItem(int position) {
        return listFragment.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return listTitle.get(position);
    }
}
