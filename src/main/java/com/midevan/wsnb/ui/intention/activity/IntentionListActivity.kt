/*
 * Screen for the user's intention orders: it supplies its layout and sets the title bar text to
 * 我的意向单.
 */
package com.midevan.wsnb.ui.intention.activity

import com.midevan.wsnb.R
import com.midevan.wsnb.base.BaseNewActivity

class IntentionListActivity : BaseNewActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_intention_list
    }

    override fun initView() {
        mTitleBar.setTitle("我的意向单")
    }

    override fun initData() {
    }
}
