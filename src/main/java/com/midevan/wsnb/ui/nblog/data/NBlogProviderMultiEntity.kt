/*
 * Pairs one NBlogInfoModel with a type tag from the companion constants.
 */
package com.midevan.wsnb.ui.nblog.data

data class NBlogProviderMultiEntity(val data: NBlogInfoModel,val type: Int) {
    companion object{
        //头部
        val HEADER = 1
        val LIST = 2
        val BRAND = 3
    }
}
