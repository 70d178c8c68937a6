/*
 * Lets an activity take or choose photos and videos and hand the result to subclass hooks.
 * showPhotoDialog records the photo limit and any preselected media, then shows a bottom sheet.
 * The chosen label is mapped to a request code, the camera permission is requested with that code,
 * and permissionGranted uses the code to launch PictureSelector's camera or gallery, or the system
 * video picker. onActivityResult turns what comes back into a LocalMedia list and passes it to
 * openPhotoResult, which subclasses override. Crop settings from setCrop are read only when a
 * picker launches, so they must be set before the user picks.
 */
package com.midevan.wsnb.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.midevan.common.dialog.BottomSheetDialog;
import com.midevan.common.utils.ALog;
import com.midevan.common.utils.PermissionUtils.PermissionRequestFragment;
import com.midevan.wsnb.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:拍照/相册选择
 */
public abstract class BasePhotoMVVMActivity<T extends BaseViewModel> extends BaseMVVMActivity<T> implements PermissionRequestFragment.PermissionListener{

    //权限请求code
    private int permissionRequestCode = -1;
    //相册请求code
    private static final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 501;
    //拍照请求code
    private static final int REQUEST_CODE_CAPTURE = 502;

    //视频请求code
    private static final int REQUEST_CODE_CAPTURE_VIDEO = 503;

    //选择视频请求code
    private static final int REQUEST_CODE_CHOOSE_VIDEO_ALBUM = 504;

    //是否允许单图裁剪
    private boolean isCrop;

    //裁剪比例
    private int aspect_ratio_x;
    /**
     * Crop aspect ratio passed to withAspectRatio for both camera and gallery; both stay 0 until
     * setCrop is called.
     */
    private int aspect_ratio_y;

    //选择的图片数
    private int maxPhotoNum = 1;
    /**
     * Media already chosen, handed to PictureSelector through selectionMedia so earlier picks show
     * as selected; it is null when the two-argument overload is used.
     */
    private List<LocalMedia> selectedImg;

    /**
     * Same as the three-argument form with no preselected media.
     */
    public void showPhotoDialog(int maxPhotoNum, boolean showVideo){
        showPhotoDialog(maxPhotoNum, showVideo, null);
    }

    public void showPhotoDialog(int maxPhotoNum, boolean showVideo, List<LocalMedia> selectedImg) {
        this.maxPhotoNum = maxPhotoNum;
        String[] strings;
        if(showVideo){
            // The labels double as keys: getPositionCode matches on the text, not the position, so
            // a label changed here must also change there.
            strings = new String[]{"拍摄", "视频", "拍照", "相册"};
        }else{
            strings = new String[]{"拍照", "相册"};
        }
        this.selectedImg = selectedImg;
        new XPopup.Builder(this)
                .autoFocusEditText(false)
                .asCustom(new BottomSheetDialog(this)
                        .setStringData(strings)
                        .setOnSelectListener((position, text) ->{
                            // permissionRequestCode carries the choice across the asynchronous
                            // permission request and comes back as the requestCode argument of
                            // permissionGranted.
                            permissionRequestCode = getPositionCode(text);
                            LogUtils.d("demo1223" + text + "  " +permissionRequestCode);
                            // Every option, including the album ones, goes through the camera
                            // permission request before anything opens.
                            permissionRequest();
                        }))
                .show();
    }

    /**
     * Called once the camera permission is held, with the code from getPositionCode; the code
     * picks the launcher, and -1 or any other unknown code falls to default and does nothing.
     */
    @Override
    public void permissionGranted(int requestCode){
        switch (requestCode) {
            case REQUEST_CODE_CHOOSE_PHOTO_ALBUM:
            {
                openPhoto();
                break;
            }
            //拍照
            case REQUEST_CODE_CAPTURE:
            {

                // Single-shot camera capture using the same crop and compression settings as the
                // gallery; its result arrives under request code 188, like the gallery's.
                PictureSelector.create(BasePhotoMVVMActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .enableCrop(isCrop)
                        .compress(true)
                        .withAspectRatio(aspect_ratio_x, aspect_ratio_y)
                        .hideBottomControls(true)
                        .showCropGrid(false)
                        .selectionMedia(selectedImg)
                        .forResult(188);

                break;
            }

            //录制视频
            case REQUEST_CODE_CAPTURE_VIDEO:{
                // Video capture limited to 15 seconds; it also reports under 188, so
                // onActivityResult handles it together with the photo results.
                PictureSelector.create(BasePhotoMVVMActivity.this)
                        .openCamera(PictureMimeType.ofVideo())
                        .recordVideoSecond(15)
                        .videoQuality(1)
                        .selectionMedia(selectedImg)
                        .forResult(188);
                break;
            }

            case REQUEST_CODE_CHOOSE_VIDEO_ALBUM:{

                // Picking from the video album uses the system picker instead of PictureSelector,
                // so the result returns under REQUEST_CODE_CHOOSE_VIDEO_ALBUM and is converted by
                // hand in onActivityResult.
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setType("video/*");
                startActivityForResult(intent, REQUEST_CODE_CHOOSE_VIDEO_ALBUM);

                break;
            }
            default:
                break;
        }
    }

    @Override
    public void permissionDenied(int requestCode) {

    }

    /**
     * Asks only for CAMERA, tagging the request with the code stored by the dialog listener; the
     * fragment reports back through permissionGranted or permissionDenied.
     */
    private void permissionRequest(){
        PermissionRequestFragment.requestPermission(getSupportFragmentManager(), permissionRequestCode, this,
                Manifest.permission.CAMERA);
    }

    private int getPositionCode(String text){
        // Any label not listed below keeps -1, which permissionGranted ignores.
        int code = -1;
        switch (text){
            case "拍照":
                code = REQUEST_CODE_CAPTURE;
                break;
            case "相册":
                code = REQUEST_CODE_CHOOSE_PHOTO_ALBUM;
                break;
            case "视频":
                code = REQUEST_CODE_CHOOSE_VIDEO_ALBUM;
                break;
            case "拍摄":
                code = REQUEST_CODE_CAPTURE_VIDEO;
                break;
            default:
                break;
        }
        return code;
    }

    /**
     * Multi-select gallery (selectionMode 2) allowing between 1 and maxPhotoNum images, with an
     * in-gallery camera, optional crop and compression; thumbnails load through GlideEngine. For
     * example, after showPhotoDialog(3, false) the user may choose up to 3 images.
     */
    public void openPhoto(){
        PictureSelector.create(BasePhotoMVVMActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxPhotoNum)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(2)// 多选
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(isCrop)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否隐藏uCrop工具栏 true or false
                .isGif(true)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音 true or false
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验 true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .rotateEnabled(true) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .selectionMedia(selectedImg)// 传入已选图片 List<LocalMedia> list
                .loadImageEngine(new GlideEngine())// glide加载引擎
                .forResult(188);
    }

    /**
     * Sets whether single images are cropped and the ratio to crop to, e.g. setCrop(true, 1, 1)
     * for a square; takes effect on the next camera or gallery launch.
     */
    public void setCrop(boolean crop, int aspect_ratio_x, int aspect_ratio_y) {
        isCrop = crop;
        this.aspect_ratio_x = aspect_ratio_x;
        this.aspect_ratio_y = aspect_ratio_y;
    }


    /**
     * 图片选择结果回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks stop here, so openPhotoResult is called only for RESULT_OK.
        if(resultCode != RESULT_OK)
            return;

        // 188 covers the camera photo, camera video and gallery launches, all read back as one
        // LocalMedia list.
        if(requestCode == 188){
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            openPhotoResult(list);
        }
        //视频
        else if(requestCode == REQUEST_CODE_CHOOSE_VIDEO_ALBUM){

            // A null intent, or a URI that cannot be resolved to a file path, ends with a toast
            // and no callback.
            if(data == null){
                showToast("无效视频");
                return;
            }
            Uri uri= data.getData();
            ALog.e("选择视频:" + uri);
            String path = PictureFileUtils.getPath(this, uri);
            if(path == null) {
                showToast("无效视频");
                return;
            }

            // Wraps the picked video as a single LocalMedia, using the resolved path for both the
            // normal and the Android Q path and marking it video/mp4, so subclasses receive the
            // same type as from the camera.
            LocalMedia newMedia = new LocalMedia();
            newMedia.setPath(path);
            newMedia.setAndroidQToPath(path);
            newMedia.setMimeType("video/mp4");
            List<LocalMedia> mediaList = new ArrayList<>();
            mediaList.add(0, newMedia);
            openPhotoResult(mediaList);
        }
    }

    @Override
    protected void onDestroy() {
        PictureSelectionConfig.getCleanInstance();
        super.onDestroy();
    }

    /**
     * 图片回调（文件列表）
     * @param photo         压缩图
     * @param outputPhoto   输出图
     */
    protected void openPhotoResult(List<File> photo, List<String> outputPhoto){
    }

    /**
     * 图片结果回调
     * @param selectMediaList
     */
    protected void openPhotoResult(List<LocalMedia> selectMediaList){

    }


    /**
     * Image loader that PictureSelector's gallery calls back into; each method issues its own
     * Glide request tied to the given context.
     */
    public class GlideEngine implements ImageEngine {

        @Override
        public void loadImage(Context context, String path, ImageView imageView) {
            //增加过渡动画
            DrawableCrossFadeFactory drawableCrossFadeFactory =
                    new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
            // Full-size load with a cross-fade from whatever the view showed before.
            Glide.with(context)
                    .load(path)
                    //传入过渡动画
                    .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory))
                    .into(imageView);
        }

        @Override
        public void loadImage(Context context, String path, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            // Long pictures are shown in the plain image view as well.
            loadImage(context, path, imageView);
            if (callback != null) {
                callback.onHideLoading();
            }
        }

        @Override
        public void loadImage(Context context, String path, ImageView imageView, SubsamplingScaleImageView longImageView) {
            loadImage(context, path, imageView);
        }

        @Override
        public void loadFolderImage(Context context, String path, ImageView imageView) {
            //增加过渡动画
            DrawableCrossFadeFactory drawableCrossFadeFactory =
                    new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
            // Folder cover thumbnail: decoded as a bitmap at 180×180, center-cropped, then scaled
            // by sizeMultiplier 0.5 to about 90×90, with a placeholder while loading.
            Glide.with(context)
                    .asBitmap()
                    .load(path)
                    .override(180, 180)
                    .centerCrop()
                    .sizeMultiplier(0.5f)
                    //占位图
                    .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                    //传入过渡动画
                    .transition(BitmapTransitionOptions.withCrossFade(drawableCrossFadeFactory))
                    .into(new BitmapImageViewTarget(imageView) {
                        // Replaces the target's default bitmap display so the folder cover is
                        // shown with rounded corners.
                        @Override
                        protected void setResource(Bitmap resource) {
                            //图片圆角
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            // The radius is in bitmap pixels, not dp.
                            circularBitmapDrawable.setCornerRadius(8);
                            imageView.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }

        @Override
        public void loadAsGifImage(Context context, String path, ImageView imageView) {
            // GIFs are loaded with asGif and no resizing or transition, so they play as
            // animations.
            Glide.with(context)
                    .asGif()
                    .load(path)
                    .into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String path, ImageView imageView) {
            //增加过渡动画
            DrawableCrossFadeFactory drawableCrossFadeFactory =
                    new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
            // Grid cell thumbnail at 200×200, center-cropped, with a placeholder and a cross-fade.
            Glide.with(context)
                    .load(path)
                    .override(200, 200)
                    .centerCrop()
                    .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                    //传入过渡动画
                    .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory))
                    .into(imageView);

        }
    }

}
