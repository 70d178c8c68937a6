/*
 * Extension helpers for screens: lazy readers for activity and fragment arguments, price and count
 * formatting, an XPopup confirm dialog, bulk debounced click binding, and StatusLayout setup that
 * retries on error or empty. The argument readers never cache a value.
 */
package com.midevan.wsnb.ext

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.lorneza.library.statuslayout.StatusLayout
import com.lorneza.library.statuslayout.StatusLayout.Status
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * activity 中获取传参
 */
inline fun <reified T> FragmentActivity.arguments(key: String): Lazy<T?> {
    // Not a cached lazy: value reads the intent extras again on every access, and isInitialized
    // only shows whether the latest read found a non-null extra.
    return object : Lazy<T?> {
        var haveInit = false
        override val value: T?
            get() {
                val extra = intent?.extras?.get(key)
                haveInit = extra != null
                // Safe cast: an extra of another type gives null instead of throwing.
                return extra as? T
            }
        override fun isInitialized(): Boolean = haveInit
    }
}

/**
 * Fragment 中获取传参
 */
inline fun <reified T> Fragment.arguments(key: String): Lazy<T?> {
    return object : Lazy<T?> {
        var haveInit = false
        override val value: T?
            get() {
                val argument = arguments?.get(key)
                haveInit = argument != null
                // Checked cast through the reified type, so a value of another type throws
                // ClassCastException.
                return argument as T?
            }
        override fun isInitialized(): Boolean = haveInit
    }
}

/**
 * 保留2位小数（向下取整）
 */
fun BigDecimal?.priceScale(): String {
    if (this == null) return "0.00"
    // Truncates toward zero, e.g. 1.239 becomes "1.23" and -1.239 becomes "-1.23".
    return this.setScale(2, RoundingMode.DOWN).toString()
}

@JvmName("priceScaleOf") fun priceScale(price: BigDecimal?) = price.priceScale()
/**
 * 人数转化
 */
@JvmName("formatWithWOf") fun formatWithW(num: Int) = num.formatWithW()
fun Int.formatWithW() : String {
    // Values up to 9999, negatives included, print unchanged; above that, e.g. 12345 gives "1.23w"
    // and 20000 gives "2w".
    return when (this) {
        in Int.MIN_VALUE..9999 -> {
            toString()
        }
        else -> {
            "${DecimalFormat("0.##").format((this / 10000f))}w"
        }
    }
}

fun showConfirm(
    context: Context,
    title: String,
    content: String,
    confirmBtnText: String? = null,
    cancelBtnText: String? = null,
    confirmListener: OnConfirmListener? = null,
    cancelListener: OnCancelListener? = null,
    isHideCancel: Boolean = false,
    backPressed: Boolean = true,
    touchPressed: Boolean = true
) {
    // Texts and listeners go to asConfirm cancel-first, matching its parameter order, so swapping
    // them would mislabel the buttons.
    XPopup.Builder(context)
        .dismissOnBackPressed(backPressed)
        .dismissOnTouchOutside(touchPressed)
        .asConfirm(
        title, content,
        cancelBtnText, confirmBtnText,
        confirmListener, cancelListener,isHideCancel
    ).show()
}

/**
 * 为多个 View 设置防重复点击，点击回调到当前监听
 */
@JvmName("setViewClickOf")
fun setViewClick(listener: ClickNoRepeatListener, vararg views: View) = listener.setViewClick(*views)

fun ClickNoRepeatListener.setViewClick(vararg  views: View){
    // Every view reaches the same onClick, so the listener tells them apart by the view it
    // receives.
    views.forEach { it.clickNoRepeat { view-> onClick(view) } }
}

/**
 * 绑定数据视图，错误/空状态点击后切换为加载中并刷新
 */
fun StatusLayout.init(bindView:View,refresh:()->Unit){
    bindDataView(bindView)
    bindClick(Status.ERROR, R.id.icon_error) { view: View ->
        showStatus(Status.LOADING)
        refresh()

    }
    // Unlike the error case, this one also clears the subMsg text before retrying.
    bindClick(Status.EMPTY, R.id.icon_empty) { view: View ->
        setText(Status.EMPTY,R.id.subMsg,"")
        showStatus(Status.LOADING)
        refresh()
    }
}
