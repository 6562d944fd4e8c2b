/*
 * Lets a Category travel in an Android Parcel by writing its fields in a fixed order and reading
 * them back in the same order. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection, which write and read pass to Image$$Parcelable for every image. A Category
 * already written under the same collection is written as just its key and is read back as the
 * same instance. Nullable fields are prefixed with a marker int, so read must consume exactly what
 * write emitted.
 */
package com.telvovel.opcart.commons.legacy.models.categories;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvovel.opcart.commons.legacy.models.image.Image;
import com.telvovel.opcart.commons.legacy.models.image.Image$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Category$$Parcelable implements Parcelable, ParcelWrapper<Category> {

    /**
     * The wrapped Category, which writeToParcel serializes and getParcel hands back after a read.
     */
    private Category category$$0;

    public Category$$Parcelable(Category category$$2) {
        category$$0 = category$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(category$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * The first int is always an identity key. A repeated Category writes only that key, and a new
     * one gets a fresh key from put followed by its fields.
     */
    public static void write(Category category$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(category$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(category$$1));
            parcel$$1.writeString(category$$1.orderableCount);
            // featured is written as -1 alone when null, or as 1 followed by 1 or 0.
            if (category$$1.featured == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(category$$1.featured ? 1 : 0);
            }
            // A null image list is written as size -1, and an empty one as 0 with no elements.
            if (category$$1.images == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(category$$1.images.size());
                for (Image image$$2 : category$$1.images) {
                    Image$$Parcelable.write(image$$2, parcel$$1, flags, identityMap$$0);
                }
            }
            parcel$$1.writeString(category$$1.fullName);
            parcel$$1.writeString(category$$1.shortName);
            // categoryId is a nullable Integer and is written like featured: -1 alone for null, or
            // 1 then the id. For example, id 7 becomes 1 then 7.
            if (category$$1.categoryId == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(category$$1.categoryId);
            }
            parcel$$1.writeString(category$$1.url);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Category getParcel() {
        return category$$0;
    }

    public static final Creator<Category$$Parcelable> CREATOR = new Creator<Category$$Parcelable>() {

        @Override
        public Category$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Category$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Category$$Parcelable[] newArray(int size) {
            return new Category$$Parcelable[size];
        }
    };

    /**
     * Reverses write in the same order: key, orderableCount, featured, images, fullName,
     * shortName, categoryId, url.
     */
    public static Category read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved key means this Category is still being built higher up the same read, so
            // the read throws instead of returning a partial object.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Category) identityMap$$1.get(identity$$1);
        } else {
            // The Category is stored under a reserved key before its fields and images are read.
            // It is stored under its parcel key only once complete.
            int reserve$$ = identityMap$$1.reserve();
            Category category$$3 = new Category();
            identityMap$$1.put(reserve$$, category$$3);
            category$$3.orderableCount = parcel$$3.readString();
            category$$3.featured = parcel$$3.readInt() < 0
                ? null : parcel$$3.readInt() == 1;
            int size$$0 = parcel$$3.readInt();
            ArrayList<Image> list$$0 = size$$0 < 0 ? null : new ArrayList<Image>(size$$0);
            for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
                list$$0.add(Image$$Parcelable.read(parcel$$3, identityMap$$1));
            }
            category$$3.images = list$$0;
            category$$3.fullName = parcel$$3.readString();
            category$$3.shortName = parcel$$3.readString();
            // The id is read only after a non-negative marker, so a stored id of -1 still
            // round-trips; only the marker decides null.
            category$$3.categoryId = parcel$$3.readInt() < 0
                ? null : parcel$$3.readInt();
            category$$3.url = parcel$$3.readString();
            // Maps the parcel's key to the finished Category for later references in the same
            // parcel.
            identityMap$$1.put(identity$$1, category$$3);
            return category$$3;
        }
    }

}
