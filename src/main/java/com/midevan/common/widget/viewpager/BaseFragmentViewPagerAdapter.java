/*
 * Pages through a fixed list of fragments, one page per fragment, in list order.
 */
package com.midevan.common.widget.viewpager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown page's fragment is resumed; the others
 * stay started.
 */
public class BaseFragmentViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public BaseFragmentViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for this only when the FragmentManager holds no fragment for
        // the position, so after a restore a listed fragment may go unused.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
