/*
 * Collects a handwritten signature, uploads it as an image and reports the result. initView binds
 * the layout and wires the confirm button. That button passes the signature view's bitmap to the
 * upload view model, and a loading indicator stays up until the failure or success callback runs.
 * initTitleBar adds a right-side action that wipes the drawing. That action reads the binding, so
 * initView must have assigned it before the action is clicked.
 */
package com.midevan.wsnb.ui.signature

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.base.BaseNewActivity
import com.midevan.wsnb.common.FileUploadViewModel
import com.midevan.wsnb.databinding.ActivitySignatureBinding
import com.midevan.wsnb.tools.ext.showTipDialog

class SignatureActivity : BaseNewActivity() {

    private val fileUploadViewModel: FileUploadViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.activity_signature
    }

    override fun initView() {
        bind = ActivitySignatureBinding.bind(contentView)
        bind.apply {
            confirmBtn.clickNoRepeat {
                // When the view yields no bitmap, the elvis branch only asks the user to sign, and
                // nothing is uploaded.
                signatureView.bitmap?.apply {
                    showLoading()
                    // The first lambda is the failure path and the second the success path. Both
                    // dismiss the loading indicator before doing anything else, so it never stays
                    // up after an upload ends.
                    fileUploadViewModel.uploadImageBitmapByOss(this, {
                        //上传失败
                        dismissLoading()
                        showToast("上传失败，请重试")
                    }, {
                        //上传成功
                        dismissLoading()
                        // In the success dialog, only cancel closes the screen. Confirm shows a
                        // toast and leaves the screen open.
                        showTipDialog(
                            title = "成功提交意向订单", content = "",
                            confirmText = "查看意向单",
                            cancelText = "关闭",
                            cancel = {
                                finish()
                            }, confirm = {
                                showToast("查看订单")
                            })
                    })

                } ?: let {
                    showToast("请输入签名")
                }

            }
        }
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.apply {
            this.title = "提交电子签名"
            this.setBackgroundColor(resources.getColor(R.color.F5F5F5))
            this.rightTitle = "清除"
            this.rightView.setTextColor(resources.getColor(R.color.color_23D6A5))
            this.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: View?) {
                }

                override fun onTitleClick(titleBar: View?) {
                }

                override fun onRightClick(titleBar: View?) {
                    // Clears the drawing only; any upload already started keeps running.
                    bind.signatureView.clear()
                }
            })
        }
    }

    override fun initData() {
    }

    private lateinit var bind: ActivitySignatureBinding

    companion object {
        /**
         * Launches the screen with no extras, so nothing is passed in.
         */
        fun go(context: Context) {
            val intent = Intent(context, SignatureActivity::class.java)
            context.startActivity(intent)
        }
    }
}
