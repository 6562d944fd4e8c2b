package com.telvovel.opcart.commons.domain.model.catalog;

import com.telvovel.opcart.commons.R;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;

import org.parceler.Parcel;

/**
 * Parceler fills this bean through its no-arg constructor and setters, so every field that needs
 * to survive a parcel must keep a matching getter and setter pair.
 */
@Parcel(Parcel.Serialization.BEAN)
public class VariantDeal implements Serializable {
    private Type mType;
    private String mText;
    private List<Parameter> mParameters;
    private String mCouponCode;
    private String mBadge;
    private String mDescription;
    private String mHeader;
    private String badgeColor;
    /**
     * Defaults to false rather than null, but the setter and the parcel reader can still store
     * null, so callers of isCouponApplied must allow for a null result.
     */
    private Boolean couponApplied = false;
    private String textColor;
    private String dealDiscountAmountText;

    /**
     * Instantiates a new Variant deal.
     */
    public VariantDeal() {
    }

    // GETTERS SETTERS ----------------------------------------------------------------------------

    /**
     * Gets deal text.
     *
     * @return text text
     */
    public String getText() {
        return mText;
    }

    /**
     * Gets parameters.
     *
     * @return the parameters
     */
    public List<Parameter> getParameters() {
        return mParameters;
    }

    /**
     * Gets coupon code.
     *
     * @return the coupon code
     */
    public String getCouponCode() {
        return mCouponCode;
    }

    /**
     * Sets type.
     *
     * @param type the type
     */
    public void setType(Type type) {
        mType = type;
    }

    /**
     * Sets text.
     *
     * @param text the text
     */
    public void setText(String text) {
        mText = text;
    }

    /**
     * Sets parameters.
     *
     * @param parameters the parameters
     */
    public void setParameters(List<Parameter> parameters) {
        mParameters = parameters;
    }

    /**
     * Sets coupon code.
     *
     * @param couponCode the coupon code
     */
    public void setCouponCode(String couponCode) {
        mCouponCode = couponCode;
    }

    /**
     * Gets type.
     *
     * @return the type
     */
    public Type getType() {
        return mType;
    }

    /**
     * Gets badge.
     *
     * @return the badge
     */
    public String getBadge() {
        return mBadge;
    }

    /**
     * Sets badge.
     *
     * @param badge the badge
     */
    public void setBadge(String badge) {
        mBadge = badge;
    }

    /**
     * Gets description.
     *
     * @return the description
     */
    public String getDescription() {
        return mDescription;
    }

    /**
     * Sets description.
     *
     * @param description the description
     */
    public void setDescription(String description) {
        mDescription = description;
    }

    /**
     * Gets header.
     *
     * @return the header
     */
    public String getHeader() {
        return mHeader;
    }

    /**
     * Sets header.
     *
     * @param header the header
     */
    public void setHeader(String header) {
        mHeader = header;
    }

    /**
     * Gets badge color.
     *
     * @return the badge color
     */
    public String getBadgeColor() {
        return badgeColor;
    }

    /**
     * Sets badge color.
     *
     * @param color the color
     */
    public void setBadgeColor(String color) {
        this.badgeColor = color;
    }

    /**
     * Is coupon applied boolean.
     *
     * @return the boolean
     */
    public Boolean isCouponApplied() {
        return couponApplied;
    }

    /**
     * Sets coupon applied.
     *
     * @param couponApplied the coupon applied
     */
    public void setCouponApplied(Boolean couponApplied) {
        this.couponApplied = couponApplied;
    }

    /**
     * Gets text color.
     *
     * @return the text color
     */
    public String getTextColor() {
        return textColor;
    }

    /**
     * Sets text color.
     *
     * @param textColor the text color
     */
    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    /**
     * Gets deal discount amount text.
     *
     * @return the deal discount amount text
     */
    public String getDealDiscountAmountText() {
        return dealDiscountAmountText;
    }

    /**
     * Sets deal discount amount text.
     *
     * @param dealDiscountAmountText the deal discount amount text
     */
    public void setDealDiscountAmountText(String dealDiscountAmountText) {
        this.dealDiscountAmountText = dealDiscountAmountText;
    }

    // OVERRIDE -----------------------------------------------------------------------------------

    @Override
    public String toString() {
        // Prints only type, text, parameters and coupon code; the badge, description, header,
        // colours, applied flag and discount text are left out.
        return "VariantDeal{" +
                "mType='" + mType + '\'' +
                ", mText='" + mText + '\'' +
                ", mParameters=" + mParameters +
                ", mCouponCode='" + mCouponCode + '\'' +
                '}';
    }

    /**
     * Equality compares type, text, description, header, badge, parameters, badge colour and text
     * colour. Coupon code, applied flag and discount amount text are ignored, so two deals
     * differing only there are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof check also returns false for null, and it lets a subclass instance equal
        // a VariantDeal.
        if (!(o instanceof VariantDeal)) return false;
        VariantDeal deal = (VariantDeal) o;
        // Written as "not any field differs", which is the same as all listed fields being equal.
        return !(!Objects.equals(mType, deal.mType) ||
                !Objects.equals(mText, deal.mText) ||
                !Objects.equals(mDescription, deal.mDescription) ||
                !Objects.equals(mHeader, deal.mHeader) ||
                !Objects.equals(mBadge, deal.mBadge) ||
                !Objects.equals(mParameters, deal.mParameters) ||
                !Objects.equals(badgeColor, deal.badgeColor) ||
                !Objects.equals(textColor, deal.textColor));
    }

    /**
     * Hashes exactly the fields that equals compares, keeping equal deals in the same hash bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(mType, mText, mDescription, mHeader, mBadge, mParameters, badgeColor, textColor);
    }

    /**
     * A parameter of a deal. Its type comes from its own nested enum, separate from the deal-level
     * Type.
     */
    @Parcel(Parcel.Serialization.BEAN)
    public static class Parameter implements Serializable {
        private String mParameterKey;
        private Type mType;
        private String mUrl;
        private String mText;

        /**
         * Instantiates a new Parameter.
         */
        public Parameter() {
        }

        /**
         * Gets text.
         *
         * @return the text
         */
        public String getText() {
            return mText;
        }

        /**
         * Gets parameter key.
         *
         * @return the parameter key
         */
        public String getParameterKey() {
            return mParameterKey;
        }

        /**
         * Gets type.
         *
         * @return the type
         */
        public Type getType() {
            return mType;
        }

        /**
         * Sets type.
         *
         * @param type the type
         */
        public void setType(Type type) {
            mType = type;
        }

        /**
         * Gets url.
         *
         * @return the url
         */
        public String getUrl() {
            return mUrl;
        }

        /**
         * Sets url.
         *
         * @param url the url
         */
        public void setUrl(String url) {
            mUrl = url;
        }

        /**
         * Sets text.
         *
         * @param text the text
         */
        public void setText(String text) {
            mText = text;
        }

        /**
         * Sets parameter key.
         *
         * @param parameterKey the parameter key
         */
        public void setParameterKey(String parameterKey) {
            mParameterKey = parameterKey;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Unlike the outer class, this compares exact runtime classes, so a subclass instance
            // never equals a plain Parameter.
            if (o == null || getClass() != o.getClass()) return false;
            Parameter parameter = (Parameter) o;
            // Enum constants are singletons, so comparing the type with != is enough.
            return !(!Objects.equals(mParameterKey, parameter.mParameterKey) ||
                    mType != parameter.mType ||
                    !Objects.equals(mUrl, parameter.mUrl) ||
                    !Objects.equals(mText, parameter.mText));
        }

        /**
         * Hashes the same four fields that equals compares.
         */
        @Override
        public int hashCode() {
            return Objects.hash(mParameterKey, mType, mUrl, mText);
        }

        @Override
        public String toString() {
            return "Parameter{" +
                    "mParameterKey='" + mParameterKey + '\'' +
                    ", mType='" + mType + '\'' +
                    ", mUrl='" + mUrl + '\'' +
                    ", mText='" + mText + '\'' +
                    '}';
        }

        /**
         * The enum Type.
         */
        public enum Type {
            /**
             * Link type.
             */
            Link("link"),
            /**
             * Coupon code type.
             */
            CouponCode("coupon_code"),
            /**
             * Text type.
             */
            Text("text"),
            /**
             * Undefined type.
             */
            Undefined(null);

            /**
             * The Type.
             */
            public final String type;

            /**
             * The type string is null only for Undefined.
             */
            Type(String type) {
                this.type = type;
            }

            /**
             * Lookup type.
             *
             * @param name the name
             * @return the type
             */
            public static Type lookup(String name) {
                // Undefined's key is null, so lookup(null) matches it directly. Any unknown string
                // also falls through to Undefined, and lookup never returns null.
                for (Type element : EnumSet.allOf(Type.class)) {
                    if (Objects.equals(name, element.type)) return element;
                }
                return Undefined;
            }
        }
    }

    // ENUM ---------------------------------------------------------------------------------------

    /**
     * The enum Type.
     */
    public enum Type {
        /**
         * Killer deal type.
         */
        KillerDeal("killer_deal", R.drawable.ic_blazing_deal_white),
        /**
         * Mail in rebate type.
         */
        MailInRebate("mail_in_rebate", R.drawable.ic_mail_in_rebate),
        /**
         * Outlet type.
         */
        Outlet("outlet", R.drawable.ic_outlet),
        /**
         * Shed type.
         */
        Shed("shed", R.drawable.ic_shed),
        /**
         * Coupon type.
         */
        Coupon("coupon", R.drawable.ic_coupon_off),
        /**
         * Free gift type.
         */
        FreeGift("free_gift", R.drawable.ic_free_gift),
        /**
         * Sale type.
         */
        Sale("sale", R.drawable.ic_on_sale),
        /**
         * Best rated type.
         */
        BestRated("best_rated", R.drawable.ic_best_rated),
        /**
         * New type.
         */
        New("new", R.drawable.ic_new),
        /**
         * Two day air type.
         */
        TwoDayAir("second_day_air", R.drawable.ic_express_shipping),
        /**
         * Marketing type.
         */
        Marketing("marketing", R.drawable.ic_seasonal_promo),
        /**
         * Clearance type.
         */
        Clearance("clearance", R.drawable.ic_clearance),
        /**
         * Instant rebate type.
         */
        InstantRebate("instant_rebate", R.drawable.ic_instant_rebate),
        /**
         * Extra cashback type.
         */
        ExtraCashback("extra_cashback", R.drawable.ic_extra_cashback),
        /**
         * Final sale type.
         */
        FinalSale("final_sale", R.drawable.ic_final_sale),
        /**
         * Haz mat type.
         */
        HazMat("haz_mat", R.drawable.haz_mat),
        /**
         * Members only type.
         */
        MembersOnly("members_only", R.drawable.ic_members_only),
        /**
         * Buy direct type.
         */
        BuyDirect("buy_direct", R.drawable.transparent),
        /**
         * Clickable coupon type.
         */
        ClickableCoupon("clippable_coupon", R.drawable.ic_coupon_off),
        /**
         * Undefined type.
         */
        Undefined("Undefined", R.drawable.transparent);

        /**
         * The Value.
         */
        public final String value;
        /**
         * The Drawable.
         */
        public final int drawable;

        /**
         * The value is the wire key matched by lookup. The drawable is a resource id, and several
         * types share one image, for example Coupon and ClickableCoupon.
         */
        Type(String value, int drawable) {
            this.value = value;
            this.drawable = drawable;
        }

        /**
         * Lookup type.
         *
         * @param name the name
         * @return the type
         */
        public static Type lookup(String name) {
            // Matching is case-sensitive on value, for example "killer_deal" gives KillerDeal and
            // "Killer_Deal" gives Undefined. A null or unknown name also gives Undefined, never
            // null.
            for (Type element : EnumSet.allOf(Type.class)) {
                if (Objects.equals(name, element.value)) return element;
            }
            return Undefined;
        }
    }
}
