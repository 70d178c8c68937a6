/*
 * Feeds a goods banner with image pages and, when a video URL is set, a video player as the first
 * page. setData copies the URLs from a BannerRestructuring and asks the banner to refresh.
 * bindImageView then fills each page's FrameLayout with either the player or a cropped image
 * loaded through Glide. The player is held in a field and handed to the banner through
 * getVideoPlayer, so the banner controls the same instance the adapter created.
 */
package com.midevan.wsnb.ui.goods.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.midevan.common.player.AnChuPlayer;
import com.midevan.common.utils.DisplayUtils;
import com.midevan.common.utils.StringUtils;
import com.midevan.common.widget.GoodsBannerView;
import com.midevan.wsnb.app.AnChuApp;
import com.midevan.wsnb.glide.GlideUtils;
import com.midevan.wsnb.ui.goods.data.BannerRestructuring;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品轮播图适配器，有视频时首项为视频
 */
public class GoodsBannerAdapter extends GoodsBannerView.BannerAdapter {

    /**
     * With a video URL, entry 0 is never loaded as an image, because position 0 becomes the player
     * page. The item count therefore includes that entry.
     */
    private List<String> imList;//包含视频
    private String videoUrl=null;//视频地址
    private int sizeWidth=0;
    private int sizeHeight=0;
    private AnChuPlayer anChuPlayer;
    private OnItemClickListener onItemClickListener;
    /**
     * Width is the first value of AnChuApp.getDisplayParams(), and height is 200dp converted to
     * pixels for the current density.
     */
    public GoodsBannerAdapter(){
        sizeWidth= AnChuApp.getDisplayParams()[0];
        sizeHeight= DisplayUtils.dp2px(AnChuApp.Companion.getApp(),200);
    }

    /**
     * One list instance is reused, cleared and refilled, so a list obtained earlier from getData
     * sees the new contents.
     */
    public void setData(BannerRestructuring bannerRestructuring) {
        if (imList == null) {
            imList = new ArrayList<>();
        }
        imList.clear();
        imList.addAll(bannerRestructuring.imageList);
        videoUrl = bannerRestructuring.VideoURL;
        if (anChuPlayer != null) {
            if (anChuPlayer.getParent() instanceof ViewGroup) {
                ((ViewGroup) anChuPlayer.getParent()).removeView(anChuPlayer);
            }
            anChuPlayer.release();
        }
        anChuPlayer = null;
        notifyDataChanged();
    }
    @Override
    protected String getVideoUrl(){
        return videoUrl;
    }
    @Override
    public int getItemCount() {
        return imList==null?0:imList.size();
    }

    @Override
    public void bindImageView(FrameLayout framelayout, int position) {
        LogUtils.d("pageAdapter bindImageView:  "+position);
        //视频地址不存在
        if (StringUtils.isEmpty(videoUrl)){
            setIma(framelayout,position);
        }else {
            //首项为视频
            if (position == 0) {
                // Only the first bind of position 0 after setData creates the player and adds it to that frame;
                // later binds of position 0 leave the frame as given. The player is given entry 1
                // of the list.
                if (anChuPlayer==null){
                    LogUtils.d("pageAdapter : anChuPlayer == null ");
                    anChuPlayer=new AnChuPlayer(framelayout.getContext(), videoUrl,false, videoUrl==null?imList.get(0):imList.get(1),true);
                    framelayout.addView(anChuPlayer);
                }
            } else {
                setIma(framelayout,position);
            }
        }
    }

    @Override
    protected AnChuPlayer getVideoPlayer() {
        return anChuPlayer;
    }

    //设置图片
    private void setIma(FrameLayout framelayout ,int position){
        ImageView onItemClick=new ImageView(framelayout.getContext());
        framelayout.addView(onItemClick);
        onItemClick.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The x-oss-process query asks the image server for a copy resized to width 800. A click
        // passes the position and this ImageView to onItemClickListener, which must be set before
        // the user taps.
        GlideUtils.load(onItemClick,imList.get(position)+"?x-oss-process=image/resize,w_800");
        onItemClick.setOnClickListener((view)->{onItemClickListener.clickImaItem(position,onItemClick);});
    }
    public List<String> getData(){
        return imList;
    }
    public interface OnItemClickListener{
        void clickImaItem(int position, ImageView onItemClick);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }
}
