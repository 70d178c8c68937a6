/*
 * Stand-in for the AMap location client. Location is a device: a request reports no fix (onError)
 * unless a test has set testLocation, which is then handed to onChanged.
 */
package com.midevan.wsnb.amap

import com.amap.api.location.AMapLocation

object LocationManager {

    /** The fix requests report; null (no fix) unless a test sets one. */
    @JvmStatic
    var testLocation: AMapLocation? = null

    private var callBack: OnLocationCallBack? = null

    /** Keeps the callback and requests a fix at once; startLocation requests another. */
    fun init(callBack: OnLocationCallBack): LocationManager {
        this.callBack = callBack
        startLocation()
        return this
    }

    fun startLocation() {
        val cb = callBack ?: return
        testLocation?.let { cb.onChanged(it) } ?: cb.onError()
    }

    interface OnLocationCallBack {
        fun onChanged(location: AMapLocation)
        fun onError()
    }
}
