/*
 * Lets an Images object be written to and read from an Android Parcel, tracking object identity so
 * that each instance is written once. write and read walk the same steps in the same order: one
 * int handle, then the thumb through Thumb$$Parcelable. Each top-level parcel gets a fresh
 * IdentityCollection, so shared references are only recognised within that one parcel.
 */
package com.telvovel.opcart.commons.legacy.models.deals;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Images$$Parcelable implements Parcelable, ParcelWrapper<com.telvovel.opcart.commons.legacy.models.deals.Images> {

    private com.telvovel.opcart.commons.legacy.models.deals.Images images;

    public static final Parcelable.Creator<Images$$Parcelable> CREATOR = new Parcelable.Creator<Images$$Parcelable>() {
        @Override
        public Images$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection per parcel, so handles written by writeToParcel line up
            // with the ones read here.
            return new Images$$Parcelable(Images$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Images$$Parcelable[] newArray(int size) {
            return new Images$$Parcelable[size];
        }
    };

    public Images$$Parcelable(Images images) {
        this.images = images;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(images, parcel, flags, new IdentityCollection());
    }

    public static void write(Images images, Parcel parcel, int i, IdentityCollection identityCollection) {
        // getKey returns -1 for an instance not yet written; any other value is its earlier
        // handle.
        int handle = identityCollection.getKey(images);
        if (handle != -1) {
            // Writing only the handle makes a second occurrence of the same Images, for example
            // one reached twice from a shared parent, read back as the same instance.
            parcel.writeInt(handle);
            return;
        }
        // The instance is registered before its thumb is written, so a reference back to it from
        // inside the thumb finds a handle instead of recursing.
        parcel.writeInt(identityCollection.put(images));
        Thumb$$Parcelable.write(images.thumb, parcel, i, identityCollection);
    }

    @Override
    public Images getParcel() {
        return images;
    }

    public static com.telvovel.opcart.commons.legacy.models.deals.Images read(Parcel parcel, IdentityCollection identityCollection) {
        int handle = parcel.readInt();
        // A known handle means this instance was already read or is being read.
        if (identityCollection.containsKey(handle)) {
            // A reserved handle belongs to an instance still under construction, so returning it
            // would hand back a half-built object; reading stops instead.
            if (identityCollection.isReserved(handle)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.telvovel.opcart.commons.legacy.models.deals.Images) identityCollection.get(handle);
        }
        // The reservation marks the slot as in progress while the thumb is read, which lets the
        // loop check above catch cycles.
        int reservation = identityCollection.reserve();
        Images images = new Images();
        identityCollection.put(reservation, images);
        images.thumb = Thumb$$Parcelable.read(parcel, identityCollection);
        // Storing under the handle from the parcel lets later occurrences of the same handle
        // return this instance.
        identityCollection.put(handle, images);
        return images;
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors.
        return 0;
    }
}
