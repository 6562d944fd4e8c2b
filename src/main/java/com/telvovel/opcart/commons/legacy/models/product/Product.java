/*
 * Models one catalog product. Fields are mapped from JSON by the Gson annotations, rows are kept
 * in the legacy_Product table through ActiveAndroid, and values are carried through Parceler,
 * whose analyze setting limits it to the fields declared here. The same table acts as a recently
 * viewed list. saveWithTime stamps saveDate and inserts a product only when its id is not stored
 * yet; getLast and all read rows newest first; deleteOld keeps the table at the row limit. Many
 * yes/no values arrive as ints and are exposed through is* methods that treat any value above zero
 * as true. The list price is parsed on first use and then cached.
 */
package com.telvovel.opcart.commons.legacy.models.product;

import android.text.TextUtils;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.mellanix.mobile.shared.core.model.catalog.ReviewResource;
import com.mellanix.mobile.shared.core.model.product.ReviewsStatistics;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvovel.opcart.commons.domain.model.catalog.RibbonPriority;
import com.telvovel.opcart.commons.legacy.models.PdfItem;
import com.telvovel.opcart.commons.legacy.models.brands.Brand;
import com.telvovel.opcart.commons.legacy.models.deals.Promo;
import com.telvovel.opcart.commons.legacy.models.image.Image;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.parceler.Parcel;

@Deprecated
@Table(name = "legacy_Product")
@Parcel(analyze = Product.class)
public class Product extends Model implements Serializable {

    /**
     * Compared against the lowercased itemFlag in hasMailInRebateFlag.
     */
    private static final String MAIL_IN_ITEM_FLAG = "mail-in";

    /**
     * Row cap for getLast.
     */
    private final static int RECENTLY_VIEWED_SMALL_LIST_LIMIT = 12;
    /**
     * Maximum number of rows kept after saveWithTime inserts one.
     */
    private final static int RECENTLY_VIEWED_LIMIT = 60;

    @SerializedName("review_rating")
    @Column
    @Expose
    double reviewRating;

    /**
     * The review objects are not columns and travel through the parcel with writeParcelable.
     */
    @SerializedName("mostHelpfulNegativeReview")
    @Expose
    ReviewResource helpfulNegative;

    @SerializedName("mostHelpfulPositiveReview")
    @Expose
    ReviewResource helpfulPositive;

    @SerializedName("min_sale_price")
    @Column
    @Expose
    double minSalePrice;

    @SerializedName("review_count")
    @Column
    @Expose
    String reviewCount;

    @SerializedName("item_flag")
    @Column
    @Expose
    String itemFlag;

    @SerializedName("max_sale_price")
    @Column
    @Expose
    double maxSalePrice;

    @SerializedName("full_name")
    @Column
    @Expose
    String fullName;

    /**
     * A count or flag as an int. hasFreeGifts() also reports true when a promo of type FG is
     * present, even if this is 0.
     */
    @SerializedName("has_free_gifts")
    @Column
    @Expose
    int hasFreeGifts;

    /**
     * The int flags from here down are read by is* getters as true when above 0. For example, 2
     * means true, and 0 or -1 means false.
     */
    @SerializedName("is_best")
    @Column
    @Expose
    int isBest;

    @SerializedName("is_call_to_order")
    @Column
    @Expose
    int isCallToOrder;

    @SerializedName("is_clearance")
    @Column
    @Expose
    int isClearance;

    @SerializedName("is_new")
    @Column
    @Expose
    int isNew;

    @SerializedName("is_orderable")
    @Column
    @Expose
    int isOrderable;

    @SerializedName("is_rebate")
    @Column
    @Expose
    int isRebate;

    @SerializedName("is_sale")
    @Column
    @Expose
    int isSale;

    @SerializedName("is_second_day_air")
    @Column
    @Expose
    int isSecondDayAir;

    @SerializedName("is_segment_sale_price_hidden")
    @Column
    @Expose
    int isSegmentSalePriceHidden;

    /**
     * Kept as text and parsed lazily by getListPriceAsDouble.
     */
    @SerializedName("list_price")
    @Column
    @Expose
    String listPrice;

    @SerializedName("min_saving")
    @Expose
    double minSaving;

    @Expose
    double rebate;

    @Column
    @Expose
    String url;

    @SerializedName("variant_count")
    @Column
    @Expose
    int variantCount;

    @Column
    @Expose
    String description;
    @Column
    @Expose
    @SerializedName("price")
    String price;
    @Column
    @Expose
    @SerializedName("primary_image")
    String primaryImage;
    @Column
    @Expose
    @SerializedName("product_id")
    String productId;
    /**
     * Null means unknown, and any value above 0 counts as made in the USA. setMadeInUSA stores
     * exactly 1 or 0.
     */
    @Expose
    @SerializedName("is_made_in_usa")
    Short madeInUSA;
    @Expose
    @SerializedName("made_in_usa_description")
    String madeInUSADescription;
    @Column
    @Expose
    @SerializedName("save_amount")
    double saveAmount;
    @Column
    @Expose
    @SerializedName("save_percent")
    int savePercent;
    /**
     * Not mapped from JSON. It is set only by saveWithTime and orders the recently viewed queries.
     */
    @Column
    Date saveDate;
    @Column
    @Expose
    @SerializedName("show_as_low_as")
    boolean showAsLowAs;
    @Column
    @Expose
    @SerializedName("is_save_exact")
    boolean saveExact;
    @Column
    @Expose
    @SerializedName("ribbon_priority")
    RibbonPriority ribbonPriority;
    @Column
    @Expose
    @SerializedName("ribbon_text")
    String ribbonText;
    @Column
    @Expose
    String mUomLabel;
    /**
     * Boxed so that a missing value stays null rather than becoming 0; the parcel keeps the null
     * with a -1 marker.
     */
    @Column
    @Expose
    Float mMinPricePerUom;
    @Column
    @Expose
    Float mMaxPricePerUom;

    @Expose
    @SerializedName("product_status")
    String productStatus;
    @Column
    @Expose
    List<Image> images;
    @Expose
    List<Youtube> youtubes = new ArrayList<>();
    @Expose
    List<Variant> variants;
    /**
     * Collections.emptyList() is immutable, so calling add on this default throws
     * UnsupportedOperationException until a setter, Gson or a parcel read replaces it. A parcel
     * read always yields an ArrayList.
     */
    @Expose
    List<Specification> specifications = Collections.emptyList();
    @Expose
    @SerializedName("regular_specifications")
    List<Specification> productSpecifications = Collections.emptyList();
    @Expose
    @SerializedName("top_specifications")
    List<Specification> topSpecifications = Collections.emptyList();
    @Expose
    List<Product> items = new ArrayList<>();
    @Expose
    List<Video> videos = new ArrayList<>();
    @Expose
    @SerializedName("documents")
    List<PdfItem> documents = new ArrayList<>();
    @SerializedName("special_message")
    @Expose
    String specialMessage;
    /**
     * Null when absent; getHasWaitlistableVariants reads null as 0.
     */
    @Expose
    @SerializedName("has_waitlistable_variants")
    Integer hasWaitlistableVariants;

    @Expose
    @SerializedName("product_flags_expanded")
    List<VariantFlag> productFlagsExpanded = new ArrayList<>();

    /**
     * Entries may be null, and the parcel format keeps each null entry.
     */
    @Expose
    @SerializedName("incentives_credits_list")
    List<Integer> credits = new ArrayList<>();

    /**
     * Each inner list is one crumb path.
     */
    @SerializedName("breadcrumbs")
    @Expose
    List<List<BreadCrumb>> breadCrumbsList = new ArrayList<>();

    @SerializedName("product_flags")
    ProductFlags productFlags;

    /**
     * Any true input stores 1 and any false input stores 0, so isMadeInUSA then returns the same
     * value that was set.
     */
    public void setMadeInUSA(boolean madeInUSA) {
        this.madeInUSA = (short) (madeInUSA ? 1 : 0);
    }

    /**
     * True if any promo has type FG, compared null-safely, or if the hasFreeGifts count is above
     * zero. Example: promos [type "FG"] with a count of 0 gives true; no promos with a count of 1
     * also gives true.
     */
    public boolean hasFreeGifts() {
        if (promos != null && !promos.isEmpty()) {
            for (Promo promo : promos) {
                if (Objects.equals("FG", promo.getType())) {
                    return true;
                }
            }
        }
        return hasFreeGifts > 0;
    }

    /**
     * All three must hold. A product flagged showAsLowAs but also call-to-order returns false.
     */
    public boolean shouldShowAsLowAs() {
        return isShowAsLowAs() && !isCallToOrder() && !isSegmentSalePriceHidden();
    }

    // Stores the product as recently viewed once, trimming the oldest entries over the limit
    public boolean saveWithTime() {
        // The new timestamp makes this product the newest when rows are ordered by saveDate.
        this.saveDate = new GregorianCalendar().getTime();
        // The ribbon text is copied into itemFlag before saving, replacing any earlier itemFlag
        // even when ribbonText is null.
        itemFlag = ribbonText;
        // True only when no stored row has this product id. An id that is already stored is not
        // saved again, so its row keeps its old saveDate even though the in-memory saveDate was
        // updated above.
        boolean saved = find(Product.class, "productid = ?", String.valueOf(productId)).isEmpty();
        if (saved) {
            this.save();
            // Trimming runs only after an insert. With the limit of 60, reaching 61 rows removes
            // 1.
            if (count() > RECENTLY_VIEWED_LIMIT) {
                deleteOld();
            }
        }
        return saved;
    }

    @SerializedName("rad_eligible")
    @Expose
    boolean radEligible;

    @SuppressWarnings("unchecked")
    public static <T extends Model> List<T> find(Class<T> type, String where, Object... args) {
        return new Select().from(type).where(where, args).execute();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Model> Iterator<T> findAll(Class<T> type) {
        return new Select().from(type).execute().iterator();
    }

    public static List<Product> getLast() {
        // At most 12 rows, newest saveDate first.
        return new Select().from(Product.class).limit(RECENTLY_VIEWED_SMALL_LIST_LIMIT).orderBy("saveDate DESC").execute();
    }

    public static List<Product> all() {
        // Every stored product, newest saveDate first.
        return new Select().from(Product.class).orderBy("saveDate DESC").execute();
    }

    public static int count() {
        // Row count of legacy_Product, used by saveWithTime and deleteOld.
        return new Select().from(Product.class).count();
    }

    private void deleteOld() {
        // Deletes the count() minus 60 rows with the oldest saveDate. For example, 63 rows gives a
        // limit of 3, so the three oldest rows are deleted.
        new Delete()
                .from(Product.class)
                .limit(count() - RECENTLY_VIEWED_LIMIT)
                .orderBy("saveDate ASC")
                .execute();
    }

    @SerializedName("display_mail_in_rebate_grid")
    @Expose
    boolean mailInRebate;

    @SerializedName("display_instant_rebate_grid")
    @Expose
    boolean instantRebate;

    /**
     * Sale end time; it is passed through the parcel by serialization.
     */
    @SerializedName("sale_end_tz")
    @Expose
    Date saleEndTz;

    @SerializedName("rad_delay")
    @Expose
    int radDelay;

    @SerializedName("rad_coupon")
    @Expose
    RadCoupon radCoupon = null;

    @Expose
    Brand brand;

    @SerializedName("display_coupon_in_grid")
    @Expose
    boolean couponInGrid;

    @Expose
    @SerializedName("app_promotions")
    List<Promo> appPromotions;

    @Expose
    List<Promo> promos = new ArrayList<>();

    /**
     * Has no Gson annotations and no setter, but it is still written to and read from the parcel.
     */
    List<Variant> validVariants = new ArrayList<>();

    @Expose
    @SerializedName("main_panel_bundles")
    List<ProductBundle> bundleList = new ArrayList<>();

    /**
     * Nested products that the parcel writes recursively with the shared identity map.
     */
    @Expose
    @SerializedName("left_panel_bundles")
    List<Product> mYMALList = new ArrayList<>();

    @Expose
    @SerializedName("prop65_messages")
    Proposition65 mProposition65;

    @Expose
    @SerializedName("reviewsStatistics")
    ReviewsStatistics reviewsStatistics;

    @Expose
    @SerializedName("short_name")
    String shortName;

    /**
     * NaN marks the list price as not parsed yet. The value is carried through the parcel, so an
     * already parsed price is not parsed again after a round trip.
     */
    double listPriceAsDouble = Double.NaN;

    public Double getListPriceAsDouble() {
        // Parses only on the first call. A null or empty listPrice becomes 0.0; "12.50" becomes
        // 12.5. Text that is not a number makes Double.valueOf throw NumberFormatException, and
        // the NaN stays in place.
        if (Double.isNaN(listPriceAsDouble)) {
            if (!TextUtils.isEmpty(getListPrice())) {
                listPriceAsDouble = Double.valueOf(getListPrice());
            } else {
                listPriceAsDouble = 0.0;
            }
        }

        return listPriceAsDouble;
    }

    public boolean hasListPrice() {
        // Double.MIN_VALUE is the smallest positive double, so any list price above zero counts. A
        // price of "0" or no price returns false.
        return getListPriceAsDouble() > Double.MIN_VALUE;
    }

    public boolean hasMailInRebateFlag() {
        // The comparison ignores case, so "Mail-In" matches, while a null flag returns false.
        return getItemFlag() != null && getItemFlag().toLowerCase().equals(MAIL_IN_ITEM_FLAG);
    }

    public boolean isMadeInUSA() {
        // A null value counts as false.
        return (madeInUSA != null) && (madeInUSA > 0);
    }

    public int getHasWaitlistableVariants() {
        // Unboxes with 0 in place of null.
        return hasWaitlistableVariants == null ? 0 : hasWaitlistableVariants;
    }

    public Brand getBrand() {
        return brand;
    }

    public List<Integer> getCredits() {
        return credits;
    }

    public String getDescription() {
        return description;
    }

    public List<PdfItem> getDocuments() {
        return documents;
    }

    public String getFullName() {
        return fullName;
    }

    public List<Image> getImages() {
        return images;
    }

    public int getIsOrderable() {
        return isOrderable;
    }

    public String getItemFlag() {
        return itemFlag;
    }

    public List<Product> getItems() {
        return items;
    }

    public String getListPrice() {
        return listPrice;
    }

    public Float getMaxPricePerUom() {
        return mMaxPricePerUom;
    }

    public double getMaxSalePrice() {
        return maxSalePrice;
    }

    public Float getMinPricePerUom() {
        return mMinPricePerUom;
    }

    public double getMinSalePrice() {
        return minSalePrice;
    }

    public double getMinSaving() {
        return minSaving;
    }

    public String getPrice() {
        return price;
    }

    public String getPrimaryImage() {
        return primaryImage;
    }

    public List<VariantFlag> getProductFlagsExpanded() {
        return productFlagsExpanded;
    }

    public String getProductId() {
        return productId;
    }

    public List<Specification> getProductSpecifications() {
        return productSpecifications;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public List<Promo> getPromos() {
        return promos;
    }

    public Proposition65 getProposition65() {
        return mProposition65;
    }

    public double getRebate() {
        return rebate;
    }

    public String getReviewCount() {
        return reviewCount;
    }

    public double getReviewRating() {
        return reviewRating;
    }

    public ReviewsStatistics getReviewsStatistics() {
        return reviewsStatistics;
    }

    public RibbonPriority getRibbonPriority() {
        return ribbonPriority;
    }

    public Date getSaleEndTz() {
        return saleEndTz;
    }

    public double getSaveAmount() {
        return saveAmount;
    }

    public Date getSaveDate() {
        return saveDate;
    }

    public int getSavePercent() {
        return savePercent;
    }

    public String getShortName() {
        return shortName;
    }

    public String getSpecialMessage() {
        return specialMessage;
    }

    public List<Specification> getSpecifications() {
        return specifications;
    }

    public List<Specification> getTopSpecifications() {
        return topSpecifications;
    }

    public String getUomLabel() {
        return mUomLabel;
    }

    public String getUrl() {
        return url;
    }

    public List<Variant> getValidVariants() {
        return validVariants;
    }

    public int getVariantCount() {
        return variantCount;
    }

    public List<Variant> getVariants() {
        return variants;
    }

    public List<Video> getVideos() {
        return videos;
    }

    public List<Youtube> getYoutubes() {
        return youtubes;
    }

    /**
     * These boolean getters turn the int flags into true for any value above zero.
     */
    public boolean isBest() {
        return isBest > 0;
    }

    public boolean isCallToOrder() {
        return isCallToOrder > 0;
    }

    public boolean isClearance() {
        return isClearance > 0;
    }

    public boolean isCouponInGrid() {
        return couponInGrid;
    }

    public boolean isInstantRebate() {
        return instantRebate;
    }

    public boolean isMailInRebate() {
        return mailInRebate;
    }

    public boolean isNew() {
        return isNew > 0;
    }

    /**
     * Returns the raw int, unlike the other is* getters.
     */
    public int isRebate() {
        return isRebate;
    }

    public boolean isSale() {
        return isSale > 0;
    }

    public boolean isSaveExact() {
        return saveExact;
    }

    public boolean isSecondDayAir() {
        return isSecondDayAir > 0;
    }

    public boolean isSegmentSalePriceHidden() {
        return isSegmentSalePriceHidden > 0;
    }

    public boolean isShowAsLowAs() {
        return showAsLowAs;
    }

    /**
     * Setters store the given reference directly, so a list passed in is shared with the caller.
     */
    public void setAppPromotions(List<Promo> appPromotions) {
        this.appPromotions = appPromotions;
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
    }

    public void setBreadCrumbsList(List<List<BreadCrumb>> breadCrumbsList) {
        this.breadCrumbsList = breadCrumbsList;
    }

    public void setBundleList(List<ProductBundle> bundleList) {
        this.bundleList = bundleList;
    }

    public void setCouponInGrid(boolean couponInGrid) {
        this.couponInGrid = couponInGrid;
    }

    public void setCredits(List<Integer> credits) {
        this.credits = credits;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDocuments(List<PdfItem> documents) {
        this.documents = documents;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * Only matters to hasFreeGifts() when no promo of type FG is present.
     */
    public void setHasFreeGifts(int hasFreeGifts) {
        this.hasFreeGifts = hasFreeGifts;
    }

    public void setHelpfulNegative(ReviewResource helpfulNegative) {
        this.helpfulNegative = helpfulNegative;
    }

    public void setHelpfulPositive(ReviewResource helpfulPositive) {
        this.helpfulPositive = helpfulPositive;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void setInstantRebate(boolean instantRebate) {
        this.instantRebate = instantRebate;
    }

    public void setIsBest(int isBest) {
        this.isBest = isBest;
    }

    public void setIsCallToOrder(int isCallToOrder) {
        this.isCallToOrder = isCallToOrder;
    }

    public void setIsClearance(int isClearance) {
        this.isClearance = isClearance;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setIsOrderable(int isOrderable) {
        this.isOrderable = isOrderable;
    }

    public void setIsRebate(int isRebate) {
        this.isRebate = isRebate;
    }

    public void setIsSale(int isSale) {
        this.isSale = isSale;
    }

    public void setIsSecondDayAir(int isSecondDayAir) {
        this.isSecondDayAir = isSecondDayAir;
    }

    public void setIsSegmentSalePriceHidden(int isSegmentSalePriceHidden) {
        this.isSegmentSalePriceHidden = isSegmentSalePriceHidden;
    }

    public void setItemFlag(String itemFlag) {
        this.itemFlag = itemFlag;
    }

    public void setItems(List<Product> items) {
        this.items = items;
    }

    public void setListPrice(String listPrice) {
        this.listPrice = listPrice;
    }

    public void setMadeInUSADescription(String madeInUSADescription) {
        this.madeInUSADescription = madeInUSADescription;
    }

    public void setMailInRebate(boolean mailInRebate) {
        this.mailInRebate = mailInRebate;
    }

    /**
     * Null is allowed and is kept as null through the parcel.
     */
    public void setMaxPricePerUom(Float maxPricePerUom) {
        mMaxPricePerUom = maxPricePerUom;
    }

    public void setMaxSalePrice(double maxSalePrice) {
        this.maxSalePrice = maxSalePrice;
    }

    public void setMinPricePerUom(Float minPricePerUom) {
        mMinPricePerUom = minPricePerUom;
    }

    public void setMinSalePrice(double minSalePrice) {
        this.minSalePrice = minSalePrice;
    }

    public void setMinSaving(double minSaving) {
        this.minSaving = minSaving;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrimaryImage(String primaryImage) {
        this.primaryImage = primaryImage;
    }

    public void setProductFlags(ProductFlags productFlags) {
        this.productFlags = productFlags;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPromos(List<Promo> promos) {
        this.promos = promos;
    }

    public void setProposition65(Proposition65 proposition65) {
        mProposition65 = proposition65;
    }

    public void setRadCoupon(RadCoupon radCoupon) {
        this.radCoupon = radCoupon;
    }

    public void setRadDelay(int radDelay) {
        this.radDelay = radDelay;
    }

    public void setRadEligible(boolean radEligible) {
        this.radEligible = radEligible;
    }

    public void setRebate(double rebate) {
        this.rebate = rebate;
    }

    public void setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setReviewRating(double reviewRating) {
        this.reviewRating = reviewRating;
    }

    public void setReviewsStatistics(ReviewsStatistics reviewsStatistics) {
        this.reviewsStatistics = reviewsStatistics;
    }

    public void setRibbonPriority(RibbonPriority ribbonPriority) {
        this.ribbonPriority = ribbonPriority;
    }

    /**
     * saveWithTime copies this value into itemFlag, which hasMailInRebateFlag then reads.
     */
    public void setRibbonText(String ribbonText) {
        this.ribbonText = ribbonText;
    }

    public void setSaleEndTz(Date saleEndTz) {
        this.saleEndTz = saleEndTz;
    }

    public void setSaveAmount(double saveAmount) {
        this.saveAmount = saveAmount;
    }

    public void setSaveExact(boolean saveExact) {
        this.saveExact = saveExact;
    }

    public void setSavePercent(int savePercent) {
        this.savePercent = savePercent;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setShowAsLowAs(boolean showAsLowAs) {
        this.showAsLowAs = showAsLowAs;
    }

    public void setSpecialMessage(String specialMessage) {
        this.specialMessage = specialMessage;
    }

    public void setSpecifications(List<Specification> specifications) {
        this.specifications = specifications;
    }

    public void setTopSpecifications(List<Specification> topSpecifications) {
        this.topSpecifications = topSpecifications;
    }

    public void setUomLabel(String uomLabel) {
        mUomLabel = uomLabel;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVariantCount(int variantCount) {
        this.variantCount = variantCount;
    }

    public void setVariants(List<Variant> variants) {
        this.variants = variants;
    }

    public void setVideos(List<Video> videos) {
        this.videos = videos;
    }

    public void setYMALList(List<Product> list) {
        mYMALList = list;
    }

    public void setYoutubes(List<Youtube> youtubes) {
        // Passing null replaces the empty default. A parcel then writes -1 for this list and reads
        // it back as null rather than empty.
        this.youtubes = youtubes;
    }
}
