/*
 * Holds the license and resource-download settings for the SDK and lets them cross process or
 * component boundaries as a Parcelable. writeToParcel writes each field in constructor order, and
 * Creator.createFromParcel reads them back in the same order. Changing the order or count in one
 * method without changing the other misreads every later field. The request timeout is nested
 * inline through its own parcel methods rather than as a separate Parcelable entry.
 */
package com.microblink.blinkid.core

import android.os.Parcel
import android.os.Parcelable
import com.microblink.core.network.RequestTimeout

data class BlinkIdSdkSettings @JvmOverloads constructor(
    val licenseKey: String,
    val licensee: String? = null,
    val downloadResources: Boolean = true,
    val resourceDownloadUrl: String = "https://models.cdn.microblink.com/resources",
    val resourceLocalFolder: String = "microblink/blinkid",
    val resourceRequestTimeout: RequestTimeout = RequestTimeout.DEFAULT,
    val microblinkProxyUrl: String? = null
) : Parcelable {
    /**
     * Rebuilds an instance from a parcel written by writeToParcel below.
     */
    class Creator : Parcelable.Creator<BlinkIdSdkSettings> {
        override fun createFromParcel(parcel: Parcel): BlinkIdSdkSettings {
            return BlinkIdSdkSettings(
                licenseKey = parcel.readString()!!,
                licensee = parcel.readString(),
                downloadResources = parcel.readInt() != 0,
                resourceDownloadUrl = parcel.readString()!!,
                resourceLocalFolder = parcel.readString()!!,
                resourceRequestTimeout = RequestTimeout.CREATOR.createFromParcel(parcel),
                microblinkProxyUrl = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<BlinkIdSdkSettings?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlinkIdSdkSettings> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(licenseKey)
        dest.writeString(licensee)
        // The Boolean is stored as 1 or 0; any non-zero value reads back as true.
        dest.writeInt(if (downloadResources) 1 else 0)
        dest.writeString(resourceDownloadUrl)
        dest.writeString(resourceLocalFolder)
        resourceRequestTimeout.writeToParcel(dest, flags)
        dest.writeString(microblinkProxyUrl)
    }
}
