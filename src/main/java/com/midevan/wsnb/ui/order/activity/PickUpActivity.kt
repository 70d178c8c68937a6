/*
 * Lets the user pick one pickup store from a list and hands the choice back to the screen that
 * opened it. The caller starts it through getPickUpAddress with a store id, an earlier pickup id
 * and that entry's position. initData reads these extras, asks PickUpVM to load the places for the
 * store, and observes addressList to fill PickUpAdapter. Taps keep at most one entry selected and
 * track its index in currentPos. Confirm returns the selected entry's name, id and currentPos with
 * RESULT_OK.
 */
package com.midevan.wsnb.ui.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.base.BaseActivity
import com.midevan.wsnb.databinding.ActivityPickUpBinding
import com.midevan.wsnb.entry.goods.PickUpBean
import com.midevan.wsnb.ui.order.adapter.PickUpAdapter
import com.midevan.wsnb.ui.order.mvvm.PickUpVM

class PickUpActivity : BaseActivity() {
    companion object {
        const val STORE_ID = "storeId"
        const val PICK_UP_ID = "pickId"
        const val OLD_POS = "oldSelectedPos"

        /**
         * Opens this screen for a result, so the caller receives the choice in its
         * onActivityResult under requestCode; oldPos defaults to -1, meaning no earlier selection.
         */
        @JvmStatic
        fun getPickUpAddress(
            storeId: String?,
            pickUpId: String?,
            oldPos: Int = -1,
            requestCode: Int,
            context: BaseActivity
        ) {
            val intent = Intent(context, PickUpActivity::class.java)
                .putExtra(STORE_ID, storeId)
                .putExtra(PICK_UP_ID, pickUpId)
                .putExtra(OLD_POS, oldPos)

            context.startActivityForResult(intent, requestCode)
        }
    }

    private var bind: ActivityPickUpBinding? = null
    private var adapter: PickUpAdapter? = null
    private var pickId: String? = null
    /**
     * Index of the last tapped row, or -1 for none; initData seeds it from OLD_POS so the first
     * tap can clear the earlier selection.
     */
    private var currentPos: Int = -1

    private val vm: PickUpVM by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_pick_up

    override fun getPageViewName() = "选择自提门店"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityPickUpBinding.bind(contentView)
        mTitleBar.setTitle("选择自提门店")
        mTitleBar.setBackgroundColor(resources.getColor(R.color.F5F5F5))
        initView()
        initData()
    }

    override fun initView() {
        if (bind != null) {
            bind?.recyclerView?.setLayoutManager(LinearLayoutManager(this))
            adapter = PickUpAdapter()
            bind?.recyclerView?.setAdapter(adapter!!, R.layout.status_layout_empty, "获取信息错误")
            // Single selection: toggle the tapped item and clear the previously selected one
            adapter?.setOnItemClickListener { _, _, position ->
                val bean = adapter!!.data[position]
                bean.isSelected = !adapter!!.data[position].isSelected
                // Example: with row 2 selected, tapping row 5 selects 5 and clears 2, while
                // tapping row 2 again only flips row 2 itself.
                if (currentPos != -1 && currentPos != position) {
                    adapter!!.data[currentPos].isSelected = false
                }
                currentPos = position
                // A full refresh is used because up to two rows change state on one tap.
                adapter!!.notifyDataSetChanged()
            }
            bind?.tvConfirm?.setOnClickListener {
                var bean: PickUpBean? = null
                // Scans the whole list, so if more than one entry is selected the last one found
                // wins.
                adapter!!.data.forEach {
                    if (it.isSelected) {
                        bean = it
                    }
                }
                if (bean != null) {
                    val intent = Intent()
                    intent
                        .putExtra("address", bean!!.name)
                        .putExtra("id", bean!!.id)
                        .putExtra("pickupPos", currentPos)

                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    ToastUtils.showShort("请选择地址")
                }
            }
        }
    }

    override fun initData() {
        bind?.apply {
            val storeId = intent.getStringExtra(STORE_ID)
            pickId = intent.getStringExtra(PICK_UP_ID)
            currentPos = intent.getIntExtra(OLD_POS, -1)
            // Without a store id no request is sent, so the list is never filled.
            if (storeId == null) {
                ToastUtils.showShort("店铺ID为null")
            } else {
                vm.getPickUpPlace(storeId)
            }

            vm.addressList.observe(this@PickUpActivity) {
                if (it == null) {
                    adapter!!.notifyDataSetChanged()
                } else {
                    // changeData builds the display list from the loaded places together with
                    // pickId.
                    val list = PickUpBean.changeData(pickId, it.toMutableList())
                    adapter!!.setNewInstance(list)
                }
            }
        }
    }
}
