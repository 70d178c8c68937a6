/*
 * Base ViewModel that fetches guessed goods and goods specs, adds goods to the cart and sends
 * analysis events, publishing results through LiveData. Each request is launched in viewModelScope
 * with exceptionHandler, wrapped in runCatching, and checked the same way: a null response shows a
 * parse-error toast and stops, and a non-zero code shows the server message. Loading state flows
 * through showLoading into loadingStatus. addCart chains an analysis call after a successful add
 * and only signals its LiveData once that second call finishes.
 */
package com.midevan.wsnb.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ALog
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.entry.AnalysisBean
import com.midevan.wsnb.entry.goods.GoodsListBean
import com.midevan.wsnb.entry.spec.GoodsSpecBean
import com.midevan.wsnb.http.exceptionHandler
import com.midevan.wsnb.tools.AnalysisUtils
import com.midevan.wsnb.ui.cart.data.AddCarBean
import com.midevan.wsnb.ui.login.activity.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Subclasses must supply guessGoodsList. The loading LiveData is created here.
 */
abstract class BaseCommonDataViewModel(application: Application) : BaseLoadingViewModel(application) {

    override val loadingStatus: MutableLiveData<Boolean> = MutableLiveData()
    // 可能喜欢的商品
    abstract val guessGoodsList: MutableLiveData<List<GoodsListBean>>
    /**
     * 可能喜欢的商品
     */
    fun getGuessGoods(currentPage: Int = 1, id: String = "") {
        viewModelScope.launch(exceptionHandler) {
            runCatching {
                api.getGuessGoods(currentPage, id)
            }.onSuccess {
                // A null response returns before the LiveData is written, so observers get no
                // update, unlike a failure, which posts null.
                if (it == null) {
                    ToastUtils.showShort("数据解析异常")
                    return@launch
                }
                // A non-zero code does not stop processing, so it.data?.records is still assigned
                // afterward. For code 403, the toast comes first, then logout, then the
                // assignment.
                if (it.code != 0) ToastUtils.showShort(it.msg)
                if (it.code == 403) LoginActivity.LoginOut()
                guessGoodsList.value = it.data?.records
            }.onFailure {
                guessGoodsList.value = null
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }

    /**
     * 获取商品规格
     */
    fun getGoodsSpec(goodsId: String, type: Int? = null, liveData: MutableLiveData<GoodsSpecBean?>) {
        // Results go to the caller's LiveData, so each screen can observe its own spec result.
        viewModelScope.launch(exceptionHandler) {
            runCatching {
                api.getGoodsSpecKt(goodsId, type)
            }.onSuccess {
                if (it == null) {
                    ToastUtils.showShort("数据解析异常")
                    return@launch
                }
                if (it.code != 0) ToastUtils.showShort(it.msg)
                if (it.code == 403) LoginActivity.LoginOut()
                liveData.value = it.data
            }.onFailure {
                liveData.value = null
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }

    /**
     * 添加到购物车
     */
    fun addCart(goodsId: String, sellCount: Int, skuId: String, liveData: MutableLiveData<Boolean>) {
        viewModelScope.launch(exceptionHandler) {
            showLoading(true)
            // The add call runs on IO inside runCatching and yields a Result. Its exceptions are
            // therefore handled below rather than reaching exceptionHandler.
            val request = withContext(Dispatchers.IO) {
                runCatching {
                    api.addGoodsCar(
                        AddCarBean(
                            goodsId,
                            sellCount,
                            skuId,
                        )
                    )
                }
            }

            // The LiveData values below are set directly, which LiveData requires on the main
            // thread.
            withContext(Dispatchers.Main) {
                showLoading(false)
                request.onSuccess {
                    if (it == null) {
                        ToastUtils.showShort("数据解析异常")
                        return@onSuccess
                    }
                    if (it.code != 0) ToastUtils.showShort(it.msg)
                    // Only code 0 starts the analysis call. On a non-zero code, a null response or
                    // a failure, liveData is never set.
                    if(it.code==0){
                        val analysisCode=AnalysisUtils.getAnalysisCode()
                        // The response data is used as the id for the analysis event. A null or
                        // empty value is sent as null.
                        val idString:String?= it.data as String?
                        viewModelScope.launch(exceptionHandler) {
                            // The outer block has already hidden the loading indicator, so this
                            // call shows it again for the second request.
                            showLoading(true)
                            val request = withContext(Dispatchers.IO) {
                                runCatching {
                                    api.addAnalysis(

                                                AnalysisBean(if(!idString.isNullOrEmpty()) idString else null,
                                                    "1",analysisCode))
                                }
                            }

                            withContext(Dispatchers.Main) {
                                showLoading(false)
                                // Both success and failure of the analysis call report true, so a
                                // completed add is signalled whatever the analysis outcome. A null
                                // analysis response returns without signalling.
                                request.onSuccess {

                                    if (it == null) {
                                        ToastUtils.showShort("数据解析异常")
                                        return@onSuccess
                                    }
                                    if (it.code != 0) ToastUtils.showShort(it.msg)
                                    liveData.value = true
                                }.onFailure {
                                    liveData.value = true
                                    LogUtils.d("viewModelScope.launch:error  $it")
                        }
                            }
                        }
                    }
                }.onFailure {
                    LogUtils.d("viewModelScope.launch:error  $it")
                }

            }
        }
    }
    /**
     * This writes the value rather than posting it, so callers must be on the main thread.
     * viewModelScope runs on Main by default.
     */
    override fun showLoading(isShow: Boolean) {
            loadingStatus.value = isShow
    }

    /**
     * The id sent is cardId when it is non-empty, otherwise subOrderId. The type is "1" for
     * add-to-cart and "2" otherwise. For example, cardId "" and subOrderId "S9" send id "S9" with
     * type "2".
     */
    fun addAnalysisCode(code:String,cardId:String?=null,subOrderId:String?=null,isAddToCart:Boolean=false,result:()->Unit={}){
        //数据分析埋点
        viewModelScope.launch(exceptionHandler) {
            showLoading(true)
            val request = withContext(Dispatchers.IO) {
                runCatching {
                    api.addAnalysis(
                            AnalysisBean(if(cardId.isNullOrEmpty()) subOrderId else cardId,
                                    if(isAddToCart)"1" else "2",code))
                }
            }
            withContext(Dispatchers.Main) {
                showLoading(false)
                request.onSuccess {
                    if (it == null) {
                        ToastUtils.showShort("数据解析异常")
                        return@onSuccess
                    }
                    if (it.code != 0) ToastUtils.showShort(it.msg)
                    // result runs on success and on failure, but not when the response is null.
                    result()
                }.onFailure {
                    result()
                    LogUtils.d("viewModelScope.launch:error  $it")
                }

            }
        }
    }
}
