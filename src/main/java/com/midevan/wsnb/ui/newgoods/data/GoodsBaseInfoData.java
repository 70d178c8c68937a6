/*
 * Base information of one goods detail: name, images and video, prices, store, brand, collect and
 * sale flags and the running promotion (promType 0 none, 3 group buy; type 1 date range, 2
 * countdown over promSubTime millis). Flags are Integers with 1 meaning yes. It passes between
 * screens as a Parcelable, written whole as a Serializable.
 */
package com.midevan.wsnb.ui.newgoods.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class GoodsBaseInfoData implements Parcelable, Serializable {

    public String name;
    public String trait;
    public String siteName;
    public String address;
    public String storeId;
    /** Image URLs of the banner. */
    public List<String> imageUrl;
    /** Image shown in the spec dialog. */
    public String image;
    public String videoUrl;
    public Double price;
    public Double marketPrice;
    public Double wholesalePrice;
    public Integer brandId;
    public String brandLogo;
    public String brandUrl;
    public Integer isCollect;
    public String promId;
    public Integer promType;
    public Integer type;
    public Long startTime;
    public Long endTime;
    public Long promSubTime;
    public String preheatImage;
    private Integer isOnSale;
    private Integer isWholesale;

    public Integer isCollect() {
        return isCollect;
    }

    public void setCollect(int collect) {
        isCollect = collect;
    }

    public Integer isOnSale() {
        return isOnSale;
    }

    public void setOnSale(int onSale) {
        isOnSale = onSale;
    }

    public Integer isWholesale() {
        return isWholesale;
    }

    public void setPromType(int promType) {
        this.promType = promType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GoodsBaseInfoData> CREATOR = new Creator<GoodsBaseInfoData>() {
        @Override
        public GoodsBaseInfoData createFromParcel(Parcel in) {
            return (GoodsBaseInfoData) in.readSerializable();
        }

        @Override
        public GoodsBaseInfoData[] newArray(int size) {
            return new GoodsBaseInfoData[size];
        }
    };
}
