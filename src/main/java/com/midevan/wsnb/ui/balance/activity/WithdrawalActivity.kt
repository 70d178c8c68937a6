/*
 * Runs the balance withdrawal screen, paying out to a linked WeChat account. The user picks one of
 * four fixed amounts from a two-column grid, and the choice is kept in price and lastPos.
 * Withdrawing needs isBindWx, which becomes true when vm.isBindWx emits a non-null value after
 * checkBindWx, and a non-empty phone read from the stored user info. WXApiManager.bindWx starts
 * binding, and the result returns through onNewIntent as a "code" extra forwarded to vm.bindWx.
 * The confirmation dialog gets the amount as text, and balance submits it to the view model.
 */
package com.midevan.wsnb.ui.balance.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.hjq.bar.TitleBar
import com.midevan.common.utils.SpannableHelper
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.base.BaseActivity
import com.midevan.wsnb.databinding.ActivityWithdrawalBinding
import com.midevan.wsnb.db.UserInfoManager
import com.midevan.wsnb.entry.mine.TixianBean
import com.midevan.wsnb.qiyu.UnicornManager
import com.midevan.wsnb.ui.balance.adapter.WithdrawalAdapter
import com.midevan.wsnb.ui.balance.dialog.TiXianDialog
import com.midevan.wsnb.ui.balance.vm.BalanceViewModel
import com.midevan.wsnb.wxapi.WXApiManager
import com.lxj.xpopup.XPopup

class WithdrawalActivity : BaseActivity() {
    private val vm by viewModels<BalanceViewModel>();

    private var isBindWx : Boolean = false

    /**
     * Amount in whole units from the tapped TixianBean; it stays 0 until an item is selected.
     */
    private var price : Int = 0;

    private lateinit var bind: ActivityWithdrawalBinding;

    private lateinit var adapter: WithdrawalAdapter;

    private  var phone : String?= null

    /**
     * Index of the currently selected item, or -1 while nothing is selected; it lets the next tap
     * clear the old selection.
     */
    private var lastPos =-1
    private var list = mutableListOf(
        TixianBean(20),
        TixianBean(50),
        TixianBean(100),
        TixianBean(200)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityWithdrawalBinding.bind(contentView)
        initView();
        initData();
    }

    /**
     * Takes the "code" extra delivered when binding returns to this activity; if the extra is
     * missing, null is passed on to vm.bindWx.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val code = intent.getStringExtra("code")
        vm.bindWx(code);
    }



    override fun initView() {
        // May be called before the binding has been created
        if (!this::bind.isInitialized) return
        initRecyclerView();
        SpannableHelper.bind(findViewById<TextView>(R.id.tv_contact))
            .add("3.如提现出现任何问题，可")
            .setTextColor(resources.getColor(R.color.color_black_b333333))
            .add("联系客服>")
            .setTextColor(Color.parseColor("#5FB6FF"))
            .setClick { UnicornManager.open(this, getString(R.string.app_name),"")  }
            .show()
        // Binding starts only while no account is bound, so tapping after binding does nothing.
        bind.tvBindingAccount.clickNoRepeat{
            if (!isBindWx){
                WXApiManager.bindWx();
            }
        }

        bind.btnWithdraw.clickNoRepeat{

            if (!isBindWx) {
                ToastUtils.showShort("请先绑定微信账号");
                return@clickNoRepeat;
            }
            if (phone.isNullOrEmpty()){
                ToastUtils.showShort("手机号为空，请重新登录");
                return@clickNoRepeat
            }
            // The empty check above guarantees phone is non-empty here, so the non-null assertion
            // holds.
            XPopup.Builder(this).asCustom(TiXianDialog(this,vm,price.toString(),phone!!)).show()
        }
    }

    /**
     * Price is multiplied by 100 before sending, so choosing 50 submits 5000.
     */
    fun balance(phone: String,code :String){
        vm.TiXian(price * 100,phone,code)
    }


    private fun initRecyclerView(){
        adapter = WithdrawalAdapter()
        bind.recyclerView.layoutManager = GridLayoutManager(this, 2)
        bind.recyclerView.adapter = adapter
        adapter.setNewInstance(list)
        adapter.setOnItemClickListener { adapter, view, position ->
            bind.btnWithdraw.isEnabled = true
            // Clearing the previous flag before setting the new one keeps at most one item
            // selected, and the full refresh redraws both changed cells.
            if (lastPos !=-1){
                list[lastPos].isSelected = false
            }
             price = list[position].price;
            list[position].isSelected = true
            lastPos = position
            adapter.notifyDataSetChanged();
        }
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.run {
            setTitle("提现")
            setBackgroundColor(this@WithdrawalActivity.resources.getColor(R.color.F5F5F5))
        }
    }

    override fun initData() {
        // May be called before the binding has been created
        if (!this::bind.isInitialized) return
        phone = UserInfoManager.getInstance().userInfo.userInfo.mobile;

        vm.isBindWx.observe(this){
            // Any non-null emission counts as bound, and null counts as unbound.
            isBindWx = it!==null;
            if (it != null) {
                bind.tvBindingAccount.text  = "已绑定"
                bind.tvAccount.text = it.nickName
            }
        }

        vm.tiXianStatus.observe(this){
            if (it){
                ToastUtils.showLong("提现申请已提交");
                // The screen closes only on a true status, and a false one leaves it open.
                finish();
            }
        }

        vm.loadingStatus.observe(this){ if (it) showLoading() else dismissLoading() }


        // The check runs after the observers are registered, so its result reaches the isBindWx
        // observer above.
        vm.checkBindWx()
    }

    override fun getLayoutId()= R.layout.activity_withdrawal

    override fun getPageViewName() = null
}
