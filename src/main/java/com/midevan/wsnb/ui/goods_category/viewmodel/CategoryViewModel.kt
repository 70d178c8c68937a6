/*
 * Fetches goods categories and pages of category goods through api calls inside scopeLaunch, and
 * publishes the results through LiveData or a callback. getGoodsCategory groups categories for
 * categoryData, while getGoodsCategoryList passes the flat list to its caller. loadCategoryGoods
 * builds a request body from the shared categoryGoodsPageNum and the sort options, posts the page
 * to categoryGoodsList, then advances the counter, so the first load or a reload should pass
 * refresh as true.
 */
package com.midevan.wsnb.ui.goods_category.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.midevan.common.utils.HttpRequestBodyBuilder
import com.midevan.wsnb.base.BaseViewModel
import com.midevan.wsnb.http.transformHttpResponseNotNull
import com.midevan.wsnb.ui.homestay.data.CategoryGoodsInfoModel
import com.midevan.wsnb.ui.homestay.data.GoodsCategory

/**
 * desc   : 分类
 */

class CategoryViewModel(application: Application) : BaseViewModel(application) {

    val categoryData: MutableLiveData<List<List<GoodsCategory>>> by lazy {
        MutableLiveData<List<List<GoodsCategory>>>()
    }

    fun getGoodsCategory(pid: String = "1") {
        scopeLaunch {
            val list = api.getGoodsCategory(pid).transformHttpResponseNotNull()
            // Splits the list into groups of at most ten, so 23 categories become groups of 10, 10
            // and 3, and an empty list gives no groups.
            categoryData.value = list.chunked(10)
        }
    }

    fun getGoodsCategoryList(pid: String = "1", result :(MutableList<GoodsCategory>)->Unit) {
        scopeLaunch {
            val list = api.getGoodsCategory(pid).transformHttpResponseNotNull()
            result(list.toMutableList())
        }
    }

    val categoryGoodsList: MutableLiveData<List<CategoryGoodsInfoModel>> by lazy {
        MutableLiveData<List<CategoryGoodsInfoModel>>()
    }

    /**
     * Holds the next page to request; it resets only on refresh and grows only after a successful
     * load, so a failed request retries the same page.
     */
    var categoryGoodsPageNum = 1

    fun loadCategoryGoods(
        refresh: Boolean = true,
        ancestryCategoryId: String,
        categoryId: String,
        sortType:Int,
        isEsc:Boolean=true
    ) {
        if (refresh) {
            categoryGoodsPageNum = 1
        }
        scopeLaunch(
            block = {
                val builder = HttpRequestBodyBuilder()
                    .params("ancestryCategoryId", ancestryCategoryId)
                    .params("frontendCateId", categoryId)
                    .params("currentPage", categoryGoodsPageNum)
                    .params("pageSize", 10)
                when (sortType) {
                    // A sortType other than 0, 1 or 2 sends no sortKey or sortValue.
                    0 -> {
                        builder.params("sortKey", "compre")
                    }

                    // Sales and price sorting send sortValue desc when isEsc is true and asc
                    // otherwise.
                    1 -> {
                        builder.params("sortKey", "sales_sum_true")
                        //初始值为从大到小
                        if (isEsc) {
                            builder.params("sortValue", "desc")
                        } else {
                            builder.params("sortValue", "asc")
                        }
                    }

                    2 -> {
                        builder.params("sortKey", "sell_price")
                        //初始值为从大到小
                        if (isEsc) {
                            builder.params("sortValue", "desc")
                        } else {
                            builder.params("sortValue", "asc")
                        }
                    }
                }
                val body = builder.build()
                api.getCategoryGoods(body).transformHttpResponseNotNull().let {
                    categoryGoodsList.value = it
                    // checkPageStatus runs before the increment, so it gets the number of the page
                    // just loaded.
                    checkPageStatus(categoryGoodsPageNum, it.isEmpty())
                    categoryGoodsPageNum++
                }
            },
            error = {
                postPageError()
            }
        )
    }
}
