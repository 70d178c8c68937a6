/*
 * Lets the user edit their nickname and hands the new value back to the screen that opened it.
 * onCreate binds the layout, then initView wires the confirm button to the view model's
 * updateUserNickName and adds a watcher that enables the button and keeps the text at 10
 * characters or fewer. registerObserver reacts to the view model. Loading flags show or hide a
 * spinner. A successful update writes the nickname into the stored user info, returns it as a
 * result and closes the screen.
 */
package com.midevan.wsnb.ui.mine.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.blankj.utilcode.util.LogUtils
import com.hjq.bar.TitleBar
import com.midevan.wsnb.R
import com.midevan.wsnb.base.BaseMVVMActivity
import com.midevan.wsnb.databinding.MineUserUpdateNickNameActivityBinding
import com.midevan.wsnb.db.UserInfoManager
import com.midevan.wsnb.ui.mine.mvvm.MineUserInfoViewModel

class MineUserUpdateNickNameActivity : BaseMVVMActivity<MineUserInfoViewModel>() {

    private lateinit var bind: MineUserUpdateNickNameActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before initView runs, because initView skips all listener setup
        // while bind is uninitialized.
        bind = MineUserUpdateNickNameActivityBinding.bind(contentView)
        initView()
        initData()
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_user_update_nick_name_activity;
    }

    override fun getPageViewName(): String {
        return "";

    }

    override fun initData() {

    }

    override fun initTitleBar(titleBar: TitleBar) {
        super.initTitleBar(titleBar)
        titleBar.setTitle("修改昵称")
    }

    override fun initView() {
        // initView may run before the binding is created
        if (this::bind.isInitialized) {
            bind.apply {
                btnOk.setOnClickListener {
                    vm?.apply {
                        // Only the trimmed text is sent. The success observer reads the field
                        // again instead of keeping this value.
                        updateUserNickName(etName.text.toString().trim())
                    }
                }

                etName.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable) {
                        // An empty field disables the button. The button's state only changes
                        // through this watcher, so it keeps its layout state until the first edit.
                        if (TextUtils.isEmpty(s)) {
                            bind.btnOk.isEnabled = false
                        } else {
                            if (s.length > 10) { //文本框只能输入10个字
                                // For example, 12 typed characters are cut to the first 10.
                                // setText fires this watcher again with length 10, which is not
                                // over 10, so there is no loop and the button ends up enabled.
                                val editable = s.subSequence(0, 10)
                                bind.etName.setText(editable)
                                bind.etName.setSelection(editable.length)
                            }
                            bind.btnOk.isEnabled = true
                        }
                    }

                })
            }
        }
    }

    override fun registerObserver() {
        super.registerObserver()

        vm?.loadingStatus?.observe(this) {
            LogUtils.d("show Loading:  $it")
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }

        // Only a true value does anything; false leaves the screen open.
        vm?.updateInfoStatus?.observe(this) {
            if (it) {
                val nickName = bind.etName.text.toString().trim()
                // With no stored user info, nothing is saved locally, but the result is still
                // returned.
                UserInfoManager.getInstance().userInfo?.let {
                    it.getUserInfo().nickname = nickName
                    UserInfoManager.getInstance().save(it)
                }
                val intent = Intent()
                // The caller reads the new nickname under the "data" key.
                intent.putExtra("data",nickName)
                setResult(RESULT_OK, intent)
                showToast("昵称修改成功")
                finish()
            }
        }
    }

}
