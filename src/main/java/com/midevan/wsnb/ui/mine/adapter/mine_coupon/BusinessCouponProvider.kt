/*
 * Binds one store's coupon group in the mine-coupon list: the store avatar and name, an optional
 * header, and a nested vertical list of that store's coupons drawn by CouponChildAdapter.
 * MineCouponAdapter routes a group here when its storeId is nonzero.
 */
package com.midevan.wsnb.ui.mine.adapter.mine_coupon

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.wsnb.R
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.ui.mine.data.CouponGroupInfoModel

class BusinessCouponProvider : BaseItemProvider<CouponGroupInfoModel>() {
    override val itemViewType: Int = CouponGroupInfoModel.BUSINESS

    override val layoutId: Int = R.layout.item_mine_business_coupon

    override fun convert(helper: BaseViewHolder, item: CouponGroupInfoModel) {
        GlideUtils.load(helper.getView(R.id.businessIv), item.storeHeadPic)
        helper.setText(R.id.shopNameTv, item.storeName)
        helper.setGone(R.id.headerView, !item.showHeader)
        // A new child adapter and layout manager are attached on every bind, so a recycled row
        // never shows the previous group's coupons.
        val adapter = CouponChildAdapter()
        helper.getView<RecyclerView>(com.midevan.ymzx.R.id.couponRv).run {
            layoutManager = LinearLayoutManager(this@BusinessCouponProvider.context)
            this.adapter = adapter
        }
        adapter.setNewInstance(item.couponList.toMutableList())
    }
}
