/*
 * Wraps a Brand so Android can pass it in a Parcel, writing its fields in one fixed order and
 * reading them back in that same order. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection and hand it to the static write or read. Those methods pass the same
 * collection to Image$$Parcelable for every image, so keys stay shared across one parcel. A Brand
 * already seen in that collection is written as just its integer key and is read back as the
 * instance built earlier. Any change to write must be mirrored in read, or every later value is
 * misread.
 */
package com.telvovel.opcart.commons.legacy.models.brands;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvovel.opcart.commons.legacy.models.image.Image;
import com.telvovel.opcart.commons.legacy.models.image.Image$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Brand$$Parcelable implements Parcelable, ParcelWrapper<Brand> {

    /**
     * The wrapped Brand, which writeToParcel serializes and getParcel hands back after a read.
     */
    private Brand brand$$0;

    public Brand$$Parcelable(Brand brand$$2) {
        brand$$0 = brand$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(brand$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * The first int written is always an identity key. A Brand already in identityMap$$0 gets only
     * that key and no fields, so the reader can look up the instance it built earlier.
     */
    public static void write(Brand brand$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(brand$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put registers the Brand and returns its new key, which read later uses to map the
            // key back to the rebuilt object.
            parcel$$1.writeInt(identityMap$$0.put(brand$$1));
            parcel$$1.writeString(brand$$1.orderableCount);
            // The nullable Boolean takes either one or two ints: -1 alone for null, otherwise 1
            // followed by 1 or 0. For example, false is written as 1 then 0.
            if (brand$$1.featured == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(brand$$1.featured ? 1 : 0);
            }
            // A null list is marked by size -1, which read turns back into null. An empty list
            // writes 0 and no elements.
            if (brand$$1.images == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(brand$$1.images.size());
                for (Image image$$2 : brand$$1.images) {
                    Image$$Parcelable.write(image$$2, parcel$$1, flags, identityMap$$0);
                }
            }
            parcel$$1.writeString(brand$$1.brandId);
            parcel$$1.writeString(brand$$1.fullName);
            parcel$$1.writeInt(brand$$1.weight);
            parcel$$1.writeString(brand$$1.shortName);
            parcel$$1.writeString(brand$$1.url);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Brand getParcel() {
        return brand$$0;
    }

    public static final Creator<Brand$$Parcelable> CREATOR = new Creator<Brand$$Parcelable>() {

        @Override
        public Brand$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Brand$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Brand$$Parcelable[] newArray(int size) {
            return new Brand$$Parcelable[size];
        }
    };

    /**
     * Reverses write field by field. It must consume exactly the ints and strings write emitted,
     * in the same order.
     */
    public static Brand read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A key that is still reserved means this Brand is still being built higher up the
            // same read, so returning it would hand out an unfinished object; the read throws
            // instead.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Brand) identityMap$$1.get(identity$$1);
        } else {
            // The new Brand is stored under a reserved key before any field is read. It is stored
            // under the key taken from the parcel only once it is complete.
            int reserve$$ = identityMap$$1.reserve();
            Brand brand$$3 = new Brand();
            identityMap$$1.put(reserve$$, brand$$3);
            brand$$3.orderableCount = parcel$$3.readString();
            // The second readInt runs only when the marker is not negative, matching the one or
            // two ints write emitted.
            brand$$3.featured = parcel$$3.readInt() < 0
                ? null : parcel$$3.readInt() == 1;
            int size$$0 = parcel$$3.readInt();
            // With size -1 the list stays null and the loop body never runs, since 0 < -1 is
            // false.
            ArrayList<Image> list$$0 = size$$0 < 0 ? null : new ArrayList<Image>(size$$0);
            for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
                list$$0.add(Image$$Parcelable.read(parcel$$3, identityMap$$1));
            }
            brand$$3.images = list$$0;
            brand$$3.brandId = parcel$$3.readString();
            brand$$3.fullName = parcel$$3.readString();
            brand$$3.weight = parcel$$3.readInt();
            brand$$3.shortName = parcel$$3.readString();
            brand$$3.url = parcel$$3.readString();
            // Maps the parcel's key to the finished Brand, so a later occurrence of that key in
            // the same parcel returns this instance.
            identityMap$$1.put(identity$$1, brand$$3);
            return brand$$3;
        }
    }

}
