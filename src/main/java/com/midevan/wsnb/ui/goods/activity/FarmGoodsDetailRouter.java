/*
 * Opens the farm goods detail screen by forwarding to FarmGoodsDetailActivity.go, always passing 0
 * as the last argument.
 */
package com.midevan.wsnb.ui.goods.activity;

import android.content.Context;

import com.midevan.wsnb.ui.newgoods.activity.FarmGoodsDetailActivity;

public class FarmGoodsDetailRouter {

    public static void goGoodsDetails(Context context, String goodsId) {
        // With only an id, the name, image, price and watermark are all passed as null.
        FarmGoodsDetailActivity.go(context, goodsId, null,null,null,null, 0);
    }
    public static void goGoodsDetails(Context context, String goodsId, String goodsName, String goodsImage, Double price, String prom_watermark) {
        FarmGoodsDetailActivity.go(context, goodsId, goodsName,goodsImage,price,prom_watermark, 0);
    }
}
