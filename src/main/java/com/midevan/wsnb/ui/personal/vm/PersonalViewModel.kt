/*
 * Keeps the user's profile edits in a shared MineUserInfo, sends them to the server and copies
 * them into the locally saved user record. It also loads the profile, the searchable tag list and
 * region lists, and hands each result to a callback. Region lists are cached by region code for
 * the life of the view model, so repeated lookups skip the network.
 */
package com.midevan.wsnb.ui.personal.vm

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.midevan.common.utils.ALog
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.HttpRequestBodyBuilder
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.base.BaseViewModel
import com.midevan.wsnb.db.UserInfoManager
import com.midevan.wsnb.entry.mine.AddressBean
import com.midevan.wsnb.entry.user.MineUserInfo
import com.midevan.wsnb.entry.user.TagListDTO
import com.midevan.wsnb.http.getExceptionHandler
import com.midevan.wsnb.http.transformHttpResponseNotNull
import com.midevan.wsnb.ui.login.activity.LoginActivity

import kotlinx.coroutines.launch

class PersonalViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Callers fill this object before calling uploadUserInfo; any field left null keeps the value
     * already saved locally.
     */
    val mineUserInfo = MineUserInfo()

    /**
     * Maps a region code to its child regions; only successful responses are stored.
     */
    private val addressInfoCache by lazy { HashMap<String, List<AddressBean>>() }

    /**
     *  上传用户信息
     */
    fun uploadUserInfo(uploadOver: () -> Unit) {
        scopeLaunch {
            // The local record below is changed only after this call returns, because an exception
            // here ends the block before it.
            api.updateUserInfo(mineUserInfo)
            UserInfoManager.getInstance().getUserInfo().run {
                var labels = ""
                mineUserInfo.sex?.let {
                    userInfo.sex = it }
                // The birthday text goes through DateTimeUtils.strToLong and is stored as the
                // decimal text of that number.
                mineUserInfo.birthday?.let { userInfo.birthday =
                    DateTimeUtils.strToLong(
                        it
                    ).toString() }
                mineUserInfo.province?.let {
                    userInfo.province = it }
                mineUserInfo.city?.let { userInfo.city = it }
                mineUserInfo.provinceName?.let { userInfo.provinceName = it }
                mineUserInfo.cityName?.let { userInfo.cityName = it }
                // True only when the list is non-null and has at least one tag; a null or empty
                // list clears the labels.
                if (mineUserInfo.tagList?.isNullOrEmpty() == false ){
                    mineUserInfo.tagList.forEach {
                        labels += "${it.tagName},"
                    }
                    // Tag names are joined with trailing commas and the end is trimmed, so tags a
                    // and b give "a,b," and then "a,b".
                    userInfo.labels  = labels.dropLastWhile { it.toString() == "," }
                }else {
                    userInfo.labels =  ""
                }

                // Saving comes before uploadOver, so the callback sees the updated local record.
                UserInfoManager.getInstance().save(this)
                uploadOver()
            }


        }
    }

    fun getMineInfo(result : (MineUserInfo) -> Unit ) {
        scopeLaunch {
           val response = transformHttpResponseNotNull(data = api.getUserInfo())
            result(response)
        }
    }

    fun getSearchTagList(searchTagList : (List<TagListDTO>) -> Unit) {
        viewModelScope.launch(getExceptionHandler()) {
            kotlin.runCatching {
                api.searchTagList(HttpRequestBodyBuilder().params("tag_scene",1).params("tag_type",1).build())
            }.onSuccess { it ->
                when {
                    it == null  -> ToastUtils.showShort("数据解析异常")
                    else -> {
                        // A non-zero code shows the server message, a 403 code also logs out, and
                        // data is still passed on whenever it is non-null.
                        if (it.code != 0){
                            ToastUtils.showShort(it.msg)
                        }
                        if (it.code == 403) {
                            LoginActivity.LoginOut()
                        }
                        it.code.apply {
                            it.data?.let {
                                searchTagList(it)
                            }

                        }
                    }
                }
            }.onFailure {
                // Failures are only logged, and searchTagList is not called.
                ALog.d("viewModelScope.launch:error  $it")
            }

        }
    }

    fun getRegion(regionCode: String = "0",result : (List<AddressBean>) -> Unit ) {
        // On a hit the callback runs at once on the caller's thread; on a miss it runs later from
        // the coroutine.
        if (addressInfoCache.containsKey(regionCode)){
            result(addressInfoCache[regionCode]!!)
        }else {
            scopeLaunch {
                val addressInfoBeans =
                    transformHttpResponseNotNull(data = api.getAddressInfo(regionCode))
                addressInfoCache[regionCode] = addressInfoBeans
                result(addressInfoBeans)
            }
        }
    }
}
