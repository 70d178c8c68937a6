/*
 * Provides a modal confirm dialog built with XPopup, and a TextView extension that formats a price
 * to two decimals and styles it with spans, size, color and weight.
 */
package com.midevan.wsnb.tools.ext

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.widget.TextView

import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.setMediumStyle
import com.lxj.xpopup.XPopup

/**
 * 显示对话框
 */
fun Context.showTipDialog(
    title: String? = "提示",
    content: String,
    confirmText: String = "",
    cancelText: String? = "取消",
    isHideCancel: Boolean = false,
    cancel: (() -> Unit)? = {},
    confirm: () -> Unit = {}
) {
    // Back presses and outside touches do not close the dialog, so it ends only through its
    // buttons. asConfirm takes cancelText before confirmText, and the confirm lambda before the
    // cancel lambda.
    XPopup.Builder(this)
        .autoFocusEditText(false)
        .dismissOnBackPressed(false)
        .dismissOnTouchOutside(false)
        .asConfirm(
            title, content, cancelText, confirmText,
            { confirm() }, { cancel?.invoke() }, isHideCancel
        )
        .show()
}

/**
 * 设置价格样式 支持string、int、double类型
 * 默认显示价格符，价格符默认缩小，字体默认使用medium
 */
fun TextView.setPriceStyle(
    price: Any?,
    textSize: Float = 14f,
    textColor: Int = R.color.FE3300,
    isShowUnit: Boolean = true,
    isSmall: Boolean = true,
    isMedium: Boolean = true,
    isDelete: Boolean = false
) {
    if (price == null) {
        text = ""
        return
    }

    val text =
        if (isShowUnit) {
            String.format(
                "¥ %.2f",
                if (price is String) price.toDouble() else if (price is Number) price.toDouble() else price
            )
        } else {
            String.format(
                "%.2f",
                if (price is String) price.toDouble() else if (price is Number) price.toDouble() else price
            )
        }

    val span = SpannableString(text)
    // Only index 0, the ¥ sign, shrinks to 70%; without the unit there is no symbol, so isSmall
    // has no effect.
    if (isSmall && isShowUnit) {
        span.setSpan(
            RelativeSizeSpan(0.7f),
            0,
            1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    if (isDelete) {
        span.setSpan(StrikethroughSpan(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    this.text = span
    this.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    // textColor is a color resource id, resolved here rather than used as an ARGB value.
    this.setTextColor(resources.getColor(textColor))

    if (isMedium) {
        this.setMediumStyle()
    }
}
