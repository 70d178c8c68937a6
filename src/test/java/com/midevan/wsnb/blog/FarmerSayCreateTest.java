/*
 * The publish screen refuses a post with no text, and (as the code requires) a post with
 * text but no picture or video.
 */
package com.midevan.wsnb.blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FarmerSayCreateTest {

    @Test
    public void aPostWithoutTextOrPictureIsRefused() throws Exception {
        Backend.login("13900000021");
        AppRunner runner = new AppRunner();
        Activity create = runner.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.midevan.wsnb.ui.blog.activity.FarmerSayCreateActivity"));
        // The label is read through layout_goods because left_text is a shared id, and only this
        // row's label should be checked.
        assertEquals("the goods row's label", "关联商品",
                ((android.widget.TextView) create.findViewById(R.id.layout_goods).findViewById(R.id.left_text)).getText().toString());
        // The content field is still untouched, so this submit meets the empty-content check.
        runner.tap(create.findViewById(R.id.btn_submit));
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) create.findViewById(R.id.et_content)).setText("今天的茶很香");
        // With text but nothing picked, submitting brings the second toast, and the screen not
        // finishing shows it stays open.
        runner.tap(create.findViewById(R.id.btn_submit));
        assertEquals("请选择图片或视频", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
    }
}
