/*
 * A search screen for homestays that gathers a keyword, stay dates, price range and region, and
 * passes them to HomeStayViewModel.searchHomestay. Results come back through LiveData and fill a
 * two-column staggered grid, one page at a time. The launcher packs the starting criteria into a
 * Bundle, and initData unpacks them before the first search. Three filter tabs, for star, price
 * and area, share one selection state through changeState. Each tab opens its own popup anchored
 * under the filter bar, and opening one tab closes the other two, so only one panel shows at a
 * time.
 */
package com.midevan.wsnb.ui.homestay.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.flexbox.FlexboxLayout
import com.midevan.common.ext.loadOrAddData
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.SoftKeyUtils
import com.midevan.common.utils.SpannableHelper
import com.midevan.common.utils.StringUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.base.BaseNewActivity
import com.midevan.wsnb.entry.mine.AddressBean
import com.midevan.wsnb.ext.ClickNoRepeatListener
import com.midevan.wsnb.ext.setViewClick
import com.midevan.wsnb.ui.home_new.weiget.StaggeredGridItemDecoration
import com.midevan.wsnb.ui.homestay.adapter.HomestaySearchResultAdapter
import com.midevan.wsnb.ui.homestay.calendar.CalendarHelper
import com.midevan.wsnb.ui.homestay.data.HomestaySearchResultModel
import com.midevan.wsnb.ui.homestay.dialog.BottomActionSheet
import com.midevan.wsnb.ui.homestay.dialog.CalendarSelectedDialog
import com.midevan.wsnb.ui.homestay.dialog.HomeStaySearchStarPopView
import com.midevan.wsnb.ui.homestay.dialog.HomstaySearchPriceFilterPopView
import com.midevan.wsnb.ui.homestay.mvvm.HomeStayViewModel
import com.midevan.wsnb.ui.newgoods.activity.HomestayGoodsDetailActivity
import com.midevan.wsnb.ui.personal.dialog.CitySelectDialog
import com.midevan.wsnb.ui.personal.vm.PersonalViewModel
import com.lorneza.library.statuslayout.StatusLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.ArrayList
import java.util.Date

class HomeStaySearchActivity : BaseNewActivity(), ClickNoRepeatListener {

    /**
     * Supplies the search call and the two LiveData streams that registerObserver listens to.
     */
    private val homeStayViewModel: HomeStayViewModel by viewModels()
    /**
     * Used only to fetch region lists for the city selection dialog.
     */
    private val personalViewModel: PersonalViewModel by viewModels()
    /**
     * Check-in and check-out times in epoch milliseconds. They are 0 when the launcher passed no
     * date, and the calendar callback replaces them.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0
    /**
     * The star and price popups are built on first use and then kept, so later taps only toggle
     * show and dismiss on the same instance.
     */
    private var staySearchStarPopView: HomeStaySearchStarPopView? = null
    private var filterPopView: HomstaySearchPriceFilterPopView? = null
    /**
     * Unlike the other popups, this is set back to null on dismiss, so each new open builds a
     * fresh dialog.
     */
    private var addressDlg: CitySelectDialog? = null
    /**
     * Region codes sent to the search. cityCode takes the dialog's province id and areaCode takes
     * its city id.
     */
    private var cityCode: String? = null
    private var areaCode: String? = null
    private val myAdapter: HomestaySearchResultAdapter by lazy {
        HomestaySearchResultAdapter()
    }
    private var starCount: Int = 0//选中星级
    /**
     * The price popup stores a 1-based index here, so 0 can mean no range. Tapping the third
     * option (index 2) gives 3.
     */
    private var priceRange: Int = 0//价格区间 0默认 其他选中区间索引

    override fun onStop() {
        super.onStop()
        // Closes the keyboard opened from the search box so it does not stay up over the next
        // screen.
        SoftKeyUtils.hideSoftKeyboard(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.homstay_search_activity
    }

    override fun isShowTitleBar(): Boolean {
        return false
    }

    override fun initView() {
        // The listed views send their taps to onClick below, through ClickNoRepeatListener.
        setViewClick(
            this,
            findViewById<TextView>(R.id.back),
            findViewById<LinearLayout>(R.id.ll_data),
            findViewById<TextView>(R.id.search_btn),
            findViewById<TextView>(R.id.star),
            findViewById<TextView>(R.id.price),
            findViewById<TextView>(R.id.area)
        )
        //自适应statusBar
        val layoutParams =
            findViewById<LinearLayout>(R.id.title_bar).layoutParams as LinearLayout.LayoutParams
        // Pushes the title bar down by the status bar height, because the screen has no title bar
        // of its own.
        val topMargin = DisplayUtils.getStatusHeight(this)
        layoutParams.setMargins(0, topMargin, 0, 0)

        // Searches from page one when the keyboard sends its action or an Enter key event arrives.
        // Returning true consumes the event, and any other action falls through to the default
        // handling.
        findViewById<EditText>(R.id.edit_content).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                search(true)
                SoftKeyUtils.hideSoftKeyboard(this)
                true
            } else {
                false
            }
        }
        // changeState loops over this list, so the three filter tabs must be added here before any
        // tab can be tapped.
        items.add(findViewById<TextView>(R.id.star))
        items.add(findViewById<TextView>(R.id.price))
        items.add(findViewById<TextView>(R.id.area))
        //设置刷新监听
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener { search(false) }
        //空态和错误态处理
        findViewById<StatusLayout>(R.id.sl_status).bindDataView(findViewById<RecyclerView>(R.id.recycler_view))
        // Tapping the empty-state icon shows the loading view and reruns the search from page one.
        findViewById<StatusLayout>(R.id.sl_status).bindClick(
            StatusLayout.Status.EMPTY,
            R.id.icon_empty
        ) {
            findViewById<StatusLayout>(R.id.sl_status).showStatus(StatusLayout.Status.LOADING)
            search(true)
        }

    }

    override fun initData() {
        val bundle = intent.extras
        // getLong returns 0 for a missing key. The launcher leaves out zero times, so an absent
        // date stays 0 here.
        startTime = bundle?.getLong("startTime") ?: 0
        endTime = bundle?.getLong("endTime") ?: 0
        SpannableHelper.bind(findViewById<TextView>(R.id.tv_date_live_in))
            .add("住 ")
            .setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            .add(DateTimeUtils.longToStr0(startTime))
            .setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            .show()
        SpannableHelper.bind(findViewById<TextView>(R.id.tv_date_live_out))
            .add("离 ")
            .setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            .add(DateTimeUtils.longToStr0(endTime))
            .setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            .show()
        cityCode = bundle?.getString("cityCode")
        areaCode = bundle?.getString("areaCode")
        // Falls back to the default area label when no area name was passed.
        findViewById<TextView>(R.id.area).text = bundle?.getString("areaName") ?: "位置区域"
        val searchKey = bundle?.getString("searchKey") ?: ""
        if (!StringUtils.isEmpty(searchKey)) {
            findViewById<EditText>(R.id.edit_content).setText(searchKey)
        }
        // A two-column vertical staggered grid with 12dp spacing between items.
        val mLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = mLayoutManager
        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(
            StaggeredGridItemDecoration(
                2,
                DisplayUtils.dp2px(this, 12f)
            )
        )
        findViewById<RecyclerView>(R.id.recycler_view).adapter = myAdapter
        // Item animations are switched off for this list.
        findViewById<RecyclerView>(R.id.recycler_view).itemAnimator = null
        // Opens the detail screen with the item id and the current stay dates, so dates picked in
        // the calendar carry over.
        myAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as HomestaySearchResultModel
            HomestayGoodsDetailActivity.go(this, data.id, startTime, endTime)
        }
        search(true)
    }

    /**
     * Reads every criterion at call time: the current box text, price range, star level, region codes and
     * dates. Any filter change therefore takes effect on the next call. isRefresh true starts
     * again from the first page, and false asks for the next one.
     */
    private fun search(isRefresh: Boolean) {
        homeStayViewModel.searchHomestay(
            isRefresh,
            findViewById<TextView>(R.id.edit_content).text.toString(),
            priceRange,
            starCount,
            cityCode,
            areaCode,
            startTime,
            endTime
        )
    }

    override fun registerObserver() {
        // loadOrAddData gets the view model's current page number together with the refresh
        // layout, so it can tell a first page from a later page and end the loading indicator.
        homeStayViewModel.homestaySearchResult.observe(this, Observer {
            myAdapter.loadOrAddData(
                it.toMutableList(),
                homeStayViewModel.searchPageNum,
                findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            )
        })
        // Any status update stops the refresh spinner and switches the status layout to that
        // status. On ERROR, load-more is also ended as failed, so the footer does not keep
        // spinning.
        homeStayViewModel.pageStatus.observe(this, {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            findViewById<StatusLayout>(R.id.sl_status).showStatus(it)
            if (it == StatusLayout.Status.ERROR) {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(false)
            }
        })
    }

    /**
     * Runs after a filter popup is dismissed. It changes the icon only if this tab is still the
     * selected one. If another tab took the selection in the meantime, the icons set by
     * changeState stay as they are.
     */
    private fun updateDrawable(view: TextView) {
        if (!view.isSelected) return
        val rightDrawable = ContextCompat.getDrawable(this, R.drawable.home_stay_search_down_blue)
        // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is set
        // first.
        rightDrawable?.setBounds(0, 0, rightDrawable.minimumWidth, rightDrawable.minimumHeight)
        view.setCompoundDrawables(null, null, rightDrawable, null) // 在TextView右边加个图标
    }

    private val items: MutableList<TextView> = ArrayList()

    /**
     * Marks only the tapped tab as selected. That tab gets the highlight colour and an up arrow,
     * and every other tab gets the grey colour and a down arrow. The same two drawable instances
     * are shared by all the tabs.
     */
    private fun changeState(textView: TextView) {
        val rightDrawable = ContextCompat.getDrawable(this, R.drawable.home_stay_search_down_back)
        rightDrawable?.setBounds(0, 0, rightDrawable.minimumWidth, rightDrawable.minimumHeight)
        val rightDrawable2 = ContextCompat.getDrawable(this, R.drawable.home_stay_search_up)
        rightDrawable2?.setBounds(0, 0, rightDrawable2.minimumWidth, rightDrawable2.minimumHeight)
        items.forEach {
            it.isSelected = it == textView
            if (it.isSelected) {
                it.setTextColor(resources.getColor(R.color.color_00BE6E))
                it.setCompoundDrawables(null, null, rightDrawable2, null) // 在TextView右边加个图标
            } else {
                it.setTextColor(resources.getColor(R.color.color_666666))
                it.setCompoundDrawables(null, null, rightDrawable, null) // 在TextView右边加个图标
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.back -> finish()
            R.id.ll_data -> {
                //展示时间选择
                CalendarHelper.showCalendar(
                    this,
                    object : CalendarSelectedDialog.DateSelectedOption {
                        // New dates only update the two labels. They are not searched until the
                        // next search call reads startTime and endTime.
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
                            SpannableHelper.bind(findViewById<TextView>(R.id.tv_date_live_in))
                                .add("住 ")
                                .setTextColor(resources.getColor(R.color.color_999999))
                                .add(startDateSimple)
                                .setTextColor(ContextCompat.getColor(this@HomeStaySearchActivity,R.color.colorAccent))
                                .show()
                            SpannableHelper.bind(findViewById<TextView>(R.id.tv_date_live_out))
                                .add("离 ")
                                .setTextColor(resources.getColor(R.color.color_999999))
                                .add(endDateSimple)
                                .setTextColor(ContextCompat.getColor(this@HomeStaySearchActivity,R.color.colorAccent))
                                .show()
                        }
                    })
            }
            R.id.search_btn -> {
                search(true)
                SoftKeyUtils.hideSoftKeyboard(this)
            }
            // Closes the price popup and the city dialog first, so the star panel opens alone.
            R.id.star -> {
                val textView = findViewById<TextView>(R.id.star)
                changeState(textView)
                if (filterPopView?.isShow == true) {
                    filterPopView?.dismiss()
                }
                dismissCityDialog()
                if (staySearchStarPopView == null) {
                    staySearchStarPopView = HomeStaySearchStarPopView(this).also { intact ->
                        intact.setClickOption { index, itemView ->
                            val tv = itemView.findViewById<TextView>(R.id.title)
                            // A tapped title that is still selected becomes the current star level
                            // as index plus one, so the first row gives 1, and the tab shows its
                            // text. A tapped title that is not selected resets the level to 0 and
                            // restores the default label. Either way the search reruns from page
                            // one.
                            if (tv.isSelected) {
                                starCount = index + 1
                                findViewById<TextView>(R.id.star).text = tv.text.toString()
                            } else {
                                starCount = 0
                                findViewById<TextView>(R.id.star).text = "星级"
                            }
                            search(true)
                        }
                    }
                    val asCustom = XPopup.Builder(this).atView(findViewById<FlexboxLayout>(R.id.filter))
                        .setPopupCallback(object : SimpleCallback() {
                            /**
                             * 窗口消失事件
                             * @param popupView
                             */
                            override fun onDismiss(popupView: BasePopupView) {
                                // When the popup closes, the tab's icon is changed to the
                                // closed-state arrow.
                                updateDrawable(findViewById<TextView>(R.id.star))
                            }
                        })
                        .asCustom(staySearchStarPopView)
                    asCustom.show()
                } else {
                    // After the first creation, tapping the tab again toggles the same popup.
                    if (staySearchStarPopView?.isShow == true) {
                        staySearchStarPopView?.dismiss()
                    } else {
                        staySearchStarPopView?.show()
                    }
                }
            }
            // Works like the star tab, but for the price popup. It closes the star popup and the
            // city dialog before opening its own.
            R.id.price -> {
                val textView = findViewById<TextView>(R.id.price)
                changeState(textView)
                if (staySearchStarPopView?.isShow == true) {
                    staySearchStarPopView?.dismiss()
                }
                dismissCityDialog()
                if (filterPopView == null) {
                    filterPopView = HomstaySearchPriceFilterPopView(this).also { intact ->
                        intact.setClickOption(object : BottomActionSheet.ClickOption {
                            override fun onClick(index: Int, view: View) {
                                // Choosing an option only records the range and updates the tab
                                // label. The search runs when onConfirm fires.
                                priceRange = index + 1
                                findViewById<TextView>(R.id.price).text = (view as TextView).text.toString()
                            }

                            override fun onConfirm() {
                                search(true)
                            }

                            override fun onClear() {
                                // Clearing returns to no range and the default label, without
                                // starting a new search.
                                priceRange = 0
                                findViewById<TextView>(R.id.price).text = "价格" }
                        })
                    }
                    val asCustom = XPopup.Builder(this).atView(findViewById<FlexboxLayout>(R.id.filter))
                        .setPopupCallback(object : SimpleCallback() {
                            override fun onDismiss(popupView: BasePopupView) {
                                updateDrawable(findViewById<TextView>(R.id.price))
                            }
                        })
                        .asCustom(filterPopView)
                        asCustom.show()
                } else {
                    if (filterPopView?.isShow == true) {
                        filterPopView?.dismiss()
                    } else {
                        filterPopView?.show()
                    }
                }
            }
            // Closes both other popups, then loads a region list before the city dialog can be
            // shown.
            R.id.area -> {
                val textView = findViewById<TextView>(R.id.area)
                changeState(textView)
                if (staySearchStarPopView?.isShow == true) {
                    staySearchStarPopView?.dismiss()
                }
                if (filterPopView?.isShow == true) {
                    filterPopView?.dismiss()
                }
                showCityDialog()
            }
        }
    }

    private fun showCityDialog() {
        // The dialog opens only inside this callback, once getRegion has delivered the list.
        personalViewModel.getRegion("3100") {
            showCityChooseDialog(it)
        }
    }

    /**
     * Called by the star and price tabs, so opening either one closes a visible city dialog.
     */
    private fun dismissCityDialog() {
        if (addressDlg?.isShown == true) {
            addressDlg?.dismiss()
        }
    }

    /**
     * On first use, builds the dialog around the fetched list and wires its two callbacks. If a
     * dialog is already open, it reloads the list into that dialog instead.
     */
    private fun showCityChooseDialog(province: List<AddressBean>) {
        if (addressDlg == null) {
            addressDlg = CitySelectDialog(
                this,
                province,
                false
            )
            // doSelect stores the chosen province and city ids as the search codes. It labels the
            // tab with the city name if there is one, otherwise the province name, otherwise the
            // default label, then closes the dialog. The search is not rerun at that point.
            // doSearch fetches the child regions for a code and loads them into the same dialog.
            addressDlg?.let { dialog ->
                dialog.setOnCheckedListener(
                    e = {
                        cityCode = dialog.selectProvinceId
                        areaCode = dialog.selectCityId
                        findViewById<TextView>(R.id.area).text =
                            if (dialog.selectCityName.isNullOrEmpty()) {
                                if (dialog.selectProvinceName.isNullOrEmpty()) "位置区域" else dialog.selectProvinceName
                            } else {
                                dialog.selectCityName
                            }
                        dialog.dismiss()
                    },
                    region = { code ->
                        personalViewModel.getRegion(code) { addressBeans ->
                            dialog.loadAdapterData(addressBeans)
                        }
                    }
                )
            }
            // Setting addressDlg back to null on dismiss means the next tap builds a new dialog
            // from a newly fetched list.
            XPopup.Builder(this).atView(findViewById<FlexboxLayout>(R.id.filter)).setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    updateDrawable(findViewById<TextView>(R.id.area))
                    addressDlg = null
                }
            }).asCustom(addressDlg).show()
        } else {
            // This branch runs only while the dialog instance is still alive. It shows the dialog
            // if it is hidden and replaces its data with the latest fetch.
            if (addressDlg?.isShown == false) {
                addressDlg?.show()
            }
            addressDlg?.loadAdapterData(province)
        }
    }

    companion object {
        /**
         * Starts the screen with the given starting criteria. Zero times and null or empty strings
         * are left out of the Bundle, so initData reads them back as 0, null or the default area
         * label.
         */
        fun startHomestaySearchActivity(
            context: Context, startTime: Long, endTime: Long,
            searchKey: String?, cityCode: String?, areaCode: String?, areaName: String?
        ) {
            val bundle = Bundle()
            if (startTime != 0L) {
                bundle.putLong("startTime", startTime)
            }
            if (endTime != 0L) {
                bundle.putLong("endTime", endTime)
            }
            if (!StringUtils.isEmpty(searchKey)) {
                bundle.putString("searchKey", searchKey)
            }
            if (!StringUtils.isEmpty(cityCode)) {
                bundle.putString("cityCode", cityCode)
            }
            if (!StringUtils.isEmpty(areaCode)) {
                bundle.putString("areaCode", areaCode)
            }
            if (!StringUtils.isEmpty(areaName)) {
                bundle.putString("areaName", areaName)
            }
            val intent = Intent(context, HomeStaySearchActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
