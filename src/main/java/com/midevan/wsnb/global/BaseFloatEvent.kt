/*
 * Inflates the subclass's overlay layout into an activity's window decor view, then runs binding,
 * observer registration and initView in that order. detachActivity unregisters observers and
 * removes the view. Only one content view is held, so attaching to another activity first takes
 * the old view out of its parent.
 */
package com.midevan.wsnb.global

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity

abstract class BaseFloatEvent : GlobalFloatEvent {

    //记录所有不开启活动的webURL
    override var blackWebUrlList: MutableList<String> = mutableListOf()
    //记录所有不开启活动的Activity
    override var blackActivityList: MutableList<Class<out AppCompatActivity>> = mutableListOf()


    private lateinit var contentView: View

    override fun attachActivity(activity: AppCompatActivity) {
        val group = activity.window.decorView as ViewGroup
        if (this::contentView.isInitialized) {
            if (contentView.parent != null) {
                (contentView.parent as ViewGroup).removeView(contentView)
            }
        }

        // Inflating with a null root gives the view the inflater's context, which is this
        // activity; detachActivity relies on that.
        contentView = LayoutInflater.from(activity).inflate(this.setLayout(), null)
        group.addView(contentView)
        initViewBinding(contentView)
        registerObserver(activity)
        initView()
    }

    open fun initViewBinding(root: View) {}

    override fun detachActivity() {
        if (this::contentView.isInitialized) {
            if (contentView.parent != null) {
                // The cast gets back the activity that was passed to attachActivity, so observers
                // are unregistered from the activity they were registered with.
                val context = contentView.context as AppCompatActivity
                unRegisterObserver(context)
                (contentView.parent as ViewGroup).removeView(contentView)
            }
        }
    }
}
