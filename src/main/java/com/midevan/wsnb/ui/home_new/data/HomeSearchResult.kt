/*
 * Wraps the list of goods returned by a home search.
 */
package com.midevan.wsnb.ui.home_new.data

data class HomeSearchResult(
        val searchResult: List<GoodsInfoModel>
)
