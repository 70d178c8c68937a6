/*
 * A single shared float event that inflates layout_browse_task and keeps its view binding. Its
 * view, data and observer hooks are empty, so the base class drives it only through setLayout and
 * initViewBinding.
 */
package com.midevan.wsnb.global.floatevent

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.midevan.wsnb.R
import com.midevan.wsnb.databinding.LayoutBrowseTaskBinding
import com.midevan.wsnb.global.BaseFloatEvent
import kotlin.LazyThreadSafetyMode

/**
 * 网赚任务浏览任务
 */
class BrowseTaskFloatEvent private constructor() : BaseFloatEvent() {
    /**
     * Set only in initViewBinding. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bind: LayoutBrowseTaskBinding
    override fun setLayout(): Int = R.layout.layout_browse_task

    override fun initViewBinding(root: View) {
        bind = LayoutBrowseTaskBinding.bind(root)
    }

    override fun initView() {

    }

    override fun registerObserver(activity: AppCompatActivity) {

    }

    override fun unRegisterObserver(activity: AppCompatActivity) {

    }

    override fun initData() {

    }

    companion object {
        /**
         * The private constructor plus this synchronized lazy makes the first access from any
         * thread build the one instance.
         */
        val instance: BrowseTaskFloatEvent by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BrowseTaskFloatEvent()
        }
    }

}
