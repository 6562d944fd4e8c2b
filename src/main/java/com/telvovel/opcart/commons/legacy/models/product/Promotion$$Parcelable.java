/*
 * Converts a Promotion to and from an Android Parcel, carrying its list of variant coupons. write
 * emits an int key and, only for an object not yet seen in this pass, the coupon count and each
 * coupon through the VariantCoupon wrapper. read mirrors that order and uses the same
 * IdentityCollection to turn repeated keys back into shared instances. The instance methods wrap
 * one Promotion for the Parcelable contract.
 */
package com.telvovel.opcart.commons.legacy.models.product;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Promotion$$Parcelable
    implements Parcelable, ParcelWrapper<Promotion>
{

    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<Promotion$$Parcelable> CREATOR = new Creator<Promotion$$Parcelable>() {


        @Override
        public Promotion$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel gets its own identity table, matching the fresh one used on
            // write.
            return new Promotion$$Parcelable(read(parcel, new IdentityCollection()));
        }


        @Override
        public Promotion$$Parcelable[] newArray(int size) {
            return new Promotion$$Parcelable[size] ;
        }

    };
    private Promotion promotion$$0;

    public Promotion$$Parcelable(Promotion promotion$$2) {
        super();
        promotion$$0 = promotion$$2;
    }

    @Override
    public Promotion getParcel() {
        return promotion$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(promotion$$0, parcel$$0, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static void write(Promotion promotion$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection) {
        int id$$0 = identityCollection.getKey(promotion$$1);
        // A promotion already written in this pass is emitted as its key only.
        if (id$$0!= -1) {
            parcel$$1.writeInt(id$$0);
        } else {
            parcel$$1.writeInt(identityCollection.put(promotion$$1));
            // Count -1 marks a null list and 0 an empty one; for example, three coupons give 3
            // followed by three coupon records.
            if (promotion$$1.coupon == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(promotion$$1.coupon.size());
                Iterator iterator = promotion$$1.coupon.iterator();
                while (iterator.hasNext()) {
                    VariantCoupon variantCoupon$$0 = ((VariantCoupon) iterator.next());
                    VariantCoupon$$Parcelable.write(variantCoupon$$0, parcel$$1, flags, identityCollection);
                }
            }
        }
    }

    public static Promotion read(Parcel parcel$$2, IdentityCollection identityCollection) {
        int id$$1 = parcel$$2.readInt();
        if (identityCollection.containsKey(id$$1)) {
            // A reserved key names an object still under construction, and reading cannot go on
            // without it.
            if (identityCollection.isReserved(id$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Promotion) identityCollection.get(id$$1));
        } else {
            int id$$2 = identityCollection.reserve();
            Promotion promotion$$3 = (new Promotion());
            identityCollection.put(id$$2, promotion$$3);
            int int$$0 = parcel$$2.readInt();
            ArrayList<VariantCoupon> coupon$$0;

            // Any negative count gives a null coupon list, matching a promotion whose list was
            // never set.
            if (int$$0 < 0) {
                coupon$$0 = null;
            } else {
                coupon$$0 = (new ArrayList<VariantCoupon>(int$$0));
                for (int i$$1 = 0; i$$1 < int$$0; i$$1 ++) {
                    VariantCoupon variantCoupon$$1 = VariantCoupon$$Parcelable.read(parcel$$2, identityCollection);
                    coupon$$0 .add(variantCoupon$$1);
                }
            }
            promotion$$3 .coupon = coupon$$0;
            // Registers the finished promotion under the parcel's key so later back-references
            // resolve to it.
            identityCollection.put(id$$1, promotion$$3);
            return promotion$$3;
        }
    }
}
