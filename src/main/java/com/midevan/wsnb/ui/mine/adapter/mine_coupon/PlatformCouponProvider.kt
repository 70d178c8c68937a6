/*
 * Binds a platform-wide coupon group: a title that shows only when showHeader is set, above a
 * nested vertical list of the group's coupons drawn by CouponChildAdapter.
 */
package com.midevan.wsnb.ui.mine.adapter.mine_coupon

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.wsnb.R
import com.midevan.wsnb.ui.mine.data.CouponGroupInfoModel

class PlatformCouponProvider : BaseItemProvider<CouponGroupInfoModel>() {
    override val itemViewType: Int = CouponGroupInfoModel.PLATFORM

    override val layoutId: Int = R.layout.item_mine_platform_coupon

    override fun convert(helper: BaseViewHolder, item: CouponGroupInfoModel) {
        helper.setGone(com.midevan.ymzx.R.id.titleTv, !item.showHeader)
        // A new child adapter and layout manager are attached on each bind, so a recycled row
        // shows only this group's couponList.
        val adapter = CouponChildAdapter()
        helper.getView<RecyclerView>(com.midevan.ymzx.R.id.couponRv).run {
            layoutManager = LinearLayoutManager(this@PlatformCouponProvider.context)
            this.adapter = adapter
        }
        adapter.setNewInstance(item.couponList.toMutableList())
    }
}
