/*
 * Carries a States holder, and the list of State objects inside it, through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel start a fresh IdentityCollection and call the static
 * write and read. Those methods record the holder's id so a repeated holder is sent once. The list
 * is encoded as a count followed by each element written as its own Parcelable, and read rebuilds
 * an ArrayList in the same order.
 */
package com.telvovel.opcart.commons.legacy.models.rawmodels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class States$$Parcelable
    implements Parcelable, ParcelWrapper<com.telvovel.opcart.commons.legacy.models.rawmodels.States>
{

    private com.telvovel.opcart.commons.legacy.models.rawmodels.States states$$0;

    public States$$Parcelable(com.telvovel.opcart.commons.legacy.models.rawmodels.States states$$2) {
        states$$0 = states$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(states$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.telvovel.opcart.commons.legacy.models.rawmodels.States states$$2, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // -1 means this holder is new to the collection. Any other value is written alone as a
        // reference to the earlier copy.
        int identity$$0 = identityMap$$0.getKey(states$$2);
        if (identity$$0 != (-1)) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0.put(states$$2));
            // A null list is marked with a count of -1 so read can restore null. An empty list
            // writes 0 and comes back as an empty ArrayList, not null.
            if (states$$2.states == null) {
                parcel$$1 .writeInt(-1);
            } else {
                // For example, a list of three states writes 3 and then three Parcelable entries,
                // in list order.
                parcel$$1 .writeInt(states$$2.states.size());
                for (com.telvovel.opcart.commons.legacy.models.rawmodels.State state$$0 : states$$2.states) {
                    // writeParcelable stores each element's class name and contents, so State must
                    // implement Parcelable. A null element is written as a null marker and reads
                    // back as null.
                    parcel$$1 .writeParcelable(state$$0, flags$$0);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        // Zero states that no file descriptors are written.
        return  0;
    }

    @Override
    public com.telvovel.opcart.commons.legacy.models.rawmodels.States getParcel() {
        return states$$0;
    }

    public static final Creator<com.telvovel.opcart.commons.legacy.models.rawmodels.States$$Parcelable> CREATOR = new Creator<com.telvovel.opcart.commons.legacy.models.rawmodels.States$$Parcelable>() {


        @Override
        public com.telvovel.opcart.commons.legacy.models.rawmodels.States$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
            return new com.telvovel.opcart.commons.legacy.models.rawmodels.States$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public com.telvovel.opcart.commons.legacy.models.rawmodels.States$$Parcelable[] newArray(int size) {
            return new com.telvovel.opcart.commons.legacy.models.rawmodels.States$$Parcelable[size];
        }
    };

    public static com.telvovel.opcart.commons.legacy.models.rawmodels.States read(android.os.Parcel parcel$$1, IdentityCollection identityMap$$0) {
        int identity$$0 = parcel$$1 .readInt();
        // A known id yields the holder already built. A still-reserved one cannot be resolved and
        // throws.
        if (identityMap$$0 .containsKey(identity$$0)) {
            if (identityMap$$0 .isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.telvovel.opcart.commons.legacy.models.rawmodels.States) identityMap$$0 .get(identity$$0));
        }
        // The empty holder is reserved and stored before its list is read, then stored under the
        // parcel's id after the list is attached.
        int key$$0 = identityMap$$0 .reserve();
        com.telvovel.opcart.commons.legacy.models.rawmodels.States states$$1 = new com.telvovel.opcart.commons.legacy.models.rawmodels.States();
        identityMap$$0 .put(key$$0, states$$1);
        int count$$1 = parcel$$1 .readInt();
        ArrayList<com.telvovel.opcart.commons.legacy.models.rawmodels.State> list$$4;
        // Any negative count, in practice the -1 written for a null list, restores a null list.
        if (count$$1 < 0) {
            list$$4 = null;
        } else {
            list$$4 = new ArrayList<com.telvovel.opcart.commons.legacy.models.rawmodels.State>(count$$1);
            for (int i$$4 = 0; i$$4 < count$$1; i$$4++) {
                com.telvovel.opcart.commons.legacy.models.rawmodels.State state$$1;
                // readParcelable resolves each element's class through this class's loader. The
                // elements are added in the order they were written.
                state$$1 = ((com.telvovel.opcart.commons.legacy.models.rawmodels.State) parcel$$1 .readParcelable(com.telvovel.opcart.commons.legacy.models.rawmodels.States$$Parcelable.class.getClassLoader()));
                list$$4 .add(state$$1);
            }
        }
        states$$1.states = list$$4;
        identityMap$$0 .put(identity$$0, states$$1);
        return states$$1;
    }

}
