/*
 * Writes a ProductInfo into an Android Parcel and rebuilds it from one, as the Parceler wrapper
 * for that type. The static write and read methods handle the fields in one fixed sequence:
 * strings, doubles, ints, booleans stored as ints, nullable Floats, an enum by name, and lists
 * with a count prefix. Nested model objects go to their own wrappers' write and read methods. One
 * IdentityCollection is shared across a whole write or a whole read, so an instance that appears
 * twice in the graph is sent once and then referred to by its key. The read side must consume
 * exactly what the write side produced, in the same order, or every later field is misread.
 */
package com.telvovel.opcart.commons.domain.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellanix.mobile.shared.core.model.catalog.ReviewResource;
import com.mellanix.mobile.shared.core.model.product.ReviewsStatistics;
import com.telvovel.opcart.commons.legacy.models.PdfItem;
import com.telvovel.opcart.commons.legacy.models.PdfItem$$Parcelable;
import com.telvovel.opcart.commons.legacy.models.brands.Brand$$Parcelable;
import com.telvovel.opcart.commons.legacy.models.deals.Promo;
import com.telvovel.opcart.commons.legacy.models.deals.Promo$$Parcelable;
import com.telvovel.opcart.commons.legacy.models.image.Image;
import com.telvovel.opcart.commons.legacy.models.image.Image$$Parcelable;
import com.telvovel.opcart.commons.legacy.models.product.AfterOption;
import com.telvovel.opcart.commons.legacy.models.product.AfterOption$$Parcelable;
import com.telvovel.opcart.commons.legacy.models.product.BreadCrumb;
import com.telvovel.opcart.commons.legacy.models.product.BreadCrumb$$Parcelable;
import com.telvovel.opcart.commons.legacy.models.product.ProductBundle;
import com.telvovel.opcart.commons.legacy.models.product.ProductBundle$$Parcelable;
import com.telvovel.opcart.commons.legacy.models.product.Proposition65$$Parcelable;
import com.telvovel.opcart.commons.legacy.models.product.RadCoupon$$Parcelable;
import com.telvovel.opcart.commons.legacy.models.product.Specification;
import com.telvovel.opcart.commons.legacy.models.product.Specification$$Parcelable;
import com.telvovel.opcart.commons.legacy.models.product.Variant;
import com.telvovel.opcart.commons.legacy.models.product.Variant$$Parcelable;
import com.telvovel.opcart.commons.legacy.models.product.Video;
import com.telvovel.opcart.commons.legacy.models.product.Video$$Parcelable;
import com.telvovel.opcart.commons.legacy.models.product.Youtube;
import com.telvovel.opcart.commons.legacy.models.product.Youtube$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one ProductInfo so it can travel in an Intent or Bundle. It implements Parcelable for
 * Android and ParcelWrapper so Parceler can unwrap it through getParcel.
 */
public class ProductInfo$$Parcelable
        implements Parcelable, ParcelWrapper<com.telvovel.opcart.commons.domain.model.catalog.ProductInfo> {

    /**
     * The wrapped instance. It is set by the constructor, either by a caller wrapping an object or
     * by CREATOR after a read, and it is never reassigned.
     */
    private com.telvovel.opcart.commons.domain.model.catalog.ProductInfo productInfo$$0;

    public ProductInfo$$Parcelable(com.telvovel.opcart.commons.domain.model.catalog.ProductInfo productInfo$$2) {
        productInfo$$0 = productInfo$$2;
    }

    /**
     * Each top-level write starts with an empty identity map, so key numbering begins afresh. This
     * matches the empty map that CREATOR passes to read.
     */
    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(productInfo$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Serializes one ProductInfo and everything it reaches. The identity map is passed down to
     * every nested write, so keys are shared across the whole object graph. The field order below
     * is the wire format. Any field added, removed or reordered here must get the same change in
     * read at the same position.
     */
    public static void write(com.telvovel.opcart.commons.domain.model.catalog.ProductInfo productInfo$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$1) {
        // Looks up whether this exact instance was already written during this pass. -1 means it
        // was not.
        int mappedValue$$1 = identityMap$$1.getKey(productInfo$$1);
        if (mappedValue$$1 != -1) {
            // For a repeated instance, only its key is written. A product that shows up again, for
            // example inside another product's related or YMAL list, becomes a back-reference, and
            // this also ends recursion on cycles.
            parcel$$1.writeInt(mappedValue$$1);
        } else {
            // Registers the instance and writes the key it got before any field. The reader takes
            // this int first and uses it to decide between a back-reference and a full object.
            parcel$$1.writeInt(identityMap$$1.put(productInfo$$1));
            parcel$$1.writeString(productInfo$$1.getMadeInUSADescription());
            // writeParcelable records the object's class as well as its contents. That is why read
            // passes a class loader when it reads this value back.
            parcel$$1.writeParcelable(productInfo$$1.getHelpfulNegative(), flags$$0);
            parcel$$1.writeDouble(productInfo$$1.getRebateAmount());
            // Lists use -1 for null and their size otherwise, so null and empty stay distinct. For
            // example, null gives just -1, an empty list gives 0, and two documents give 2
            // followed by two PdfItem records.
            if (productInfo$$1.getDocuments() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(productInfo$$1.getDocuments().size());
                for (PdfItem pdfItem : productInfo$$1.getDocuments()) {
                    PdfItem$$Parcelable.write(pdfItem, parcel$$1, flags$$0, identityMap$$1);
                }
            }
            // Booleans are written as 1 or 0. The reader treats only 1 as true.
            parcel$$1.writeInt(productInfo$$1.isOrderable() ? 1 : 0);
            if (productInfo$$1.getRelatedProducts() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(productInfo$$1.getRelatedProducts().size());
                for (com.telvovel.opcart.commons.domain.model.catalog.ProductInfo productInfo : productInfo$$1.getRelatedProducts()) {
                    // Related products are written by recursing into this same method with the
                    // shared map. A product already written earlier is emitted as just its key.
                    write(productInfo, parcel$$1, flags$$0, identityMap$$1);
                }
            }
            parcel$$1.writeDouble(productInfo$$1.getMinSalePrice());
            if (productInfo$$1.getQuestions() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(productInfo$$1.getQuestions().size());
                for (Question question : productInfo$$1.getQuestions()) {
                    Question$$Parcelable.write(question, parcel$$1, flags$$0, identityMap$$1);
                }
            }
            if (productInfo$$1.getVideos() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(productInfo$$1.getVideos().size());
                for (Video video : productInfo$$1.getVideos()) {
                    Video$$Parcelable.write(video, parcel$$1, flags$$0, identityMap$$1);
                }
            }
            if (productInfo$$1.getVariants() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(productInfo$$1.getVariants().size());
                for (Variant variant : productInfo$$1.getVariants()) {
                    Variant$$Parcelable.write(variant, parcel$$1, flags$$0, identityMap$$1);
                }
            }
            parcel$$1.writeDouble(productInfo$$1.getReviewRating());
            if (productInfo$$1.getSpecifications() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(productInfo$$1.getSpecifications().size());
                for (Specification specification : productInfo$$1.getSpecifications()) {
                    Specification$$Parcelable.write(specification, parcel$$1, flags$$0, identityMap$$1);
                }
            }
            parcel$$1.writeInt(productInfo$$1.isSaveExact() ? 1 : 0);
            // A nullable Float needs a presence flag, because writeFloat cannot carry null. Null
            // is written as the single int -1. A value such as 2.5 is written as 1 followed by
            // 2.5.
            if (productInfo$$1.getMaxPricePerUom() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                // Unboxes the Float. The null check just above is what keeps this unboxing from
                // being reached with a null value.
                parcel$$1.writeFloat(productInfo$$1.getMaxPricePerUom());
            }
            parcel$$1.writeInt(productInfo$$1.getAnswerCount());
            parcel$$1.writeInt(productInfo$$1.getReviewCount());
            parcel$$1.writeDouble(productInfo$$1.getPrice());
            parcel$$1.writeString(productInfo$$1.getRibbonText());
            if (productInfo$$1.getAfterOptions() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(productInfo$$1.getAfterOptions().size());
                for (AfterOption afterOption : productInfo$$1.getAfterOptions()) {
                    AfterOption$$Parcelable.write(afterOption, parcel$$1, flags$$0, identityMap$$1);
                }
            }
            parcel$$1.writeString(productInfo$$1.getId());
            // The brand is handed to its own wrapper with the same identity map. A Brand instance
            // shared by several products in the graph therefore draws keys from the same
            // numbering.
            Brand$$Parcelable.write(productInfo$$1.getBrand(), parcel$$1, flags$$0, identityMap$$1);
            parcel$$1.writeDouble(productInfo$$1.getSaveAmount());
            parcel$$1.writeInt(productInfo$$1.isNew() ? 1 : 0);
            if (productInfo$$1.getImages() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(productInfo$$1.getImages().size());
                for (Image image : productInfo$$1.getImages()) {
                    Image$$Parcelable.write(image, parcel$$1, flags$$0, identityMap$$1);
                }
            }
            parcel$$1.writeString(productInfo$$1.getPrimaryImage());
            parcel$$1.writeString(productInfo$$1.getSavingsText());
            parcel$$1.writeInt(productInfo$$1.isInstantRebate() ? 1 : 0);
            parcel$$1.writeInt(productInfo$$1.isHasFreeGifts() ? 1 : 0);
            parcel$$1.writeInt(productInfo$$1.isShowAsLowAs() ? 1 : 0);
            parcel$$1.writeInt(productInfo$$1.getShowQtyBlock() ? 1 : 0);
            parcel$$1.writeParcelable(productInfo$$1.getHelpfulPositive(), flags$$0);
            // The enum is stored by its constant name, with a null string for null. The reader
            // resolves the name back to a constant, so renaming or removing a constant breaks
            // reading any parcel that holds the old name.
            RibbonPriority ribbonPriority$$0 = productInfo$$1.getRibbonPriority();
            parcel$$1.writeString(ribbonPriority$$0 == null ? null : ribbonPriority$$0.name());
            if (productInfo$$1.getAppPromotions() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(productInfo$$1.getAppPromotions().size());
                for (Promo promo : productInfo$$1.getAppPromotions()) {
                    Promo$$Parcelable.write(promo, parcel$$1, flags$$0, identityMap$$1);
                }
            }
            if (productInfo$$1.getYMALList() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(productInfo$$1.getYMALList().size());
                // The YMAL list recurses exactly like the related products. Products it shares
                // with the related list come out as back-reference keys the second time.
                for (com.telvovel.opcart.commons.domain.model.catalog.ProductInfo productInfo$$0 : productInfo$$1.getYMALList()) {
                    write(productInfo$$0, parcel$$1, flags$$0, identityMap$$1);
                }
            }
            if (productInfo$$1.getYoutubes() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(productInfo$$1.getYoutubes().size());
                for (Youtube youtube : productInfo$$1.getYoutubes()) {
                    Youtube$$Parcelable.write(youtube, parcel$$1, flags$$0, identityMap$$1);
                }
            }
            parcel$$1.writeString(productInfo$$1.getItemFlag());
            if (productInfo$$1.getDeals() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(productInfo$$1.getDeals().size());
                for (VariantDeal variantDeal : productInfo$$1.getDeals()) {
                    VariantDeal$$Parcelable.write(variantDeal, parcel$$1, flags$$0, identityMap$$1);
                }
            }
            parcel$$1.writeString(productInfo$$1.getUomLabel());
            parcel$$1.writeInt(productInfo$$1.getSavePercent());
            // Breadcrumbs are a list of lists. The outer count is written first, then each inner
            // list with its own -1 or size prefix. For example, [[a, b], null] is written as 2,
            // then 2, a, b, then -1.
            if (productInfo$$1.getBreadcrumbs() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(productInfo$$1.getBreadcrumbs().size());
                for (List<BreadCrumb> breadCrumb : productInfo$$1.getBreadcrumbs()) {
                    // A null inner list is kept as a -1 entry, so its position in the outer list
                    // is preserved.
                    if (breadCrumb == null) {
                        parcel$$1.writeInt(-1);
                    } else {
                        parcel$$1.writeInt(breadCrumb.size());
                        for (BreadCrumb breadCrumb2 : breadCrumb) {
                            BreadCrumb$$Parcelable.write(breadCrumb2, parcel$$1, flags$$0, identityMap$$1);
                        }
                    }
                }
            }
            parcel$$1.writeInt(productInfo$$1.isSecondDayAir() ? 1 : 0);
            parcel$$1.writeInt(productInfo$$1.isCustomizable() ? 1 : 0);
            parcel$$1.writeString(productInfo$$1.getUnOrderableReasonDescription());
            parcel$$1.writeString(productInfo$$1.getDescription());
            parcel$$1.writeInt(productInfo$$1.isBest() ? 1 : 0);
            parcel$$1.writeString(productInfo$$1.getUnOrderableReasonTitle());
            parcel$$1.writeInt(productInfo$$1.isRadEligible() ? 1 : 0);
            // The size chart is a single PdfItem, not a list. It goes to PdfItem's writer
            // directly, with no count prefix here.
            PdfItem$$Parcelable.write(productInfo$$1.getSizeChart(), parcel$$1, flags$$0, identityMap$$1);
            parcel$$1.writeInt(productInfo$$1.isClearance() ? 1 : 0);
            if (productInfo$$1.getMinPricePerUom() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeFloat(productInfo$$1.getMinPricePerUom());
            }
            if (productInfo$$1.getTopSpecifications() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(productInfo$$1.getTopSpecifications().size());
                for (Specification specification : productInfo$$1.getTopSpecifications()) {
                    Specification$$Parcelable.write(specification, parcel$$1, flags$$0, identityMap$$1);
                }
            }
            // The reviews statistics, like the helpful review resources, use the platform's
            // Parcelable mechanism rather than a Parceler wrapper. So they are not tracked in the
            // identity map.
            parcel$$1.writeParcelable(productInfo$$1.getReviewsStatistics(), flags$$0);
            parcel$$1.writeInt(productInfo$$1.isSegmentSalePriceHidden() ? 1 : 0);
            parcel$$1.writeString(productInfo$$1.getFullNameLong());
            parcel$$1.writeInt(productInfo$$1.isRebate() ? 1 : 0);
            parcel$$1.writeInt(productInfo$$1.getQuestionsCount());
            parcel$$1.writeInt(productInfo$$1.isMailInRebate() ? 1 : 0);
            parcel$$1.writeString(productInfo$$1.getFullName());
            if (productInfo$$1.getSpecialMessages() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(productInfo$$1.getSpecialMessages().size());
                // Special messages are plain strings written inline, with no identity keys. Equal
                // strings are written once each.
                for (String string : productInfo$$1.getSpecialMessages()) {
                    parcel$$1.writeString(string);
                }
            }
            if (productInfo$$1.getProductBundle() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(productInfo$$1.getProductBundle().size());
                for (ProductBundle productBundle : productInfo$$1.getProductBundle()) {
                    ProductBundle$$Parcelable.write(productBundle, parcel$$1, flags$$0, identityMap$$1);
                }
            }
            parcel$$1.writeString(productInfo$$1.getUrl());
            parcel$$1.writeInt(productInfo$$1.getShowReturnPolicy() ? 1 : 0);
            parcel$$1.writeDouble(productInfo$$1.getMaxSalePrice());
            parcel$$1.writeInt(productInfo$$1.getVariantCount());
            parcel$$1.writeDouble(productInfo$$1.getMinSaving());
            parcel$$1.writeInt(productInfo$$1.isSale() ? 1 : 0);
            parcel$$1.writeInt(productInfo$$1.isCallToOrder() ? 1 : 0);
            parcel$$1.writeString(productInfo$$1.getProductCode());
            // The rad coupon and, further down, Proposition65 are single nested objects delegated
            // to their wrappers, with the same shared map.
            RadCoupon$$Parcelable.write(productInfo$$1.getRadCoupon(), parcel$$1, flags$$0, identityMap$$1);
            parcel$$1.writeInt(productInfo$$1.getRadDelay());
            parcel$$1.writeInt(productInfo$$1.isMadeInUSA() ? 1 : 0);
            parcel$$1.writeInt(productInfo$$1.isGiftCertificate() ? 1 : 0);
            Proposition65$$Parcelable.write(productInfo$$1.getProposition65(), parcel$$1, flags$$0, identityMap$$1);
            parcel$$1.writeDouble(productInfo$$1.getListPrice());
            // This is the last field of the record. The read method must also stop after reading
            // it, or whatever follows in the parcel would be misaligned.
            parcel$$1.writeInt(productInfo$$1.isCouponInGrid() ? 1 : 0);
        }
    }

    /**
     * Returns 0 to report that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gives back the wrapped instance. After createFromParcel, this is the freshly rebuilt
     * ProductInfo.
     */
    @Override
    public com.telvovel.opcart.commons.domain.model.catalog.ProductInfo getParcel() {
        return productInfo$$0;
    }

    /**
     * Rebuilds a ProductInfo from the parcel at its current position, using the identity map
     * shared with every nested read in this pass. It returns either an instance already built in
     * this pass or a new one filled field by field in the writer's order.
     */
    public static com.telvovel.opcart.commons.domain.model.catalog.ProductInfo read(Parcel parcel$$3, IdentityCollection identityMap$$0) {
        // The key written by write comes first. It tells the reader whether a full record follows
        // or only a reference.
        int mappedValue = parcel$$3.readInt();
        if (identityMap$$0.containsKey(mappedValue)) {
            // A key that is reserved but has no finished instance means the object was needed
            // while it was still being created. The error message ties this to constructor or
            // factory creation, which this bean path does not use.
            if (identityMap$$0.isReserved(mappedValue)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // Back-reference: returns the very instance built earlier, so shared and cyclic
            // references are rebuilt as the same objects.
            return (com.telvovel.opcart.commons.domain.model.catalog.ProductInfo) identityMap$$0.get(mappedValue);
        } else {
            // Reserves a key, creates the empty bean and stores it before reading any field.
            // Nested reads that refer back to this product then find a real instance instead of
            // recursing forever.
            int key$$2 = identityMap$$0.reserve();
            com.telvovel.opcart.commons.domain.model.catalog.ProductInfo productInfo$$2 = new com.telvovel.opcart.commons.domain.model.catalog.ProductInfo();
            identityMap$$0.put(key$$2, productInfo$$2);
            // The fields from here on are read in exactly the order write produced them. Each
            // setter call has to stay aligned with its writer counterpart.
            productInfo$$2.setMadeInUSADescription(parcel$$3.readString());
            productInfo$$2.setHelpfulNegative((ReviewResource) parcel$$3.readParcelable(ProductInfo$$Parcelable.class.getClassLoader()));
            productInfo$$2.setRebateAmount(parcel$$3.readDouble());
            int int$$2 = parcel$$3.readInt();
            List<PdfItem> list$$1;
            // A negative count restores null. 0 gives a new empty ArrayList, which the reader
            // creates mutable, unlike the class's emptyList defaults.
            if (int$$2 < 0) {
                list$$1 = null;
            } else {
                list$$1 = new ArrayList();
                for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
                    list$$1.add(PdfItem$$Parcelable.read(parcel$$3, identityMap$$0));
                }
            }
            productInfo$$2.setDocuments(list$$1);
            // Only the value 1 becomes true. 0, and any other int, reads as false.
            boolean bln = parcel$$3.readInt() == 1;
            productInfo$$2.setOrderable(bln);
            int int$$4 = parcel$$3.readInt();
            List<com.telvovel.opcart.commons.domain.model.catalog.ProductInfo> list$$4;
            if (int$$4 < 0) {
                list$$4 = null;
            } else {
                list$$4 = new ArrayList();
                for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
                    // Recursive read for related products. A back-reference key here returns an
                    // instance that is already built, possibly the product currently being filled.
                    list$$4.add(read(parcel$$3, identityMap$$0));
                }
            }
            productInfo$$2.setRelatedProducts(list$$4);
            productInfo$$2.setMinSalePrice(parcel$$3.readDouble());
            int int$$6 = parcel$$3.readInt();
            List<Question> list$$6;
            if (int$$6 < 0) {
                list$$6 = null;
            } else {
                list$$6 = new ArrayList();
                for (int int$$7 = 0; int$$7 < int$$6; int$$7++) {
                    list$$6.add(Question$$Parcelable.read(parcel$$3, identityMap$$0));
                }
            }
            productInfo$$2.setQuestions(list$$6);
            int int$$8 = parcel$$3.readInt();
            List<Video> list$$8;
            if (int$$8 < 0) {
                list$$8 = null;
            } else {
                list$$8 = new ArrayList();
                for (int int$$9 = 0; int$$9 < int$$8; int$$9++) {
                    list$$8.add(Video$$Parcelable.read(parcel$$3, identityMap$$0));
                }
            }
            productInfo$$2.setVideos(list$$8);
            int int$$10 = parcel$$3.readInt();
            List<Variant> list$$10;
            if (int$$10 < 0) {
                list$$10 = null;
            } else {
                list$$10 = new ArrayList();
                for (int int$$11 = 0; int$$11 < int$$10; int$$11++) {
                    list$$10.add(Variant$$Parcelable.read(parcel$$3, identityMap$$0));
                }
            }
            productInfo$$2.setVariants(list$$10);
            productInfo$$2.setReviewRating(parcel$$3.readDouble());
            int int$$12 = parcel$$3.readInt();
            List<Specification> list$$12;
            if (int$$12 < 0) {
                list$$12 = null;
            } else {
                list$$12 = new ArrayList();
                for (int int$$13 = 0; int$$13 < int$$12; int$$13++) {
                    list$$12.add(Specification$$Parcelable.read(parcel$$3, identityMap$$0));
                }
            }
            productInfo$$2.setSpecifications(list$$12);
            boolean bln$$2 = parcel$$3.readInt() == 1;
            productInfo$$2.setSaveExact(bln$$2);
            // Reads the presence flag first, and reads the float only when the flag is not
            // negative. This mirrors the -1 or 1 prefix written for the nullable Float.
            Float maxPricePerUom$$0 = parcel$$3.readInt() < 0 ? null : Float.valueOf(parcel$$3.readFloat());
            productInfo$$2.setMaxPricePerUom(maxPricePerUom$$0);
            productInfo$$2.setAnswerCount(parcel$$3.readInt());
            productInfo$$2.setReviewCount(parcel$$3.readInt());
            productInfo$$2.setPrice(parcel$$3.readDouble());
            productInfo$$2.setRibbonText(parcel$$3.readString());
            int int$$14 = parcel$$3.readInt();
            List<AfterOption> list$$14;
            if (int$$14 < 0) {
                list$$14 = null;
            } else {
                list$$14 = new ArrayList();
                for (int int$$15 = 0; int$$15 < int$$14; int$$15++) {
                    list$$14.add(AfterOption$$Parcelable.read(parcel$$3, identityMap$$0));
                }
            }
            productInfo$$2.setAfterOptions(list$$14);
            productInfo$$2.setId(parcel$$3.readString());
            productInfo$$2.setBrand(Brand$$Parcelable.read(parcel$$3, identityMap$$0));
            productInfo$$2.setSaveAmount(parcel$$3.readDouble());
            boolean bln$$4 = parcel$$3.readInt() == 1;
            productInfo$$2.setNew(bln$$4);
            int int$$16 = parcel$$3.readInt();
            List<Image> list$$16;
            if (int$$16 < 0) {
                list$$16 = null;
            } else {
                list$$16 = new ArrayList();
                for (int int$$17 = 0; int$$17 < int$$16; int$$17++) {
                    list$$16.add(Image$$Parcelable.read(parcel$$3, identityMap$$0));
                }
            }
            productInfo$$2.setImages(list$$16);
            productInfo$$2.setPrimaryImage(parcel$$3.readString());
            productInfo$$2.setSavingsText(parcel$$3.readString());
            boolean bln$$6 = parcel$$3.readInt() == 1;
            productInfo$$2.setInstantRebate(bln$$6);
            boolean bln$$8 = parcel$$3.readInt() == 1;
            productInfo$$2.setHasFreeGifts(bln$$8);
            boolean bln$$10 = parcel$$3.readInt() == 1;
            productInfo$$2.setShowAsLowAs(bln$$10);
            boolean bln$$12 = parcel$$3.readInt() == 1;
            productInfo$$2.setShowQtyBlock(bln$$12);
            productInfo$$2.setHelpfulPositive((ReviewResource) parcel$$3.readParcelable(ProductInfo$$Parcelable.class.getClassLoader()));
            String string$$2 = parcel$$3.readString();
            // Enum.valueOf throws IllegalArgumentException if the stored name is not a
            // RibbonPriority constant. A null string maps to null without a lookup.
            RibbonPriority ribbonPriority$$1 = string$$2 == null ? null : Enum.valueOf(RibbonPriority.class, string$$2);
            productInfo$$2.setRibbonPriority(ribbonPriority$$1);
            int int$$18 = parcel$$3.readInt();
            List<Promo> list$$18;
            if (int$$18 < 0) {
                list$$18 = null;
            } else {
                list$$18 = new ArrayList();
                for (int int$$19 = 0; int$$19 < int$$18; int$$19++) {
                    list$$18.add(Promo$$Parcelable.read(parcel$$3, identityMap$$0));
                }
            }
            productInfo$$2.setAppPromotions(list$$18);
            int int$$20 = parcel$$3.readInt();
            List<com.telvovel.opcart.commons.domain.model.catalog.ProductInfo> list$$20;
            if (int$$20 < 0) {
                list$$20 = null;
            } else {
                list$$20 = new ArrayList();
                for (int int$$21 = 0; int$$21 < int$$20; int$$21++) {
                    // The YMAL list is rebuilt by the same recursion as the related products.
                    list$$20.add(read(parcel$$3, identityMap$$0));
                }
            }
            productInfo$$2.setYMALList(list$$20);
            int int$$22 = parcel$$3.readInt();
            List<Youtube> list$$22;
            if (int$$22 < 0) {
                list$$22 = null;
            } else {
                list$$22 = new ArrayList();
                for (int int$$23 = 0; int$$23 < int$$22; int$$23++) {
                    list$$22.add(Youtube$$Parcelable.read(parcel$$3, identityMap$$0));
                }
            }
            productInfo$$2.setYoutubes(list$$22);
            productInfo$$2.setItemFlag(parcel$$3.readString());
            int int$$24 = parcel$$3.readInt();
            List<VariantDeal> list$$24;
            if (int$$24 < 0) {
                list$$24 = null;
            } else {
                list$$24 = new ArrayList();
                for (int int$$25 = 0; int$$25 < int$$24; int$$25++) {
                    list$$24.add(VariantDeal$$Parcelable.read(parcel$$3, identityMap$$0));
                }
            }
            productInfo$$2.setDeals(list$$24);
            productInfo$$2.setUomLabel(parcel$$3.readString());
            productInfo$$2.setSavePercent(parcel$$3.readInt());
            int int$$26 = parcel$$3.readInt();
            List<List<BreadCrumb>> list$$26;
            if (int$$26 < 0) {
                list$$26 = null;
            } else {
                list$$26 = new ArrayList();
                for (int int$$27 = 0; int$$27 < int$$26; int$$27++) {
                    // Reads each inner breadcrumb list with its own prefix. A -1 adds a null
                    // element, so the outer list keeps its original length and positions.
                    int int$$28 = parcel$$3.readInt();
                    List<BreadCrumb> list$$28;
                    if (int$$28 < 0) {
                        list$$28 = null;
                    } else {
                        list$$28 = new ArrayList();
                        for (int int$$29 = 0; int$$29 < int$$28; int$$29++) {
                            list$$28.add(BreadCrumb$$Parcelable.read(parcel$$3, identityMap$$0));
                        }
                    }
                    list$$26.add(list$$28);
                }
            }
            productInfo$$2.setBreadcrumbs(list$$26);
            boolean bln$$14 = parcel$$3.readInt() == 1;
            productInfo$$2.setSecondDayAir(bln$$14);
            boolean bln$$16 = parcel$$3.readInt() == 1;
            productInfo$$2.setCustomizable(bln$$16);
            productInfo$$2.setUnOrderableReasonDescription(parcel$$3.readString());
            productInfo$$2.setDescription(parcel$$3.readString());
            boolean bln$$18 = parcel$$3.readInt() == 1;
            productInfo$$2.setBest(bln$$18);
            productInfo$$2.setUnOrderableReasonTitle(parcel$$3.readString());
            boolean bln$$20 = parcel$$3.readInt() == 1;
            productInfo$$2.setRadEligible(bln$$20);
            // The size chart is read as a single PdfItem, matching the single write with no list
            // prefix.
            productInfo$$2.setSizeChart(PdfItem$$Parcelable.read(parcel$$3, identityMap$$0));
            boolean bln$$22 = parcel$$3.readInt() == 1;
            productInfo$$2.setClearance(bln$$22);
            Float minPricePerUom$$0 = parcel$$3.readInt() < 0 ? null : Float.valueOf(parcel$$3.readFloat());
            productInfo$$2.setMinPricePerUom(minPricePerUom$$0);
            int int$$30 = parcel$$3.readInt();
            List<Specification> list$$30;
            if (int$$30 < 0) {
                list$$30 = null;
            } else {
                list$$30 = new ArrayList();
                for (int int$$31 = 0; int$$31 < int$$30; int$$31++) {
                    list$$30.add(Specification$$Parcelable.read(parcel$$3, identityMap$$0));
                }
            }
            productInfo$$2.setTopSpecifications(list$$30);
            // Uses this class's class loader to resolve the class name that writeParcelable stored
            // for the statistics object.
            ReviewsStatistics reviewsStatistics$$0 = (ReviewsStatistics) parcel$$3.readParcelable(ProductInfo$$Parcelable.class.getClassLoader());
            productInfo$$2.setReviewsStatistics(reviewsStatistics$$0);
            boolean bln$$24 = parcel$$3.readInt() == 1;
            productInfo$$2.setSegmentSalePriceHidden(bln$$24);
            productInfo$$2.setFullNameLong(parcel$$3.readString());
            boolean bln$$26 = parcel$$3.readInt() == 1;
            productInfo$$2.setRebate(bln$$26);
            productInfo$$2.setQuestionsCount(parcel$$3.readInt());
            boolean bln$$28 = parcel$$3.readInt() == 1;
            productInfo$$2.setMailInRebate(bln$$28);
            productInfo$$2.setFullName(parcel$$3.readString());
            int int$$32 = parcel$$3.readInt();
            List<String> list$$32;
            if (int$$32 < 0) {
                list$$32 = null;
            } else {
                list$$32 = new ArrayList();
                for (int int$$33 = 0; int$$33 < int$$32; int$$33++) {
                    // Special messages are read back as plain strings, one per counted entry.
                    list$$32.add(parcel$$3.readString());
                }
            }
            productInfo$$2.setSpecialMessages(list$$32);
            int int$$34 = parcel$$3.readInt();
            List<ProductBundle> list$$34;
            if (int$$34 < 0) {
                list$$34 = null;
            } else {
                list$$34 = new ArrayList();
                for (int int$$35 = 0; int$$35 < int$$34; int$$35++) {
                    list$$34.add(ProductBundle$$Parcelable.read(parcel$$3, identityMap$$0));
                }
            }
            productInfo$$2.setProductBundle(list$$34);
            productInfo$$2.setUrl(parcel$$3.readString());
            boolean bln$$30 = parcel$$3.readInt() == 1;
            productInfo$$2.setShowReturnPolicy(bln$$30);
            productInfo$$2.setMaxSalePrice(parcel$$3.readDouble());
            productInfo$$2.setVariantCount(parcel$$3.readInt());
            productInfo$$2.setMinSaving(parcel$$3.readDouble());
            boolean bln$$32 = parcel$$3.readInt() == 1;
            productInfo$$2.setSale(bln$$32);
            boolean bln$$34 = parcel$$3.readInt() == 1;
            productInfo$$2.setCallToOrder(bln$$34);
            productInfo$$2.setProductCode(parcel$$3.readString());
            productInfo$$2.setRadCoupon(RadCoupon$$Parcelable.read(parcel$$3, identityMap$$0));
            productInfo$$2.setRadDelay(parcel$$3.readInt());
            boolean bln$$36 = parcel$$3.readInt() == 1;
            productInfo$$2.setMadeInUSA(bln$$36);
            boolean bln$$38 = parcel$$3.readInt() == 1;
            productInfo$$2.setGiftCertificate(bln$$38);
            // Proposition65 is read through its wrapper, followed by the final two fields, which
            // close the record.
            productInfo$$2.setProposition65(Proposition65$$Parcelable.read(parcel$$3, identityMap$$0));
            productInfo$$2.setListPrice(parcel$$3.readDouble());
            boolean bln$$40 = parcel$$3.readInt() == 1;
            productInfo$$2.setCouponInGrid(bln$$40);
            // Also registers the finished instance under the key read from the parcel. Later
            // references to that key in the stream then resolve to this object.
            identityMap$$0.put(mappedValue, productInfo$$2);
            return productInfo$$2;
        }
    }

    /**
     * Entry point the platform uses to unparcel. Each call starts with a new identity map,
     * matching the fresh map used in writeToParcel, and wraps the rebuilt product.
     */
    public static final Parcelable.Creator<com.telvovel.opcart.commons.domain.model.catalog.ProductInfo$$Parcelable> CREATOR = new Parcelable.Creator<com.telvovel.opcart.commons.domain.model.catalog.ProductInfo$$Parcelable>() {
        public com.telvovel.opcart.commons.domain.model.catalog.ProductInfo$$Parcelable createFromParcel(Parcel parcel$$10) {
            return new com.telvovel.opcart.commons.domain.model.catalog.ProductInfo$$Parcelable(read(parcel$$10, new IdentityCollection()));
        }

        // Allocates an array of the requested length. It contains only nulls, and the platform
        // fills it.
        public com.telvovel.opcart.commons.domain.model.catalog.ProductInfo$$Parcelable[] newArray(int size$$8) {
            return new com.telvovel.opcart.commons.domain.model.catalog.ProductInfo$$Parcelable[size$$8];
        }
    };
}
