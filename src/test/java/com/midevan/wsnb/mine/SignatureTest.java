/*
 * A screen nothing opens, started directly: confirming an empty pad asks for a signature;
 * a drawn signature is uploaded as a picture to the app's storage and the screen says it was sent.
 */
package com.midevan.wsnb.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;
import com.midevan.wsnb.goods.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SignatureTest {

    /**
     * One gesture is built from three points: i 0 is ACTION_DOWN at (40,40), i 1 ACTION_MOVE at
     * (120,90), i 2 ACTION_UP at (200,60), with event times 20 ms apart.
     */
    private static void stroke(View pad) {
        long t = SystemClock.uptimeMillis();
        int[][] points = {{40, 40}, {120, 90}, {200, 60}};
        for (int i = 0; i < points.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, action, points[i][0], points[i][1], 0);
            pad.dispatchTouchEvent(e);
            // Each event is recycled after dispatch, as MotionEvent.obtain pools them.
            e.recycle();
        }
    }

    @Test
    public void aDrawnSignatureIsUploaded() throws Exception {
        Backend.login("13900001307");
        AppRunner runner = new AppRunner();
        runner.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.midevan.wsnb.ui.signature.SignatureActivity"));
        // The storage keys are taken before confirming, so the difference below holds only what
        // this test uploads.
        Set<String> before = Backend.start().objectKeys();
        runner.tap("确定");
        // Confirming an empty pad gives this toast instead of uploading.
        assertTrue(Ui.toast(runner, "请输入签名"));

        stroke(runner.top().findViewById(R.id.signature_view));
        // 550 ms of real time pass before 确定 is tapped a second time.
        Thread.sleep(550);
        runner.tap("确定");
        assertTrue(runner.visibleTexts().toString(), Ui.await(runner, () -> Ui.texts(runner).contains("成功提交意向订单")));
        Set<String> after = Backend.start().objectKeys();
        // After removeAll only new keys remain; exactly one must be left, named under the
        // wsnbh/test/JPEG prefix.
        after.removeAll(before);
        assertEquals(after.toString(), 1, after.size());
        assertTrue(after.toString(), after.iterator().next().startsWith("wsnbh/test/JPEG"));
    }
}
