/*
 * Holds a goods detail response: base info, service tags, detail entries, the attribute list the
 * adapters display, and the SKU entries.
 */
package com.midevan.wsnb.ui.newgoods.data

import com.midevan.wsnb.entry.spec.TradeGoodsSkuDtos

data class GoodsData(
    var tradeCommonGoodsDetailDto: GoodsBaseInfoData,//商品基本信息
    var tradeServiceTagDtos: List<GoodsTag>,//服务
    var tradeGoodsDetailDtos: List<GoodsDetailDtos>,
    var tradeGoodsAttributeRelationDtos: List<GoodsAttributeData>,
    var tradeGoodsDetailWithSkuDtos: List<TradeGoodsSkuDtos>
)
