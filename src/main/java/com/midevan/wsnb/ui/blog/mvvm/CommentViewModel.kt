/*
 * Wraps the three comment endpoints: loading a page of comments, posting a comment and liking one.
 * Each method builds its request, launches a coroutine in viewModelScope with exceptionHandler,
 * and wraps the api call in runCatching so a thrown error goes to onFailure instead of escaping.
 * Every response is handled the same way: a null body shows a parse-error toast, a non-zero code
 * shows the server's msg, and code 403 also calls LoginActivity.LoginOut(). The list is published
 * through commentListResult, while addComment and commentLike report back through caller-supplied
 * callbacks.
 */
package com.midevan.wsnb.ui.blog.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midevan.common.utils.ALog
import com.midevan.common.utils.HttpRequestBodyBuilder
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.base.BaseViewModel
import com.midevan.wsnb.entry.comment.CommentBean
import com.midevan.wsnb.http.BaseRow
import com.midevan.wsnb.http.exceptionHandler
import com.midevan.wsnb.ui.login.activity.LoginActivity
import kotlinx.coroutines.launch

/**
 * 评论相关接口
 */
class CommentViewModel(application: Application) : BaseViewModel(application) {

    /**
     * 获取评论列表
     * @param talkId String
     * @param parentCommentId String?
     * @param level Int
     * @param currentPage Int
     */
    fun getCommentList(
        talkId: String,
        parentCommentId: String?,
        level: Int,
        currentPage: Int = 1
    ) {

        // pageSize is fixed at 10, so callers choose a page only through currentPage, which
        // defaults to 1. parentCommentId is passed on even when it is null.
        val requestBody = HttpRequestBodyBuilder()
            .params("talkId", talkId)
            .params("parentCommentId", parentCommentId)
            .params("level", level)
            .params("currentPage", currentPage)
            .params("pageSize", 10)
            .build()

        viewModelScope.launch(exceptionHandler) {
            val execute = runCatching {
                api.getCommentList(requestBody)
            }
            execute.onSuccess {
                // A null response only shows the toast and leaves commentListResult untouched, so
                // observers get no update in that case.
                if (it == null) {
                    ToastUtils.showShort("数据解析异常")
                } else {
                    if (it.code != 0) ToastUtils.showShort(it.msg)
                    when (it.code) {
                        403 -> LoginActivity.LoginOut()
                    }
                    // Both branches store it.data, so observers receive the data even when the
                    // code is non-zero, after the toast above.
                    when (it.code) {
                        0 -> commentListResult.value = it.data
                        else -> commentListResult.value = it.data
                    }
                }
            }

            execute.onFailure {
                // Observers receive null on a thrown error, unlike the null-response case above,
                // where nothing is posted.
                commentListResult.value = null
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }

    /**
     * 添加评论
     * @param talkId 发布的说说id
     * @param content 评论内容
     * @param parentCommentId 父评论id
     * @param targetUserId
     * @param result 返回出去的 CommentBean
     */
    fun addComment(
        talkId: String,
        content: String,
        parentCommentId: String?,
        targetUserId: String?,
        result: (CommentBean?) -> Unit,
    ) {
        val requestBody = HttpRequestBodyBuilder()
            .params("talkId", talkId)
            .params("parentCommentId", parentCommentId)
            .params("content", content)
            .params("targetUserId", targetUserId)
            .build()

        viewModelScope.launch(exceptionHandler) {
            val execute = runCatching {
                api.addComment(requestBody)
            }
            execute.onSuccess {
                // On a null response the callback is never invoked, so a caller waiting on result
                // hears nothing.
                if (it == null) {
                    ToastUtils.showShort("数据解析异常")
                } else {
                    if (it.code != 0) ToastUtils.showShort(it.msg)
                    when (it.code) {
                        403 -> LoginActivity.LoginOut()
                    }
                    when (it.code) {
                        // Only code 0 shows the success toast. Any other code still passes it.data
                        // to result, after the server msg toast.
                        0 -> {
                            ToastUtils.showShort("评论成功")
                            result(it.data)
                        }
                        else -> result(it.data)
                    }
                }
            }

            execute.onFailure {
                // A thrown error reaches the caller as a null CommentBean.
                result(null)
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }

    /**
     * 评论点赞
     * @param commentId String?
     * @param result 请求是否成功
     */
    fun commentLike(commentId: String?, result: (Boolean) -> Unit) {
        viewModelScope.launch(exceptionHandler) {
            val execute = runCatching {
                // commentId goes to the api exactly as given, null included.
                api.commentLike(commentId)
            }
            execute.onSuccess {
                if (it == null) {
                    ToastUtils.showShort("数据解析异常")
                } else {
                    if (it.code != 0) ToastUtils.showShort(it.msg)
                    when (it.code) {
                        403 -> LoginActivity.LoginOut()
                    }
                    // result is true only for code 0. A thrown error passes false, and a null
                    // response skips the callback entirely.
                    result(
                        when (it.code) {
                            0 -> true
                            else -> false
                        }
                    )
                }
            }

            execute.onFailure {
                result(false)
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }

    //评论列表
    val commentListResult: MutableLiveData<BaseRow<CommentBean>> = MutableLiveData()

}
