/*
 * Private factory lambda returning a new, empty goods-list MutableLiveData on each call.
 */
package com.midevan.wsnb.ui.order.mvvm

import androidx.lifecycle.MutableLiveData
import com.midevan.wsnb.entry.goods.GoodsListBean

private val guessGoodsList: () -> MutableLiveData<List<GoodsListBean>> = {
    MutableLiveData()
}
