/*
 * Holds what a product tile in a catalog grid shows: identity, name and image, prices and price
 * per unit of measure, review figures, ribbon and flag, and a set of display switches. It is
 * filled either by the Product-based constructor, which copies and converts a legacy product, or
 * field by field through the setters. Instances pass between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must write and read the same fields, in the same order
 * and with matching methods, or every later field reads the wrong bytes. equals and hashCode cover
 * the same fields, so they stay consistent.
 */
package com.telvovel.opcart.commons.domain.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvovel.opcart.commons.legacy.models.product.Product;
import com.telvovel.opcart.commons.legacy.utility.CastUtil;
import com.telvovel.opcart.commons.utility.PriceFormattersKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GridProduct implements Parcelable {

    /**
     * Boxed so the setters accept null, but writeToParcel unboxes this field and variantCount,
     * savePercents, reviewCount, reviewRating, currentPrice and oldPrice. All seven must therefore
     * be set before parceling, since unboxing a null throws NullPointerException.
     */
    private Integer productId;
    private String name;
    private String imageUrl;
    private Integer variantCount;
    private boolean isSaveExact;
    private Integer savePercents;
    private Integer reviewCount;
    private Float reviewRating;
    private Float currentPrice;
    private Float oldPrice;
    private String flag;
    /**
     * Must be non-null when parceled, because writeToParcel calls value() on it; the Product
     * constructor substitutes UNKNOWN for a missing ribbon.
     */
    private RibbonPriority ribbonPriority;
    private boolean isMadeInUsa;
    private boolean isOrderable;
    private boolean isSegmentSalePriceHidden;
    /**
     * Changed only through setShowAsLowAs; the Product constructor leaves it false.
     */
    private boolean showAsLowAs;
    private boolean isCallToOrder;
    private boolean isAfterRebate;
    private List<ProductSpecification> topSpecifications;

    /**
     * This field and those below it may stay null: each is parceled with a call that carries null
     * (writeList, writeValue or writeString).
     */
    private List<VariantDeal> mDeals;
    private Float mMinPricePerUom;
    private Float mMaxPricePerUom;
    private String mUomLabel;
    private String mVariantCountText;
    /**
     * Parceled, but left out of equals and hashCode, so two products that differ only in brand
     * compare equal.
     */
    private String mBrandName;
    private Integer mMatchedVariantCount;
    private String mUrl;
    private String mSavingsText;
    private String mSku;
    private String mVariantId;


    public GridProduct() {
    }


    /**
     * Copies a legacy Product into the grid model. isOrderable is set to true whatever the source
     * holds. showAsLowAs, topSpecifications, deals, brand, URL, savings text, SKU, variant id and
     * matched count are not touched, so they keep their defaults (false or null) until the caller
     * sets them.
     */
    public GridProduct(Product product) {
        setProductId(CastUtil.toInt(product.getProductId(), -1));
        setName(product.getFullName());
        setImageUrl(product.getPrimaryImage());
        setVariantCount(product.getVariantCount());
        setSaveExact(product.isSaveExact());
        setSavePercents(product.getSavePercent());
        setReviewCount(CastUtil.toInt(product.getReviewCount()));
        setReviewRating((float) product.getReviewRating());
        setCurrentPrice(CastUtil.toFloat(product.getPrice()));
        setOldPrice(CastUtil.toFloat(product.getListPrice()));
        setFlag(product.getItemFlag());
        // Keeps ribbonPriority non-null, which writeToParcel relies on.
        setRibbonPriority(product.getRibbonPriority() != null ? product.getRibbonPriority() : RibbonPriority.UNKNOWN);
        setMadeInUsa(product.isMadeInUSA());
        setOrderable(true);
        setSegmentSalePriceHidden(product.isSegmentSalePriceHidden());
        setCallToOrder(product.isCallToOrder());
        // Either kind of rebate marks the price as after rebate; for example, a mail-in rebate
        // with no instant rebate still gives true.
        setAfterRebate(product.isMailInRebate() || product.isInstantRebate());

        setMinPricePerUom(product.getMinPricePerUom());
        setMaxPricePerUom(product.getMaxPricePerUom());
        setUomLabel(product.getUomLabel());
        // The text is the count as a plain decimal string, so 12 becomes "12", with no wording
        // added.
        setVariantCountText(String.valueOf(product.getVariantCount()));

    }

    /**
     * This setter and the five below map a null Boolean to false, so the primitive flags never
     * need null checks.
     */
    public void setSaveExact(Boolean saveExact) {
        isSaveExact = saveExact != null ? saveExact : false;
    }

    public void setMadeInUsa(Boolean madeInUsa) {
        isMadeInUsa = madeInUsa != null ? madeInUsa : false;
    }

    public void setOrderable(Boolean orderable) {
        isOrderable = orderable != null ? orderable : false;
    }

    public void setSegmentSalePriceHidden(Boolean segmentSalePriceHidden) {
        isSegmentSalePriceHidden = segmentSalePriceHidden != null ? segmentSalePriceHidden : false;
    }

    public void setCallToOrder(Boolean callToOrder) {
        isCallToOrder = callToOrder != null ? callToOrder : false;
    }

    public void setAfterRebate(Boolean afterRebate) {
        isAfterRebate = afterRebate != null ? afterRebate : false;
    }

    /**
     * True only when both prices are known, the old price is more than EPSILON above zero, and the
     * two prices differ by more than EPSILON. With EPSILON below the 5.00 gap, old 19.99 and
     * current 14.99 give true. Old 14.99 and current 14.99 give false, as does a missing current
     * price.
     */
    public boolean hasOldPrice() {
        return (oldPrice != null && currentPrice != null && oldPrice > PriceFormattersKt.EPSILON && Math.abs(oldPrice - currentPrice) > PriceFormattersKt.EPSILON);
    }

    @Override
    public int describeContents() {
        // Nothing in the parcel needs a special contents flag, so the mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these calls is the wire format: the Parcel constructor reads the same
        // sequence, so adding, removing or moving a field means changing both methods the same
        // way.
        dest.writeInt(this.productId);
        dest.writeString(this.name);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.variantCount);
        // Booleans are written as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isSaveExact ? (byte) 1 : (byte) 0);
        dest.writeInt(this.savePercents);
        dest.writeInt(this.reviewCount);
        dest.writeFloat(this.reviewRating);
        dest.writeFloat(this.currentPrice);
        dest.writeFloat(this.oldPrice);
        dest.writeString(this.flag);
        // The ribbon travels as its value() string and is mapped back by RibbonPriority.get when
        // read.
        dest.writeString(this.ribbonPriority.value());
        dest.writeByte(this.isMadeInUsa ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOrderable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSegmentSalePriceHidden ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showAsLowAs ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCallToOrder ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAfterRebate ? (byte) 1 : (byte) 0);
        // Pairs with readTypedList and ProductSpecification.CREATOR in the constructor below.
        dest.writeTypedList(this.topSpecifications);
        // The deals are Serializable and the boxed numbers may be null; writeList and writeValue
        // carry both, nulls included.
        dest.writeList(this.mDeals);
        dest.writeValue(this.mMinPricePerUom);
        dest.writeValue(this.mMaxPricePerUom);
        dest.writeString(this.mUomLabel);
        dest.writeString(this.mVariantCountText);
        dest.writeString(this.mBrandName);
        dest.writeValue(this.mMatchedVariantCount);
        dest.writeString(this.mUrl);
        dest.writeString(this.mSavingsText);
        dest.writeString(this.mSku);
        dest.writeString(this.mVariantId);
    }

    /**
     * Rebuilds an instance by reading fields in exactly the order writeToParcel wrote them;
     * CREATOR calls this.
     */
    protected GridProduct(Parcel in) {
        // The seven values read with readInt or readFloat are autoboxed, so after unparceling
        // these fields are never null.
        this.productId = in.readInt();
        this.name = in.readString();
        this.imageUrl = in.readString();
        this.variantCount = in.readInt();
        this.isSaveExact = in.readByte() != 0;
        this.savePercents = in.readInt();
        this.reviewCount = in.readInt();
        this.reviewRating = in.readFloat();
        currentPrice = in.readFloat();
        oldPrice = in.readFloat();
        flag = in.readString();
        ribbonPriority = RibbonPriority.get(in.readString());
        isMadeInUsa = in.readByte() != 0;
        isOrderable = in.readByte() != 0;
        isSegmentSalePriceHidden = in.readByte() != 0;
        showAsLowAs = in.readByte() != 0;
        isCallToOrder = in.readByte() != 0;
        isAfterRebate = in.readByte() != 0;
        // A fresh list is filled in place, so after unparceling topSpecifications is a non-null
        // list, at worst empty.
        topSpecifications = new ArrayList<>();
        in.readTypedList(topSpecifications, ProductSpecification.CREATOR);
        // A null deal list was written as such and reads back as null.
        mDeals = in.readArrayList(VariantDeal.class.getClassLoader());
        // readValue reads the type tag that writeValue put in front, so a null price per unit
        // comes back as null, not as 0.
        mMinPricePerUom = (Float) in.readValue(Float.class.getClassLoader());
        mMaxPricePerUom = (Float) in.readValue(Float.class.getClassLoader());
        mUomLabel = in.readString();
        mVariantCountText = in.readString();
        mBrandName = in.readString();
        mMatchedVariantCount = (Integer) in.readValue(Integer.class.getClassLoader());
        mUrl = in.readString();
        mSavingsText = in.readString();
        mSku = in.readString();
        mVariantId = in.readString();
    }

    /**
     * Floats are compared with Float.equals, so NaN equals NaN while 0.0 and -0.0 differ. Lists
     * are compared element by element.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GridProduct)) return false;
        GridProduct product = (GridProduct) o;
        return Objects.equals(productId, product.productId) &&
                Objects.equals(name, product.name) &&
                Objects.equals(imageUrl, product.imageUrl) &&
                Objects.equals(variantCount, product.variantCount) &&
                Objects.equals(mVariantCountText, product.mVariantCountText) &&
                Objects.equals(isSaveExact, product.isSaveExact) &&
                Objects.equals(savePercents, product.savePercents) &&
                Objects.equals(reviewCount, product.reviewCount) &&
                Objects.equals(reviewRating, product.reviewRating) &&
                Objects.equals(currentPrice, product.currentPrice) &&
                Objects.equals(oldPrice, product.oldPrice) &&
                Objects.equals(flag, product.flag) &&
                Objects.equals(ribbonPriority, product.ribbonPriority) &&
                Objects.equals(isMadeInUsa, product.isMadeInUsa) &&
                Objects.equals(isOrderable, product.isOrderable) &&
                Objects.equals(isSegmentSalePriceHidden, product.isSegmentSalePriceHidden) &&
                Objects.equals(showAsLowAs, product.showAsLowAs) &&
                Objects.equals(isCallToOrder, product.isCallToOrder) &&
                Objects.equals(isAfterRebate, product.isAfterRebate) &&
                Objects.equals(topSpecifications, product.topSpecifications) &&
                Objects.equals(mDeals, product.mDeals) &&
                Objects.equals(mMinPricePerUom, product.mMinPricePerUom) &&
                Objects.equals(mMaxPricePerUom, product.mMaxPricePerUom) &&
                Objects.equals(mUomLabel, product.mUomLabel) &&
                Objects.equals(mMatchedVariantCount, product.mMatchedVariantCount) &&
                Objects.equals(mUrl, product.mUrl) &&
                Objects.equals(mSku, product.mSku) &&
                Objects.equals(mSavingsText, product.mSavingsText) &&
                Objects.equals(mVariantId, product.mVariantId);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal products hash alike; a field
        // added to one list must be added to the other.
        return Objects.hash(
                productId,
                name,
                imageUrl,
                variantCount,
                mVariantCountText,
                isSaveExact,
                savePercents,
                reviewCount,
                reviewRating,
                currentPrice,
                oldPrice,
                flag,
                ribbonPriority,
                isMadeInUsa,
                isOrderable,
                isSegmentSalePriceHidden,
                showAsLowAs,
                isCallToOrder,
                isAfterRebate,
                topSpecifications,
                mDeals,
                mMinPricePerUom,
                mMaxPricePerUom,
                mUomLabel,
                mMatchedVariantCount,
                mUrl,
                mSku,
                mSavingsText,
                mVariantId);
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild GridProduct objects from
     * a Parcel, singly or in arrays.
     */
    public static final Parcelable.Creator<GridProduct> CREATOR = new Parcelable.Creator<GridProduct>() {
        @Override
        public GridProduct createFromParcel(Parcel source) {
            return new GridProduct(source);
        }

        @Override
        public GridProduct[] newArray(int size) {
            return new GridProduct[size];
        }
    };

    public String getBrandName() {
        return mBrandName;
    }

    public Float getCurrentPrice() {
        return currentPrice;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object and
     * affect equals.
     */
    public List<VariantDeal> getDeals() {
        return mDeals;
    }

    public String getFlag() {
        return flag;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getMatchedVariantCount() {
        return mMatchedVariantCount;
    }

    public Float getMaxPricePerUom() {
        return mMaxPricePerUom;
    }

    public Float getMinPricePerUom() {
        return mMinPricePerUom;
    }

    public String getName() {
        return name;
    }

    public Float getOldPrice() {
        return oldPrice;
    }

    public Integer getProductId() {
        return productId;
    }

    public Integer getReviewCount() {
        return reviewCount;
    }

    public Float getReviewRating() {
        return reviewRating;
    }

    public RibbonPriority getRibbonPriority() {
        return ribbonPriority;
    }

    public Integer getSavePercents() {
        return savePercents;
    }

    public String getSavingsText() {
        return mSavingsText;
    }

    public String getSku() {
        return mSku;
    }

    public List<ProductSpecification> getTopSpecifications() {
        return topSpecifications;
    }

    public String getUomLabel() {
        return mUomLabel;
    }

    public String getUrl() {
        return mUrl;
    }

    public Integer getVariantCount() {
        return variantCount;
    }

    public String getVariantCountText() {
        return mVariantCountText;
    }

    public String getVariantId() {
        return mVariantId;
    }

    /**
     * True when either bound is set, so callers may still find one of the two null; for example,
     * min 1.5 with max null gives true.
     */
    public boolean hasPricePerUom() {
        return mMinPricePerUom != null || mMaxPricePerUom != null;
    }

    public boolean isAfterRebate() {
        return isAfterRebate;
    }

    public boolean isCallToOrder() {
        return isCallToOrder;
    }

    public boolean isMadeInUsa() {
        return isMadeInUsa;
    }

    public boolean isOrderable() {
        return isOrderable;
    }

    public boolean isSaveExact() {
        return isSaveExact;
    }

    public boolean isSegmentSalePriceHidden() {
        return isSegmentSalePriceHidden;
    }

    public boolean isShowAsLowAs() {
        return showAsLowAs;
    }

    public void setBrandName(String brandName) {
        mBrandName = brandName;
    }

    public void setCurrentPrice(Float currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setDeals(List<VariantDeal> deals) {
        mDeals = deals;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMatchedVariantCount(Integer matchedVariantCount) {
        mMatchedVariantCount = matchedVariantCount;
    }

    public void setMaxPricePerUom(Float maxPricePerUom) {
        mMaxPricePerUom = maxPricePerUom;
    }

    public void setMinPricePerUom(Float minPricePerUom) {
        mMinPricePerUom = minPricePerUom;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOldPrice(Float oldPrie) {
        oldPrice = oldPrie;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setReviewCount(Integer reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setReviewRating(Float reviewRating) {
        this.reviewRating = reviewRating;
    }

    public void setRibbonPriority(RibbonPriority ribbonPriority) {
        this.ribbonPriority = ribbonPriority;
    }

    public void setSavePercents(Integer savePercents) {
        this.savePercents = savePercents;
    }

    public void setSavingsText(String savingsText) {
        mSavingsText = savingsText;
    }

    public void setShowAsLowAs(boolean showAsLowAs) {
        this.showAsLowAs = showAsLowAs;
    }

    public void setSku(String sku) {
        mSku = sku;
    }

    public void setTopSpecifications(List<ProductSpecification> topSpecifications) {
        this.topSpecifications = topSpecifications;
    }

    public void setUomLabel(String uomLabel) {
        mUomLabel = uomLabel;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setVariantCount(Integer variantCount) {
        this.variantCount = variantCount;
    }

    public void setVariantCountText(String variantCountText) {
        mVariantCountText = variantCountText;
    }

    public void setVariantId(String variantId) {
        mVariantId = variantId;
    }
}
