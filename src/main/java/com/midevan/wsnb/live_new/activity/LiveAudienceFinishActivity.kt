/*
 * Screen with no title bar whose only control, btnFinish, closes it; the base class calls the
 * layout and init hooks.
 */
package com.midevan.wsnb.live_new.activity

import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.base.BaseNewActivity
import com.midevan.wsnb.databinding.ActivityLiveAudienceFinishBinding

class LiveAudienceFinishActivity : BaseNewActivity() {
    /**
     * Created on first access, which here is initView, so contentView must be set by then.
     */
    private val bind by lazy { ActivityLiveAudienceFinishBinding.bind(contentView) }

    override fun getLayoutId(): Int {
        return R.layout.activity_live_audience_finish;
    }

    override fun initData() {
    }

    override fun initView() {
        bind.btnFinish.clickNoRepeat {
            finish()
        }
    }

    override fun isShowTitleBar(): Boolean {
        return false
    }

}
