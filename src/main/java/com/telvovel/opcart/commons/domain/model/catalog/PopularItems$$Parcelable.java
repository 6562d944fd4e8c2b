/*
 * Moves a PopularItems through an Android Parcel as an identity number, then the title, then the
 * item count followed by each item. Items are written by PopularItems$Item$$Parcelable using the
 * same identity table. PageDetails$$Parcelable calls the static write and read directly for a
 * page's popular items. writeToParcel and CREATOR are used when a PopularItems is parceled on its
 * own. read must take values in the order write produced them.
 */
package com.telvovel.opcart.commons.domain.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PopularItems$$Parcelable
    implements Parcelable, ParcelWrapper<com.telvovel.opcart.commons.domain.model.catalog.PopularItems>
{

    /**
     * The wrapped instance; writeToParcel serializes it and getParcel returns it.
     */
    private com.telvovel.opcart.commons.domain.model.catalog.PopularItems popularItems$$1;
    public final static Parcelable.Creator<PopularItems$$Parcelable> CREATOR = new Creator<PopularItems$$Parcelable>() {


        public PopularItems$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new PopularItems$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public PopularItems$$Parcelable[] newArray(int size) {
            return new PopularItems$$Parcelable[size] ;
        }

    }
    ;

    public PopularItems$$Parcelable(com.telvovel.opcart.commons.domain.model.catalog.PopularItems popularItems$$2) {
        popularItems$$1 = popularItems$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh identity table per top-level parcel, matching the new one that createFromParcel
        // creates.
        write(popularItems$$1, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.telvovel.opcart.commons.domain.model.catalog.PopularItems popularItems$$2, Parcel parcel$$1, int flags, IdentityCollection identityMap$$2) {
        // A number already known for this object means it was written earlier in the parcel, so
        // only that number is written.
        int identity$$3 = identityMap$$2 .getKey(popularItems$$2);
        if (identity$$3 != -1) {
            parcel$$1 .writeInt(identity$$3);
            return ;
        }
        identity$$3 = identityMap$$2 .put(popularItems$$2);
        parcel$$1 .writeInt(identity$$3);
        parcel$$1 .writeString(popularItems$$2 .getTitle());
        // A null list becomes -1; the default Collections.emptyList() writes 0, and a list of five
        // items writes 5 followed by five item records.
        if (popularItems$$2 .getItems() == null) {
            parcel$$1 .writeInt(-1);
        } else {
            parcel$$1 .writeInt(popularItems$$2 .getItems().size());
            for (com.telvovel.opcart.commons.domain.model.catalog.PopularItems.Item item$$0 : popularItems$$2 .getItems()) {
                // Passing the shared table lets an Item that appears twice be stored once and
                // referred to by number afterwards.
                com.telvovel.opcart.commons.domain.model.catalog.PopularItems$Item$$Parcelable.write(item$$0, parcel$$1, flags, identityMap$$2);
            }
        }
    }

    public static com.telvovel.opcart.commons.domain.model.catalog.PopularItems read(Parcel parcel$$4, IdentityCollection identityMap$$3) {
        // Reads the identity int first; a known number returns the instance already rebuilt, and a
        // still-reserved one means a construction loop, so reading stops.
        int identity$$4 = parcel$$4 .readInt();
        if (identityMap$$3 .containsKey(identity$$4)) {
            if (identityMap$$3 .isReserved(identity$$4)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.telvovel.opcart.commons.domain.model.catalog.PopularItems) identityMap$$3 .get(identity$$4));
        }
        // Registering the new object before reading its fields lets nested items that refer back
        // to it get this same instance.
        int identity$$5 = identityMap$$3 .reserve();
        com.telvovel.opcart.commons.domain.model.catalog.PopularItems popularItems$$3 = new PopularItems();
        identityMap$$3 .put(identity$$5, popularItems$$3);
        popularItems$$3 .setTitle(parcel$$4 .readString());
        int int$$0 = parcel$$4 .readInt();
        List<com.telvovel.opcart.commons.domain.model.catalog.PopularItems.Item> linkedList$$0;
        // -1 restores null, which PopularItems.isEmpty treats as empty.
        if (int$$0 < 0) {
            linkedList$$0 = null;
        } else {
            // The restored list is a mutable ArrayList, even for a count of 0, whereas a freshly
            // built PopularItems holds an immutable empty list.
            linkedList$$0 = new ArrayList<com.telvovel.opcart.commons.domain.model.catalog.PopularItems.Item>(int$$0);
            for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                com.telvovel.opcart.commons.domain.model.catalog.PopularItems.Item item$$1 = PopularItems$Item$$Parcelable.read(parcel$$4, identityMap$$3);
                linkedList$$0 .add(item$$1);
            }
        }
        popularItems$$3 .setItems(linkedList$$0);
        // Stores the object under the parcel's own identity number, so later back-references
        // resolve to it.
        identityMap$$3 .put(identity$$4, popularItems$$3);
        return popularItems$$3;
    }

    public int describeContents() {
        return  0;
    }

    public com.telvovel.opcart.commons.domain.model.catalog.PopularItems getParcel() {
        return popularItems$$1;
    }

}
