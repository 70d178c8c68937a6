/*
 * The README's start command: runs the app in Robolectric from the manifest's launcher activity
 * (or -Dstart.activity with -Dstart.extras=key=value,...), taps the texts of -Dstart.clicks=a,b in
 * order, then prints the visible texts of the screen on top and writes target/screen.png. The
 * screen is phone-sized (-Dstart.qualifiers, Robolectric's device qualifiers, default w393dp-h851dp).
 */
package com.midevan.wsnb;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        RuntimeEnvironment.setQualifiers(System.getProperty("start.qualifiers", "w393dp-h851dp"));
        System.out.println("backend: " + Backend.start().url());
        AppRunner runner = new AppRunner();
        String name = System.getProperty("start.activity", "");
        Intent intent = name.isEmpty() ? AppRunner.launcherIntent()
                : new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            if (pair.contains("=")) {
                intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }
        runner.start(intent);
        for (String text : System.getProperty("start.clicks", "").split(",")) {
            if (!text.isEmpty()) {
                runner.click(text);
            }
        }
        runner.idle(2000);
        File png = new File("target/screen.png");
        runner.screenshot(png);
        System.out.println("screen: " + runner.top().getClass().getName());
        for (String text : runner.visibleTexts()) {
            System.out.println("  | " + text);
        }
        System.out.println("picture: " + png.getAbsolutePath());
    }
}
