/*
 * Copies a Variant into an Android Parcel and rebuilds it from one, using the Parceler runtime's
 * IdentityCollection to track object identity. The wrapper instance holds one Variant:
 * writeToParcel passes it to the static write, and CREATOR passes the parcel to the static read,
 * each starting with a fresh IdentityCollection. The parcel is a flat stream with no field names,
 * so write and read must visit the Variant's fields in exactly the same order and with the same
 * encodings. Nested objects are written and read by their own $$Parcelable classes, which share
 * the same flags and IdentityCollection, so an object reached twice in one parcel is stored once
 * and later referred to by its key.
 */
package com.telvovel.opcart.commons.legacy.models.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvovel.opcart.commons.domain.model.catalog.VariantDeal;
import com.telvovel.opcart.commons.domain.model.catalog.VariantDeal$$Parcelable;
import com.telvovel.opcart.commons.legacy.models.deals.Promo$$Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a single Variant so it can be passed where a Parcelable is required; getParcel hands the
 * wrapped Variant back unchanged.
 */
public class Variant$$Parcelable
    implements Parcelable, ParcelWrapper<Variant>
{

    /**
     * The Variant that writeToParcel serializes; set once by the constructor.
     */
    private Variant variant$$0;
    /**
     * Android rebuilds parcelled objects through a public static field named CREATOR; this one
     * reads a Variant and wraps it in a new instance.
     */
    public final static Parcelable.Creator<Variant$$Parcelable> CREATOR = new Creator<Variant$$Parcelable>() {
        @Override
        public Variant$$Parcelable createFromParcel(Parcel parcel$$0) {
            // A new IdentityCollection per call means back-references are only resolved within
            // this one parcel read.
            return new Variant$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public Variant$$Parcelable[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new Variant$$Parcelable[size] ;
        }

    }
    ;

    public Variant$$Parcelable(Variant variant$$3) {
        variant$$0 = variant$$3;
    }

    @Override
    public Variant getParcel() {
        return variant$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$7, int flags) {
        // A fresh IdentityCollection per top-level write matches the fresh one created in
        // createFromParcel, so keys written here line up with the keys read there.
        write(variant$$0, parcel$$7, flags, new IdentityCollection());
    }

    public static void write(Variant variant$$4, Parcel parcel$$8, int flags$$2, IdentityCollection identity$$0) {
        // getKey returns -1 for an object not yet written in this parcel; any other value means
        // the Variant was already written, and only its key is emitted so the reader can return
        // the same instance.
        int key$$0 = identity$$0 .getKey(variant$$4);
        if (key$$0 != -1) {
            parcel$$8 .writeInt(key$$0);
        } else {
            // Registers the Variant before writing its fields and writes the new key first, so a
            // nested object that points back to this Variant writes just the key instead of
            // recursing.
            parcel$$8 .writeInt(identity$$0 .put(variant$$4));
            // From here on, the order of these writes is the wire format; adding, removing or
            // reordering a field requires the same change at the matching place in read.
            parcel$$8 .writeString(variant$$4 .reasonUnreturnable);
            parcel$$8 .writeFloat(variant$$4 .bundleSavings);
            // Lists are written as -1 for null, otherwise as their size followed by each element;
            // an empty list writes 0 and reads back as an empty list, not null. For example, two
            // purchases write 2 and then two serialized entries.
            if (variant$$4 .wishlistPurchases == null) {
                parcel$$8 .writeInt(-1);
            } else {
                parcel$$8 .writeInt(variant$$4 .wishlistPurchases.size());
                Iterator<WishlistPurchase> iter$$2 = variant$$4 .wishlistPurchases.iterator();
                while (iter$$2 .hasNext()) {
                    // Each WishlistPurchase goes through Java serialization rather than a Parceler
                    // wrapper, so read casts the result of readSerializable back to
                    // WishlistPurchase.
                    parcel$$8 .writeSerializable(iter$$2 .next());
                }
            }
            // Nested objects delegate to their own writer with the same flags and
            // IdentityCollection, so shared instances across the whole graph are tracked together.
            Discount$$Parcelable.write(variant$$4 .discount, parcel$$8, flags$$2, identity$$0);
            if (variant$$4 .mVariantDeals == null) {
                parcel$$8 .writeInt(-1);
            } else {
                parcel$$8 .writeInt(variant$$4 .mVariantDeals.size());
                Iterator<VariantDeal> iter$$3 = variant$$4 .mVariantDeals.iterator();
                while (iter$$3 .hasNext()) {
                    // Each VariantDeal is written by VariantDeal$$Parcelable, which shares this
                    // IdentityCollection, so a deal that also appears elsewhere in the graph is
                    // stored only once.
                    VariantDeal$$Parcelable.write(iter$$3 .next(), parcel$$8, flags$$2, identity$$0);
                }
            }
            parcel$$8 .writeDouble(variant$$4 .reviewRating);
            parcel$$8 .writeString(variant$$4 .dateAdded);
            // Booleans are written as 1 or 0; read treats exactly 1 as true.
            parcel$$8 .writeInt(variant$$4 .mIsClickableCouponDeal ? 1 : 0);
            if (variant$$4 .specs == null) {
                parcel$$8 .writeInt(-1);
            } else {
                parcel$$8 .writeInt(variant$$4 .specs.size());
                Iterator<Specification> iter$$4 = variant$$4 .specs.iterator();
                while (iter$$4 .hasNext()) {
                    Specification$$Parcelable.write(iter$$4 .next(), parcel$$8, flags$$2, identity$$0);
                }
            }
            parcel$$8 .writeInt(variant$$4 .mBundleParent ? 1 : 0);
            parcel$$8 .writeInt(variant$$4 .isInOp ? 1 : 0);
            parcel$$8 .writeInt(variant$$4 .reviewCount);
            parcel$$8 .writeDouble(variant$$4 .price);
            parcel$$8 .writeString(variant$$4 .variantSpecifications);
            if (variant$$4 .options == null) {
                parcel$$8 .writeInt(-1);
            } else {
                parcel$$8 .writeInt(variant$$4 .options.size());
                Iterator<BundleOptions> iter$$5 = variant$$4 .options.iterator();
                while (iter$$5 .hasNext()) {
                    BundleOptions$$Parcelable.write(iter$$5 .next(), parcel$$8, flags$$2, identity$$0);
                }
            }
            parcel$$8 .writeInt(variant$$4 .mOnSale ? 1 : 0);
            parcel$$8 .writeInt(variant$$4 .variantId);
            parcel$$8 .writeString(variant$$4 .sku);
            // Nullable boxed numbers use a marker: -1 alone for null, otherwise 1 followed by the
            // value. For example, a price per unit of 2.5 writes 1 then 2.5f, while null writes
            // only -1.
            if (variant$$4 .mPricePerUom == null) {
                parcel$$8 .writeInt(-1);
            } else {
                parcel$$8 .writeInt(1);
                // Auto-unboxing is safe here because the null case was handled by the marker
                // branch above.
                parcel$$8 .writeFloat(variant$$4 .mPricePerUom);
            }
            parcel$$8 .writeString(variant$$4 .image);
            parcel$$8 .writeString(variant$$4 .productId);
            parcel$$8 .writeInt(variant$$4 .mIsFinalDeal ? 1 : 0);
            parcel$$8 .writeInt(variant$$4 .isMembersOnly ? 1 : 0);
            parcel$$8 .writeString(variant$$4 .upc);
            parcel$$8 .writeString(variant$$4 .affiliateUrl);
            parcel$$8 .writeString(variant$$4 .manufacturerCode);
            parcel$$8 .writeString(variant$$4 .hazMatMessage);
            parcel$$8 .writeString(variant$$4 .itemId);
            parcel$$8 .writeInt(variant$$4 .mKillerDeal ? 1 : 0);
            parcel$$8 .writeInt(variant$$4 .returnableQuantity);
            parcel$$8 .writeString(variant$$4 .mPackageId);
            parcel$$8 .writeString(variant$$4 .expirationTime);
            parcel$$8 .writeInt(variant$$4 .isNonExportableVendorItem ? 1 : 0);
            parcel$$8 .writeString(variant$$4 .variantStatus);
            parcel$$8 .writeString(variant$$4 .name);
            parcel$$8 .writeString(variant$$4 .mUomLabel);
            // Same -1 or 1 marker scheme for a nullable Integer; read tests the marker with < 0
            // before reading the value.
            if (variant$$4 .rmaRequestId == null) {
                parcel$$8 .writeInt(-1);
            } else {
                parcel$$8 .writeInt(1);
                parcel$$8 .writeInt(variant$$4 .rmaRequestId);
            }
            if (variant$$4 .savePercent == null) {
                parcel$$8 .writeInt(-1);
            } else {
                parcel$$8 .writeInt(1);
                parcel$$8 .writeInt(variant$$4 .savePercent);
            }
            parcel$$8 .writeString(variant$$4 .hash);
            CouponData$$Parcelable.write(variant$$4 .couponData, parcel$$8, flags$$2, identity$$0);
            parcel$$8 .writeString(variant$$4 .mBundleHash);
            parcel$$8 .writeInt(variant$$4 .mNew ? 1 : 0);
            parcel$$8 .writeString(variant$$4 .code);
            parcel$$8 .writeInt(variant$$4 .mBestRated ? 1 : 0);
            // A list of lists is written as the outer count, then each inner list with its own
            // count or -1. For example, [[a, b], null] writes 2, 2, a, b, -1, so null inner lists
            // survive the round trip.
            if (variant$$4 .mVariantBundles == null) {
                parcel$$8 .writeInt(-1);
            } else {
                parcel$$8 .writeInt(variant$$4 .mVariantBundles.size());
                Iterator<List<ProductBundle>> iter$$6 = variant$$4 .mVariantBundles.iterator();
                while (iter$$6 .hasNext()) {
                    List<ProductBundle> collection$$0 = iter$$6 .next();
                    if (collection$$0 == null) {
                        parcel$$8 .writeInt(-1);
                    } else {
                        parcel$$8 .writeInt(collection$$0 .size());
                        Iterator<ProductBundle> iter$$7 = collection$$0 .iterator();
                        while (iter$$7 .hasNext()) {
                            ProductBundle$$Parcelable.write(iter$$7 .next(), parcel$$8, flags$$2, identity$$0);
                        }
                    }
                }
            }
            parcel$$8 .writeString(variant$$4 .leadTime);
            parcel$$8 .writeString(variant$$4 .title);
            parcel$$8 .writeString(variant$$4 .shippingStatus);
            Promo$$Parcelable.write(variant$$4 .promo, parcel$$8, flags$$2, identity$$0);
            // isCallToOrder is written as a plain int rather than a 1/0 flag, so read assigns it
            // unchanged and any value is preserved.
            parcel$$8 .writeInt(variant$$4 .isCallToOrder);
            // isSegmentSalePriceHidden is a nullable Integer, not a boolean, so it uses the marker
            // scheme rather than the 1/0 encoding.
            if (variant$$4 .isSegmentSalePriceHidden == null) {
                parcel$$8 .writeInt(-1);
            } else {
                parcel$$8 .writeInt(1);
                parcel$$8 .writeInt(variant$$4 .isSegmentSalePriceHidden);
            }
            parcel$$8 .writeInt(variant$$4 .isRemoved ? 1 : 0);
            parcel$$8 .writeInt(variant$$4 .mClearance ? 1 : 0);
            if (variant$$4 .mCashback == null) {
                parcel$$8 .writeInt(-1);
            } else {
                parcel$$8 .writeInt(1);
                parcel$$8 .writeFloat(variant$$4 .mCashback);
            }
            parcel$$8 .writeDouble(variant$$4 .credits);
            parcel$$8 .writeString(variant$$4 .urlOnOP);
            parcel$$8 .writeInt(variant$$4 .mSecondDayAir ? 1 : 0);
            if (variant$$4 .shippedQuantity == null) {
                parcel$$8 .writeInt(-1);
            } else {
                parcel$$8 .writeInt(1);
                parcel$$8 .writeInt(variant$$4 .shippedQuantity);
            }
            parcel$$8 .writeInt(variant$$4 .mIsPaypalRestricted ? 1 : 0);
            parcel$$8 .writeInt(variant$$4 .isItarRestrictedItem ? 1 : 0);
            parcel$$8 .writeString(variant$$4 .addToCartButtonText);
            parcel$$8 .writeInt(variant$$4 .isBundled ? 1 : 0);
            parcel$$8 .writeInt(variant$$4 .quantity);
            if (variant$$4 .salePrice == null) {
                parcel$$8 .writeInt(-1);
            } else {
                parcel$$8 .writeInt(1);
                parcel$$8 .writeFloat(variant$$4 .salePrice);
            }
            parcel$$8 .writeString(variant$$4 .mSavingsText);
            parcel$$8 .writeInt(variant$$4 .mBundleChild ? 1 : 0);
            parcel$$8 .writeInt(variant$$4 .isItemRestricted ? 1 : 0);
            // Promotions are written as a single nested object through Promotion$$Parcelable
            // rather than as a counted list.
            Promotion$$Parcelable.write(variant$$4 .promotions, parcel$$8, flags$$2, identity$$0);
            parcel$$8 .writeInt(variant$$4 .isOrderable ? 1 : 0);
            parcel$$8 .writeString(variant$$4 .orderProductUuid);
            parcel$$8 .writeString(variant$$4 .productUrl);
            // madeInUSA is passed through writeSerializable, and read casts the result back to
            // Short.
            parcel$$8 .writeSerializable(variant$$4 .madeInUSA);
            parcel$$8 .writeInt(variant$$4 .isHazMat ? 1 : 0);
            if (variant$$4 .listPrice == null) {
                parcel$$8 .writeInt(-1);
            } else {
                parcel$$8 .writeInt(1);
                parcel$$8 .writeFloat(variant$$4 .listPrice);
            }
            // This is the last field written; read must stop at the same point, or anything
            // written to the parcel after this Variant would be misread.
            parcel$$8 .writeString(variant$$4 .stockAvailability);
        }
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that the parcel holds no special contents such as file descriptors.
        return  0;
    }

    /**
     * Reads one Variant in the exact order write produced it, returning an instance already built
     * in this read when the stream holds only a back-reference key.
     */
    public static Variant read(Parcel parcel$$9, IdentityCollection identity$$1) {
        int key$$1 = parcel$$9 .readInt();
        // A key already present means write emitted only a reference, with no field data
        // following, so nothing more is read for this Variant.
        if (identity$$1 .containsKey(key$$1)) {
            // A key that is reserved but has no finished instance points back to an object still
            // being built, and reading cannot continue, so a ParcelerRuntimeException is thrown.
            if (identity$$1 .isReserved(key$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // Returning the stored instance keeps shared references shared after the round trip
            // instead of creating duplicates.
            return ((Variant) identity$$1 .get(key$$1));
        }
        // Reserving a key and registering the empty Variant before reading its fields lets nested
        // readers that refer back to it receive this instance instead of looping.
        int key$$2 = identity$$1 .reserve();
        Variant variant$$6 = new Variant();
        identity$$1 .put(key$$2, variant$$6);
        variant$$6 .reasonUnreturnable = parcel$$9 .readString();
        variant$$6 .bundleSavings = parcel$$9 .readFloat();
        int count$$1 = parcel$$9 .readInt();
        final ArrayList<WishlistPurchase> list$$2;
        // A negative count is the -1 that write uses for a null list, so the field is restored as
        // null.
        if (count$$1 < 0) {
            list$$2 = null;
        } else {
            // The count from the parcel sets the initial capacity; a count of 0 yields an empty
            // list.
            list$$2 = new ArrayList<WishlistPurchase>(count$$1);
            for (int i$$1 = 0; i$$1 < count$$1; i$$1++) {
                list$$2 .add(((WishlistPurchase) parcel$$9 .readSerializable()));
            }
        }
        variant$$6 .wishlistPurchases = list$$2;
        variant$$6 .discount = Discount$$Parcelable.read(parcel$$9, identity$$1);
        int count$$2 = parcel$$9 .readInt();
        final ArrayList<VariantDeal> list$$3;
        if (count$$2 < 0) {
            list$$3 = null;
        } else {
            list$$3 = new ArrayList<VariantDeal>(count$$2);
            for (int i$$2 = 0; i$$2 < count$$2; i$$2++) {
                list$$3 .add(VariantDeal$$Parcelable.read(parcel$$9, identity$$1));
            }
        }
        variant$$6 .mVariantDeals = list$$3;
        variant$$6 .reviewRating = parcel$$9 .readDouble();
        variant$$6 .dateAdded = parcel$$9 .readString();
        // Only an exact 1 becomes true; 0 or any other value becomes false.
        variant$$6 .mIsClickableCouponDeal = parcel$$9 .readInt()==1;
        int count$$3 = parcel$$9 .readInt();
        final ArrayList<Specification> list$$4;
        if (count$$3 < 0) {
            list$$4 = null;
        } else {
            list$$4 = new ArrayList<Specification>(count$$3);
            for (int i$$3 = 0; i$$3 < count$$3; i$$3++) {
                list$$4 .add(Specification$$Parcelable.read(parcel$$9, identity$$1));
            }
        }
        variant$$6 .specs = list$$4;
        variant$$6 .mBundleParent = parcel$$9 .readInt()==1;
        variant$$6 .isInOp = parcel$$9 .readInt()==1;
        variant$$6 .reviewCount = parcel$$9 .readInt();
        variant$$6 .price = parcel$$9 .readDouble();
        variant$$6 .variantSpecifications = parcel$$9 .readString();
        int count$$4 = parcel$$9 .readInt();
        final ArrayList<BundleOptions> list$$5;
        if (count$$4 < 0) {
            list$$5 = null;
        } else {
            list$$5 = new ArrayList<BundleOptions>(count$$4);
            for (int i$$4 = 0; i$$4 < count$$4; i$$4++) {
                list$$5 .add(BundleOptions$$Parcelable.read(parcel$$9, identity$$1));
            }
        }
        variant$$6 .options = list$$5;
        variant$$6 .mOnSale = parcel$$9 .readInt()==1;
        variant$$6 .variantId = parcel$$9 .readInt();
        variant$$6 .sku = parcel$$9 .readString();
        int int$$12 = parcel$$9 .readInt();
        // Reads the float only after a non-negative marker, so the null case consumes one int and
        // the non-null case consumes an int and a float.
        variant$$6 .mPricePerUom = ((int$$12 < 0)?null:parcel$$9 .readFloat());
        variant$$6 .image = parcel$$9 .readString();
        variant$$6 .productId = parcel$$9 .readString();
        variant$$6 .mIsFinalDeal = parcel$$9 .readInt()==1;
        variant$$6 .isMembersOnly = parcel$$9 .readInt()==1;
        variant$$6 .upc = parcel$$9 .readString();
        variant$$6 .affiliateUrl = parcel$$9 .readString();
        variant$$6 .manufacturerCode = parcel$$9 .readString();
        variant$$6 .hazMatMessage = parcel$$9 .readString();
        variant$$6 .itemId = parcel$$9 .readString();
        variant$$6 .mKillerDeal = parcel$$9 .readInt()==1;
        variant$$6 .returnableQuantity = parcel$$9 .readInt();
        variant$$6 .mPackageId = parcel$$9 .readString();
        variant$$6 .expirationTime = parcel$$9 .readString();
        variant$$6 .isNonExportableVendorItem = parcel$$9 .readInt()==1;
        variant$$6 .variantStatus = parcel$$9 .readString();
        variant$$6 .name = parcel$$9 .readString();
        variant$$6 .mUomLabel = parcel$$9 .readString();
        int int$$16 = parcel$$9 .readInt();
        // Same marker check for a nullable Integer; reading the value when the marker was -1 would
        // shift every field that follows.
        variant$$6 .rmaRequestId = ((int$$16 < 0)?null:parcel$$9 .readInt());
        int int$$17 = parcel$$9 .readInt();
        variant$$6 .savePercent = ((int$$17 < 0)?null:parcel$$9 .readInt());
        variant$$6 .hash = parcel$$9 .readString();
        variant$$6 .couponData = CouponData$$Parcelable.read(parcel$$9, identity$$1);
        variant$$6 .mBundleHash = parcel$$9 .readString();
        variant$$6 .mNew = parcel$$9 .readInt()==1;
        variant$$6 .code = parcel$$9 .readString();
        variant$$6 .mBestRated = parcel$$9 .readInt()==1;
        int count$$5 = parcel$$9 .readInt();
        final ArrayList<List<ProductBundle>> list$$6;
        if (count$$5 < 0) {
            list$$6 = null;
        } else {
            list$$6 = new ArrayList<List<ProductBundle>>(count$$5);
            for (int i$$5 = 0; i$$5 < count$$5; i$$5++) {
                // Each inner list carries its own count, where -1 restores a null entry inside the
                // outer list.
                int count$$6 = parcel$$9 .readInt();
                final ArrayList<ProductBundle> list$$7;
                if (count$$6 < 0) {
                    list$$7 = null;
                } else {
                    list$$7 = new ArrayList<ProductBundle>(count$$6);
                    for (int i$$6 = 0; i$$6 < count$$6; i$$6++) {
                        list$$7 .add(ProductBundle$$Parcelable.read(parcel$$9, identity$$1));
                    }
                }
                list$$6 .add(list$$7);
            }
        }
        variant$$6 .mVariantBundles = list$$6;
        variant$$6 .leadTime = parcel$$9 .readString();
        variant$$6 .title = parcel$$9 .readString();
        variant$$6 .shippingStatus = parcel$$9 .readString();
        variant$$6 .promo = Promo$$Parcelable.read(parcel$$9, identity$$1);
        // Read as a raw int, matching the plain writeInt used for it in write.
        variant$$6 .isCallToOrder = parcel$$9 .readInt();
        int int$$24 = parcel$$9 .readInt();
        // The marker decides whether a value follows; null is restored without reading a second
        // int.
        variant$$6 .isSegmentSalePriceHidden = ((int$$24 < 0)?null:parcel$$9 .readInt());
        variant$$6 .isRemoved = parcel$$9 .readInt()==1;
        variant$$6 .mClearance = parcel$$9 .readInt()==1;
        int int$$26 = parcel$$9 .readInt();
        variant$$6 .mCashback = ((int$$26 < 0)?null:parcel$$9 .readFloat());
        variant$$6 .credits = parcel$$9 .readDouble();
        variant$$6 .urlOnOP = parcel$$9 .readString();
        variant$$6 .mSecondDayAir = parcel$$9 .readInt()==1;
        int int$$28 = parcel$$9 .readInt();
        variant$$6 .shippedQuantity = ((int$$28 < 0)?null:parcel$$9 .readInt());
        variant$$6 .mIsPaypalRestricted = parcel$$9 .readInt()==1;
        variant$$6 .isItarRestrictedItem = parcel$$9 .readInt()==1;
        variant$$6 .addToCartButtonText = parcel$$9 .readString();
        variant$$6 .isBundled = parcel$$9 .readInt()==1;
        variant$$6 .quantity = parcel$$9 .readInt();
        int int$$31 = parcel$$9 .readInt();
        variant$$6 .salePrice = ((int$$31 < 0)?null:parcel$$9 .readFloat());
        variant$$6 .mSavingsText = parcel$$9 .readString();
        variant$$6 .mBundleChild = parcel$$9 .readInt()==1;
        variant$$6 .isItemRestricted = parcel$$9 .readInt()==1;
        variant$$6 .promotions = Promotion$$Parcelable.read(parcel$$9, identity$$1);
        variant$$6 .isOrderable = parcel$$9 .readInt()==1;
        variant$$6 .orderProductUuid = parcel$$9 .readString();
        variant$$6 .productUrl = parcel$$9 .readString();
        // The cast expects the object written by writeSerializable at this position; if write and
        // read fall out of order, this cast is where the mismatch may surface.
        variant$$6 .madeInUSA = ((Short) parcel$$9 .readSerializable());
        variant$$6 .isHazMat = parcel$$9 .readInt()==1;
        int int$$32 = parcel$$9 .readInt();
        variant$$6 .listPrice = ((int$$32 < 0)?null:parcel$$9 .readFloat());
        variant$$6 .stockAvailability = parcel$$9 .readString();
        // Also registers the Variant under the key the writer sent, so later back-references in
        // the stream, which carry that key, resolve to this instance.
        identity$$1 .put(key$$1, variant$$6);
        return variant$$6;
    }

}
