/*
 * A singleton registry of overlays. Registering stores an event once, initialises its data and
 * shows it on the current activity unless a blacklist blocks it. startFloatView and stopFloatView
 * attach or detach every stored event. FloatEventRegister builds the two blacklists and hands them
 * to an event before registering it.
 */
package com.midevan.wsnb.global

import androidx.appcompat.app.AppCompatActivity
import com.midevan.wsnb.app.AppManager
import com.midevan.wsnb.ui.webview.AgentWebActivity

object GlobalPopup {

    private val events: MutableList<GlobalFloatEvent> by lazy {
        mutableListOf()
    }

    fun registerEvent(globalFloatEvent: GlobalFloatEvent) {
        // Duplicates are skipped by equals, so initData runs at most once per stored event.
        if (events.contains(globalFloatEvent)) return

        // Stored even where it is intercepted, so startFloatView shows it on later allowed activities.
        events.add(globalFloatEvent)
        globalFloatEvent.initData()
        val activity = AppManager.getAppManager().currentActivity()
        if (activity is AppCompatActivity) {
            //如果不拦截，这展示全局浮层
            if (!interceptActivity(activity, globalFloatEvent)) {
                globalFloatEvent.attachActivity(activity)
            }
        }
    }

    fun unRegisterEvent(globalFloatEvent: GlobalFloatEvent) {
        if (events.contains(globalFloatEvent)) {
            globalFloatEvent.detachActivity()
            events.remove(globalFloatEvent)
        }
    }

    fun unRegisterAllEvent() {
        // Detaching before clearing keeps overlays from staying on screen after the registry loses
        // them.
        stopFloatView()
        events.clear()
    }

    /**
     * 添加浮层
     */
    fun startFloatView(activity: AppCompatActivity) {
        events.forEach {
            //如果不拦截，这展示全局浮层
            if (!interceptActivity(activity, it)) {
                it.attachActivity(activity)
            }
        }
    }

    fun stopFloatView() {
        events.forEach {
            it.detachActivity()
        }
    }

    /**
     * Returns true to skip the event. An exact class match on the activity list is checked first.
     * On an AgentWebActivity, the result then depends only on the web list. Any other activity is
     * allowed.
     */
    private fun interceptActivity(
        currentActivity: AppCompatActivity,
        globalFloatEvent: GlobalFloatEvent
    ): Boolean {
        //如果拦截指定的Activity
        if (globalFloatEvent.blackActivityList.contains(currentActivity.javaClass)) {
            return true
        }

        //如果是Agent-Web 重点处理
        if (currentActivity is AgentWebActivity) {
            return globalFloatEvent.blackWebUrlList.contains(currentActivity.getWebPathOrUrl())
        }

        return false
    }

    class FloatEventRegister {

        //记录所有不开启活动的Activity
        private val blackActivityList: MutableList<Class<out AppCompatActivity>> = mutableListOf()

        //记录所有不开启活动的webURL
        private val blackWebUrlList: MutableList<String> = mutableListOf()

        fun addBlackActivity(vararg clazz: Class<out AppCompatActivity>): FloatEventRegister {
            blackActivityList.addAll(clazz)
            return this
        }

        fun addBlackWebUrl(vararg blackUrls: String): FloatEventRegister {
            blackWebUrlList.addAll(blackUrls)
            return this
        }

        fun register(globalFloatEvent: GlobalFloatEvent) {
            // The event gets the builder's own list objects, so later add calls on this builder
            // also change that event's blacklists.
            globalFloatEvent.blackActivityList = blackActivityList
            globalFloatEvent.blackWebUrlList = blackWebUrlList
            GlobalPopup.registerEvent(globalFloatEvent)
        }

    }

}
