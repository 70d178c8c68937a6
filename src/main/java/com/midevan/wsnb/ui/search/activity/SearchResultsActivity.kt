/*
 * Shows search results for a keyword passed in the intent, as either a two-column goods grid or a
 * store list. Searches start from the keyboard search action, the search button or the condition
 * bar. Each path calls searchSetting, which triggers autoRefresh on mSmartRefreshLayout, and its
 * refresh and load-more listeners call doSearch to trim the query, save history and ask
 * SearchResultViewModel to fetch. Results come back through LiveData observers that fill the
 * adapters, while pageStatus closes the refresh and drives the status layout. Location permission
 * is requested at start, and a granted location supplies an area code to the view model.
 */
package com.midevan.wsnb.ui.search.activity

import android.Manifest
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.amap.api.location.AMapLocation
import com.midevan.common.ext.loadOrAddData
import com.midevan.common.utils.ALog
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.PermissionUtils.PermissionRequestFragment
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.ToastUtils
import com.midevan.common.widget.ConditionsSearch
import com.midevan.wsnb.R
import com.midevan.wsnb.amap.LocationManager
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.base.BaseNewActivity
import com.midevan.wsnb.ui.home_new.goodsInfoRoute
import com.midevan.wsnb.ui.home_new.weiget.StaggeredGridItemDecoration
import com.midevan.wsnb.ui.search.adapter.SearchGoodsInfoAdapter
import com.midevan.wsnb.ui.search.adapter.SearchStoreAdapter
import com.midevan.wsnb.ui.search.mvvm.SearchResultViewModel
import com.midevan.wsnb.ui.search.mvvm.SearchViewModel
import com.midevan.wsnb.ui.shop.activity.StoreMainActivity
import com.leaf.library.StatusBarUtil
import com.lorneza.library.statuslayout.StatusLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.android.synthetic.main.search_result_activity.*
import kotlin.properties.Delegates

class SearchResultsActivity : BaseNewActivity(), PermissionRequestFragment.PermissionListener {
    internal val searchResultViewModel: SearchResultViewModel by viewModels()
    private val searchViewModel: SearchViewModel by viewModels()
    /**
     * Keeps setResult(RESULT_OK) to a single call, made on the first search, so the caller learns
     * that a search ran.
     */
    private var haveSetResult = false
    /**
     * Set from the condition bar; 3 selects the store list and any other value selects the goods
     * grid. It is also passed to the view model on every fetch.
     */
    private var searchType = 0

    private val goodsInfoAdapter: SearchGoodsInfoAdapter by lazy {
        SearchGoodsInfoAdapter().apply {
            setOnItemClickListener { adapter, _, pos ->
                val goodsInfo = (adapter as SearchGoodsInfoAdapter).data[pos]
                this@SearchResultsActivity.goodsInfoRoute(goodsInfo)
            }
        }
    }

    private val searchStoreAdapter: SearchStoreAdapter by lazy {
        SearchStoreAdapter().apply {
            setOnItemChildClickListener { adapter, view, pos ->
                val childModeInfo = (adapter as SearchStoreAdapter).data[pos]
                when (view.id) {
                    // Only the enter-store child view reacts; clicks on other child views are
                    // ignored.
                    com.midevan.ymzx.R.id.enterStoreTv -> {
                        StoreMainActivity.go(this@SearchResultsActivity, childModeInfo.storeInfo.storeId)
                    }
                }
            }
        }
    }
    private var searchName = ""
    /**
     * Both sort flags are copied from the condition bar when a condition is picked, and they are
     * sent with every later fetch, including load-more.
     */
    private var priceOder = true
    private var sellOder = true

    private var siteId = ""
    /**
     * On every assignment the condition bar is enabled exactly when the new value is false; the
     * pageStatus observer sets it back to false after each result.
     */
    private var isSearching: Boolean by Delegates.observable(false) { prop, old, new ->
        ALog.d("conditions_search", "isEnabled:${!new}")
        findViewById<ConditionsSearch>(R.id.conditions_search).setEnable(!new)
    }

    override fun getLayoutId(): Int = R.layout.search_result_activity
    override fun getPageViewName(): String? = null
    override fun isShowTitleBar(): Boolean = false

    override fun initView() {
        searchName = intent.getStringExtra("searchName") ?: ""
        siteId = intent.getStringExtra("site_id") ?: ""
        //顶部偏移状态栏+通知栏
        StatusBarUtil.setPaddingTop(this, linear)
        ShapeCreator.create().setCornerRadius(45f).setStrokeWidth(1)
            .setStrokeColor(ContextCompat.getColor(this, R.color.colorAccent))
            .into(linear_search)
        ed_search.isFocusable = true
        ed_search.isFocusableInTouchMode = true

        ed_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Reads the box text rather than s; the delete icon shows only while the box is
                // non-empty.
                delSearchIv.visibility = if (ed_search.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }

            override fun beforeTextChanged(input: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(input: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
        // Set after the watcher is installed so the delete icon reflects the initial keyword.
        ed_search.setText(searchName)
        ed_search.setOnEditorActionListener { _, p1, _ ->
            if (p1 == EditorInfo.IME_ACTION_SEARCH) {
                startSearch()
                true
            } else {
                false
            }
        }
        ed_search.setSelection(ed_search.text.toString().length)
        // Load-more passes false as refresh, and pull-to-refresh uses the default true. Both read
        // the keyword again from the box rather than from searchName.
        mSmartRefreshLayout.setOnLoadMoreListener {
            doSearch(false)
        }
        mSmartRefreshLayout.setOnRefreshListener {
            doSearch()
        }
        // The statuses from pageStatus are shown by sl_status over searchContentFrame.
        sl_status.bindDataView(searchContentFrame)

        goodsRv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        goodsRv.addItemDecoration(
            StaggeredGridItemDecoration(
                2, DisplayUtils.dp2px(
                    this,
                    12f
                )
            )
        )
        goodsRv.adapter = goodsInfoAdapter

        storeRv.layoutManager = LinearLayoutManager(this)
        storeRv.adapter = searchStoreAdapter
        conditions_search.setListener(object : ConditionsSearch.ConditionsSearchListener() {
            override fun searchClickListener(searchType: Int) {
                this@SearchResultsActivity.searchType = searchType
                priceOder = conditions_search.priceOder
                sellOder = conditions_search.sellOder
                searchSetting()
            }

            // The bar accepts a condition click only while the refresh layout is idle
            // (RefreshState.None), so a new sort cannot start during a running refresh or load.
            override fun searchEnable(): Boolean {
                return RefreshState.None == mSmartRefreshLayout.state
            }
        })
        title_back.clickNoRepeat {
            finish()
        }

        btn_search.clickNoRepeat {
            startSearch()
        }
        // Clearing also resets searchName, though doSearch recomputes it from the box anyway.
        delSearchIv.clickNoRepeat {
            ed_search.setText("")
            searchName = ""
        }
    }

    override fun initData() {
        // The first search uses the intent keyword; if it is blank, only the toast appears and
        // nothing is fetched.
        locationPermission()
        startSearch()
    }

    override fun registerObserver() {
        super.registerObserver()
        searchResultViewModel.goodsList.observe(this) {
            goodsInfoAdapter.loadOrAddData(it.toMutableList(), searchResultViewModel.searchPageNum, mSmartRefreshLayout)
        }
        searchResultViewModel.storeList.observe(this) {
            searchStoreAdapter.loadOrAddData(it.toMutableList(), searchResultViewModel.searchPageNum, mSmartRefreshLayout)
        }
        // Every status ends the pull-to-refresh. An ERROR also ends load-more as failed, so the
        // footer does not stay spinning.
        searchResultViewModel.pageStatus.observe(this) {
            mSmartRefreshLayout.finishRefresh()
            sl_status.showStatus(it)
            if (it == StatusLayout.Status.ERROR) {
                mSmartRefreshLayout.finishLoadMore(false)
            }
            isSearching = false
        }
    }

    private fun startSearch() {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(ed_search.windowToken, 0)
        var input = ed_search.text.toString()
        var end: Int = input.length - 1
        var st = 0
        var count = 0
        // trim leading and trailing characters <= ' '
        while (st <= end) {
            // The loop moves st forward over leading characters up to ' ' while count is 0, then
            // sets count to 1 and moves end back over trailing ones. For example, "  ab " gives st
            // 2 and end 3, which yields "ab". An all-blank "  " ends with st 2 and end 1, which
            // yields "".
            val cp: Char = input[if (count == 0) st else end]
            val needTrim = cp <= ' '
            if (count == 0) {
                if (!needTrim) {
                    count = 1
                    continue
                } else {
                    st++
                }
            } else {
                if (!needTrim) {
                    break
                } else {
                    end--
                }
            }
        }
        input = input.subSequence(st, end + 1).toString()
        // Only the trimmed text is checked, so whitespace-only input gets the toast and no search.
        if (TextUtils.isEmpty(input)) {
            ToastUtils.showShort("请输入搜索内容")
            return
        }
        // The fetch is not called directly; autoRefresh fires the refresh listener, which runs
        // doSearch.
        searchSetting()
    }

    private fun doSearch(refresh: Boolean = true) {
        val input = ed_search.text.toString()
        var end: Int = input.length - 1
        var st = 0
        var count = 0
        // trim leading and trailing characters <= ' '
        while (st <= end) {
            // This is the same trim as in startSearch, needed because doSearch also runs from
            // pull-to-refresh and load-more without going through startSearch.
            val cp: Char = input[if (count == 0) st else end]
            val needTrim = cp <= ' '
            if (count == 0) {
                if (!needTrim) {
                    count = 1
                    continue
                } else {
                    st++
                }
            } else {
                if (!needTrim) {
                    break
                } else {
                    end--
                }
            }
        }
        searchName = input.subSequence(st, end + 1).toString()
        // The trimmed keyword is saved to history on every fetch, including refresh and load-more
        // pages.
        searchViewModel.addSearchHistory(searchName)
        if (!haveSetResult) {
            setResult(RESULT_OK)
            haveSetResult = true
        }
        // Every fetch sends the current keyword, type and both sort flags together, so changing
        // any of them and refreshing restarts with the new combination.
        searchResultViewModel.searchGoodsOrStore(refresh, searchName, searchType, sellOder, priceOder)
    }

    private fun searchSetting() {
        // The two lists are mutually exclusive; switching type only changes visibility, and
        // autoRefresh then reloads the data.
        goodsRv.isVisible = searchType != 3
        storeRv.isVisible = searchType == 3
        mSmartRefreshLayout.autoRefresh()
    }

    private fun locationPermission() {
        // The request asks for coarse and fine location under PERMISSION_LOCATION; the outcome
        // arrives in permissionGranted or permissionDenied.
        PermissionRequestFragment.requestPermission(
            supportFragmentManager,
            PERMISSION_LOCATION, this,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        )
    }

    override fun permissionGranted(requestCode: Int) {

        LocationManager.init(object : LocationManager.OnLocationCallBack {
            override fun onChanged(location: AMapLocation) {
                ALog.d("province:${location.province}  adCode:${location.adCode}")
                // launchWhenResumed holds the area-code update until the activity is resumed, so a
                // fix that arrives in the background is applied on return.
                this@SearchResultsActivity.lifecycleScope.launchWhenResumed {
                    searchResultViewModel.adCode = location.adCode
                }
            }

            // Location errors are ignored, and searches continue without an area code.
            override fun onError() {

            }
        }).startLocation()
    }

    /**
     * Denial does nothing, and searching works without location.
     */
    override fun permissionDenied(requestCode: Int) {

    }

    companion object {
        const val PERMISSION_LOCATION = 432
    }
}
