/*
 * Addresses the app talks to. BASE_URL is the one setting for the backend: the system property
 * app.base.url, by default the replacement server on this machine; the H5 pages sit under it.
 */
package com.midevan.wsnb.app

object Constants {

    @JvmField
    val BASE_URL: String = System.getProperty("app.base.url", "http://127.0.0.1:8090/")

    @JvmField
    val WEB_URL: String = BASE_URL + "h5"

    @JvmStatic
    fun initWebUrl(): String = WEB_URL
}
