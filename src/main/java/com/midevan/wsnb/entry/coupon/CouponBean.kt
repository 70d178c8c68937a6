/*
 * Models one coupon or voucher. It formats the full-reduction threshold as display text and
 * compares the remaining count against the per-person allowance. The companion factory builds a
 * placeholder instance.
 */
package com.midevan.wsnb.entry.coupon

/**
 * 优惠券相关
 */
data class CouponBean(
    var couponId: String,    //商家优惠券ID
    var couponName: String?, //优惠券名称
    var couponType: Int,    //优惠券类型：1、红包 2、优惠券
    var discountsCondition: Float?,   //满多少，出多少券，满减条件的值，如满100元可用，则为100
    var discountsConditionType: Int?, //满减条件方式：1、满多少可用。 2、满多少件可用
    var discountsType: Int,   //优惠类型1、满减 2、折扣。3、立减4、赠送',
    var discountsValue: Float,  //'立减金额或折扣率'
    var getEndTime: Long,   //'获取截止时间戳
    var getStartTime: Long, //获取时间戳开始
    var validEndTime: Long, //有效终止时间'
    var validStartTime: Long,   // 有效起始时间
    var useRange: String?,    //'使用范围 展示文案  完整使用范围 包含角标+文案 例 场馆比赛 '
    var personGetCount: Int,   //'个人可领数量'
    var personLeftCount: Int,   //'个人剩余可领数量'
    var isChoose: Boolean = false, //是否选中

    //代金券用
    var itemName: String?,
    var itemId: String?,
    var itemType: Int?, //1:全场通用，2:限店铺，3:限场馆,4:限课程,5，限课程包',
    var jumpType: Int?,
    var isUsed: Int?, //状态: 0未使用, 1已使用'
    var userCouponId: String? = "", //'用户优惠券ID'

    var jumpValue: String? = "",
    var isCanReceive: Int = 1  //是否可继续领取：0不可以，1可以,

) {

    val condition: String get() {
        // Only full-reduction coupons (discountsType 1) get text. For example, condition 100f and
        // value 10f give "满100.0减10.0", since Floats print with a decimal. Any other type yields
        // an empty string.
        return if (discountsType == 1 && discountsConditionType == 1) {
            "满$discountsCondition" + "减" + discountsValue
        } else if (discountsType == 1 && discountsConditionType == 2) {
            "满$discountsCondition" + "件减" + discountsValue
        } else {
            ""
        }
    }

    fun isReceive(): Boolean {
        // True while the remaining count is not below the per-person allowance. For example, 2
        // left of 2 gives true, and 1 left of 2 gives false.
        return personLeftCount >= personGetCount
    }

    companion object {

        fun createEmptyData(): CouponBean {
            // Arguments are positional, so their order must follow the constructor. couponType -1
            // sets this apart from the real types 1 and 2.
            return CouponBean(
                "", "",
                -1,
                0f, 0, 0, 0f, 0, 0, 0, 0, "", 0, 0, false,
                "", "", 0, 0, 0, "0", "", 1
            )
        }
    }
}
