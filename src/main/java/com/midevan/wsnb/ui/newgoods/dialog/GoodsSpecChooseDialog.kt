/*
 * A bottom popup that loads a product's specs and SKUs, lets the user pick one value per spec,
 * resolves the picked values to a SKU, and then buys it, adds it to the cart or hands the changed
 * SKU back to a cart line, depending on `type`. onCreate calls initData, which wires the listeners
 * and ends with registerData. registerData requests the spec data through `vm`; its observer fills
 * mergeSpecMap and the adapter, then preselects a SKU. Each value click updates checkIdMap,
 * recomputes the disabled values and calls getResultSpec. The buttons read the shared state it
 * sets: resultSpecMerge, sku_Id, buyCount and specStore.
 */
package com.midevan.wsnb.ui.newgoods.dialog

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.base.BaseCommonDataViewModel
import com.midevan.wsnb.entry.goods.AddGoodsToCart
import com.midevan.wsnb.entry.spec.GoodsSpecBean
import com.midevan.wsnb.entry.spec.TradeGoodsSkuDtos
import com.midevan.wsnb.entry.spec.TradeSpecValueDto
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.manager.BadgeManager
import com.midevan.wsnb.tools.FontTypeFactory
import com.midevan.wsnb.ui.cart.data.ShoppingCarListBean
import com.midevan.wsnb.ui.goods.activity.GoodsSpecAdapter
import com.midevan.wsnb.ui.order.activity.MakeSureOrderActivity
import com.lxj.xpopup.core.BottomPopupView
import java.text.DecimalFormat
import kotlin.math.max
import kotlinx.android.synthetic.main.dialog_goods_spec_choose.view.*
import org.greenrobot.eventbus.EventBus

/**
 * `type` picks the buttons and the confirm action. With 4, the add-to-cart/buy group is shown and
 * confirm is hidden. Otherwise confirm runs 1 = buy, 2 = add to cart, 3 = post to changeLiveData.
 * mSkuId preselects a SKU, goodsNum seeds buyCount, and `price` is shown at start only if it is
 * positive.
 */
class GoodsSpecChooseDialog(context: Context, var type: Int,var sGoodsId: String,
                            var storeId: String,
                            var goodsImg: String?,
                            var lifeOwner: LifecycleOwner,
                            var vm: BaseCommonDataViewModel,
                            var changeLiveData: MutableLiveData<ShoppingCarListBean.GoodsInfoBean>? = null,
                            var cartId: String? = null, var mSkuId: String? = null,var goodsNum: Int = 1,
                            var price:Double? = -1.0,
                            var group_Id:String? = null,
                            var team_Id:String? = null,
                            var groupType:Int? = null):BottomPopupView(context) {
    /**
     * Holds the TradeSpecValueDto list built by changeMultiData. Only items with itemType 1 have
     * their selected and disable flags changed by changeItemChecked.
     */
    private lateinit var adapter: GoodsSpecAdapter


    /**
     * Assigned only in the spec observer, before initDefaultGoodsSpec reads it, so that method
     * must not run earlier.
     */
    private lateinit var goodsSpec: GoodsSpecBean
    /**
     * Shown when no SKU matches. setPriceShow ignores 0.0, so the previous price text stays.
     */
    private var goodsPrice:Double = 0.0
    //是否有俩个规划
    private var haveTwoSpec = false

    //合并的规则
    private var resultSpecMerge: TradeGoodsSkuDtos? = null

    /**
     * Stock of the SKU currently shown and the upper bound for the plus button. It is 0 when
     * nothing is resolved, which blocks increments.
     */
    private var specStore = 0
    //组合规格的  map  mSkuId  id
    private val mergeSpecMap = mutableMapOf<String, TradeGoodsSkuDtos>()

    /**
     * One entry per specId holding the last clicked value of that spec, so a new click in the same
     * spec replaces it. Deselected entries remain but are filtered out by their selected flag.
     */
    private val checkIdMap = mutableMapOf<String, TradeSpecValueDto>()
    /**
     * Reused buffer that getResultSpec clears on every call.
     */
    private val idsStr = StringBuilder()
    private val decimalFormat = DecimalFormat("#0.00")//构造方法的字符格式这里如果小数不足2位,会以0补足.
    /**
     * Starts at goodsNum, is reset to the SKU's minBuy when a SKU resolves, and is also read back
     * from the text field.
     */
    private var buyCount = goodsNum
    /**
     * Id of the last SKU resolved by getResultSpec or by the preset. It is not cleared when a later selection fails
     * to resolve; the buttons check resultSpecMerge instead.
     */
    private var sku_Id = ""

    /**
     * Two thirds of the screen height, e.g. 2400 px gives 1600 px.
     */
    override fun getPopupHeight(): Int = DisplayUtils.getScreenHeight(context) * 2 / 3

    override fun getImplLayoutId(): Int = R.layout.dialog_goods_spec_choose

    override fun onCreate() {
        super.onCreate()
        initData()
        ll_btn_group.visibility = if (type == 4) View.VISIBLE else View.GONE
        btn_confirm.visibility = if (type==4) View.GONE else View.VISIBLE
    }


    private  var chooseSpecName = ""
    /**
     * The adapter and all listeners are set up before registerData, because the spec observer
     * fills the adapter and selects items.
     */
    private fun initData(){
        adapter = GoodsSpecAdapter()
        cancel.clickNoRepeat {
            dismiss()
        }
        var layoutManager = FlexboxLayoutManager(context)
        rv_spec.setLayoutManager(layoutManager)
        // Shows the goods image with stock 0. The 0.0 price is ignored by setPriceShow, so the
        // passed-in price set next is what appears.
        showGoodsCheckSpecInfo(goodsImg, 0.0, 0,"")
        rv_spec.setAdapter(adapter,R.layout.status_layout_empty,"暂无信息")
        //初始化价格
        setPriceShow(price)
        goods_num.setText("${buyCount}")
        adapter.setOnItemChildClickListener { _, view, position ->
            var item =  adapter.data[position] as TradeSpecValueDto
            num_remaining.visibility = View.VISIBLE
            // Toggled before changeItemChecked, which receives this flag, so tapping a selected
            // value deselects it.
            item.selected = !item.selected
            item.id?.let { id ->
                item.specId?.let { specId ->
                    checkIdMap[specId] = item
                    changeItemChecked(specId, id, item.selected)
                    getResultSpec()
                }
            }?: ToastUtils.showShort("当前规格有误，请重新刷新")
        }

        goods_num.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // An empty or leading-zero entry becomes "1". That setText re-enters this callback
            // with "1", which passes the check. A typed count is checked against minBuy only by
            // the buy and confirm buttons.
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isEmpty() || s.toString().startsWith("0")) {
                    goods_num.setText("1")
                    goods_num.setSelection(1)
                }
                buyCount = goods_num.text.toString().toInt()
            }
        })

        setBuyCount()

        setClick()

        registerData()
    }

    private fun setClick() {

        // The result arrives through addCartLiveData, observed in registerData.
        btn_add_Cart.clickNoRepeat {
            if (resultSpecMerge != null) {
                //加入购物车
                vm.addCart(sGoodsId, buyCount, sku_Id, addCartLiveData)
            } else {
                ToastUtils.showShort("请选择规格")
            }
        }

        btn_buy.clickNoRepeat {
            if (resultSpecMerge!=null){
                // The minimum is at least 1: minBuy 0 requires 1, and minBuy 3 requires 3.
                if (buyCount<max(resultSpecMerge!!.minBuy,1)){
                    ToastUtils.showLong("该规格${max(resultSpecMerge!!.minBuy,1)}件起售")
                    return@clickNoRepeat
                }
                buy()

            }else{
                ToastUtils.showShort("请选择规格")
            }
        }


        //1 直接购买 2 加入购物车 3 规格更改

        btn_confirm.clickNoRepeat {
            if (resultSpecMerge != null) {
                if (buyCount < max(resultSpecMerge!!.minBuy, 1)) {
                    ToastUtils.showLong("该规格${max(resultSpecMerge!!.minBuy, 1)}件起售")
                    return@clickNoRepeat
                }
                when (type) {
                    1 -> buy()
                    2 ->vm.addCart(sGoodsId, buyCount, sku_Id, addCartLiveData)
                    3 -> {
                        // Builds a cart line from the resolved SKU and keeps cartId, so the
                        // receiver can match the line it came from. The popup closes only when
                        // changeLiveData is non-null.
                        changeLiveData?.let {
                            var goodsInfoBean  = ShoppingCarListBean.GoodsInfoBean().apply {
                                sellCount = buyCount
                                this.imageUrls = this@GoodsSpecChooseDialog.resultSpecMerge?.imageIds
                                this.skuName = this@GoodsSpecChooseDialog.resultSpecMerge?.specValue
                                this.skuId = this@GoodsSpecChooseDialog.resultSpecMerge?.id
                                this.carId = cartId
                                sellPrice = this@GoodsSpecChooseDialog.resultSpecMerge?.sellPrice?:0.0
                            }
                            it.value =  goodsInfoBean
                            dismiss()
                        }
                    }
                }

            } else {
                ToastUtils.showShort("请选择规格")
            }
        }
    }
    /**
     * Wraps the single goods entry in one store entry and passes it as a one-element ArrayList
     * under the extra "data". The team and group ids are carried through for group buys.
     */
    private fun buy(){
        val shoppingCarListBean: ShoppingCarListBean = ShoppingCarListBean().apply {
            storeId = this@GoodsSpecChooseDialog.storeId
            goodsInfoList = mutableListOf(ShoppingCarListBean.GoodsInfoBean().apply {
                goodsId = this@GoodsSpecChooseDialog.sGoodsId
                sellCount = this@GoodsSpecChooseDialog.buyCount
                skuId = this@GoodsSpecChooseDialog.sku_Id
                teamId = this@GoodsSpecChooseDialog.team_Id
                groupId = this@GoodsSpecChooseDialog.group_Id
            })
        }

        val arrayList = ArrayList<ShoppingCarListBean>()
        arrayList.add(shoppingCarListBean)

        val intent = Intent(context, MakeSureOrderActivity::class.java)
        intent.putExtra("data", arrayList)
        context.startActivity(intent)
        dismiss()
    }
    private fun initDefaultGoodsSpec(){
        //默认选中第一个有库存的商品规格
        if (mSkuId.isNullOrEmpty()){
            num_remaining.visibility = View.VISIBLE
            // With no preset SKU, the first SKU with positive stock is chosen. An item is selected
            // when its id equals that SKU's whole specKey (one spec; ids may hold a dash, e.g.
            // "s1-1") or one of the key's dash-separated parts (two specs, e.g. "3-8"), and
            // getResultSpec then resolves the selection.
            var minSpec : TradeGoodsSkuDtos? = goodsSpec.tradeGoodsSkuDtos.firstOrNull { it.stockQuantity > 0 }
            //数据改变的也刷新
            adapter.data.forEach {
                if (minSpec!=null && (it.id == minSpec!!.specKey || minSpec!!.specKey.split("-").contains(it.id))){
                    it.selected = true
                    // Items with a null specId are skipped and not recorded.
                    checkIdMap[it.specId?:return@forEach] = it
                }
            }
            getResultSpec()
            adapter.notifyDataSetChanged()
        }else{
            num_remaining.visibility = View.VISIBLE
            // Lookup by SKU id works because changeSkuDotsMap also keys every SKU by its id.
            resultSpecMerge = mergeSpecMap[mSkuId]
            LogUtils.d("initDefaultGoodsSpec:   mSkuId:  $mSkuId   $resultSpecMerge")
            // A missing or out-of-stock preset returns with nothing selected.
            if (resultSpecMerge == null || (resultSpecMerge!!).stockQuantity == 0) {
                //选中一件无货数据
                ToastUtils.showShort("当前规则无货，请重新选择")
                return
            }

            resultSpecMerge?.let {skuTDs->
                adapter.data.forEach {item->
                    var id  = item.id
                    id?.let {
                        // Selects the itemType 1 values whose id is found in the SKU's specKey and
                        // records them per spec.
                        if (item.itemType == 1 &&  skuTDs.specKey.contains(id)){
                            item.selected = true
                            checkIdMap[item.specId?:return@forEach] = item

                        }

                    }
                }
                // Shows the SKU directly without calling getResultSpec, so buyCount keeps the
                // goodsNum passed in.
                sku_Id = skuTDs.id
                showGoodsCheckSpecInfo(skuTDs.imageIds,skuTDs.sellPrice,skuTDs.stockQuantity,skuTDs.specValue)
            }

        }
    }
    /**
     * For an image list ending in a comma, the first entry is used: "a.jpg,b.jpg," gives "a.jpg".
     * A string without a trailing comma is used whole.
     */
    private fun showGoodsCheckSpecInfo(imgUrl: String?, price: Double = 0.0, sellCount: Int? = 0, specValue: String? = ""){
        specStore = sellCount?:0
        var sImg = imgUrl?.let {
            if (it.endsWith(",")){
                it.split(",")[0]
            }else{
                it
            }
        }?:""
        GlideUtils.loadRadius(iv_goods,sImg,6)
        num_remaining.text = "剩余库存 ${specStore}件"
        setPriceShow(price)
        specifications.text = specValue
    }
    /**
     * Only a positive price replaces the text. Null or a value of 0 or less leaves the previous
     * price.
     */
    private fun setPriceShow(sPrice: Double?){
        sPrice?.let {
            if (it > 0.0) {
                goods_price.text = FontTypeFactory.getPriceText(decimalFormat.format(it),context.resources.getColor(R.color.FE3300),10F,14F)
            }
        }
    }

    /**
     * Joins the selected value ids in map order and drops the trailing dash, e.g. "3" and "8" give
     * "3-8". The swapped key stored by changeSkuDotsMap makes the order irrelevant for two specs.
     */
    private fun getResultSpec(){
        idsStr.clear()
        checkIdMap.entries.forEach {
            it.value.id?.let { id->
                if (it.value.selected){
                    idsStr.append(it.value.id).append("-")
                }
            }
        }
        var result =  if(idsStr.toString().endsWith("-")){
            idsStr.substring(0,idsStr.length-1)
        }else{
            idsStr.toString()
        }

        resultSpecMerge = mergeSpecMap.get(result)
        resultSpecMerge?.let {
            // A sold-out SKU is treated as no selection, so every button shows "请选择规格".
            if (it.stockQuantity == 0) {
                resultSpecMerge = null
                ToastUtils.showShort("该规格暂无库存")
            } else {
                showGoodsCheckSpecInfo(it.imageIds, it.sellPrice, it.stockQuantity, it.specValue)
                sku_Id = it.id
                // Resets the count to the SKU's minimum, with 1 used when minBuy is 0 or negative.
                buyCount =  if (it.minBuy <= 0) 1 else it.minBuy
                // setText fires the TextWatcher, which reads the same value back into buyCount.
                goods_num.setText("${buyCount}")
                chooseSpecName = it.specValue
            }

        }?:showGoodsCheckSpecInfo(goodsImg, goodsPrice, 0)



        LogUtils.d("getResultSpec:  result $result   $resultSpecMerge")
    }
    private fun changeItemChecked(specId : String, sId: String, isSelected: Boolean = false){
        //已经选择的 和   没库存的 id
     var  checkId =   checkSpecEnable()
        adapter.data.forEach {
          var id  = it.id
            id?:return@forEach
            LogUtils.d("checkSpecEnable  forEach: ${it.id}")
         if (it.itemType == 1){
                // Within the clicked spec, only the clicked value can stay selected. Values of
                // other specs keep their state.
                it.selected = if (specId == it.specId) (id == sId && isSelected) else it.selected
                it.disable = checkId.contains(id)
            }
        }

        adapter.notifyDataSetChanged()


    }

    //返回无库存的规格  0,2  这种
    private fun checkSpecEnable() :String{
        // For each selected value, this collects the sold-out SKUs whose key contains it. With two
        // specs, the dash and the selected id are removed, leaving the other value: selected "3",
        // key "3-8" gives "8,". With one spec, the whole key is added.
        val noStore = StringBuilder()
        checkIdMap.entries.forEach { checked ->
            mergeSpecMap.entries.forEach {
                checked.value.id?.let { id ->
                    if (checked.value.selected && it.value.specKey.contains(id) && it.value.stockQuantity == 0) {
                        noStore.append(if(haveTwoSpec) it.value.specKey.replace("-","").replace(id,"") else it.value.specKey).append(",")
                    }
                }
            }
        }
        return noStore.toString()
    }

    /**
     * Indexes each SKU three ways: by specKey, by its id, and for keys of two or more parts by the
     * first two parts swapped, so "3-8" is also stored as "8-3". A SKU with a null specKey is not
     * indexed at all.
     */
    private fun changeSkuDotsMap(list: List<TradeGoodsSkuDtos>?){
        list?.forEach {
            it.specKey?.let {spec->
                var specArray = spec.split("-")
                mergeSpecMap[spec] = it
                mergeSpecMap[it.id] = it
                if (specArray.size>=2){
                    mergeSpecMap["${spec.split("-")[1]}-${spec.split("-")[0]}"] = it
                }
            }

        }

    }
    /**
     * Both LiveData objects belong to the popup and are handed to `vm`, which posts the results
     * into them.
     */
    private val specLiveData = MutableLiveData<GoodsSpecBean?>()
    private val addCartLiveData = MutableLiveData<Boolean>()
    private fun registerData(){
        vm.getGoodsSpec(sGoodsId,groupType, specLiveData)
        specLiveData.observe(lifeOwner){ goodsSpecBean ->
            goodsSpecBean?.let {
                // Missing spec or SKU lists close the popup, because nothing could be selected.
                if (it.tradeSpecDtos == null  || it.tradeGoodsSkuDtos == null){
                    ToastUtils.showShort("获取规格失败，请重试")
                    dismiss()
                    return@observe
                }

                goodsSpec = it
                // Tells checkSpecEnable whether to strip the selected id from the sold-out keys.
                haveTwoSpec = it.tradeSpecDtos.size >=2
                // The map is filled before setNewInstance and initDefaultGoodsSpec, both of which
                // depend on it.
                changeSkuDotsMap(it.tradeGoodsSkuDtos)
                val list = TradeSpecValueDto.changeMultiData(it.tradeSpecDtos)
                adapter.setNewInstance(list)
                initDefaultGoodsSpec()
            }?: let {
                ToastUtils.showShort("获取规格失败，请重试")
                dismiss()
            }
        }

        // On success, this updates the "cart" badge, posts a sticky AddGoodsToCart event and
        // closes the popup. On failure, the popup stays open for a retry.
        addCartLiveData.observe(lifeOwner){
            it?.let {
                if (it){
                    BadgeManager.sendMsg("cart")
                    ToastUtils.showShort("已添加到购物车")
                    EventBus.getDefault().postSticky(AddGoodsToCart(true))
                    dismiss()
                }else{
                    ToastUtils.showShort("添加失败，请重试")
                }
            }
        }

    }

    /**
     * The observers are registered on lifeOwner rather than on the popup, so they are removed here
     * to stop callbacks after dismissal.
     */
    override fun onDismiss() {
        specLiveData.removeObservers(lifeOwner)
        addCartLiveData.removeObservers(lifeOwner)
    }
    private fun setBuyCount() {
        goods_add.clickNoRepeat {
            if (resultSpecMerge == null) {
                ToastUtils.showLong("请选择规格")
                return@clickNoRepeat
            }
            // Caps the count at the shown stock: with stock 5 and a count of 5, a further tap is
            // refused.
            if (buyCount >= specStore) {
                ToastUtils.showLong("超出购买限制")
                return@clickNoRepeat
            }
            buyCount += 1

            goods_num.setText("${buyCount}")
            goods_num.setSelection("${buyCount}".length)
        }
        goods_less.clickNoRepeat {
            if (resultSpecMerge == null) {
                ToastUtils.showLong("请选择规格")
                return@clickNoRepeat
            }
            // Floors the count at max(minBuy, 1). With minBuy 2, the count cannot go below 2.
            if (buyCount <= max(resultSpecMerge!!.minBuy,1)) {
                ToastUtils.showLong("该规格${max(resultSpecMerge!!.minBuy,1)}件起售")
                return@clickNoRepeat
            }
            buyCount -= 1
            goods_num.setText("${buyCount}")
            goods_num.setSelection("${buyCount}".length)
        }
    }

}
