/*
 * The program's start: a first launch asks for consent and Agree opens the main screen with its
 * five tabs; a later launch goes straight to the main screen.
 */
package com.midevan.wsnb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.midevan.wsnb.db.SettingManager;
import com.midevan.wsnb.ui.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstLaunchAsksConsentThenSecondLaunchGoesStraightToMain() throws Exception {
        Backend.start();
        SettingManager.getInstance().put("is_first", true);
        AppRunner first = new AppRunner();
        first.start(AppRunner.launcherIntent());
        assertNotNull("consent dialog", first.findByText("同意"));

        Activity main = first.tap("同意");
        assertTrue(main instanceof MainActivity);
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals(5, pager.getAdapter().getCount());

        AppRunner second = new AppRunner();
        Activity top = second.start(AppRunner.launcherIntent());
        assertTrue(top instanceof MainActivity);
        assertNull(second.findByText("同意"));
    }
}
