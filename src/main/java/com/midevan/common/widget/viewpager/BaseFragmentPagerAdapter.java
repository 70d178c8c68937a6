/*
 * Pages through fragments that a callback creates on demand: the callback says how many pages
 * there are and builds the fragment for a position the first time the pager needs it.
 */
package com.midevan.common.widget.viewpager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    private final OnRegisterFragmentCallBack callBack;

    public interface OnRegisterFragmentCallBack {
        Fragment createFragment(int position);

        int size();
    }

    public BaseFragmentPagerAdapter(FragmentManager fm, OnRegisterFragmentCallBack callBack) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return callBack.createFragment(position);
    }

    @Override
    public int getCount() {
        return callBack.size();
    }
}
