/*
 * Runs the shopping cart's network calls and publishes each result to a LiveData the UI observes.
 * The calls load the cart list, change an item's quantity, delete items and change an item's spec.
 * getCartList and changeGoodsNum share the isRequesting flag, so only one of them runs at a time.
 * delGoods and changeCartGoodsSpec instead switch loadingStatus on and off, run the request on the
 * IO dispatcher and return to Main before writing any LiveData. For every call, a reply with a
 * non-zero code shows its msg as a toast, and code 403 also triggers LoginActivity.LoginOut().
 */
package com.midevan.wsnb.ui.cart.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ALog
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.base.BaseCommonDataViewModel
import com.midevan.wsnb.entry.goods.DelGoods
import com.midevan.wsnb.entry.goods.GoodsListBean
import com.midevan.wsnb.http.exceptionHandler
import com.midevan.wsnb.ui.cart.data.ShoppingCarListBean
import com.midevan.wsnb.ui.login.activity.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 购物车vm
 */
class CartViewModel(application: Application) : BaseCommonDataViewModel(application) {

    /**
     * Kept private and exposed through getCartList_2; it is set to null when the request throws.
     */
    private val cartList = MutableLiveData<List<ShoppingCarListBean>>()

    /**
     * Holds the requested count when the server answers code 0, and null on any other code or on
     * an exception.
     */
    val changeNumStatus by lazy { MutableLiveData<Int>() }

    /**
     * True only for a reply with code 0; false for other codes or an exception.
     */
    val delGoodsStatus by lazy { MutableLiveData<Boolean>() }

    override val guessGoodsList: MutableLiveData<List<GoodsListBean>> by lazy { MutableLiveData<List<GoodsListBean>>() }

    override var loadingStatus: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Re-emits the same bean the caller passed in, and only after a code 0 reply.
     */
    val changeGoodsSpec by lazy { MutableLiveData<ShoppingCarListBean.GoodsInfoBean>() }

    /**
     * Shared by getCartList and changeGoodsNum, so a call made while either is in flight is
     * dropped rather than queued.
     */
    private var isRequesting = false

    fun getCartList() {
        // Ignores this call if a cart load or quantity change is still pending.
        if (isRequesting) {
            return
        }
        LogUtils.d("getCartList")
        isRequesting = true
        viewModelScope.launch(
            exceptionHandler
        ) {
            runCatching {
                api.getGoodsCar()
            }.onSuccess { c ->

                c ?: let {
                    ToastUtils.showShort("数据解析异常")
                    isRequesting = false
                    return@launch
                }

                if (c.code != 0) {
                    ToastUtils.showShort(c.msg)
                }

                // A 403 reply also has a non-zero code, so the toast above appears before logout.
                if(c.code == 403){
                    LoginActivity.LoginOut()
                }

                // The data is published even when the code is non-zero, so observers may receive
                // null or partial data here.
                cartList.value = c.data
                //网络请求结束
                isRequesting = false

            }.onFailure {
                cartList.value = null
                isRequesting = false
                ALog.d("viewModelScope.launch:error  $it")
            }

        }

    }

    fun getCartList_2(): MutableLiveData<List<ShoppingCarListBean>> {
        return cartList
    }

    fun changeGoodsNum(count: Int, carId: String) {
        // Uses the same guard as getCartList, so a quantity change is skipped while the cart is
        // loading.
        if (isRequesting) {
            return
        }
        isRequesting = true
        viewModelScope.launch(
            exceptionHandler
        ) {
            runCatching {
                api.changeCartGoodsNum(carId, count)
            }.onSuccess { c ->

                c ?: let {
                    ToastUtils.showShort("数据解析异常")
                    isRequesting = false
                    return@launch
                }

                if (c.code != 0) {
                    ToastUtils.showShort(c.msg)
                }

                if(c.code == 403){
                    LoginActivity.LoginOut()
                }

                // With count = 3, code 0 emits 3 to changeNumStatus; code 500 emits null.
                val netWorkSuccess = c.code == 0


                //网络请求结束
                isRequesting = false
                changeNumStatus.value = if (netWorkSuccess) count else null

            }.onFailure {
                isRequesting = false
                changeNumStatus.value = null
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }

    fun delGoods(carIds: List<String>) {
        viewModelScope.launch(exceptionHandler) {
            // Called before switching threads because showLoading sets the LiveData value
            // directly, which must happen on the main thread that viewModelScope launches on.
            showLoading(true)
            withContext(Dispatchers.IO) {
                runCatching {
                    api.delCartGoods(DelGoods(carIds))
                }.onSuccess { c ->
                    withContext(Dispatchers.Main) {

                        // Runs inside withContext(Dispatchers.Main) because setting LiveData
                        // values from the IO thread would throw.
                        showLoading(false)

                        c ?: let {
                            ToastUtils.showShort("数据解析异常")
                            // Leaves only the main-thread block, so delGoodsStatus is not updated
                            // when the body is null.
                            return@withContext
                        }

                        if (c.code != 0) {
                            ToastUtils.showShort(c.msg)
                        }
                        delGoodsStatus.value = c.code == 0
                    }

                }.onFailure {
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                        delGoodsStatus.value = false
                        LogUtils.d("viewModelScope.launch:error  $it")
                    }
                }
            }


        }
    }

    /**
     * Uses value rather than postValue, so callers must already be on the main thread.
     */
    override fun showLoading(isShow: Boolean) {
        loadingStatus.value = isShow
    }

    fun changeCartGoodsSpec(bean: ShoppingCarListBean.GoodsInfoBean) {
        viewModelScope.launch(exceptionHandler) {
            showLoading(true)
            withContext(Dispatchers.IO) {
                runCatching {
                    api.changeCartGoodsSpec(bean)
                }.onSuccess { c ->
                    withContext(Dispatchers.Main) {

                        showLoading(false)

                        c ?: let {
                            ToastUtils.showShort("数据解析异常")
                            return@withContext
                        }

                        if (c.code != 0) {
                            ToastUtils.showShort(c.msg)
                        }

                        if (c.code == 0) {
                            changeGoodsSpec.value = bean
                        }
                    }

                }.onFailure {
                    // On failure only the loading indicator is cleared; changeGoodsSpec keeps its
                    // previous value.
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                        LogUtils.d("viewModelScope.launch:error  $it")
                    }
                }
            }


        }
    }
}
