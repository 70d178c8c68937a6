/*
 * Holds one purchasable SKU of a goods item, with its spec key and value, stock, minimum purchase
 * quantity, price, images and default flag.
 */
package com.midevan.wsnb.entry.spec

data class TradeGoodsSkuDtos(
    var goodsId:String="",//	string
    var specValue:String="",//	string
    var stockQuantity:Int=0,//	integer($int32)
    var imageIds:String?="",//	string
    var minBuy:Int=1,//	integer($int32)
    var sellPrice:Double=0.0,//	number($double)
    var specKey:String="",//	string
    var id:String="",//	string
    var isDefault:Int = 1//否 是1 否0
)
