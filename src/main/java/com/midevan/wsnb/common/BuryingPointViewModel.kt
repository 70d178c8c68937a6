/*
 * Sends page-tile tracking events: each call builds a request body from a PageModule's codes, an
 * optional position and a fixed platform value, then posts it through api.buryingPoint inside
 * scopeLaunch.
 */
package com.midevan.wsnb.common

import android.app.Application
import com.midevan.common.utils.HttpRequestBodyBuilder
import com.midevan.wsnb.base.BaseViewModel
import com.midevan.wsnb.common.data.PageModule

class BuryingPointViewModel(application: Application) : BaseViewModel(application) {

    /**
     * 首页瓦片埋点
     */
    fun homePageBuriedPoint(module: PageModule, position: Int? = null) {
        scopeLaunch {
            val body =
                HttpRequestBodyBuilder().params(
                    "spmModel",
                    module.moduleCode.toString()
                )
                    .params(
                        "spmPage",
                        module.pageCode.toString()
                    ).apply {
                        // spmPosition is added only when a position is given. For example,
                        // moduleCode 7, pageCode 5 and position 4 give (7 % 5 + 1) * 1000 + 4 =
                        // 3004.
                        position?.let {
                            params(
                                "spmPosition",
                                (((module.moduleCode % module.pageCode) + 1) * 1000 + position).toString()
                            )
                        }
                    }.params(
                        "spmPlatfrom",
                        "13"
                    ).build()
            api.buryingPoint(body)
        }
    }
}
