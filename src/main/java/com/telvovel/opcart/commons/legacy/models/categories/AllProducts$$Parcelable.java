/*
 * Lets an AllProducts travel in an Android Parcel. It writes the total, the filtered count, the
 * product list and the facets in one fixed order and reads them back in that order. Unlike the
 * Brand and Category wrappers, it goes through the bean getters and setters. Products go to
 * Product$$Parcelable and facets to Facets$$Parcelable with the same IdentityCollection, so
 * identity keys are shared across the whole object graph of one parcel.
 */
package com.telvovel.opcart.commons.legacy.models.categories;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvovel.opcart.commons.legacy.models.product.Product;
import com.telvovel.opcart.commons.legacy.models.product.Product$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AllProducts$$Parcelable implements Parcelable, ParcelWrapper<AllProducts> {

    /**
     * The wrapped AllProducts, which writeToParcel serializes and getParcel hands back after a
     * read.
     */
    private AllProducts allProducts$$0;

    public AllProducts$$Parcelable(AllProducts allProducts$$2) {
        allProducts$$0 = allProducts$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(allProducts$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * The first int is always an identity key. Either it is an existing key and the record ends
     * there, or it is a fresh key from put followed by all fields.
     */
    public static void write(AllProducts allProducts$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(allProducts$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(allProducts$$1));
            parcel$$1.writeInt(allProducts$$1.getTotal());
            parcel$$1.writeInt(allProducts$$1.getFiltered());
            // A null product list is written as size -1, and an empty list as 0 with no elements.
            if (allProducts$$1.getProducts() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(allProducts$$1.getProducts().size());
                for (Product product$$2 : allProducts$$1.getProducts()) {
                    Product$$Parcelable.write(product$$2, parcel$$1, flags, identityMap$$0);
                }
            }
            // Facets are written last, so read must call Facets$$Parcelable.read only after
            // consuming every product.
            Facets$$Parcelable.write(allProducts$$1.getFacets(), parcel$$1, flags, identityMap$$0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public AllProducts getParcel() {
        return allProducts$$0;
    }

    public static final Creator<AllProducts$$Parcelable> CREATOR = new Creator<AllProducts$$Parcelable>() {

        @Override
        public AllProducts$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new AllProducts$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public AllProducts$$Parcelable[] newArray(int size) {
            return new AllProducts$$Parcelable[size];
        }
    };

    /**
     * Mirrors write: it reads the identity key, then the total, the filtered count, the products
     * and the facets, in that order.
     */
    public static AllProducts read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved key means this AllProducts is still being built higher up the same read,
            // so the read throws rather than returning an unfinished object.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AllProducts) identityMap$$1.get(identity$$1);
        } else {
            // The instance is registered under a reserved key before any nested product or facets
            // read runs. It gets its parcel key only once complete.
            int reserve$$ = identityMap$$1.reserve();
            AllProducts allProducts$$3 = new AllProducts();
            identityMap$$1.put(reserve$$, allProducts$$3);
            allProducts$$3.setTotal(parcel$$3.readInt());
            allProducts$$3.setFiltered(parcel$$3.readInt());
            // Size -1 restores a null list while 0 gives an empty one, so setProducts receives the
            // same kind of value write saw.
            int size$$2 = parcel$$3.readInt();
            ArrayList<Product> list$$2;
            if (size$$2 < 0) {
                list$$2 = null;
            } else {
                list$$2 = new ArrayList<Product>(size$$2);
                for (int i$$1 = 0; i$$1 < size$$2; i$$1++) {
                    list$$2.add(Product$$Parcelable.read(parcel$$3, identityMap$$1));
                }
            }
            allProducts$$3.setProducts(list$$2);
            allProducts$$3.setFacets(Facets$$Parcelable.read(parcel$$3, identityMap$$1));
            // Maps the parcel's key to the finished object, so a later occurrence of that key
            // returns this instance.
            identityMap$$1.put(identity$$1, allProducts$$3);
            return allProducts$$3;
        }
    }

}
