/*
 * Moves a VariantDeal across an Android Parcel by wrapping it. writeToParcel and CREATOR each
 * start a fresh IdentityCollection and hand it to the static write and read methods. The write
 * side gives each instance an id and puts out its fields in a fixed order. The read side must
 * consume them in exactly that order. Each Parameter in the list is handled by
 * VariantDeal$Parameter$$Parcelable with the same IdentityCollection, so a repeated instance is
 * written only once and comes back as one shared object.
 */
package com.telvovel.opcart.commons.domain.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VariantDeal$$Parcelable
    implements Parcelable, ParcelWrapper<com.telvovel.opcart.commons.domain.model.catalog.VariantDeal>
{

    private com.telvovel.opcart.commons.domain.model.catalog.VariantDeal variantDeal$$0;

    public VariantDeal$$Parcelable(com.telvovel.opcart.commons.domain.model.catalog.VariantDeal variantDeal$$2) {
        variantDeal$$0 = variantDeal$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new IdentityCollection per top-level write means instances are shared only within this
        // one call tree, not across separate parcels.
        write(variantDeal$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.telvovel.opcart.commons.domain.model.catalog.VariantDeal variantDeal$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an instance not yet seen; otherwise only its id is written, and read
        // maps that id back to the object it already built.
        int identity$$0 = identityMap$$0 .getKey(variantDeal$$1);
        if (identity$$0  != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // The id comes first so that read can look it up before any fields are read.
            parcel$$1 .writeInt(identityMap$$0 .put(variantDeal$$1));
            parcel$$1 .writeString(variantDeal$$1 .getBadgeColor());
            // A nullable Boolean takes a marker int: null writes -1 alone, TRUE writes 1 then 1,
            // FALSE writes 1 then 0.
            if (variantDeal$$1 .isCouponApplied() == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt((variantDeal$$1 .isCouponApplied()) ? 1 : 0);
            }
            parcel$$1 .writeString(variantDeal$$1 .getBadge());
            parcel$$1 .writeString(variantDeal$$1 .getDescription());
            parcel$$1 .writeString(variantDeal$$1 .getHeader());
            parcel$$1 .writeString(variantDeal$$1 .getText());
            com.telvovel.opcart.commons.domain.model.catalog.VariantDeal.Type type$$0 = variantDeal$$1 .getType();
            // The enum goes out as its constant name, or as a null string; read turns it back with
            // Enum.valueOf, so both sides must agree on constant names.
            parcel$$1 .writeString(((type$$0 == null)?null:type$$0 .name()));
            // A null list writes -1; otherwise the size is followed by each element. An empty list
            // writes 0 and reads back as an empty list, not null.
            if (variantDeal$$1 .getParameters() == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(variantDeal$$1 .getParameters().size());
                for (com.telvovel.opcart.commons.domain.model.catalog.VariantDeal.Parameter parameter : variantDeal$$1 .getParameters()) {
                    com.telvovel.opcart.commons.domain.model.catalog.VariantDeal$Parameter$$Parcelable.write(parameter, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            // These last strings must stay in the same order as the setter calls at the end of
            // read.
            parcel$$1 .writeString(variantDeal$$1 .getCouponCode());
            parcel$$1 .writeString(variantDeal$$1 .getTextColor());
            parcel$$1 .writeString(variantDeal$$1 .getDealDiscountAmountText());
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.telvovel.opcart.commons.domain.model.catalog.VariantDeal getParcel() {
        return variantDeal$$0;
    }

    public static com.telvovel.opcart.commons.domain.model.catalog.VariantDeal read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        // A known id is either finished, in which case the existing object is returned, or only
        // reserved. A reserved id means a loop back into an object still being built, so reading
        // stops.
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.telvovel.opcart.commons.domain.model.catalog.VariantDeal) identityMap$$1 .get(identity$$1);
        }
        // The new empty object is stored under a reserved key before its fields are read, so
        // nested reads see it as under construction.
        int key$$0 = identityMap$$1 .reserve();
        com.telvovel.opcart.commons.domain.model.catalog.VariantDeal variantDeal$$3  = new com.telvovel.opcart.commons.domain.model.catalog.VariantDeal();
        identityMap$$1 .put(key$$0, variantDeal$$3 );
        variantDeal$$3 .setBadgeColor(parcel$$2 .readString());
        int int$$0 = parcel$$2 .readInt();
        // A negative marker gives null; otherwise the next int decides, with 1 giving true and any
        // other value giving false.
        variantDeal$$3 .setCouponApplied(((int$$0 < 0)?null:(((parcel$$2 .readInt() == 1)?true:false))));
        variantDeal$$3 .setBadge(parcel$$2 .readString());
        variantDeal$$3 .setDescription(parcel$$2 .readString());
        variantDeal$$3 .setHeader(parcel$$2 .readString());
        variantDeal$$3 .setText(parcel$$2 .readString());
        String type$$1 = parcel$$2 .readString();
        // Enum.valueOf throws IllegalArgumentException for a name that is not a Type constant.
        variantDeal$$3 .setType(((type$$1 == null)?null:((com.telvovel.opcart.commons.domain.model.catalog.VariantDeal.Type) Enum.valueOf(com.telvovel.opcart.commons.domain.model.catalog.VariantDeal.Type.class, type$$1))));
        int int$$1 = parcel$$2 .readInt();
        ArrayList<com.telvovel.opcart.commons.domain.model.catalog.VariantDeal.Parameter> list$$0 = null;
        // A negative count gives a null list, and 0 gives an empty ArrayList.
        if (int$$1 >= 0) {
            list$$0  = new ArrayList<com.telvovel.opcart.commons.domain.model.catalog.VariantDeal.Parameter>(int$$1);
            for (int int$$2 = 0; int$$2 < int$$1; int$$2++) {
                com.telvovel.opcart.commons.domain.model.catalog.VariantDeal.Parameter parameter$$0 = com.telvovel.opcart.commons.domain.model.catalog.VariantDeal$Parameter$$Parcelable.read(parcel$$2, identityMap$$1);
                list$$0 .add(parameter$$0);
            }
        }
        variantDeal$$3 .setParameters(list$$0);
        variantDeal$$3 .setCouponCode(parcel$$2 .readString());
        variantDeal$$3 .setTextColor(parcel$$2 .readString());
        variantDeal$$3 .setDealDiscountAmountText(parcel$$2 .readString());
        // Also stores the finished object under the id from the parcel, so later references to
        // that id return this same instance.
        identityMap$$1 .put(identity$$1, variantDeal$$3 );
        return variantDeal$$3 ;
    }

    public final static Creator<VariantDeal$$Parcelable>CREATOR = new Creator<VariantDeal$$Parcelable>() {


        @Override
        public com.telvovel.opcart.commons.domain.model.catalog.VariantDeal$$Parcelable createFromParcel(Parcel parcel$$3) {
            // Each rebuild starts its own IdentityCollection, matching the one that writeToParcel
            // started.
            return new com.telvovel.opcart.commons.domain.model.catalog.VariantDeal$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public com.telvovel.opcart.commons.domain.model.catalog.VariantDeal$$Parcelable[] newArray(int size$$0) {
            return new com.telvovel.opcart.commons.domain.model.catalog.VariantDeal$$Parcelable[size$$0] ;
        }

    }
    ;

}
