/*
 * Converts a HomeModel to and from an Android Parcel, carrying only its popular-category list. The
 * instance methods adapt one wrapped model to the Parcelable contract. The static write and read
 * do the encoding and share an IdentityCollection with other wrappers, such as the Category one,
 * so an object met twice is encoded once. Each model is written as an int key followed, on first
 * sight only, by its fields, and read must consume ints in exactly the order write produced them.
 * The block list is not written, so a read model has the empty block list of the no-arg
 * constructor.
 */
package com.telvovel.opcart.commons.legacy.models.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvovel.opcart.commons.legacy.models.categories.Category;
import com.telvovel.opcart.commons.legacy.models.categories.Category$$Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HomeModel$$Parcelable
    implements Parcelable, ParcelWrapper<HomeModel>
{

    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<HomeModel$$Parcelable> CREATOR = new Creator<HomeModel$$Parcelable>() {


        @Override
        public HomeModel$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel starts a fresh identity table, so keys only mean something
            // within one parcel.
            return new HomeModel$$Parcelable(read(parcel, new IdentityCollection()));
        }


        @Override
        public HomeModel$$Parcelable[] newArray(int size) {
            return new HomeModel$$Parcelable[size] ;
        }

    };
    private HomeModel homeModel$$0;

    public HomeModel$$Parcelable(HomeModel homeModel$$2) {
        super();
        homeModel$$0 = homeModel$$2;
    }

    @Override
    public HomeModel getParcel() {
        return homeModel$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(homeModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static void write(HomeModel homeModel$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 for an object not yet written in this pass; a known object is written as
        // its key alone, so a model reached twice is stored once.
        int id$$0 = identityCollection.getKey(homeModel$$1);
        if (id$$0!= -1) {
            parcel$$1.writeInt(id$$0);
        } else {
            parcel$$1.writeInt(identityCollection.put(homeModel$$1));
            // A null list is encoded as count -1 and an empty one as 0; for example, two
            // categories give 2 followed by two category records from the Category wrapper.
            if (homeModel$$1.getPopularCategories() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(homeModel$$1.getPopularCategories().size());
                Iterator iterator = homeModel$$1.getPopularCategories().iterator();
                while (iterator.hasNext()) {
                    Category category$$0 = ((Category) iterator.next());
                    Category$$Parcelable.write(category$$0, parcel$$1, flags, identityCollection);
                }
            }
        }
    }

    public static HomeModel read(Parcel parcel$$2, IdentityCollection identityCollection) {
        int id$$1 = parcel$$2.readInt();
        // A known key is a back-reference; if it is still reserved, the instance it names is still
        // being built and cannot be returned.
        if (identityCollection.containsKey(id$$1)) {
            if (identityCollection.isReserved(id$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((HomeModel) identityCollection.get(id$$1));
        } else {
            int id$$2 = identityCollection.reserve();
            HomeModel homeModel$$3 = (new HomeModel());
            identityCollection.put(id$$2, homeModel$$3);
            int int$$0 = parcel$$2.readInt();
            ArrayList<Category> popularCategories$$0;

            // Any negative count restores null, so null and empty lists come back as they were
            // written.
            if (int$$0 < 0) {
                popularCategories$$0 = null;
            } else {
                popularCategories$$0 = (new ArrayList<Category>(int$$0));
                for (int i$$1 = 0; i$$1 < int$$0; i$$1 ++) {
                    Category category$$1 = Category$$Parcelable.read(parcel$$2, identityCollection);
                    popularCategories$$0 .add(category$$1);
                }
            }
            homeModel$$3 .setPopularCategories(popularCategories$$0);
            // Stores the finished model under the key read from the parcel, so later
            // back-references in the same read return this same object.
            identityCollection.put(id$$1, homeModel$$3);
            return homeModel$$3;
        }
    }
}
