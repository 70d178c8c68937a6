/*
 * Dialog base for the pickers and the coupon dialog: shows the given layout as a full-width dialog
 * at getDialogGravity (bottom by default) and runs initView, initData and registerObserver once
 * the view exists.
 */
package com.midevan.wsnb.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment(@LayoutRes private val layoutId: Int) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        registerObserver()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(getDialogGravity())
        }
    }

    open fun initView() {}

    open fun initData() {}

    open fun registerObserver() {}

    open fun loginSuccess() {}

    open fun getDialogGravity(): Int = Gravity.BOTTOM
}
