package com.midevan.wsnb.ui.newgoods.vm

import androidx.lifecycle.MutableLiveData

import com.midevan.wsnb.entry.goods.GoodsListBean

/**
 * Returns a new, empty MutableLiveData on every invoke, so each call gets its own instance.
 */
internal object GuessGoodsListLiveDataFactory : Function0<MutableLiveData<List<GoodsListBean>>>{
    override fun invoke(): MutableLiveData<List<GoodsListBean>> {
        return MutableLiveData()
    }
}
