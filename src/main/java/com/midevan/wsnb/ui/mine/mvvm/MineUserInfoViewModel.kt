/*
 * Sends user-profile edits to the server and reports the outcome through two LiveData fields.
 * Every public method runs the same sequence: show loading, call api.updateUserInfo on the IO
 * dispatcher inside runCatching, then return to the main thread to hide loading and post the
 * result. loadingStatus tracks the request in flight, and updateInfoStatus carries whether the
 * server accepted the change. Each call launches its own coroutine, so overlapping calls can post
 * results in any order.
 */
package com.midevan.wsnb.ui.mine.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.base.BaseLoadingViewModel
import com.midevan.wsnb.entry.user.MineUserInfo
import com.midevan.wsnb.http.exceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MineUserInfoViewModel(application: Application) : BaseLoadingViewModel(application) {

    /**
     * Set to true only when the server replies with code 0, and to false for a nonzero code or a
     * thrown failure; a null response leaves it untouched.
     */
    @JvmField
    val updateInfoStatus = MutableLiveData<Boolean>()
    /**
     * Written only through showLoading, which every request path calls with true first and false
     * on completion.
     */
    override val loadingStatus = MutableLiveData<Boolean>()

    /**
     * Builds a fresh MineUserInfo with only headPic assigned, so every other field keeps its
     * default value in the request.
     */
    fun uploadUserImg(url: String) {
        viewModelScope.launch(exceptionHandler) {
            showLoading(true)
            // runCatching turns an exception from the request into a failed Result, so the failure
            // branch below can still clear loading instead of the exception escaping the
            // coroutine.
            val result = withContext(Dispatchers.IO) {
                runCatching {
                    MineUserInfo().apply {
                        headPic = url
                    }.run {
                        api.updateUserInfo(this)
                    }
                }
            }

            result.onSuccess {
                withContext(Dispatchers.Main) {
                    showLoading(false)
                    // A null response only shows a toast; no status is posted, so observers of
                    // updateInfoStatus receive nothing for this call.
                    if (it == null) {
                        ToastUtils.showShort("数据解析异常")
                    } else {
                        if (it.code != 0) {
                            ToastUtils.showShort(it.msg)
                        }
                        // For example, code 0 posts true; code 3 first shows the server's msg as a
                        // toast, then posts false.
                        updateInfoStatus.value = it.code == 0
                    }

                }
            }
            // A Result is either success or failure, so exactly one of onSuccess or this branch
            // runs.
            val error = result.exceptionOrNull()
            if (error != null) {
                withContext(Dispatchers.Main) {
                    showLoading(false)
                    updateInfoStatus.value = false
                    LogUtils.d("viewModelScope.launch:error  $error")
                }
            }
        }
    }

    /**
     * Same flow as uploadUserImg, but only nickname is filled in.
     */
    fun updateUserNickName(nickName: String) {
        viewModelScope.launch(exceptionHandler) {
            showLoading(true)
            val result = withContext(Dispatchers.IO) {
                runCatching {
                    MineUserInfo().apply {
                        nickname = nickName
                    }.run {
                        api.updateUserInfo(this)
                    }
                }
            }

            result.onSuccess {
                withContext(Dispatchers.Main) {
                    showLoading(false)
                    if (it == null) {
                        ToastUtils.showShort("数据解析异常")
                    } else {
                        if (it.code != 0) {
                            ToastUtils.showShort(it.msg)
                        }
                        updateInfoStatus.value = it.code == 0
                    }

                }
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                withContext(Dispatchers.Main) {
                    showLoading(false)
                    updateInfoStatus.value = false
                    LogUtils.d("viewModelScope.launch:error  $error")
                }
            }
        }
    }

    /**
     * The Int is copied into the request unchanged; its meaning is not checked here.
     */
    fun updateUserSex(sex: Int) {
        viewModelScope.launch(exceptionHandler) {
            showLoading(true)
            val result = withContext(Dispatchers.IO) {
                runCatching {
                    MineUserInfo().apply {
                        this.sex = sex
                    }.run {
                        api.updateUserInfo(this)
                    }
                }
            }

            result.onSuccess {
                withContext(Dispatchers.Main) {
                    showLoading(false)
                    if (it == null) {
                        ToastUtils.showShort("数据解析异常")
                    } else {
                        if (it.code != 0) {
                            ToastUtils.showShort(it.msg)
                        }
                        updateInfoStatus.value = it.code == 0
                    }

                }
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                withContext(Dispatchers.Main) {
                    showLoading(false)
                    updateInfoStatus.value = false
                    LogUtils.d("viewModelScope.launch:error  $error")
                }
            }
        }
    }

    /**
     * Sends the caller's object as given, so any field the caller set is included in the update.
     */
    fun updateUserInfo(mineUserInfo: MineUserInfo, resultOk: () -> Unit) {
        viewModelScope.launch(exceptionHandler) {
            showLoading(true)
            val result = withContext(Dispatchers.IO) {
                runCatching {
                    api.updateUserInfo(mineUserInfo)
                }
            }

            result.onSuccess {
                withContext(Dispatchers.Main) {
                    showLoading(false)
                    if (it == null) {
                        ToastUtils.showShort("数据解析异常")
                    } else {
                        if (it.code != 0) {
                            ToastUtils.showShort(it.msg)
                        }
                        val resultUpdateOk = it.code == 0
                        // resultOk runs on the main thread and before updateInfoStatus is posted,
                        // so the callback finishes before observers see true.
                        if (resultUpdateOk) {
                            resultOk.invoke()
                        }
                        updateInfoStatus.value = resultUpdateOk
                    }

                }
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                withContext(Dispatchers.Main) {
                    showLoading(false)
                    updateInfoStatus.value = false
                    LogUtils.d("viewModelScope.launch:error  $error")
                }
            }
        }
    }

    /**
     * LiveData.value must be set on the main thread; the callers run it inside viewModelScope,
     * whose dispatcher is the main thread.
     */
    override fun showLoading(isShow: Boolean) {
        loadingStatus.value = isShow
    }
}
