/*
 * Flattens spec groups into one list for a multi-type adapter, where each group becomes a header
 * row with itemType 0 followed by its value rows with itemType 1. Value rows also carry the
 * group's name and a main-spec flag, while selected and disable hold click state.
 */
package com.midevan.wsnb.entry.spec

import com.chad.library.adapter.base.entity.MultiItemEntity

//商品规格信息
class TradeSpecValueDto: MultiItemEntity {
    var goodsId: String? = null
    var id: String? = null
    var name:String?=null
    var specId: String? = null
    var selected: Boolean = false //点击的状态下
    var disable: Boolean = false //不可用状态
    override var itemType: Int = 0
    var parentName: String? = null
    var isMainSpec:Boolean = false //第一个为主要规格值

    companion object {
        //商品规格属性转换为多级
        @JvmStatic
        fun changeMultiData(list: MutableList<TradeSpecDtos>?): MutableList<TradeSpecValueDto> {
            val goodsSpec = mutableListOf<TradeSpecValueDto>()
            // A null list yields an empty result.
            list?.forEachIndexed { index, tradeSpecDtos ->
                TradeSpecValueDto().apply {
                    goodsId = tradeSpecDtos.goodsId
                    id = tradeSpecDtos.id
                    name = tradeSpecDtos.name
                    itemType = 0
                    val valueDtos = tradeSpecDtos.tradeSpecValueDtos ?: mutableListOf()
                    goodsSpec.add(this)
                    valueDtos.forEach {
                        it.apply {
                            itemType = 1
                            // Only the first group's values are main; for example, groups A[a1,a2]
                            // and B[b1] give A, a1 main, a2 main, B, b1.
                            isMainSpec = index == 0
                            parentName = tradeSpecDtos.name
                        }
                        goodsSpec.add(it)
                    }
                }
            }
            return goodsSpec
        }
    }

}
