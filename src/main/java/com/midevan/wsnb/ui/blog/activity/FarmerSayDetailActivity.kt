/*
 * Hosts FarmerSayDetailFragment as the whole screen content. initView copies the launch extras
 * from the intent into fields, then passes them straight to the fragment. initTitleBar sets a
 * fixed title and background.
 */
package com.midevan.wsnb.ui.blog.activity

import com.hjq.bar.TitleBar
import com.midevan.live.R
import com.midevan.wsnb.base.BaseActivity
import com.midevan.wsnb.ui.blog.fragment.FarmerSayDetailFragment

class FarmerSayDetailActivity : BaseActivity() {

    private var userId: String? = null
    private var userType: String? = null
    private var currentIndex:Int = 0
    private var isSelectSupport:String? = null
    private var keyWords: String? = null

    override fun getLayoutId(): Int  = com.midevan.wsnb.R.layout.activity_topic_detail

    override fun getPageViewName(): Nothing? = null

    override fun initView() {
        // If the intent is null the block is skipped. The strings then stay null and currentIndex
        // stays 0, and those values still reach the fragment.
        intent?.apply {
            currentIndex = getIntExtra("currentIndex",0)
            userId = getStringExtra("userId")
            userType = getStringExtra("userType")
            isSelectSupport = getStringExtra("isSelectSupport")
            keyWords = getStringExtra("keyWords")
        }
        // replace swaps out any fragment already in the container instead of stacking a second
        // one. commitAllowingStateLoss lets the transaction run even after state has been saved,
        // though the change can then be lost on restore.
        supportFragmentManager.beginTransaction().replace(R.id.container, FarmerSayDetailFragment.newInstance(FarmerSayDetailFragment.DETAILS_TYPE,
            userId,userType,isSelectSupport,currentIndex, keyWords)).commitAllowingStateLoss()
    }

    override fun initData() {
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        if (titleBar != null) {
            titleBar.title = "为你推荐"
            titleBar.setBackgroundColor(resources.getColor(com.midevan.wsnb.R.color.color_main_bg))
        }
    }
}
