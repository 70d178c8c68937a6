/*
 * QR scan: from the home tab's scan icon the user picks a picture (相册); a QR code of the
 * app's site opens that page in the in-app browser, any other code shows "无效的二维码".
 */
package com.midevan.wsnb.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;
import com.midevan.wsnb.app.Constants;
import com.midevan.wsnb.ui.home.activity.QRCodeScanActivity;
import com.midevan.wsnb.ui.main.activity.MainActivity;
import com.midevan.wsnb.ui.webview.AgentWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

/**
 * Native graphics give the Bitmap real pixels, so setPixel and compress write a picture that can
 * be decoded again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QRScanTest {

    @Test
    public void siteCodeOpensItsPage() throws Exception {
        // The code is the site address plus a path; the opened page's address must begin with that
        // code followed by "?token=".
        String code = Constants.WEB_URL + "/couponCenter";
        Activity top = scanPicture(code);
        assertTrue(top + " " + ShadowToast.getTextOfLatestToast(), top instanceof AgentWebActivity);
        assertTrue(((AgentWebActivity) top).getUrl().startsWith(code + "?token="));
    }

    @Test
    public void otherCodeIsRefused() throws Exception {
        // An address outside the site: the scan screen ends, the main screen is on top again and
        // the toast refuses the code.
        Activity top = scanPicture("https://elsewhere.example/pay");
        assertTrue(top instanceof MainActivity);
        assertEquals("无效的二维码", ShadowToast.getTextOfLatestToast());
    }

    /** Home → scan icon → 相册, the picker returns a picture of a QR code holding the text. */
    private static Activity scanPicture(String text) throws Exception {
        Backend.start();
        AppRunner runner = new AppRunner();
        Activity main = runner.launch();
        Activity scan = runner.tap(main.findViewById(R.id.scan_iv));
        assertTrue(scan instanceof QRCodeScanActivity);

        // Camera and storage permissions are granted up front, so the album button goes on to
        // start the picker.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The shared last-click time is reset to zero just before the album button's click.
        com.midevan.wsnb.app.ext.CustomViewExtKt.setLastClickTime(0L);
        scan.findViewById(R.id.but_open_photo).performClick();
        runner.idle(500);
        // The picker's intent is taken from the application's started activities and answered with
        // receiveResult, as if the user had picked the picture.
        Intent picker = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LocalMedia media = new LocalMedia();
        String path = qrPicture(text).getPath();
        // Path and AndroidQToPath both point at the same file, so either field the scan screen
        // reads leads to the picture.
        media.setPath(path);
        media.setAndroidQToPath(path);
        Shadows.shadowOf(scan).receiveResult(picker, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        // Polls at most 100 times, each a 50 ms sleep plus 50 ms of idling, about ten seconds in
        // all, until the scan screen finishes; the sleep lets work off the main looper go on.
        for (int i = 0; i < 100 && !scan.isFinishing(); i++) {
            Thread.sleep(50);
            runner.idle(50);
        }
        return runner.settle();
    }

    private static File qrPicture(String text) throws Exception {
        // The 300 by 300 matrix is copied pixel by pixel: a set module becomes opaque black
        // 0xFF000000, any other opaque white 0xFFFFFFFF.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        // The picture goes to a temporary PNG file; try-with-resources closes the stream before
        // the file is handed back.
        File file = File.createTempFile("qrcode", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
