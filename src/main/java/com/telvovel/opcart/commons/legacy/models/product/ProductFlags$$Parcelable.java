/*
 * Converts a ProductFlags to and from an Android Parcel, carrying its list of after-options. The
 * static write and read encode each object as an int key followed, on first sight only, by its
 * fields. They pass a shared IdentityCollection down to the AfterOption wrapper so repeated
 * objects become back-references. The instance methods wrap one model for the Parcelable contract,
 * and read must consume ints in the same order write emitted them.
 */
package com.telvovel.opcart.commons.legacy.models.product;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProductFlags$$Parcelable
    implements Parcelable, ParcelWrapper<ProductFlags>
{

    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<ProductFlags$$Parcelable> CREATOR = new Creator<ProductFlags$$Parcelable>() {


        @Override
        public ProductFlags$$Parcelable createFromParcel(Parcel parcel) {
            return new ProductFlags$$Parcelable(read(parcel, new IdentityCollection()));
        }


        @Override
        public ProductFlags$$Parcelable[] newArray(int size) {
            return new ProductFlags$$Parcelable[size] ;
        }

    };
    private ProductFlags productFlags$$0;

    public ProductFlags$$Parcelable(ProductFlags productFlags$$2) {
        super();
        productFlags$$0 = productFlags$$2;
    }

    @Override
    public ProductFlags getParcel() {
        return productFlags$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh identity table per top-level write, so keys do not carry over between parcels.
        write(productFlags$$0, parcel$$0, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static void write(ProductFlags productFlags$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection) {
        int id$$0 = identityCollection.getKey(productFlags$$1);
        // Seen earlier in this pass, so only its key is written.
        if (id$$0!= -1) {
            parcel$$1.writeInt(id$$0);
        } else {
            parcel$$1.writeInt(identityCollection.put(productFlags$$1));
            // A null list is written as -1; otherwise the size comes first, then each AfterOption
            // record through its own wrapper with the same identity table. For example, one option
            // writes 1 and then that option's record.
            if (productFlags$$1.afterOptions == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(productFlags$$1.afterOptions.size());
                Iterator iterator = productFlags$$1.afterOptions.iterator();
                while (iterator.hasNext()) {
                    AfterOption afterOption$$0 = ((AfterOption) iterator.next());
                    AfterOption$$Parcelable.write(afterOption$$0, parcel$$1, flags, identityCollection);
                }
            }
        }
    }

    public static ProductFlags read(Parcel parcel$$2, IdentityCollection identityCollection) {
        int id$$1 = parcel$$2.readInt();
        if (identityCollection.containsKey(id$$1)) {
            if (identityCollection.isReserved(id$$1)) {
                // A reserved key points at an object whose fields are still being read, so handing
                // it back would expose a partly built instance.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ProductFlags) identityCollection.get(id$$1));
        } else {
            int id$$2 = identityCollection.reserve();
            ProductFlags productFlags$$3 = (new ProductFlags());
            identityCollection.put(id$$2, productFlags$$3);
            int int$$0 = parcel$$2.readInt();
            ArrayList<AfterOption> afterOptions$$0;

            // A negative count restores null rather than the empty list that the ProductFlags
            // field starts with.
            if (int$$0 < 0) {
                afterOptions$$0 = null;
            } else {
                afterOptions$$0 = (new ArrayList<AfterOption>(int$$0));
                for (int i$$1 = 0; i$$1 < int$$0; i$$1 ++) {
                    AfterOption afterOption$$1 = AfterOption$$Parcelable.read(parcel$$2, identityCollection);
                    afterOptions$$0 .add(afterOption$$1);
                }
            }
            // Assigned directly to the field, replacing the default list from the no-arg
            // constructor.
            productFlags$$3 .afterOptions = afterOptions$$0;
            identityCollection.put(id$$1, productFlags$$3);
            return productFlags$$3;
        }
    }
}
