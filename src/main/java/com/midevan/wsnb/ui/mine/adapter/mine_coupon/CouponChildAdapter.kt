/*
 * Renders each coupon of a group as a card with its amount, threshold, name, validity range,
 * optional scope line, a used or expired stamp, and a 去使用 button that opens a destination chosen
 * by jumpType and itemType. A single validity flag, computed at bind time, drives both the
 * button's visibility and the whole card's color scheme. A coupon that expires while on screen
 * therefore changes its look only on its next bind.
 */
package com.midevan.wsnb.ui.mine.adapter.mine_coupon

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.SpannableHelper
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.entry.coupon.CouponBean
import com.midevan.wsnb.ui.goods_category.GoodsCategoryActivity
import com.midevan.wsnb.ui.home_new.areaShowroomRoute
import com.midevan.wsnb.ui.home_new.goodsInfoRoute
import com.midevan.wsnb.ui.mine.activity.GoodsCouponListActivity
import com.midevan.wsnb.ui.shop.activity.StoreMainActivity

class CouponChildAdapter :
    BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_coupon_receive) {

    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        // The currency sign is drawn at size 12 and the amount at size 20 in one span, for example
        // ¥ followed by 5.
        SpannableHelper.bind(holder.getView<TextView>(R.id.tv_coupon_amount))
            .add("¥").setTextSize(12).add("${item.discountsValue}").setTextSize(20).show()

        val currentTime = System.currentTimeMillis()
        //未过期且未使用
        val isValid = currentTime < item.validEndTime && item.isUsed == 0
        holder.setText(R.id.tv_condition, item.condition)
            .setText(R.id.tv_coupon_name, item.couponName)
            .setText(
                R.id.tv_coupon_use_date,
                DateTimeUtils.longToStr3(item.validStartTime) + "至" + DateTimeUtils.longToStr3(item.validEndTime)
            )
            .setText(R.id.btn_get, "去使用")
            .setVisible(R.id.btn_get, isValid)

        val ivUsedRes = holder.getView<ImageView>(R.id.iv_has_get)
        with(ivUsedRes) {
            // The stamp is reset to hidden first because holders are recycled. isUsed 1 shows the
            // used stamp even before expiry. Any other isUsed value shows the expired stamp once
            // the time reaches validEndTime, and otherwise the stamp stays hidden.
            visibility = View.GONE
            when (item.isUsed) {
                1 -> {
                    setImageResource(R.drawable.ic_coupon_used)
                    visibility = View.VISIBLE
                }

                else -> {
                    if (currentTime >= item.validEndTime) {
                        setImageResource(R.drawable.ic_coupon_unuse)
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
            }
        }

        //使用范围
        holder.setGone(R.id.tv_coupon_scope, item.itemName.isNullOrEmpty())
        // Text is set only for a non-null name. When the name is null the view is already gone, so
        // stale text from a recycled holder stays out of sight.
        item.itemName?.let {
            holder.setText(R.id.tv_coupon_scope, it)
        }

        //跳转事件
        holder.getView<View>(R.id.btn_get).clickNoRepeat {
            // jumpType 1 overrides itemType and opens the coupon's goods list by couponId.
            // Otherwise itemType picks the target, and a null itemId is passed as an empty string.
            when (item.jumpType) {
               1 ->{
                   GoodsCouponListActivity.go(context,item.couponId)
               }
                else ->{
                        when (item.itemType) {
                            //商品
                            2 -> {
                                // A goods jump needs jumpValue; when it is null the click does
                                // nothing.
                                item.jumpValue?.let { bussId ->
                                    context.goodsInfoRoute(item.itemId ?: "", bussId)
                                }
                            }
                            //店铺
                            1 -> {
                                StoreMainActivity.go(context, item.itemId ?: "")
                            }
                            //品牌专区
                            3, 4 -> {
                                areaShowroomRoute(context, item.jumpValue)
                            }
                            //不跳转
                            5 -> {
                            }
                            //跳转分类
                            else -> {
                                // Every itemType not matched above opens the category screen.
                                context.startActivity(Intent(context, GoodsCategoryActivity::class.java))
                            }
                        }
                }
            }

        }

        // Both branches set every background and text color, so a recycled card never keeps the
        // other state's look.
        if (isValid) {
            holder.setBackgroundResource(R.id.rightRoot, R.drawable.bg_coupon_receive_right)
            holder.setBackgroundResource(R.id.leftLl, R.drawable.bg_coupon_receive_left)
            holder.setTextColor(R.id.tv_coupon_amount, Color.parseColor("#FE0000"))
            holder.setTextColor(R.id.tv_condition, Color.parseColor("#FE0000"))
            holder.setTextColor(R.id.tv_coupon_name, Color.parseColor("#333333"))
            holder.setTextColor(R.id.tv_coupon_scope, Color.parseColor("#333333"))
            holder.setTextColor(R.id.tv_coupon_use_date, Color.parseColor("#333333"))
        } else {
            holder.setBackgroundResource(R.id.rightRoot, R.drawable.bg_coupon_unuse_right)
            holder.setBackgroundResource(R.id.leftLl, R.drawable.bg_coupon_unuse_left)
            holder.setTextColor(R.id.tv_coupon_amount, Color.parseColor("#939795"))
            holder.setTextColor(R.id.tv_condition, Color.parseColor("#939795"))
            holder.setTextColor(R.id.tv_coupon_name, Color.parseColor("#5A5F5D"))
            holder.setTextColor(R.id.tv_coupon_scope, Color.parseColor("#5A5F5D"))
            holder.setTextColor(R.id.tv_coupon_use_date, Color.parseColor("#5A5F5D"))
        }
    }

}
