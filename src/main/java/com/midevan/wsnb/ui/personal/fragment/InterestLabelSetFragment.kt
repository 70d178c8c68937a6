/*
 * Shows interest tags from the activity-shared PersonalViewModel in a wrapping flexbox list and
 * lets the user toggle them on and off. initView binds the adapter to the RecyclerView, and
 * initData fetches the tags and replaces the adapter's data. Each tap flips one tag, redraws its
 * row, then rewrites the view model's user-info tag list from the adapter's current data.
 */
package com.midevan.wsnb.ui.personal.fragment

import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.init
import com.midevan.wsnb.base.BaseNewFragment
import com.midevan.wsnb.entry.user.TagListDTO
import com.midevan.wsnb.ui.personal.vm.PersonalViewModel

class InterestLabelSetFragment : BaseNewFragment() {

    /**
     * Scoped to the host activity, so the selected tags written here stay on the same instance
     * that other screens of that activity read.
     */
    private val personalViewModel: PersonalViewModel by activityViewModels()
    private val interestLabelTagAdapter =
        object :
            BaseQuickAdapter<TagListDTO, BaseViewHolder>(R.layout.item_interest_label_set) {
            override fun convert(holder: BaseViewHolder, item: TagListDTO) {
                val viewById = holder.getView<TextView>(R.id.tag_tv)
                viewById.text = item.tagName
                // Copying the flag into the view's selected state is what makes a toggled row look
                // different once setData rebinds it.
                viewById.isSelected = item.isSelected
            }

        }.apply {
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                item.isSelected = !item.isSelected
                setData(position, item)
                // The whole selected subset is rebuilt on every tap rather than patched, so the
                // list matches the adapter's selection in adapter order, and each selected tag
                // gets relationIdType 0.
                personalViewModel.mineUserInfo.tagList = data.filter { it.isSelected }.onEach { it.relationIdType = 0 }
            }
        }


    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.fbl_interest).init(FlexboxLayoutManager(requireContext()), interestLabelTagAdapter)
    }

    override fun initData() {
        personalViewModel.getSearchTagList {
            interestLabelTagAdapter.setNewInstance(it.toMutableList())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_interest_label_set
    }
}
