/*
 * Runs the first-launch guide: a looping background video, three swipeable text pages with a
 * radio-button indicator, a GIF on the first page and an open button on the last. initView wires
 * the video and page listeners, fills the page list, sets the adapter and then shows the agreement
 * dialog. initData sets the video source, while onResume and onPause start and pause playback.
 * Tapping the open button stores is_first as false, starts MainActivity and finishes this screen.
 */
package com.midevan.wsnb.ui.guide;

import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.midevan.common.utils.DisplayUtils;
import com.midevan.common.utils.ShapeCreator;
import com.midevan.wsnb.R;
import com.midevan.wsnb.base.BaseActivity;
import com.midevan.wsnb.db.SettingManager;
import com.midevan.wsnb.ui.main.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {

    @BindView(R.id.videoView)
    GuideVideoView videoView;
    @BindView(com.midevan.live.R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.img_gif)
    ImageView imgGif;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    List<GuideData> list=new ArrayList<>();
    int position=1;

    @Override
    protected int getLayoutId() {
        return R.layout.guide_activity;
    }

    @Override
    protected void initView() {
        // Both calls raise the video's surface in the window's z order.
        videoView.setZOrderOnTop(true);
        videoView.setZOrderMediaOverlay(true);
        videoView.setOnPreparedListener(mediaPlayer -> {
            // Looping keeps the video playing for as long as the guide stays on screen.
            mediaPlayer.setLooping(true);
            mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    switch (what){
                        // When the first video frame renders, the view's background is cleared so
                        // the video shows through. Returning true marks the event as handled; any
                        // other info code returns false.
                        case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                            videoView.setBackgroundColor(Color.TRANSPARENT);
                            return true;
                    }
                    return false;
                }
            });

        });
        ShapeCreator.create().setCornerRadius(20).setSolidColor(0xFF00A84D).into(tvOpen);
        ViewPager.SimpleOnPageChangeListener pageChangeListener=new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int positon) {
                super.onPageSelected(positon);
                // Assumes the radio group holds one button per page, in page order; page 1 checks
                // the second child.
                RadioButton radioButton= (RadioButton) radioGroup.getChildAt(positon);
                radioButton.setChecked(true);
                if (positon==0){
                    imgGif.setVisibility(View.VISIBLE);
                    Glide.with(GuideActivity.this).asGif().load(R.drawable.guide_gif).into(imgGif);
                }else {
                    imgGif.setVisibility(View.GONE);
                }
                // With the three pages added below, the open button is visible only at index 2.
                if (positon==list.size()-1){
                    tvOpen.setVisibility(View.VISIBLE);
                }else {
                    tvOpen.setVisibility(View.GONE);
                }
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        GuideData data1=new GuideData("农博会推荐", " 源头可溯 安全可靠");
        list.add(data1);
        GuideData data2=new GuideData("品质承诺", "从源头精挑细选 层层把控");
        list.add(data2);
        GuideData data3=new GuideData("网上农博", "天天农博 美好生活");
        list.add(data3);
        // The list is filled before setAdapter, so the adapter's count is 3 from the start.
        viewPager.setAdapter(new GuidePageAdapter());
        viewPager.setCurrentItem(0);
        // Calling the listener directly for page 0 makes the indicator, GIF and open button match
        // the first page without relying on the pager to report it.
        pageChangeListener.onPageSelected(0);


        ViewGroup.LayoutParams layoutParams = imgGif.getLayoutParams();
        // The GIF is half the screen width with a 1.94 width-to-height ratio; a 1080-pixel screen
        // gives 540 by 278 after the int cast.
        layoutParams.width=DisplayUtils.getScreenWidth(this)/2;
        layoutParams.height= (int) (layoutParams.width/(1.94f));
        // The cast requires imgGif's layout params to be FrameLayout params, otherwise it throws
        // ClassCastException.
        imgGif.setLayoutParams((FrameLayout.LayoutParams) layoutParams);

        //弹窗协议
        GuideDialog.showDialog(this, new GuideDialog.AgreeCallback() {
            @Override
            public void agree() {
            }
        });
    }
    private String getUri(){
        // Builds an android.resource URI from the package name and a fixed numeric resource id.
        // initData plays the video from this URI.
        return "android.resource://"+getPackageName()+"/2131755008";
    }
    private void setBitmap(int timeUs){
        String uri = getUri();
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(this, Uri.parse(uri));
        media.getFrameAtTime(timeUs,MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        try { media.release(); } catch (java.io.IOException ignored) { }
    }

    @Override
    protected void initData() {
        // Setting the URI here triggers preparation, which calls the prepared listener registered
        // in initView.
        videoView.setVideoURI(Uri.parse(getUri()));
    }

    @Override
    protected String getPageViewName() {
        return null;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback resumes each time the screen returns to the foreground and pauses again in
        // onPause.
        if (videoView!=null)
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView!=null)
        videoView.pause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @OnClick(R.id.tv_open)
    public void onViewClicked() {

        // Clearing is_first records that the guide was completed. finish removes the guide so back
        // does not return to it.
        SettingManager.getInstance().put("is_first",false);
        startActivity(MainActivity.class);
        finish();


    }

    //引导页Adapter
    class GuidePageAdapter extends PagerAdapter{


        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return  view==o;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflates guide_item without attaching it, fills the title and text from list at that
            // position, then adds it to the container itself as PagerAdapter expects.
            LayoutInflater layoutInflater=LayoutInflater.from(container.getContext());
            View moveView=layoutInflater.inflate(R.layout.guide_item,container,false);
            GuideData data=list.get(position);
            TextView tvTitle = moveView.findViewById(com.midevan.live.R.id.tv_title);
            TextView tvText = moveView.findViewById(R.id.tv_text);
            tvText.setText(data.content);
            tvTitle.setText(data.title);

            container.addView(moveView);
            return moveView;
        }

    }

    @Override
    protected boolean isShowTitleBar() {
        return false;
    }
}
