/*
 * Shows a centred popup with a title set in a font loaded from the app's assets, plus a close
 * button. The companion's show builds the XPopup so that touches outside are ignored and only the
 * back key or the close image dismiss it. The library inflates getImplLayoutId before onCreate
 * runs, so the views can be looked up there. The id argument is accepted but not kept.
 */
package com.midevan.wsnb.global.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import com.midevan.wsnb.R
import com.midevan.wsnb.app.AnChuApp
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * 功能描述：红包雨准备弹窗
 */
@SuppressLint("ViewConstructor")
class RedPackRainReadyDialog(
    context: Context, id: String, private val title: String
) : CenterPopupView(context) {
    companion object {
        fun show(
            context: Context,
            id: String,
            title: String
        ) {
            // Each call creates a fresh dialog instance, so calling show twice stacks two popups.
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)//触摸弹窗外，弹窗是否消失
                .dismissOnBackPressed(true)//返回键，弹窗是否消失
                .asCustom(
                    RedPackRainReadyDialog(
                        context,
                        id,
                        title
                    )
                )
                .show()

        }
    }

    override fun onCreate() {
        super.onCreate()
        // The .ttc font is read from assets each time a dialog is created.
        val mTypeface =
            Typeface.createFromAsset(AnChuApp.app.assets, "fonts/hkzongyiw9.ttc")
        findViewById<TextView>(R.id.title_tv).typeface = mTypeface
        findViewById<TextView>(R.id.title_tv).text = title
        findViewById<ImageView>(R.id.img_close).clickNoRepeat {
            dismiss()
        }
        // Gives the top background a click handler that does nothing.
        findViewById<ImageView>(R.id.top_bg).clickNoRepeat {  }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_red_pack_rain
    /**
     * The popup width is the first element of AnChuApp.displayParams.
     */
    override fun getPopupWidth() = AnChuApp.displayParams[0]
}
