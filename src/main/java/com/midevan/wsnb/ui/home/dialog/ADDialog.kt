/*
 * Shows one operational image ad from a HomeOperateModel as a centered popup. Tapping the image
 * dismisses the popup and then routes through operateRoute; the close icon only dismisses it.
 * showAD builds the popup with XPopup so that outside taps are ignored but back press closes it.
 * When isHomeAD is true, an image tap also posts a tracking event and an analysis call before
 * routing. The ad image is loaded with Glide in onCreate, after initView has bound the views.
 */
package com.midevan.wsnb.ui.home.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.EventBusUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.common.data.BuryingPointModel
import com.midevan.wsnb.common.data.PageModule
import com.midevan.wsnb.tools.AnalysisUtils
import com.midevan.wsnb.ui.home_new.operateRoute
import com.midevan.wsnb.ui.home_new.data.HomeOperateModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * isHomeAD defaults to false, so only callers that pass true record the tracking on tap.
 */
class ADDialog(context: Context,private val data: HomeOperateModel,val isHomeAD: Boolean = false) : CenterPopupView(context) {
    companion object{
        /**
         * 首页广告弹窗
         */
        fun showAD(context: Context,data: HomeOperateModel,isHomeAD: Boolean = false) {
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        super.onDismiss(popupView)
                    }

                    override fun onShow(popupView: BasePopupView) {
                        super.onShow(popupView)
                        // Also loads the same URL into Glide's cache with high priority; RESOURCE
                        // strategy caches the decoded resource on disk.
                        Glide.with(context)
                            .load(data.imageUrl)
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .preload()
                    }
                })
                .asCustom(
                    ADDialog(
                        context,
                        data,
                        isHomeAD
                    )
                )
                .show()
        }
    }

    override fun getImplLayoutId(): Int  = R.layout.main_ad_dialog

    /**
     * Fixed popup width of 295dp, converted to pixels.
     */
    override fun getPopupWidth(): Int =  DisplayUtils.dip2px(context,295f)

    private var imgAd : ImageView? = null
    private var imgClose : ImageView? = null
    override fun onCreate() {
        super.onCreate()
        // Must run first, because the load below dereferences imgAd with !!.
        initView()
        Glide.with(this).load(data.imageUrl).priority(Priority.IMMEDIATE )
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imgAd!!)
    }

    private fun initView() {
        imgAd = findViewById<ImageView>(R.id.img_ad)
        imgClose = findViewById<ImageView>(com.midevan.ymzx.R.id.img_close)
        // The cast requires the image's parent to be a LinearLayout; the height is then forced to
        // 400dp.
        val params = imgAd!!.layoutParams as LinearLayout.LayoutParams
        params.height = DisplayUtils.dip2px(context,400f)
        imgAd!!.layoutParams = params
        imgAd!!.setOnClickListener {
            if(isHomeAD){
                EventBusUtils.post(BuryingPointModel(PageModule.HOME_POP_AD))
                AnalysisUtils.setLevel3Analysis("1005")
            }
            // The popup is dismissed before operateRoute navigates with the same data.
            dismiss()
            operateRoute(context,data)
        }
        // Close only dismisses the popup, with no tracking and no routing.
        imgClose!!.setOnClickListener {
            dismiss()
        }
    }




}
