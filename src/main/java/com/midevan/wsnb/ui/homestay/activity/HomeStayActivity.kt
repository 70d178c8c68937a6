/*
 * Drives a homestay browsing screen: a collapsing header with an auto-playing ad banner, check-in
 * and check-out dates, a city picker and two search fields, above a tab strip and pager with one
 * fragment per category. initView wires clicks and backgrounds. registerObserver fills the banner
 * whenever the view model posts ads. initData sets today and the following day as default dates
 * and requests the categories, whose callback builds the pager and the tab indicator from the same
 * list. startTime, endTime, searchContent and the three city fields are shared state, written by
 * the date dialog, the city dialog and the search clicks, and read together only when routing to
 * the search screen.
 */
package com.midevan.wsnb.ui.homestay.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.midevan.common.utils.AppBarStateChangeListener
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.SpannableHelper
import com.midevan.common.widget.viewpager.BaseFragmentPagerAdapter
import com.midevan.wsnb.R
import com.midevan.wsnb.base.BaseNewActivity
import com.midevan.wsnb.entry.mine.AddressBean
import com.midevan.wsnb.ext.ClickNoRepeatListener
import com.midevan.wsnb.ext.setViewClick
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.tools.AnalysisUtils
import com.midevan.wsnb.ui.home_new.data.HomeOperateBannerModel
import com.midevan.wsnb.ui.home_new.operateRoute
import com.midevan.wsnb.ui.homestay.calendar.CalendarHelper
import com.midevan.wsnb.ui.homestay.data.GoodsCategory
import com.midevan.wsnb.ui.homestay.dialog.CalendarSelectedDialog
import com.midevan.wsnb.ui.homestay.fragment.HomeStayFragment
import com.midevan.wsnb.ui.homestay.mvvm.HomeStayViewModel
import com.midevan.wsnb.ui.homestay.view.ScaleTransitionPagerTitleView
import com.midevan.wsnb.ui.homestay.view.StatusBarView
import com.midevan.wsnb.ui.personal.dialog.CitySelectDialog
import com.midevan.wsnb.ui.personal.vm.PersonalViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.stx.xhb.androidx.XBanner
import java.text.SimpleDateFormat
import java.util.Date
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * Acts as the click listener for every view passed to setViewClick, so all taps arrive in one
 * onClick dispatch.
 */
class HomeStayActivity : BaseNewActivity(), ClickNoRepeatListener {
    private var navigatorAdapter: CommonNavigatorAdapter? = null
    private val homeStayViewModel: HomeStayViewModel by viewModels()
    private var fragmentPagerAdapter: BaseFragmentPagerAdapter? = null
    /**
     * Epoch milliseconds of check-in. initData sets it to the current moment, time of day
     * included, and the calendar dialog replaces it with the picked date.
     */
    private var startTime: Long = 0//入住日期
    /**
     * Epoch milliseconds of check-out, kept in step with startTime by initData and the calendar
     * callback.
     */
    private var endTime: Long = 0//离店日期

    /**
     * Non-null only while a city popup exists. The popup's onDismiss resets it, so the next tap
     * builds a new dialog.
     */
    private var addressDlg: CitySelectDialog? = null
    private val personalViewModel: PersonalViewModel by viewModels()
    private var searchContent: String? = null
    /**
     * Stays null until a city is confirmed. The confirm callback stores the dialog's
     * selectProvinceId here and selectCityId in areaCode.
     */
    private var cityCode: String? = null
    private var areaCode: String? = null
    private var areaName: String? = null

    override fun getLayoutId(): Int {
        return R.layout.stay_home_activity
    }

    override fun isShowTitleBar(): Boolean {
        return false;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Records the level-2 analytics event for this screen. The banner click later records a
        // level-3 event with the same identifier.
        AnalysisUtils.setLevel2Analysis("8001")
    }

    override fun initView() {
        initTitleView()//初始化header部分
        // Each view listed here must also appear in onClick's when block, or tapping it does
        // nothing. date_container and ll_data both open the calendar, and address and tv_city_name
        // both open the city picker.
        setViewClick(
            this,
            findViewById(R.id.iv_back),
            findViewById(R.id.iv_back_white),
            findViewById(R.id.address),
            findViewById(R.id.tv_city_name),
            findViewById(R.id.ll_data),
            findViewById(R.id.tv_search),
            findViewById(R.id.date_container),
            findViewById(R.id.search_btn),
        )

        // Gives the nights counter a rounded grey outline. Its text is set in initData and after
        // each calendar pick.
        ShapeCreator.create()
            .setCornerRadius(13f)
            .setStrokeColor(Color.parseColor("#969998"))
            .setStrokeWidth(1)
            .into(findViewById(R.id.days))
        // The gradient runs from fully transparent (alpha 00) to opaque in the same grey, so
        // shadowView fades into the page background.
        ShapeCreator.create()
            .setGradientStartColor(Color.parseColor("#00F5F5F5"))
            .setGradientEndColor(Color.parseColor("#FFF5F5F5"))
            .setGradientAngle(270)
            .into(findViewById(R.id.shadowView))

        ShapeCreator.create()
            .setCornerRadius(6f)
            .setSolidColor(ContextCompat.getColor(this, R.color.colorAccent))
            .into(findViewById(R.id.search_btn))
    }

    /**
     * 给组件属性设置值
     */
    private fun initTitleView() {
        // The cast needs xbanner to be a direct child of the CollapsingToolbarLayout. Any other
        // parent throws ClassCastException.
        val layoutParams = findViewById<XBanner>(R.id.xbanner).layoutParams as CollapsingToolbarLayout.LayoutParams
        // Keeps the banner's aspect ratio fixed. For example, a 1080 px wide screen gives 1080 ×
        // 0.63 = 680.4, truncated to 680 px.
        layoutParams.height =
            (DisplayUtils.getScreenWidth(this) * 0.63).toInt() //动态设置顶部Banner高度，不同屏幕适配
        //动态设置toolbar高度
        findViewById<CollapsingToolbarLayout>(R.id.collapseActionView).minimumHeight =
            (DisplayUtils.getTitleHeight(this)
                    + DisplayUtils.getStatusHeight(this)
                    + DisplayUtils.dp2px(this, 50f))

        val appBarLayout = findViewById<AppBarLayout>(R.id.app_bar_layout)
        // The listener fires on state changes. Each change swaps which search field is visible and
        // copies the text across, so the visible field always shows the latest query.
        appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener(this) {
            override fun onStateChanged(app_bar_layout: AppBarLayout, state: State) {
                when (state) {
                    // The IDLE state, partway through a scroll, is handled exactly like EXPANDED.
                    State.EXPANDED -> {
                        //展开状态
                        updateUi(true)
                        // Copies the collapsed bar's query into the header field that is about to
                        // become visible.
                        findViewById<EditText>(R.id.search).setText(findViewById<EditText>(R.id.edit_content).text.toString())
                    }
                    State.COLLAPSED -> {
                        //折叠状态
                        updateUi(false)
                        // Copies the header field's query into the collapsed bar field that is
                        // about to become visible.
                        findViewById<EditText>(R.id.edit_content).setText(findViewById<EditText>(R.id.search).text.toString())
                    }
                    State.IDLE -> {
                        //中间状态
                        updateUi(true)
                        findViewById<EditText>(R.id.search).setText(findViewById<EditText>(R.id.edit_content).text.toString())
                    }
                }
            }
        })
        // 设置编辑框不可输入
        findViewById<TextView>(R.id.address).keyListener = null

        // Mirrors typing in the header field into the collapsed bar field as it happens, rather
        // than only on the next state change.
        findViewById<EditText>(R.id.search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Empty text is not mirrored. After the header field is cleared, edit_content
                // keeps its old query until a collapse copies the text across.
                if (!TextUtils.isEmpty(s.toString())) {
                    findViewById<EditText>(R.id.edit_content)
                        .setText(s.toString())
                }
            }
        })
    }

    /**
     * Switches the chrome between the large header and the compact bar. ll_bar and statusBarView
     * use INVISIBLE when expanded, so they keep their layout space and do not shift the views
     * around them.
     */
    fun updateUi(isExpand: Boolean) {
        if (isExpand) {
            //这里是AppBarLayout展开的时候处理方法
            findViewById<ImageView>(R.id.iv_back_white).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_bar).visibility = View.INVISIBLE
            findViewById<StatusBarView>(R.id.statusBarView).visibility = View.INVISIBLE
        } else {
            //这里是AppBarLayout收起的时候处理方法
            findViewById<ImageView>(R.id.iv_back_white).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_bar).visibility = View.VISIBLE
            findViewById<StatusBarView>(R.id.statusBarView).visibility = View.VISIBLE
            // In the collapsed bar the back arrow is switched to the dark drawable.
            findViewById<ImageView>(R.id.iv_back).setImageResource(R.drawable.black_left)
        }
    }

    override fun registerObserver() {
        // Runs for each list that getOperateAdList posts. Every emission resets the banner data,
        // reattaches the image loader and click handler, and restarts auto-play.
        homeStayViewModel.bannerAdList.observe(this) {
            findViewById<XBanner>(R.id.xbanner).apply {
                setPointsIsVisible(false)
                // Items in the posted list must be HomeOperateBannerModel, because the loader and
                // the click handler both cast to that type.
                setBannerData(it)
            }.loadImage { banner, model, view, position ->
                val v = view as ImageView
                GlideUtils.load(
                    v,
                    (model as HomeOperateBannerModel).xBannerUrl,
                    R.drawable.img_default_1,
                    R.drawable.img_default_1
                )
            }

            findViewById<XBanner>(R.id.xbanner).setOnItemClickListener { banner, model, view, position ->
                val xbannerModel: HomeOperateBannerModel = model as HomeOperateBannerModel
                AnalysisUtils.setLevel3Analysis("8001")
                // operateRoute chooses the destination from the clicked banner model, using the
                // banner's own context.
                banner.context.operateRoute(xbannerModel)
            }

            findViewById<XBanner>(R.id.xbanner).startAutoPlay()
        }
    }

    /**
     * Sets the default stay to one night. Check-in is now and check-out is
     * DateTimeUtils.getDateAfter(1). The category and ad requests are started after that.
     */
    override fun initData() {
        val date = Date()
        // df formats only the check-out label, for example March 7 becomes "03月07日". The check-in
        // label uses DateTimeUtils.longToStrs instead.
        val df = SimpleDateFormat("MM月dd日")
        // Produces the short form used in the collapsed bar, for example "03-07".
        val df_ = SimpleDateFormat("MM-dd")

        findViewById<TextView>(R.id.date_start).text = DateTimeUtils.longToStrs(date.time)

        findViewById<TextView>(R.id.ruzhu).text = DateTimeUtils.getDayofWeek(date).plus("入住")

        SpannableHelper.bind(findViewById<TextView>(R.id.tv_date_live_in))
            .add("住 ")
            .setTextColor(resources.getColor(R.color.color_999999))
            .add(df_.format(date))
            .setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            .show()

        startTime = date.time

        //获取明天日期
        val dateAfter = DateTimeUtils.getDateAfter(1)

        findViewById<TextView>(R.id.date_end).text = df.format(dateAfter)


        findViewById<TextView>(R.id.lidian).text = DateTimeUtils.getDayofWeek(dateAfter).plus("退房")

        SpannableHelper.bind(findViewById<TextView>(R.id.tv_date_live_out))
            .add("离 ")
            .setTextColor(resources.getColor(R.color.color_999999))
            .add(df_.format(dateAfter))
            .setTextColor(ContextCompat.getColor(this, R.color.colorAccent)).show()

        endTime = dateAfter.time

        // Fixed at one night to match the default span. Later picks recompute the count with
        // getDayCount.
        findViewById<TextView>(R.id.days).text = "共 1 晚"

        // 获取分类
        homeStayViewModel.getHomeStayCategory { loadCategory(it.toMutableList()) }

        // 操作区广告
        homeStayViewModel.getOperateAdList()
    }


    /**
     * The pager and the indicator are built from the same list, so tab i always maps to page i.
     */
    private fun loadCategory(dataList: MutableList<GoodsCategory>) {
        initViewPager(dataList)
        initIndicator(dataList)
    }
    private fun initViewPager(dataList: MutableList<GoodsCategory>) {
        // Pages are created on demand. Each one gets its category id as the string argument "cid",
        // and a null id would become the text "null" through the template.
        fragmentPagerAdapter = BaseFragmentPagerAdapter(supportFragmentManager,
            object : BaseFragmentPagerAdapter.OnRegisterFragmentCallBack {
                override fun createFragment(position: Int): Fragment {
                    val goodsCategory = dataList[position]
                    val bundle = Bundle()
                    bundle.putString("cid", "${goodsCategory.id}")
                    return HomeStayFragment().apply {
                        arguments = bundle
                    }
                }

                // Page count follows the list size and has no separate upper limit.
                override fun size(): Int = dataList.size
            })
        findViewById<ViewPager>(R.id.viewPager).adapter = fragmentPagerAdapter
        // Setting the limit to the category count keeps every page's fragment alive. For example,
        // with 5 categories all 5 stay created once loaded. ViewPager raises values below 1, such
        // as an empty list, to 1.
        findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = dataList.size
    }

    private fun initIndicator(dataList: MutableList<GoodsCategory>) {
        val commonNavigator = CommonNavigator(this)
        navigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return dataList.size
            }

            // Each tab title shows the category name with grey and near-black colours for
            // unselected and selected. Tapping it moves the pager to that index.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val clipPagerTitleView = ScaleTransitionPagerTitleView(context)
                clipPagerTitleView.text = dataList[index].name
                clipPagerTitleView.textSize = 16f
                clipPagerTitleView.normalColor = Color.parseColor("#969998")
                clipPagerTitleView.selectedColor = Color.parseColor("#161D1A")
                clipPagerTitleView.setOnClickListener {
                    findViewById<ViewPager>(R.id.viewPager).currentItem = index
                }
                return clipPagerTitleView
            }

            // The underline is 3 dp rounded, 2 dp thick and sits 10 dp from the bottom, in the
            // accent colour. Its width is set by MODE_WRAP_CONTENT.
            override fun getIndicator(context: Context): IPagerIndicator? {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.lineWidth =
                    DisplayUtils.dip2px(context, 24f).toFloat()
                linePagerIndicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                linePagerIndicator.roundRadius =
                    DisplayUtils.dip2px(context, 3f).toFloat()
                linePagerIndicator.lineHeight =
                    DisplayUtils.dip2px(context, 2f).toFloat()
                linePagerIndicator.yOffset =
                    DisplayUtils.dip2px(context, 10f).toFloat()
                linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.colorAccent))
                return linePagerIndicator
            }

            // Every tab gets equal weight 1.
            override fun getTitleWeight(context: Context, index: Int): Float {
                return 1f
            }
        }
        commonNavigator.adapter = navigatorAdapter
        findViewById<MagicIndicator>(R.id.tab).navigator = commonNavigator
        // Links pager scroll events to the indicator so the underline follows swipes. This runs
        // after both the navigator and the adapter are attached.
        ViewPagerHelper.bind(findViewById(R.id.tab), findViewById(R.id.viewPager))
    }

    /**
     * 显示选择城市
     */
    private fun showCityChooseDialog(list: List<AddressBean>) {
        // The first call builds and shows the popup. Later calls while it still exists reuse it
        // and only reload its list.
        if (addressDlg == null) {
            addressDlg = CitySelectDialog(this, list, false)
            addressDlg?.apply {
                // The first lambda runs on confirm. It stores the selected ids and name, updates
                // both address labels and closes the dialog.
                setOnCheckedListener({
                    cityCode = selectProvinceId
                    areaCode = selectCityId
                    areaName = selectCityName

                    this@HomeStayActivity.findViewById<TextView>(R.id.address).text = "${selectProvinceName}·${selectCityName}"
                    // tv_city_name shows the city name if present, otherwise the province name,
                    // and otherwise the placeholder "城市地名".
                    this@HomeStayActivity.findViewById<TextView>(R.id.tv_city_name).text = selectCityName.takeIf { !it.isNullOrEmpty() } ?: selectProvinceName.takeIf { !it.isNullOrEmpty() } ?: "城市地名"

                    dismiss()
                }, { code ->
                    personalViewModel.getRegion(code) {
                        loadAdapterData(it)
                    }
                })
            }

            // Neither an outside touch nor Back closes the popup. Only the confirm handler's
            // dismiss() closes it.
            XPopup.Builder(this).autoFocusEditText(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        // Clearing the reference here is what lets the next tap take the creation
                        // branch again.
                        addressDlg = null
                    }
                })
                .asCustom(addressDlg).show()
        } else {
            // Shows the existing dialog again if it was hidden, then replaces its list with the
            // fresh region data.
            if (addressDlg?.isShown() == false) {
                addressDlg?.show()
            }
            addressDlg?.loadAdapterData(list)
        }
    }

    override fun onClick(view: View) {
        when(view.id) {
            R.id.iv_back_white, R.id.iv_back -> finish()
            R.id.tv_search -> {
                // tv_search reads the collapsed bar field, while search_btn reads the header
                // field. Both then route with whatever dates and city are stored at that moment.
                searchContent = findViewById<EditText>(R.id.edit_content).text.toString()

                routeToHomestaySearch()
            }
            R.id.search_btn -> {
                searchContent = findViewById<EditText>(R.id.search).text.toString()
                routeToHomestaySearch()
            }
            // The calendar callback overwrites both stored timestamps and every date label, the
            // nights count included.
            R.id.date_container, R.id.ll_data ->
                CalendarHelper.showCalendar(this,
                    object : CalendarSelectedDialog.DateSelectedOption {
                        override fun selectedOption(
                            startDateStr: String?,
                            startDate: Date,
                            endDateStr: String?,
                            endDate: Date,
                            startDateSimple: String?,
                            endDateSimple: String?
                        ) {
                            startTime = startDate.time
                            endTime = endDate.time

                            findViewById<TextView>(R.id.date_start).text =
                                DateTimeUtils.longToStrs(startDate.time)
                            findViewById<TextView>(R.id.ruzhu).setText(
                                DateTimeUtils.getDayofWeek(startDate).plus("入住")
                            )
                            findViewById<TextView>(R.id.date_end).text =
                                DateTimeUtils.longToStrs(endDate.time)
                            findViewById<TextView>(R.id.lidian).setText(
                                DateTimeUtils.getDayofWeek(endDate).plus("退房")
                            )
                            // Nights come from getDayCount on the two picked dates, replacing the
                            // fixed "共 1 晚" set in initData.
                            findViewById<TextView>(R.id.days).text =
                                "共 ".plus(DateTimeUtils.getDayCount(startDate, endDate)).plus(" 晚")

                            // Uses the dialog's own short date strings here, whereas initData
                            // formats the same labels with "MM-dd".
                            SpannableHelper.bind(findViewById<TextView>(R.id.tv_date_live_in))
                                .add("住 ")
                                .setTextColor(resources.getColor(R.color.color_999999))
                                .add(startDateSimple)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        this@HomeStayActivity,
                                        R.color.colorAccent
                                    )
                                ).show()
                            SpannableHelper.bind(findViewById<TextView>(R.id.tv_date_live_out))
                                .add("离 ")
                                .setTextColor(resources.getColor(R.color.color_999999))
                                .add(endDateSimple)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        this@HomeStayActivity,
                                        R.color.colorAccent
                                    )
                                ).show()
                        }
                    }
                )
            R.id.address, R.id.tv_city_name -> {
                // The region fetch always starts from the fixed code "3300". Results arrive
                // asynchronously, and only then is the dialog opened or refreshed.
                personalViewModel.getRegion("3300") {
                    showCityChooseDialog(it)
                }
            }
        }
    }

    /**
     * 此处进行页面跳转
     */
    private fun routeToHomestaySearch() {
        // Passes the current shared state. cityCode, areaCode and areaName are still null if no
        // city was confirmed, and searchContent can be an empty string.
        HomeStaySearchActivity.startHomestaySearchActivity(
            this,
            startTime,
            endTime,
            searchContent,
            cityCode,
            areaCode,
            areaName
        )
    }
}
