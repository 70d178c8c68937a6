/*
 * Opens the screen an app link (scheme://host?params) names. SplashActivity stores the link it was
 * started with under "scheme"; start() takes it once (clearing it, so later new intents don't
 * repeat it) and hands it to LSScheme. The tree holds no route table: the hosts below route to
 * the screens the web bridge (JSAndroidInterface) opens, with the same parameter names:
 *   goods?goods_id=&goods_type=        goods detail (type 1 farm, 2 homestay, 3 ticket, 4 travel)
 *   store?store_id=                    store page
 *   live?activity_id=                  live room, notice or replay by its status (HomeLiveADEvent)
 *   web?path=&title=  or  web?url=     in-app web page
 *   main?page=home|blog|farmer_say|goods_car|mine   a tab of the main screen
 */
package com.midevan.wsnb.manager

import android.app.Activity
import com.midevan.common.utils.LSScheme
import com.midevan.wsnb.db.SettingManager
import com.midevan.wsnb.event.HomeLiveADEvent
import com.midevan.wsnb.ui.home_new.goodsInfoRoute
import com.midevan.wsnb.ui.main.activity.MainActivity
import com.midevan.wsnb.ui.main.data.MainPagerChangeModel
import com.midevan.wsnb.ui.shop.activity.StoreMainActivity
import com.midevan.wsnb.ui.webview.AgentWebActivity
import org.greenrobot.eventbus.EventBus

class SchemeManager(scheme: String, private val activity: Activity) {

    private val lsScheme = LSScheme.Builder(scheme)
        .addHostParseCallBack("goods") { _, p ->
            p["goods_id"]?.let { activity.goodsInfoRoute(it, p["goods_type"] ?: "1") }
        }
        .addHostParseCallBack("store") { _, p ->
            p["store_id"]?.let { StoreMainActivity.go(activity, it, 0) }
        }
        .addHostParseCallBack("live") { _, p ->
            // Sticky: on a cold start the home page subscribes only after this runs.
            p["activity_id"]?.let { EventBus.getDefault().postSticky(HomeLiveADEvent(it)) }
        }
        .addHostParseCallBack("web") { _, p ->
            p["path"]?.let { AgentWebActivity.openPath(activity, it, p["title"]) }
                ?: AgentWebActivity.openUrl(activity, p["url"], p["title"])
        }
        .addHostParseCallBack("main") { _, p ->
            MainPagerChangeModel.MainPage.values().firstOrNull { it.name.equals(p["page"], true) }
                ?.let { (activity as? MainActivity)?.helper?.setCurrentItem(it.ordinal) }
        }
        .build()

    fun start() {
        val uri = SettingManager.getInstance().getString("scheme")
        SettingManager.getInstance().put("scheme", "")
        lsScheme.start(uri)
    }
}
