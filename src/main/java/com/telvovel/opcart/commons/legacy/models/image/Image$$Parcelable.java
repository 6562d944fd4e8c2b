/*
 * Writes an Image into a Parcel and rebuilds it. After the identity key come variantId, then type,
 * then the inherited name, title and url. A key already met under the same IdentityCollection
 * stands for the whole object, so a repeat costs one int and reads back as the identical instance.
 */
package com.telvovel.opcart.commons.legacy.models.image;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Image. write and read keep the same field order, because a
 * Parcel is read back by position.
 */
public class Image$$Parcelable implements Parcelable, ParcelWrapper<Image> {

    /**
     * Android locates this public field to restore the wrapper. A new map per restore keeps keys
     * local to one Parcel.
     */
    public static final Parcelable.Creator<Image$$Parcelable> CREATOR = new Parcelable.Creator<Image$$Parcelable>() {
        @Override
        public Image$$Parcelable createFromParcel(Parcel parcel) {
            return new Image$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Image$$Parcelable[] newArray(int size) {
            return new Image$$Parcelable[size];
        }
    };

    private Image image$$0;

    public Image$$Parcelable(Image image) {
        image$$0 = image;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(image$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Image image, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(image);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(image));
            // variantId goes first as an int, so read must also take an int first. The inherited
            // UrlItem fields follow, so a field added to UrlItem needs adding here as well as in
            // UrlItem$$Parcelable.
            parcel.writeInt(image.variantId);
            parcel.writeString(image.type);
            parcel.writeString(image.name);
            parcel.writeString(image.title);
            parcel.writeString(image.url);
        }
    }

    public static Image read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Image) identityMap.get(identity);
        }
        // The Image is stored under a reserved slot before reading. A key found still reserved on
        // entry makes read throw rather than return a partly filled object.
        int reservation = identityMap.reserve();
        Image image = new Image();
        identityMap.put(reservation, image);
        image.variantId = parcel.readInt();
        image.type = parcel.readString();
        image.name = parcel.readString();
        image.title = parcel.readString();
        image.url = parcel.readString();
        identityMap.put(identity, image);
        return image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Image getParcel() {
        return image$$0;
    }
}
