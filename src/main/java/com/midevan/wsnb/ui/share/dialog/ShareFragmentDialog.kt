/*
 * Shows a bottom sheet for sharing one item. It fetches share info for the item id and type from
 * an activity-scoped ShareViewModel, builds a grid of share targets from the comma-separated
 * shareType, and for item types 1 and 10 inflates a goods or live poster into posterFrame. Taps go
 * through shareHandler to mini-program, web or bitmap shares, link copying or gallery saving.
 * Saving and bitmap sharing first store the ShareBean (and scene) in fields, then request storage
 * permission, and finish in permissionGranted, which captures posterView as a bitmap.
 */
package com.midevan.wsnb.ui.share.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.midevan.common.utils.DialogUtils
import com.midevan.common.utils.PermissionUtils.PermissionRequestFragment
import com.midevan.common.utils.SavePhotoUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.SpannableHelper
import com.midevan.common.utils.StringUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.common.utils.ViewUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.entry.share.ShareBean
import com.midevan.wsnb.ext.priceScale
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.ui.share.adapter.ShareMenuAdapter
import com.midevan.wsnb.ui.share.data.ShareMenuData
import com.midevan.wsnb.ui.share.viewmodel.ShareViewModel
import com.midevan.wsnb.wxapi.WXApiManager
import com.midevan.wsnb.wxapi.WxApiShare
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

import kotlinx.coroutines.launch

/**
 * Implements the permission listener so the storage requests started in savePoster and shareBitmap
 * call back into this dialog.
 */
class ShareFragmentDialog : DialogFragment(R.layout.fragment_dialog_share_poster),
    PermissionRequestFragment.PermissionListener {

    companion object {
        /**
         * Request codes passed to PermissionRequestFragment and matched in permissionGranted to
         * choose between saving and bitmap-sharing the poster.
         */
        const val PERMISSION_STORAGE_SAVE_POSTER = 234
        const val PERMISSION_STORAGE_SHARE_BITMAP = 235
        /**
         * Puts the type and id into the arguments bundle that onViewCreated reads back; without
         * arguments both fields become null and the fetch runs with nulls.
         */
        fun newInstance(itemType: Int, itemId: String): ShareFragmentDialog {
            val dialog = ShareFragmentDialog()
            val bundle = Bundle()
            bundle.putInt("itemType", itemType)
            bundle.putString("itemId", itemId)
            dialog.arguments = bundle
            return dialog
        }
    }


    /**
     * Created on the first showLoading and reused afterwards; the isShow check keeps an already
     * visible popup from being shown again.
     */
    private var loading: LoadingPopupView? = null
    fun showLoading() {
        if (loading == null) {
            loading = DialogUtils.showLoading(context, "")
        }
        loading?.let {
            if (!it.isShow) {
                it.show()
            }
        }
    }

    /**
     * Does nothing if showLoading was never called.
     */
    fun dismissLoading() {
        loading?.dismiss()
    }

    /**
     * The sheet fills the width, sits at the bottom and has a transparent window background, so
     * the rounded corners of bottomFrame show. Because it is not cancelable, only cancelTv, a
     * finished share, a failed fetch or an empty menu closes it.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(MATCH_PARENT, WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        isCancelable = false
    }

    /**
     * Scoped to the host activity, so this dialog and the activity's other fragments share one
     * ShareViewModel instance.
     */
    private val shareViewModel by activityViewModels<ShareViewModel>()

    /**
     * The view captured as a bitmap in permissionGranted; it is assigned only for item types 1 and
     * 10, which is why permissionGranted checks the type before reading it.
     */
    private lateinit var posterView: View

    private var itemId: String? = ""

    private var itemType: Int? = 0

    /**
     * Item types that get a poster: 1 builds the goods poster, 10 the live poster.
     */
    private val showPosterItem = listOf(1, 10)

    /**
     * Set just before each permission request so the asynchronous grant callback knows which item
     * to use.
     */
    private var shareBean: ShareBean? = null

    /**
     * The WeChat scene for bitmap shares; it stays -1 until shareBitmap sets it.
     */
    private var flag = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading through a null arguments bundle yields null rather than 0.
        itemType = arguments?.getInt("itemType")
        itemId = arguments?.getString("itemId")
        initView()
        initData()
    }

    private fun initView() {
        // Kept transparent until initShareView finishes, so a failed fetch dismisses the dialog
        // before any empty sheet becomes visible.
        requireView().findViewById<ConstraintLayout>(R.id.rootView).alpha = 0f
        ShapeCreator.create().setCornerRadius(17f).setStrokeColor(Color.parseColor("#B9BBBA"))
            .setStrokeWidth(1)
            .into(requireView().findViewById(R.id.cancelTv))
        requireView().findViewById<View>(R.id.cancelTv).clickNoRepeat {
            dismiss()
        }
        ShapeCreator.create().setSolidColor(Color.parseColor("#FFFFFF")).setCornerRadiusLT(12F)
            .setCornerRadiusRT(12f).into(requireView().findViewById(R.id.bottomFrame))
    }

    private fun initData() {
        showLoading()
        // The callback hides the loading popup before checking the result. A null bean, a blank
        // shareType or an empty split all close the dialog; for example, "1,3" splits to
        // ["1","3"], which becomes the menu input.
        shareViewModel.getShareInfo(itemId, itemType) { mData ->
            dismissLoading()
            val shareType = mData?.shareType
            val splitShareType = shareType?.split(",")
            if (mData == null || shareType.isNullOrEmpty() || splitShareType.isNullOrEmpty()) {
                dismiss()
            } else {
                initShareView(splitShareType, mData)
            }
        }
    }

    private fun initShareView(shareTypeList: List<String>, shareBean: ShareBean) {
        // Turns the share-type strings into menu entries; an empty result closes the dialog, as a
        // failed fetch does, before the grid, the poster or the alpha reset.
        val menuData = ShareMenuData.generalMenuData(shareTypeList)
        if (menuData.isEmpty()) {
            dismiss()
            return
        }
        requireView().findViewById<RecyclerView>(R.id.menuRv).layoutManager =
            GridLayoutManager(requireContext(), if (menuData.size > 5) 5 else menuData.size)
        val shareMenuAdapter = ShareMenuAdapter()
        // The tapped entry is read from the adapter's current data at the clicked position.
        shareMenuAdapter.setOnItemClickListener { adapter, view, position ->
            shareHandler(shareMenuAdapter.data[position], shareBean)
        }
        requireView().findViewById<RecyclerView>(R.id.menuRv).adapter = shareMenuAdapter
        shareMenuAdapter.setNewInstance(menuData)
        // For other item types posterFrame stays hidden and posterView is never assigned.
        if (showPosterItem.contains(itemType)) {
            requireView().findViewById<View>(R.id.posterFrame).visibility = View.VISIBLE
            when (itemType) {
                1 -> {
                    initGoodsPoster(shareBean)
                }
                10 -> {
                    initLivePoster(shareBean)
                }
            }
        }
        requireView().findViewById<ConstraintLayout>(R.id.rootView).alpha = 1f
    }

    private fun initGoodsPoster(shareBean: ShareBean) {
        // Inflating with posterFrame as root attaches the layout and returns posterFrame itself,
        // so posterView is the whole frame, including the background set on the next lines.
        val inflate = LayoutInflater.from(requireContext()).inflate(
            R.layout.layout_share_poster_goods,
            requireView().findViewById(R.id.posterFrame)
        )
        posterView = inflate
        // The rounded white background goes on posterFrame, the view that gets captured, so saved
        // and shared images include it.
        ShapeCreator.create().setCornerRadius(12f).setSolidColor(Color.parseColor("#FFFFFF"))
            .into(requireView().findViewById(R.id.posterFrame))
        val goodsInfo = shareBean.goodsInfo
        goodsInfo?.also {
            GlideUtils.loadRadiusTop(requireView().findViewById(R.id.goodsIv), it.imagePathp, 12)
            SpannableHelper.bind(requireView().findViewById(R.id.min_price_tv))
                .add("¥ ")
                .setTextSize(10)
                .add(priceScale(it.sell_price))
                .show()
            requireView().findViewById<TextView>(R.id.goods_name_tv).text = it.name
            // INVISIBLE rather than GONE keeps the poster layout the same whether or not a
            // commission is shown.
            requireView().findViewById<View>(R.id.commission_price_tv).visibility =
                if (it.distribute != true) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }

            if (it.distribute == true) {
                // The commission amount is split at the decimal point so the integer and fraction
                // render as separate spans at different sizes; a priceScale result of "12.50"
                // gives "12" and ".50".
                SpannableHelper.bind(requireView().findViewById(R.id.commission_price_tv))
                    .add("佣金:")
                    .add("¥")
                    .setTextSize(16)
                    .setTextColor(Color.parseColor("#FE3300"))
                    .add(priceScale(it.commissionValue).split(".")[0])
                    .setTextSize(24)
                    .setTextColor(Color.parseColor("#FE3300"))
                    .add(".${priceScale(it.commissionValue).split(".")[1]}")
                    .setTextSize(14)
                    .setTextColor(Color.parseColor("#FE3300"))
                    .show()
            }
        }

        // The QR code is loaded even when goodsInfo is null.
        GlideUtils.load(requireView().findViewById(R.id.qrCodeIv), shareBean.wxminiImage)
    }

    private fun initLivePoster(shareBean: ShareBean) {
        val inflate = LayoutInflater.from(requireContext()).inflate(
            R.layout.layout_share_poster_live,
            requireView().findViewById(R.id.posterFrame)
        )
        posterView = inflate
        ShapeCreator.create().setCornerRadius(4f).setSolidColor(Color.parseColor("#FFFFFF"))
            .into(requireView().findViewById(R.id.posterFrame))
        // The cover image comes from the bean's imagePath and the other fields from liveShareInfo;
        // when liveShareInfo is null the live poster is left unfilled.
        val liveShareInfo = shareBean.liveShareInfo
        liveShareInfo?.also {
            GlideUtils.loadRadiusTop(requireView().findViewById(R.id.liveIv), shareBean.imagePath, 4)
            requireView().findViewById<TextView>(R.id.liveTitleTv).text = it.title
            requireView().findViewById<TextView>(R.id.liveFansTv).text = "ID ${it.id}"
            GlideUtils.load(requireView().findViewById(R.id.liveQrCodeIv), shareBean.appACodeImage)
            GlideUtils.loadHeadImg(requireView().findViewById(R.id.anchorIv), it.avatarImagePath)
            requireView().findViewById<TextView>(R.id.anchorNameTv).text = it.liveActorName
        }

    }

    /**
     * Timeline entries pass WXSceneTimeline, while POSTER_SHARE passes WXSceneSession, so the same
     * poster bitmap goes to a chat instead.
     */
    private fun shareHandler(shareMenuData: ShareMenuData, shareBean: ShareBean) {
        when (shareMenuData) {
            ShareMenuData.WECHAT_APPLETS -> {
                shareSmallProgram(shareBean)
            }
            ShareMenuData.WECHAT_ZONE_APPLETS -> {
                shareBitmap(SendMessageToWX.Req.WXSceneTimeline, shareBean)
            }
            ShareMenuData.WECHAT_ZONE_LINK -> {
                shareWeb(SendMessageToWX.Req.WXSceneTimeline, shareBean)
            }
            ShareMenuData.COPY_LINK -> {
                StringUtils.copyContent(requireContext(), shareBean.shareUrl)
                // The toast and dismissal are deferred until the fragment is in the resumed state.
                lifecycleScope.launchWhenResumed {
                    ToastUtils.showLong("复制成功")
                    dismiss()
                }
            }
            ShareMenuData.POSTER_SHARE -> {
                shareBitmap(SendMessageToWX.Req.WXSceneSession, shareBean)
            }
            ShareMenuData.SAVE_IMG -> {
                savePoster(shareBean)
            }
        }
    }

    /**
     * Only stores the bean and asks for permission; the capture and save happen in
     * permissionGranted.
     */
    private fun savePoster(shareBean: ShareBean) {
        this.shareBean = shareBean
        PermissionRequestFragment.requestPermission(
            childFragmentManager,
            PERMISSION_STORAGE_SAVE_POSTER,
            this
        )
    }


    /**
     * The parameter flag shadows the field, so this.flag is used to keep the scene for the
     * permission callback.
     */
    private fun shareBitmap(flag: Int, shareBean: ShareBean) {
        this.shareBean = shareBean
        this.flag = flag
        PermissionRequestFragment.requestPermission(
            childFragmentManager,
            PERMISSION_STORAGE_SHARE_BITMAP,
            this
        )
    }

    /**
     * Shares a mini-program card whose link image gets a resize query appended. Success dismisses
     * the dialog, cancel does nothing, and an error only shows a toast, so the sheet stays open.
     */
    private fun shareSmallProgram(mData: ShareBean) {
        WXApiManager.share(
            WxApiShare.WXMiniProgram,
            WxApiShare.ShareInfo.createMini(
                mData.shareTitle,
                mData.description,
                mData.wechatLinkImage + "?x-oss-process=image/resize,w_300",
                mData.shareUrl,
                "YOUR_WX_MINI_APP_ID",
                mData.wxminiPath,
                0
            ),
            object : WXApiManager.OnShareListener {
                override fun onSuccess() {
                    lifecycleScope.launchWhenResumed {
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

    /**
     * Same flow as the mini-program share, but it builds a web card from imagePath, and flag picks
     * the scene.
     */
    private fun shareWeb(flag: Int, mData: ShareBean) {
        WXApiManager.share(
            flag,
            WxApiShare.ShareInfo.createWeb(
                mData.shareTitle,
                mData.description,
                mData.imagePath + "?x-oss-process=image/resize,w_300",
                mData.shareUrl,
            ),
            object : WXApiManager.OnShareListener {
                override fun onSuccess() {
                    lifecycleScope.launchWhenResumed {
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

    /**
     * Runs for either request code once storage permission is granted; types other than 1 and 10
     * stop with a toast before posterView is touched.
     */
    override fun permissionGranted(requestCode: Int) {
        if (!showPosterItem.contains(itemType)) {
            ToastUtils.showShort("暂不支持海报分享")
            return
        }
        when (requestCode) {
            PERMISSION_STORAGE_SAVE_POSTER -> {
                lifecycleScope.launchWhenResumed {
                    // the commission price is hidden while the poster is captured
                    val isHideIv =
                        itemType == 1 && (shareBean?.goodsInfo?.distribute == true)
                    if (isHideIv) {
                        requireView().findViewById<View>(R.id.commission_price_tv).visibility =
                            View.INVISIBLE
                    }
                    // Captures posterView while the commission is hidden, then saves the bitmap to
                    // the gallery before the visibility is restored and the dialog closes.
                    SavePhotoUtils.saveImageToGallery(
                        requireContext(), ViewUtils.getViewBp(
                            posterView
                        )
                    )
                    if (isHideIv) {
                        requireView().findViewById<View>(R.id.commission_price_tv).visibility =
                            View.VISIBLE
                    }
                    dismiss()
                }
            }
            PERMISSION_STORAGE_SHARE_BITMAP -> {
                // Unlike the save branch, this uses launch, so the capture does not wait for the
                // resumed state.
                lifecycleScope.launch {
                    val isHideIv =
                        itemType == 1 && (shareBean?.goodsInfo?.distribute == true)
                    if (isHideIv) {
                        requireView().findViewById<View>(R.id.commission_price_tv).visibility =
                            View.INVISIBLE
                    }
                    // The bitmap is taken before the commission is shown again, so the shared
                    // image never contains it.
                    val viewBp = ViewUtils.getViewBp(posterView)
                    if (isHideIv) {
                        requireView().findViewById<View>(R.id.commission_price_tv).visibility =
                            View.VISIBLE
                    }
                    // The bitmap is recycled in whichever callback WeChat invokes, so it must not
                    // be used after the share returns its result.
                    WXApiManager.share(
                        flag,
                        WxApiShare.ShareInfo.createBitmap(viewBp),
                        object : WXApiManager.OnShareListener {
                            override fun onSuccess() {
                                lifecycleScope.launchWhenResumed {
                                    dismiss()
                                }
                                viewBp.recycle()
                            }

                            override fun onCancel() {
                                viewBp.recycle()
                            }

                            override fun onError(errorCode: Int, errorMsg: String) {
                                ToastUtils.showShort(errorMsg)
                                viewBp.recycle()
                            }

                        })
                }
            }
        }
    }

    /**
     * Denial is ignored: no message is shown and the dialog stays open.
     */
    override fun permissionDenied(requestCode: Int) {

    }
}
