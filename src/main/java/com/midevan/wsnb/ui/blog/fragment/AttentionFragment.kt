/*
 * Fills its container with a FarmerSayDetailFragment created with argument 1 when the view is
 * built, and loads no data of its own.
 */
package com.midevan.wsnb.ui.blog.fragment

import com.midevan.live.R
import com.midevan.wsnb.base.BaseFragment

class AttentionFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return com.midevan.wsnb.R.layout.fragment_say_attention
    }

    override fun initView() {
        childFragmentManager.beginTransaction()
            .replace(R.id.container, FarmerSayDetailFragment.newInstance(FarmerSayDetailFragment.ATTENTION_TYPE))
            .commitAllowingStateLoss()
    }

    override fun initData() {
    }


}
