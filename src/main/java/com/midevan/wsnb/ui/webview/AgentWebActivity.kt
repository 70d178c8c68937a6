/*
 * In-app web page (AgentWeb): openPath shows a page of the app's site (Constants.initWebUrl() +
 * path), openUrl any address, under a title bar with the given title, else the page's own (or
 * none with hideNav). The page gets the JS bridge JSAndroidInterface as window.android; back goes
 * through the page history first; a page that asked for login (inLogin) reloads once the user is
 * logged in. A page may offer a share card (showShare puts "分享" on the bar) or share at once
 * (startShare), both through H5ShareFragmentDialog. Subclasses give their own layout with a
 * webViewParent / webView_parent container and their own getUrl().
 */
package com.midevan.wsnb.ui.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.google.gson.Gson
import com.just.agentweb.AgentWeb
import com.midevan.wsnb.R
import com.midevan.wsnb.app.Constants
import com.midevan.wsnb.base.BaseActivity
import com.midevan.wsnb.db.UserInfoManager
import com.midevan.wsnb.ui.share.data.H5ShareInfo
import com.midevan.wsnb.ui.share.dialog.H5ShareFragmentDialog

open class AgentWebActivity : BaseActivity() {

    @JvmField
    var mAgentWeb: AgentWeb? = null

    protected var mTitle: String? = null

    private var shareInfo: H5ShareInfo? = null

    override fun getLayoutId(): Int = R.layout.web_view_activity

    override fun isNeedButterKnife(): Boolean = false

    override fun isShowTitleBar(): Boolean = !intent.getBooleanExtra(KEY_HIDE_NAV, false)

    open fun getUrl(): String = intent.getStringExtra(KEY_URL) ?: ""

    /** The site path when opened by openPath, else the address (GlobalPopup's black list). */
    fun getWebPathOrUrl(): String = intent.getStringExtra(KEY_PATH) ?: getUrl()

    override fun initView() {
        mTitle = intent.getStringExtra(KEY_TITLE)
        val url = getUrl()
        mTitleBar?.setTitle(mTitle ?: "")
        val parent = findViewById<ViewGroup>(R.id.webViewParent) ?: findViewById(R.id.webView_parent)
        val agentWeb = AgentWeb.with(this)
            .setAgentWebParent(parent, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(url)
        mAgentWeb = agentWeb
        agentWeb.jsInterfaceHolder.addJavaObject("android", JSAndroidInterface(agentWeb, this))
        agentWeb.webCreator.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                if (mTitle.isNullOrEmpty()) mTitleBar?.setTitle(view.title ?: "")
            }
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        mAgentWeb?.webLifeCycle?.onResume()
        if (inLogin && UserInfoManager.getInstance().isLogin) {
            inLogin = false
            mAgentWeb?.webCreator?.webView?.reload()
        }
    }

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        if (mAgentWeb?.back() != true) super.onBackPressed()
    }

    /** From the page (any thread): the card to share (H5ShareInfo as JSON) behind a bar button. */
    fun showShare(shareData: String?) {
        val info = parseShare(shareData) ?: return
        runOnUiThread {
            shareInfo = info
            mTitleBar?.setRightTitle("分享")
        }
    }

    /** From the page (any thread): shares the card at once. */
    fun startShare(msg: String?) {
        val info = parseShare(msg) ?: return
        runOnUiThread { share(info) }
    }

    override fun onRightClick(view: View) {
        shareInfo?.let { share(it) }
    }

    private fun parseShare(json: String?): H5ShareInfo? =
        runCatching { Gson().fromJson(json, H5ShareInfo::class.java) }.getOrNull()

    private fun share(info: H5ShareInfo) {
        if (!supportFragmentManager.isStateSaved) {
            H5ShareFragmentDialog.newInstance(info).show(supportFragmentManager, "h5Share")
        }
    }

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_PATH = "path"
        private const val KEY_TITLE = "title"
        private const val KEY_HIDE_NAV = "hideNav"

        /** Set when the page asks for login; the page reloads when it comes back logged in. */
        @JvmField
        var inLogin = false

        @JvmStatic
        @JvmOverloads
        fun openUrl(context: Context, url: String?, title: String? = null) {
            open(context, url, title, null, false)
        }

        @JvmStatic
        fun openUrl(context: Context, url: String?, hideNav: Boolean) {
            open(context, url, null, null, hideNav)
        }

        @JvmStatic
        @JvmOverloads
        fun openPath(context: Context, path: String?, title: String? = null) {
            if (path.isNullOrEmpty()) return
            open(context, Constants.initWebUrl() + path, title, path, false)
        }

        private fun open(context: Context, url: String?, title: String?, path: String?, hideNav: Boolean) {
            if (url.isNullOrEmpty()) return
            val intent = Intent(context, AgentWebActivity::class.java)
                .putExtra(KEY_URL, url)
                .putExtra(KEY_TITLE, title)
                .putExtra(KEY_PATH, path)
                .putExtra(KEY_HIDE_NAV, hideNav)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
