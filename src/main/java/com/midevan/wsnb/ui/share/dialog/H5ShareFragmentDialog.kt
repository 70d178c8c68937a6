/*
 * Presents a bottom-sheet dialog that shares an H5ShareInfo passed in through the fragment
 * arguments. initData reads the info back, and initShareView turns its target list into menu
 * entries. With a single entry the share runs at once and the dialog closes. With several entries
 * a grid menu is shown, and each click goes through shareHandler. shareHandler either calls
 * WXApiManager or copies the link, and success paths dismiss the dialog only once the fragment is
 * resumed.
 */
package com.midevan.wsnb.ui.share.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.StringUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.ui.share.adapter.H5ShareMenuAdapter
import com.midevan.wsnb.ui.share.data.H5ShareInfo
import com.midevan.wsnb.ui.share.data.H5ShareMenuData
import com.midevan.wsnb.wxapi.WXApiManager
import com.midevan.wsnb.wxapi.WxApiShare

class H5ShareFragmentDialog : DialogFragment(R.layout.fragment_dialog_share) {

    companion object {

        /**
         * The info is stored under the key "h5ShareInfo", and initData reads that same key, so the
         * two strings must stay equal.
         */
        fun newInstance(h5ShareInfo: H5ShareInfo): H5ShareFragmentDialog {
            return H5ShareFragmentDialog().apply {
                this.arguments = Bundle().apply {
                    this.putParcelable("h5ShareInfo", h5ShareInfo)
                }
            }
        }

    }

    /**
     * Filled in onViewCreated from the argument keys "itemId" and "itemType".
     */
    private var itemId: String? = ""

    private var itemType: Int? = 0

    /**
     * The window is reshaped on every start: pinned to the bottom, full width, content height,
     * with a transparent background so the rounded corners of rootFrame show. Since the dialog is
     * not cancelable, back and outside taps do nothing; only the cancel button or a share outcome
     * closes it.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawable(ColorDrawable(0))
        }
        setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        itemType = arguments?.getInt("itemType")
        itemId = arguments?.getString("itemId")
        // initView must run before initData, because initShareView may hide rootFrame after it has
        // been styled.
        initView()
        initData()
    }

    private fun initView() {
        ShapeCreator.create()
            .setCornerRadius(17f)
            .setStrokeColor(Color.parseColor("#B9BBBA"))
            .setStrokeWidth(1)
            .into(view?.findViewById<View>(R.id.cancelTv))
        view?.findViewById<View>(R.id.cancelTv)!!.clickNoRepeat {
            dismiss()
        }
        // Only the top two corners are rounded, which suits a sheet attached to the bottom edge.
        ShapeCreator.create()
            .setSolidColor(Color.parseColor("#FFFFFF"))
            .setCornerRadiusLT(12f)
            .setCornerRadiusRT(12f)
            .into(view?.findViewById<View>(R.id.rootFrame))

    }

    private var h5ShareInfo: H5ShareInfo? = null

    private fun initData() {
        h5ShareInfo = arguments?.getParcelable("h5ShareInfo")
        h5ShareInfo?.let {
            initShareView(it)
        }
    }

    /**
     *
     * 初始化分享控件
     */
    private fun initShareView(h5ShareInfo: H5ShareInfo) {
        val menuData =
            H5ShareMenuData.generalMenuData(h5ShareInfo.target ?: arrayListOf())
        // With no menu entries, nothing is wired and only the cancel button remains usable.
        if (menuData.isEmpty()) return
        when {
            menuData.size == 1 -> {
                // With one option the menu is skipped, so the sheet is hidden, that share runs
                // directly, and the dialog closes.
                view?.findViewById<View>(R.id.rootFrame)!!.visibility = View.GONE
                shareHandler(menuData[0], h5ShareInfo)
                dismiss()
            }
            else -> {
                view?.findViewById<RecyclerView>(R.id.menuRv)!!.layoutManager =
                    GridLayoutManager(context, if (menuData.size <= 5) menuData.size else 5)
                val adapter = H5ShareMenuAdapter().apply {
                    // The clicked position indexes the adapter's own data, so it always matches
                    // what setNewInstance loaded.
                    setOnItemClickListener { adapter, _, i ->
                        shareHandler(
                            (adapter as H5ShareMenuAdapter)
                                .data[i], h5ShareInfo
                        )
                    }
                }
                view?.findViewById<RecyclerView>(R.id.menuRv)!!.adapter = adapter
                adapter.setNewInstance(menuData)
            }
        }

    }


    /**
     *
     * 分享处理
     */
    private fun shareHandler(shareMenuData: H5ShareMenuData, shareBean: H5ShareInfo) {
        // WECHAT sends WXSceneSession and WECHAT_ZONE sends WXSceneTimeline to the same web share;
        // any other entry is ignored.
        when (shareMenuData) {
            H5ShareMenuData.WECHAT -> {
                shareWeb(
                    WxApiShare.WXSceneSession,
                    shareBean
                )
            }
            H5ShareMenuData.WECHAT_ZONE -> {
                shareWeb(
                    WxApiShare.WXSceneTimeline, shareBean
                )
            }
            H5ShareMenuData.WECHAT_APPLETS -> {
                shareSmallProgram(shareBean)
            }
            H5ShareMenuData.COPY_LINK -> {
                StringUtils.copyContent(context, shareBean.url)
                // The toast and dismiss wait until the fragment is resumed and are suspended while
                // it is not.
                this.lifecycleScope.launchWhenResumed {
                    ToastUtils.showLong("复制成功")
                    dismiss()
                }
            }
            else -> {
            }
        }
    }


    private fun shareWeb(flag: Int, shareBean: H5ShareInfo) {
        WXApiManager.share(
            flag,
            WxApiShare.ShareInfo.createWeb(
                shareBean.title,
                shareBean.desc,
                shareBean.imgUrl + "?x-oss-process=image/resize,w_300",
                shareBean.url
            ),
            object : WXApiManager.OnShareListener {
                override fun onSuccess() {
                    // The result can arrive while another app is in front, so dismiss is deferred
                    // until this fragment is resumed again.
                    this@H5ShareFragmentDialog.lifecycleScope.launchWhenResumed {

                        dismiss()
                    }

                }

                // A cancelled share leaves the dialog open so another option can be picked.
                override fun onCancel() {
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    // An error only shows a short toast; the dialog stays open.
                    ToastUtils.showShort(errorMsg)
                }

            })
    }

    private fun shareSmallProgram(shareBean: H5ShareInfo) {
        // Uses WXMiniProgram with mini-program share info, and its callbacks behave exactly
        // like those in shareWeb.
        WXApiManager.share(
            WxApiShare.WXMiniProgram,
            WxApiShare.ShareInfo.createMini(
                shareBean.title, shareBean.desc,
                shareBean.imgUrl + "?x-oss-process=image/resize,w_300",
                shareBean.url,
                "MINI_PROGRAM_ORIGINAL_ID",
                shareBean.path,
                0
            ),
            object : WXApiManager.OnShareListener {
                override fun onSuccess() {
                    this@H5ShareFragmentDialog.lifecycleScope.launchWhenResumed {

                        dismiss()
                    }

                }

                override fun onCancel() {
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    ToastUtils.showShort(errorMsg)
                }

            })
    }
}
