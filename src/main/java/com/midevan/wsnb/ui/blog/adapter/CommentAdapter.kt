/*
 * Renders a comment thread as one flat list that mixes three row kinds: top-level comments,
 * replies, and a footer row for showing or hiding replies. Each entity's itemType picks both the
 * layout registered in init and the bind method that convert calls. A type value and its class
 * must therefore match, or the cast in convert throws. Reply, more, like-icon and like-count taps
 * all arrive through the adapter's child-click listener, so the owner decides how likes and the
 * list change.
 */
package com.midevan.wsnb.ui.blog.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.SpannableHelper
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.setMediumStyle
import com.midevan.wsnb.entry.comment.CommentBean
import com.midevan.wsnb.entry.comment.CommentMoreBean
import com.midevan.wsnb.glide.GlideUtils

/**
 * 评论适配器
 */
class CommentAdapter(list: MutableList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(list) {

    init {
        //添加Type
        addItemType(1, R.layout.item_comment)
        // Type 2 rows are CommentBean like type 1 but use the reply layout; type 3 rows must be
        // CommentMoreBean.
        addItemType(2, R.layout.item_comment_second)
        addItemType(3, R.layout.item_comment_more)

        //点击
        addChildClickViewIds(
            R.id.tv_reply,
            com.midevan.ymzx.R.id.tv_more,
            R.id.iv_like,
            com.midevan.ymzx.R.id.tv_like_count)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        // An itemType other than 1, 2 or 3 binds nothing, leaving the row's views as inflated.
        when (item.itemType) {
            1 -> bindFirstView(holder, item as CommentBean)
            2 -> bindSecondView(holder, item as CommentBean)
            3 -> bindMoreView(holder, item as CommentMoreBean)
        }
    }

    private fun bindFirstView(holder: BaseViewHolder, item: CommentBean) {
        holder.setText(com.midevan.ymzx.R.id.tv_user_name, item.userName)
            .setText(R.id.tv_content, item.content)
            .setText(com.midevan.ymzx.R.id.tv_like_count, item.likeNum.toString())
            .setText(R.id.tv_time, DateTimeUtils.getTimeFormatText(item.createTime))
        GlideUtils.loadCircle(holder.getView<ImageView>(R.id.iv_avatar), item.userImage)
        // An isLike of 1 shows the filled icon and highlight colour; any other value, including 0,
        // shows the plain state. Both branches set the icon and the colour, because a recycled
        // holder would otherwise keep the previous row's like look.
        when (item.isLike) {
            1 -> {
                holder.setImageResource(R.id.iv_like, R.drawable.icon_say_liked)
                holder.setTextColor(com.midevan.ymzx.R.id.tv_like_count, context.resources.getColor(R.color.color_price_FE3300))
            }
            else -> {
                holder.setImageResource(R.id.iv_like, R.drawable.icon_say_like)
                holder.setTextColor(com.midevan.ymzx.R.id.tv_like_count, context.resources.getColor(R.color.color_8A8E8C))
            }
        }
        // The medium style is applied on every bind, so it holds whichever row the holder showed
        // before.
        holder.getView<TextView>(com.midevan.ymzx.R.id.tv_user_name).setMediumStyle()
        holder.getView<TextView>(com.midevan.ymzx.R.id.tv_like_count).setMediumStyle()
        holder.getView<TextView>(R.id.tv_reply).setMediumStyle()
    }

    private fun bindSecondView(holder: BaseViewHolder, item: CommentBean) {
        holder.setText(com.midevan.ymzx.R.id.tv_user_name, item.userName)
            .setText(com.midevan.ymzx.R.id.tv_like_count, item.likeNum.toString())
            .setText(R.id.tv_time, DateTimeUtils.getTimeFormatText(item.createTime))

        // When the reply targets the landlord user, the content is shown alone with no reply
        // prefix. A null landlordUserId always takes the prefixed branch, even when targetUserId
        // is also null, so two nulls never count as a match.
        if (item.landlordUserId != null && item.landlordUserId == item.targetUserId) {
            SpannableHelper.bind(holder.getView<TextView>(R.id.tv_content))
                .setTextColor(context.resources.getColor(R.color.color_8A8E8C))
                .add(item.content).setTextColor(context.resources.getColor(R.color.color_FF333333))
                .show()
        } else {
            // Builds 回复, then targetUserName plus a space, then the content, as separate spans,
            // with the name coloured apart from the text around it. For example, target Li and
            // content hi reads 回复Li hi.
            SpannableHelper.bind(holder.getView<TextView>(R.id.tv_content))
                .add("回复").setTextColor(context.resources.getColor(R.color.color_FF333333))
                .add("${item.targetUserName} ").setTextColor(context.resources.getColor(R.color.color_8A8E8C))
                .add(item.content).setTextColor(context.resources.getColor(R.color.color_FF333333))
                .show()

        }
        GlideUtils.loadCircle(holder.getView<ImageView>(R.id.iv_avatar), item.userImage)
        when (item.isLike) {

            1 -> {
                holder.setImageResource(R.id.iv_like, R.drawable.icon_say_liked)
                holder.setTextColor(com.midevan.ymzx.R.id.tv_like_count, context.resources.getColor(R.color.color_price_FE3300))
            }
            else -> {
                holder.setImageResource(R.id.iv_like, R.drawable.icon_say_like)
                holder.setTextColor(com.midevan.ymzx.R.id.tv_like_count, context.resources.getColor(R.color.color_8A8E8C))
            }
        }
        holder.getView<TextView>(com.midevan.ymzx.R.id.tv_user_name).setMediumStyle()
        holder.getView<TextView>(com.midevan.ymzx.R.id.tv_like_count).setMediumStyle()
        holder.getView<TextView>(R.id.tv_reply).setMediumStyle()

    }

    /**
     * showType picks the footer text. 0 puts replyCount into the prompt, so 5 gives 查看5条评论. 1
     * shows a fixed expand prompt and 2 a collapse prompt. Any other value clears the text, so a
     * recycled row never shows stale wording.
     */
    private fun bindMoreView(holder: BaseViewHolder, item: CommentMoreBean) {
        when (item.showType) {

            0 -> holder.setText(com.midevan.ymzx.R.id.tv_more, "查看${item.replyCount}条评论")
            1 -> holder.setText(com.midevan.ymzx.R.id.tv_more, "展开更多评论")
            2 -> holder.setText(com.midevan.ymzx.R.id.tv_more, "收起评论")
            else -> holder.setText(com.midevan.ymzx.R.id.tv_more, "")
        }
    }
}
