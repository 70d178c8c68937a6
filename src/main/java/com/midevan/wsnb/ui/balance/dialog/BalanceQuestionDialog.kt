/*
 * Shows a centered XPopup dialog, built from the dialog_balance_question layout, that only
 * displays content and can be closed. The views are styled in onCreate, after the layout is
 * inflated, using their ids. The container becomes white and rounded, the close button takes the
 * accent color, and two thin bars blend between transparent and the accent color. Both the close
 * icon and the close text dismiss the dialog.
 */
package com.midevan.wsnb.ui.balance.dialog

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.midevan.common.utils.ShapeCreator
import com.midevan.wsnb.R
import com.lxj.xpopup.core.CenterPopupView

class BalanceQuestionDialog(context: Context) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        ShapeCreator.create().setCornerRadius(6f).setSolidColor(Color.WHITE)
            .into(findViewById(R.id.container))
        ShapeCreator.create().setCornerRadius(6f)
            .setSolidColor(context.resources.getColor(R.color.colorAccent))
            .into(findViewById(R.id.tv_close))
        // The left bar runs from transparent to the accent color and the right bar runs the other
        // way, so the two mirror each other.
        ShapeCreator.create().setCornerRadius(2f)
            .setGradientStartColor(Color.parseColor("#00000000"))
            .setGradientEndColor(context.resources.getColor(R.color.colorAccent))
            .setGradientAngle(0)
            .into(findViewById(R.id.v_left))
        ShapeCreator.create().setCornerRadius(2f)
            .setGradientStartColor(context.resources.getColor(R.color.colorAccent))
            .setGradientEndColor(Color.parseColor("#00000000"))
            .setGradientAngle(0)
            .into(findViewById(R.id.v_right))
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_close).setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_balance_question
    }

}
