/*
 * Checks the server's version info against the installed build, shows an update prompt and, once
 * it is accepted, downloads the package and hands it to the system installer. checkAppUpdate
 * reports its result to the caller, showUpdateDialog's confirm callback starts startUpdateApp, and
 * that method's download listener keeps one ProgressDialog across its callbacks. On a failed
 * download the listener offers a retry that calls startUpdateApp again. registerForActivityResult
 * sets up a launcher whose OK result installs from installPath. installApk opens the installer and
 * then exits the app.
 */
package com.midevan.wsnb.common

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.download.library.DownloadImpl
import com.download.library.DownloadListenerAdapter
import com.download.library.Extra
import com.midevan.common.utils.ALog
import com.midevan.wsnb.app.AppManager
import com.midevan.wsnb.base.BaseActivity
import com.midevan.wsnb.base.BaseViewModel
import com.midevan.wsnb.http.transformHttpResponseNotNull
import com.midevan.wsnb.ui.main.data.AppVersionModel
import com.midevan.wsnb.ui.main.dialog.ProgressDialog
import com.midevan.wsnb.ui.main.dialog.VersionDialog
import com.lxj.xpopup.XPopup
import java.io.File

class AppUpdateViewModel(application: Application) : BaseViewModel(application) {

    /**
     * 检查升级
     */
    fun checkAppUpdate(result: (Boolean, AppVersionModel?) -> Unit) {
        scopeLaunch {
            val data = api.appUpdate().transformHttpResponseNotNull()
            val app = getApplication<Application>()
            // version code of the running build
            @Suppress("DEPRECATION")
            val currentVersionCode = app.packageManager.getPackageInfo(app.packageName, 0).versionCode
            // Only a strictly newer build counts. For example, installed 10 against server 12
            // gives (true, data), while equal codes give (false, null), so callers get data only
            // when an update exists.
            if (currentVersionCode < data.versionCode) {
                result.invoke(true, data)
            } else {
                result.invoke(false, null)
            }

        }
    }

    /**
     * The dialog callback is the only route into startUpdateApp here, and the cast throws
     * ClassCastException if the given activity is not an AppCompatActivity.
     */
    fun showUpdateDialog(activity: BaseActivity, data: AppVersionModel) {
        VersionDialog.showVersionDialog(activity, data) {
            startUpdateApp(activity as AppCompatActivity, data)
        }
    }

    /**
     * Read only by the activity-result callback; while it is null, an OK result installs nothing.
     */
    var installPath: Uri? = null
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Must run before the activity reaches STARTED, as androidx requires for result registration;
     * it also initializes the lateinit launcher, which throws if read before this call.
     */
    fun registerForActivityResult(activity: AppCompatActivity) {
        activityResultLauncher =
            activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    installPath?.let {
                        installApk(activity, it)
                    }
                }
            }
    }

    private fun startUpdateApp(activity: AppCompatActivity, data: AppVersionModel) {
        // Only forceUpdate equal to 1 makes the update mandatory; any other value is treated as
        // optional.
        val isForce = data.forceUpdate == 1
        // Assigned in onStart and read by the later callbacks, so if they arrive without a start
        // the safe calls just skip it.
        var dialog: ProgressDialog? = null
        DownloadImpl.with(getApplication<Application>())
            .url(data.downloadUrl ?: "")
            // 设置可否使用不显示下载 Notification
            .setEnableIndicator(false)
            .autoOpenIgnoreMD5()
            .enqueue(object : DownloadListenerAdapter() {
                override fun onStart(
                    url: String?,
                    userAgent: String?,
                    contentDisposition: String?,
                    mimetype: String?,
                    contentLength: Long,
                    extra: Extra?
                ) {
                    super.onStart(
                        url,
                        userAgent,
                        contentDisposition,
                        mimetype,
                        contentLength,
                        extra
                    )
                    dialog = ProgressDialog.showProgress(activity)
                }

                override fun onProgress(
                    url: String,
                    downloaded: Long,
                    length: Long,
                    usedTime: Long
                ) {
                    super.onProgress(url, downloaded, length, usedTime)
                    // Float math keeps the Long division from truncating to zero: 512 of 2048
                    // bytes gives 0.25 * 100 = 25.
                    val progress = (downloaded * 1.0f / length * 100).toInt()
                    ALog.e("progress:$progress url:$url")
                    dialog?.setProgress(progress)
                }

                override fun onResult(
                    throwable: Throwable?,
                    path: Uri,
                    url: String,
                    extra: Extra
                ): Boolean {
                    ALog.e(" path:$path url:$url length:${File(path.path).length()}")
                    // The progress dialog is closed before any failure popup is shown, so the two
                    // never stack.
                    dialog?.dismiss()
                    if (throwable != null) {//下载失败
                        throwable.printStackTrace()
                        // A forced update can't be dismissed by back or an outside tap. Retry
                        // re-enters startUpdateApp, which starts a new download and dialog, and
                        // the other choice finishes every activity, so the old version can't be
                        // kept running.
                        if (isForce) {//强制升级
                            XPopup.Builder(activity)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asConfirm(
                                    "提示",
                                    "下载失败",
                                    "退出", "重试",
                                    { startUpdateApp(activity, data) },
                                    { AppManager.getAppManager().finishAllActivity() },
                                    false
                                )
                                .show()

                        } else {
                            // An optional update offers the same retry, but its other button only
                            // closes the popup.
                            XPopup.Builder(activity)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asConfirm(
                                    "提示",
                                    "下载失败",
                                    "关闭", "重试",
                                    { startUpdateApp(activity, data) },
                                    {  },
                                    false
                                )
                                .show()
                        }
                    }
                    // On success no extra handling happens here, and the adapter's own result is
                    // returned.
                    return super.onResult(throwable, path, url, extra)
                }
            })
    }

    /**
     * 安装apk
     */
    fun installApk(activity: FragmentActivity, apkFile: Uri) {
        // ACTION_VIEW with the package-archive MIME type asks the system to open the file in its
        // installer, and NEW_TASK lets that start in a task of its own.
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Intent.ACTION_VIEW
        intent.setDataAndType(
            apkFile,
            "application/vnd.android.package-archive"
        )
        activity.startActivity(intent)
        // Exits the app straight after handing off to the installer.
        AppManager.getAppManager().appExit(activity)
    }
}
