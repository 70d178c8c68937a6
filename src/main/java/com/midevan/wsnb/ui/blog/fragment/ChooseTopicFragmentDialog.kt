/*
 * Shows a dialog where the user picks at most one topic from a paged list held by the
 * activity-scoped FarmerViewModel, and hands that choice back to the view model. initData asks for
 * the first page. registerObserver passes each emitted page to the adapter, and scrolling to the
 * end asks for the next page. Taps switch a single selection, tracked by selectedTopic and
 * selectedPos. Confirm writes the selection into selectedTopicInfo and dismisses, while close
 * dismisses without writing anything.
 */
package com.midevan.wsnb.ui.blog.fragment

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.ext.loadOrAddData
import com.midevan.common.utils.ShapeCreator
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.base.BaseDialogFragment
import com.midevan.wsnb.ext.formatWithW
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.ui.blog.data.TopicInfoModel
import com.midevan.wsnb.ui.blog.mvvm.FarmerViewModel

class ChooseTopicFragmentDialog : BaseDialogFragment(R.layout.fragment_farmer_say_choose_topic) {

    /**
     * Holds a copy of the chosen row, and confirm publishes exactly this value. It is null when
     * nothing is chosen, and it changes together with selectedPos.
     */
    private var selectedTopic: TopicInfoModel? = null
    private val farmerViewModel by activityViewModels<FarmerViewModel>()
    /**
     * Adapter position of the chosen row, or -1 when there is none. It is used to clear the old
     * row's flag when the choice moves.
     */
    private var selectedPos = -1
    private val topicSelectAdapter by lazy {
        TopicSelectAdapter().apply {
            // Example: with row 2 chosen, tapping row 5 clears row 2, marks row 5 and sets
            // selectedPos to 5. Tapping row 5 again clears it and resets selectedPos to -1.
            setOnItemClickListener { adapter, _, position ->
                adapter as TopicSelectAdapter
                val data = adapter.data
                if (selectedTopic == null) {
                    // nothing selected yet: select the tapped topic
                    val item = data[position].apply {
                        isSelected = true
                        // copy() runs after isSelected is set, so the stored copy also carries the
                        // selected flag.
                        selectedTopic = copy()
                        selectedPos = position
                    }
                    adapter.setData(position, item)
                    return@setOnItemClickListener
                }
                if (selectedPos == position) {
                    // tapped the selected topic again: clear the selection
                    val item = data[position].apply {
                        isSelected = false
                        selectedTopic = null
                        selectedPos = -1
                    }
                    adapter.setData(position, item)
                } else {
                    // switch the selection to the tapped topic
                    val selectedItem = data[selectedPos]
                    selectedItem.apply {
                        isSelected = false
                    }.also {
                        adapter.setData(selectedPos, it)
                    }
                    val item = data[position].apply {
                        isSelected = true
                        selectedTopic = copy()
                        selectedPos = position
                    }
                    adapter.setData(position, item)
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        ShapeCreator.create()
            .setCornerRadius(17f)
            .setSolidColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            .into(requireView().findViewById(R.id.confirmTv))
        requireView().findViewById<View>(R.id.closeIv).clickNoRepeat {
            dismiss()
        }
        requireView().findViewById<View>(R.id.confirmTv).clickNoRepeat {
            // When nothing is chosen this publishes null, so confirming without a choice clears
            // any topic set earlier.
            farmerViewModel.selectedTopicInfo.value = selectedTopic
            dismiss()
        }
        requireView().findViewById<RecyclerView>(R.id.topicRv).layoutManager =
            LinearLayoutManager(context)
        // Load-more asks for the next page with refresh set to false, and the view model keeps the
        // page counter.
        topicSelectAdapter.loadMoreModule.setOnLoadMoreListener {
            loadTopicList(false)
        }
        requireView().findViewById<RecyclerView>(R.id.topicRv).adapter = topicSelectAdapter

        ShapeCreator.create()
            .setCornerRadiusLT(12f)
            .setCornerRadiusRT(12f)
            .setSolidColor(Color.WHITE)
            .into(requireView().findViewById(R.id.rootFrame))
    }

    /**
     * The callback's Boolean reports success. Only a failure is handled, by putting the load-more
     * footer into its failed state.
     */
    private fun loadTopicList(refresh: Boolean = true) {
        farmerViewModel.loadTopicList(refresh) {
            if (!it) {
                topicSelectAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    override fun initData() {
        super.initData()
        loadTopicList()
    }

    override fun registerObserver() {
        super.registerObserver()
        // Each emitted page goes to loadOrAddData together with topicPageNum, with load-more on
        // and the empty view off.
        farmerViewModel.topicListData.observe(this) {
            topicSelectAdapter.loadOrAddData(
                it.toMutableList(),
                farmerViewModel.topicPageNum,
                null, true,
                false
            )
        }
    }

    private inner class TopicSelectAdapter :
        BaseQuickAdapter<TopicInfoModel, BaseViewHolder>(R.layout.item_farmer_say_select_topic),
        LoadMoreModule {

        override fun convert(holder: BaseViewHolder, item: TopicInfoModel) {
            // The box's selected state follows the model flag, which is why clicks call setData to
            // rebind the changed rows.
            holder.getView<View>(R.id.selectorBox).isSelected = item.isSelected
            GlideUtils.loadRadiusLeft(holder.getView(R.id.coverIv), item.topicImage, 6)
            // The title is wrapped in # marks, and its view id comes from a different R class than
            // the other ids.
            holder.setText(com.midevan.ymzx.R.id.titleTv, "#${item.topicName}#")
            holder.setText(
                R.id.contentTv,
                "${item.contentCount ?: 0}篇内容·${item.readNum.formatWithW()}次浏览"
            )
        }
    }
}
