/*
 * Lists recommended users and lets the user follow or unfollow each one. initData shows the
 * loading status and asks FarmerSayViewModel for the list. registerObserver then maps the LiveData
 * result to the error, empty or data status. Tapping the attention button first passes a login
 * check, then records the row in clickItem and sends the toggle request. The attentionResult
 * observer reads clickItem back to flip that row's likeStatus and redraw it.
 */
package com.midevan.wsnb.ui.blog.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hjq.bar.TitleBar
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.init
import com.midevan.wsnb.base.BaseMVVMActivity
import com.midevan.wsnb.ui.blog.adapter.RecommendUserListAdapter
import com.midevan.wsnb.ui.blog.data.UserRecommendData
import com.midevan.wsnb.ui.blog.mvvm.FarmerSayViewModel
import com.midevan.wsnb.ui.login.helper.LoginHelper
import com.lorneza.library.statuslayout.StatusLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 推荐用户列表
 */
class RecommendUserListActivity : BaseMVVMActivity<FarmerSayViewModel>() {

    private val adapter:RecommendUserListAdapter by lazy { RecommendUserListAdapter() }

    override fun getLayoutId(): Int = R.layout.activity_recommend_user_list
    override fun getPageViewName(): Nothing? = null

    override fun initView() {
        // Both refresh and load-more get empty callbacks and are then switched off. The whole list
        // arrives in one request, with no paging.
        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).init({}, {})
        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).setEnableLoadMore(false)
        // After binding, the StatusLayout switches between the RecyclerView and its loading, empty
        // and error views.
        findViewById<StatusLayout>(R.id.statusLayout).bindDataView(findViewById<RecyclerView>(R.id.recyclerView))
        findViewById<RecyclerView>(R.id.recyclerView).init(LinearLayoutManager(this), adapter)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as UserRecommendData
            when(view.id) {
                 com.midevan.ymzx.R.id.tv_attention -> {
                    LoginHelper.checkLogin(object : LoginHelper.LoginSuccessCallback{
                        override fun loginSuccess() {
                            //关注用户
                            clickItem = item
                            // The requested state is the opposite of the current one. A likeStatus
                            // of 0 sends 1, and any other value sends 0. userId and userName are
                            // force-unwrapped, so a null in either throws here.
                            vm.attentionSay(item.userId!!, item.userType, item.userName!!, if (item.likeStatus == 0) 1 else 0 )
                        }
                    })
                }
            }
        }
    }

    override fun initData() {
        findViewById<StatusLayout>(R.id.statusLayout).showStatus(StatusLayout.Status.LOADING)
        vm.listRecommendUser()
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        if (titleBar != null) {
            titleBar.title = "推荐用户"
            titleBar.setBackgroundColor(resources.getColor(R.color.color_main_bg))
        }
    }

    override fun registerObserver() {
        // A null result counts as an error and an empty list as empty. Only a non-empty list
        // replaces the adapter data.
        vm.recommendUserListResult.observe(this){
            if (it == null) {
                findViewById<StatusLayout>(R.id.statusLayout).showStatus(StatusLayout.Status.ERROR)
            } else {
                if (it.isEmpty()) {
                    findViewById<StatusLayout>(R.id.statusLayout).showStatus(StatusLayout.Status.EMPTY)
                } else {
                    findViewById<StatusLayout>(R.id.statusLayout).showStatus(StatusLayout.Status.DATA)
                    adapter.setNewInstance(it.toMutableList())
                }
            }

        }
        vm.attentionResult.observe(this) {
            // If no row has been clicked yet, clickItem is null and the result is ignored.
            clickItem?.let { item ->
                var position = adapter.data.indexOf(item) + adapter.headerLayoutCount
                if (it != null && it ==  1){
                    showToast("关注成功")
                } else {
                    showToast("已取消关注")
                }
                // likeStatus is flipped locally on every result, whichever toast was shown, so the
                // row matches the request sent in the click handler.
                item.likeStatus = if (item.likeStatus == 0) 1 else 0
                adapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * This field carries the clicked row from the click handler to the attentionResult observer.
     * It is overwritten on each tap.
     */
    private var clickItem:UserRecommendData? = null

}
