/*
 * ProductInfo is a mutable bean that holds one catalog product's data: prices, flags, review data,
 * media, variants, deals and related products. Parceler uses its getter and setter pairs to move
 * it through an Android Parcel. toProduct maps it onto the legacy Product model, recursing into
 * the related and YMAL lists so that nested entries are converted too. A few helpers derive values
 * from the variants and deals: the first buy-direct variant, the buy-direct deals and the highest
 * cashback. equals and hashCode compare and hash a matching set of fields. Most list fields start
 * as immutable empty lists instead of null, but setters and unparceling can still store null.
 */
package com.telvovel.opcart.commons.domain.model.catalog;

import android.text.TextUtils;

import com.mellanix.mobile.shared.core.model.catalog.ReviewResource;
import com.mellanix.mobile.shared.core.model.product.ReviewsStatistics;
import com.telvovel.opcart.commons.legacy.models.PdfItem;
import com.telvovel.opcart.commons.legacy.models.brands.Brand;
import com.telvovel.opcart.commons.legacy.models.deals.Promo;
import com.telvovel.opcart.commons.legacy.models.image.Image;
import com.telvovel.opcart.commons.legacy.models.product.AfterOption;
import com.telvovel.opcart.commons.legacy.models.product.BreadCrumb;
import com.telvovel.opcart.commons.legacy.models.product.Product;
import com.telvovel.opcart.commons.legacy.models.product.ProductBundle;
import com.telvovel.opcart.commons.legacy.models.product.ProductFlags;
import com.telvovel.opcart.commons.legacy.models.product.Proposition65;
import com.telvovel.opcart.commons.legacy.models.product.RadCoupon;
import com.telvovel.opcart.commons.legacy.models.product.Specification;
import com.telvovel.opcart.commons.legacy.models.product.Variant;
import com.telvovel.opcart.commons.legacy.models.product.Video;
import com.telvovel.opcart.commons.legacy.models.product.Youtube;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.parceler.Parcel;

import static java.util.Collections.emptyList;

/**
 * BEAN serialization makes Parceler use getters and setters rather than the fields directly. A
 * field with no getter and setter pair does not travel through the parcel.
 */
@Parcel(Parcel.Serialization.BEAN)
public class ProductInfo {

    private String mId;
    private String mUrl;
    private String mFullName;
    private String mFullNameLong;
    private String mDescription;
    private String mPrimaryImage;
    private String mItemFlag;
    private double mPrice;
    private double mListPrice;
    private boolean mCallToOrder;
    private boolean mNew;
    private boolean mOrderable;
    private boolean mRebate;
    private boolean mBest;
    private boolean mSale;
    private boolean mClearance;
    private boolean mSecondDayAir;
    private boolean mHasFreeGifts;
    private boolean mMailInRebate;
    private boolean mInstantRebate;
    private boolean mCouponInGrid;
    private boolean mCustomizable;
    private String mRibbonText;
    private RibbonPriority mRibbonPriority;
    private String mSavingsText;
    private boolean mShowAsLowAs;
    private boolean mShowQtyBlock;
    private boolean mSegmentSalePriceHidden;
    private boolean mSaveExact;
    private String mUnOrderableReasonDescription;
    private String mUnOrderableReasonTitle;
    private double mMaxSalePrice;
    private double mMinSalePrice;
    private double mSaveAmount;
    private double mRebateAmount;
    private double mMinSaving;
    private int mSavePercent;
    private int mReviewCount;
    private double mReviewRating;
    private ReviewResource mHelpfulPositive;
    private ReviewResource mHelpfulNegative;
    private ReviewsStatistics mReviewsStatistics;
    private int mQuestionsCount;
    /**
     * Unlike most list fields, the questions list has no default, so it is null until set.
     */
    private List<Question> mQuestions;
    private int mAnswerCount;
    private int mVariantCount;
    /**
     * Collections.emptyList is immutable and shared. Calling add on a default list throws
     * UnsupportedOperationException, so contents are replaced through setters instead.
     */
    private List<Variant> mVariants = emptyList();
    private RadCoupon mRadCoupon;
    private boolean mRadEligible;
    private int radDelay;
    private List<Image> mImages = emptyList();
    private List<ProductInfo> mRelatedProducts = emptyList();
    private List<Specification> mSpecifications = emptyList();
    private List<Specification> mTopSpecifications = emptyList();
    private List<ProductBundle> mProductBundle = emptyList();
    private boolean mMadeInUSA;
    private boolean mGiftCertificate;
    private String mMadeInUSADescription;
    private Proposition65 mProposition65;
    private List<List<BreadCrumb>> mBreadcrumbs = emptyList();
    private Brand mBrand;
    private Float mMinPricePerUom;
    private Float mMaxPricePerUom;
    private String mUomLabel;
    private List<AfterOption> mAfterOptions = emptyList();
    private List<String> mSpecialMessages = emptyList();
    private List<Video> mVideos = emptyList();
    private List<Youtube> mYoutubes = emptyList();
    private List<PdfItem> mDocuments = emptyList();
    private List<Promo> mAppPromotions = emptyList();
    private PdfItem mSizeChart;
    private List<ProductInfo> mYMALList = emptyList();
    /**
     * This flag alone defaults to true, so a product built without it set still reports that the
     * return policy is shown.
     */
    private boolean mShowReturnPolicy = true;
    private List<VariantDeal> mDeals = emptyList();
    private String productCode;

    /**
     * Converts each entry with toProduct and keeps the source order. The for-each loop needs a
     * non-null list and throws NullPointerException on null.
     */
    private static List<Product> toProductList(List<ProductInfo> productDetails) {
        List<Product> list = new ArrayList<>();
        for (ProductInfo productDetailsFull : productDetails) {
            list.add((productDetailsFull.toProduct()));
        }
        return list;
    }

    /**
     * Copies this product into a new legacy Product. Some values change type on the way: prices
     * and the review count become strings, for example a price of 19.99 becomes "19.99". Several
     * flags become 1 or 0 ints, while others stay booleans. Related and YMAL entries are converted
     * recursively. The lists that are not converted are passed through as the same list objects,
     * so changes made through either model are seen by both.
     */
    public Product toProduct() {
        Product product = new Product();
        // String.valueOf on a null id gives the text "null", not a null product id.
        product.setProductId(String.valueOf(getId()));
        product.setUrl(getUrl());
        product.setFullName(getFullName());
        product.setDescription(getDescription());
        product.setPrimaryImage(getPrimaryImage());
        product.setItemFlag(getItemFlag());
        product.setRibbonText(getRibbonText());
        product.setPrice(String.valueOf(getPrice()));
        product.setListPrice(String.valueOf(getListPrice()));
        product.setRibbonPriority(getRibbonPriority());
        product.setIsCallToOrder(isCallToOrder() ? 1 : 0);
        product.setIsNew(isNew() ? 1 : 0);
        product.setIsOrderable(isOrderable() ? 1 : 0);
        product.setIsRebate(isRebate() ? 1 : 0);
        product.setIsBest(isBest() ? 1 : 0);
        product.setIsSale(isSale() ? 1 : 0);
        product.setIsClearance(isClearance() ? 1 : 0);
        product.setIsSecondDayAir(isSecondDayAir() ? 1 : 0);
        product.setHasFreeGifts(isHasFreeGifts() ? 1 : 0);
        product.setMailInRebate(isMailInRebate());
        product.setInstantRebate(isInstantRebate());
        product.setCouponInGrid(isCouponInGrid());
        product.setShowAsLowAs(isShowAsLowAs());
        product.setIsSegmentSalePriceHidden(isSegmentSalePriceHidden() ? 1 : 0);
        product.setSaveExact(isSaveExact());
        product.setMaxSalePrice(getMaxSalePrice());
        product.setMinSalePrice(getMinSalePrice());
        product.setSaveAmount(getSaveAmount());
        product.setRebate(getRebateAmount());
        product.setMinSaving(getMinSaving());
        product.setSavePercent(getSavePercent());
        product.setReviewCount(String.valueOf(getReviewCount()));
        product.setReviewRating(getReviewRating());
        product.setHelpfulPositive(getHelpfulPositive());
        product.setHelpfulNegative(getHelpfulNegative());
        product.setReviewsStatistics(getReviewsStatistics());
        product.setVariantCount(getVariantCount());
        product.setVariants(getVariants());
        product.setRadCoupon(getRadCoupon());
        product.setRadEligible(isRadEligible());
        product.setRadDelay(isRadEligible() ? 1 : 0);
        product.setImages(getImages());
        // Converts related products through toProductList, which calls toProduct on each entry, so
        // their nested lists are converted as well.
        product.setItems(toProductList(getRelatedProducts()));
        product.setSpecifications(getSpecifications());
        product.setTopSpecifications(getTopSpecifications());
        product.setBundleList(getProductBundle());
        product.setMadeInUSA(isMadeInUSA());
        product.setMadeInUSADescription(getMadeInUSADescription());
        product.setProposition65(getProposition65());
        product.setBrand(getBrand());
        product.setBreadCrumbsList(getBreadcrumbs());
        // The after options are not copied as a list. They are wrapped into a ProductFlags object
        // built from them.
        product.setProductFlags(new ProductFlags(getAfterOptions()));
        // A null message list gives a null special message. Otherwise TextUtils.join puts the
        // separator string given here between entries, so [a, b] becomes a, then the separator,
        // then b.
        product.setSpecialMessage(getSpecialMessages() != null ? TextUtils.join("/n", getSpecialMessages()) : null);
        product.setVideos(getVideos());
        product.setYoutubes(getYoutubes());
        product.setDocuments(getDocuments());
        product.setAppPromotions(getAppPromotions());
        // The YMAL list is converted the same way as the related products, through toProduct on
        // each entry.
        product.setYMALList(toProductList(getYMALList()));
        product.setMinPricePerUom(getMinPricePerUom());
        product.setMaxPricePerUom(getMaxPricePerUom());
        product.setUomLabel(getUomLabel());
        return product;
    }

    /**
     * True exactly when getBuyDirectVariant finds a variant, so it shares that method's null and
     * empty handling.
     */
    public boolean hasBuyDirectVariant() {
        return getBuyDirectVariant() != null;
    }

    /**
     * Returns the first variant, in list order, for which hasBuyDirect is true. A null or empty
     * variant list, or no match at all, gives null.
     */
    public Variant getBuyDirectVariant() {
        if (getVariants() == null || getVariants().isEmpty()) return null;
        return getVariants().stream().filter(Variant::hasBuyDirect).findFirst().orElse(null);
    }

    /**
     * Deals with a null type are dropped first, so the equals call that follows never runs on
     * null. A null deals list gives a new mutable empty list rather than null.
     */
    public List<VariantDeal> getByDirectDealVariantList() {
        if (getDeals() == null) return new ArrayList<>();
        return getDeals().stream().filter(d -> d.getType() != null).filter(d -> d.getType().equals(VariantDeal.Type.BuyDirect)).collect(Collectors.toList());
    }

    /**
     * Finds the highest non-null variant cashback, or null if no variant has one. A null current
     * value is always replaced, and after that only a larger non-null value replaces it. For
     * example, cashbacks [null, 3, 7, 2] go null, 3, 7, 7 and return 7. An empty list returns
     * null. It iterates the field directly, so a null variant list throws NullPointerException.
     */
    public Float getProductCashback() {
        Float cashback = null;
        for (Variant variant : mVariants) {
            if (cashback == null || (variant.getCashback() != null && variant.getCashback() > cashback)) {
                cashback = variant.getCashback();
            }
        }
        return cashback;
    }

    /**
     * Only the id, URL and full name are included, which keeps log output short for a bean with
     * many fields.
     */
    @Override
    public String toString() {
        return "ProductInfo{" +
                "mId='" + mId + '\'' +
                ", mUrl='" + mUrl + '\'' +
                ", mFullName='" + mFullName + '\'' +
                '}';
    }

    /**
     * Compares the fields listed in the chain, with exact type matching left to instanceof, so
     * subclasses can compare equal. Doubles use Double.compare, so NaN equals NaN but 0.0 and -0.0
     * differ. Lists compare element by element, which recurses into nested ProductInfo entries.
     * Some fields take no part in equality, for example mRibbonText, mUomLabel, mGiftCertificate,
     * the per-unit prices and productCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProductInfo)) return false;
        ProductInfo that = (ProductInfo) o;
        return (Double.compare(that.mPrice, mPrice) == 0) &&
                (Double.compare(that.mListPrice, mListPrice) == 0) &&
                mCallToOrder == that.mCallToOrder &&
                mNew == that.mNew &&
                mOrderable == that.mOrderable &&
                mRebate == that.mRebate &&
                mBest == that.mBest &&
                mSale == that.mSale &&
                mClearance == that.mClearance &&
                mSecondDayAir == that.mSecondDayAir &&
                mHasFreeGifts == that.mHasFreeGifts &&
                mMailInRebate == that.mMailInRebate &&
                mInstantRebate == that.mInstantRebate &&
                mCouponInGrid == that.mCouponInGrid &&
                mCustomizable == that.mCustomizable &&
                mShowAsLowAs == that.mShowAsLowAs &&
                mSegmentSalePriceHidden == that.mSegmentSalePriceHidden &&
                (mSaveExact == that.mSaveExact) &&
                (Double.compare(that.mMaxSalePrice, mMaxSalePrice) == 0) &&
                (Double.compare(that.mMinSalePrice, mMinSalePrice) == 0) &&
                (Double.compare(that.mSaveAmount, mSaveAmount) == 0) &&
                (Double.compare(that.mRebateAmount, mRebateAmount) == 0) &&
                (Double.compare(that.mMinSaving, mMinSaving) == 0) &&
                (mSavePercent == that.mSavePercent) &&
                (mReviewCount == that.mReviewCount) &&
                (Double.compare(that.mReviewRating, mReviewRating) == 0) &&
                (mQuestionsCount == that.mQuestionsCount) &&
                (mAnswerCount == that.mAnswerCount) &&
                (mVariantCount == that.mVariantCount) &&
                mRadEligible == that.mRadEligible &&
                radDelay == that.radDelay &&
                mMadeInUSA == that.mMadeInUSA &&
                Objects.equals(mId, that.mId) &&
                Objects.equals(mUrl, that.mUrl) &&
                Objects.equals(mFullName, that.mFullName) &&
                Objects.equals(mDescription, that.mDescription) &&
                Objects.equals(mPrimaryImage, that.mPrimaryImage) &&
                Objects.equals(mItemFlag, that.mItemFlag) &&
                Objects.equals(mHelpfulPositive, that.mHelpfulPositive) &&
                Objects.equals(mHelpfulNegative, that.mHelpfulNegative) &&
                Objects.equals(mReviewsStatistics, that.mReviewsStatistics) &&
                Objects.equals(mQuestions, that.mQuestions) &&
                Objects.equals(mVariants, that.mVariants) &&
                Objects.equals(mRadCoupon, that.mRadCoupon) &&
                Objects.equals(mImages, that.mImages) &&
                Objects.equals(mRelatedProducts, that.mRelatedProducts) &&
                Objects.equals(mSpecifications, that.mSpecifications) &&
                Objects.equals(mTopSpecifications, that.mTopSpecifications) &&
                Objects.equals(mProductBundle, that.mProductBundle) &&
                Objects.equals(mMadeInUSADescription, that.mMadeInUSADescription) &&
                Objects.equals(mProposition65, that.mProposition65) &&
                Objects.equals(mBrand, that.mBrand) &&
                Objects.equals(mBreadcrumbs, that.mBreadcrumbs) &&
                Objects.equals(mAfterOptions, that.mAfterOptions) &&
                Objects.equals(mSpecialMessages, that.mSpecialMessages) &&
                Objects.equals(mVideos, that.mVideos) &&
                Objects.equals(mYoutubes, that.mYoutubes) &&
                Objects.equals(mDocuments, that.mDocuments) &&
                Objects.equals(mSizeChart, that.mSizeChart) &&
                Objects.equals(mAppPromotions, that.mAppPromotions) &&
                Objects.equals(mYMALList, that.mYMALList) &&
                Objects.equals(mUnOrderableReasonDescription, that.mUnOrderableReasonDescription) &&
                Objects.equals(mUnOrderableReasonTitle, that.mUnOrderableReasonTitle) &&
                Objects.equals(mDeals, that.mDeals);
    }

    @Override
    public int hashCode() {
        // Hashes the same field set that equals compares, so equal objects get equal hashes. A
        // field added to one method needs adding to the other. Primitives are boxed by
        // Objects.hash, and nested lists hash their elements.
        return Objects.hash(mId, mUrl, mFullName, mDescription, mPrimaryImage, mItemFlag,
                mPrice, mListPrice, mCallToOrder, mNew, mOrderable, mRebate, mBest, mSale, mClearance,
                mSecondDayAir, mHasFreeGifts, mMailInRebate, mInstantRebate, mCouponInGrid, mCustomizable, mShowAsLowAs, mSegmentSalePriceHidden, mSaveExact, mMaxSalePrice, mMinSalePrice,
                mSaveAmount, mRebateAmount, mMinSaving, mSavePercent, mReviewCount, mReviewRating,
                mHelpfulPositive, mHelpfulNegative, mReviewsStatistics, mQuestionsCount, mQuestions,
                mAnswerCount, mVariantCount, mVariants, mRadCoupon, mRadEligible, radDelay, mImages, mRelatedProducts,
                mSpecifications, mTopSpecifications, mProductBundle, mMadeInUSA, mMadeInUSADescription,
                mProposition65, mBrand, mBreadcrumbs, mAfterOptions, mSpecialMessages, mVideos, mYoutubes, mDocuments,
                mSizeChart, mAppPromotions, mYMALList, mDeals, mUnOrderableReasonTitle, mUnOrderableReasonDescription);
    }

    /**
     * Returns the stored list itself, not a copy. Callers that change it change this product, and
     * default lists are immutable.
     */
    public List<AfterOption> getAfterOptions() {
        return mAfterOptions;
    }

    public int getAnswerCount() {
        return mAnswerCount;
    }

    public List<Promo> getAppPromotions() {
        return mAppPromotions;
    }

    public Brand getBrand() {
        return mBrand;
    }

    public List<List<BreadCrumb>> getBreadcrumbs() {
        return mBreadcrumbs;
    }

    public List<VariantDeal> getDeals() {
        return mDeals;
    }

    public String getDescription() {
        return mDescription;
    }

    public List<PdfItem> getDocuments() {
        return mDocuments;
    }

    public String getFullName() {
        return mFullName;
    }

    public String getFullNameLong() {
        return mFullNameLong;
    }

    public ReviewResource getHelpfulNegative() {
        return mHelpfulNegative;
    }

    public ReviewResource getHelpfulPositive() {
        return mHelpfulPositive;
    }

    public String getId() {
        return mId;
    }

    public List<Image> getImages() {
        return mImages;
    }

    public String getItemFlag() {
        return mItemFlag;
    }

    public double getListPrice() {
        return mListPrice;
    }

    public String getMadeInUSADescription() {
        return mMadeInUSADescription;
    }

    /**
     * Null means no value. The parcel wrapper keeps this distinct from 0 through its presence
     * flag.
     */
    public Float getMaxPricePerUom() {
        return mMaxPricePerUom;
    }

    public double getMaxSalePrice() {
        return mMaxSalePrice;
    }

    public Float getMinPricePerUom() {
        return mMinPricePerUom;
    }

    public double getMinSalePrice() {
        return mMinSalePrice;
    }

    public double getMinSaving() {
        return mMinSaving;
    }

    public double getPrice() {
        return mPrice;
    }

    public String getPrimaryImage() {
        return mPrimaryImage;
    }

    public List<ProductBundle> getProductBundle() {
        return mProductBundle;
    }

    public String getProductCode() {
        return productCode;
    }

    public Proposition65 getProposition65() {
        return mProposition65;
    }

    /**
     * May be null, because this list has no empty default.
     */
    public List<Question> getQuestions() {
        return mQuestions;
    }

    public int getQuestionsCount() {
        return mQuestionsCount;
    }

    public RadCoupon getRadCoupon() {
        return mRadCoupon;
    }

    public int getRadDelay() {
        return radDelay;
    }

    public double getRebateAmount() {
        return mRebateAmount;
    }

    /**
     * Returns the live list. It may be null after being set to null or after unparceling a null
     * list, and toProduct passes it to toProductList.
     */
    public List<ProductInfo> getRelatedProducts() {
        return mRelatedProducts;
    }

    public int getReviewCount() {
        return mReviewCount;
    }

    public double getReviewRating() {
        return mReviewRating;
    }

    public ReviewsStatistics getReviewsStatistics() {
        return mReviewsStatistics;
    }

    public RibbonPriority getRibbonPriority() {
        return mRibbonPriority;
    }

    public String getRibbonText() {
        return mRibbonText;
    }

    public double getSaveAmount() {
        return mSaveAmount;
    }

    public int getSavePercent() {
        return mSavePercent;
    }

    public String getSavingsText() {
        return mSavingsText;
    }

    public boolean getShowQtyBlock() {
        return mShowQtyBlock;
    }

    public boolean getShowReturnPolicy() {
        return mShowReturnPolicy;
    }

    public PdfItem getSizeChart() {
        return mSizeChart;
    }

    public List<String> getSpecialMessages() {
        return mSpecialMessages;
    }

    public List<Specification> getSpecifications() {
        return mSpecifications;
    }

    public List<Specification> getTopSpecifications() {
        return mTopSpecifications;
    }

    public String getUnOrderableReasonDescription() {
        return mUnOrderableReasonDescription;
    }

    public String getUnOrderableReasonTitle() {
        return mUnOrderableReasonTitle;
    }

    public String getUomLabel() {
        return mUomLabel;
    }

    public String getUrl() {
        return mUrl;
    }

    public int getVariantCount() {
        return mVariantCount;
    }

    public List<Variant> getVariants() {
        return mVariants;
    }

    public List<Video> getVideos() {
        return mVideos;
    }

    public List<ProductInfo> getYMALList() {
        return mYMALList;
    }

    public List<Youtube> getYoutubes() {
        return mYoutubes;
    }

    public boolean isBest() {
        return mBest;
    }

    public boolean isCallToOrder() {
        return mCallToOrder;
    }

    public boolean isClearance() {
        return mClearance;
    }

    public boolean isCouponInGrid() {
        return mCouponInGrid;
    }

    public boolean isCustomizable() {
        return mCustomizable;
    }

    public boolean isGiftCertificate() {
        return mGiftCertificate;
    }

    public boolean isHasFreeGifts() {
        return mHasFreeGifts;
    }

    public boolean isInstantRebate() {
        return mInstantRebate;
    }

    public boolean isMadeInUSA() {
        return mMadeInUSA;
    }

    public boolean isMailInRebate() {
        return mMailInRebate;
    }

    public boolean isNew() {
        return mNew;
    }

    public boolean isOrderable() {
        return mOrderable;
    }

    public boolean isRadEligible() {
        return mRadEligible;
    }

    public boolean isRebate() {
        return mRebate;
    }

    public boolean isSale() {
        return mSale;
    }

    public boolean isSaveExact() {
        return mSaveExact;
    }

    public boolean isSecondDayAir() {
        return mSecondDayAir;
    }

    public boolean isSegmentSalePriceHidden() {
        return mSegmentSalePriceHidden;
    }

    public boolean isShowAsLowAs() {
        return mShowAsLowAs;
    }

    /**
     * Decided by the stored variant count, not by the size of the variants list. A count of 1
     * gives true even if the list is empty.
     */
    public boolean isSingleVariant() {
        return mVariantCount == 1;
    }

    /**
     * Stores the reference as given, without copying, so later changes to the caller's list show
     * up here. The same holds for every list setter.
     */
    public void setAfterOptions(List<AfterOption> afterOptions) {
        mAfterOptions = afterOptions;
    }

    public void setAnswerCount(int answerCount) {
        mAnswerCount = answerCount;
    }

    public void setAppPromotions(List<Promo> appPromotions) {
        mAppPromotions = appPromotions;
    }

    public void setBest(boolean best) {
        mBest = best;
    }

    public void setBrand(Brand brand) {
        mBrand = brand;
    }

    public void setBreadcrumbs(List<List<BreadCrumb>> breadcrumbs) {
        mBreadcrumbs = breadcrumbs;
    }

    public void setCallToOrder(boolean callToOrder) {
        mCallToOrder = callToOrder;
    }

    public void setClearance(boolean clearance) {
        mClearance = clearance;
    }

    public void setCouponInGrid(boolean couponInGrid) {
        mCouponInGrid = couponInGrid;
    }

    public void setCustomizable(boolean customizable) {
        mCustomizable = customizable;
    }

    public void setDeals(List<VariantDeal> deals) {
        mDeals = deals;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setDocuments(List<PdfItem> documents) {
        mDocuments = documents;
    }

    public void setFullName(String fullName) {
        mFullName = fullName;
    }

    public void setFullNameLong(String fullNameLong) {
        mFullNameLong = fullNameLong;
    }

    public void setGiftCertificate(boolean giftCertificate) {
        mGiftCertificate = giftCertificate;
    }

    public void setHasFreeGifts(boolean hasFreeGifts) {
        mHasFreeGifts = hasFreeGifts;
    }

    public void setHelpfulNegative(ReviewResource helpfulNegative) {
        mHelpfulNegative = helpfulNegative;
    }

    public void setHelpfulPositive(ReviewResource helpfulPositive) {
        mHelpfulPositive = helpfulPositive;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setImages(List<Image> images) {
        mImages = images;
    }

    public void setInstantRebate(boolean instantRebate) {
        mInstantRebate = instantRebate;
    }

    public void setItemFlag(String itemFlag) {
        mItemFlag = itemFlag;
    }

    public void setListPrice(double listPrice) {
        mListPrice = listPrice;
    }

    public void setMadeInUSA(boolean madeInUSA) {
        mMadeInUSA = madeInUSA;
    }

    public void setMadeInUSADescription(String madeInUSADescription) {
        mMadeInUSADescription = madeInUSADescription;
    }

    public void setMailInRebate(boolean mailInRebate) {
        mMailInRebate = mailInRebate;
    }

    public void setMaxPricePerUom(Float maxPricePerUom) {
        mMaxPricePerUom = maxPricePerUom;
    }

    public void setMaxSalePrice(double maxSalePrice) {
        mMaxSalePrice = maxSalePrice;
    }

    public void setMinPricePerUom(Float minPricePerUom) {
        mMinPricePerUom = minPricePerUom;
    }

    public void setMinSalePrice(double minSalePrice) {
        mMinSalePrice = minSalePrice;
    }

    public void setMinSaving(double minSaving) {
        mMinSaving = minSaving;
    }

    public void setNew(boolean aNew) {
        mNew = aNew;
    }

    public void setOrderable(boolean orderable) {
        mOrderable = orderable;
    }

    public void setPrice(double price) {
        mPrice = price;
    }

    public void setPrimaryImage(String primaryImage) {
        mPrimaryImage = primaryImage;
    }

    public void setProductBundle(List<ProductBundle> productBundle) {
        mProductBundle = productBundle;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProposition65(Proposition65 proposition65) {
        mProposition65 = proposition65;
    }

    public void setQuestions(List<Question> questions) {
        mQuestions = questions;
    }

    public void setQuestionsCount(int questionsCount) {
        mQuestionsCount = questionsCount;
    }

    public void setRadCoupon(RadCoupon radCoupon) {
        mRadCoupon = radCoupon;
    }

    public void setRadDelay(int radDelay) {
        this.radDelay = radDelay;
    }

    public void setRadEligible(boolean radEligible) {
        mRadEligible = radEligible;
    }

    public void setRebate(boolean rebate) {
        mRebate = rebate;
    }

    public void setRebateAmount(double rebateAmount) {
        mRebateAmount = rebateAmount;
    }

    public void setRelatedProducts(List<ProductInfo> relatedProducts) {
        mRelatedProducts = relatedProducts;
    }

    public void setReviewCount(int reviewCount) {
        mReviewCount = reviewCount;
    }

    public void setReviewRating(double reviewRating) {
        mReviewRating = reviewRating;
    }

    public void setReviewsStatistics(ReviewsStatistics reviewsStatistics) {
        mReviewsStatistics = reviewsStatistics;
    }

    public void setRibbonPriority(RibbonPriority ribbonPriority) {
        mRibbonPriority = ribbonPriority;
    }

    public void setRibbonText(String ribbonText) {
        mRibbonText = ribbonText;
    }

    public void setSale(boolean sale) {
        mSale = sale;
    }

    public void setSaveAmount(double saveAmount) {
        mSaveAmount = saveAmount;
    }

    public void setSaveExact(boolean saveExact) {
        mSaveExact = saveExact;
    }

    public void setSavePercent(int savePercent) {
        mSavePercent = savePercent;
    }

    public void setSavingsText(String savingsText) {
        mSavingsText = savingsText;
    }

    public void setSecondDayAir(boolean secondDayAir) {
        mSecondDayAir = secondDayAir;
    }

    public void setSegmentSalePriceHidden(boolean segmentSalePriceHidden) {
        mSegmentSalePriceHidden = segmentSalePriceHidden;
    }

    public void setShowAsLowAs(boolean showAsLowAs) {
        mShowAsLowAs = showAsLowAs;
    }

    public void setShowQtyBlock(boolean showQtyBlock) {
        mShowQtyBlock = showQtyBlock;
    }

    public void setShowReturnPolicy(boolean showReturnPolicy) {
        mShowReturnPolicy = showReturnPolicy;
    }

    public void setSizeChart(PdfItem sizeChart) {
        mSizeChart = sizeChart;
    }

    public void setSpecialMessages(List<String> specialMessages) {
        mSpecialMessages = specialMessages;
    }

    public void setSpecifications(List<Specification> specifications) {
        mSpecifications = specifications;
    }

    public void setTopSpecifications(List<Specification> topSpecifications) {
        mTopSpecifications = topSpecifications;
    }

    public void setUnOrderableReasonDescription(String unOrderableReasonDescription) {
        mUnOrderableReasonDescription = unOrderableReasonDescription;
    }

    public void setUnOrderableReasonTitle(String unOrderableReasonTitle) {
        mUnOrderableReasonTitle = unOrderableReasonTitle;
    }

    public void setUomLabel(String uomLabel) {
        mUomLabel = uomLabel;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setVariantCount(int variantCount) {
        mVariantCount = variantCount;
    }

    /**
     * Accepts null. getBuyDirectVariant handles a null list, but getProductCashback iterates the
     * field and would throw NullPointerException.
     */
    public void setVariants(List<Variant> variants) {
        mVariants = variants;
    }

    public void setVideos(List<Video> videos) {
        mVideos = videos;
    }

    /**
     * Replaces the YMAL list wholesale. The parcel wrapper and toProduct both treat its entries as
     * full ProductInfo objects.
     */
    public void setYMALList(List<ProductInfo> YMALList) {
        mYMALList = YMALList;
    }

    public void setYoutubes(List<Youtube> youtubes) {
        mYoutubes = youtubes;
    }
}
