/*
 * Bottom popup that lists a product's attributes for reading only. onCreate rounds the top
 * corners, wires both buttons to close the popup and fills the list from attrs once.
 */
package com.midevan.wsnb.ui.newgoods.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.app.ext.init
import com.midevan.wsnb.ui.newgoods.data.GoodsAttributeData
import com.lxj.xpopup.core.BottomPopupView
import com.noober.background.view.BLTextView

class AttributeDialog(context: Context, var attrs:List<GoodsAttributeData>) :BottomPopupView(context) {
    private val adapter = AttributeAdapter()
    override fun onCreate() {
        super.onCreate()
        ShapeCreator.create()
            .setCornerRadiusLT(20f)
            .setCornerRadiusRT(20f)
            .setSolidColor(context.resources.getColor(R.color.white))
            .into(findViewById<LinearLayout>(R.id.relative))

        val cancelView = findViewById<ImageView>(R.id.ima_cancel)
        cancelView.clickNoRepeat { dismiss() }
        val commitView = findViewById<BLTextView>(R.id.btn_commit)
        // The confirm button does the same as cancel and collects no selection.
        commitView.clickNoRepeat {
            dismiss()
        }

        val recyclerView = findViewById<RecyclerView>(R.id.recycler)
        recyclerView.init(LinearLayoutManager(context), adapter)
        // attrs is read only here, so reassigning it after creation does not refresh the list.
        adapter.setNewInstance(attrs.toMutableList())
    }

    override fun getPopupHeight(): Int {
        // Integer math multiplies first, so a 2400 px screen gives 4800 / 3 = 1600 px.
        return DisplayUtils.getScreenHeight(context) * 2/3
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_goods_attribute
}
