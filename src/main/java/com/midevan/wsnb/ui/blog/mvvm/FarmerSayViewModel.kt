/*
 * Backs the farmer-talk screens: each public method sends one request through api on
 * viewModelScope and publishes the outcome into a matching MutableLiveData that the UI observes.
 * Every call handles its response the same way: a non-zero code shows msg as a toast, code 403
 * also calls LoginActivity.LoginOut(), and a null response shows a parse-error toast while leaving
 * the LiveData untouched. The methods differ on error codes: listFarmerSay, listTopic and
 * storeInfo publish it.data whatever the code, while the others publish only on code 0.
 * attentionList chains into listRecommendUser when the followed list is empty, so one call can
 * update two LiveData.
 */
package com.midevan.wsnb.ui.blog.mvvm

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.midevan.common.utils.ALog
import com.midevan.common.utils.HttpRequestBodyBuilder
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.base.BaseViewModel
import com.midevan.wsnb.http.BaseRow
import com.midevan.wsnb.http.exceptionHandler
import com.midevan.wsnb.ui.blog.data.FarmerSayData
import com.midevan.wsnb.ui.blog.data.FarmerSaySearchBean
import com.midevan.wsnb.ui.blog.data.FarmerStoreData
import com.midevan.wsnb.ui.blog.data.FarmerTopicData
import com.midevan.wsnb.ui.blog.data.FilterFarmerTalkVo
import com.midevan.wsnb.ui.blog.data.UserRecommendData
import com.midevan.wsnb.ui.login.activity.LoginActivity

import kotlinx.coroutines.launch

/**
 * 农人说
 */
class FarmerSayViewModel(application: Application) : BaseViewModel(application) {
    // 农人说列表网络请求结果
    val farmerSayResult = MutableLiveData<BaseRow<FarmerSayData>>()
    // 农人说话题列表网络请求结果
    val topicListResult = MutableLiveData<BaseRow<FarmerTopicData>>()
    // 农人说推荐用户列表网络请求结果
    val recommendUserListResult = MutableLiveData<List<UserRecommendData>>()
    // 关注网络请求结果
    val attentionResult = MutableLiveData<Int>()
    // 点赞网络请求结果
    val likeResult = MutableLiveData<Boolean>()
    // 个人信息结果
    val storeInfoResult = MutableLiveData<FarmerStoreData>()
    // 我关注得用户
    var attentionListResult = MutableLiveData<List<UserRecommendData>>()
    // 查询话题详情
    val topicDetailResult = MutableLiveData<FarmerTopicData>()
    // 搜索
    var searchList = MutableLiveData<FarmerSaySearchBean>()

    /**
     * 分页获取农人说列表
     *@param isSelectLike        点赞 为1查询
     *@param contentType         内容类型
     *@param topicId             话题ID
     *@param userId              关注的用户ID
     *@param userType            用户类型
     *@param isSelectSupport     查询我点赞的   查询条件为1：不为空
     *@param currentPage         当前页索引
     *@param keyWords            搜索关键字
     */
    fun listFarmerSay(
        isSelectLike: Int, contentType: Int? = null, topicId: String? = null,
        userId: String? = null, userType: String? = null,
        isSelectSupport: String? = null,
        currentPage: Int, currentIndex: Int = 0,keyWords:String?= null
    ) {
        // Page size is fixed at 10, so currentPage counts pages of ten. userId is sent under the
        // key likeUserId, not userId.
        val body = HttpRequestBodyBuilder()
            .params("isSelectSupport", isSelectSupport)
            .params("isSelectLike", isSelectLike)
            .params("contentType", contentType)
            .params("currentPage", currentPage)
            .params("pageSize", 10)
            .params("topicId", topicId)
            .params("likeUserId", userId)
            .params("userType", userType)
            .params("currentIndex", currentIndex)
            .params("keyWords",keyWords)
            .build()
        // runCatching catches errors thrown by the api call. exceptionHandler receives only what
        // escapes it, such as an exception raised inside the onSuccess or onFailure blocks.
        // viewModelScope runs on the main dispatcher, so value can be assigned directly rather
        // than through postValue.
        viewModelScope.launch(exceptionHandler) {
            runCatching { api.farmerTalkList(body) }.onSuccess {
                it?.let {
                    if (it.code != 0) ToastUtils.showShort(it.msg)
                    if (it.code== 403){
                        LoginActivity.LoginOut()
                    }
                    // This is published even when code is non-zero, so observers may receive
                    // whatever data comes with an error code, possibly null.
                    farmerSayResult.value = it.data
                } ?: ToastUtils.showShort("数据解析异常")
            }.onFailure {
                // A null here is the only signal of a thrown error, so observers must treat null
                // as "no page" and end any loading state on it.
                farmerSayResult.value = null
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }

    /**
     * 分页获取话题列表
     * @param currentPage 当前页索引
     */
    fun listTopic(currentPage: Int) {
        viewModelScope.launch(exceptionHandler) {
            runCatching {
                // Only currentPage is set on the filter. The other FilterFarmerTalkVo fields keep
                // their defaults.
                api.farmerTopicList(
                    FilterFarmerTalkVo(
                        currentPage = currentPage,
                    )
                )
            }.onSuccess {
                it?.let {
                    if (it.code != 0) ToastUtils.showShort(it.msg)
                    if (it.code== 403){
                        LoginActivity.LoginOut()
                    }
                    topicListResult.value = it.data
                } ?: ToastUtils.showShort("数据解析异常")
            }.onFailure {
                topicListResult.value = null
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }

    /**
     * 获得推荐得用户列表
     */
    fun listRecommendUser() {
        viewModelScope.launch(exceptionHandler) {
            runCatching { api.farmerUserRecommendList() }.onSuccess {
                it?.let {
                    if (it.code != 0) ToastUtils.showShort(it.msg)
                    if (it.code== 403){
                        LoginActivity.LoginOut()
                    }
                    // Unlike listFarmerSay, an error code publishes null rather than the response
                    // data.
                    val success = it.code == 0
                    if (success) recommendUserListResult.value = it.data
                    else recommendUserListResult.value = null
                } ?: ToastUtils.showShort("数据解析异常")
            }.onFailure {
                recommendUserListResult.value = null
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }

    /**
     * 取消-关注用户
     */
    fun attentionSay(
        likeUserId: String,
        likeUserType: String?,
        likeUserName: String,
        likeStatus: Int
    ) {
        viewModelScope.launch(exceptionHandler) {
            runCatching {
                // likeStatus decides between follow and unfollow. The same value is echoed back
                // through attentionResult, so the UI knows which action succeeded.
                api.farmerAttention(
                    FilterFarmerTalkVo(
                        likeStatus = likeStatus,
                        likeUserId = likeUserId,
                        likeUserName = likeUserName,
                        likeUserType = likeUserType,
                    )
                )
            }.onSuccess {
                it?.let {
                    if (it.code != 0) ToastUtils.showShort(it.msg)
                    if (it.code== 403){
                        LoginActivity.LoginOut()
                    }
                    val success = it.code == 0
                    // Nothing is published on an error code or on failure, so observers see only
                    // successful changes. For example, a successful call with likeStatus 1
                    // publishes 1.
                    if (success) attentionResult.value = likeStatus
                } ?: ToastUtils.showShort("数据解析异常")
            }.onFailure {
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }

    /**
     * 农人说-说说点赞
     */
    fun likeSay(talkId: String) {
        // Only talkId is sent, so the server decides the like state from that id alone.
        val map: HashMap<String, String> = HashMap()
        map["talkId"] = talkId
        viewModelScope.launch(exceptionHandler) {
            runCatching { api.farmerLike(map) }.onSuccess {
                it?.let {
                    if (it.code != 0) ToastUtils.showShort(it.msg)
                    if (it.code== 403){
                        LoginActivity.LoginOut()
                    }
                    val success = it.code == 0
                    // Only true is ever published. A failed like produces a toast or a log entry
                    // but no LiveData change.
                    if (success) likeResult.value = success
                } ?: ToastUtils.showShort("数据解析异常")
            }.onFailure {
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }

    /**
     * 农人说-获取我的网店信息
     */
    fun storeInfo(userId: String?,userType: String?) {
        // A null or empty userId stops before any request, so storeInfoResult keeps its previous
        // value.
        if (userId.isNullOrEmpty()) {
            ToastUtils.showShort("用户ID为null")
            return
        }
        val map: HashMap<String, Any> = HashMap()
        map["userId"] = userId
        // A missing userType falls back to the Int 2, while a supplied one stays a String, which
        // is why the map holds Any. For example, storeInfo("42", null) sends userId "42" and
        // userType 2.
        map["userType"] = userType?: 2
        viewModelScope.launch(exceptionHandler) {
            runCatching { api.farmerStoreInfo(map) }.onSuccess {
                it?.let {
                    if (it.code != 0) ToastUtils.showShort(it.msg)
                    if (it.code== 403){
                        LoginActivity.LoginOut()
                    }
                    storeInfoResult.value = it.data
                } ?: ToastUtils.showShort("数据解析异常")
            }.onFailure {
                storeInfoResult.value = null
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }

    /**
     * 获取关注人列表
     */
    fun attentionList() {
        // This fetches a single page of up to 50 followed users. Anyone beyond the first 50 is not
        // loaded.
        val body = HttpRequestBodyBuilder()
            .params("currentPage", 1)
            .params("pageSize", 50)
            .build()
        viewModelScope.launch(exceptionHandler) {
            runCatching { api.farmerAttentionList(body) }.onSuccess {
                it?.let {
                    if (it.code != 0) ToastUtils.showShort(it.msg)
                    if (it.code== 403){
                        LoginActivity.LoginOut()
                    }
                    val success = it.code == 0
                    attentionListResult.value = if (success)it.data else null
                    // When the user follows nobody, or the code is non-zero, the recommended list
                    // is fetched instead, so the screen has something to show.
                    if (attentionListResult.value.isNullOrEmpty()) listRecommendUser()
                } ?: ToastUtils.showShort("数据解析异常")
            }.onFailure {
                attentionListResult.value = null
                // The value was just set to null, so this condition always holds and a failure
                // always triggers listRecommendUser.
                if (attentionListResult.value.isNullOrEmpty()) listRecommendUser()
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }

    /**
     * 查询话题详情
     */
    fun topicDetail(topicId: String) {
        viewModelScope.launch(exceptionHandler) {
            // topicId is passed to the api as given, with no empty check here.
            runCatching { api.farmerTopicDetail(topicId) }.onSuccess {
                it?.let {
                    if (it.code != 0) ToastUtils.showShort(it.msg)
                    if (it.code== 403){
                        LoginActivity.LoginOut()
                    }
                    val success = it.code == 0
                    // An error code clears the detail to null, so observers cannot tell an error
                    // code from a thrown failure.
                    topicDetailResult.value = if (success)it.data else null
                } ?: ToastUtils.showShort("数据解析异常")
            }.onFailure {
                topicDetailResult.value = null
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }

    /**
     * 搜索
     * searchType  1:用户   2：话题 3:拼团信息
     */
    fun search(searchType: Int,keyWords:String,currentPage: Int) {
        // searchType selects users, topics or group-buy results, as the doc comment above
        // describes. pageSize is fixed at 10, as in listFarmerSay.
        val body = HttpRequestBodyBuilder()
            .params("currentPage", currentPage)
            .params("pageSize", 10)
            .params("searchType", searchType)
            .params("keyWords", keyWords)
            .build()

        viewModelScope.launch(exceptionHandler) {
            runCatching { api.farmerSaySearch(body) }.onSuccess {
                it?.let {
                    if (it.code != 0) ToastUtils.showShort(it.msg)
                    if (it.code== 403){
                        LoginActivity.LoginOut()
                    }
                    val success = it.code == 0
                    // One LiveData serves every search type, so each response overwrites the
                    // previous result. An observer must track which searchType and page it last
                    // requested.
                    searchList.value = if (success)it.data else null
                } ?: ToastUtils.showShort("数据解析异常")
            }.onFailure {
                searchList.value = null
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }
}
