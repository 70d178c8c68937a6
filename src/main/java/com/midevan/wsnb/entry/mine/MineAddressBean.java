/*
 * One delivery address of the user: receiver, region names and codes down to the town, detail
 * address and default flag ("1" = default). selected marks the row in the address list's edit
 * mode. It passes between screens as a Parcelable; writeToParcel and the Parcel constructor keep
 * the same field order.
 */
package com.midevan.wsnb.entry.mine;

import android.os.Parcel;
import android.os.Parcelable;

public class MineAddressBean implements Parcelable {

    private String id;
    private String receiverName;
    private String receiverMobile;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String districtCode;
    private String districtName;
    private String townCode;
    private String townName;
    private String address;
    private String isDefault;
    private boolean selected;

    public MineAddressBean() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel writes them. A Parcel carries no
     * field names, so adding, removing or moving a field on only one side shifts every later value
     * into the wrong field.
     */
    protected MineAddressBean(Parcel in) {
        id = in.readString();
        receiverName = in.readString();
        receiverMobile = in.readString();
        provinceCode = in.readString();
        provinceName = in.readString();
        cityCode = in.readString();
        cityName = in.readString();
        districtCode = in.readString();
        districtName = in.readString();
        townCode = in.readString();
        townName = in.readString();
        address = in.readString();
        isDefault = in.readString();
        // The boolean comes back from the int written by writeToParcel: 1 gives true and any other
        // value gives false.
        selected = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor, one write for each read, in the same
        // order.
        dest.writeString(id);
        dest.writeString(receiverName);
        dest.writeString(receiverMobile);
        dest.writeString(provinceCode);
        dest.writeString(provinceName);
        dest.writeString(cityCode);
        dest.writeString(cityName);
        dest.writeString(districtCode);
        dest.writeString(districtName);
        dest.writeString(townCode);
        dest.writeString(townName);
        dest.writeString(address);
        dest.writeString(isDefault);
        // Stored as an int, 1 for true and 0 for false, which the constructor turns back into the
        // boolean.
        dest.writeInt(selected ? 1 : 0);
    }

    @Override
    public int describeContents() {
        // None of the fields holds a file descriptor, so no special contents flag is reported.
        return 0;
    }

    /**
     * Android rebuilds a parcelled object through the public static field named CREATOR, so its
     * name and modifiers must stay as they are.
     */
    public static final Creator<MineAddressBean> CREATOR = new Creator<MineAddressBean>() {
        @Override
        public MineAddressBean createFromParcel(Parcel in) {
            // Each unparcel builds a new instance. Changing selected or any other field on it
            // leaves the object that was written untouched.
            return new MineAddressBean(in);
        }

        @Override
        public MineAddressBean[] newArray(int size) {
            // Gives an array of the requested size with every slot null, for the caller to fill.
            return new MineAddressBean[size];
        }
    };

    /**
     * id has no setter, and within this class only the Parcel constructor assigns it. An instance
     * made with the no-argument constructor keeps a null id.
     */
    public String getId() {
        return id;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getTownCode() {
        return townCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Flips only this instance's flag. A copy already passed to another screen through a Parcel
     * keeps the value it had when it was written.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
