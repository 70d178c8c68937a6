/*
 * Red-packet rain float: with a rain planned the home screen shows a floating countdown,
 * which the scan screen does not carry, and at zero the ready popup opens with the sponsor's name.
 */
package com.midevan.wsnb.redpacket;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;
import com.midevan.wsnb.global.GlobalPopup;
import com.midevan.wsnb.ui.home.activity.QRCodeScanActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class RedPacketFloatTest {

    /**
     * The server and the GlobalPopup singleton outlive a test, so the planned rain is cleared and
     * all popup events are unregistered after each one.
     */
    @After
    public void noRain() throws Exception {
        Backend.start().put("rain", null);
        GlobalPopup.INSTANCE.unRegisterAllEvent();
    }

    @Test
    public void plannedRainShowsACountdownAndTheReadyPopupAtZero() throws Exception {
        ReplacementServer server = Backend.start();
        // startTime is the current epoch time plus 60000 ms, one minute ahead, so the home screen
        // shows a countdown rather than the popup.
        server.put("rain", "{\"rainId\": \"r1\", \"sponsorName\": \"龙井茶园红包雨\", \"startTime\": "
                + (System.currentTimeMillis() + 60000) + "}");
        AppRunner runner = new AppRunner();
        Activity main = runner.launch();
        assertTrue("countdown", main.findViewById(R.id.time_tv).isShown());

        Activity scan = runner.tap(main.findViewById(R.id.scan_iv));
        assertTrue(scan instanceof QRCodeScanActivity);
        // A null from findViewById means the float view is not in the scan screen's views at all,
        // not just hidden.
        assertNull("no float on the scan screen", scan.findViewById(R.id.time_tv));
        Activity back = runner.pressBack();
        assertTrue("float back on home", back.findViewById(R.id.time_tv).isShown());

        // Idling 61000 ms carries the clock one second past the start time, so the countdown
        // reaches zero and the popup shows the sponsorName.
        runner.idle(61000);
        assertNotNull(runner.findByText("龙井茶园红包雨"));
    }
}
