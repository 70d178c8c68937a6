package com.midevan.wsnb.http

/**
 * 协程环境下网络异常类
 */
class SuspendHttpException(val msg: String?) : Exception() {
}
