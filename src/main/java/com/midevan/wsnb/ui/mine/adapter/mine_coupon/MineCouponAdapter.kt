/*
 * Hosts the mine-coupon group list and picks a row layout for each group: a storeId of 0 renders
 * as a platform group, and any other value renders as a store group.
 */
package com.midevan.wsnb.ui.mine.adapter.mine_coupon

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.midevan.wsnb.ui.mine.data.CouponGroupInfoModel

class MineCouponAdapter : BaseProviderMultiAdapter<CouponGroupInfoModel>() {
    init {
        addItemProvider(PlatformCouponProvider())
        addItemProvider(BusinessCouponProvider())
    }

    override fun getItemType(data: List<CouponGroupInfoModel>, position: Int): Int {
        return if (data[position].storeId == 0L) CouponGroupInfoModel.PLATFORM
        else CouponGroupInfoModel.BUSINESS
    }
}
