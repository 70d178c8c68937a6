/*
 * Holds a room's view and like counts; both default to zero and stay writable.
 */
package com.midevan.wsnb.live_new.data

data class LiveRoomCountInfoBean(var viewNum:Int = 0,var likeNum : Int = 0)
