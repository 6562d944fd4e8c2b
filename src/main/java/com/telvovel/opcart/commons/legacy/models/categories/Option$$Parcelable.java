/*
 * Writes an Option to a Parcel and rebuilds it. The identity key comes first, then the spec list
 * as a count followed by one record per spec via Spec's own wrapper, then the id and category
 * strings. The shared IdentityCollection makes a repeated Option appear as its key only, and read
 * must take the fields in this same order.
 */
package com.telvovel.opcart.commons.legacy.models.categories;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Option$$Parcelable implements Parcelable,
        ParcelWrapper<Option> {


    private Option option;

    public static final Parcelable.Creator<Option$$Parcelable> CREATOR
            = new Parcelable.Creator<Option$$Parcelable>() {
        public Option$$Parcelable createFromParcel(Parcel parcel) {
            return new Option$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Option$$Parcelable[] newArray(int size) {
            return new Option$$Parcelable[size];
        }
    };

    public Option$$Parcelable(Option object) {
        option = object;
    }

    public void writeToParcel(Parcel parcel, int flags) {

        write(option, parcel, flags, new IdentityCollection());
    }

    public static void write(Option object, Parcel parcel, int flags, IdentityCollection identity) {
        int key = identity.getKey(object);
        // A key other than -1 means this option was already written in this pass, so only its key
        // goes out.
        if (key != -1) {

            parcel.writeInt(key);
        } else {
            parcel.writeInt(identity.put(object));
            // getSpecs sorts the list by title in place, so spec records are written in title
            // order; -1 stands for a null list.
            if (object.getSpecs() == null) {

                parcel.writeInt(-1);
            } else {

                parcel.writeInt(object.getSpecs().size());

                for (Spec spec : object.getSpecs()) {
                    Spec$$Parcelable.write(spec, parcel, flags, identity);
                }
            }

            // The strings follow the list, and read takes id before category to match this order.
            parcel.writeString(object.getId());
            parcel.writeString(object.getCategory());

        }
    }

    public static Option read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        if (!identity.containsKey(key)) {
            // Reserving and registering the option before its specs are read lets nested records
            // resolve it instead of looping.
            int id = identity.reserve();
            Option option;
            option = new Option();
            identity.put(id, option);

            ArrayList<Spec> specs;

            int numSpecs = parcel.readInt();
            if (numSpecs < 0) {
                specs = null;
            } else {
                specs = new ArrayList(numSpecs);

                for(int i = 0; i < numSpecs; ++i) {
                    Spec spec = Spec$$Parcelable.read(parcel, identity);
                    specs.add(spec);
                }
            }

            option.setSpecs(specs);

            option.setId(parcel.readString());
            option.setCategory(parcel.readString());


            identity.put(key, option);
            return option;
        } else if (identity.isReserved(key)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else {
            return (Option) identity.get(key);
        }
    }

    public int describeContents() {
        return 0;
    }

    public Option getParcel() {
        return option;
    }
}
