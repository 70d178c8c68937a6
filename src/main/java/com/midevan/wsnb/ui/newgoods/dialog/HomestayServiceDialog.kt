/*
 * Bottom sheet popup that lists homestay service attributes in a RecyclerView. show builds it
 * through XPopup. XPopup then calls onCreate, which styles the panel, wires the close icon and
 * fills the adapter with list. It also calls getPopupHeight to fix the sheet at two thirds of the
 * screen height.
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
import com.midevan.wsnb.ui.newgoods.adapter.HomestayServiceAdapter
import com.midevan.wsnb.ui.newgoods.data.GoodsAttributeData
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class HomestayServiceDialog(
    context: Context,
    var list: List<GoodsAttributeData>
) :
    BottomPopupView(context) {
    companion object {
        fun show(context: Context, list: List<GoodsAttributeData>) {
            // Edit text auto-focus is switched off, so opening the sheet does not focus an input.
            XPopup.Builder(context)
                .autoFocusEditText(false)
                .asCustom(HomestayServiceDialog(context, list))
                .show()
        }
    }

    private val adapter by lazy { HomestayServiceAdapter(1) }
    override fun getImplLayoutId(): Int = R.layout.dialog_homestay_service
    override fun onCreate() {
        super.onCreate()
        // Rounds only the top-left and top-right corners with a white fill, suiting a sheet
        // anchored to the bottom.
        ShapeCreator.create()
            .setCornerRadiusLT(20f)
            .setCornerRadiusRT(20f)
            .setSolidColor(getContext().getResources().getColor(R.color.white))
            .into(findViewById<LinearLayout>(R.id.relative))

        findViewById<ImageView>(R.id.ima_cancel)
            .clickNoRepeat { dismiss() }

        findViewById<RecyclerView>(R.id.recycler)
            .init(LinearLayoutManager(context), adapter)

        adapter.setNewInstance(list as MutableList<GoodsAttributeData>)
    }

    override fun getPopupHeight(): Int {
        // For example, a 2400 px screen gives a 1600 px sheet, and integer division drops any
        // remainder.
        return DisplayUtils.getScreenHeight(context) * 2 / 3
    }
}
