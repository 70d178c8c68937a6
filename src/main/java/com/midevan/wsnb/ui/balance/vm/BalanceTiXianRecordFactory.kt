/*
 * Each call returns a new, empty MutableLiveData for withdrawal records, so every caller gets its
 * own instance.
 */
package com.midevan.wsnb.ui.balance.vm

import androidx.lifecycle.MutableLiveData
import com.midevan.wsnb.entry.mine.BalanceListBean

class BalanceTiXianRecordFactory : () -> MutableLiveData<List<BalanceListBean.Record>> {
    override fun invoke(): MutableLiveData<List<BalanceListBean.Record>> {
        return MutableLiveData<List<BalanceListBean.Record>>()
    }

}
