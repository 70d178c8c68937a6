/*
 * Shows orders in five tabs, one OrderFragment per tab, with a MagicIndicator strip bound to a
 * ScrollViewPager. initView builds the tab titles, the indicator and the fragment pages. initData
 * then picks the starting tab from the KEY_TYPE intent extra, so it needs the adapter that
 * initView installs. A new intent delivered to a running instance replaces the current intent and
 * reruns initData, so the same screen can jump to another tab.
 */
package com.midevan.wsnb.ui.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.midevan.common.widget.viewpager.BaseFragmentViewPagerAdapter;
import com.midevan.common.widget.viewpager.ScrollViewPager;
import com.midevan.wsnb.base.BaseActivity;
import com.midevan.wsnb.tools.AnalysisUtils;
import com.midevan.wsnb.ui.order.fragment.OrderFragment;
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

public class OrderMainActivity extends BaseActivity {

  /**
   * The extra holds the starting tab index: 0 opens "全部", and 2 opens the third tab, the RECEIVING
   * fragment.
   */
  public static final String KEY_TYPE = "TYPE";

  @Override protected int getLayoutId() {
    return com.midevan.wsnb.R.layout.order_main_activity;
  }


  @Override protected String getPageViewName() {
    return null;
  }

  @BindView(R.id.magic_indicator) MagicIndicator magicIndicator;
  @BindView(com.midevan.live.R.id.viewPager) ScrollViewPager viewPager;

  /**
   * The order of these titles must match the order of the fragments added in initView, because tab
   * i selects page i. getCount takes the number of tabs from this array's length.
   */
  private String[] titles = {"全部", "待付款", "待收货", "待使用", "待评价"};

  /**
   * Holds the tab index to select. It starts at 0 and keeps its last value when a later intent
   * carries no extras.
   */
  int type = 0;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AnalysisUtils.setLevel3Analysis("6003");
  }

  @Override
  protected void initTitleBar(TitleBar titleBar) {
    super.initTitleBar(titleBar);
    titleBar.setTitle("全部订单");
    titleBar.setBackgroundColor(getResources().getColor(com.midevan.wsnb.R.color.F5F5F5));
  }

  @Override protected void initView() {


    CommonNavigator commonNavigator = new CommonNavigator(this);
    // Adjust mode spreads the five titles evenly across the full width of the strip instead of
    // letting it scroll.
    commonNavigator.setAdjustMode(true);
    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
      @Override public int getCount() {
        return titles.length;
      }

      @Override public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        simplePagerTitleView.setSelectedColor(getResources().getColor(com.midevan.wsnb.R.color.defaultBlackColor));
        simplePagerTitleView.setNormalColor(
            getResources().getColor(com.midevan.wsnb.R.color.themeColor_alpha70));
        simplePagerTitleView.setText(titles[index]);
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            // Passing false switches straight to the tapped page without animating through the
            // pages in between.
            viewPager.setCurrentItem(index, false);
          }
        });
        return simplePagerTitleView;
      }

      @Override public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setYOffset(10);
        indicator.setColors(ContextCompat.getColor(context, com.midevan.wsnb.R.color.colorAccent));
        return indicator;
      }
    });

    magicIndicator.setBackgroundColor(getResources().getColor(com.midevan.wsnb.R.color.F5F5F5));
    magicIndicator.setNavigator(commonNavigator);
    // Binding routes the pager's scroll and selection events to the indicator, so swiping moves
    // the underline and highlights the title.
    ViewPagerHelper.bind(magicIndicator, viewPager);
    viewPager.setScrollEnabled(true);
    List<Fragment> fragments = new ArrayList<>();
    // Adds the fragments in the same order as titles: ALL, OBLIGATION, RECEIVING, USE, EVALUATED.
    fragments.add(OrderFragment.newInstance(OrderFragment.FRAGMENT.ALL));
    fragments.add(OrderFragment.newInstance(OrderFragment.FRAGMENT.OBLIGATION));
    fragments.add(OrderFragment.newInstance(OrderFragment.FRAGMENT.RECEIVING));
    fragments.add(OrderFragment.newInstance(OrderFragment.FRAGMENT.USE));
    fragments.add(OrderFragment.newInstance(OrderFragment.FRAGMENT.EVALUATED));
    BaseFragmentViewPagerAdapter adapter = new BaseFragmentViewPagerAdapter(
        getSupportFragmentManager(), fragments);
    viewPager.setAdapter(adapter);
  }

  @Override protected void initData() {
    Bundle b = getIntent().getExtras();
    // Without extras, type is left unchanged. That means 0 on first launch, or the previously
    // chosen tab after a bare new intent.
    if (b != null) {
      type = b.getInt(KEY_TYPE, 0);
    }
    // ViewPager clamps an out-of-range index into 0..4, so an extra of 9 lands on the last tab.
    viewPager.setCurrentItem(type);
  }

  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent must come first so that initData reads the new extras rather than the ones that
    // launched the activity.
    setIntent(intent);
    initData();
  }
}
