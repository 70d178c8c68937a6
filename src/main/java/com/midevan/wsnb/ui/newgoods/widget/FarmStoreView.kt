/*
 * Shows a store card with avatar, name, star score and a horizontal row of recommended goods. The
 * layout is inflated into this FrameLayout in onFinishInflate, so the view must come from XML and
 * be inflated before setData runs, since setData finds its children by id. setData stores the
 * store id that the go button reads later and hands the goods list to the adapter, whose item
 * clicks open goods details.
 */
package com.midevan.wsnb.ui.newgoods.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.app.ext.init
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.ui.home_new.goodsInfoRoute
import com.midevan.wsnb.ui.newgoods.adapter.StoreGoodsRecAdapter
import com.midevan.wsnb.ui.newgoods.data.GoodsListItemBean
import com.midevan.wsnb.ui.newgoods.data.GoodsStoreInfoBean
import com.midevan.wsnb.ui.shop.activity.StoreMainActivity
import com.willy.ratingbar.ScaleRatingBar

class FarmStoreView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    /**
     * The lazy adapter is the single instance used both by the RecyclerView set up in
     * onFinishInflate and by setData.
     */
    private val adapter by lazy {
        StoreGoodsRecAdapter()
    }
    /**
     * Stays null until setData runs, which is what the go-button click checks.
     */
    private var storeId: String? = null
    override fun onFinishInflate() {
        super.onFinishInflate()

        // Passing this as root attaches the layout's children directly under this FrameLayout.
        inflate(context, R.layout.layout_store_goods_recommend, this)
        ShapeCreator.create()
            .setCornerRadius(18f)
            .setSolidColor(Color.parseColor("#F2F4F3"))
            .into(findViewById(R.id.ll_store_score))

        findViewById<RecyclerView>(R.id.rv_goods)
            .init(LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }, adapter)

        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as GoodsListItemBean
            goodsInfoRoute(context, bean.id, bean.ancestryCategoryId)
        }

        findViewById<View>(R.id.v_go).clickNoRepeat {
            if (storeId == null) {
                ToastUtils.showShort("数据有误")
            } else {
                // storeId is a mutable property, so Kotlin cannot smart-cast it after the null
                // check, hence the non-null assertion.
                StoreMainActivity.go(context, storeId!!)
            }
        }
    }

    fun setData(data: GoodsStoreInfoBean) {
        storeId = data.storeId
        GlideUtils.load(findViewById(R.id.iv_store_avatar), data.headPic)
        findViewById<TextView>(R.id.tv_store_name).text = data.storeName
        findViewById<ScaleRatingBar>(R.id.rating_bar).rating = data.score
        // The same score drives both the star bar and the text, with a suffix appended.
        findViewById<TextView>(R.id.tv_score).text = "${data.score}分"

        // setNewInstance replaces any previous list with the store's trade goods.
        adapter.setNewInstance(data.tradeGoods)
    }
}
