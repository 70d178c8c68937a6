/*
 * Binds recommended users as list rows with avatar, name, like and fan counts, and a follow button
 * that reflects likeStatus. Follow taps reach the host through the item-child listener registered
 * in init. The counts are shortened with formatWithW, and every text view gets the medium style
 * after its text is set.
 */
package com.midevan.wsnb.ui.blog.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.ShapeCreator
import com.midevan.wsnb.app.ext.setMediumStyle
import com.midevan.wsnb.ext.formatWithW
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.ui.blog.data.UserRecommendData
import com.midevan.ymzx.R

class RecommendUserListAdapter(
    layoutResId: Int = com.midevan.wsnb.R.layout.item_recommend_user_list
) :
    BaseQuickAdapter<UserRecommendData, BaseViewHolder>(layoutResId, null) {

    init {
        addChildClickViewIds(R.id.tv_attention)
    }

    override fun convert(helper: BaseViewHolder, item: UserRecommendData) {
        val colorStatus: Int
        // A likeStatus of 1 gives the grey followed label, and any other value, including null,
        // gives the red follow prompt. The chosen color draws both the label and its 1px rounded
        // outline.
        if (item.likeStatus == 1) {
            colorStatus = context.resources.getColor(com.midevan.wsnb.R.color.color_8A8E8C)
        } else {
            colorStatus = context.resources.getColor(com.midevan.wsnb.R.color.FE3300)
        }
        helper.setText(R.id.tv_attention, if (item.likeStatus == 1) "已关注" else "+ 关注")
            .setTextColor(R.id.tv_attention, colorStatus)
        ShapeCreator.create()
            .setCornerRadius(14f)
            .setStrokeColor(colorStatus)
            .setStrokeWidth(1)
            .into(helper.getView(R.id.tv_attention))

        GlideUtils.loadCircle(helper.getView(com.midevan.wsnb.R.id.iv_avatar), item.userImage)
        helper.getView<TextView>(R.id.tv_user_name).let {
            it.text = item.userName
            it.setMediumStyle()
        }
        helper.getView<TextView>(R.id.tv_like_count).let {
            it.text = item.likeNum?.formatWithW()?.toString() ?: ""
            it.setMediumStyle()
        }
        helper.getView<TextView>(R.id.tv_fans_count).let {
            it.text = item.fansNum?.formatWithW()?.toString() ?: ""
            it.setMediumStyle()
        }
    }
}
