/*
 * Holds one farmer topic record and flattens it into an Android Parcel so it can be passed between
 * components. writeToParcel and CREATOR.createFromParcel must walk the fields in exactly the same
 * order: three nullable ints, four strings, then topicStatus. Adding, removing or reordering a
 * field means changing both sides together, or every later value is read from the wrong slot.
 */
package com.midevan.wsnb.ui.blog.data

import android.os.Parcel
import android.os.Parcelable

data class FarmerTopicData(
    var contentCount: Int?,
    var id: Int?,
    var readNum: Int?,
    var topicContent: String?,
    var topicId: String?,
    var topicImage: String?,
    var topicName: String?,
    var topicStatus: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag (0/1) followed by the value
        contentCount.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        id.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        readNum.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        // Strings carry no separate flag here, since Parcel's writeString and readString handle
        // null themselves.
        parcel.writeString(topicContent)
        parcel.writeString(topicId)
        parcel.writeString(topicImage)
        parcel.writeString(topicName)
        // topicStatus comes after the strings, so it must stay the last argument read in
        // createFromParcel.
        topicStatus.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FarmerTopicData> {
        override fun createFromParcel(parcel: Parcel): FarmerTopicData {
            // Arguments are read in write order; for example, contentCount null and id 5 are
            // written as 0, 1, 5 and read back as null, 5.
            return FarmerTopicData(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FarmerTopicData?> {
            return arrayOfNulls(size)
        }
    }

}
