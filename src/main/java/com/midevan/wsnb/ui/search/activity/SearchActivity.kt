/*
 * Search screen that shows hot keywords and the user's search history from SearchViewModel, and
 * takes a query from the keyboard's search key, the search button or a tapped keyword. Every query
 * goes through toIntent, which stores it in history, reloads history and then hands it to
 * intent(). intent() asks the view model whether the text is a coupon command: a command opens
 * CommandCouponDialog, and anything else launches SearchResultsActivity. History is reloaded again
 * when the results screen returns.
 */
package com.midevan.wsnb.ui.search.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.widget.ClearEditText
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.base.BaseNewActivity
import com.midevan.wsnb.ui.search.adapter.HotSearchAdapter
import com.midevan.wsnb.ui.search.adapter.SearchHistoryAdapter
import com.midevan.wsnb.ui.search.fragment.CommandCouponDialog
import com.midevan.wsnb.ui.search.mvvm.SearchViewModel
import com.leaf.library.StatusBarUtil
import com.lxj.xpopup.XPopup

class SearchActivity : BaseNewActivity() {

    private val searchViewModel: SearchViewModel by viewModels()

    /**
     * 搜索历史记录
     */
    private val searchHistoryAdapter: SearchHistoryAdapter by lazy {
        // Tapping a history keyword runs the same search again, so it is added to history once
        // more.
        SearchHistoryAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                toIntent((adapter as SearchHistoryAdapter).data[position])
            }
        }
    }

    /**
     * 热门搜索
     */
    private val hotSearchAdapter: HotSearchAdapter by lazy {
        HotSearchAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                toIntent((adapter as HotSearchAdapter).data[position])
            }
        }
    }

    /**
     * Read from the "site_id" extra in initView, or empty when the extra is absent. It is passed
     * on unchanged to the results screen.
     */
    private var siteId: String = ""
    override fun getLayoutId() = R.layout.search_activity

    override fun isShowTitleBar() = false

    override fun initView() {
        siteId = intent.getStringExtra("site_id").orEmpty()
        StatusBarUtil.setPaddingTop(this, findViewById<LinearLayout>(R.id.linear))
        ShapeCreator.create().setCornerRadius(
            16f
        ).setStrokeWidth(
            1
        ).setStrokeColor(ContextCompat.getColor(this, R.color.colorAccent)).into(
            findViewById<LinearLayout>(R.id.linear_search)
        )
        findViewById<ClearEditText>(R.id.ed_search).isFocusable = true
        findViewById<ClearEditText>(R.id.ed_search).isFocusableInTouchMode = true
        findViewById<ClearEditText>(R.id.ed_search).requestFocus()
        // Only the IME search action is consumed here. Other actions return false so the default
        // editor handling still runs.
        findViewById<ClearEditText>(R.id.ed_search).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                startSearch()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // FlexboxLayoutManager wraps the keyword chips into rows instead of a single column.
        findViewById<RecyclerView>(R.id.historyRv).layoutManager = FlexboxLayoutManager(this)
        findViewById<RecyclerView>(R.id.historyRv).adapter = searchHistoryAdapter
        findViewById<RecyclerView>(R.id.hotSearchRv).layoutManager = FlexboxLayoutManager(this)
        findViewById<RecyclerView>(R.id.hotSearchRv).adapter = hotSearchAdapter

        findViewById<LinearLayout>(R.id.title_back).clickNoRepeat { finish() }

        findViewById<TextView>(R.id.btn_search).clickNoRepeat {
            startSearch()
        }

        // History is cleared only after the user confirms the dialog. The section hides itself
        // once searchHistoryData emits an empty list.
        findViewById<LinearLayout>(R.id.ll_delete).clickNoRepeat {
            XPopup.Builder(this).autoFocusEditText(false)
                .asConfirm("提示", "确认删除历史搜索？") { searchViewModel.clearSearchHistory() }
                .show()
        }
    }

    override fun registerObserver() {
        super.registerObserver()
        searchViewModel.searchHistoryData.observe(this) { ls ->
            findViewById<RelativeLayout>(R.id.searchHistoryRoot).isVisible = ls.isNotEmpty()
            searchHistoryAdapter.setNewInstance(ls)
        }
        searchViewModel.hotSearchData.observe(this) {
            hotSearchAdapter.setNewInstance(it)
        }
    }

    override fun initData() {
        searchViewModel.loadHotSearchKey()
        searchViewModel.loadSearchHistory()
    }

    override fun getPageViewName() = null

    /**
     * Text is trimmed of every character up to and including space, so "  tea \n" searches "tea".
     * Whitespace-only input becomes empty and shows a toast instead of searching.
     */
    private fun startSearch() {
        val inputManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the soft keyboard before the query is checked.
        inputManager.hideSoftInputFromWindow(
            findViewById<ClearEditText>(R.id.ed_search).windowToken,
            0
        )
        if (!TextUtils.isEmpty(findViewById<ClearEditText>(R.id.ed_search).text.toString().trim { it <= ' ' })) {
            toIntent(findViewById<ClearEditText>(R.id.ed_search).text.toString().trim { it <= ' ' })
        } else {
            searchViewModel.showToast("请输入搜索内容")
        }
    }

    /**
     * History is saved before it is reloaded, so the list already holds the new keyword when the
     * results screen opens.
     */
    private fun toIntent(search: String) {
        searchViewModel.addSearchHistory(search)
        searchViewModel.loadSearchHistory()
        intent(search)
    }

    private fun intent(name: String) {
        // The field is cleared before the request, so coming back from results shows an empty box.
        // The loading indicator stays up until the command check calls back.
        findViewById<ClearEditText>(R.id.ed_search).setText("")
        showLoading()
        searchViewModel.searchCouponCommand(name) { isCommand ->
            dismissLoading()
            if (isCommand) {
                val dialog = CommandCouponDialog()
                dialog.show(supportFragmentManager, "CommandCouponDialog")
            } else {
                val intent = Intent(this, SearchResultsActivity::class.java)
                intent.putExtra("searchName", name)
                intent.putExtra("site_id", siteId)
                searchResultRegister.launch(intent)
            }
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which the Activity Result API requires. Its callback refreshes history after the results
     * screen closes.
     */
    private val searchResultRegister =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            searchViewModel.loadSearchHistory()
        }
}
