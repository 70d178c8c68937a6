/*
 * Binds group-buy entries that show how many people are still needed and a row of member avatars.
 * Each bind builds one 32dp placeholder ImageView per group slot inside ll_avatar. It then loads
 * the members' head pictures, in list order, into those placeholders by child index. Taps on
 * tv_join are delivered through the adapter's child-click listener.
 */
package com.midevan.wsnb.ui.newgoods.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.SpannableHelper
import com.midevan.wsnb.R
import com.midevan.wsnb.entry.groupbuy.GroupBuyJoinListBean
import com.midevan.wsnb.glide.GlideUtils

class GroupBuyJoinAdapter(layoutResId: Int = R.layout.item_group_buy_join) :
    BaseQuickAdapter<GroupBuyJoinListBean, BaseViewHolder>(layoutResId) {
    init {
        // Registers tv_join once per adapter, so the child-click listener receives taps on the
        // join button of any row.
        addChildClickViewIds(R.id.tv_join)
    }
    override fun convert(holder: BaseViewHolder, item: GroupBuyJoinListBean) {
        // Builds one line from three colored spans: a leading text, the leftCount() value in
        // color_FE541C, and a trailing text in color_black_b333333.
        SpannableHelper.bind(holder.getView<TextView>(R.id.tv_left_joiner))
            .add("还差")
            .setTextColor(context.resources.getColor(R.color.color_black_b333333))
            .add((item.leftCount()).toString())
            .setTextColor(context.resources.getColor(R.color.color_FE541C))
            .add("人成团")
            .setTextColor(context.resources.getColor(R.color.color_black_b333333))
            .show()
        addChildClickViewIds()
        val layoutBuyers = holder.getView<LinearLayout>(R.id.ll_avatar)
        layoutBuyers.removeAllViews()


        // Adds groupCount square slots of 32dp with a 4dp end margin. Slot 0 gets the
        // bg_group_leader background and the rest get bg_other_people. For example, a groupCount
        // of 3 adds one leader slot and two others.
        if (item.groupCount > 0){
            for (i in 0 until item.groupCount){
                val imageView = ImageView(context)
                imageView.let {
                    val params = LinearLayout.LayoutParams(DisplayUtils.dp2px(context, 32f), DisplayUtils.dp2px(context, 32f))
                    params.marginEnd = DisplayUtils.dp2px(context, 4f)
                    it.layoutParams = params
                    if (i == 0){
                        it.setBackgroundResource(R.drawable.bg_group_leader)
                    }else{
                        it.setBackgroundResource(R.drawable.bg_other_people)
                    }
                    layoutBuyers.addView(it)
                }
            }
        }

        // Member n goes into child n of ll_avatar, so the first member lands on the leader-styled
        // slot and the backgrounds stay visible for slots without a member.
        var index = 0
        item.tradeGroupTeamMemberDtoList.forEach { groupInfoBean ->
            val imageView: ImageView = layoutBuyers.getChildAt(index) as ImageView
            GlideUtils.loadCircle(imageView , groupInfoBean.userHeadPic)
            index++
        }
    }
}
