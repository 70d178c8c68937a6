/*
 * Keeps a four-slot route for analytics codes and joins it into a dotted code string. The setters
 * write slots by level: setting level 2 resets levels 3 and 4 to 0000, and setting level 3 resets
 * level 4. Callers must therefore set outer levels before inner ones. The getTargetRouteSPM
 * overloads write fixed codes by screen type, and getAnalysisCode reads whatever the slots hold,
 * so its result reflects the calls that ran last.
 */
package com.midevan.wsnb.tools

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.midevan.wsnb.ui.blog.fragment.VisitBlogFragment
import com.midevan.wsnb.ui.cart.fragment.CartFragment
import com.midevan.wsnb.ui.home_new.fragment.HomeFragment
import com.midevan.wsnb.ui.mine.fragment.MineFragment
import com.midevan.wsnb.ui.nblog.fragment.NBlogFragment
import com.midevan.wsnb.ui.newgoods.activity.FarmGoodsDetailActivity
import com.midevan.wsnb.ui.search.activity.SearchActivity
import com.midevan.wsnb.ui.shop.activity.StoreMainActivity

/**
 * 埋点数据用工具类
 */
object AnalysisUtils {

    // 路由数组，spm的编号统一从左向右对应
    // 第几级路由
    private val routePageArray = arrayOfNulls<String>(4)

    /**
     * 通过Fragment设置二级路由
     */
    @JvmStatic
    fun getTargetRouteSPM(objects: Fragment) {
        // Only slot 1 changes here, so deeper levels left by an earlier screen stay in place; a
        // Fragment type not listed leaves the array untouched.
        when (objects) {
            is HomeFragment -> {
                routePageArray[1] = "1001"
            }
            is CartFragment -> {
                routePageArray[1] = "5001"
            }
            is MineFragment -> {
                routePageArray[1] = "6001"
            }
            is VisitBlogFragment -> {
                routePageArray[1] = "3001"
            }
            is NBlogFragment -> {
                routePageArray[1] = "4001"
            }
        }
    }

    /**
     * 通过Activity设置路由
     */
    @JvmStatic
    fun getTargetRouteSPM(objects: FragmentActivity) {
        when (objects) {
            is FarmGoodsDetailActivity -> {
                routePageArray[1] = "11001"
            }
            is StoreMainActivity -> {
                routePageArray[1] = "10001"
            }
            is SearchActivity -> {
                // This case writes slot 2 and leaves slot 1 as the previous screen set it.
                routePageArray[2] = "1001"
            }
        }
    }

    /**
     * 设置二级埋点
     */
    @JvmStatic
    fun setLevel2Analysis(code: String) {
        routePageArray[1] = code
        routePageArray[2] = "0000"
        routePageArray[3] = "0000"
    }

    /**
     * 设置三级埋点
     */
    @JvmStatic
    fun setLevel3Analysis(code: String) {
        routePageArray[2] = code
        routePageArray[3] = "0000"
    }

    /**
     * 设置四级埋点
     */
    @JvmStatic
    fun setLevel4Analysis(code: String) {
        routePageArray[3] = code
    }

    /**
     * 根据路由数组拼接埋点统计
     */
    @JvmStatic
    fun getAnalysisCode(): String {
        val level3 = if (routePageArray[2].isNullOrEmpty()) "0000" else routePageArray[2]
        val level4 = if (routePageArray[3].isNullOrEmpty()) "0000" else routePageArray[3]
        // Slot 0 is never read or written. For example, setLevel2Analysis("1001") then
        // setLevel3Analysis("2002") gives 13.1001.2002.0000. Levels 3 and 4 fall back to 0000 when
        // null or empty, but slot 1 has no fallback, so before any level-2 write it appears as the
        // text null.
        return "13.${routePageArray[1]}.${level3}.${level4}"
    }


}
