/*
 * Binds recommended post cards with the text, author, like count and a cover. The cover is the
 * first image, or the video's cover frame for video posts. The adapter holds no click logic of its
 * own. Avatar and name taps go to goListener, the like icon and count go to likeListener, and the
 * card goes to goDetailsListener. A tap does nothing while its listener is unset, so the owner
 * must assign all three.
 */
package com.midevan.wsnb.ui.blog.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DisplayUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.ui.blog.data.FarmerSayData

class FarmerSayRecommendAdapter(layoutResId: Int = R.layout.item_farmer_say_recommend)
    : BaseQuickAdapter<FarmerSayData, BaseViewHolder>(layoutResId) {

    /**
     * Gets the same item from both the like icon and the like count, so the two act as one button.
     */
    var likeListener : ((data:FarmerSayData) -> Unit)? = null
    var goListener : ((data:FarmerSayData) -> Unit)? = null
    var goDetailsListener: ((data:FarmerSayData) -> Unit)? = null
    @JvmName("likeListenerOf") fun setLikeListener(l: (data: FarmerSayData) -> Unit) { likeListener = l }
    @JvmName("goListenerOf") fun setGoListener(l: (data: FarmerSayData) -> Unit) { goListener = l }
    @JvmName("goDetailsListenerOf") fun setGoDetailsListener(l: (data: FarmerSayData) -> Unit) { goDetailsListener = l }

    override fun convert(helper: BaseViewHolder, item: FarmerSayData) {

        // The video badge is hidden when videoUrl is null or empty, which is the same test that
        // picks the cover source below.
        helper.setGone(R.id.iv_is_video, item.videoUrl.isNullOrEmpty())
            .setText(R.id.tv_content, item.content).setText(com.midevan.ymzx.R.id.tv_user_name, item.userName)
            .setText(com.midevan.ymzx.R.id.tv_like_count, item.likeNum.toString())

        // Click handlers are set again on every bind, so each lambda captures the current item
        // rather than one from an earlier use of this recycled holder.
        helper.getView<View>(R.id.iv_avatar).clickNoRepeat {
            goListener?.invoke(item)
        }

        helper.getView<View>(com.midevan.ymzx.R.id.tv_user_name).clickNoRepeat {
            goListener?.invoke(item)
        }

        helper.getView<View>(R.id.iv_like).clickNoRepeat {
            likeListener?.invoke(item)
        }

        helper.getView<View>(com.midevan.ymzx.R.id.tv_like_count).clickNoRepeat {
            likeListener?.invoke(item)
        }

        helper.getView<View>(R.id.card_view).clickNoRepeat {
            goDetailsListener?.invoke(item)
        }

        GlideUtils.loadCircle(helper.getView<ImageView>(R.id.iv_avatar), item.userImage)
        // Posts without a video load the first entry of imageUrlList; posts with one load
        // videoImageUrl. Both are passed through changeImageSizeByOSS with 400 before loading.
        if (item.videoUrl.isNullOrEmpty()) {
            GlideUtils.load(helper.getView<ImageView>(R.id.iv_say), DisplayUtils.changeImageSizeByOSS(item.imageUrlList()?.get(0), 400))
        } else {
            GlideUtils.load(helper.getView<ImageView>(R.id.iv_say), DisplayUtils.changeImageSizeByOSS(item.videoImageUrl, 400))
        }
        // Both branches set the icon and the count colour, so recycled cards never keep another
        // post's like state.
        when (item.isLike) {
            1 -> {
                helper.setImageResource(R.id.iv_like, R.drawable.icon_say_liked)
                helper.setTextColor(com.midevan.ymzx.R.id.tv_like_count, context.resources.getColor(R.color.color_price_FE3300))
            }
            else -> {
                helper.setImageResource(R.id.iv_like, R.drawable.icon_say_like)
                helper.setTextColor(com.midevan.ymzx.R.id.tv_like_count, context.resources.getColor(R.color.color_8A8E8C))
            }
        }
    }
}
