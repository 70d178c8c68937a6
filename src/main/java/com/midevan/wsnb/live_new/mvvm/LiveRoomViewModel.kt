/*
 * Backs a live-stream room screen. Each public method sends one request through the inherited api
 * inside viewModelScope and reports the outcome by setting one of the LiveData fields or by
 * calling a callback the caller supplies. Every response is handled the same way: a null body
 * shows a parse-error toast, a non-zero code toasts the server message, code 403 also calls
 * LoginActivity.LoginOut, and only after that is the data published. liveId must be assigned
 * before liveInfo, startTask or liveBuryingPoint run, because those methods read the field instead
 * of taking a parameter. startTask and cancelTask share a separate polling scope that calls
 * liveInfo repeatedly.
 */
package com.midevan.wsnb.live_new.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midevan.common.utils.ALog
import com.midevan.common.utils.HttpRequestBodyBuilder
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.base.BaseCommonDataViewModel
import com.midevan.wsnb.entry.goods.GoodsListBean
import com.midevan.wsnb.entry.live.LiveRoomInfoBean
import com.midevan.wsnb.entry.user.VisitorInfoBean
import com.midevan.wsnb.http.BaseRow
import com.midevan.wsnb.http.getExceptionHandler
import com.midevan.wsnb.live_new.data.LiveGoodsInfoModel
import com.midevan.wsnb.live_new.data.LiveRoomCountInfoBean
import com.midevan.wsnb.ui.login.activity.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 直播间 ViewModel
 */
class LiveRoomViewModel(application: Application) : BaseCommonDataViewModel(application) {
    /**
     * Polling scope owned by startTask and cancelTask. It is separate from viewModelScope, so
     * within this class only cancelTask stops it.
     */
    private var scope: CoroutineScope? = null

    /**
     * Feeds the loading indicator through the base-class overrides below. showLoading assigns
     * value directly, so it must be called on the main thread.
     */
    override val loadingStatus = MutableLiveData<Boolean>()
    override fun showLoading(isShow: Boolean) {
        loadingStatus.value = isShow
    }



    /**
     * Created lazily on the first read through getGuessGoodsList.
     */
    override val guessGoodsList by lazy { MutableLiveData<List<GoodsListBean>>() }


    val roomInfoResult = MutableLiveData<LiveRoomInfoBean>()  // 直播间基本信息
    val goodsListResult = MutableLiveData<BaseRow<LiveGoodsInfoModel>>()  // 直播中商品列表
    val liveRoomCountInfoResult = MutableLiveData<LiveRoomCountInfoBean>()  // 直播间点赞数等统计信息
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. In liveInfo
     * the read happens inside runCatching, so it ends as a null count result. liveBuryingPoint
     * reads it while building the body, outside any catch, so the exception reaches the caller.
     */
    lateinit var liveId: String // 直播的id

    /**
     * 直播间基本信息
     */
    fun getLiveRoomInfo(liveId: String, roomId: String) {
        // The live id is sent under the key activityId.
        val map = hashMapOf(
            "activityId" to liveId,
            "roomId" to roomId
        )
        viewModelScope.launch(getExceptionHandler()) {
            runCatching { api.getLiveRoomInfo(map) }
                .onSuccess {
                    it.run {
                        if (null == this)
                            ToastUtils.showShort("数据解析异常")
                        else {
                            if (code != 0)
                                ToastUtils.showShort(msg)
                            if (code == 403) {
                                LoginActivity.LoginOut()
                            }
                            // A non-zero code publishes null, so observers must treat null as
                            // failure. A null body publishes nothing.
                            roomInfoResult.value = if (code == 0) data else null
                        }
                    }
                }
                .onFailure {
                    // runCatching catches network or conversion errors around the api call, so
                    // observers get null instead of the error propagating.
                    roomInfoResult.value = null
                    ALog.d("viewModelScope.launch:error  $it")
                }

        }
    }


    /**
     * 关注或取关主播
     * @param likeUserId 关注对象的ID
     * @param likeUserName 主播的昵称
     * @param likeStatus 当前关注状态，为 1 时提交 0，否则提交 1
     */
    fun attentionAnchor(
        likeUserId: String,
        likeUserName: String,
        likeStatus: Int,
        result: (Boolean) -> Unit
    ) {
        val body = HttpRequestBodyBuilder()
            .params("likeUserId", likeUserId)
            .params("likeStatus", if (likeStatus == 1) 0 else 1)
            .params("likeUserName", likeUserName)
            .build()
        viewModelScope.launch(getExceptionHandler()) {
            runCatching { api.attentionAnchor(body) }
                .onSuccess {
                    it.run {
                        if (null == this)
                            ToastUtils.showShort("数据解析异常")
                        else {
                            if (code != 0)
                                ToastUtils.showShort(msg)
                            if (code == 403) {
                                LoginActivity.LoginOut()
                            }
                            // The callback gets true only for code 0. When the body is null, the
                            // callback is never called.
                            result(code == 0)
                        }
                    }
                }
                .onFailure {
                    // A thrown exception is reported as false.
                    result(false)
                    ALog.d("viewModelScope.launch:error  $it")
                }

        }
    }


    /**
     * 点赞
     */
    fun praise(liveId: String) {
        // Nothing is published. The only visible effects are toasts and the 403 logout.
        viewModelScope.launch(getExceptionHandler()) {
            runCatching { api.praiseLive(liveId) }
                .onSuccess {
                    it.run {
                        if (null == this)
                            ToastUtils.showShort("数据解析异常")
                        else {
                            if (code != 0)
                                ToastUtils.showShort(msg)
                            if (code == 403) {
                                LoginActivity.LoginOut()
                            }

                        }
                    }
                }
                .onFailure {
                    ALog.d("viewModelScope.launch:error  $it")
                }

        }
    }

    /**
     * 直播中商品列表
     */
    fun getLiveGoodsList(liveId: String) {
        // Asks only for page 1 with up to 300 entries, both sent as strings. A room with 301 goods
        // therefore lists only the first 300.
        val map = hashMapOf<String, Any>(
            "liveActivityId" to liveId,
            "currentPage" to "1",
            "pageSize" to "300"
        )
        viewModelScope.launch(getExceptionHandler()) {
            runCatching { api.getLiveGoodsList(map) }
                .onSuccess {
                    it.run {
                        if (null == this)
                            ToastUtils.showShort("数据解析异常")
                        else {
                            if (code != 0)
                                ToastUtils.showShort(msg)
                            if (code == 403) {
                                LoginActivity.LoginOut()
                            }
                            // The same rule as roomInfoResult applies: data is published for code
                            // 0, null for any other code, and nothing for a null body.
                            goodsListResult.value = if (code == 0) data else null
                        }
                    }
                }
                .onFailure {
                    goodsListResult.value = null
                    ALog.d("viewModelScope.launch:error  $it")
                }

        }
    }

    /**
     * 直播间获取点赞数等统计信息
     */
    fun liveInfo() {
        viewModelScope.launch(getExceptionHandler()) {
            // Uses the liveId field, so the poll always targets the most recently assigned live.
            runCatching { api.getPraiseLiveCount(liveId) }
                .onSuccess {
                    it.run {
                        if (null == this)
                            ToastUtils.showShort("数据解析异常")
                        else {
                            if (code != 0)
                                ToastUtils.showShort(msg)
                            if (code == 403) {
                                LoginActivity.LoginOut()
                            }
                            // Unlike the other LiveData results, data is published here even when
                            // code is non-zero.
                            liveRoomCountInfoResult.value = data
                        }
                    }
                }
                .onFailure {
                    liveRoomCountInfoResult.value = null
                    ALog.d("viewModelScope.launch:error  $it")
                }

        }
    }

    /**
     * 每 5 秒轮询一次直播间统计信息
     */
    fun startTask() {
        // Cancelling first ensures that repeated calls never leave two polling loops running.
        cancelTask()
        scope = CoroutineScope(Dispatchers.IO)
        // liveInfo only launches its request on viewModelScope and returns at once. The 5-second
        // delay therefore separates request starts, not responses, and the LiveData updates still
        // happen in viewModelScope rather than on this IO scope.
        scope?.launch {
            while (isActive) {
                liveInfo()
                delay(5000L)
            }
        }
    }

    /**
     * 关闭计时器
     */
    fun cancelTask() {
        // Does nothing when no task is running. Clearing the field lets the next startTask build a
        // new scope, because a cancelled scope cannot launch new work.
        scope?.cancel()
        scope = null
    }

    override fun onCleared() {
        cancelTask()
        super.onCleared()
    }


    /**
     * 用户行为埋点
     * @param position 用户操作类型
     * @param goodsId 商品id，可为空
     */
    fun liveBuryingPoint(position: Int, goodsId: String? = null) {
        // The body is built on the caller's thread, so liveId is read immediately. position is
        // sent as userOperation.
        val body = HttpRequestBodyBuilder()
            .params("liveActiveId", liveId)
            .params("userOperation", position)
            .params("goodsId", goodsId)
            .build()
        // Send-and-forget: as with praise, failures appear only as toasts, a logout or a log line.
        viewModelScope.launch(getExceptionHandler()) {
            runCatching { api.liveBuryingPoint(body) }
                .onSuccess {
                    it.run {
                        if (null == this)
                            ToastUtils.showShort("数据解析异常")
                        else {
                            if (code != 0)
                                ToastUtils.showShort(msg)
                            if (code == 403) {
                                LoginActivity.LoginOut()
                            }

                        }
                    }
                }
                .onFailure {
                    ALog.d("viewModelScope.launch:error  $it")
                }

        }
    }


    /**
     * 获取游客信息
     */
    fun getVisitorInfo(result: (VisitorInfoBean?) -> Unit) {
        // As in attentionAnchor, a null body leaves the callback uncalled.
        viewModelScope.launch(getExceptionHandler()) {
            runCatching { api.getVisitorInfo() }
                .onSuccess {
                    it.run {
                        if (null == this)
                            ToastUtils.showShort("数据解析异常")
                        else {
                            if (code != 0)
                                ToastUtils.showShort(msg)
                            if (code == 403) {
                                LoginActivity.LoginOut()
                            }
                            // data is passed through for every code, so on a non-zero code the
                            // callback may receive whatever data the server sent, including null.
                            result(data)
                        }
                    }
                }
                .onFailure {
                    // Exceptions reach the caller as a null visitor.
                    result(null)
                    ALog.d("viewModelScope.launch:error  $it")
                }

        }
    }

}
