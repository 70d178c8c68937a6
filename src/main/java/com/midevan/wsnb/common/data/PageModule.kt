/*
 * The home-page modules whose taps are counted (burying points): each carries the page code and
 * the module code that BuryingPointViewModel sends as spmPage and spmModel.
 */
package com.midevan.wsnb.common.data

enum class PageModule(val pageCode: Int, val moduleCode: Int) {
    HOME_POP_AD(100, 101),
    HOME_KING_KONG(100, 102)
}
