/*
 * Converts a Page to and from a Parcel. After the identity key it writes the image list as a count
 * plus one record per image via Image's wrapper, then the full name, description and URL. Read
 * takes them back in that exact order. One IdentityCollection per top-level call lets a page or
 * image seen twice be written once and referenced by key afterwards.
 */
package com.telvovel.opcart.commons.legacy.models.categories;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvovel.opcart.commons.legacy.models.image.Image;
import com.telvovel.opcart.commons.legacy.models.image.Image$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Page$$Parcelable implements Parcelable,
        ParcelWrapper<Page> {


    private Page page;

    /**
     * Each rebuild starts a new IdentityCollection, so keys in the parcel resolve only against
     * objects read from that same parcel.
     */
    public static final Parcelable.Creator<Page$$Parcelable> CREATOR
            = new Parcelable.Creator<Page$$Parcelable>() {
        public Page$$Parcelable createFromParcel(Parcel parcel) {
            return new Page$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Page$$Parcelable[] newArray(int size) {
            return new Page$$Parcelable[size];
        }
    };


    public Page$$Parcelable(Page object) {
        page = object;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(page, parcel, flags, new IdentityCollection());
    }

    public static void write(Page object, Parcel parcel, int flags, IdentityCollection identity) {
        int key = identity.getKey(object);
        // A key other than -1 means this page was already written in this pass, so only the key is
        // emitted.
        if (key != -1) {

            parcel.writeInt(key);
        } else {
            parcel.writeInt(identity.put(object));
            // -1 encodes a null image list; three images write 3 followed by three image records.
            if (object.getImages() == null) {

                parcel.writeInt(-1);
            } else {

                parcel.writeInt(object.getImages().size());

                for (Image image : object.getImages()) {
                    Image$$Parcelable.write(image, parcel, flags, identity);
                }
            }

            // Only these three strings follow the images; the start and end timestamps are not
            // part of the parcel.
            parcel.writeString(object.getFullName());
            parcel.writeString(object.getDescription());
            parcel.writeString(object.getUrl());

        }
    }

    public static Page read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        if (!identity.containsKey(key)) {
            // Registering the new Page under a reserved id before its images are read lets nested
            // back-references find it.
            int id = identity.reserve();
            Page page;
            page = new Page();
            identity.put(id, page);

            ArrayList<Image> images;

            // Any negative count becomes a null list rather than an empty one.
            int numImages = parcel.readInt();
            if (numImages < 0) {
                images = null;
            } else {
                images = new ArrayList(numImages);

                for(int i = 0; i < numImages; ++i) {
                    Image image = Image$$Parcelable.read(parcel, identity);
                    images.add(image);
                }
            }

            page.setImages(images);

            page.setFullName(parcel.readString());
            page.setDescription(parcel.readString());
            page.setUrl(parcel.readString());


            // Maps the parcel's key to this page, so later records carrying the same key get this
            // instance.
            identity.put(key, page);
            return page;
        } else if (identity.isReserved(key)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else {
            return (Page) identity.get(key);
        }
    }

    public int describeContents() {
        return 0;
    }

    public Page getParcel() {
        return page;
    }
}
