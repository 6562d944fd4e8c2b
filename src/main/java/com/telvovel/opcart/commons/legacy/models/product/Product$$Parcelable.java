/*
 * Turns a Product into an Android Parcel and builds it back, field by field. The wrapper holds one
 * Product. writeToParcel and CREATOR each start a new IdentityCollection and hand off to the
 * static write and read methods. Those two methods walk the same fields in one fixed order, and
 * they must stay in step: any field added, removed or moved on one side must change the same way
 * on the other. Every product record starts with an int key. A product already in the identity map
 * is written as that key alone, so a product reached twice through the nested product lists is
 * stored once and read back as the same object.
 */
package com.telvovel.opcart.commons.legacy.models.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvovel.opcart.commons.domain.model.catalog.RibbonPriority;
import com.telvovel.opcart.commons.legacy.models.PdfItem;
import com.telvovel.opcart.commons.legacy.models.PdfItem$$Parcelable;
import com.telvovel.opcart.commons.legacy.models.brands.Brand$$Parcelable;
import com.telvovel.opcart.commons.legacy.models.deals.Promo;
import com.telvovel.opcart.commons.legacy.models.deals.Promo$$Parcelable;
import com.telvovel.opcart.commons.legacy.models.image.Image;
import com.telvovel.opcart.commons.legacy.models.image.Image$$Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Implements Parcelable so the value can go into a Parcel, and ParcelWrapper so callers get the
 * Product back through getParcel.
 */
public class Product$$Parcelable implements Parcelable, ParcelWrapper<Product> {

    /**
     * Set by the constructor, either from a caller's Product or from the object that read rebuilt
     * in CREATOR.
     */
    private Product product;

    public Product$$Parcelable(Product product) {
        this.product = product;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new identity map per top-level write means shared references are only kept within this
        // one parcel, not across separate parcels.
        write(product, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the key and then, on a first visit only, every field in the order read expects. The
     * identity map is passed down to every nested write so all records in this parcel share one
     * key space.
     */
    public static void write(Product product, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(product);
        // The product was already written in this parcel, so only its key goes out and read will
        // return the earlier instance.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The product is registered before its fields are written. A nested write that reaches
            // this same product again, through mYMALList or items, then emits just the key and the
            // recursion stops.
            parcel.writeInt(identityMap.put(product));
            parcel.writeString(product.madeInUSADescription);
            // writeParcelable records the value's class as well as its contents, which is why the
            // matching read needs a class loader.
            parcel.writeParcelable(product.helpfulNegative, flags);
            // Lists use a count prefix: -1 for a null list, otherwise the size followed by that
            // many records. A null images list writes -1; a two-image list writes 2 and then two
            // Image records.
            if (product.mYMALList == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(product.mYMALList.size());
                for (Product ymalProduct : product.mYMALList) {
                    // Nested products recurse into this same method with the shared identity map.
                    write(ymalProduct, parcel, flags, identityMap);
                }
            }
            if (product.documents == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(product.documents.size());
                for (PdfItem document : product.documents) {
                    PdfItem$$Parcelable.write(document, parcel, flags, identityMap);
                }
            }
            parcel.writeDouble(product.minSalePrice);
            if (product.videos == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(product.videos.size());
                for (Video video : product.videos) {
                    Video$$Parcelable.write(video, parcel, flags, identityMap);
                }
            }
            if (product.variants == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(product.variants.size());
                for (Variant variant : product.variants) {
                    Variant$$Parcelable.write(variant, parcel, flags, identityMap);
                }
            }
            parcel.writeDouble(product.reviewRating);
            if (product.specifications == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(product.specifications.size());
                for (Specification specification : product.specifications) {
                    Specification$$Parcelable.write(specification, parcel, flags, identityMap);
                }
            }
            // Int flags are written unchanged. Booleans such as saveExact become 1 or 0, and read
            // turns them back with == 1.
            parcel.writeInt(product.isBest);
            parcel.writeInt(product.saveExact ? 1 : 0);
            parcel.writeInt(product.isClearance);
            parcel.writeString(product.reviewCount);
            parcel.writeString(product.price);
            parcel.writeString(product.ribbonText);
            // Brand is handed to its own helper, which writes its own markers into the same
            // stream.
            Brand$$Parcelable.write(product.brand, parcel, flags, identityMap);
            parcel.writeDouble(product.saveAmount);
            parcel.writeInt(product.isRebate);
            if (product.images == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(product.images.size());
                for (Image image : product.images) {
                    Image$$Parcelable.write(image, parcel, flags, identityMap);
                }
            }
            parcel.writeString(product.productId);
            parcel.writeString(product.primaryImage);
            // Date values go through Java serialization, which keeps null as null.
            parcel.writeSerializable(product.saveDate);
            parcel.writeString(product.specialMessage);
            parcel.writeInt(product.instantRebate ? 1 : 0);
            parcel.writeInt(product.hasFreeGifts);
            parcel.writeInt(product.showAsLowAs ? 1 : 0);
            RibbonPriority ribbonPriority = product.ribbonPriority;
            // The enum is stored by constant name, or as a null string when unset. For example, a
            // constant named HIGH is written as the string "HIGH".
            parcel.writeString(ribbonPriority == null ? null : ribbonPriority.name());
            parcel.writeParcelable(product.helpfulPositive, flags);
            parcel.writeSerializable(product.saleEndTz);
            if (product.appPromotions == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(product.appPromotions.size());
                for (Promo promo : product.appPromotions) {
                    Promo$$Parcelable.write(promo, parcel, flags, identityMap);
                }
            }
            if (product.youtubes == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(product.youtubes.size());
                for (Youtube youtube : product.youtubes) {
                    Youtube$$Parcelable.write(youtube, parcel, flags, identityMap);
                }
            }
            parcel.writeString(product.itemFlag);
            parcel.writeInt(product.isSale);
            parcel.writeString(product.mUomLabel);
            parcel.writeInt(product.savePercent);
            parcel.writeString(product.shortName);
            if (product.items == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(product.items.size());
                for (Product item : product.items) {
                    write(item, parcel, flags, identityMap);
                }
            }
            if (product.validVariants == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(product.validVariants.size());
                for (Variant variant : product.validVariants) {
                    Variant$$Parcelable.write(variant, parcel, flags, identityMap);
                }
            }
            if (product.breadCrumbsList == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(product.breadCrumbsList.size());
                // Bread crumbs are a list of lists. Each inner list gets its own count or -1
                // marker, so a null inner list survives as null inside the outer list.
                for (List<BreadCrumb> crumbs : product.breadCrumbsList) {
                    if (crumbs == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(crumbs.size());
                        for (BreadCrumb crumb : crumbs) {
                            BreadCrumb$$Parcelable.write(crumb, parcel, flags, identityMap);
                        }
                    }
                }
            }
            parcel.writeString(product.description);
            parcel.writeDouble(product.listPriceAsDouble);
            ProductFlags$$Parcelable.write(product.productFlags, parcel, flags, identityMap);
            parcel.writeInt(product.radEligible ? 1 : 0);
            parcel.writeInt(product.isCallToOrder);
            parcel.writeInt(product.isSegmentSalePriceHidden);
            if (product.bundleList == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(product.bundleList.size());
                for (ProductBundle bundle : product.bundleList) {
                    ProductBundle$$Parcelable.write(bundle, parcel, flags, identityMap);
                }
            }
            // A nullable Float is written as -1 when null, or as 1 followed by the float. So 3.5f
            // is written as the pair 1, 3.5f.
            if (product.mMaxPricePerUom == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeFloat(product.mMaxPricePerUom);
            }
            // Each Integer element carries its own marker. A credits list [5, null] is written as
            // 2, 1, 5, -1.
            if (product.credits == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(product.credits.size());
                for (Integer credit : product.credits) {
                    if (credit == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeInt(credit);
                    }
                }
            }
            if (product.promos == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(product.promos.size());
                for (Promo promo : product.promos) {
                    Promo$$Parcelable.write(promo, parcel, flags, identityMap);
                }
            }
            if (product.mMinPricePerUom == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeFloat(product.mMinPricePerUom);
            }
            if (product.topSpecifications == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(product.topSpecifications.size());
                for (Specification specification : product.topSpecifications) {
                    Specification$$Parcelable.write(specification, parcel, flags, identityMap);
                }
            }
            // Proposition65 and RadCoupon below go through their own helpers, which share the
            // identity map.
            Proposition65$$Parcelable.write(product.mProposition65, parcel, flags, identityMap);
            parcel.writeParcelable(product.reviewsStatistics, flags);
            parcel.writeDouble(product.rebate);
            parcel.writeInt(product.mailInRebate ? 1 : 0);
            parcel.writeString(product.fullName);
            parcel.writeString(product.productStatus);
            if (product.productSpecifications == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(product.productSpecifications.size());
                for (Specification specification : product.productSpecifications) {
                    Specification$$Parcelable.write(specification, parcel, flags, identityMap);
                }
            }
            parcel.writeInt(product.isNew);
            parcel.writeString(product.url);
            parcel.writeInt(product.isSecondDayAir);
            parcel.writeInt(product.variantCount);
            parcel.writeDouble(product.maxSalePrice);
            // Same null-or-value pairing as the Float fields, with an int payload.
            if (product.hasWaitlistableVariants == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(product.hasWaitlistableVariants);
            }
            parcel.writeDouble(product.minSaving);
            parcel.writeInt(product.isOrderable);
            RadCoupon$$Parcelable.write(product.radCoupon, parcel, flags, identityMap);
            parcel.writeInt(product.radDelay);
            if (product.productFlagsExpanded == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(product.productFlagsExpanded.size());
                for (VariantFlag flag : product.productFlagsExpanded) {
                    VariantFlag$$Parcelable.write(flag, parcel, flags, identityMap);
                }
            }
            // madeInUSA is a boxed Short and goes through serialization, so null is kept.
            parcel.writeSerializable(product.madeInUSA);
            parcel.writeString(product.listPrice);
            // This is the last field written; read must also end on couponInGrid, or the next
            // record in the parcel would be read from the wrong place.
            parcel.writeInt(product.couponInGrid ? 1 : 0);
        }
    }

    /**
     * Reads one product record written by write. It returns either the instance already built for
     * that key, or a new Product whose fields are read in exactly the order write produced them.
     */
    public static Product read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        // A key the map already knows refers to a product built earlier in this same parcel.
        if (identityMap.containsKey(key)) {
            // A reserved slot with no finished instance means a record is referring back to one
            // still being built. That stops the read with a ParcelerRuntimeException.
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Product) identityMap.get(key);
        } else {
            // The new instance is created and put in the map before any field is read, so nested
            // reads that resolve to this slot get the partly filled object rather than failing.
            int key0 = identityMap.reserve();
            Product product = new Product();
            identityMap.put(key0, product);
            product.madeInUSADescription = parcel.readString();
            // Uses this class's class loader to look up the class name that writeParcelable
            // stored.
            product.helpfulNegative = parcel.readParcelable(Product$$Parcelable.class.getClassLoader());
            int count = parcel.readInt();
            ArrayList<Product> list;
            // A negative count gives a null list. A count of 0 gives an empty ArrayList, so null
            // and empty stay distinct after the round trip.
            if (count < 0) {
                list = null;
            } else {
                list = new ArrayList<Product>();
                for (int count1 = 0; count1 < count; count1++) {
                    // Nested products come back through this same method and share the identity
                    // map, so a repeated key yields the same object.
                    list.add(read(parcel, identityMap));
                }
            }
            product.mYMALList = list;
            int count2 = parcel.readInt();
            ArrayList<PdfItem> list0;
            if (count2 < 0) {
                list0 = null;
            } else {
                list0 = new ArrayList<PdfItem>();
                for (int count3 = 0; count3 < count2; count3++) {
                    list0.add(PdfItem$$Parcelable.read(parcel, identityMap));
                }
            }
            product.documents = list0;
            product.minSalePrice = parcel.readDouble();
            int count4 = parcel.readInt();
            ArrayList<Video> list1;
            if (count4 < 0) {
                list1 = null;
            } else {
                list1 = new ArrayList<Video>();
                for (int count5 = 0; count5 < count4; count5++) {
                    list1.add(Video$$Parcelable.read(parcel, identityMap));
                }
            }
            product.videos = list1;
            int count6 = parcel.readInt();
            ArrayList<Variant> list2;
            if (count6 < 0) {
                list2 = null;
            } else {
                list2 = new ArrayList<Variant>();
                for (int count7 = 0; count7 < count6; count7++) {
                    list2.add(Variant$$Parcelable.read(parcel, identityMap));
                }
            }
            product.variants = list2;
            product.reviewRating = parcel.readDouble();
            int count8 = parcel.readInt();
            ArrayList<Specification> list3;
            if (count8 < 0) {
                list3 = null;
            } else {
                list3 = new ArrayList<Specification>();
                for (int count9 = 0; count9 < count8; count9++) {
                    list3.add(Specification$$Parcelable.read(parcel, identityMap));
                }
            }
            product.specifications = list3;
            product.isBest = parcel.readInt();
            // Booleans were written as 1 or 0, so only 1 reads back as true.
            product.saveExact = parcel.readInt() == 1;
            product.isClearance = parcel.readInt();
            product.reviewCount = parcel.readString();
            product.price = parcel.readString();
            product.ribbonText = parcel.readString();
            product.brand = Brand$$Parcelable.read(parcel, identityMap);
            product.saveAmount = parcel.readDouble();
            product.isRebate = parcel.readInt();
            int count10 = parcel.readInt();
            ArrayList<Image> list4;
            if (count10 < 0) {
                list4 = null;
            } else {
                list4 = new ArrayList<Image>();
                for (int count11 = 0; count11 < count10; count11++) {
                    list4.add(Image$$Parcelable.read(parcel, identityMap));
                }
            }
            product.images = list4;
            product.productId = parcel.readString();
            product.primaryImage = parcel.readString();
            // The cast matches the Date written by writeSerializable at the same position.
            product.saveDate = (Date) parcel.readSerializable();
            product.specialMessage = parcel.readString();
            product.instantRebate = parcel.readInt() == 1;
            product.hasFreeGifts = parcel.readInt();
            product.showAsLowAs = parcel.readInt() == 1;
            String name = parcel.readString();
            // Enum.valueOf throws IllegalArgumentException if the stored name is not a constant of
            // RibbonPriority.
            product.ribbonPriority = name == null ? null : (RibbonPriority) Enum.valueOf(RibbonPriority.class, name);
            product.helpfulPositive = parcel.readParcelable(Product$$Parcelable.class.getClassLoader());
            product.saleEndTz = (Date) parcel.readSerializable();
            int count12 = parcel.readInt();
            ArrayList<Promo> list5;
            if (count12 < 0) {
                list5 = null;
            } else {
                list5 = new ArrayList<Promo>();
                for (int count13 = 0; count13 < count12; count13++) {
                    list5.add(Promo$$Parcelable.read(parcel, identityMap));
                }
            }
            product.appPromotions = list5;
            int count14 = parcel.readInt();
            ArrayList<Youtube> list6;
            if (count14 < 0) {
                list6 = null;
            } else {
                list6 = new ArrayList<Youtube>();
                for (int count15 = 0; count15 < count14; count15++) {
                    list6.add(Youtube$$Parcelable.read(parcel, identityMap));
                }
            }
            product.youtubes = list6;
            product.itemFlag = parcel.readString();
            product.isSale = parcel.readInt();
            product.mUomLabel = parcel.readString();
            product.savePercent = parcel.readInt();
            product.shortName = parcel.readString();
            int count16 = parcel.readInt();
            ArrayList<Product> list7;
            if (count16 < 0) {
                list7 = null;
            } else {
                list7 = new ArrayList<Product>();
                for (int count17 = 0; count17 < count16; count17++) {
                    list7.add(read(parcel, identityMap));
                }
            }
            product.items = list7;
            int count18 = parcel.readInt();
            ArrayList<Variant> list8;
            if (count18 < 0) {
                list8 = null;
            } else {
                list8 = new ArrayList<Variant>();
                for (int count19 = 0; count19 < count18; count19++) {
                    list8.add(Variant$$Parcelable.read(parcel, identityMap));
                }
            }
            product.validVariants = list8;
            int count20 = parcel.readInt();
            ArrayList<List<BreadCrumb>> list9;
            if (count20 < 0) {
                list9 = null;
            } else {
                // The outer list is rebuilt first; each inner crumb list then reads its own count,
                // and a negative count adds a null entry.
                list9 = new ArrayList<List<BreadCrumb>>();
                for (int count21 = 0; count21 < count20; count21++) {
                    int count22 = parcel.readInt();
                    ArrayList<BreadCrumb> list10;
                    if (count22 < 0) {
                        list10 = null;
                    } else {
                        list10 = new ArrayList<BreadCrumb>();
                        for (int count23 = 0; count23 < count22; count23++) {
                            list10.add(BreadCrumb$$Parcelable.read(parcel, identityMap));
                        }
                    }
                    list9.add(list10);
                }
            }
            product.breadCrumbsList = list9;
            product.description = parcel.readString();
            product.listPriceAsDouble = parcel.readDouble();
            product.productFlags = ProductFlags$$Parcelable.read(parcel, identityMap);
            product.radEligible = parcel.readInt() == 1;
            product.isCallToOrder = parcel.readInt();
            product.isSegmentSalePriceHidden = parcel.readInt();
            int count24 = parcel.readInt();
            ArrayList<ProductBundle> list11;
            if (count24 < 0) {
                list11 = null;
            } else {
                list11 = new ArrayList<ProductBundle>();
                for (int count25 = 0; count25 < count24; count25++) {
                    list11.add(ProductBundle$$Parcelable.read(parcel, identityMap));
                }
            }
            product.bundleList = list11;
            // The marker int is read first, and the float is read only when the marker is not
            // negative, which mirrors the 1-then-value pair from write.
            product.mMaxPricePerUom = parcel.readInt() < 0 ? null : parcel.readFloat();
            int count26 = parcel.readInt();
            ArrayList<Integer> list12;
            if (count26 < 0) {
                list12 = null;
            } else {
                list12 = new ArrayList<Integer>();
                for (int count27 = 0; count27 < count26; count27++) {
                    // Each element reads its own marker. The stream 2, 1, 5, -1 rebuilds [5,
                    // null].
                    list12.add(parcel.readInt() < 0 ? null : parcel.readInt());
                }
            }
            product.credits = list12;
            int count28 = parcel.readInt();
            ArrayList<Promo> list13;
            if (count28 < 0) {
                list13 = null;
            } else {
                list13 = new ArrayList<Promo>();
                for (int count29 = 0; count29 < count28; count29++) {
                    list13.add(Promo$$Parcelable.read(parcel, identityMap));
                }
            }
            product.promos = list13;
            product.mMinPricePerUom = parcel.readInt() < 0 ? null : parcel.readFloat();
            int count30 = parcel.readInt();
            ArrayList<Specification> list14;
            if (count30 < 0) {
                list14 = null;
            } else {
                list14 = new ArrayList<Specification>();
                for (int count31 = 0; count31 < count30; count31++) {
                    list14.add(Specification$$Parcelable.read(parcel, identityMap));
                }
            }
            product.topSpecifications = list14;
            // Nested helpers consume their parts of the stream in the same place write emitted
            // them.
            product.mProposition65 = Proposition65$$Parcelable.read(parcel, identityMap);
            product.reviewsStatistics = parcel.readParcelable(Product$$Parcelable.class.getClassLoader());
            product.rebate = parcel.readDouble();
            product.mailInRebate = parcel.readInt() == 1;
            product.fullName = parcel.readString();
            product.productStatus = parcel.readString();
            int count32 = parcel.readInt();
            ArrayList<Specification> list15;
            if (count32 < 0) {
                list15 = null;
            } else {
                list15 = new ArrayList<Specification>();
                for (int count33 = 0; count33 < count32; count33++) {
                    list15.add(Specification$$Parcelable.read(parcel, identityMap));
                }
            }
            product.productSpecifications = list15;
            product.isNew = parcel.readInt();
            product.url = parcel.readString();
            product.isSecondDayAir = parcel.readInt();
            product.variantCount = parcel.readInt();
            product.maxSalePrice = parcel.readDouble();
            // A negative marker leaves hasWaitlistableVariants null; otherwise the next int is
            // boxed into it.
            product.hasWaitlistableVariants = parcel.readInt() < 0 ? null : parcel.readInt();
            product.minSaving = parcel.readDouble();
            product.isOrderable = parcel.readInt();
            product.radCoupon = RadCoupon$$Parcelable.read(parcel, identityMap);
            product.radDelay = parcel.readInt();
            int count34 = parcel.readInt();
            ArrayList<VariantFlag> list16;
            if (count34 < 0) {
                list16 = null;
            } else {
                list16 = new ArrayList<VariantFlag>();
                for (int count35 = 0; count35 < count34; count35++) {
                    list16.add(VariantFlag$$Parcelable.read(parcel, identityMap));
                }
            }
            product.productFlagsExpanded = list16;
            // Cast back to the Short that write serialized; null stays null.
            product.madeInUSA = (Short) parcel.readSerializable();
            product.listPrice = parcel.readString();
            product.couponInGrid = parcel.readInt() == 1;
            // The finished product is stored under the key read from the parcel, so later records
            // carrying that key return this instance.
            identityMap.put(key, product);
            return product;
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public Product getParcel() {
        // Returns the wrapped Product, which is the object a receiver uses after CREATOR has
        // rebuilt it.
        return product;
    }

    public static final Parcelable.Creator<Product$$Parcelable> CREATOR = new Parcelable.Creator<Product$$Parcelable>() {
        @Override
        public Product$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts with a new identity map, matching the new map
            // writeToParcel uses.
            return new Product$$Parcelable(Product$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Product$$Parcelable[] newArray(int size) {
            // Required by Parcelable to build arrays of this wrapper; the slots start out null.
            return new Product$$Parcelable[size];
        }
    };
}
