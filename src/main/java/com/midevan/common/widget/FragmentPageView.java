/*
 * Shows one fragment at a time inside this frame, fetching each page's fragment from a listener on
 * first use and caching it by page index. setOnFragmentListener must be called before any page
 * switch, since it supplies the FragmentManager and listener. setCurrentPage hides every fragment
 * the manager holds, then shows or adds the one for the page and reports the change. The current
 * index can be saved to a Bundle and restored later, and restoring re-runs setCurrentPage.
 */
package com.midevan.common.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class FragmentPageView extends FrameLayout {

    private SparseArray<Fragment> fragments;
    private FragmentManager fm;
    private OnFragmentListener listener;
    private int page;
    private static final String FRAGMENT_PAGE_VIEW_CURRENT_PAGE = "fragment_page_view_current_page";

    public FragmentPageView(Context context) {
        this(context, null);
    }

    public FragmentPageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FragmentPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fragments = new SparseArray<>();
    }

    public void setCurrentPage(int page) {
        // Every fragment known to the manager is hidden, not only those added through this view.
        hideFragment();
        Fragment fragment = fragments.get(page);
        if (null == fragment) {
            fragment = listener.getFragment(page);
            // The class name and page index form the tag, so a fragment the manager already holds,
            // for example after recreation, is found and shown again instead of being added twice.
            String tag = fragment.getClass().getName() + ":" + page;
            Fragment fragment_ = fm.findFragmentByTag(tag);
            if (null != fragment_) {
                fm.beginTransaction().show(fragment_).commitAllowingStateLoss();
                fragment = fragment_;
            } else {
                // The fragment is added into the container whose id is this view's id, so the view
                // needs an id.
                fm.beginTransaction().add(getId(), fragment, tag).commitAllowingStateLoss();
            }
            // Caching means later visits to this page skip the listener and tag lookup.
            fragments.put(page, fragment);
        } else {
            fm.beginTransaction().show(fragment).commitAllowingStateLoss();
        }
        listener.onChange(page, fragment);
        this.page = page;
    }

    private void hideFragment() {
        List<Fragment> currents = fm.getFragments();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < currents.size(); i++) {
            ft.hide(currents.get(i));
        }
        ft.commitAllowingStateLoss();
    }

    public Fragment getCurrentFragment() {
        return fragments.get(page);
    }

    public void setOnFragmentListener(FragmentManager fm, OnFragmentListener listener) {
        this.fm = fm;
        this.listener = listener;
    }

    public void onSaveCurrentFragment(Bundle outState) {
        outState.putInt(FRAGMENT_PAGE_VIEW_CURRENT_PAGE, page);
    }

    public void onRestoreCurrentFragment(Bundle savedInstanceState) {
        // Restoring goes through setCurrentPage, so fm and the listener must already be set. A
        // missing key gives page 0.
        setCurrentPage(savedInstanceState.getInt(FRAGMENT_PAGE_VIEW_CURRENT_PAGE));
    }

    public interface OnFragmentListener {
        Fragment getFragment(int page);

        void onChange(int page, Fragment fragment);
    }
}
