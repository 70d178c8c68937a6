/*
 * Binds recommended users as compact cards showing the name, avatar, a live badge and an optional
 * follow button. The badge, the outlined container and the button get fresh shapes on every bind.
 * Follow taps reach the host through the item-child listener.
 */
package com.midevan.wsnb.ui.blog.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.ShapeCreator
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.ui.blog.data.UserRecommendData
import com.midevan.ymzx.R

/**
 * isShowAttention is read during binding, so changing it only takes effect once the rows are bound
 * again.
 */
class RecommendUserAdapter(
    var isShowAttention: Boolean = false,layoutResId: Int = com.midevan.wsnb.R.layout.item_recommend_user
) :
    BaseQuickAdapter<UserRecommendData, BaseViewHolder>(layoutResId, null) {

    init {
        addChildClickViewIds(R.id.tv_attention)
    }

    override fun convert(helper: BaseViewHolder, item: UserRecommendData) {
        helper.setText(R.id.tv_user_name,item.userName)
            .setVisible(com.midevan.wsnb.R.id.tv_status,item.liveStatus==1)
            .setGone(R.id.tv_attention,!isShowAttention)
        ShapeCreator.create()
            .setCornerRadius(8f)
            .setSolidColor(context.resources.getColor(com.midevan.wsnb.R.color.FE3300))
            .into(helper.getView(com.midevan.wsnb.R.id.tv_status))
        ShapeCreator.create()
            .setCornerRadius(27f)
            .setStrokeColor(Color.parseColor("#66FE3300"))
            .setStrokeWidth(1)
            .into(helper.getView(com.midevan.live.R.id.container))
        GlideUtils.loadCircle(helper.getView(com.midevan.wsnb.R.id.iv_avatar), item.userImage)
        ShapeCreator.create()
            .setCornerRadius(8f)
            .setSolidColor(context.resources.getColor(com.midevan.wsnb.R.color.color_00DDA0))
            .into(helper.getView(R.id.tv_attention))
    }
}
