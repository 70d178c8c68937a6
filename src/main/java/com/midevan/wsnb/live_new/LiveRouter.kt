/*
 * Top-level routing helpers for live pages; the Context extensions each pass roomId and liveId
 * unchanged to one activity's go method, with no checks.
 */
package com.midevan.wsnb.live_new

import android.content.Context
import com.midevan.common.utils.EventBusUtils
import com.midevan.wsnb.event.HomeLiveADEvent
import com.midevan.wsnb.live_new.activity.LiveNoticeActivity
import com.midevan.wsnb.live_new.activity.LiveReplayActivity
import com.midevan.wsnb.live_new.activity.LiveRoomActivity

/**
 * Opens nothing itself; it only posts the live ID on the event bus for whichever subscriber
 * handles HomeLiveADEvent.
 */
fun routeToLivePage(liveId: String) {
    EventBusUtils.post(HomeLiveADEvent(liveId))
}

// 直播间
fun Context.routeToLiveRoom(roomId: String, liveId: String) {
    LiveRoomActivity.go(this, roomId, liveId)
}
@JvmName("routeToLiveRoomOf") fun routeToLiveRoom(context: Context, roomId: String, liveId: String) = context.routeToLiveRoom(roomId, liveId)

// 直播回放
fun Context.routeToLiveReplay(roomId: String, liveId: String) {
    LiveReplayActivity.go(this, roomId, liveId)
}
@JvmName("routeToLiveReplayOf") fun routeToLiveReplay(context: Context, roomId: String, liveId: String) = context.routeToLiveReplay(roomId, liveId)

// 直播通知
fun Context.routeToLiveNotice(roomId: String, liveId: String) {
    LiveNoticeActivity.go(this, roomId, liveId)
}
@JvmName("routeToLiveNoticeOf") fun routeToLiveNotice(context: Context, roomId: String, liveId: String) = context.routeToLiveNotice(roomId, liveId)
