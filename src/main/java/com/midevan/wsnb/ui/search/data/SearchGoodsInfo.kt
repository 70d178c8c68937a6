package com.midevan.wsnb.ui.search.data

import com.midevan.wsnb.ui.home_new.data.GoodsInfoModel

/**
 * @desc    搜索商品信息
 */
data class SearchGoodsInfo(
        val searchResult: List<GoodsInfoModel>
)
