/*
 * A post with text, two pictures picked from the album and a bought goods chosen in the
 * goods picker is published with the goods; its pictures are uploaded to the app's storage and the
 * post's picture URLs load from there. A post with a video picked in the system's video picker is
 * published the same way and heads the feed, where a tap opens it playing the post's video.
 */
package com.midevan.wsnb.blog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;
import com.midevan.wsnb.goods.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class FarmerSayPictureTest {

    private static LocalMedia picture(String name, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setAndroidQToPath(file.getPath());
        media.setMimeType("image/jpeg");
        return media;
    }

    /** Opens the create screen and taps its add tile, which offers the album and the video picker. */
    private static Activity openCreateAndTapAdd(AppRunner runner) throws Exception {
        Activity create = runner.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.midevan.wsnb.ui.blog.activity.FarmerSayCreateActivity"));
        View add = create.findViewById(R.id.imgAdd);
        while (!add.isClickable()) {
            add = (View) add.getParent();
        }
        runner.tap(add);
        return create;
    }

    /** The first post of the server's feed answer for this request body. */
    private static JsonObject firstPost(OkHttpClient http, String body) throws Exception {
        try (Response r = http.newCall(new Request.Builder().url(Backend.start().url() + "consumer/farmer/talk/read/list")
                .post(RequestBody.create(MediaType.get("application/json"), body)).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject();
        }
    }

    @Test
    public void aPostWithTwoPicturesIsPublishedAndItsPicturesLoad() throws Exception {
        Backend.login("13800000005"); // a buyer: the post can link goods the user bought
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppRunner runner = new AppRunner();
        Activity create = openCreateAndTapAdd(runner);
        Activity picker = runner.tap("相册");
        // the album: the person picks two pictures
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(picture("tea1.jpg", 0xFF33AA55));
        picked.add(picture("tea2.jpg", 0xFFAA5533));
        picker.setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        picker.finish();
        runner.back();

        runner.tap(create.findViewById(R.id.layout_goods));
        View goodsPicker = Ui.dialog(runner, "ChooseGoodsFragmentDialog");
        Ui.await(runner, () -> Ui.find(goodsPicker, "安吉白茶") != null);
        View bought = (View) Ui.find(goodsPicker, "安吉白茶").getParent();
        assertNotNull("the bought goods' price", Ui.find(bought, "¥158.00"));
        Ui.tap(runner, bought);
        Ui.tapText(runner, goodsPicker, "确定");
        ((EditText) create.findViewById(R.id.et_content)).setText("两张新茶照片");
        runner.tap(create.findViewById(R.id.btn_submit));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        OkHttpClient http = new OkHttpClient();
        JsonObject post = firstPost(http, "{\"keyWords\":\"两张新茶照片\"}");
        String[] urls = post.get("imageUrls").getAsString().split(",");
        assertEquals(2, urls.length);
        try (Response r = http.newCall(new Request.Builder().url(urls[0]).build()).execute()) {
            assertEquals(200, r.code());
            assertArrayEquals(Files.readAllBytes(new File(picked.get(0).getPath()).toPath()), r.body().bytes());
        }
        AppRunner feed = FarmerSayFeedTest.openFeed();
        feed.tap(Rows.row(feed, "两张新茶照片"));
        assertNotNull("the post's goods", Rows.text(feed, "安吉白茶"));
    }

    @Test
    public void aPostWithAVideoIsPublishedAndHeadsTheFeed() throws Exception {
        Backend.login("13900000036");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tea.mp4");
        Files.write(video.toPath(), "a short tea video".getBytes());
        // what the device's media reader finds in the file (no frame: the post goes without a cover)
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        AppRunner runner = new AppRunner();
        Activity create = openCreateAndTapAdd(runner);
        runner.tap("视频");
        // the system's video picker (outside the app) hands back the chosen file under the app's request code 504
        java.lang.reflect.Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(create, 504, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        ((EditText) create.findViewById(R.id.et_content)).setText("一段新茶视频");
        runner.tap(create.findViewById(R.id.btn_submit));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        OkHttpClient http = new OkHttpClient();
        JsonObject post = firstPost(http, "{}");
        assertEquals("一段新茶视频", post.get("content").getAsString());
        try (Response r = http.newCall(new Request.Builder().url(post.get("videoUrl").getAsString()).build()).execute()) {
            assertArrayEquals("a short tea video".getBytes(), r.body().bytes());
        }
        AppRunner feed = FarmerSayFeedTest.openFeed();
        feed.tap(Rows.row(feed, "一段新茶视频"));
        // the player's (pictureless) surface is described by the address it plays
        ArrayList<View> playing = new ArrayList<>();
        feed.top().getWindow().getDecorView().findViewsWithText(playing, post.get("videoUrl").getAsString(),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, playing.size());
    }
}
