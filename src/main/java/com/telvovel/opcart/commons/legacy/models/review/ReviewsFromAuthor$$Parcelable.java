/*
 * Lets a ReviewsFromAuthor travel in an Android Parcel by reading and writing its package-private
 * fields directly. The wrapper instance itself is tracked through IdentityCollection keys, so a
 * repeated occurrence is written as its key alone. The review list is framed by its length and
 * holds platform-parcelled ReviewResource items, followed by totalCount. read must consume the
 * values in exactly this order.
 */
package com.telvovel.opcart.commons.legacy.models.review;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellanix.mobile.shared.core.model.catalog.ReviewResource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ReviewsFromAuthor$$Parcelable implements Parcelable, ParcelWrapper<ReviewsFromAuthor> {


    public static final Parcelable.Creator<ReviewsFromAuthor$$Parcelable> CREATOR = new Parcelable.Creator<ReviewsFromAuthor$$Parcelable>() {
        public ReviewsFromAuthor$$Parcelable createFromParcel(Parcel parcel) {
            return new ReviewsFromAuthor$$Parcelable(ReviewsFromAuthor$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ReviewsFromAuthor$$Parcelable[] newArray(int size) {
            return new ReviewsFromAuthor$$Parcelable[size];
        }
    };
    private ReviewsFromAuthor reviewsFromAuthor$$0;

    public ReviewsFromAuthor$$Parcelable(ReviewsFromAuthor reviewsFromAuthor$$2) {
        reviewsFromAuthor$$0 = reviewsFromAuthor$$2;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(reviewsFromAuthor$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * For a new instance, writes the key, then the list length, or -1 for a null list, then each
     * review and finally totalCount. For example, two reviews and totalCount 40 give the key, 2,
     * the two parcelables, then 40.
     */
    public static void write(ReviewsFromAuthor reviewsFromAuthor$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(reviewsFromAuthor$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(reviewsFromAuthor$$1));
            if (reviewsFromAuthor$$1.reviewResources == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(reviewsFromAuthor$$1.reviewResources.size());
                Iterator<ReviewResource> iterator = reviewsFromAuthor$$1.reviewResources.iterator();
                while (iterator.hasNext()) {
                    // Each ReviewResource goes through writeParcelable outside the identity map,
                    // so the same review appearing twice is written twice.
                    parcel.writeParcelable(iterator.next(), flags);
                }
            }
            parcel.writeInt(reviewsFromAuthor$$1.totalCount);
        }
    }

    /**
     * An unknown key reserves a slot and registers a blank instance before the list is read, then
     * stores it under the key; a known, filled key returns the earlier instance.
     */
    public static ReviewsFromAuthor read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (!identityMap.containsKey(identity)) {
            int key0 = identityMap.reserve();
            ReviewsFromAuthor reviewsFromAuthor$$4 = new ReviewsFromAuthor();
            identityMap.put(key0, reviewsFromAuthor$$4);

            List<ReviewResource> reviewResources;
            int length0 = parcel.readInt();

            // A length of -1 restores null, and 0 restores an empty list, so null and empty stay
            // distinct after the round trip.
            if (length0 < 0) {
                reviewResources = null;
            } else {
                reviewResources = new ArrayList<ReviewResource>(length0);
                int key2 = 0;
                for (; key2 < length0; ++key2) {
                    // This class's ClassLoader is used to locate the creator for each stored
                    // ReviewResource.
                    reviewResources.add((ReviewResource) parcel.readParcelable(ReviewsFromAuthor$$Parcelable.class.getClassLoader()));
                }
            }
            reviewsFromAuthor$$4.reviewResources = reviewResources;
            reviewsFromAuthor$$4.totalCount = parcel.readInt();
            identityMap.put(identity, reviewsFromAuthor$$4);
            return reviewsFromAuthor$$4;
        } else if (identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return (ReviewsFromAuthor) identityMap.get(identity);
    }

    public int describeContents() {
        return 0;
    }

    public ReviewsFromAuthor getParcel() {
        return reviewsFromAuthor$$0;
    }
}
