/*
 * Shows a store's details from a StoreInfoBean passed in as a Parcelable extra, and lets the user
 * open a chat, dial the store or follow and unfollow it. go() starts the screen. initView binds
 * the layout and attaches the click handlers, then initData reads the extra and fills the views.
 * setDataView uses bind, so initView must run before initData. Following or unfollowing goes
 * through StoreMainViewModel, then updates the bean, swaps the icon and posts a "store_attention"
 * event on EventBus.
 */
package com.midevan.wsnb.ui.shop.activity

import android.content.Context
import android.content.Intent
import com.hjq.bar.TitleBar
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.EventBusUtils
import com.midevan.common.utils.IntentUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.base.BaseMVVMActivity
import com.midevan.wsnb.databinding.ShopDetailsActivityBinding
import com.midevan.wsnb.entry.store.StoreInfoBean
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.ui.chat.activity.ChatActivity
import com.midevan.wsnb.ui.chat.helper.TIMLoginHelper
import com.midevan.wsnb.ui.login.helper.LoginHelper
import com.midevan.wsnb.ui.shop.mvvm.StoreMainViewModel

class StoreInfoActivity : BaseMVVMActivity<StoreMainViewModel>() {

    companion object{
        /**
         * The bean goes in under the "data" key, which is the key initData reads back.
         */
        fun go(context: Context,data:StoreInfoBean){
            var intent = Intent(context,StoreInfoActivity::class.java)
            intent.putExtra("data",data)
            context.startActivity(intent)
        }

    }


    override fun initTitleBar(titleBar: TitleBar) {
        super.initTitleBar(titleBar)
        titleBar.title = "店铺详情"
        titleBar.setBackgroundColor(resources.getColor(R.color.color_main_bg))
    }

    private lateinit var bind: ShopDetailsActivityBinding
    /**
     * It is assigned in initData, and the click handlers read it without a check, so they rely on
     * initData having already run.
     */
    lateinit var storeInfoData: StoreInfoBean

    override fun getLayoutId(): Int {
        return R.layout.shop_details_activity
    }

    override fun initView() {
        bind = ShopDetailsActivityBinding.bind(contentView)
        setOnViewClick()
    }

    override fun initData() {
        // The extra must be present, because casting a missing (null) extra to the non-null
        // StoreInfoBean throws.
        storeInfoData = intent.getParcelableExtra("data") as StoreInfoBean
        setDataView()
    }


    private fun setDataView(){
        // Skips filling the views if storeInfoData was never assigned.
        if (this::storeInfoData.isInitialized) {
            bind.txtShopName.text = storeInfoData.storeName
            GlideUtils.loadRadius(bind.imgShopLogo, storeInfoData.headPic, 4)
            // The store counts as followed only when isAttente() returns exactly 1; null or any
            // other value shows the unfollowed icon.
            setAttentionView(storeInfoData.isAttente != null && storeInfoData.isAttente == 1)
            bind.ratingBar.setRating(storeInfoData.storeStar())
            // The label is the star value with "分" appended, so a star value of 4.5 shows as
            // "4.5分".
            bind.tvRating.text = "${storeInfoData.storeStar()}分"
            bind.txtCg.text = storeInfoData.siteName
            bind.txtDate.text = DateTimeUtils.longToStr(storeInfoData.createTime)
            bind.txtPhone.text = storeInfoData.mobile
        }
    }


    /**
     * This only swaps the icon; the follow handlers call setAttente on the bean themselves so the
     * data and the icon stay in step.
     */
    fun setAttentionView(bl:Boolean){
        if (bl){
            bind.ivAttention.setImageResource(R.drawable.icon_store_attentioned)
        }else{
            bind.ivAttention.setImageResource(R.drawable.icon_store_attention)
        }
    }


    private fun setOnViewClick(){
        // Chat needs a logged-in user first, then a separate IM login through TIMLoginHelper, and
        // ChatActivity opens only when that IM login reports success.
        bind.txtStoreKf.clickNoRepeat {
            LoginHelper.checkLogin(object :LoginHelper.LoginSuccessCallback{
                override fun loginSuccess() {
                    // A store without an IM identifier gets a toast instead of a chat.
                    if(storeInfoData.imIdentifier!=null){
                        TIMLoginHelper.with(this@StoreInfoActivity).setOnIMLoginCallBack{
                            if(it) {
                                ChatActivity.startChatActivity(this@StoreInfoActivity,storeInfoData.imIdentifier,storeInfoData.storeName,false)
                            }else{
                                showToast("聊天登录受限，请重新登录。")
                            }
                        }.login()
                    }else{
                        showToast("该商家不支持在线客服")
                    }
                }
            })
        }


        bind.rlCall.clickNoRepeat {
            // With no mobile number, a toast is shown instead of the dialer.
            val mobile = storeInfoData?.mobile
            if (mobile != null) {
                IntentUtils.callPhoneDialing(this@StoreInfoActivity, mobile)
            } else {
                showToast("商家暂无提供联系电话")
            }
        }

        bind.ivAttention.clickNoRepeat {
            showLoading()
            // Only an explicit 0 means "not followed"; any other value (including null) cancels
            if(storeInfoData?.isAttente==0){
              // Each handler dismisses the loading dialog whatever the result, but only changes
              // the bean, the icon and the event after a success, so a failed request leaves the
              // state unchanged.
              vm.attentionStore(storeInfoData.storeId){
                  dismissLoading()
                  if(it){
                      showToast("关注成功")
                      storeInfoData.isAttente = 1
                      setAttentionView(true)
                      EventBusUtils.post("store_attention")
                  }
              }
            }else{
                vm.cancelAttention(storeInfoData.storeId){
                    dismissLoading()
                    if(it){
                        showToast("您已取消成功")
                        storeInfoData.isAttente = 0
                        setAttentionView(false)
                        EventBusUtils.post("store_attention")
                    }
                }
            }
        }
    }

    /**
     * Returning null gives this screen no page-view name.
     */
    override fun getPageViewName(): Nothing? {
        return null
    }
}
