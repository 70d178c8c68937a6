/*
 * Deep links: opening an nbh:// link starts the app (through the consent popup on a first
 * launch) and lands on the screen the link names, also while the app runs; a link with an unknown
 * host leaves the user on the main screen.
 */
package com.midevan.wsnb.scheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.ui.login.activity.SplashActivity;
import com.midevan.wsnb.ui.main.activity.MainActivity;
import com.midevan.wsnb.ui.newgoods.activity.FarmGoodsDetailActivity;
import com.midevan.wsnb.ui.webview.AgentWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @Test
    public void goodsLinkOpensThatGoods() throws Exception {
        Activity top = open("nbh://goods?goods_id=2&goods_type=1");
        assertTrue(top instanceof FarmGoodsDetailActivity);
        assertEquals("2", top.getIntent().getStringExtra("goodsId"));
    }

    @Test
    public void webLinkOpensThePageWithItsTitle() throws Exception {
        Activity top = open("nbh://web?path=/couponCenter&title=领券中心");
        assertTrue(top instanceof AgentWebActivity);
        assertTrue(((AgentWebActivity) top).getUrl().endsWith("/h5/couponCenter"));
    }

    @Test
    public void unknownHostStaysOnMain() throws Exception {
        assertTrue(open("nbh://nowhere?x=1") instanceof MainActivity);
    }

    @Test
    public void aLinkWithoutSlashesStaysOnMain() throws Exception {
        assertTrue(open("nbh:goods?goods_id=2") instanceof MainActivity);
    }

    @Test
    public void aLinkWhileTheAppRunsIsOpenedByTheRunningMainScreen() throws Exception {
        Backend.start();
        AppRunner runner = new AppRunner();
        Activity main = runner.launch();
        // SplashActivity takes the link and starts the main screen; the manifest keeps that one
        // screen, so the system hands the link to the running one (onNewIntent)
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK,
                main.getPackageManager().getActivityInfo(main.getComponentName(), 0).launchMode);
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("nbh://goods?goods_id=2&goods_type=1"))).setup();
        Activity top = runner.newIntent(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(top.getClass().getName(), top instanceof FarmGoodsDetailActivity);
        assertEquals("2", top.getIntent().getStringExtra("goodsId"));
    }

    private static Activity open(String link) throws Exception {
        Backend.start();
        AppRunner runner = new AppRunner();
        return runner.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
