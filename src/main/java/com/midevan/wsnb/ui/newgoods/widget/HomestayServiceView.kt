/*
 * Shows a short preview of a homestay's services and a control that opens the full list in a
 * dialog. setData stores the whole list but feeds only its first three entries to the adapter,
 * while the tv_more click passes the stored full list to HomestayServiceDialog.
 */
package com.midevan.wsnb.ui.newgoods.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.app.ext.init
import com.midevan.wsnb.ui.newgoods.adapter.HomestayServiceAdapter
import com.midevan.wsnb.ui.newgoods.data.GoodsAttributeData
import com.midevan.wsnb.ui.newgoods.dialog.HomestayServiceDialog

class HomestayServiceView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    private lateinit var goodsServices: List<GoodsAttributeData>

    override fun onFinishInflate()
    {
        super.onFinishInflate()
        inflate(context, R.layout.layout_homestay_service, this)
        init()
    }

    private fun init(){

        findViewById<RecyclerView>(R.id.rv_service).init(LinearLayoutManager(context),adapter)
        findViewById<TextView>(R.id.tv_more).clickNoRepeat {
            if (::goodsServices.isInitialized) HomestayServiceDialog.show(context,goodsServices)
        }

    }

    fun setData(list: List<GoodsAttributeData>){
        this.goodsServices = list
        // take(3) copies at most three items, so five services show three and two services show
        // both.
        adapter.setNewInstance(goodsServices.take(3).toMutableList())
    }

    /**
     * This is lazy, so it is already built when init binds it, even though it is declared below.
     */
    private val adapter by lazy{ HomestayServiceAdapter(0) }
}
