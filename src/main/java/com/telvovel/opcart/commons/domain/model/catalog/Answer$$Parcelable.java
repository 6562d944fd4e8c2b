/*
 * Lets an Answer cross an Android Parcel by writing and reading its bean properties in one fixed
 * order. The static write and read methods share an IdentityCollection for a whole pass. An object
 * met again in that pass is sent as its integer key alone and comes back as the same instance. The
 * nested author goes through Author$$Parcelable with that same collection, so its values sit
 * inline between the featured flag and the dislikes count.
 */
package com.telvovel.opcart.commons.domain.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Answer$$Parcelable
    implements Parcelable, ParcelWrapper<com.telvovel.opcart.commons.domain.model.catalog.Answer>
{

    private Answer answer$$0;
    public final static Creator<Answer$$Parcelable> CREATOR = new Creator<Answer$$Parcelable>() {


        public Answer$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts a fresh IdentityCollection, so keys written into other
            // parcels never resolve here.
            return new Answer$$Parcelable(Answer$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Answer$$Parcelable[] newArray(int size) {
            return new Answer$$Parcelable[size] ;
        }

    }
    ;

    public Answer$$Parcelable(com.telvovel.opcart.commons.domain.model.catalog.Answer answer$$3) {
        answer$$0 = answer$$3;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(answer$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes either a back-reference or the full record; a full record starts with the new key
     * from put, then the fields in exactly the order read consumes them.
     */
    public static void write(com.telvovel.opcart.commons.domain.model.catalog.Answer answer$$4, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(answer$$4);
        // A key other than -1 means this answer was already written in this pass, so only that key
        // goes out.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(answer$$4));
            parcel.writeInt(answer$$4.getLikesCount());
            parcel.writeSerializable(answer$$4.getAddedAt());
            parcel.writeInt((answer$$4.isFeaturedAnswer()?1 : 0));
            Author$$Parcelable.write(answer$$4.getAuthor(), parcel, flags, identityCollection);
            parcel.writeInt(answer$$4.getDislikesCount());
            parcel.writeString(answer$$4.getText());
            parcel.writeString(answer$$4.getUuid());
            // Vote is nullable, so a marker comes first: -1 for null, or 1 followed by the value;
            // read treats any negative marker as null.
            if (answer$$4.getVote() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(answer$$4 .getVote());
            }
        }
    }

    public static com.telvovel.opcart.commons.domain.model.catalog.Answer read(Parcel parcel, IdentityCollection identityCollection) {
        Answer answer$$1;
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A key that is still only reserved means an object is being rebuilt from inside its
            // own construction, and reading stops with an exception.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            answer$$1 = (Answer) identityCollection.get(identity);
        } else {
            // The empty answer is registered under a reserved key before any field is read, so the
            // collection already holds it while the nested author is read.
            int key = identityCollection.reserve();
            answer$$1 = new Answer();
            identityCollection.put(key, answer$$1);
            answer$$1.setLikesCount(parcel.readInt());
            answer$$1.setAddedAt(((java.util.Date)(parcel.readSerializable())));
            answer$$1.setFeaturedAnswer((parcel.readInt() == 1));
            answer$$1.setAuthor(Author$$Parcelable.read(parcel, identityCollection));
            answer$$1.setDislikesCount(parcel.readInt());
            answer$$1.setText(parcel.readString());
            answer$$1.setUuid(parcel.readString());
            java.lang.Integer vote;
            if (parcel.readInt() < 0) {
                vote = null;
            } else {
                vote = Integer.valueOf(parcel.readInt());
            }
            answer$$1.setVote(vote);
            // Also files the answer under the key read from the parcel, so later back-references
            // carrying that key return this same instance.
            identityCollection.put(identity, answer$$1);
        }
        return answer$$1;
    }

    public com.telvovel.opcart.commons.domain.model.catalog.Answer getParcel() {
        return answer$$0;
    }

}
