/*
 * Holds a banner's optional video URL and its list of image URLs, which GoodsBannerAdapter.setData
 * copies.
 */
package com.midevan.wsnb.ui.goods.data;

import java.util.ArrayList;
import java.util.List;

public class BannerRestructuring {
    public String VideoURL;
    public List<String> imageList;

    public BannerRestructuring() {
    }

    public BannerRestructuring(String videoURL, List<String> imageList) {
        this.VideoURL=videoURL;
        this.imageList=imageList;
    }

    /**
     * In the single-image form the list has one element and the video URL stays null, so the
     * adapter shows just that image.
     */
    public BannerRestructuring(String imaUrl) {
        imageList=new ArrayList<>();
        imageList.add(imaUrl);
    }
}
