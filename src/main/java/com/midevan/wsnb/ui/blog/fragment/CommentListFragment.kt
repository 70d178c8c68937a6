/*
 * A bottom popup that lists the comments of one talk, loads further pages, expands nested replies
 * inline, and lets the user like and post comments. Every list request goes through the
 * CommentViewModel, and a single observer receives all results. That observer decides where rows
 * go from the shared level and insertPostion fields, so a caller must set those fields before it
 * sends a request. commentList backs the adapter directly, so every change to it must be followed
 * by a notify call. A successful post inserts the new row locally and broadcasts the updated
 * comment count over EventBus.
 */
package com.midevan.wsnb.ui.blog.fragment

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.midevan.common.utils.DialogUtils
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.EventBusUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.app.AnChuApp
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.app.ext.init
import com.midevan.wsnb.databinding.FragmentCommentListBinding
import com.midevan.wsnb.entry.comment.CommentBean
import com.midevan.wsnb.entry.comment.CommentMoreBean
import com.midevan.wsnb.ui.blog.adapter.CommentAdapter
import com.midevan.wsnb.ui.blog.data.FarmerSayStatusEventbus
import com.midevan.wsnb.ui.blog.dialog.InputCommentDialog
import com.midevan.wsnb.ui.blog.mvvm.CommentViewModel
import com.midevan.wsnb.ui.login.helper.LoginHelper
import com.lorneza.library.statuslayout.StatusLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.impl.LoadingPopupView

/**
 * @describe 全部回复弹框
 */
class CommentListFragment(
    context: Context,
    var talkId: String,
    var parentCommentId: String?,
    var level: Int,
    var targetUserId: String?,
    var commentCount: Int = 0,
) : BottomPopupView(context) {

    /**
     * Binds lazily to the popup's last child view, which is looked up on its first access in
     * onCreate.
     */
    private val bind: FragmentCommentListBinding by lazy { FragmentCommentListBinding.bind(getChildAt(childCount - 1)) }

    /**
     * The adapter wraps commentList itself, so the list is edited in place and then followed by
     * notify calls.
     */
    private val adapter: CommentAdapter by lazy {
        CommentAdapter(commentList).apply {
            // The index i points into adapter.data, which is commentList.
            setOnItemChildClickListener { _, view, i ->
                val item = adapter.data[i]
                when (view.id) {
                    R.id.iv_like, R.id.tv_like_count -> {
                        LoginHelper.checkLogin(object : LoginHelper.LoginSuccessCallback {
                            override fun loginSuccess() {
                                item as CommentBean
                                //只有未点赞时可以点
                                if (item.isLike == 0) {
                                    showLoading(null)
                                    vm.commentLike(item.commentId) { success ->
                                        dismissLoading()
                                        if (success) {
                                            item.isLike = 1
                                            item.likeNum += 1
                                            adapter.notifyItemChanged(i)
                                        }
                                    }
                                }
                            }
                        })
                    }
                    // The reply rows returned for this request are inserted at this index, which
                    // pushes the "more" row down. For example, with the more row at 3 and two
                    // replies returned, the replies take 3 and 4 and the more row moves to 5.
                    R.id.tv_more -> {
                        if (isListLoading) return@setOnItemChildClickListener
                        insertPostion = i
                        //查看回复
                        item as CommentMoreBean
                        // level must be 2 before the request is sent, because the observer
                        // branches on level when the result arrives.
                        level = 2
                        landlordUserId = item.userId
                        // item.page starts at 1 when setData creates the row and goes up by one
                        // after each page that reports more data.
                        isListLoading = true
                        vm.getCommentList(talkId, item.parentCommentId, level, item.page)
                    }

                    R.id.tv_reply -> {
                        LoginHelper.checkLogin(object : LoginHelper.LoginSuccessCallback {
                            override fun loginSuccess() {
                                //回复 根据来源type 分类 回复
                                //评论
                                item as CommentBean
                                // A reply to an itemType 1 row uses that row's commentId as its
                                // parent. Any other row replies under its own parentCommentId, so
                                // the reply stays in the same thread.
                                if (item.itemType == 1) {
                                    InputCommentDialog.show(context, item.userName) { content ->
                                        apiAddComment(content, item.commentId, item.userId)
                                    }
                                    landlordUserId = item.userId
                                } else {
                                    //直接回复楼主
                                    InputCommentDialog.show(context, item.userName) { content ->
                                        apiAddComment(content, item.parentCommentId, item.userId)
                                    }
                                    landlordUserId = null
                                }
                            }
                        })
                    }
                }
            }
        }
    }
    /**
     * Shared between the tv_more click and the observer's second-level branch.
     */
    private var insertPostion: Int = 0
    /**
     * True while a list request is waiting for its result, since results are routed by level.
     */
    private var isListLoading: Boolean = false
    /**
     * Copied onto new and loaded reply beans so the adapter can mark the landlord.
     */
    private var landlordUserId: String? = null//楼主id
    /**
     * Created once on first use and reused by later showLoading calls.
     */
    private var loading: LoadingPopupView? = null
    /**
     * Constructed directly with the application, so one view model lives as long as this popup
     * instance.
     */
    private val vm: CommentViewModel by lazy {
        CommentViewModel(AnChuApp.getApp())
    }

    companion object {
        /**
         * Builds the popup with edit-text auto-focus and move-up-to-keyboard disabled. level
         * defaults to 1.
         */
        fun show(
            context: Context,
            talkId: String,
            parentCommentId: String?,
            level: Int = 1,
            targetUserId: String?,
            commentCount: Int = 0,
        ) {
            XPopup.Builder(context)
                .autoFocusEditText(false)
                .moveUpToKeyboard(false)
                .asCustom(
                    CommentListFragment(
                        context,
                        talkId,
                        parentCommentId,
                        level,
                        targetUserId,
                        commentCount
                    )
                ).show()
        }
    }

    //第一级评论列表的页码
    private var pageNum: Int = 1

    //数据源 按照多布局类型进行排列 第一级下的显示更多在其最后显示
    private val commentList = mutableListOf<MultiItemEntity>()

    //临时 存储第一级的数据
    private val firstList = mutableListOf<CommentBean>()


    override fun onCreate() {
        super.onCreate()

        //总评论数
        bind.tvTitle.text = commentCount.toString() + "条评论"

        //初始化列表
        bind.rvComment.init(bindAdapter = adapter)


        // Pull-to-refresh is disabled, so only load-more paging of the first level is active.
        bind.refreshLayout.setEnableRefresh(false)
        // Load-more advances pageNum and resets level to 1, so the observer appends the results as
        // first-level rows.
        bind.refreshLayout.init(onRefreshListener = {
            bind.refreshLayout.finishRefresh()
        }, onLoadMore = {
            if (isListLoading) {
                bind.refreshLayout.finishLoadMore()
                return@init
            }
            pageNum++
            level = 1 //默认查询第一级
            isListLoading = true
            vm.getCommentList(talkId, parentCommentId, level, pageNum)
        })


        // The status layout swaps rvComment for loading, empty or error views. The empty view's
        // button starts a comment with the popup's own parent and target.
        bind.slStatus.apply {
            bindDataView(bind.rvComment)
            setEmptyView(R.layout.layout_comment_empty)
            bindClick(StatusLayout.Status.EMPTY, R.id.tv_empty_btn) {
                LoginHelper.checkLogin(object : LoginHelper.LoginSuccessCallback {
                    override fun loginSuccess() {
                        InputCommentDialog.show(context) { content ->
                            apiAddComment(content, parentCommentId, targetUserId)
                        }
                    }
                })
            }
        }

        //取消
        bind.ivCancel.clickNoRepeat {
            dismiss()
        }

        // Posts with the popup's parentCommentId and targetUserId, the same as the empty-view
        // button.
        bind.tvInput.clickNoRepeat {
            LoginHelper.checkLogin(object : LoginHelper.LoginSuccessCallback {
                override fun loginSuccess() {
                    InputCommentDialog.show(context) { content ->
                        apiAddComment(content, parentCommentId, targetUserId)
                    }
                }
            })
        }

        // initData must run after the views are set up, because its observer and its first request
        // touch bind.
        initData()
    }


    private fun initData() {
        // The observer is tied to the host's lifecycle, so context must be a LifecycleOwner, and
        // it is removed in onDismiss. Each result is routed by the value level holds when it is
        // delivered, so isListLoading keeps one list request in flight at a time.
        vm.commentListResult.observe(context as LifecycleOwner) { data ->
            bind.refreshLayout.finishLoadMore()
            isListLoading = false
            data?.apply {
                when (level) {
                    1 -> {//第一级
                        // An empty first-level page shows the EMPTY status instead of the list.
                        if (data.records.isNullOrEmpty()) {
                            bind.slStatus.showStatus(StatusLayout.Status.EMPTY)
                            firstList.clear()
                        } else {
                            bind.slStatus.showStatus(StatusLayout.Status.DATA)
                            // The value -1 tells setData to append first-level rows.
                            setData(-1, data.records!!, false)
                        }
                        // Load-more stays enabled while current < pages. For example, page 2 of 3
                        // keeps it on and page 3 of 3 turns it off.
                        bind.refreshLayout.setEnableLoadMore(data.current < data.pages)
                    }
                    else -> { //第二级
                        // The more-flag decides whether the more row is kept and its page
                        // advanced, or removed.
                        setData(insertPostion, data.records!!, (data.current < data.pages))
                    }
                }
            } ?: let {
                // A null result is shown as an error only for the first page of level 1; a failed
                // later page steps pageNum back so the next load-more asks for it again. A failed
                // reply request leaves the list as it is.
                if (level == 1) {
                    if (pageNum == 1) {
                        //每次只加载取第一级错误 提示
                        bind.slStatus.showStatus(StatusLayout.Status.ERROR)
                    } else {
                        pageNum--
                    }
                }
            }
        }
        // The first load shows LOADING and requests page pageNum at level 1.
        bind.slStatus.showStatus(StatusLayout.Status.LOADING)
        level = 1
        isListLoading = true
        vm.getCommentList(talkId, parentCommentId, level, pageNum)

    }

    override fun getPopupHeight(): Int {
        // The popup takes 4/5 of the screen height. For example, 2400 px gives 1920 px.
        return DisplayUtils.getScreenHeight(context) * 4 / 5
    }

    override fun getImplLayoutId(): Int {
        return R.layout.fragment_comment_list
    }

    override fun onDismiss() {
        super.onDismiss()
        vm.commentListResult.removeObservers(context as LifecycleOwner)
    }


    //添加回复
    private fun apiAddComment(content: String, parentCommentId: String?, targetUserId: String?) {
        // Loading is dismissed in the callback whatever the result. A null success changes nothing
        // else.
        showLoading(null)
        vm.addComment(
            talkId,
            content,
            parentCommentId,
            targetUserId
        ) { success ->
            dismissLoading()
            success?.apply {
                //确认parentCommentId 插入到第一级下 如果为空则显示在最前
                var insertPosition = 0
                // An empty parent inserts at 0. Otherwise the insert goes right after the first
                // itemType 1 row whose commentId or parentCommentId matches. For example, with
                // rows [A, more, B] and a reply to B, innerPosition reaches 3, so the reply goes
                // at 3, just after B.
                if (!parentCommentId.isNullOrEmpty()) {//不为第一级 需使用innerPosition+1
                    var innerPosition = 0 //第二级索引
                    label@ for (item in commentList) {
                        innerPosition++
                        if (item.itemType == 1) {
                            item as CommentBean
                            if (item.commentId == success.parentCommentId || item.parentCommentId == success.parentCommentId) {
                                insertPosition = innerPosition
                                break@label//跳出循环
                            }
                        }
                    }
                }

                //单独处理楼主信息
                this.landlordUserId = this@CommentListFragment.landlordUserId
                commentList.add(insertPosition, this)
                adapter.notifyDataSetChanged()
                //滑动到新添的评论
                bind.rvComment.scrollToPosition(insertPosition)
                // The count shown in the title goes up by one and is posted with talkId so that
                // other screens can update their totals.
                commentCount += 1
                bind.tvTitle.text = commentCount.toString() + "条评论"
                //发送给 评论总数
                EventBusUtils.post(
                    FarmerSayStatusEventbus(
                        this.talkId,
                        null,
                        null,
                        null,
                        commentCount
                    )
                )
                // Posting the first comment switches the view from EMPTY to DATA.
                if (!bind.slStatus.isShowing(StatusLayout.Status.DATA)) {
                    bind.slStatus.showStatus(StatusLayout.Status.DATA)
                }
            }
        }
    }

    /**
     * The parameter firstList shadows the field of the same name. A position of -1 appends
     * first-level rows; any other position inserts replies there.
     */
    private fun setData(position: Int, firstList: List<CommentBean>, isHasMore: Boolean) {
        if (position == -1) {//添加第一级评论
            firstList.forEach { comment ->
                commentList.add(comment)
                //是否查看更多
                if (comment.subCommentCount!! > 0) {
                    val commentMore: CommentMoreBean = CommentMoreBean(
                        comment.subCommentCount!!,
                        comment.commentId,
                        comment.userId,
                        1,
                        0
                    )
                    commentList.add(commentMore)
                }
            }
            // The range insert is followed by a full refresh.
            adapter.notifyItemRangeInserted(commentList.size - firstList.size, firstList.size)
            adapter.notifyDataSetChanged()
        } else {//添加第二级评论
            // Replies are inserted in order from position, which leaves the more row at position +
            // firstList.size.
            firstList.forEachIndexed { index, comment ->
                comment.landlordUserId = landlordUserId
                commentList.add(index + position, comment)
            }
            if (isHasMore) {//查看更多还有数据
                (commentList[firstList.size + position] as CommentMoreBean?)?.run {
                    this.page++
                    this.showType = 1
                }
            } else {
                commentList.removeAt(firstList.size + position)
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The loading popup is built once with tip, or empty text if tip is null, and is shown only if
     * it is not already visible.
     */
    fun showLoading(tip: String? = null) {
        if (loading == null) {
            loading = DialogUtils.showLoading(context, tip ?: "")
        }
        loading?.apply {
            if (!this.isShow) {
                this.show()
            }
        }
    }

    /**
     * Does nothing if loading was never created.
     */
    fun dismissLoading() {
        loading?.dismiss()
    }
}
