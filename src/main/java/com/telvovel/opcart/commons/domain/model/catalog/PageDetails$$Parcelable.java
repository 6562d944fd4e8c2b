/*
 * Wraps a PageDetails so it can travel in an Android Parcel, using Parceler's IdentityCollection
 * so that each object is written once and later occurrences are written only as a number.
 * writeToParcel and CREATOR.createFromParcel each start a fresh IdentityCollection and then call
 * the static write or read. Those methods pass the same collection to the ProductBlock and
 * PopularItems wrappers, so an object shared between fields comes back as one instance. The parcel
 * holds no field names, so write and read must visit the fields in exactly the same order. Each
 * list is preceded by its size, with -1 standing for a null list.
 */
package com.telvovel.opcart.commons.domain.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PageDetails$$Parcelable
    implements Parcelable, ParcelWrapper<com.telvovel.opcart.commons.domain.model.catalog.PageDetails>
{

    /**
     * Object given to the constructor and returned by getParcel; writeToParcel serializes it again
     * on each call.
     */
    private com.telvovel.opcart.commons.domain.model.catalog.PageDetails pageDetails$$1;
    /**
     * Android finds this static field by name to rebuild the wrapper; each createFromParcel uses
     * its own identity table, so back-references never span two separate top-level parcels.
     */
    public final static Parcelable.Creator<PageDetails$$Parcelable> CREATOR = new Creator<PageDetails$$Parcelable>() {


        public PageDetails$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new PageDetails$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public PageDetails$$Parcelable[] newArray(int size) {
            return new PageDetails$$Parcelable[size] ;
        }

    }
    ;

    public PageDetails$$Parcelable(com.telvovel.opcart.commons.domain.model.catalog.PageDetails pageDetails$$2) {
        pageDetails$$1 = pageDetails$$2;
    }

    /**
     * A new IdentityCollection per call keeps identity numbering local to this parcel, matching
     * the fresh collection that createFromParcel uses when reading.
     */
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(pageDetails$$1, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Writes an identity int first; if this object already went into the same parcel earlier, only
     * that number is written and the fields are skipped, so a PageDetails reachable twice is
     * stored once.
     */
    public static void write(com.telvovel.opcart.commons.domain.model.catalog.PageDetails pageDetails$$2, Parcel parcel$$1, int flags, IdentityCollection identityMap$$2) {
        int identity$$3 = identityMap$$2 .getKey(pageDetails$$2);
        if (identity$$3 != -1) {
            parcel$$1 .writeInt(identity$$3);
            return ;
        }
        // put numbers the object before its fields are written, so nested wrappers that meet it
        // again write just that number instead of recursing.
        identity$$3 = identityMap$$2 .put(pageDetails$$2);
        parcel$$1 .writeInt(identity$$3);
        // -1 marks a null list and is distinct from 0, so read restores null and empty as they
        // were; a list of two blocks writes 2 followed by the two blocks.
        if (pageDetails$$2 .getFeaturedProductsCarousels() == null) {
            parcel$$1 .writeInt(-1);
        } else {
            parcel$$1 .writeInt(pageDetails$$2 .getFeaturedProductsCarousels().size());
            for (com.telvovel.opcart.commons.domain.model.catalog.HomeModel.ProductBlock productBlock$$0 : pageDetails$$2 .getFeaturedProductsCarousels()) {
                // Blocks go through their own wrapper with the shared identity table rather than
                // writeParcelable, so a block repeated across the page is stored once.
                com.telvovel.opcart.commons.domain.model.catalog.HomeModel$ProductBlock$$Parcelable.write(productBlock$$0, parcel$$1, flags, identityMap$$2);
            }
        }
        parcel$$1 .writeString(pageDetails$$2 .getPageTitle());
        parcel$$1 .writeString(pageDetails$$2 .getBrandImage());
        parcel$$1 .writeString(pageDetails$$2 .getDescription());
        if (pageDetails$$2 .getVideos() == null) {
            parcel$$1 .writeInt(-1);
        } else {
            parcel$$1 .writeInt(pageDetails$$2 .getVideos().size());
            for (com.telvovel.opcart.commons.domain.model.catalog.Video video$$0 : pageDetails$$2 .getVideos()) {
                // The cast requires every Video to implement Parcelable, else ClassCastException;
                // writeParcelable also records the class name so that read can find the matching
                // CREATOR.
                parcel$$1 .writeParcelable(((Parcelable) video$$0), flags);
            }
        }
        parcel$$1 .writeString(pageDetails$$2 .getUrl());
        // PopularItems is written inline through its wrapper with this same identity table, adding
        // its own identity int before its fields.
        com.telvovel.opcart.commons.domain.model.catalog.PopularItems$$Parcelable.write(pageDetails$$2 .getPopularItems(), parcel$$1, flags, identityMap$$2);
        parcel$$1 .writeString(pageDetails$$2 .getOptionalText());
        parcel$$1 .writeString(pageDetails$$2 .getBannerImage());
        if (pageDetails$$2 .getYoutubeVideos() == null) {
            parcel$$1 .writeInt(-1);
        } else {
            parcel$$1 .writeInt(pageDetails$$2 .getYoutubeVideos().size());
            for (com.telvovel.opcart.commons.domain.model.catalog.Video video$$1 : pageDetails$$2 .getYoutubeVideos()) {
                parcel$$1 .writeParcelable(((Parcelable) video$$1), flags);
            }
        }
        parcel$$1 .writeString(pageDetails$$2 .getAdditionalDescription());
        if (pageDetails$$2 .getGridCoupons() == null) {
            parcel$$1 .writeInt(-1);
        } else {
            parcel$$1 .writeInt(pageDetails$$2 .getGridCoupons().size());
            for (com.telvovel.opcart.commons.domain.model.catalog.GridCoupon gridCoupon$$0 : pageDetails$$2 .getGridCoupons()) {
                parcel$$1 .writeParcelable(((Parcelable) gridCoupon$$0), flags);
            }
        }
        parcel$$1 .writeString(pageDetails$$2 .getOptionalTitle());
        if (pageDetails$$2 .getProductListBanners() == null) {
            parcel$$1 .writeInt(-1);
        } else {
            parcel$$1 .writeInt(pageDetails$$2 .getProductListBanners().size());
            for (com.telvovel.opcart.commons.domain.model.catalog.ProductListBanner productListBanner$$0 : pageDetails$$2 .getProductListBanners()) {
                parcel$$1 .writeParcelable(((Parcelable) productListBanner$$0), flags);
            }
        }
        if (pageDetails$$2 .getBreadcrumbs() == null) {
            parcel$$1 .writeInt(-1);
        } else {
            parcel$$1 .writeInt(pageDetails$$2 .getBreadcrumbs().size());
            for (com.telvovel.opcart.commons.domain.model.catalog.Breadcrumb breadcrumb$$0 : pageDetails$$2 .getBreadcrumbs()) {
                parcel$$1 .writeParcelable(((Parcelable) breadcrumb$$0), flags);
            }
        }
        // The Date goes out with Java serialization, and read casts it back from readSerializable
        // at the same position.
        parcel$$1 .writeSerializable(pageDetails$$2 .getExpirationDate());
        // The hero banner is the last value written, and read takes it last as well.
        parcel$$1 .writeParcelable(((Parcelable) pageDetails$$2 .getHeroBanner()), flags);
    }

    /**
     * Mirrors write step for step: it first reads the identity int, and a number already in the
     * table means this object was read earlier in the same parcel, so the existing instance is
     * returned without reading any fields.
     */
    public static com.telvovel.opcart.commons.domain.model.catalog.PageDetails read(Parcel parcel$$4, IdentityCollection identityMap$$3) {
        int identity$$4 = parcel$$4 .readInt();
        if (identityMap$$3 .containsKey(identity$$4)) {
            // An entry that is known but still only reserved belongs to an object that is still
            // being built further up the call chain, so reading stops with
            // ParcelerRuntimeException.
            if (identityMap$$3 .isReserved(identity$$4)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.telvovel.opcart.commons.domain.model.catalog.PageDetails) identityMap$$3 .get(identity$$4));
        }
        // Reserving a slot and filling it before the fields are read lets nested reads that point
        // back at this PageDetails receive this same instance.
        int identity$$5 = identityMap$$3 .reserve();
        com.telvovel.opcart.commons.domain.model.catalog.PageDetails pageDetails$$3 = new PageDetails();
        identityMap$$3 .put(identity$$5, pageDetails$$3);
        int int$$0 = parcel$$4 .readInt();
        List<com.telvovel.opcart.commons.domain.model.catalog.HomeModel.ProductBlock> linkedList$$0;
        // A negative count is the -1 written for a null list; otherwise the ArrayList is sized to
        // the count, and a count of 3 reads three blocks in order.
        if (int$$0 < 0) {
            linkedList$$0 = null;
        } else {
            linkedList$$0 = new ArrayList<com.telvovel.opcart.commons.domain.model.catalog.HomeModel.ProductBlock>(int$$0);
            for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                com.telvovel.opcart.commons.domain.model.catalog.HomeModel.ProductBlock productBlock$$1 = HomeModel$ProductBlock$$Parcelable.read(parcel$$4, identityMap$$3);
                linkedList$$0 .add(productBlock$$1);
            }
        }
        pageDetails$$3 .setFeaturedProductsCarousels(linkedList$$0);
        pageDetails$$3 .setPageTitle(parcel$$4 .readString());
        pageDetails$$3 .setBrandImage(parcel$$4 .readString());
        pageDetails$$3 .setDescription(parcel$$4 .readString());
        int$$0 = parcel$$4 .readInt();
        List<com.telvovel.opcart.commons.domain.model.catalog.Video> linkedList$$1;
        if (int$$0 < 0) {
            linkedList$$1 = null;
        } else {
            linkedList$$1 = new ArrayList<com.telvovel.opcart.commons.domain.model.catalog.Video>(int$$0);
            for (int int$$2 = 0; int$$2 < int$$0; int$$2++) {
                // This class's loader resolves the class name that writeParcelable stored ahead of
                // each Video.
                com.telvovel.opcart.commons.domain.model.catalog.Video video$$2 = ((com.telvovel.opcart.commons.domain.model.catalog.Video) parcel$$4 .readParcelable(PageDetails$$Parcelable.class.getClassLoader()));
                linkedList$$1 .add(video$$2);
            }
        }
        pageDetails$$3 .setVideos(linkedList$$1);
        pageDetails$$3 .setUrl(parcel$$4 .readString());
        // The order url, popular items, optional text, banner image must match write exactly;
        // swapping two readString calls would put the strings into the wrong fields without
        // raising any error.
        pageDetails$$3 .setPopularItems(com.telvovel.opcart.commons.domain.model.catalog.PopularItems$$Parcelable.read(parcel$$4, identityMap$$3));
        pageDetails$$3 .setOptionalText(parcel$$4 .readString());
        pageDetails$$3 .setBannerImage(parcel$$4 .readString());
        int$$0 = parcel$$4 .readInt();
        List<com.telvovel.opcart.commons.domain.model.catalog.Video> linkedList$$2;
        if (int$$0 < 0) {
            linkedList$$2 = null;
        } else {
            linkedList$$2 = new ArrayList<com.telvovel.opcart.commons.domain.model.catalog.Video>(int$$0);
            for (int int$$3 = 0; int$$3 < int$$0; int$$3++) {
                com.telvovel.opcart.commons.domain.model.catalog.Video video$$3 = ((com.telvovel.opcart.commons.domain.model.catalog.Video) parcel$$4 .readParcelable(PageDetails$$Parcelable.class.getClassLoader()));
                linkedList$$2 .add(video$$3);
            }
        }
        pageDetails$$3 .setYoutubeVideos(linkedList$$2);
        pageDetails$$3 .setAdditionalDescription(parcel$$4 .readString());
        int$$0 = parcel$$4 .readInt();
        List<com.telvovel.opcart.commons.domain.model.catalog.GridCoupon> linkedList$$3;
        if (int$$0 < 0) {
            linkedList$$3 = null;
        } else {
            linkedList$$3 = new ArrayList<com.telvovel.opcart.commons.domain.model.catalog.GridCoupon>(int$$0);
            for (int int$$4 = 0; int$$4 < int$$0; int$$4++) {
                com.telvovel.opcart.commons.domain.model.catalog.GridCoupon gridCoupon$$1 = ((com.telvovel.opcart.commons.domain.model.catalog.GridCoupon) parcel$$4 .readParcelable(PageDetails$$Parcelable.class.getClassLoader()));
                linkedList$$3 .add(gridCoupon$$1);
            }
        }
        pageDetails$$3 .setGridCoupons(linkedList$$3);
        pageDetails$$3 .setOptionalTitle(parcel$$4 .readString());
        int$$0 = parcel$$4 .readInt();
        List<com.telvovel.opcart.commons.domain.model.catalog.ProductListBanner> linkedList$$4;
        if (int$$0 < 0) {
            linkedList$$4 = null;
        } else {
            linkedList$$4 = new ArrayList<com.telvovel.opcart.commons.domain.model.catalog.ProductListBanner>(int$$0);
            for (int int$$5 = 0; int$$5 < int$$0; int$$5++) {
                com.telvovel.opcart.commons.domain.model.catalog.ProductListBanner productListBanner$$1 = ((com.telvovel.opcart.commons.domain.model.catalog.ProductListBanner) parcel$$4 .readParcelable(PageDetails$$Parcelable.class.getClassLoader()));
                linkedList$$4 .add(productListBanner$$1);
            }
        }
        pageDetails$$3 .setProductListBanners(linkedList$$4);
        int$$0 = parcel$$4 .readInt();
        List<com.telvovel.opcart.commons.domain.model.catalog.Breadcrumb> linkedList$$5;
        if (int$$0 < 0) {
            linkedList$$5 = null;
        } else {
            linkedList$$5 = new ArrayList<com.telvovel.opcart.commons.domain.model.catalog.Breadcrumb>(int$$0);
            for (int int$$6 = 0; int$$6 < int$$0; int$$6++) {
                com.telvovel.opcart.commons.domain.model.catalog.Breadcrumb breadcrumb$$1 = ((com.telvovel.opcart.commons.domain.model.catalog.Breadcrumb) parcel$$4 .readParcelable(PageDetails$$Parcelable.class.getClassLoader()));
                linkedList$$5 .add(breadcrumb$$1);
            }
        }
        pageDetails$$3 .setBreadcrumbs(linkedList$$5);
        // Throws ClassCastException if the value at this position is not a Date.
        pageDetails$$3 .setExpirationDate(((Date) parcel$$4 .readSerializable()));
        pageDetails$$3 .setHeroBanner(((com.telvovel.opcart.commons.domain.model.catalog.ProductListBanner) parcel$$4 .readParcelable(PageDetails$$Parcelable.class.getClassLoader())));
        // Registers the finished object under the number the writer placed in the parcel, which is
        // the number that later back-references carry.
        identityMap$$3 .put(identity$$4, pageDetails$$3);
        return pageDetails$$3;
    }

    /**
     * 0 declares that the written contents hold no file descriptors.
     */
    public int describeContents() {
        return  0;
    }

    /**
     * Returns the wrapped instance, either the one passed to the constructor or the one built by
     * read in createFromParcel.
     */
    public com.telvovel.opcart.commons.domain.model.catalog.PageDetails getParcel() {
        return pageDetails$$1;
    }

}
