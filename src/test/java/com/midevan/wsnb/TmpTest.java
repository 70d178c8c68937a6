package com.midevan.wsnb;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TmpTest {
    @Test
    public void inflate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int ok = 0, bad = 0;
        StringBuilder sb = new StringBuilder();
        for (java.lang.reflect.Field f : R.layout.class.getFields()) {
            try {
                View v = LayoutInflater.from(app).inflate(f.getInt(null), new android.widget.FrameLayout(app), false);
                ok++;
            } catch (Throwable t) {
                bad++;
                Throwable c = t; while (c.getCause() != null) c = c.getCause();
                sb.append(f.getName()).append(": ").append(c).append("\n");
            }
        }
        System.out.println("inflated " + ok + " failed " + bad + "\n" + sb);
    }
}
