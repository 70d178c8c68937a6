/*
 * Binds each FarmerTopicData to a row (item_topic by default), showing the topic name between "#"
 * marks, a count line and a rounded image.
 */
package com.midevan.wsnb.ui.blog.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.setMediumStyle
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.ui.blog.data.FarmerTopicData

class TopicSearchAdapter (layoutResId: Int = R.layout.item_topic) :
    BaseQuickAdapter<FarmerTopicData, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: FarmerTopicData) {
        // For example, topicName "tea", contentCount 3 and readNum 10 give "#tea#" and
        // "3篇内容·10次浏览".
        helper.setText(R.id.tv_topic_name,"#"+item.topicName+"#")
            .setText(R.id.tv_topic_count,(item.contentCount ?: 0).toString()+"篇内容·"+(item.readNum ?: 0)+"次浏览")
        // Medium style is applied on every bind, so a reused row always shows it.
        helper.getView<TextView>(R.id.tv_topic_name).setMediumStyle()
        GlideUtils.loadRadius(helper.getView(R.id.iv_topic),item.topicImage,6)
    }
}
