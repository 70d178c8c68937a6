/*
 * Runs paged keyword searches for goods or stores and publishes each fetched page through
 * LiveData. Callers pass refresh to restart at page one; each successful response advances
 * searchPageNum so the next call fetches the following page. Goods and store requests send the
 * same paging, keyword, province and optional city fields, and only goods requests add a sort
 * order. Empty pages go to checkPageStatus and failures go to postPageError.
 */
package com.midevan.wsnb.ui.search.mvvm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.midevan.common.utils.HttpRequestBodyBuilder
import com.midevan.wsnb.base.BaseViewModel
import com.midevan.wsnb.http.transformHttpResponseNotNull
import com.midevan.wsnb.ui.home_new.data.GoodsInfoModel
import com.midevan.wsnb.ui.search.data.SearchStoresInfo

class SearchResultViewModel(application: Application) : BaseViewModel(application) {

    enum class SearchType{
        GOODS, STORE
    }

    val goodsList: MutableLiveData<List<GoodsInfoModel>> by lazy { MutableLiveData<List<GoodsInfoModel>>() }

    val storeList: MutableLiveData<List<SearchStoresInfo>> by lazy { MutableLiveData<List<SearchStoresInfo>>() }

    /**
     * Page number the next request asks for. A refresh resets it to 1, and it only increases after
     * a response is handled.
     */
    var searchPageNum = 1

    var adCode: String? = null

    private var lastSearchKey = ""

    /**
     * searchType 1 sorts goods by sales and 2 by price, descending when the matching flag is true.
     * Other types other than 3 send no sortType.
     */
    fun searchGoodsOrStore(refresh: Boolean, searchKey: String, searchType: Int, sellIsEsc: Boolean, priceIsEsc: Boolean) {
        if (refresh) searchPageNum = 1
        lastSearchKey = searchKey
        // search type 3 searches stores, every other type searches goods
        val changeSearchType: SearchType = if (searchType == 3) SearchType.STORE else SearchType.GOODS

        // If the request throws, postPageError runs and searchPageNum is not advanced, so the next
        // call asks for the same page again.
        scopeLaunch({
            when (changeSearchType) {
                SearchType.GOODS -> {
                    // a six-digit area code narrows the search to its city (first four digits)
                    val builder = HttpRequestBodyBuilder().params("pageSize", 10).params("startPage", searchPageNum).params("searchKey", searchKey).params("province", "3100").apply { if (!adCode.isNullOrEmpty() && adCode?.length == 6) params("localCity", adCode?.substring(0, 4)) }
                    // For example, searchType 2 with priceIsEsc false sends sortType "priceASC".
                    when (searchType) {
                        1 -> builder.params("sortType", if (sellIsEsc) "soldDESC" else "soldASC")
                        2 -> builder.params("sortType", if (priceIsEsc) "priceDESC" else "priceASC")
                    }
                    val searchResult = transformHttpResponseNotNull(api.searchGoodsByKey(builder.build())).searchResult
                    // The value holds only the latest page, not the pages fetched so far.
                    goodsList.value = searchResult
                    // This gets the page number just fetched, because the increment comes after
                    // it.
                    checkPageStatus(searchPageNum, searchResult.isEmpty())
                    searchPageNum++
                }
                SearchType.STORE -> {
                    val builder = HttpRequestBodyBuilder().params("pageSize", 10).params("startPage", searchPageNum).params("searchKey", searchKey).params("province", "3100").apply { if (!adCode.isNullOrEmpty() && adCode?.length == 6) params("localCity", adCode?.substring(0, 4)) }
                    val dataList = transformHttpResponseNotNull(api.searchStoreByKey(builder.build()))
                    storeList.value = dataList
                    checkPageStatus(searchPageNum, dataList.isEmpty())
                    searchPageNum++
                }
            }
        }, { postPageError() })
    }
}
