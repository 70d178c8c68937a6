/*
 * Shopping-cart screen. It loads the cart through CartViewModel and turns the response into store
 * rows and goods rows for MyCarAdapter. Each row keeps its own selection flag, and after every
 * change computedChangeText rebuilds the selected list, the count, the total and both all-check
 * views from the adapter data. Quantity and spec edits go to the view model, and their LiveData
 * results are written back to the row remembered in currentItemPos or lastClickPos. Sticky
 * EventBus events for logout, payment and add-to-cart trigger a reload; the fragment registers in
 * onResume and unregisters in onPause.
 */
package com.midevan.wsnb.ui.cart.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.EventBusUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.app.AnChuApp
import com.midevan.wsnb.base.BaseFragment
import com.midevan.wsnb.databinding.CartFragmentBinding
import com.midevan.wsnb.db.UserInfoManager
import com.midevan.wsnb.entry.goods.AddGoodsToCart
import com.midevan.wsnb.entry.pay.PayStatus
import com.midevan.wsnb.event.UMengEvent
import com.midevan.wsnb.tools.AnalysisUtils
import com.midevan.wsnb.tools.FontTypeFactory
import com.midevan.wsnb.ui.cart.adapter.MyCarAdapter
import com.midevan.wsnb.ui.cart.data.ShoppingCarListBean
import com.midevan.wsnb.ui.cart.mvvm.CartViewModel
import com.midevan.wsnb.ui.login.activity.LoginActivity
import com.midevan.wsnb.ui.login.data.UserInfo
import com.midevan.wsnb.ui.main.activity.MainActivity
import com.midevan.wsnb.ui.newgoods.activity.FarmGoodsDetailActivity
import com.midevan.wsnb.ui.newgoods.dialog.GoodsSpecChooseDialog
import com.midevan.wsnb.ui.order.activity.MakeSureOrderActivity
import com.midevan.wsnb.ui.shop.activity.StoreMainActivity
import com.leaf.library.StatusBarUtil
import com.lxj.xpopup.XPopup
import com.umeng.analytics.MobclickAgent

import java.text.DecimalFormat

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CartFragment : BaseFragment() {

    private lateinit var bind: CartFragmentBinding

    private val vm: CartViewModel by viewModels()

    private lateinit var mAdapter: MyCarAdapter
    /**
     * Row whose quantity change is in flight; the changeNumStatus observer writes the returned
     * count into this row. It stays -1 until the first plus or minus tap and is not cleared
     * afterwards.
     */
    private var currentItemPos = -1


    /**
     * Rebuilt from scratch by every computedChangeText call. It holds each selected on-sale row of
     * any type plus every off-sale goods row (itemType 1 or 2), whether or not that row is
     * selected; settlement and delete both read it.
     */
    private val selectedGoodsList = mutableListOf<ShoppingCarListBean.GoodsInfoBean>()
    /**
     * Counts only selected on-sale goods rows, unlike selectedGoodsList; the delete button is
     * gated on this value.
     */
    private var selectGoodsNum = 0    // 已选商品数量
    /**
     * Handed to GoodsSpecChooseDialog as its result channel; the observer in initData forwards
     * each emitted row to vm.changeCartGoodsSpec.
     */
    private val changeSpecLiveData by lazy { MutableLiveData<ShoppingCarListBean.GoodsInfoBean>() }

    private var showBack: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument bundle means no back button, which is the default when the fragment
        // is not built through newInstance.
        showBack = arguments?.getBoolean("back") ?: false
    }

    override fun getLayoutId(): Int {
        return R.layout.cart_fragment
    }

    override fun getPageViewName(): String {
        return "购物车"
    }

    override fun isEventBus(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun newInstance(show_back: Boolean): CartFragment {
            val bundle = Bundle().apply {
                putBoolean("back", show_back)
            }
            return CartFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun initView() {
        bind = CartFragmentBinding.bind(contentView)
        // The back button shows only when newInstance(true) was used, and it finishes the whole
        // host activity rather than popping the fragment.
        bind.back.visibility = if (showBack) View.VISIBLE else View.GONE
        bind.back.setOnClickListener { requireActivity().finish() }
        StatusBarUtil.setPaddingTop(context, bind.relative)
        initRecyclerView()
        initClickListener()
        bind.refreshLayout.setEnableLoadMore(false)
        bind.refreshLayout.setEnableAutoLoadMore(false)
        bind.refreshLayout.setDisableContentWhenRefresh(true) // 刷新时禁止操作内容
        // When logged out no list will arrive to call finishLoad, so the spinner is stopped here
        // at once.
        bind.refreshLayout.setOnRefreshListener {
            if (AnChuApp.isLogin) {
                vm.getCartList()
            } else {
                bind.refreshLayout.finishRefresh()
            }
        }
        bind.allPrice.typeface = FontTypeFactory.getFontType(FontTypeFactory.FONT.RED_PRICE)
    }

    private fun initClickListener() {
        // 管理
        bind.management.setOnClickListener { v ->
            v.isSelected = !v.isSelected
            // Edit mode swaps the settlement bar (okRelative) for the editor bar (relativeEditor)
            // and tells the adapter to render rows for editing.
            bind.management.text = if (v.isSelected) "完成" else "管理"
            mAdapter.setIsCanEdit(v.isSelected)
            bind.okRelative.visibility = if (v.isSelected) View.GONE else View.VISIBLE
            bind.relativeEditor.visibility = if (v.isSelected) View.VISIBLE else View.GONE
        }

        //结算
        bind.settlement.setOnClickListener {
            // Relies on selectedGoodsList being current, which holds because every selection
            // change ends in computedChangeText.
            val onSaleGoodsList = selectedGoodsList.filter { it.isOnSale == "1" }.toMutableList()
            if (onSaleGoodsList.isEmpty()) {
                ToastUtils.showShort("请选择商品")
                return@setOnClickListener
            }
            //  把已选商品按店铺分开制作订单列表
            val mergeGoodsToDiffStore = ShoppingCarListBean.mergeGoodsToDiffStore(onSaleGoodsList)
            MakeSureOrderActivity.start(requireContext(), mergeGoodsToDiffStore)
        }

        //删除
        bind.tvDelete.setOnClickListener { v ->
            if (selectGoodsNum == 0) {
                ToastUtils.showShort("请选择商品")
                return@setOnClickListener
            }
            // The gate above uses selectGoodsNum. Ids come from the selected on-sale goods rows;
            // the off-sale goods rows (which can't be ticked) go in only when the all-check is lit.
            // Rows with a null carId are skipped, and a successful delete reloads through
            // delGoodsStatus.
            val ids = mutableListOf<String>()
            val withOffSale = bind.ivEditorChoose.isSelected
            for (item in selectedGoodsList) {
                if ((item.isSelected || withOffSale) && (item.itemType == 1 || item.itemType == 2)) {
                    item.carId?.let { ids.add(it) }
                }
            }
            vm.delGoods(ids)
        }

        //全选
        bind.llAllChoose.setOnClickListener { checkAll(bind.ivAllChoose) }
        // The normal bar and the editor bar each have an all-check view; each toggles its own
        // view, and computedChangeText then syncs both.
        bind.editorAllChoose.setOnClickListener { checkAll(bind.ivEditorChoose) }
    }


    private fun checkAll(checkView: View) {
        checkView.isSelected = !checkView.isSelected
        // Every row can change, so the whole adapter is refreshed after the totals are recomputed.
        ShoppingCarListBean.changeAllCheck(mAdapter.data, checkView.isSelected)
        computedChangeText()
        mAdapter.notifyDataSetChanged()
    }


    private fun computedChangeText() {
        // Worked example: an on-sale selected goods row with promPrice 5.0 and sellCount 2 adds
        // 10.0, and one with promPrice null, sellPrice 3.5 and sellCount 1 adds 3.5, giving 13.5,
        // shown as "13.50". A positive promPrice always wins over sellPrice, and a row with
        // neither still counts toward selectGoodsNum while adding nothing.
        var selectGoodsPriceByCount = 0.0
        var selectGoodsNum = 0
        // Off-sale rows that are not goods can never be selected, so they are counted separately
        // to keep them from blocking the all-check state.
        var offSaleOtherNum = 0 // 已下架的非商品条目数量
        selectedGoodsList.clear()
        mAdapter.data.forEach { item ->
            if (item.isOnSale == "1") {
                if (item.isSelected) {
                    if (item.itemType == 1 || item.itemType == 2) {
                        selectGoodsNum++
                        // 价格
                        if ((item.promPrice ?: 0.0) > 0.0) {
                            selectGoodsPriceByCount += (item.promPrice ?: 0.0) * item.sellCount
                        } else if (item.sellPrice > 0.0) {
                            selectGoodsPriceByCount += item.sellPrice * item.sellCount
                        }
                    }
                    selectedGoodsList.add(item)
                }
            } else {
                if (item.itemType == 1 || item.itemType == 2) {
                    // Off-sale goods rows are added regardless of their flag, so they count toward
                    // "all selected" even though they are never priced or counted.
                    selectedGoodsList.add(item)
                } else {
                    offSaleOtherNum++
                }
            }
        }
        this.selectGoodsNum = selectGoodsNum
        // Both all-check views light up when every row is either in selectedGoodsList or an
        // off-sale non-goods row. With an empty list this is 0 == 0, so both end up selected.
        bind.ivEditorChoose.isSelected = selectedGoodsList.size + offSaleOtherNum == mAdapter.data.size
        bind.ivAllChoose.isSelected = selectedGoodsList.size + offSaleOtherNum == mAdapter.data.size

        // For example, three selected items give "去结算(3)".
        val buyText = if (selectGoodsNum > 0) "去结算($selectGoodsNum)" else "去结算"
        bind.settlement.text = buyText
        var price = "0"
        // A zero total is shown as "0" rather than "0.00".
        if (selectGoodsPriceByCount > 0) {
            price = DecimalFormat("#0.00").format(selectGoodsPriceByCount).toString()
        }
        bind.allPrice.text = FontTypeFactory.getPriceText(price, resources.getColor(R.color.FE3300), 12f, 16f)
    }


    /**
     * Reads AnChuApp.isLogin when the view is inflated, so the text and the target of the button
     * are fixed for that instance. Logged in, the button opens MainActivity with "home" set to 1;
     * logged out, it opens login. initData inflates a new one whenever a list comes back empty, so
     * the view reflects the current state.
     */
    private fun changeEmptyLayout(): View {
        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_car_list_empy, null)
        val tv_titile = emptyView.findViewById<TextView>(R.id.tv_titile)
        tv_titile.text = resources.getString(if (AnChuApp.isLogin) R.string.cart_normal_content else R.string.cart_no_login_content)
        val tv_but = emptyView.findViewById<TextView>(R.id.tv_but)
        tv_but.text = resources.getString(if (AnChuApp.isLogin) R.string.cart_normal_btn else R.string.cart_no_login_btn)
        emptyView.findViewById<TextView>(R.id.tv_but).setOnClickListener {
            if (AnChuApp.isLogin) {
                val bundle = Bundle().apply {
                    putInt("home", 1)
                }
                startActivity(MainActivity::class.java, bundle)
            } else {
                LoginActivity.start(requireContext())
            }
        }
        return emptyView
    }


    /**
     * Set before the spec dialog opens; the changeGoodsSpec observer reads it to find the row to
     * update.
     */
    private var lastClickPos = -1 // 用来修改规格时返回的position

    private fun initRecyclerView() {
        mAdapter = MyCarAdapter()
        bind.recyclerViewShopping.setLayoutManager(LinearLayoutManager(requireContext()))
        bind.recyclerViewShopping.setMultiItemAdapter(mAdapter, changeEmptyLayout(), vm, true)

        mAdapter.setOnItemChildClickListener { adapter, view, pos ->
            val item = mAdapter.data[pos] ?: return@setOnItemChildClickListener
            when (view.id) {
                // selectItem
                R.id.fl_iv_choose -> {
                    val item = mAdapter.data[pos]
                    val parentItem = mAdapter.data[item.parentPos]
                    // Each parent row keeps a running count of its selected children. For example,
                    // with childSize 3 and a count of 2, selecting the third child makes the count
                    // 3, so the parent becomes selected. Deselecting lowers the count, which is
                    // clamped at 0.
                    item.isSelected = !item.isSelected

                    parentItem.selectedChildGoodsNum =
                        if (item.isSelected) parentItem.selectedChildGoodsNum + 1 else parentItem.selectedChildGoodsNum - 1
                    if(parentItem.selectedChildGoodsNum < 0) parentItem.selectedChildGoodsNum = 0
                    parentItem.isSelected = parentItem.selectedChildGoodsNum == parentItem.childSize

                    LogUtils.d("checkItem:  item.isSelected ${item.isSelected}  parentItem.selectedChildGoodsNum: ${parentItem.selectedChildGoodsNum}  parentItem.isSelected :${parentItem.isSelected}")
                    // Payload notifications let the adapter update just the check state of the
                    // child and the parent instead of rebinding them.
                    mAdapter.notifyItemChanged(pos, "updateItem")
                    mAdapter.notifyItemChanged(item.parentPos, "updateParent")

                    computedChangeText()
                }
                //store
                R.id.fl_store_ima -> {
                    val changeAll = !item.isSelected
                    val storeId = item.storeId
                    // changeItemCheck returns the affected positions. The refresh covers that many
                    // rows starting at the first position, so the store's rows are expected to sit
                    // contiguously. An empty result leaves the views and totals untouched.
                    val changeItemCheck = ShoppingCarListBean.changeItemCheck(changeAll, storeId, mAdapter.data)
                    if (changeItemCheck.isNotEmpty()) {
                        val startPos = changeItemCheck[0]
                        val size = changeItemCheck.size
                        mAdapter.notifyItemRangeChanged(startPos, size, "updatePos")
                        computedChangeText()
                    }
                }
                // 加一件
                R.id.goods_add -> {
                    // The count is not changed locally here; the new value arrives through
                    // changeNumStatus. Once sellCount reaches stockQuantity, further adds are
                    // refused.
                    if (item.sellCount >= item.stockQuantity) {
                        ToastUtils.showShort("超出最大库存量")
                        return@setOnItemChildClickListener
                    }
                    currentItemPos = pos
                    vm.changeGoodsNum(item.sellCount + 1, item.carId.toString())
                }
                // 减一件
                R.id.goods_less -> {
                    // The quantity can never be lowered below 1 from this button.
                    if (item.sellCount <= 1) {
                        ToastUtils.showShort("至少选择一个")
                        return@setOnItemChildClickListener
                    }
                    currentItemPos = pos
                    vm.changeGoodsNum(item.sellCount - 1, item.carId.toString())
                }

                R.id.store_name -> {
                    StoreMainActivity.go(requireContext(), item.storeId)
                }
                // 失效规格按钮  和   规格按钮
                R.id.tv_goodsIsUnable, R.id.tv_specifications -> {
                    // Stored before the dialog opens so the asynchronous spec result can find its
                    // row; both the invalid-spec and the spec button follow this path.
                    lastClickPos = pos
                    val item = mAdapter.data[pos]
                    showSpecDialog(
                            item.goodsId,
                            item.storeId,
                            item.imageUrl,
                            item.carId,
                            item.skuId,
                            item.sellCount
                    )
                }

                R.id.container -> {
                    AnalysisUtils.setLevel3Analysis("5001")
                    FarmGoodsDetailActivity.go(requireContext(), item.goodsId.toString(), item.imageUrls, item.goodsName, item.sellPrice)
                }
            }
        }
    }



    // 监听退出登录
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun loginOut(userInfo: UserInfo) {
        // Sticky events stay posted until removed. Because registration is redone on every
        // onResume, removing each event here stops it from being delivered again on the next
        // resume.
        EventBus.getDefault().removeStickyEvent(userInfo)
        vm.getCartList()
    }

    // 支付通知
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun orderConfirm(pay: PayStatus) {
        EventBus.getDefault().removeStickyEvent(pay)
        // Only a successful payment triggers a reload.
        if (pay.isPaySuccessful) {
            vm.getCartList()
        }
    }

    // 添加购物车
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun addGoodsToUpdate(update: AddGoodsToCart) {
        EventBus.getDefault().removeStickyEvent(update)
        if (update.isAdd) {
            vm.getCartList()
        }
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("首页购物车")
        AnalysisUtils.setLevel2Analysis("5001")
        // The red dot is hidden when logged out; nothing in this fragment shows it again.
        if (!UserInfoManager.getInstance().isLogin) {
            bind.dotRed.visibility = View.GONE
        }
        // Pairs with the unregister in onPause. With sticky subscriptions, events posted while
        // paused are still delivered when the fragment resumes.
        if (!EventBus.getDefault().isRegistered(this) && isEventBus()) {
            EventBus.getDefault().register(this)
        }
        UMengEvent.visitCart(mContext)

    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("首页购物车")
        if (isEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBusUtils.unregister(this)
        }
    }


    /**
     * Load-more is disabled in initView, so in practice this ends the pull-to-refresh animation.
     */
    private fun finishLoad() {
        bind.refreshLayout.finishLoadMore()
        bind.refreshLayout.finishRefresh()
    }

    // 重置 管理状态 && 己选商品 && 去结算状态
    private fun resetAll() {
        // Clears local selection before new rows arrive; the row flags themselves come fresh from
        // mergeStoreGoods.
        bind.relativeEditor.visibility = View.GONE
        selectedGoodsList.clear()
        selectGoodsNum = 0
        bind.management.isSelected = false
        mAdapter.setIsCanEdit(false)
        bind.management.setText("管理")
    }

    override fun initData() {
        // 获取购物车列表
        vm.getCartList_2().observe(this) {
            // 重置 管理状态 && 己选商品 && 去结算状态
            resetAll()
            // The management button and the settlement bar are shown only when the merged list has
            // rows.
            val mergeStoreGoods = ShoppingCarListBean.mergeStoreGoods(it)
            bind.management.visibility = if (mergeStoreGoods.isNotEmpty()) View.VISIBLE else View.GONE
            bind.okRelative.visibility = if (mergeStoreGoods.isNotEmpty()) View.VISIBLE else View.GONE
            bind.ivAllChoose.isSelected = false
            bind.ivAllChoose.isEnabled = true
            if (mergeStoreGoods.isEmpty()) bind.recyclerViewShopping.setEmptyView(changeEmptyLayout())
            mAdapter.setNewInstance(mergeStoreGoods)
            finishLoad()
            // Recomputing after setNewInstance syncs the total, the count and the all-check views
            // with the new rows' flags.
            computedChangeText()
        }

        // 规格变更结果
        vm.changeGoodsSpec.observe(this) {
            // The result is ignored when it is null, when no spec button has been clicked, or when
            // it carries no sku name.
            if (it == null) return@observe
            if (lastClickPos == -1) return@observe
            if (it.skuName.isNullOrEmpty()) return@observe  // 没有规格名
            val item = mAdapter.data[lastClickPos]
            val parentItem = mAdapter.data[item.parentPos]
            // An off-sale row that already had a spec is revived by this change. It is marked on
            // sale and its parent's childSize grows by one, so the parent all-selected comparison
            // in the selection handler includes it.
            if (item.isOnSale == "0") {
                // 如果是失效的商品，且原来有规格
                if (!item.skuName.isNullOrEmpty()) {
                    item.isOnSale = "1"  // 已失效改为已上架
                    parentItem.childSize += 1 // 改变其父Item的子布局数量
                    mAdapter.notifyItemChanged(item.parentPos, "updateParentSpec")
                }
            }
            item.run {
                // Only these fields are copied from the result; the row keeps its cart id and
                // store data.
                sellCount = it.sellCount
                skuName = it.skuName
                skuId = it.skuId
                imageUrls = it.imageUrls
                sellPrice = it.sellPrice
            }

            mAdapter.notifyItemChanged(lastClickPos, "updateSpec")
            computedChangeText()
        }
        //  修改规格
        changeSpecLiveData.observe(this) { change ->
            change ?: return@observe
            vm.changeCartGoodsSpec(change)
        }

        // loading box
        vm.loadingStatus.observe(this) {
            changeLoading(it)
        }


        // 改变购物车数量  监听
        vm.changeNumStatus.observe(this) {
            // Writes the server-confirmed count into the pending row. For example, going from 2 to
            // 3 at a sellPrice of 4.0 raises the total by 4.0 when the row is selected.
            it ?: return@observe
            if (currentItemPos != -1) {
                val item = mAdapter.data[currentItemPos]
                item.sellCount = it
                mAdapter.notifyItemChanged(currentItemPos, "updateNum")
                computedChangeText()
            }
        }

        // 购物车删除商品状态
        vm.delGoodsStatus.observe(this) {
            if (it) {
                // A successful delete reloads the list, and the list observer then resets
                // selection and edit state through resetAll.
                vm.getCartList()
            }
        }
        // Logged out, the adapter is given no data, so the empty view with the login prompt is
        // shown.
        if (AnChuApp.isLogin) vm.getCartList()  //  获取购物车列表
        else mAdapter.setNewInstance(null)

    }


    /**
     * Both the goods id and the store id must be non-empty, otherwise a toast is shown and no
     * dialog opens. The dialog receives this fragment, vm and changeSpecLiveData, and the chosen
     * spec comes back through changeSpecLiveData.
     */
    private fun showSpecDialog(goodsIs: String?, storeId: String?, imgUrl: String?, carId: String?, skuId: String?, goodsNum: Int = 1) {
        if (goodsIs.isNullOrEmpty()) {
            ToastUtils.showShort("商品信息有误，请刷新")
            return
        }
        if (storeId.isNullOrEmpty()) {
            ToastUtils.showShort("商品信息有误，请刷新")
            return
        }
        XPopup.Builder(requireContext())
                .autoFocusEditText(false)
                .asCustom(GoodsSpecChooseDialog(requireActivity(), 3, goodsIs, storeId, imgUrl, this, vm, changeSpecLiveData, carId, skuId, goodsNum))
                .show()
    }
}
