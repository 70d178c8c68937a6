/*
 * Binds one store search result: the card, button and rating backgrounds are drawn in code, then
 * the logo, name and star score are set, with the score shown both as text and on a rating bar.
 * Below the header, a nested three-column grid shows up to three of the store's goods through
 * GoodsInfoAdapter. Tapping a good routes to its detail page with its id and category. Taps on the
 * enter-store button are left to the host's child-click listener.
 */
package com.midevan.wsnb.ui.search.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.SpannableHelper
import com.midevan.wsnb.R
import com.midevan.wsnb.ext.priceScale
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.ui.home_new.goodsInfoRoute
import com.midevan.wsnb.ui.search.data.SearchStoresInfo
import com.willy.ratingbar.ScaleRatingBar

/**
 * @desc    搜索门店信息适配器
 */
class SearchStoreAdapter : BaseQuickAdapter<SearchStoresInfo, BaseViewHolder>(R.layout.item_search_store) {

    init {
        // Registering this id makes its clicks reach the listener the host sets on this adapter,
        // rather than the row's item click.
        addChildClickViewIds(R.id.enterStoreTv)
    }

    override fun convert(holder: BaseViewHolder, item: SearchStoresInfo) {
        // These shapes are rebuilt on every bind, so each recycled row gets fresh backgrounds.
        ShapeCreator.create()
                .setCornerRadius(6f)
                .setSolidColor(Color.parseColor("#FFFFFF"))
                .into(holder.getView<View>(R.id.rootFrame))


        ShapeCreator.create()
                .setCornerRadius(12f)
                .setStrokeWidth(1)
                .setStrokeColor(Color.parseColor("#FB453A"))
                .into(holder.getView<TextView>(R.id.enterStoreTv))

        ShapeCreator.create()
                .setCornerRadius(9f)
                .setSolidColor(Color.parseColor("#F2F4F3"))
                .into(holder.getView<View>(R.id.rating_root))

        GlideUtils.load(holder.getView<ImageView>(R.id.storeIv), item.storeInfo.signPic)
        holder.setText(R.id.storeNameTv, item.storeInfo.storeName)
        holder.setText(R.id.rating_tv, "${item.storeInfo.storeStar}分")
        holder.getView<ScaleRatingBar>(R.id.rating_bar).setRating(item.storeInfo.storeStar)

        // A new layout manager and adapter replace the previous ones on each bind, so no goods
        // list carries over between stores.
        val orderGoodsRv = holder.getView<RecyclerView>(R.id.storeGoodsRv)
        orderGoodsRv.layoutManager = GridLayoutManager(context, 3)
        val goodsAdapter = GoodsInfoAdapter()
        goodsAdapter.setOnItemClickListener { adapter, view, position ->
            val data = (adapter as GoodsInfoAdapter).data[position]
            goodsInfoRoute(context, data.id, data.ancestryCategoryId)
        }
        orderGoodsRv.adapter = goodsAdapter
        // Show at most the first three goods of the store
        goodsAdapter.setNewInstance((if (item.goodsDOList.size <= 3) item.goodsDOList else item.goodsDOList.subList(0, 3)).toMutableList())
    }

    inner class GoodsInfoAdapter : BaseQuickAdapter<SearchStoresInfo.GoodsInfo, BaseViewHolder>(R.layout.item_search_store_goods) {
        override fun convert(holder: BaseViewHolder, item: SearchStoresInfo.GoodsInfo) {

            // imageUrls is handed straight to the loader as one string and may be null.
            GlideUtils.load(holder.getView<ImageView>(R.id.goodsIv), item.imageUrls)

            SpannableHelper.bind(holder.getView<TextView>(R.id.priceTv))
                    .add("¥ ")
                    .setTextSize(12)
                    .add(priceScale(item.price))
                    .setTextSize(16)
                    .apply {
                        if (item.ancestryCategoryId == "2") {
                            // The same per-night rule as the goods list applies here, with
                            // slightly smaller sizes (12/16/14).
                            add("/晚").setTextSize(14)
                        }
                    }
                    .show()

            // The price label sits on a translucent dark fill, rounded only at its bottom-left and
            // top-right corners.
            ShapeCreator.create()
                    .setCornerRadiusLB(6f)
                    .setCornerRadiusRT(6f)
                    .setSolidColor(Color.parseColor("#66000000"))
                    .into(holder.getView<TextView>(R.id.priceTv))
        }

    }

}
