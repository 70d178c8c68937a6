/*
 * Wraps a RecyclerView in a FrameLayout that also holds a loading view and, once data arrives, an
 * empty-state view, plus an optional GuessLikeNewGoodsView recommendation block. The constructor
 * reads styled attributes, builds the container, adds the RecyclerView and inflates the loading
 * layout. One of the setAdapter or setMultiItemAdapter overloads then attaches an adapter and an
 * empty view and registers dataObserver. Each onChanged or onItemRangeInserted callback runs
 * showEmptyLayout, which swaps the loading, empty and guess views. isAddListener pairs observer
 * registration with attach and detach so the observer is registered at most once.
 */
package com.midevan.wsnb.recyclerView

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DisplayUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.base.BaseCommonDataViewModel
import com.midevan.wsnb.ui.newgoods.widget.GuessLikeNewGoodsView

class LoadingRecyclerView : LinearLayout {

    /**
     * Stays true until the first data callback; the loading view is removed at that point and
     * never re-added.
     */
    private var isInflateLoading = true
    /**
     * Children are stacked in the FrameLayout: the loading view, the RecyclerView and, when the
     * adapter is empty, emptyView.
     */
    private val contentViewContainer = FrameLayout(context) //内容根布局
    private lateinit var recyclerView: RecyclerView
    private var emptyView: View? = null
    private var loadingView: View? = null
    private var viewModel: BaseCommonDataViewModel? = null
    private var guessView: GuessLikeNewGoodsView? = null
    /**
     * When true, the guess view is created and reloaded on every data callback whatever the item
     * count. When false, it appears only while the adapter is empty and a viewModel was given.
     */
    private var isAlwaysShowGuess = false

    private var mMarginStart = 6f
    private var mMarginEnd = 6f

    val recyclView: RecyclerView
        get() = recyclerView

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Attributes are read by index: 0 background colour, 1 margin (default 6dp), 2 end padding and
     * 3 start padding. margin must be set before addRecyclerView, which reads it for the
     * RecyclerView's start and end margins.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, 0) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.LoadingRecyclerView)
        margin = array.getDimensionPixelSize(1, DisplayUtils.dp2px(context, 6f))
        var contentPaddingStart = array.getDimensionPixelSize(3, 0)
        var contentPaddingEnd = array.getDimensionPixelSize(2, 0)
        val backgroundColor = array.getColor(0, context.resources.getColor(R.color.F5F5F5))//background
        orientation = VERTICAL
        contentViewContainer.setBackgroundColor(backgroundColor)
        addView(contentViewContainer, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The TypedArray is recycled once every value has been read into locals.
        array?.recycle()
        addRecyclerView(contentPaddingStart, contentPaddingEnd)
    }

    /**
     * Removes the previous empty view from the container and stores the new one. It is only added
     * back by showEmptyLayout when the adapter reports zero items.
     */
    fun setEmptyView(emptyId: View) {
        emptyView?.let {
            contentViewContainer.removeView(it)
        }
        emptyView = emptyId
    }

    private var isAddListener = false
    private var observedAdapter: RecyclerView.Adapter<*>? = null

    private fun addRecyclerView(contentPaddingStart:Int = 0,contentPaddingEnd:Int = 0) {
        recyclerView = RecyclerView(context)
        // Padding is horizontal only, so items can scroll under the padding area while the margins
        // set below stay fixed.
        recyclerView.setPadding(contentPaddingStart,0,contentPaddingEnd,0)
        val beforeViewLayoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        beforeViewLayoutParams.marginStart = margin
        beforeViewLayoutParams.marginEnd = margin
        recyclerView.layoutParams = beforeViewLayoutParams
        recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        contentViewContainer.addView(recyclerView)
        addLoadView()
    }

    //添加加载动画
    private fun addLoadView() {
        loadingView = LayoutInflater.from(context).inflate(R.layout.loading_layout, null)
        loadingView?.let {
            // childCount here is this LinearLayout's count, which is 1 (the container), so the
            // index is 0. The loading view therefore sits beneath the RecyclerView in the
            // FrameLayout and shows through while the list is empty.
            contentViewContainer.addView(it, childCount - 1)
        }
    }

    @SuppressLint("InflateParams")
    fun <T, VH : BaseViewHolder> setAdapter(
        adapter: BaseQuickAdapter<T, VH>,
        emptyId: Int = R.layout.status_layout_empty,
        emptyTitle: String? = null,
        vm: BaseCommonDataViewModel? = null,
        alwaysShowGuess: Boolean = false
    ) {
        this.isAlwaysShowGuess = alwaysShowGuess
        this.viewModel = vm
        recyclerView.adapter = adapter
        // With a null title the subMsg text view is hidden. Otherwise it shows the given title.
        emptyView = LayoutInflater.from(context).inflate(emptyId, null)
        if (emptyTitle != null) {
            emptyView?.findViewById<TextView>(R.id.subMsg)?.text = emptyTitle
        } else {
            emptyView?.findViewById<TextView>(R.id.subMsg)?.visibility = View.GONE
        }
        // Registers the observer now if the view is already attached. Otherwise onAttachedToWindow
        // does it.
        setDefaultRecyclerView()
    }

    fun <T, VH : BaseViewHolder> setAdapter(adapter: BaseQuickAdapter<T, VH>, emptyId: View, vm: BaseCommonDataViewModel? = null, alwaysShowGuess: Boolean = false) {
        this.isAlwaysShowGuess = alwaysShowGuess
        viewModel = vm
        recyclerView.adapter = adapter
        emptyView = emptyId
        setDefaultRecyclerView()
    }


    fun <T : MultiItemEntity, VH : BaseViewHolder> setMultiItemAdapter(
        adapter: BaseMultiItemQuickAdapter<T, VH>, emptyId: Int, emptyTitle: String, vm: BaseCommonDataViewModel? = null, alwaysShowGuess: Boolean = false, marinSize: Float = 6f) {
        mMarginStart=marinSize
        mMarginEnd=marinSize
        this.isAlwaysShowGuess = alwaysShowGuess
        viewModel = vm
        recyclerView.adapter = adapter
        emptyView = LayoutInflater.from(context).inflate(emptyId, null)
        // Unlike the layout-id setAdapter overload, an empty title leaves subMsg visible with the
        // layout's own text.
        if (emptyTitle.isNotEmpty()){
            emptyView?.findViewById<TextView>(R.id.subMsg)?.text = emptyTitle
        }
        setDefaultRecyclerView()
    }

    fun <T : MultiItemEntity, VH : BaseViewHolder> setMultiItemAdapter(adapter: BaseMultiItemQuickAdapter<T, VH>, emptyId: View, vm: BaseCommonDataViewModel? = null, alwaysShowGuess: Boolean = false) {
        this.isAlwaysShowGuess = alwaysShowGuess
        viewModel = vm
        recyclerView.adapter = adapter
        emptyView = emptyId
        setDefaultRecyclerView()
    }


    private fun setDefaultRecyclerView() {
        addAdapterDataListener()
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregisters on detach so the adapter does not keep calling into a detached view. The
        // flag lets onAttachedToWindow register again.
        if (isAddListener) {
            observedAdapter?.unregisterAdapterDataObserver(dataObserver)
            isAddListener = false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addAdapterDataListener()
    }


    private fun addAdapterDataListener() {
        // Registers once per adapter: a different adapter set later takes the observer over from
        // the previous one. If no adapter is set yet, the flag stays false so a later setAdapter
        // call or attach retries.
        if (isAddListener && observedAdapter !== recyclerView.adapter) {
            observedAdapter?.unregisterAdapterDataObserver(dataObserver)
            isAddListener = false
        }
        if (!isAddListener) {
            if (recyclerView.adapter != null) {
                recyclerView.adapter?.registerAdapterDataObserver(dataObserver)
                observedAdapter = recyclerView.adapter
                isAddListener = true
                return
            }
            isAddListener = false
        }

    }

    /**
     * Guards against re-entry: a nested showEmptyLayout call made while one is running is ignored.
     */
    private var isExecuting = false

    private fun showEmptyLayout() {
        if (!isExecuting) {
            isExecuting = true
            if (isInflateLoading) {
                isInflateLoading = false
                loadingView?.let {
                    contentViewContainer.removeView(it)
                    loadingView = null
                }
            }
            if (guessView == null && isAlwaysShowGuess) {
                // The guess view is attached to this LinearLayout, below the container, and is
                // given the enclosing NestedScrollView if there is one.
                guessView = GuessLikeNewGoodsView.addRecommend(context, "", this, viewModel, parent as? NestedScrollView)
            }
            if (isAlwaysShowGuess) {
                guessView?.loadGuessData()
            }

            if (recyclerView.adapter?.itemCount == 0) {
                if (contentViewContainer.indexOfChild(emptyView) == -1) {
                    // The empty view fills the container when no viewModel is set. It wraps its
                    // content when a viewModel is set, so the guess view below stays reachable.
                    contentViewContainer.addView(emptyView, -1, ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, if (viewModel == null) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT))
                }
                if((!isAlwaysShowGuess) && viewModel != null){
                    if (guessView == null) {
                        guessView = GuessLikeNewGoodsView.addRecommend(context, "", this, viewModel, parent as? NestedScrollView)
                    }
                    guessView?.loadGuessData()
                }
            } else {
                if (contentViewContainer.indexOfChild(emptyView) != -1) {
                    contentViewContainer.removeView(emptyView)
                }
                // Once items exist, a guess view that is not always-on is removed and its
                // reference cleared. A later empty state then creates a fresh one.
                if ((!isAlwaysShowGuess) && viewModel != null) {
                    guessView?.let {
                        if (indexOfChild(it) != -1) {
                            removeView(it)
                        }
                        guessView = null
                    }
                }
            }

            isExecuting = false
        }
    }

    private var margin = 0
    /**
     * Only full changes and insertions re-run showEmptyLayout. Other notifications, such as range
     * removals, leave the current empty or loading state as it is.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            LogUtils.d("onChanged")
            showEmptyLayout()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            showEmptyLayout()
        }
    }

    fun getLayoutManager(): RecyclerView.LayoutManager {
        // Throws NullPointerException if no layout manager has been set on the RecyclerView.
        return recyclerView.layoutManager!!
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager?) {
        this.recyclerView.layoutManager = layoutManager
    }

}
