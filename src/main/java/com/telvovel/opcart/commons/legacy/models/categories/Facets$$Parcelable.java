/*
 * Flattens a Facets object into an Android Parcel and rebuilds it, handing each brand, option,
 * category and status element to that element type's own static write and read. Both directions
 * share one IdentityCollection per top-level call. An object met a second time is therefore
 * written as its key alone and read back as the same instance. Read must take the fields in
 * exactly the order write emits them: identity key, then brands, options, categories and status,
 * each list preceded by its element count.
 */
package com.telvovel.opcart.commons.legacy.models.categories;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Facets$$Parcelable implements Parcelable,
        ParcelWrapper<Facets> {


    private Facets facets;

    /**
     * Android uses this to rebuild the wrapper. Each createFromParcel starts a new
     * IdentityCollection, so keys resolve only against objects read from that same parcel.
     */
    public static final Parcelable.Creator<Facets$$Parcelable> CREATOR
            = new Parcelable.Creator<Facets$$Parcelable>() {
        public Facets$$Parcelable createFromParcel(Parcel parcel) {
            return new Facets$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Facets$$Parcelable[] newArray(int size) {
            return new Facets$$Parcelable[size];
        }
    };


    public Facets$$Parcelable(Facets object) {
        facets = object;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh identity map per call means shared references are collapsed only within this one
        // write.
        write(facets, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the object's identity key first. If the object was already written in this pass, the
     * key alone goes out; otherwise the key returned by put is followed by the four lists.
     */
    public static void write(Facets object, Parcel parcel, int flags, IdentityCollection identity) {
        // Yields -1 when the object has not been seen in this pass.
        int key = identity.getKey(object);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identity.put(object));
            // A count of -1 marks a null list, and read turns it back into null; two brands, for
            // example, write 2 followed by two brand records.
            if (object.getBrands() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(object.getBrands().size());

                // getBrands sorts the stored list by title in place, so brand records go out in
                // title order.
                for (DvorBrand dvorBrand : object.getBrands()) {
                    DvorBrand$$Parcelable.write(dvorBrand, parcel, flags, identity);
                }
            }

            if (object.getOptions() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(object.getOptions().size());

                for (Option option : object.getOptions()) {
                    Option$$Parcelable.write(option, parcel, flags, identity);
                }
            }

            if (object.getCategories() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(object.getCategories().size());

                for (DvorCategory dvorCategory : object.getCategories()) {
                    DvorCategory$$Parcelable.write(dvorCategory, parcel, flags, identity);
                }
            }

            if (object.getStatus() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(object.getStatus().size());

                for (Status status : object.getStatus()) {
                    Status$$Parcelable.write(status, parcel, flags, identity);
                }
            }

        }
    }

    /**
     * Reads the key first. An unseen key means the full record follows. A reserved key means this
     * object is still being built further up the call chain. Any other known key refers back to an
     * instance already rebuilt.
     */
    public static Facets read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        if (!identity.containsKey(key)) {
            // The instance is registered before its lists are read, so nested records that point
            // back to it can resolve it instead of recursing.
            int id = identity.reserve();
            Facets facets;
            facets = new Facets();
            identity.put(id, facets);

            ArrayList<DvorBrand> brands;

            int numBrands = parcel.readInt();
            // Any negative count, not just -1, yields a null list.
            if (numBrands < 0) {
                brands = null;
            } else {
                brands = new ArrayList(numBrands);

                for(int i = 0; i < numBrands; ++i) {
                    DvorBrand dvorBrand = DvorBrand$$Parcelable.read(parcel, identity);
                    brands.add(dvorBrand);
                }
            }

            facets.setBrands(brands);

            ArrayList<Option> options;

            int numOptions = parcel.readInt();
            if (numOptions < 0) {
                options = null;
            } else {
                options = new ArrayList(numOptions);

                for(int i = 0; i < numOptions; ++i) {
                    Option option = Option$$Parcelable.read(parcel, identity);
                    options.add(option);
                }
            }

            facets.setOptions(options);

            ArrayList<DvorCategory> categories;

            int numCategories = parcel.readInt();
            if (numCategories < 0) {
                categories = null;
            } else {
                categories = new ArrayList(numCategories);

                for(int i = 0; i < numCategories; ++i) {
                    DvorCategory dvorCategory = DvorCategory$$Parcelable.read(parcel, identity);
                    categories.add(dvorCategory);
                }
            }

            facets.setCategories(categories);

            ArrayList<Status> statuses;

            int numStatuses = parcel.readInt();
            if (numStatuses < 0) {
                statuses = null;
            } else {
                statuses = new ArrayList(numStatuses);

                for(int i = 0; i < numStatuses; ++i) {
                    Status status = Status$$Parcelable.read(parcel, identity);
                    statuses.add(status);
                }
            }

            facets.setStatus(statuses);

            // Maps the key read from the parcel to this instance, so later back-references
            // carrying the same key return it.
            identity.put(key, facets);
            return facets;
        } else if (identity.isReserved(key)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else {
            // Back-reference: returns the instance already built for this key, so objects that
            // were shared before writing stay shared after reading.
            return (Facets) identity.get(key);
        }
    }

    public int describeContents() {
        return 0;
    }

    public Facets getParcel() {
        return facets;
    }
}
