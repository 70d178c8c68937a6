/*
 * Asks the AMap location client for one fix of the device's location and hands it to the caller's
 * callback: onChanged with the location (city, codes) when the client reports success (error code
 * 0), onError otherwise.
 */
package com.midevan.wsnb.amap

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.midevan.wsnb.app.AnChuApp

object LocationManager {

    private var client: AMapLocationClient? = null

    /** Sets up the client for a single fix reported to callBack, and requests it. */
    fun init(callBack: OnLocationCallBack): LocationManager {
        client?.onDestroy()
        client = AMapLocationClient(AnChuApp.app).apply {
            setLocationOption(AMapLocationClientOption().setOnceLocation(true))
            setLocationListener { location ->
                if (location != null && location.errorCode == 0) callBack.onChanged(location) else callBack.onError()
            }
        }
        startLocation()
        return this
    }

    /** Requests another fix from the client that init set up. */
    fun startLocation() {
        client?.startLocation()
    }

    interface OnLocationCallBack {
        fun onChanged(location: AMapLocation)
        fun onError()
    }
}
