/*
 * Shows one store's home page: a header with the store's name, logo, star rating and follow icon,
 * above a two-column goods list that loads page by page. initView reads the store id from the
 * launching intent and wires up the clicks and load-more. initData shows the loading state and
 * requests both the store info and the goods. registerObserver then applies the view model's
 * results to the views. The follow state lives in storeInfoData.isAttente, which the follow
 * button's callbacks and the EventBus string event both flip, and go builds the intent this
 * activity expects.
 */
package com.midevan.wsnb.ui.shop.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.midevan.common.ext.loadOrAddData
import com.midevan.common.utils.ShapeCreator
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.app.ext.init
import com.midevan.wsnb.base.BaseMVVMActivity
import com.midevan.wsnb.databinding.ActivityStoreMainBinding
import com.midevan.wsnb.entry.store.StoreInfoBean
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.ui.newgoods.adapter.GoodsListAdapter
import com.midevan.wsnb.ui.share.dialog.ShareFragmentDialog
import com.midevan.wsnb.ui.shop.mvvm.StoreMainViewModel
import com.leaf.library.StatusBarUtil
import com.lorneza.library.statuslayout.StatusLayout

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 店铺主页
 */
class StoreMainActivity : BaseMVVMActivity<StoreMainViewModel>() {

    /**
     * Created in initView from contentView; every other method reads it, so initView must run
     * before them.
     */
    private lateinit var bind: ActivityStoreMainBinding

    private lateinit var storeId: String

    /**
     * Assigned only when storeInfoResult delivers a non-null value; the click handlers read it
     * without checking, while attention() checks it first.
     */
    internal lateinit var storeInfoData: StoreInfoBean

    private var storeType: Int = 1;

    // True while the store details screen opened from this page is in front.
    private var storeInfoOpened = false

    private val adapter: GoodsListAdapter by lazy { GoodsListAdapter() }

    override fun initView() {
        bind = ActivityStoreMainBinding.bind(contentView)
        bind.statusLayout.bindDataView(bind.llContainer)
        StatusBarUtil.setPaddingTop(this, bind.toolbar)
        intent?.let {
            // The "storeId" extra is required: getStringExtra returns null when it is absent, and
            // the !! then throws.
            storeId = it.getStringExtra("storeId")!!
            storeType = it.getIntExtra("storeType", 1);
        }
        ShapeCreator.create()
            .setCornerRadius(14F)
            .setSolidColor(0xFFF2F4F3.toInt())
            .into(bind.llShopScoreBg)

        setOnViewClick()
        // Each load-more request asks for more goods of the same store; paging is tracked by the
        // view model, not here.
        adapter.loadMoreModule.setOnLoadMoreListener {
            vm.getStoreGoodsList(storeId)
        }
        bind.rvGoods.init(
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL),
            adapter
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun onResume() {
        super.onResume()
        storeInfoOpened = false
    }

    override fun initData() {
        // The status layout covers llContainer, its bound data view, until storeInfoResult
        // switches it to DATA or ERROR.
        bind.statusLayout.showStatus(StatusLayout.Status.LOADING)
        vm.getStoreInfo(storeId)
        // Both requests run independently; only the store-info result decides the page status.
        vm.getStoreGoodsList(storeId)
    }

    override fun registerObserver() {

        vm.storeInfoResult.observe(this) { result ->
            if (result == null) {
                bind.statusLayout.showStatus(StatusLayout.Status.ERROR)
            } else {
                bind.statusLayout.showStatus(StatusLayout.Status.DATA)
                storeInfoData = result
                setStoreView()
            }
        }
        vm.storeGoodsListResult.observe(this) {
            // The view model's current page number goes along with each result to loadOrAddData.
            adapter.loadOrAddData(it.toMutableList(), vm.storeGoodsPageNum, null, true, true)
        }

        vm.pageStatus.observe(this) {
            // Only errors beyond page 1 fail the load-more footer. For example, ERROR on page 3
            // marks the footer failed, while ERROR on page 1 changes nothing here.
            if (it == StatusLayout.Status.ERROR && vm.storeGoodsPageNum != 1) {
                adapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    /**
     * Delivered on the main thread; being sticky, the last posted string also arrives when the
     * subscriber registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun attention(event: String) {
        if (event == "store_attention" && storeInfoOpened && ::storeInfoData.isInitialized) {
            // Toggle the follow state: only an explicit 0 becomes 1, anything else becomes 0
            storeInfoData.isAttente = if (storeInfoData.isAttente == 0) 1 else 0
            setAttentionView(storeInfoData.isAttente == 1)
        }

    }

    private fun setStoreView() {
        // Guards against the observer path running before store info has ever been assigned.
        if (::storeInfoData.isInitialized) {
            bind.txtShopName.text = storeInfoData.storeName
            GlideUtils.loadRadius(bind.imgShopLogo, storeInfoData.headPic, 4)
            setAttentionView(storeInfoData.isAttente == 1)
            // storeStar() feeds both the bar and the label, so a value of 4.5 shows as "4.5分".
            bind.ratingBar.rating = (storeInfoData.storeStar())
            bind.tvRating.text = "${storeInfoData.storeStar()}分"
        }

    }


    /**
     * true shows the followed icon, false the not-followed icon.
     */
    internal fun setAttentionView(bl: Boolean) {
        if (bl) {
            bind.ivAttention.setImageResource(R.drawable.icon_store_attentioned)
        } else {
            bind.ivAttention.setImageResource(R.drawable.icon_store_attention)
        }
    }

    private fun setOnViewClick() {
        bind.vStoreInfo.clickNoRepeat {
            StoreInfoActivity.go(this@StoreMainActivity, storeInfoData)
            storeInfoOpened = true
        }
        bind.imgBack.clickNoRepeat {
            finish()
        }
        bind.ivShare.clickNoRepeat {
            ShareFragmentDialog.newInstance(8, storeId).show(supportFragmentManager, "ShareFragmentDialog")
        }
        bind.ivAttention.clickNoRepeat {
            // Both callbacks dismiss the loading dialog whatever the outcome, but the state and
            // icon change only when the request reports success.
            showLoading()
            // Only 0 counts as not followed; any other value takes the cancel branch.
            if (storeInfoData.isAttente == 0) {
                vm.attentionStore(storeId) {
                    dismissLoading()
                    if (it) {
                        showToast("关注成功")
                        storeInfoData.isAttente = 1
                        setAttentionView(true)
                    }
                }
            } else {
                vm.cancelAttention(storeId) {
                    dismissLoading()
                    if (it) {
                        showToast("您已取消成功")
                        storeInfoData.isAttente = 0
                        setAttentionView(false)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_store_main
    }

    override fun getPageViewName(): Nothing? {
        return null
    }

    override fun isShowTitleBar(): Boolean {
        return false
    }


    override fun isEventBus(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun go(context: Context, storeId: String?, storeType: Int = 1) {
            val intent = Intent(context, StoreMainActivity::class.java)
            intent.putExtra("storeId", storeId)
            context.startActivity(intent.putExtra("storeType", storeType))
        }
    }


}
