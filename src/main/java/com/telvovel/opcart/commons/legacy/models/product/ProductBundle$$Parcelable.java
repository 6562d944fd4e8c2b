/*
 * Converts a ProductBundle to and from an Android Parcel field by field. The static write and read
 * share an IdentityCollection, so an instance met twice in one pass is encoded once, as a key. The
 * wrapper's instance methods plug this into the Parcelable contract, with a fresh collection for
 * each call. Read must consume values in exactly the order write emits them: image, original
 * price, free flag, parent flag, price, bundle id, variant id, variant name, url, cashback.
 */
package com.telvovel.opcart.commons.legacy.models.product;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProductBundle$$Parcelable
    implements Parcelable, ParcelWrapper<ProductBundle>
{

    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<ProductBundle$$Parcelable> CREATOR = new Creator<ProductBundle$$Parcelable>() {


        @Override
        public ProductBundle$$Parcelable createFromParcel(Parcel parcel) {
            return new ProductBundle$$Parcelable(read(parcel, new IdentityCollection()));
        }


        @Override
        public ProductBundle$$Parcelable[] newArray(int size) {
            return new ProductBundle$$Parcelable[size] ;
        }

    };
    private ProductBundle productBundle$$0;

    public ProductBundle$$Parcelable(ProductBundle productBundle$$2) {
        super();
        productBundle$$0 = productBundle$$2;
    }

    @Override
    public ProductBundle getParcel() {
        return productBundle$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new identity table for each top-level write means keys restart for every parcel.
        write(productBundle$$0, parcel$$0, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static void write(ProductBundle productBundle$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection) {
        int id$$0 = identityCollection.getKey(productBundle$$1);
        // Already written in this pass, so only its key is emitted, as a back-reference.
        if (id$$0!= -1) {
            parcel$$1.writeInt(id$$0);
        } else {
            parcel$$1.writeInt(identityCollection.put(productBundle$$1));
            parcel$$1.writeString(productBundle$$1.image);
            parcel$$1.writeDouble(productBundle$$1.originalPrice);
            // Booleans travel as ints, 1 for true and 0 for false.
            parcel$$1.writeInt(productBundle$$1.isFree ? 1 : 0);
            parcel$$1.writeInt(productBundle$$1.mIsParent ? 1 : 0);
            // price and cashback are floats while originalPrice is a double, so each uses the
            // matching Parcel call and the reads must mirror these types.
            parcel$$1.writeFloat(productBundle$$1.price);
            parcel$$1.writeInt(productBundle$$1.bundleId);
            parcel$$1.writeInt(productBundle$$1.variantId);
            parcel$$1.writeString(productBundle$$1.variantName);
            parcel$$1.writeString(productBundle$$1.url);
            parcel$$1.writeFloat(productBundle$$1.cashback);
        }
    }

    public static ProductBundle read(Parcel parcel$$2, IdentityCollection identityCollection) {
        int id$$1 = parcel$$2.readInt();
        if (identityCollection.containsKey(id$$1)) {
            // A reserved key means the object is still being built, so returning it would hand out
            // a half-read instance.
            if (identityCollection.isReserved(id$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ProductBundle) identityCollection.get(id$$1));
        } else {
            int id$$2 = identityCollection.reserve();
            ProductBundle productBundle$$3 = (new ProductBundle());
            identityCollection.put(id$$2, productBundle$$3);
            productBundle$$3 .image = parcel$$2.readString();
            productBundle$$3 .originalPrice = parcel$$2.readDouble();
            int boolean$$0 = parcel$$2.readInt();
            // Only the value 1 reads back as true; any other int gives false.
            productBundle$$3 .isFree = boolean$$0 == 1;
            int boolean$$1 = parcel$$2.readInt();
            productBundle$$3 .mIsParent = boolean$$1 == 1;
            productBundle$$3 .price = parcel$$2.readFloat();
            productBundle$$3 .bundleId = parcel$$2.readInt();
            productBundle$$3 .variantId = parcel$$2.readInt();
            productBundle$$3 .variantName = parcel$$2.readString();
            productBundle$$3 .url = parcel$$2.readString();
            productBundle$$3 .cashback = parcel$$2.readFloat();
            // Filed under the parcel's key, so later back-references within this read return this
            // instance.
            identityCollection.put(id$$1, productBundle$$3);
            return productBundle$$3;
        }
    }
}
