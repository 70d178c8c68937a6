/*
 * In-app pages: on a first launch, the 服务协议 link of the consent popup opens AgentWebActivity with that
 * title on the site's /servicecontract page, with the JS bridge added as window.android; goods that
 * the page pushes without closing it open their detail over it.
 */
package com.midevan.wsnb.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.app.Constants;
import com.midevan.wsnb.db.SettingManager;
import com.midevan.wsnb.ui.newgoods.activity.FarmGoodsDetailActivity;
import com.midevan.wsnb.ui.webview.AgentWebActivity;
import com.midevan.wsnb.ui.webview.JSAndroidInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class WebEntryTest {

    @Test
    public void serviceLinkOpensTheWebPageWithItsTitleAndBridge() throws Exception {
        // The returned server is not kept; the call only has to happen before the app is started
        // below.
        Backend.start();
        // Stored before runner.start so that the launch already sees the first-launch flag.
        SettingManager.getInstance().put("is_first", true);
        AppRunner runner = new AppRunner();
        runner.start(AppRunner.launcherIntent());
        // The popup's text has no view id to find it by, so the top activity's decor view is
        // walked and the first TextView holding a ClickableSpan is taken.
        TextView terms = findSpanned(runner.top().getWindow().getDecorView());
        Spanned text = (Spanned) terms.getText();
        ClickableSpan link = null;
        // Each span whose covered text contains 服务协议 overwrites link, so if several match, the
        // last one in getSpans order is the one clicked.
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().contains("服务协议")) {
                link = span;
            }
        }
        assertNotNull("服务协议 link", link);
        // The span's click handler is called directly with the TextView as the widget, which is
        // what a tap on the link would do.
        link.onClick(terms);
        Activity page = runner.settle();

        assertTrue(page instanceof AgentWebActivity);
        assertNotNull("title", runner.findByText("服务协议"));
        // mAgentWeb is read directly to reach the WebView that AgentWeb created for the page.
        WebView web = ((AgentWebActivity) page).mAgentWeb.getWebCreator().getWebView();
        // Robolectric's shadow records the last URL passed to loadUrl, so this checks the address
        // the activity asked for, not a page that actually loaded.
        assertEquals(Constants.WEB_URL + "/servicecontract", Shadows.shadowOf(web).getLastLoadedUrl());
        // Script in the page reaches this object as window.android because it was registered under
        // the name android.
        assertTrue(Shadows.shadowOf(web).getJavascriptInterface("android") instanceof JSAndroidInterface);

        // a page's goods with is_close 0 opens the goods and keeps the page
        ((JSAndroidInterface) Shadows.shadowOf(web).getJavascriptInterface("android"))
                .pushGoodsInfo("{\"goods_id\":\"1\",\"goods_type\":\"1\",\"is_close\":0}");
        // The test calls pushGoodsInfo itself, as page script would; goods_id 1 with goods_type 1
        // must bring up FarmGoodsDetailActivity on top.
        assertTrue(runner.settle() instanceof FarmGoodsDetailActivity);
        // The web page must still be alive, with finish never called on it.
        assertFalse(page.isFinishing());
    }

    /**
     * Searches depth-first, checking the view itself before its children in child order. It
     * returns the first TextView whose text is Spanned and has a ClickableSpan within characters 0
     * to 1000, or null when the tree holds none.
     */
    private static TextView findSpanned(android.view.View view) {
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned
                && ((Spanned) ((TextView) view).getText()).getSpans(0, 1000, ClickableSpan.class).length > 0) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                TextView found = findSpanned(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
