/*
 * Holds a page's header, description, media lists, link and expiration date, and passes them
 * between Android components through a Parcel. writeToParcel writes the fields in a fixed order,
 * and each list is written as its size followed by that many element records.
 * Creator.createFromParcel reads them back in the same order and rebuilds each list through the
 * element type's CREATOR. Gson can fill header from either of two JSON keys.
 */
package com.mellanix.mobile.shared.core.model.deals

import android.os.Parcel
import android.os.Parcelable

import com.mellanix.mobile.shared.core.model.image.Image
import com.mellanix.mobile.shared.core.model.product.Video
import com.mellanix.mobile.shared.core.model.product.Youtube
import com.google.gson.annotations.SerializedName

import java.util.Date

data class Page(
        @SerializedName(value = "h1_name_mobile", alternate = ["h1_name"])
        var header: String? = null,
        var description: String? = null,
        var youtube: List<Youtube> = emptyList(),
        var videos: List<Video> = emptyList(),
        var images: List<Image> = emptyList(),
        var url: String? = null,
        var expirationDate: Date? = null
) : Parcelable {

    /**
     * Only header appears in the text, under the label PageDetails.
     */
    override fun toString(): String {
        return "PageDetails{" +
                "header='" + header + '\''.toString() +
                '}'.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(header)
        dest.writeString(description)
        // The count goes first so the reader knows how many records to read. For example, two
        // Youtube entries write 2 and then two records.
        dest.writeInt(youtube.size)
        for (browserItem in youtube) {
            browserItem.writeToParcel(dest, flags)
        }
        dest.writeInt(videos.size)
        for (video in videos) {
            video.writeToParcel(dest, flags)
        }
        dest.writeInt(images.size)
        for (image in images) {
            image.writeToParcel(dest, flags)
        }
        dest.writeString(url)
        // The expiration date may be null, and readSerializable returns it as the same value.
        dest.writeSerializable(expirationDate)
    }

    class Creator : Parcelable.Creator<Page> {

        /**
         * The reads must mirror writeToParcel step for step. If one side changes without the
         * other, every later field is read from the wrong bytes.
         */
        override fun createFromParcel(source: Parcel): Page {
            val header = source.readString()
            val description = source.readString()
            val youtubeSize = source.readInt()
            val youtube = mutableListOf<Youtube>()
            for (i in 0 until youtubeSize) {
                // This works only if Youtube.CREATOR consumes exactly what Youtube.writeToParcel
                // wrote.
                youtube.add(Youtube.CREATOR.createFromParcel(source))
            }
            val videoSize = source.readInt()
            val videos = mutableListOf<Video>()
            for (i in 0 until videoSize) {
                videos.add(Video.CREATOR.createFromParcel(source))
            }
            val imageSize = source.readInt()
            val images = mutableListOf<Image>()
            for (i in 0 until imageSize) {
                images.add(Image.CREATOR.createFromParcel(source))
            }
            val url = source.readString()
            val expirationDate = source.readSerializable() as Date?
            return Page(header, description, youtube, videos, images, url,
                    expirationDate)
        }

        override fun newArray(size: Int): Array<Page?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Page> = Creator()
    }
}
