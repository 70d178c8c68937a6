/*
 * GlobalPopup drives this contract: initData runs once when an event is registered, and
 * attachActivity runs only after both blacklists allow the activity.
 */
package com.midevan.wsnb.global

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

interface GlobalFloatEvent {

    /**
     * Each entry is compared by exact string equality with an AgentWebActivity's path or URL.
     */
    var blackWebUrlList : MutableList<String>

    var blackActivityList: MutableList<Class<out AppCompatActivity>>

    /**
     * 将浮层添加到Activity中
     */
    fun attachActivity(activity: AppCompatActivity)

    /**
     * 关闭浮层
     */
    fun detachActivity()

    /**
     * 浮层布局
     */
    @LayoutRes
    fun setLayout(): Int

    /**
     * 注册观察者
     */
    fun registerObserver(activity: AppCompatActivity)

    /**
     * 反注册观察者
     */
    fun unRegisterObserver(activity: AppCompatActivity)

    /**
     * 初始化View
     */
    fun initView()

    /**
     * 初始化Data
     */
    fun initData()

}
