/*
 * Singleton function object that builds a new GoodsBannerAdapter each time it is invoked.
 */
package com.midevan.wsnb.ui.newgoods.activity

import com.midevan.wsnb.ui.goods.adapter.GoodsBannerAdapter

object GoodsBannerAdapterProvider : () -> GoodsBannerAdapter {
    override fun invoke(): GoodsBannerAdapter = GoodsBannerAdapter()
}
