/*
 * Every layout of src/main/res/layout inflates in an activity with the app's theme (an
 * activity, so that <fragment> tags inflate too), and
 * every view-binding class of the app and of com.midevan.common binds its layout (its static
 * inflate finds each view it binds). Lists all failures at once.
 */
package com.midevan.wsnb.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;
import com.midevan.wsnb.databinding.FragmentHomeBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Both tests collect their failures instead of stopping at the first one, then assert that the
 * list is empty with its lines joined as the message.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    private Context context;
    private LayoutInflater inflater;

    @Before
    public void host() throws Exception {
        // Widgets may read the app's base URL (Constants, set once per JVM): the server comes first.
        Backend.start();
        // setTheme is called before create so that AppTheme is in force when the activity is
        // created and its inflater is used.
        org.robolectric.android.controller.ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = host.create().get();
        context = activity;
        inflater = activity.getLayoutInflater();
    }

    @Test
    public void everyLayoutInflates() throws Exception {
        // The path is relative to the working directory; if the folder is missing, listFiles
        // returns null and the length check throws.
        File[] files = new File("src/main/res/layout").listFiles((dir, name) -> name.endsWith(".xml"));
        // The count floors make a wrong or near-empty folder fail the test instead of passing with
        // nothing checked.
        assertTrue(files.length > 300);
        List<String> failures = new ArrayList<>();
        for (File file : files) {
            String name = file.getName().replace(".xml", "");
            int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
            // A <merge> root can only be inflated into a parent with attachToRoot true, so the
            // flag is set by any "<merge" found in the file's text.
            boolean merge = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("<merge");
            try {
                inflater.inflate(id, new FrameLayout(context), merge);
            } catch (RuntimeException e) {
                failures.add(name + ": " + rootCause(e));
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        java.security.CodeSource source = FragmentHomeBinding.class.getProtectionDomain().getCodeSource();
        // When the code source gives no location, the classes root is found from the class file
        // itself: five getParentFile calls go from FragmentHomeBinding.class through databinding,
        // wsnb, midevan and com to the root.
        File classes = source != null && source.getLocation() != null ? new File(source.getLocation().toURI())
                : new File(FragmentHomeBinding.class.getResource("FragmentHomeBinding.class").toURI())
                .getParentFile().getParentFile().getParentFile().getParentFile().getParentFile();
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String pkg : new String[]{"com.midevan.wsnb.databinding", "com.midevan.common.databinding"}) {
            File[] files = new File(classes, pkg.replace('.', '/')).listFiles((dir, name) -> name.endsWith("Binding.class"));
            for (File file : files) {
                Class<?> binding = Class.forName(pkg + "." + file.getName().replace(".class", ""));
                count++;
                try {
                    inflate(binding);
                } catch (InvocationTargetException e) {
                    failures.add(binding.getSimpleName() + ": " + rootCause(e));
                }
            }
        }
        assertTrue(count > 300);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    /**
     * Tries the three-argument static inflate with attach false first; bindings without it, as
     * view binding generates for <merge> roots, are called with the two-argument form, which
     * attaches to the fresh parent.
     */
    private void inflate(Class<?> binding) throws Exception {
        ViewGroup parent = new FrameLayout(context);
        try {
            Method m = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            m.invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException merge) {
            binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
        }
    }

    /**
     * Follows getCause to the innermost throwable and returns its class and message.
     */
    private static String rootCause(Throwable e) {
        while (e.getCause() != null) {
            e = e.getCause();
        }
        return e.toString();
    }
}
