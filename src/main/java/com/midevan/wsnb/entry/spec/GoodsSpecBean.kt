package com.midevan.wsnb.entry.spec

//商品规格信息
data class GoodsSpecBean(
    var tradeSpecDtos: MutableList<TradeSpecDtos>,
    var tradeGoodsSkuDtos: MutableList<TradeGoodsSkuDtos>
)
