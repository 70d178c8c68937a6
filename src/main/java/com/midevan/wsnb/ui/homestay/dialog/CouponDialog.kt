/*
 * Bottom popup that shows a titled list layout with a close button that dismisses it; onCreate
 * binds the views inflated from the layout given by getImplLayoutId.
 */
package com.midevan.wsnb.ui.homestay.dialog

import android.content.Context
import com.midevan.wsnb.R
import com.midevan.wsnb.databinding.DialogCommonRecyclerviewBinding
import com.lxj.xpopup.core.BottomPopupView

class CouponDialog(context: Context): BottomPopupView(context) {

    private lateinit var bind: DialogCommonRecyclerviewBinding

    override fun onCreate() {
        super.onCreate()
        // Binds to the last child view, which is taken to be the one inflated from that layout.
        bind = DialogCommonRecyclerviewBinding.bind(getChildAt(childCount - 1))
        bind.tvTitle.text = "优惠券"

        bind.imgClose.setOnClickListener {
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_recyclerview
    }
}
