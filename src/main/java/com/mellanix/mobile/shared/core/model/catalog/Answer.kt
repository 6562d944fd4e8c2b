/*
 * Holds one catalog answer: its vote counts, featured flag, timestamp, optional author and the
 * viewer's own vote. toAnswer builds it from a JSON object, and it is passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle fields in
 * exactly the same order. The nullable author and vote are each preceded by an int marker, 0 for
 * absent and 1 for present, and the author's fields are written through Author's own parcel
 * methods.
 */
package com.mellanix.mobile.shared.core.model.catalog

import android.os.Parcel
import android.os.Parcelable
import com.mellanix.mobile.shared.internal.ext.json.optAnyBoolean
import com.mellanix.mobile.shared.internal.ext.json.optAnyInt
import com.mellanix.mobile.shared.internal.ext.json.optAnyLong
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import java.util.Date
import org.json.JSONObject

data class Answer(
    val uuid: String?,
    val text: String?,
    val likesCount: Int,
    val dislikesCount: Int,
    val isFeaturedAnswer: Boolean,
    val addedAt: Date?,
    val author: Author?,
    val vote: Int?
): Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(text)
        dest.writeInt(likesCount)
        dest.writeInt(dislikesCount)
        // Booleans travel as 1 or 0, and createFromParcel treats any nonzero int as true.
        dest.writeInt(if (isFeaturedAnswer) 1 else 0)
        dest.writeSerializable(addedAt)
        // The marker tells createFromParcel whether to call Author.CREATOR; the author's fields
        // are written inline after it, with no wrapper.
        if (author == null) dest.writeInt(0)
        else{
            dest.writeInt(1)
            author!!.writeToParcel(dest, flags)
        }
        if (vote == null) dest.writeInt(0)
        else{
            dest.writeInt(1)
            dest.writeInt(vote)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Answer> {
            override fun createFromParcel(source: Parcel): Answer {
                // The arguments are read in the same order writeToParcel wrote them, so reordering
                // either side shifts every later read.
                return Answer(
                        source.readString(),
                        source.readString(),
                        source.readInt(),
                        source.readInt(),
                        source.readInt() != 0,
                        source.readSerializable() as Date?,
                        if (source.readInt() == 0) null else Author.CREATOR.createFromParcel(source),
                        if (source.readInt() == 0) null else source.readInt())
            }

            override fun newArray(size: Int): Array<Answer?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/**
 * A null receiver gives null. Missing helpful_yes or helpful_no keys give 0, and vote stays null
 * when there is no "voted" object. For example, an added_at of 1500 becomes Date(1500000) in
 * milliseconds.
 */
fun JSONObject?.toAnswer(): Answer? = if (this == null) null else Answer(
        optNullableString("question_answer_uuid"),
        optNullableString("text_html"),
        optInt("helpful_yes"),
        optInt("helpful_no"),
        optAnyBoolean("is_featured_answer", false),
        // "added_at" is given in seconds
        optAnyLong("added_at")?.let{ Date(it * 1000) },
        optJSONObject("author").toAuthor(),
        optJSONObject("voted")?.optAnyInt("helpful")
)
