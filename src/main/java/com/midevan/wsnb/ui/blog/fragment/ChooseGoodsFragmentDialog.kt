/*
 * Dialog that lets the user search a paged goods list, pick at most one item and pass it back
 * through the activity-scoped FarmerViewModel. initData starts a refresh load, and the ViewModel
 * publishes each page on goodsListData. registerObserver hands each page, with goodsPageNum, to
 * the adapter through loadOrAddData. A search from the keyboard action or the search button
 * reloads with the current text, while load-more requests the next page with the saved keyword.
 * The click handler keeps selectedPos and selectedGoods in step with each item's isSelected flag,
 * and confirm writes that selection to selectedGoodsInfo before dismissing.
 */
package com.midevan.wsnb.ui.blog.fragment

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.ext.loadOrAddData
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.SpannableHelper
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.init
import com.midevan.wsnb.base.BaseDialogFragment
import com.midevan.wsnb.ext.ClickNoRepeatListener
import com.midevan.wsnb.ext.priceScale
import com.midevan.wsnb.ext.setViewClick
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.ui.blog.data.GoodsInfoModel
import com.midevan.wsnb.ui.blog.mvvm.FarmerViewModel
import kotlinx.android.synthetic.main.fragment_farmer_say_choose_goods.*

class ChooseGoodsFragmentDialog : BaseDialogFragment(R.layout.fragment_farmer_say_choose_goods), ClickNoRepeatListener {

    // Scoped to the host activity, so the selection written on confirm stays readable by the
    // activity's other users after this dialog is gone.
    private val farmerViewModel by activityViewModels<FarmerViewModel>()

    // Keyword of the last refresh; load-more calls reuse it, so later pages match the shown
    // results even if the field was edited since.
    private var searchKey = ""

    // Adapter index of the selected row, -1 when none; must always change together with
    // selectedGoods.
    private var selectedPos = -1

    // Item sent to the ViewModel on confirm; null means nothing is chosen, and confirm then writes
    // null.
    private var selectedGoods: GoodsInfoModel? = null

    private val goodsSelectAdapter by lazy {
        GoodsSelectAdapter().apply {
            // Single-choice toggle: the first tap selects, tapping the selected row clears it, and
            // tapping another row unsets the old one first. For example, with row 2 selected,
            // tapping row 5 clears row 2, marks row 5 and sets selectedPos to 5.
            setOnItemClickListener { adapter, _, position ->
                val data = (adapter as GoodsSelectAdapter).data
                if (selectedGoods == null) {
                    val item = data[position].apply {
                        this.isSelected = true
                    }
                    selectedGoods = item.copy()
                    selectedPos = position
                    // setData rewrites the row so convert redraws its selector box from the new
                    // isSelected value.
                    adapter.setData(position, item)
                } else {
                    if (selectedPos == position) {
                        val item = data[position].apply {
                            this.isSelected = false
                        }
                        selectedGoods = null
                        selectedPos = -1
                        adapter.setData(position, item)
                    } else {
                        val lastPos = selectedPos
                        val lastItem = data[selectedPos].apply {
                            this.isSelected = false
                        }
                        adapter.setData(lastPos, lastItem)

                        val item = data[position].apply {
                            this.isSelected = true
                        }
                        selectedGoods = item.copy()
                        selectedPos = position
                        adapter.setData(position, item)
                    }
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        // 背景 shape 设置
        ShapeCreator.create()
            .setCornerRadius(17f)
            .setSolidColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            .into(confirmTv)

        ShapeCreator.create()
            .setCornerRadiusLT(12f)
            .setCornerRadiusRT(12f)
            .setSolidColor(Color.WHITE)
            .into(rootFrame)

        ShapeCreator.create()
            .setSolidColor(ContextCompat.getColor(requireContext(), R.color.color_main_bg))
            .setCornerRadius(17f)
            .into(searchEt)

        // 搜索按钮监听
        searchEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                startSearch()
                true
            } else {
                false
            }
        }

        // Load-more passes false, so searchKey is not re-read and paging continues the current
        // search.
        goodsSelectAdapter.loadMoreModule.setOnLoadMoreListener {
            loadGoodsList(false)
        }

        goodsRv.init(LinearLayoutManager(context), goodsSelectAdapter)

        // Routes clicks on these three views to onClick below.
        setViewClick(this, searchTv, closeIv, confirmTv)
    }

    override fun initData() {
        super.initData()
        loadGoodsList()
    }

    override fun registerObserver() {
        super.registerObserver()
        farmerViewModel.goodsListData.observe(this) {
            // loadMoreEnable keeps the load-more footer active, and showEmpty false means no empty
            // view appears for an empty result.
            goodsSelectAdapter.loadOrAddData(
                it.toMutableList(),
                farmerViewModel.goodsPageNum,
                null, true,
                false
            )
        }
    }

    private fun startSearch() {
        val imm =
            requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the soft keyboard if it is open.
        imm.hideSoftInputFromWindow(searchEt.windowToken, 0)
        loadGoodsList()
    }

    private fun loadGoodsList(isRefresh: Boolean = true) {
        // Only a refresh reads the text field; next-page loads keep the stored keyword.
        if (isRefresh) {
            searchKey = searchEt.text.toString()
            selectedPos = -1
            selectedGoods = null
        }
        farmerViewModel.loadGoodsList(isRefresh, searchKey) {
            // The callback gets a success flag; on failure the load-more footer switches to its
            // failed state instead of waiting.
            if (!it) {
                goodsSelectAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    override fun onClick(view: View) {
        when (view) {
            searchTv -> {
                startSearch()
            }
            closeIv -> {
                dismiss()
            }
            confirmTv -> {
                // May publish null when no row is selected.
                farmerViewModel.selectedGoodsInfo.value = selectedGoods
                dismiss()
            }
        }
    }

    private inner class GoodsSelectAdapter :
        BaseQuickAdapter<GoodsInfoModel, BaseViewHolder>(R.layout.item_farmer_say_select_goods),
        LoadMoreModule {
        override fun convert(viewHolder: BaseViewHolder, t: GoodsInfoModel) {
            // The selector box mirrors isSelected, so the rows toggled by the click handler render
            // checked or unchecked.
            viewHolder.getView<View>(R.id.selectorBox).isSelected = t.isSelected
            viewHolder.getView<ImageView>(R.id.coverIv).apply {
                GlideUtils.loadRadius(this, t.goodsImage, 6)
            }
            viewHolder.setText(R.id.goodsNameTv, t.goodsName)
            viewHolder.getView<TextView>(R.id.priceTv).apply {
                // Price text is a "¥" sign followed by sellPrice formatted through priceScale.
                SpannableHelper.bind(this)
                    .add("¥")
                    .setTextSize(12)
                    .add(t.sellPrice.priceScale())
                    .show()
            }
        }

    }

}
