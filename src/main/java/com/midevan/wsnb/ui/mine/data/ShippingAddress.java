/*
 * Models a paged address response holding a total count, the rows and a timestamp. Its Address
 * entries can pass between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must list fields in the same order, because a Parcel has no field names and reads
 * values back by position.
 */
package com.midevan.wsnb.ui.mine.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShippingAddress {

    public int count;
    public List<Address> rows;
    public String timestamp;


    public static class Address implements Parcelable {
        public int address_id;
        public String consignee;
        public int province;
        public int city;
        public int district;
        public String address;
        public String mobile;
        public int is_default;
        public String province_name;
        public String city_name;
        public String district_name;
        public int street;
        public String street_name;
        /**
         * Not written to the parcel, so a copy rebuilt from a Parcel always has it false.
         */
        public boolean isCheck;


        /**
         * Empty constructor for filling an address field by field; it leaves every number at 0 and
         * every string at null.
         */
        public Address() {
        }

        @Override
        public int describeContents() {
            // 0 means the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.address_id);
            dest.writeString(this.consignee);
            dest.writeInt(this.province);
            dest.writeInt(this.city);
            dest.writeInt(this.district);
            dest.writeString(this.address);
            dest.writeString(this.mobile);
            dest.writeInt(this.is_default);
            dest.writeString(this.province_name);
            dest.writeString(this.city_name);
            dest.writeString(this.district_name);
            dest.writeInt(this.street);
            dest.writeString(this.street_name);
        }

        /**
         * Reads in exactly the write order, with ints and strings alternating as in writeToParcel.
         * Adding a field means adding it at the same place in both methods.
         */
        protected Address(Parcel in) {
            this.address_id = in.readInt();
            this.consignee = in.readString();
            this.province = in.readInt();
            this.city = in.readInt();
            this.district = in.readInt();
            this.address = in.readString();
            this.mobile = in.readString();
            this.is_default = in.readInt();
            this.province_name = in.readString();
            this.city_name = in.readString();
            this.district_name = in.readString();
            this.street = in.readInt();
            this.street_name = in.readString();
        }

        /**
         * Used by Parcel to rebuild one Address or to size an array of them when reading lists.
         */
        public static final Parcelable.Creator<Address> CREATOR = new Parcelable.Creator<Address>() {
            @Override
            public Address createFromParcel(Parcel source) {
                return new Address(source);
            }

            @Override
            public Address[] newArray(int size) {
                return new Address[size];
            }
        };
    }

}
