/*
 * Supplies a cached typeface for price text and builds price strings that style the currency
 * symbol and the amount separately. The typeface is held only through a WeakReference, so once the
 * collector clears it, the next getFontType call loads it again from assets. getNormalPrice and
 * getPriceText both reach assets and display metrics through the app-wide AnChuApp instance.
 */
package com.midevan.wsnb.tools

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView

import androidx.annotation.ColorInt

import com.blankj.utilcode.util.LogUtils
import com.midevan.wsnb.app.AnChuApp

import java.lang.ref.WeakReference

/**
 * 字体管理类
 */
object FontTypeFactory {

    // 缓存创建过的字体
    private var redFontFace: WeakReference<Typeface>? = null

    enum class FONT {
        //红色价格的字体
        RED_PRICE
    }


    /**
     * 获取对应类型的字体，未缓存时从assets创建
     */
    @JvmStatic
    fun getFontType(type: FONT): Typeface? {
        when (type) {
            FONT.RED_PRICE -> {
                // Both a first call and a cleared weak reference lead here, and both reload the
                // font file from assets.
                if (redFontFace?.get() == null) {
                    LogUtils.d("创建字体")
                    val temp = Typeface.createFromAsset(
                        AnChuApp.app.assets,
                        "fonts/Avenir Next Condensed.ttc"
                    )
                    redFontFace = WeakReference<Typeface>(temp)
                }
                return redFontFace?.get()
            }
        }
        return null
    }

    /**
     * 用于普通的价格显示的状态
     */
    @JvmStatic
    fun getNormalPrice(price: String, text: TextView) {
        text.text = "¥$price"
        text.typeface = getFontType(FONT.RED_PRICE)
    }

    /**
     * 价格符号与价格使用不同的字体大小
     *
     * @param textColor 显示内容的字体颜色
     * @param priceSymbolSize ¥的大小
     * @param priceSize 价格的大小
     */
    @JvmStatic
    fun getPriceText(
        price: String?,
        @ColorInt textColor: Int,
        priceSymbolSize: Float,
        priceSize: Float
    ): SpannableString {
        // 金额符号+真实价格
        val ss = SpannableString("¥$price")
        // A null price returns the string without spans; the template renders null as the word
        // null after the symbol.
        if (price == null) {
            return ss
        }
        // Color and bold cover the whole string, while the symbol at index 0 and the amount from
        // index 1 get separate absolute sizes. For price "12.5" the text ¥12.5 has length 5, so
        // the size spans are 0–1 and 1–5.
        ss.setSpan(
            ForegroundColorSpan(textColor),
            0,
            ss.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // 金额符号大小
        ss.setSpan(
            AbsoluteSizeSpan(sp2px(priceSymbolSize)),
            0,
            1,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        //价格字体大小
        ss.setSpan(
            AbsoluteSizeSpan(sp2px(priceSize)),
            1,
            ss.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // 加粗
        ss.setSpan(StyleSpan(Typeface.BOLD), 0, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return ss
    }

    fun sp2px(spValue: Float): Int {
        val fontScale = AnChuApp.app.resources.displayMetrics.scaledDensity
        // Adding 0.5 before truncating rounds to the nearest pixel: 15 sp at scaledDensity 2.75
        // gives 41.25 + 0.5 = 41.75, which becomes 41.
        return (spValue * fontScale + 0.5f).toInt()
    }
}
