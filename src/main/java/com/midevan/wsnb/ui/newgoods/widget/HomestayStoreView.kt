/*
 * Renders the store section of a homestay page: the shop logo, name, room count and certification
 * text, a horizontal strip of the store's goods, and links to the store page and a phone call.
 * onFinishInflate inflates the layout and wires the styling and click handlers once. setData
 * stores the GoodsStoreInfoBean and pushes its fields into the views. The click handlers read
 * storeInfo only when tapped, so they always use whichever bean setData stored last.
 */
package com.midevan.wsnb.ui.newgoods.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midevan.common.utils.IntentUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.app.ext.init
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.ui.home_new.goodsInfoRoute
import com.midevan.wsnb.ui.newgoods.adapter.HomestayStoreGoodsRecAdapter
import com.midevan.wsnb.ui.newgoods.data.GoodsListItemBean
import com.midevan.wsnb.ui.newgoods.data.GoodsStoreInfoBean
import com.midevan.wsnb.ui.shop.activity.StoreMainActivity

/**
 * Description: 民宿 商家部分
 *
 * @property goStore 跳转商家
 */
class HomestayStoreView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    lateinit var goStore : () -> Unit

    override fun onFinishInflate(){
        super.onFinishInflate()
        inflate(context, R.layout.layout_homestay_store_info,this)
        init()
    }

    private fun init(){

        // The two info labels get rounded grey backgrounds with radius 12, and the chat button
        // gets an accent fill with radius 3, all built in code through ShapeCreator.
        ShapeCreator.create().setCornerRadius(12f).setSolidColor(Color.parseColor("#F2F4F3"))
            .into(findViewById<TextView>(R.id.tv_room_count))
        ShapeCreator.create().setCornerRadius(12f).setSolidColor(Color.parseColor("#F2F4F3"))
            .into(findViewById<TextView>(R.id.tv_auth))
        ShapeCreator.create().setCornerRadius(3f).setSolidColor(ContextCompat.getColor(context,R.color.colorAccent))
            .into(findViewById<TextView>(R.id.btn_chat))

        findViewById<RecyclerView>(R.id.rv_goods).init(LinearLayoutManager(context).apply { orientation = RecyclerView.HORIZONTAL },adapter)
        // The lambda's adapter parameter shadows the field. The clicked item is cast to
        // GoodsListItemBean, and its id and ancestryCategoryId are passed to goodsInfoRoute to
        // choose the detail page.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as GoodsListItemBean
            goodsInfoRoute(context,item.id,item.ancestryCategoryId)
        }

        findViewById<TextView>(R.id.tv_more).clickNoRepeat {
            val remarksSub: String? = if (::storeInfo.isInitialized) storeInfo.storeId else null
            // Without a store id there is no page to open, so a short toast is shown instead.
            if (remarksSub != null) {
                StoreMainActivity.go(context, remarksSub, 2)
            } else {
                ToastUtils.showShort("数据有误")
            }
        }
        findViewById<TextView>(R.id.btn_chat).clickNoRepeat {
            val mobile: String? = if (::storeInfo.isInitialized) storeInfo.mobile else null
            // A null mobile shows a toast instead of calling callPhoneDialing.
            if (mobile != null) {
                IntentUtils.callPhoneDialing(context, mobile)
            } else {
                ToastUtils.showShort("商家暂无提供联系电话")
            }
        }
    }

    /**
     * Only setData assigns this; setView and both click handlers read it.
     */
    private lateinit var storeInfo : GoodsStoreInfoBean

    fun setData(storeInf: GoodsStoreInfoBean){
        this.storeInfo = storeInf
        setView()
    }

    /**
     * Pulls every displayed field from the current storeInfo, so it must run after the assignment
     * in setData.
     */
    private fun setView(){
        GlideUtils.loadCircle(findViewById<ImageView>(R.id.img_shop_logo), storeInfo.headPic)
        findViewById<TextView>(R.id.txt_shop_name).text = storeInfo.storeName
        findViewById<TextView>(R.id.tv_room_count).text = storeInfo.houseNum
        findViewById<TextView>(R.id.tv_auth).text = storeInfo.authentication

        // Replaces the goods in the strip with tradeGoods from the current bean.
        adapter.setNewInstance(storeInfo.tradeGoods)
    }

    private val adapter by lazy { HomestayStoreGoodsRecAdapter() }
}
