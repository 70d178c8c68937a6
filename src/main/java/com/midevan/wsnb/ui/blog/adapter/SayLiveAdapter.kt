/*
 * Binds LiveBean entries as live-stream cards with the actor's name in medium style, the stream
 * title, an avatar and a cover image. No child click ids are registered, so only whole-item clicks
 * reach the host.
 */
package com.midevan.wsnb.ui.blog.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.setMediumStyle
import com.midevan.wsnb.entry.live.LiveBean
import com.midevan.wsnb.glide.GlideUtils

class SayLiveAdapter(
    layoutResId: Int = R.layout.item_say_live,
) :
    BaseQuickAdapter<LiveBean, BaseViewHolder>(layoutResId, null) {


    override fun convert(helper: BaseViewHolder, item: LiveBean) {
        helper.setText(com.midevan.ymzx.R.id.tv_user_name, item.actorName)
            .setText(com.midevan.live.R.id.tv_title, item.title)
        helper.getView<TextView>(com.midevan.ymzx.R.id.tv_user_name).setMediumStyle()
        GlideUtils.load(helper.getView<ImageView>(R.id.iv_avatar), item.avatarImagePath)
        // The cover is loaded from coverImageId as given.
        GlideUtils.load(helper.getView<ImageView>(R.id.iv_live), item.coverImageId)
    }
}
