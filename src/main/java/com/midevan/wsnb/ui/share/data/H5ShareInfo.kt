/*
 * What a web page asks to share: the link card (url, title, desc, imgUrl), the mini-program path
 * and the menu entries it allows (target, see H5ShareMenuData). Parcelable; writeToParcel and
 * createFromParcel keep the same field order.
 */
package com.midevan.wsnb.ui.share.data

import android.os.Parcel
import android.os.Parcelable

data class H5ShareInfo(
    var url: String?,
    var title: String?,
    var desc: String?,
    var imgUrl: String?,
    var path: String?,
    var target: List<String>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeString(imgUrl)
        parcel.writeString(path)
        parcel.writeStringList(target)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<H5ShareInfo> {
        override fun createFromParcel(parcel: Parcel): H5ShareInfo = H5ShareInfo(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList()
        )

        override fun newArray(size: Int): Array<H5ShareInfo?> = arrayOfNulls(size)
    }
}
