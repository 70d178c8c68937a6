/*
 * Declares a screen with its own layout, no title bar and no page view name, whose data and view
 * setup steps do nothing.
 */
package com.midevan.wsnb.ui.chat.activity

import com.midevan.wsnb.R
import com.midevan.wsnb.base.BaseNewActivity

class ConversationActivity:BaseNewActivity() {
    override fun getLayoutId()=R.layout.activity_conversation

    override fun getPageViewName(): String? {
        return null
    }

    override fun isShowTitleBar() = false

    override fun initData() {
    }

    override fun initView() {

    }

}
