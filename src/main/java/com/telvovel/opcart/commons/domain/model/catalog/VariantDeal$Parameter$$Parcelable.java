/*
 * Moves a single VariantDeal.Parameter across an Android Parcel. It is used on its own through
 * writeToParcel and CREATOR, and also from VariantDeal$$Parcelable, which passes in its shared
 * IdentityCollection. An id is written first, followed by four fields in a fixed order that read
 * consumes in the same order. A Parameter already seen in the collection is written as its id
 * alone and read back as the same object.
 */
package com.telvovel.opcart.commons.domain.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VariantDeal$Parameter$$Parcelable
    implements Parcelable, ParcelWrapper<com.telvovel.opcart.commons.domain.model.catalog.VariantDeal.Parameter>
{

    private com.telvovel.opcart.commons.domain.model.catalog.VariantDeal.Parameter parameter$$0;

    public VariantDeal$Parameter$$Parcelable(com.telvovel.opcart.commons.domain.model.catalog.VariantDeal.Parameter parameter$$2) {
        parameter$$0 = parameter$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(parameter$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.telvovel.opcart.commons.domain.model.catalog.VariantDeal.Parameter parameter$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // A value other than -1 means this Parameter was already written in this call tree, so
        // only its id is written.
        int identity$$0 = identityMap$$0 .getKey(parameter$$1);
        if (identity$$0  != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put registers the instance and returns its new id, which read uses as the lookup
            // key.
            parcel$$1 .writeInt(identityMap$$0 .put(parameter$$1));
            parcel$$1 .writeString(parameter$$1 .getParameterKey());
            parcel$$1 .writeString(parameter$$1 .getText());
            com.telvovel.opcart.commons.domain.model.catalog.VariantDeal.Parameter.Type type$$0 = parameter$$1 .getType();
            // The type goes out as its constant name, or null. The inner lookup strings such as
            // "link" are not used here.
            parcel$$1 .writeString(((type$$0 == null)?null:type$$0 .name()));
            parcel$$1 .writeString(parameter$$1 .getUrl());
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.telvovel.opcart.commons.domain.model.catalog.VariantDeal.Parameter getParcel() {
        return parameter$$0;
    }

    public static com.telvovel.opcart.commons.domain.model.catalog.VariantDeal.Parameter read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        // A reserved id points back to an object still being built, which cannot be resolved, so
        // an exception is thrown; a finished id returns the stored instance.
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.telvovel.opcart.commons.domain.model.catalog.VariantDeal.Parameter) identityMap$$1 .get(identity$$1);
        }
        // Reserving and storing the empty object first marks it as under construction while its
        // fields are read.
        int key$$0 = identityMap$$1 .reserve();
        com.telvovel.opcart.commons.domain.model.catalog.VariantDeal.Parameter parameter$$3  = new com.telvovel.opcart.commons.domain.model.catalog.VariantDeal.Parameter();
        identityMap$$1 .put(key$$0, parameter$$3 );
        parameter$$3 .setParameterKey(parcel$$2 .readString());
        parameter$$3 .setText(parcel$$2 .readString());
        String type$$1 = parcel$$2 .readString();
        // Enum.valueOf needs an exact constant name, such as "Link", and throws
        // IllegalArgumentException for any other string.
        parameter$$3 .setType(((type$$1 == null)?null:((com.telvovel.opcart.commons.domain.model.catalog.VariantDeal.Parameter.Type) Enum.valueOf(com.telvovel.opcart.commons.domain.model.catalog.VariantDeal.Parameter.Type.class, type$$1))));
        parameter$$3 .setUrl(parcel$$2 .readString());
        // Stores the result under the parcel's id so that later references to it resolve to this
        // object.
        identityMap$$1 .put(identity$$1, parameter$$3 );
        return parameter$$3 ;
    }

    public final static Creator<VariantDeal$Parameter$$Parcelable>CREATOR = new Creator<VariantDeal$Parameter$$Parcelable>() {


        @Override
        public com.telvovel.opcart.commons.domain.model.catalog.VariantDeal$Parameter$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new com.telvovel.opcart.commons.domain.model.catalog.VariantDeal$Parameter$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public com.telvovel.opcart.commons.domain.model.catalog.VariantDeal$Parameter$$Parcelable[] newArray(int size$$0) {
            return new com.telvovel.opcart.commons.domain.model.catalog.VariantDeal$Parameter$$Parcelable[size$$0] ;
        }

    }
    ;

}
