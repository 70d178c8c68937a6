/*
 * The share icon of a goods opens the share sheet with the server's menu and the goods
 * poster; "保存图片" saves the poster to the gallery, "复制链接" copies the goods link.
 */
package com.midevan.wsnb.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;
import com.midevan.wsnb.goods.GoodsDetailTest;
import com.midevan.wsnb.goods.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    private final AppRunner runner = new AppRunner();

    /** The share sheet's view once its menu shows. */
    private View openSheet() throws Exception {
        runner.start(GoodsDetailTest.detail("1"));
        assertTrue("goods page", Ui.await(runner, () -> ((android.widget.TextView) runner.top().findViewById(R.id.tv_goods_name)).length() > 0));
        Ui.tapId(runner, R.id.iv_share);
        assertTrue("share sheet", Ui.await(runner, () -> sheet() != null && Ui.find(sheet(), "保存图片") != null));
        return sheet();
    }

    private View sheet() {
        Fragment f = ((AppCompatActivity) runner.top()).getSupportFragmentManager().findFragmentByTag("ShareDialog");
        return f == null ? null : f.getView();
    }

    @Test
    public void shareSheetShowsThePosterAndSavesIt() throws Exception {
        Backend.login("13900001305");
        // The user has allowed what the app asks for (its permission helper keeps adding to one list
        // of permissions it asks for, so this is storage and whatever other screens asked before).
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
        View sheet = openSheet();
        for (String item : new String[]{"微信好友", "朋友圈", "复制链接", "明前龙井"}) {
            assertNotNull(item, Ui.find(sheet, item));
        }
        Ui.tap(runner, Ui.find(sheet, "保存图片"));
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), Ui.toast(runner, "已保存到相册"));

        Ui.tap(runner, Ui.find(openSheet(), "复制链接"));
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), Ui.toast(runner, "复制成功"));
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(Backend.start().url() + "h5/goods/detail?id=1", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
