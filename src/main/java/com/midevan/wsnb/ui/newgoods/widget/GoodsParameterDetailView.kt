/*
 * The "图文详情" (pictures and details) section of a goods page: a title over a web view that shows
 * the goods' detail. initWebView shows a web address, or an HTML text with its pictures fitted to
 * the width; calling it again replaces the content. mAgentWeb holds the web view once built, so
 * the page can pass its pause, resume and destroy on to it.
 */
package com.midevan.wsnb.ui.newgoods.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.just.agentweb.AgentWeb
import com.midevan.wsnb.R
import com.midevan.wsnb.databinding.LayoutGoodsParameterDetailBinding

class GoodsParameterDetailView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {
    private lateinit var bind: LayoutGoodsParameterDetailBinding
    var mAgentWeb: AgentWeb? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        inflate(context, R.layout.layout_goods_parameter_detail, this)
        bind = LayoutGoodsParameterDetailBinding.bind(getChildAt(childCount - 1))
        bind.tvTitle.text = "图文详情"
    }

    fun initWebView(value: String?, activity: Activity) {
        if (value.isNullOrEmpty()) return
        val agentWeb = mAgentWeb ?: AgentWeb.with(activity)
            .setAgentWebParent(
                bind.llParameter,
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(null)
        mAgentWeb = agentWeb
        val webView = agentWeb.webCreator.webView
        if (value.startsWith("http")) {
            webView.loadUrl(value)
        } else {
            val html = "<html><head><meta name=\"viewport\" content=\"width=device-width\">" +
                    "<style>img{max-width:100%;height:auto}</style></head><body>$value</body></html>"
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        }
    }
}
