/*
 * Binds GoodsInfoListBean rows through a BaseQuickAdapter that inflates whatever layout resource
 * the caller passes to the constructor.
 */
package com.midevan.wsnb.ui.newgoods.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.wsnb.ui.goods.data.GoodsInfoListBean

class FarmGoodsRecommendAdapter(layoutResId: Int = 1) :
    BaseQuickAdapter<GoodsInfoListBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: GoodsInfoListBean) {
    }
}
