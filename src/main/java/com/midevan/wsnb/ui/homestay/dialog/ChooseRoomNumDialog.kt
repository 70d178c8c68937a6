/*
 * A bottom popup offers room counts 1 to 9 in a three-column grid. The ChooseRoomAdapter owns the
 * selected position, and each tap replaces it. Confirm reads that position back, maps it to a
 * count, and passes the count with the request code to the host context when that context
 * implements OnDialogResultListener. The default choice is given as a room count, not an index,
 * and is shifted down by one.
 */
package com.midevan.wsnb.ui.homestay.dialog

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.databinding.DialogChooseRoomNumsBinding
import com.midevan.wsnb.ui.homestay.adapter.ChooseRoomAdapter
import com.lxj.xpopup.core.BottomPopupView

class ChooseRoomNumDialog(context: Context, defaultChoosePos:Int = -1, requestCode :Int = 1) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_recyclerview
    }

    /**
     * Index i holds count i+1, which is why the default is reduced by 1 below.
     */
    private val list = mutableListOf(1, 2, 3, 4, 5, 6, 7, 8, 9)

    interface OnDialogResultListener {
        fun onResult(requestCode: Int, num: Int)
    }

    private lateinit var bind: DialogChooseRoomNumsBinding

    private var listener: OnDialogResultListener? = null

    /**
     * The default of -1 becomes position -2, so with no tap, confirm shows the "choose a room
     * count" toast.
     */
    private var currentChoose = defaultChoosePos

    private var mRequestCode = requestCode


    override fun onCreate() {
        super.onCreate()
        bind = DialogChooseRoomNumsBinding.bind(getChildAt(childCount - 1))
        // Only the context can be the listener; without it, confirm just dismisses.
        listener = context as? OnDialogResultListener
        bind.tvConfirm.setOnClickListener {
            val adapter = bind.recyclerView.adapter as ChooseRoomAdapter
            if (adapter.currentChoosePos < 0) {
                ToastUtils.showShort("请选择房间数")
                return@setOnClickListener
            }
            // Converts the adapter position back to a count, e.g. position 2 sends 3.
            listener?.onResult(mRequestCode, list[adapter.currentChoosePos])
            dismiss()
        }
        bind.imgClose.setOnClickListener{
            dismiss()
        }
        bind.recyclerView.run {
            layoutManager = GridLayoutManager(this@ChooseRoomNumDialog.context, 3)
            val adapter = ChooseRoomAdapter(this@ChooseRoomNumDialog.context)
            adapter.setNewChoosePos(currentChoose-1)
            // The lambda's adapter parameter shadows the outer one.
            adapter.setOnItemClickListener { adapter, view, position ->
                val chooseRoomAdapter = adapter as ChooseRoomAdapter
                chooseRoomAdapter.setNewChoosePos(position)
            }
            bind.recyclerView.adapter = adapter
            // The data is set after the adapter is attached, so the grid fills on this call.
            adapter.setNewInstance(this@ChooseRoomNumDialog.list)
        }
    }
}
