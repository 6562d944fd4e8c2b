/*
 * Holds one catalog question with its answers, best answer, author and time added, and moves it
 * across Android parcels or builds it from a JSON object. The parcel constructor and writeToParcel
 * must handle fields in the same order, because a parcel is read by position and carries no field
 * names. Each nullable nested value is preceded by an int flag, 0 for null and 1 for present, and
 * the reader checks that flag before calling the matching CREATOR.
 */
package com.mellanix.mobile.shared.core.model.catalog

import android.os.Parcel
import android.os.Parcelable
import com.mellanix.mobile.shared.internal.ext.json.optAnyLong
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import java.util.Date
import org.json.JSONObject

data class Question
(
  val uuid: String?,
  val text: String?,
  val answersCount: Int,

  var answers: List<Answer>? = emptyList(),
  val bestAnswer: Answer?,
  val addedAt: Date?,
  val author: Author?) : Parcelable
{
    // Reads back what writeToParcel wrote; for answers a 0 flag gives null, otherwise the next int
    // is the count, so flag 1 and count 2 are followed by two Answer records read in turn.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null
        else parcel.readInt().let { count ->
                                            val result = ArrayList<Answer>(count)
                                            for (i in 0 until count)
                                            {
                                                result.add(Answer.CREATOR.createFromParcel(parcel))
                                            }
                                            result
        },
        if (parcel.readInt() == 0) null else Answer.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as Date?,
        if (parcel.readInt() == 0) null else Author.CREATOR.createFromParcel(parcel)
                                                         ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int)
    {
        out.writeString(uuid)
        out.writeString(text)
        out.writeInt(answersCount)
        answers.also { it ->
            if (it == null) out.writeInt(0)
            else
            {
                out.writeInt(1)

                // The size goes first so the reader can presize its list and know how many Answer
                // records follow.
                out.writeInt(it.size)
                it.forEach { it.writeToParcel(out, flags) }
            }
        }

        bestAnswer.also {
            if (it == null) out.writeInt(0)
            else
            {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }

        // Written as a Serializable, null allowed, and read back with readSerializable and a cast
        // to Date.
        out.writeSerializable(addedAt)

        author.also {
            if (it == null) out.writeInt(0)
            else
            {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            return Question(parcel)
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Returns null for a null object; answers are not read from JSON, so they keep the empty default,
 * and answersCount is 0 when the key is missing. added_at holds seconds, so 1700 becomes
 * Date(1700000) in milliseconds.
 */
fun JSONObject?.toQuestion() : Question? = if (this == null) null else Question(
    uuid = this.optNullableString("question_uuid"),
    text = this.optNullableString("text"),
    bestAnswer = this.optJSONObject("best_answer").toAnswer(),
    addedAt = this.optAnyLong("added_at")?.let{ Date(it * 1000) },
    author = this.optJSONObject("author").toAuthor(),
    answersCount = this.optInt("answers_count")
)
