/*
 * Sends a Youtube item through an Android Parcel and restores it. writeToParcel and
 * CREATOR.createFromParcel each begin with a new IdentityCollection and delegate to the static
 * write and read. Those two methods accept a shared collection, which lets repeated references
 * within one parcel collapse to a single id and come back as one object. Field order on the wire
 * is id, duration, name, title, url. read depends on that exact order, so any field change must be
 * made in both methods together.
 */
package com.telvovel.opcart.commons.legacy.models.product;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Youtube$$Parcelable
    implements Parcelable, ParcelWrapper<com.telvovel.opcart.commons.legacy.models.product.Youtube>
{

    private com.telvovel.opcart.commons.legacy.models.product.Youtube youtube$$0;

    public Youtube$$Parcelable(com.telvovel.opcart.commons.legacy.models.product.Youtube youtube$$2) {
        youtube$$0 = youtube$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(youtube$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.telvovel.opcart.commons.legacy.models.product.Youtube youtube$$2, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // A result of -1 means this object is new to the collection. Any other value means it was
        // written before, and only that id is emitted.
        int identity$$0 = identityMap$$0.getKey(youtube$$2);
        if (identity$$0 != (-1)) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // The id assigned by put goes out first, ahead of the four fields, mirroring the first
            // readInt in read.
            parcel$$1 .writeInt(identityMap$$0.put(youtube$$2));
            parcel$$1 .writeInt(youtube$$2.mDurationSeconds);
            parcel$$1 .writeString(youtube$$2.name);
            parcel$$1 .writeString(youtube$$2.title);
            parcel$$1 .writeString(youtube$$2.url);
        }
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors or other special objects are inside.
        return  0;
    }

    @Override
    public com.telvovel.opcart.commons.legacy.models.product.Youtube getParcel() {
        return youtube$$0;
    }

    public static final Creator<com.telvovel.opcart.commons.legacy.models.product.Youtube$$Parcelable> CREATOR = new Creator<com.telvovel.opcart.commons.legacy.models.product.Youtube$$Parcelable>() {


        @Override
        public com.telvovel.opcart.commons.legacy.models.product.Youtube$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
            return new com.telvovel.opcart.commons.legacy.models.product.Youtube$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public com.telvovel.opcart.commons.legacy.models.product.Youtube$$Parcelable[] newArray(int size) {
            return new com.telvovel.opcart.commons.legacy.models.product.Youtube$$Parcelable[size];
        }
    };

    public static com.telvovel.opcart.commons.legacy.models.product.Youtube read(android.os.Parcel parcel$$1, IdentityCollection identityMap$$0) {
        int identity$$0 = parcel$$1 .readInt();
        // A previously seen id is answered with the existing instance rather than a new object. An
        // id whose entry is only reserved cannot be resolved and raises ParcelerRuntimeException.
        if (identityMap$$0 .containsKey(identity$$0)) {
            if (identityMap$$0 .isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.telvovel.opcart.commons.legacy.models.product.Youtube) identityMap$$0 .get(identity$$0));
        }
        // The new Youtube is placed under a reserved key before any field is read. After filling,
        // it is filed under the parcel's id.
        int key$$0 = identityMap$$0 .reserve();
        com.telvovel.opcart.commons.legacy.models.product.Youtube youtube$$1 = new com.telvovel.opcart.commons.legacy.models.product.Youtube();
        identityMap$$0 .put(key$$0, youtube$$1);
        youtube$$1.mDurationSeconds = parcel$$1 .readInt();
        youtube$$1.name = parcel$$1 .readString();
        youtube$$1.title = parcel$$1 .readString();
        youtube$$1.url = parcel$$1 .readString();
        identityMap$$0 .put(identity$$0, youtube$$1);
        return youtube$$1;
    }

}
