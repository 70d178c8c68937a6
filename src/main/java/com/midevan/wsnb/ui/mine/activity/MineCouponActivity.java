/*
 * Presents the user's coupons as three tabs, each a CouponFragment2 for one coupon type. A
 * MagicIndicator tab strip is kept in sync with a ScrollViewPager. initView builds the navigator,
 * binds it to the pager, then creates one fragment per title and installs them, and initData then
 * selects the first tab. Both views are @BindView fields, so they must be bound before initView
 * runs.
 */
package com.midevan.wsnb.ui.mine.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.midevan.common.widget.viewpager.BaseFragmentViewPagerAdapter;
import com.midevan.common.widget.viewpager.ScrollViewPager;
import com.midevan.wsnb.base.BaseActivity;
import com.midevan.wsnb.ui.mine.fragment.CouponFragment2;
import com.midevan.ymzx.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MineCouponActivity extends BaseActivity {


    /**
     * Display order of the tabs; its length sets both the number of tabs and the number of
     * fragments.
     */
    private String[] titles = {"待使用", "已使用", "已失效"};

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(com.midevan.live.R.id.viewPager)
    ScrollViewPager viewPager;

    @Override
    protected void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setTitle("我的券包");
        titleBar.setBackgroundColor(ContextCompat.getColor(this, com.midevan.wsnb.R.color.color_main_bg));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the strip's width instead of letting the
        // strip scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(Color.parseColor("#9D9F9D"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#161D1A"));
                // Title taps are the only way to change page, since swiping is turned off below.
                simplePagerTitleView.setOnClickListener(view ->
                        viewPager.setCurrentItem(index)
                );
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(ContextCompat.getColor(context, com.midevan.wsnb.R.color.colorAccent));
                linePagerIndicator.setMode(1);
                linePagerIndicator.setYOffset(30f);
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        
        // Keeps the strip's highlighted title in step with the pager's current page.
        ViewPagerHelper.bind(magicIndicator, viewPager);

        List<Fragment> fragments = new ArrayList<>();
        // i runs from 1 to 3, so type starts at 2; after the swap the tabs receive types 2, 4 and
        // 3 in that order.
        for (int i = 1; i <= titles.length; i++) {
            int type = i + 1;
            // coupon types 3 and 4 swap places
            if (type == 3) {
                type = 4;
            } else if (type == 4) {
                type = 3;
            }
            fragments.add(CouponFragment2.Companion.newInstance(type));
        }
        viewPager.setScrollEnabled(false);
        // Fragment order must match titles, because both are indexed by tab position.
        BaseFragmentViewPagerAdapter adapter = new BaseFragmentViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);

    }

    @Override
    protected void initData() {
        // Opens on the first tab.
        viewPager.setCurrentItem(0);
    }

    @Override
    protected String getPageViewName() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return com.midevan.wsnb.R.layout.mine_coupon_activity;
    }
}
