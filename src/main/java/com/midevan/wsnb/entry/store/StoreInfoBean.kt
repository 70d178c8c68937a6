/*
 * Holds one store's profile and rating and lets Android pass it between components as a
 * Parcelable. writeToParcel flattens the fields in declaration order, and CREATOR reads them back
 * in exactly that order to rebuild the object, so the two sequences must stay in lockstep.
 * storeStar() gives callers a rating that is never null.
 */
package com.midevan.wsnb.entry.store

import android.os.Parcel
import android.os.Parcelable

data class StoreInfoBean(
    var createTime: Long?,
    var csiteId: String?,
    var csiteName: String?,
    var headPic: String?,
    var isAttente: Int?,
    var landline: String?,
    var mobile: String?,
    var psiteId: String?,
    var psiteName: String?,
    var signPic: String?,
    var siteId: String?,
    var siteName: String?,
    var state: Int?,
    var storeId: String,
    var storeName: String?,
    var storeStar: Float? = 5f,
    var imIdentifier: String?
) : Parcelable {
    /**
     * Falls back to 5 when storeStar is null, which can happen when null was passed explicitly or
     * came back from a parcel, because the constructor default applies only when the argument is
     * omitted.
     */
    fun storeStar(): Float = storeStar ?: 5f

    override fun describeContents() = 0

    // Nullable numbers are preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        createTime.let { if (it == null) writeInt(0) else { writeInt(1); writeLong(it) } }
        writeString(csiteId)
        writeString(csiteName)
        writeString(headPic)
        isAttente.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
        writeString(landline)
        writeString(mobile)
        writeString(psiteId)
        writeString(psiteName)
        writeString(signPic)
        writeString(siteId)
        writeString(siteName)
        state.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
        // storeId is non-null, so a real string is always written here, and createFromParcel
        // relies on that with !!.
        writeString(storeId)
        writeString(storeName)
        storeStar.let { if (it == null) writeInt(0) else { writeInt(1); writeFloat(it) } }
        writeString(imIdentifier)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreInfoBean> = object : Parcelable.Creator<StoreInfoBean> {
            // Each read consumes the next value that writeToParcel wrote, so adding, removing or
            // reordering a field on one side without the other misaligns every later field.
            override fun createFromParcel(source: Parcel): StoreInfoBean = StoreInfoBean(
                source.readInt().let { if (it == 0) null else source.readLong() },
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt().let { if (it == 0) null else source.readInt() },
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt().let { if (it == 0) null else source.readInt() },
                source.readString()!!,
                source.readString(),
                source.readInt().let { if (it == 0) null else source.readFloat() },
                source.readString()
            )

            // Used when an array of these is read from a parcel; every slot starts as null.
            override fun newArray(size: Int): Array<StoreInfoBean?> = arrayOfNulls(size)
        }
    }
}
