/*
 * Shows a topic screen whose content is FarmerSayRecommendFragment. The fragment receives the
 * FarmerTopicData passed in the "topic" extra, and the title bar gets a fixed title and
 * background.
 */
package com.midevan.wsnb.ui.blog.activity

import com.hjq.bar.TitleBar
import com.midevan.live.R
import com.midevan.wsnb.base.BaseActivity
import com.midevan.wsnb.ui.blog.data.FarmerTopicData
import com.midevan.wsnb.ui.blog.fragment.FarmerSayRecommendFragment

class TopicDetailActivity : BaseActivity() {

    override fun getLayoutId(): Int  = com.midevan.wsnb.R.layout.activity_topic_detail

    override fun getPageViewName(): Nothing? = null

    override fun initView() {
        // getParcelableExtra returns null when no "topic" extra was supplied, and that null is
        // passed on to the fragment unchanged.
        val data = intent.getParcelableExtra<FarmerTopicData>("topic")
        // commitAllowingStateLoss lets this replace run even after state has been saved, though
        // the change may then be lost on restore.
        supportFragmentManager.beginTransaction().replace(R.id.container, FarmerSayRecommendFragment
            .newInstance(FarmerSayRecommendFragment.TOPIC_TYPE, data)).commitAllowingStateLoss()
    }

    override fun initData() {
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        if (titleBar != null) {
            titleBar.title = "#话题#"
            titleBar.setBackgroundColor(resources.getColor(com.midevan.wsnb.R.color.color_main_bg))
        }
    }
}
