/*
 * Keeps a per-user search history that is stored encrypted, and loads other search-page data from
 * the network, publishing each through LiveData. History is saved as a JSON list of strings,
 * DES-encrypted with a constant key, Base64-encoded, and stored under a key that includes the user
 * id; reading undoes those steps in reverse. addSearchHistory reads, edits and rewrites the whole
 * list but does not touch searchHistoryData, so loadSearchHistory must run afterwards to refresh
 * observers. Network calls go through scopeLaunch, whose block and error handlers set LiveData or
 * invoke caller callbacks.
 */
package com.midevan.wsnb.ui.search.mvvm

import android.app.Application
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.midevan.common.utils.SecureUtils
import com.midevan.wsnb.base.BaseViewModel
import com.midevan.wsnb.db.SettingManager
import com.midevan.wsnb.db.UserInfoManager
import com.midevan.wsnb.http.transformHttpResponse
import com.midevan.wsnb.http.transformHttpResponseNotNull
import com.midevan.wsnb.ui.home_new.data.HomeOperateBannerModel
import com.midevan.wsnb.ui.search.data.SearchCommandModel

class SearchViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The key is built once, when the view model is created, so a later user change still reads
     * and writes the earlier user's history.
     */
    private val SEARCH_HISTORY_KEY = "SEARCH_HISTORY_KEY_${UserInfoManager.getInstance().userId}"

    /**
     * 缓存的历史搜索记录数据
     */
    val searchHistoryData: MutableLiveData<List<String>> by lazy { MutableLiveData() }

    /**
     * 热门搜索的数据
     */
    val hotSearchData by lazy { MutableLiveData<List<String>>() }

    val couponData by lazy { MutableLiveData<SearchCommandModel>() }
    val bannerAdList by lazy { MutableLiveData<List<HomeOperateBannerModel>>() }

    /**
     * 加载缓存的历史搜索记录数据
     */
    fun loadSearchHistory() {
        searchHistoryData.value = getSearchHistory()
    }

    /**
     * 获取历史搜索记录
     */
    fun getSearchHistory(): MutableList<String> {
        SettingManager.getInstance().put(SEARCH_HISTORY_KEY, false)
        SettingManager.getInstance().getBytes(SEARCH_HISTORY_KEY)
            ?.let {
                val bytes = Base64.decode(it, Base64.NO_WRAP)
                // Any failure in decryption or JSON parsing returns an empty list instead of
                // propagating, so corrupt stored data shows up as no history.
                try {
                    val decrypted = SecureUtils.decryptDES(bytes, ENCRYPT_DES_KEY)
                    val json = String(decrypted)
                    val type =
                        object : TypeToken<MutableList<String>?>() {}.type
                    return Gson().fromJson(json, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return ArrayList()
                }
            }
        return ArrayList()
    }

    /**
     * 添加关键词
     */
    fun addSearchHistory(key: String) {
        if (key.isEmpty()) {
            return
        }
        val searchHistory = getSearchHistory()
        // Removing an existing copy before inserting at index 0 keeps entries unique and moves a
        // repeated keyword to the front: [a, b, c] plus b gives [b, a, c].
        if (searchHistory.contains(key))
            searchHistory.remove(key)
        searchHistory.add(0, key)
        // 最多保留 10 条记录
        if (searchHistory.size > 10) {
            // Clearing the subList view trims the backing list in place; with 11 entries after an
            // insert, the oldest one at index 10 is dropped.
            searchHistory.subList(10, searchHistory.size).clear()
        }
        val json = Gson().toJson(searchHistory)
        val bytes = json.toByteArray()
        val encrypted = SecureUtils.encryptDES(bytes, ENCRYPT_DES_KEY)
        // Writes in the reverse order of the read path: JSON first, then DES, then Base64 without
        // line wraps.
        SettingManager.getInstance().put(SEARCH_HISTORY_KEY, Base64.encode(encrypted, Base64.NO_WRAP))
    }

    /**
     * 清空历史记录
     */
    fun clearSearchHistory() {
        // Unlike addSearchHistory, this also updates searchHistoryData directly, so observers see
        // the empty list at once.
        SettingManager.getInstance().put(SEARCH_HISTORY_KEY, null)
        searchHistoryData.value = ArrayList()
    }

    // region 热门搜索关键词

    /**
     * 从网络加载热门搜索的关键词
     */
    fun loadHotSearchKey() {
        scopeLaunch(block = {
            val configValue = api.getConfigValue("0", "search_hots").transformHttpResponse()
            configValue?.let {
                val value = it.value
                // Hot keywords arrive as one config string split on single spaces: "a b" gives [a,
                // b], and a null or empty value gives an empty list.
                val list = if (value.isNullOrEmpty()) arrayListOf() else value.split(" ").toMutableList()
                hotSearchData.value = list
            }
        }, error = {
            hotSearchData.value = arrayListOf()
        })
    }
    // endregion

    fun searchCouponCommand(command: String, haveCoupon: (Boolean) -> Unit) {
        // haveCoupon gets true only when isExist() returns 1 and the coupon list is non-empty;
        // couponData is set only in that case and otherwise keeps its previous value.
        scopeLaunch(block = {
            val commandModel = api.searchCouponCommand(command).transformHttpResponse()
            if (commandModel?.isExist == 1) {
                if (commandModel.couponList.isNullOrEmpty()) {
                    haveCoupon.invoke(false)
                } else {
                    couponData.value = commandModel
                    haveCoupon.invoke(true)
                }
            } else {
                haveCoupon.invoke(false)
            }
        }, error = {
            haveCoupon.invoke(false)
        })
    }

    fun getOperateAdList(error: () -> Unit) {
        // Only the response's records are published; on failure the error callback runs and
        // bannerAdList keeps its previous value.
        scopeLaunch(block = {
            bannerAdList.value = api.getADBannerList("110").transformHttpResponseNotNull().records
        }, error = {
            error.invoke()
        })
    }

    fun getCommandCoupon(couponPackageId: String, success: () -> Unit) {
        // success runs only after the request returns without throwing; the response value is
        // discarded and no error handler is passed.
        scopeLaunch(block = {
            api.getCommandCoupon(couponPackageId).transformHttpResponse()
            success()
        })
    }

    companion object {
        /** 历史搜索记录加密使用的 DES 密钥 */
        private const val ENCRYPT_DES_KEY = "DES_KEY_PLACEHOLDER"
    }

}
