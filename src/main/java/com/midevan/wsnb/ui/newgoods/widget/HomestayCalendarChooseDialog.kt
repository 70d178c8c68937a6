/*
 * Bottom popup that lets the user pick a check-in and check-out range for a homestay item, prices
 * each night from the item's per-date SKUs, and hands the range and the per-night SKU list to a
 * caller. onCreate binds the layout and calls registerData, which shows a loading popup, requests
 * the goods spec and, when the result arrives, stores the SKUs, picks the default SKU and feeds
 * per-date prices to the calendar. Each range the calendar reports rebuilds chooseSkuList with one
 * entry per night and shows the lowest nightly price. The commit button only calls
 * checkStayDateListener once a range has been chosen.
 */
package com.midevan.wsnb.ui.newgoods.widget

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.midevan.common.utils.ALog
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.DialogUtils
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.SpannableHelper
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.app.AnChuApp
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.app.ext.setMediumStyle
import com.midevan.wsnb.databinding.DialogHomestayCalendarChooseBinding
import com.midevan.wsnb.entry.spec.TradeGoodsSkuDtos
import com.midevan.wsnb.ui.homestay.data.PriceDateBean
import com.midevan.wsnb.ui.newgoods.vm.GoodsViewModel
import com.midevan.wsnb.ui.widget.CalendarList.CalendarList
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.noober.background.view.BLTextView
import java.util.Calendar

/**
 * goodsId is the item whose spec is requested, and lifeOwner scopes the observer on the spec
 * result.
 */
class HomestayCalendarChooseDialog(context: Context, var goodsId:String, var lifeOwner:LifecycleOwner) :
    BottomPopupView(context){

    private var TAG = "HomestayCalendarChooseDialog: "

    //选择入住时间回调
    var checkStayDateListener: ((startTime: Long, endTime: Long,
                                         list: List<TradeGoodsSkuDtos>)-> Unit)? = null
    private lateinit var bind: DialogHomestayCalendarChooseBinding
    /**
     * Start and end of the chosen range in epoch millis; 0 means nothing is selected, which the
     * commit button checks.
     */
    private var startDate: Long = 0
    private var endDate: Long = 0
    private var goodsSkuList:MutableList<TradeGoodsSkuDtos> = mutableListOf()
    /**
     * Holds one SKU per night of the current range; it is cleared and refilled on every selection
     * and passed as-is to checkStayDateListener.
     */
    private var chooseSkuList:MutableList<TradeGoodsSkuDtos> = mutableListOf()
    /**
     * The first SKU whose isDefault() is 1; it prices nights that have no SKU of their own.
     */
    private var defaultSku:TradeGoodsSkuDtos?=null
    lateinit var loading: LoadingPopupView
    private val vm: GoodsViewModel by lazy {
        GoodsViewModel(AnChuApp.app)
    }


    override fun onCreate() {
        super.onCreate()
        // bind must be set before registerData and setPriceView run, because both read views
        // through it.
        bind = DialogHomestayCalendarChooseBinding.bind(
            this.getChildAt(
                this.childCount - 1
            )
        )
        registerData()
        ShapeCreator.create().setCornerRadiusLT(20f).setCornerRadiusRT(20f)
            .setSolidColor(getContext().resources.getColor(R.color.white))
            .into(findViewById<LinearLayout>(R.id.container))
        // Shows a zero price until a range is picked.
        setPriceView("0.00")
        findViewById<TextView>(R.id.tv_in_date).setMediumStyle()
        findViewById<TextView>(R.id.tv_out_date).setMediumStyle()
        findViewById<TextView>(R.id.tv_in_date).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.tv_out_date).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.tv_stay_num).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.ima_cancel).clickNoRepeat {
            dismiss()
        }
        ShapeCreator.create().setCornerRadius(12f).setStrokeColor(Color.parseColor("#E7F0EA"))
            .setStrokeWidth(1).into(findViewById<TextView>(R.id.tv_stay_num))
        findViewById<CalendarList>(R.id.calendar).setOnDateSelected(callback = { startTime: Long, endTime: Long ->
            if(startTime==0L){
                bind.tvInDate.visibility = View.INVISIBLE
                bind.tvOutDate.visibility = View.INVISIBLE
                bind.tvStayNum.visibility  =View.INVISIBLE
                startDate =  0
                endDate = 0
                setPriceView("0.00")
            }else{
                bind.tvInDate.visibility = View.VISIBLE
                bind.tvOutDate.visibility = View.VISIBLE
                bind.tvStayNum.visibility  =View.VISIBLE
                bind.tvInDate.text = DateTimeUtils.longToStrs(startTime)
                bind.tvOutDate.text = DateTimeUtils.longToStrs(endTime)
                bind.tvStayNum.text = "${DateTimeUtils.getDayCount(startTime,endTime)} 晚"
                startDate =  startTime
                endDate = endTime
                chooseSkuList.clear()
                val startCl = Calendar.getInstance()
                val endCl = Calendar.getInstance()
                startCl.timeInMillis = startDate
                endCl.timeInMillis = endDate
                // Steps one day at a time from the start day up to, but not including, the end
                // day, so check-in on the 1st and check-out on the 3rd gives two nights.
                while (startCl.before(endCl)) {
                    // A night matches a SKU when the SKU's specValue equals that day formatted by
                    // longToStr.
                    var offsetItems = goodsSkuList.firstOrNull {
                        it.specValue == DateTimeUtils.longToStr(startCl.timeInMillis)
                    }
                    if(offsetItems != null) chooseSkuList.add(offsetItems)
                    else defaultSku?.let {
                        chooseSkuList.add(TradeGoodsSkuDtos(
                            id = it.id,sellPrice =  it.sellPrice,
                            stockQuantity = it.stockQuantity))
                    }
                    startCl.add(Calendar.DATE,1)
                }
                // The cheapest night is shown as the price; an empty list yields null and the
                // price falls back to 0.00.
                var bestSku = chooseSkuList.minByOrNull {
                    it.sellPrice
                }
                ALog.e(TAG,"${bestSku?.sellPrice.toString()}")
                if(null != bestSku){
                    setPriceView((bestSku.sellPrice.toString()))
                }else{
                    setPriceView("0.00")
                }
            }
        })
        findViewById<BLTextView>(R.id.btn_commit).clickNoRepeat {
            if(startDate == 0L){
                ToastUtils.showShort("请选择住宿时间")
            }else{
                checkStayDateListener?.invoke(startDate,endDate,chooseSkuList)
                dismiss()
            }
        }
    }

    //设置价格显示
    private fun setPriceView(price:String){
        // Renders the yuan sign and the "/晚" suffix at size 12 around the amount at size 20.
        SpannableHelper.bind(bind.tvPrice).add("¥").setTextSize(12).add("$price").setTextSize(20).add("/晚").setTextSize(12).show()
    }

    /**
     * Four fifths of the screen height, for example 1600 px on a 2000 px screen.
     */
    override fun getPopupHeight() = (DisplayUtils.getScreenHeight(context)) * 4 / 5

    override fun getImplLayoutId() = R.layout.dialog_homestay_calendar_choose

    private fun registerData() {
        // The loading popup stays up until the spec observer fires.
        loading = DialogUtils.showLoading(context, "正在加载")
        vm.apiGoodsSpec(goodsId)
        vm.goodsSpecResult.observe(lifeOwner) {
            loading.dismiss()
            // A null result shows a failure toast and closes the dialog.
            if (it != null) {
                goodsSkuList = it.tradeGoodsSkuDtos
                for (sku in goodsSkuList) {
                    if (sku.isDefault == 1) {
                        defaultSku = sku
                        // Stops at the first default SKU, so later SKUs marked default are
                        // ignored.
                        break
                    }
                }
                // Every SKU is turned into a date, price, stock and default-flag bean so the
                // calendar can show prices per day.
                var priceList = mutableListOf<PriceDateBean>()
                it.tradeGoodsSkuDtos.forEach { bean->
                    priceList.add(PriceDateBean(bean.specValue,bean.sellPrice,bean.stockQuantity,bean.isDefault ))
                }
                findViewById<CalendarList>(R.id.calendar).setPriceDateBeans(priceList)
            } else {
                ToastUtils.showShort("获取规格失败，请重试")
                dismiss()
            }
        }
    }


}
