/*
 * Names which of the five main pages to switch to.
 */
package com.midevan.wsnb.ui.main.data

data class MainPagerChangeModel(
    val mainPage: MainPage
) {

    enum class MainPage {
        HOME,
        BLOG,
        FARMER_SAY,
        GOODS_CAR,
        MINE
    }

}
