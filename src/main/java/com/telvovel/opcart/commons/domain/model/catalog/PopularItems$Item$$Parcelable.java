/*
 * Moves a PopularItems.Item through an Android Parcel as an identity number followed by four
 * strings: image, name, type name and url. The items loops in PopularItems$$Parcelable call its
 * static write and read with a shared identity table. writeToParcel and CREATOR serve an Item
 * parceled alone. The enum travels as its constant name and is rebuilt with Enum.valueOf.
 */
package com.telvovel.opcart.commons.domain.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PopularItems$Item$$Parcelable
    implements Parcelable, ParcelWrapper<com.telvovel.opcart.commons.domain.model.catalog.PopularItems.Item>
{

    private com.telvovel.opcart.commons.domain.model.catalog.PopularItems.Item item$$1;
    public final static Parcelable.Creator<PopularItems$Item$$Parcelable> CREATOR = new Creator<PopularItems$Item$$Parcelable>() {


        public PopularItems$Item$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new PopularItems$Item$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public PopularItems$Item$$Parcelable[] newArray(int size) {
            return new PopularItems$Item$$Parcelable[size] ;
        }

    }
    ;

    public PopularItems$Item$$Parcelable(com.telvovel.opcart.commons.domain.model.catalog.PopularItems.Item item$$2) {
        item$$1 = item$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(item$$1, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.telvovel.opcart.commons.domain.model.catalog.PopularItems.Item item$$2, Parcel parcel$$1, int flags, IdentityCollection identityMap$$2) {
        // An Item already written in this parcel is written again only as its number, so shared
        // items stay one instance after reading.
        int identity$$3 = identityMap$$2 .getKey(item$$2);
        if (identity$$3 != -1) {
            parcel$$1 .writeInt(identity$$3);
            return ;
        }
        identity$$3 = identityMap$$2 .put(item$$2);
        parcel$$1 .writeInt(identity$$3);
        parcel$$1 .writeString(item$$2 .getImage());
        parcel$$1 .writeString(item$$2 .getName());
        com.telvovel.opcart.commons.domain.model.catalog.PopularItems.Type type$$0 = item$$2 .getType();
        // The enum goes out as name(), or as a null string when unset; Type.Category is written as
        // "Category".
        parcel$$1 .writeString((((type$$0 == null)?null:type$$0 .name())));
        parcel$$1 .writeString(item$$2 .getUrl());
    }

    /**
     * Mirrors write: identity int, then image, name, type and url, in that order.
     */
    public static com.telvovel.opcart.commons.domain.model.catalog.PopularItems.Item read(Parcel parcel$$4, IdentityCollection identityMap$$3) {
        int identity$$4 = parcel$$4 .readInt();
        if (identityMap$$3 .containsKey(identity$$4)) {
            if (identityMap$$3 .isReserved(identity$$4)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.telvovel.opcart.commons.domain.model.catalog.PopularItems.Item) identityMap$$3 .get(identity$$4));
        }
        // Reserving and filling the slot before the fields are read keeps back-references to this
        // Item pointing at one instance.
        int identity$$5 = identityMap$$3 .reserve();
        com.telvovel.opcart.commons.domain.model.catalog.PopularItems.Item item$$3 = new PopularItems.Item();
        identityMap$$3 .put(identity$$5, item$$3);
        item$$3 .setImage(parcel$$4 .readString());
        item$$3 .setName(parcel$$4 .readString());
        String string$$0 = parcel$$4 .readString();
        // Enum.valueOf needs the exact constant name and throws IllegalArgumentException for any
        // other text. It is not Type.lookup, which expects lowercase: "Category" gives Category
        // here, but lookup("Category") would give Unspecified.
        item$$3 .setType((((string$$0 == null)?null:((com.telvovel.opcart.commons.domain.model.catalog.PopularItems.Type)Enum.valueOf(com.telvovel.opcart.commons.domain.model.catalog.PopularItems.Type.class, string$$0)))));
        item$$3 .setUrl(parcel$$4 .readString());
        // Registers the finished Item under the number the writer stored.
        identityMap$$3 .put(identity$$4, item$$3);
        return item$$3;
    }

    public int describeContents() {
        return  0;
    }

    public com.telvovel.opcart.commons.domain.model.catalog.PopularItems.Item getParcel() {
        return item$$1;
    }

}
