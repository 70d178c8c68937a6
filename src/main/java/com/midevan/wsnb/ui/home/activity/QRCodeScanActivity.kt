/*
 * Runs a live camera barcode scanner and can also decode a code from a picked image. Any non-empty
 * result is posted as a QRCodeResult through EventBus, and then the screen closes. initView sets
 * up the ZXingView once and makes this activity its delegate, so results from both the camera and
 * decodeQRCode arrive in onScanQRCodeSuccess. onStart and onStop pair the camera's start and stop
 * with visibility. The photo button runs a chain: a permission request, then the picker on grant,
 * then openPhotoResult on selection.
 */
package com.midevan.wsnb.ui.home.activity

import android.os.Vibrator
import android.widget.ImageView
import android.widget.TextView
import cn.bingoogolapple.qrcode.core.BarcodeType
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.midevan.common.utils.ALog
import com.midevan.common.utils.AppUtils
import com.midevan.common.utils.EventBusUtils
import com.midevan.common.utils.PermissionUtils.PermissionRequestFragment
import com.midevan.common.utils.StringUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.base.BasePhotoMVVMActivity
import com.midevan.wsnb.base.BaseViewModel
import com.midevan.wsnb.ui.home_new.data.QRCodeResult
import com.luck.picture.lib.entity.LocalMedia
import java.util.ArrayList
import java.util.EnumMap

class QRCodeScanActivity : BasePhotoMVVMActivity<BaseViewModel>(), QRCodeView.Delegate,
    PermissionRequestFragment.PermissionListener {

    companion object {

        /**
         * Request code for the photo permission request; permissionGranted ignores the code it
         * receives and always opens the picker.
         */
        private const val GET_PHOTO = 121
    }

    /**
     * Tracks the flashlight state instead of reading it from the view; it starts false (off) and
     * only the flash button flips it.
     */
    private var blFlash = false

    override fun onStart() {
        super.onStart()
        // The camera must be running before spotting starts; the second call also draws the scan
        // box.
        findViewById<ZXingView>(R.id.zxingview).startCamera()
        findViewById<ZXingView>(R.id.zxingview).startSpotAndShowRect()
    }

    override fun onStop() {
        // Stopping before super releases the camera whenever the screen is hidden, and onStart
        // restarts it on return.
        findViewById<ZXingView>(R.id.zxingview).stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        if (findViewById<ZXingView>(R.id.zxingview) != null)
            findViewById<ZXingView>(R.id.zxingview).onDestroy()
        super.onDestroy()
    }

    override fun getLayoutId(): Int  = R.layout.qr_code_activity

    override fun initData()= Unit

    override fun initView() {
        // Sets the decode hints and registers this activity as delegate; without it no scan
        // callbacks reach this class.
        supportedFormats()
        findViewById<TextView>(R.id.but_open_flash).clickNoRepeat{
            if (blFlash) {//开启状态
                findViewById<ZXingView>(R.id.zxingview).closeFlashlight()
                blFlash = false
            } else {//关闭状态
                findViewById<ZXingView>(R.id.zxingview).openFlashlight()
                blFlash = true
            }
        }

        findViewById<TextView>(R.id.but_open_photo).clickNoRepeat{
            PermissionRequestFragment.requestPermission(
                supportFragmentManager, GET_PHOTO, this, android.Manifest.permission.CAMERA
            )
        }
        findViewById<ImageView>(R.id.cancel).clickNoRepeat{
            finish()
        }
    }



    override fun isShowTitleBar(): Boolean = false

    override fun onScanQRCodeSuccess(result: String?) {
        ALog.e("扫描成功：$result")
        // A null or empty decode only shows a toast, and the screen stays open.
        if (!result.isNullOrEmpty()) {
            vibrate()
            // The result is posted before finish, so subscribers get it as the scanner closes.
            EventBusUtils.post(QRCodeResult(result))
            finish()
        }else{
            showToast("识别失败！！！")
        }

    }

    override fun permissionGranted(requestCode: Int) {
        openPhoto()
    }

    override fun permissionDenied(requestCode: Int) {
        super.permissionDenied(requestCode)
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        val tipText =
            findViewById<ZXingView>(R.id.zxingview).scanBoxView.tipText
        // Marker suffix that the branches below add to or strip from the scan box tip.
        val ambientBrightnessTip = "\n环境过暗，请打开闪光灯"
        if (isDark) {
            // The contains check stops repeated dark callbacks from appending the marker more than
            // once.
            if (!tipText.contains(ambientBrightnessTip)) {
                findViewById<ZXingView>(R.id.zxingview).scanBoxView.tipText =
                    tipText + ambientBrightnessTip
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Cuts at the first occurrence of the marker, so a tip of "A" plus the marker
                // becomes "A" again.
                findViewById<ZXingView>(R.id.zxingview).scanBoxView.tipText =
                    tipText.substring(0, tipText.indexOf(ambientBrightnessTip))
            }
        }
    }

    override fun onScanQRCodeOpenCameraError() {
        ALog.e("打开相机出错")
    }

    override fun openPhotoResult(selectList: MutableList<LocalMedia>) {
        super.openPhotoResult(selectList)
        var  path: String
        // On Android Q and later the converted path is read; only the first selected item is ever
        // decoded.
        if (AppUtils.isAndroidQ()){
            path = selectList[0].androidQToPath
        }else{
            path = selectList[0].path
        }

        if (!StringUtils.isEmpty(path)){
            // The decode result comes back through onScanQRCodeSuccess, so a good image also
            // vibrates, posts and finishes.
            findViewById<ZXingView>(R.id.zxingview).decodeQRCode(path)
        }else{
            showToast("图片路径有误！！！")
        }
    }

    /**
     * 设置支持的格式
     */
    private fun supportedFormats() {
        val scanBoxView = findViewById<ZXingView>(R.id.zxingview).scanBoxView
        // The %s placeholder is filled with the app name string resource.
        val content =
            String.format("将二维码/条码放入框内，即可自动扫描\n请使用%s直播分享二维码进行识别", getString(R.string.app_name))
        scanBoxView.setQRCodeTipText(content)

        findViewById<ZXingView>(R.id.zxingview).setDelegate(this)
        // EnumMap keyed by hint type, handed to the view as its decode hints.
        val hints: MutableMap<DecodeHintType, Any?> = EnumMap(DecodeHintType::class.java)
        //识别二维码、EAN-13 和 Code 128
        val formats: MutableList<BarcodeFormat> = ArrayList()
        formats.add(BarcodeFormat.QR_CODE)
        formats.add(BarcodeFormat.EAN_13)
        formats.add(BarcodeFormat.CODE_128)
        hints[DecodeHintType.POSSIBLE_FORMATS] = formats
        // TRY_HARDER asks ZXing for a slower but more thorough search; CHARACTER_SET sets the
        // decoding charset.
        hints[DecodeHintType.TRY_HARDER] = true
        hints[DecodeHintType.CHARACTER_SET] = "utf-8"
        // CUSTOM makes the view use these hints instead of a preset barcode type.
        findViewById<ZXingView>(R.id.zxingview).setType(BarcodeType.CUSTOM, hints)
        // Restricts decoding to the scan box region of the frame.
        findViewById<ZXingView>(R.id.zxingview).scanBoxView.setOnlyDecodeScanBoxArea(true);
    }

    /**
     * 震动
     */
    private fun vibrate() {
        val vibrator = this.getSystemService(VIBRATOR_SERVICE) as Vibrator
        // Vibrates for 200 milliseconds as scan feedback.
        vibrator.vibrate(200)
    }


}
