/*
 * Lets a QnAGuestAuthor travel through an Android Parcel using Parceler's identity tracking.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the static write
 * and read methods. Those two must stay in step: an identity int first, then display name, state,
 * email and country id in that exact order. An instance met again within the same collection is
 * written as its identity alone and is read back as the same object.
 */
package com.telvovel.mobileapp.qna.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class QnAGuestAuthor$$Parcelable implements Parcelable, ParcelWrapper<QnAGuestAuthor> {
    private QnAGuestAuthor qnAGuestAuthor$$0;

    @SuppressWarnings("UnusedDeclaration")
    public static final Parcelable.Creator<QnAGuestAuthor$$Parcelable> CREATOR = new Creator<QnAGuestAuthor$$Parcelable>() {
        public QnAGuestAuthor$$Parcelable createFromParcel(Parcel parcel) {
            return new QnAGuestAuthor$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public QnAGuestAuthor$$Parcelable[] newArray(int size) {
            return new QnAGuestAuthor$$Parcelable[size];
        }
    };

    public QnAGuestAuthor$$Parcelable(QnAGuestAuthor qnAGuestAuthor$$2) {
        qnAGuestAuthor$$0 = qnAGuestAuthor$$2;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(qnAGuestAuthor$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(QnAGuestAuthor qnAGuestAuthor, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 for an instance not yet written. Otherwise only its identity goes out,
        // so the reader can return the object it already built.
        int identity = identityCollection.getKey(qnAGuestAuthor);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the instance and returns its new identity, which precedes the fields
            // so read can key the rebuilt object by it.
            parcel.writeInt(identityCollection.put(qnAGuestAuthor));
            // read must consume values in this exact sequence, because reordering either side
            // would put values into the wrong fields.
            parcel.writeString(qnAGuestAuthor.getDisplayName());
            parcel.writeString(qnAGuestAuthor.getState());
            parcel.writeString(qnAGuestAuthor.getEmail());
            parcel.writeInt(qnAGuestAuthor.getCountryId());
        }
    }

    public static QnAGuestAuthor read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A reserved identity means this object is still being built further up the same read,
            // so returning it would hand back a half-filled instance.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (QnAGuestAuthor) identityCollection.get(identity);
        } else {
            // Reserving and storing the empty object before its fields are read lets a nested
            // reference to it be detected. Afterwards it is also stored under the identity read
            // from the parcel.
            int reservedIdentity = identityCollection.reserve();
            QnAGuestAuthor qnAGuestAuthor = new QnAGuestAuthor();
            identityCollection.put(reservedIdentity, qnAGuestAuthor);
            qnAGuestAuthor.setDisplayName(parcel.readString());
            qnAGuestAuthor.setState(parcel.readString());
            qnAGuestAuthor.setEmail(parcel.readString());
            qnAGuestAuthor.setCountryId(parcel.readInt());
            identityCollection.put(identity, qnAGuestAuthor);
            return qnAGuestAuthor;
        }
    }

    public int describeContents() {
        // 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

    public QnAGuestAuthor getParcel() {
        return qnAGuestAuthor$$0;
    }
}
