/*
 * Binds FarmerTopicData as topic tiles, showing the name wrapped in hash marks and the topic image
 * with corners rounded by 6.
 */
package com.midevan.wsnb.ui.blog.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.wsnb.R
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.ui.blog.data.FarmerTopicData

class TopicRecommendAdapter(layoutResId: Int = R.layout.item_topic_recommend) :
    BaseQuickAdapter<FarmerTopicData, BaseViewHolder>(layoutResId, null) {

    override fun convert(helper: BaseViewHolder, item: FarmerTopicData) {
        // A topicName of Apple shows as #Apple#.
        helper.setText(R.id.tv_topic, "#" + item.topicName + "#")
        GlideUtils.loadRadius(helper.getView(R.id.iv_topic), item.topicImage, 6)
    }
}
