/*
 * Wraps the store coupon groups under the records field.
 */
package com.midevan.wsnb.ui.mine.data

data class CouponInfoListModel(
    val records: List<CouponGroupInfoModel>
)
