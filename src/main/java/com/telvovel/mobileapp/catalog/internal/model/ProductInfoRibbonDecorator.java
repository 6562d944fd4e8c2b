/*
 * Styles a FlagView ribbon for a product by setting its text, background colour, text colour and
 * corner triangle, then showing or hiding it. There are two parallel sets of overloads. For
 * ProductInfo, everything comes from the product's own ribbon text and RibbonPriority. For
 * GridProduct, everything comes from the type of the first entry in its deals list, and later
 * deals are ignored. Each decorate call sets every property even when the ribbon ends up hidden,
 * so a reused view does not keep values from an earlier product. All strings, colours and
 * drawables are resolved through the Context given to the constructor.
 */
package com.telvovel.mobileapp.catalog.internal.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.app.telvovel.R;
import com.app.telvovel.views.FlagView;
import com.telvovel.opcart.commons.domain.model.catalog.GridProduct;
import com.telvovel.opcart.commons.domain.model.catalog.ProductInfo;
import com.telvovel.opcart.commons.domain.model.catalog.RibbonPriority;
import com.telvovel.opcart.commons.domain.model.catalog.VariantDeal;
import com.telvovel.opcart.commons.legacy.utility.TextUtilities;
import com.telvovel.opcart.commons.utility.StaticRemoteConfig;

import java.util.Arrays;
import java.util.List;

public class ProductInfoRibbonDecorator {

    /**
     * Kept for the object's lifetime and read through getContext() for every resource lookup.
     */
    private final Context mContext;

    // Deal types for which a grid product shows a ribbon
    private final List<VariantDeal.Type> mVariantDealTypes = Arrays.asList(VariantDeal.Type.KillerDeal, VariantDeal.Type.MailInRebate, VariantDeal.Type.Coupon, VariantDeal.Type.Clearance, VariantDeal.Type.FreeGift, VariantDeal.Type.InstantRebate, VariantDeal.Type.Sale, VariantDeal.Type.TwoDayAir, VariantDeal.Type.BestRated, VariantDeal.Type.New, VariantDeal.Type.ExtraCashback, VariantDeal.Type.FinalSale);

    public ProductInfoRibbonDecorator(Context context) {
        mContext = context;
    }

    /**
     * Visibility depends only on the text. For example, a product with priority HIGH but empty
     * ribbon text still gets a red background and red triangle, yet is set to GONE.
     */
    public void decorate(FlagView view, ProductInfo product) {
        view.setText(getRibbonText(product));
        view.setBackgroundColor(getRibbonBackgroundColor(product));
        view.setTextColor(getRibbonTextColor(product));
        view.setCornerDrawable(getRibbonCornerDrawable(product));
        view.setVisibility(hasRibbon(product) ? View.VISIBLE : View.GONE);
    }

    /**
     * Visibility depends on the deal-type list, not on the text. For example, a first deal of type
     * Marketing gets a red background, white text, a red triangle and empty text, and is GONE
     * because Marketing is not in mVariantDealTypes.
     */
    public void decorate(FlagView view, GridProduct product) {
        view.setText(getRibbonText(product));
        view.setBackgroundColor(getRibbonBackgroundColor(product));
        view.setTextColor(getRibbonTextColor(product));
        view.setCornerDrawable(getRibbonCornerDrawable(product));
        view.setVisibility(hasRibbon(product) ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns an empty string when the product's ribbon text is null or empty, so callers never
     * receive null.
     */
    private CharSequence getRibbonText(ProductInfo product) {
        if (!TextUtils.isEmpty(product.getRibbonText())) {
            return product.getRibbonText();
        }

        return "";
    }

    /**
     * Only the first deal is read. KillerDeal and InstantRebate labels come from
     * StaticRemoteConfig and the others from string resources. Any type without a case, such as
     * Marketing, falls through to the empty string, as does a null or empty deals list.
     */
    private CharSequence getRibbonText(GridProduct product) {
        if(product.getDeals() != null && !product.getDeals().isEmpty()) {
            switch (product.getDeals().get(0).getType()) {
                case KillerDeal:
                    return StaticRemoteConfig.getKillerDealText();
                case MailInRebate:
                    return getContext().getString(R.string.mail_in_rebate);
                case Coupon:
                    return getContext().getString(R.string.coupons_available);
                case Clearance:
                    return getContext().getString(R.string.clearance);
                case FreeGift:
                    return getContext().getString(R.string.free_gift_available);
                case InstantRebate:
                    return StaticRemoteConfig.getInstantRebateText();
                case Sale:
                    return getContext().getString(R.string.on_sale);
                case TwoDayAir:
                    return getContext().getString(R.string.free_2_day_shipping);
                case BestRated:
                    return getContext().getString(R.string.best_rated);
                case New:
                    return getContext().getString(R.string.newly_added);
                case ExtraCashback:
                    return getContext().getString(R.string.earn_bonus_bucks);
                case FinalSale:
                    return getContext().getString(R.string.final_sale);
                case BuyDirect:
                    return getContext().getString(R.string.buy_direct);
            }
        }
        return "";
    }

    /**
     * HIGH, MEDIUM and MEDIUM_LOW map to red, light blue and ribbon green. Any other priority,
     * such as LOW or UNKNOWN, and a null priority all get the plain background colour.
     */
    private int getRibbonBackgroundColor(ProductInfo product) {
        if (product.getRibbonPriority() != null) {
            switch(product.getRibbonPriority()) {
                case HIGH:
                    return ContextCompat.getColor(getContext(), R.color.red);
                case MEDIUM:
                    return ContextCompat.getColor(getContext(), R.color.light_blue);
                case MEDIUM_LOW:
                    return ContextCompat.getColor(getContext(), R.color.ribbon_green);
                default:
                    return ContextCompat.getColor(getContext(), R.color.background);
            }
        } else {
            return ContextCompat.getColor(getContext(), R.color.background);
        }
    }

    /**
     * Types without a case fall through to the plain background colour, for example FreeGift,
     * BestRated, New and FinalSale. A null or empty deals list does the same.
     */
    private int getRibbonBackgroundColor(GridProduct product) {
        if(product.getDeals() != null && !product.getDeals().isEmpty()) {
            switch (product.getDeals().get(0).getType()) {
                case KillerDeal:
                    return ContextCompat.getColor(getContext(), R.color.red);
                case MailInRebate:
                    return ContextCompat.getColor(getContext(), R.color.light_blue);
                case Coupon:
                    return ContextCompat.getColor(getContext(), R.color.red);
                case Clearance:
                    return ContextCompat.getColor(getContext(), R.color.red);
                case Sale:
                    return ContextCompat.getColor(getContext(), R.color.light_blue);
                case TwoDayAir:
                    return ContextCompat.getColor(getContext(), R.color.light_blue);
                case ExtraCashback:
                    return ContextCompat.getColor(getContext(), R.color.ribbon_green);
                case BuyDirect:
                    return ContextCompat.getColor(getContext(), R.color.light_blue);
                case Marketing:
                    return ContextCompat.getColor(getContext(), R.color.red);
            }
        }
        return ContextCompat.getColor(getContext(), R.color.background);
    }

    /**
     * White text is used for every non-null priority except LOW and UNKNOWN. For example, MEDIUM
     * gives white on light blue, while null gives the default text colour on the background
     * colour.
     */
    private int getRibbonTextColor(ProductInfo product) {
        if (product.getRibbonPriority() != null) {
            return (product.getRibbonPriority() == RibbonPriority.LOW ||
                    product.getRibbonPriority() == RibbonPriority.UNKNOWN)
                    ? ContextCompat.getColor(getContext(), R.color.default_text_color)
                    : ContextCompat.getColor(getContext(), R.color.white);
        } else {
            return ContextCompat.getColor(getContext(), R.color.default_text_color);
        }
    }

    /**
     * The white group lists the types that get a coloured background above. BuyDirect, although
     * light blue there, is not in this group and falls to the default text colour.
     */
    private int getRibbonTextColor(GridProduct product) {
        if(product.getDeals() != null && !product.getDeals().isEmpty()) {
            switch (product.getDeals().get(0).getType()) {
                case KillerDeal:
                case MailInRebate:
                case Coupon:
                case Clearance:
                case Sale:
                case TwoDayAir:
                case ExtraCashback:
                case Marketing:
                    return ContextCompat.getColor(getContext(), R.color.white);
                default:
                    return ContextCompat.getColor(getContext(), R.color.default_text_color);
            }
        }
        return ContextCompat.getColor(getContext(), R.color.default_text_color);
    }

    /**
     * Matches the background mapping: red, blue and green triangles for HIGH, MEDIUM and
     * MEDIUM_LOW, and grey for every other priority and for null.
     */
    private Drawable getRibbonCornerDrawable(ProductInfo product) {
        if (product.getRibbonPriority() != null) {
            switch(product.getRibbonPriority()) {
                case HIGH:
                    return ContextCompat.getDrawable(getContext(), R.drawable.triangle_red_icon);
                case MEDIUM:
                    return ContextCompat.getDrawable(getContext(), R.drawable.triangle_blue_icon);
                case MEDIUM_LOW:
                    return ContextCompat.getDrawable(getContext(), R.drawable.triangle_green_icon);
                default:
                    return ContextCompat.getDrawable(getContext(), R.drawable.triangle_gray_icon);
            }
        } else {
            return ContextCompat.getDrawable(getContext(), R.drawable.triangle_gray_icon);
        }
    }

    /**
     * Unlike the ProductInfo version, a null or empty deals list returns null rather than the grey
     * triangle, so setCornerDrawable can receive null. Deal types without a case get the grey
     * triangle.
     */
    private Drawable getRibbonCornerDrawable(GridProduct product) {
        if(product.getDeals() != null && !product.getDeals().isEmpty()) {
            switch (product.getDeals().get(0).getType()) {
                case KillerDeal:
                    return ContextCompat.getDrawable(getContext(), R.drawable.triangle_red_icon);
                case MailInRebate:
                    return ContextCompat.getDrawable(getContext(), R.drawable.triangle_blue_icon);
                case Coupon:
                    return ContextCompat.getDrawable(getContext(), R.drawable.triangle_red_icon);
                case Clearance:
                    return ContextCompat.getDrawable(getContext(), R.drawable.triangle_red_icon);
                case Sale:
                    return ContextCompat.getDrawable(getContext(), R.drawable.triangle_blue_icon);
                case TwoDayAir:
                    return ContextCompat.getDrawable(getContext(), R.drawable.triangle_blue_icon);
                case ExtraCashback:
                    return ContextCompat.getDrawable(getContext(), R.drawable.triangle_green_icon);
                case BuyDirect:
                    return ContextCompat.getDrawable(getContext(), R.drawable.triangle_blue_icon);
                case Marketing:
                    return ContextCompat.getDrawable(getContext(), R.drawable.triangle_red_icon);
                default:
                    return ContextCompat.getDrawable(getContext(), R.drawable.triangle_gray_icon);
            }
        }
        return null;
    }

    /**
     * The ribbon is visible exactly when getRibbonText yields non-empty text, which is never null.
     */
    private boolean hasRibbon(ProductInfo product) {
        return !TextUtilities.isEmpty(getRibbonText(product));
    }

    /**
     * Tests the same first deal the style methods read against mVariantDealTypes. BuyDirect and
     * Marketing are not in that list, so they stay hidden even though they have colours and
     * triangles.
     */
    private boolean hasRibbon(GridProduct product) {
        return product.getDeals() != null && !product.getDeals().isEmpty() && mVariantDealTypes.contains(product.getDeals().get(0).getType());
    }

    /**
     * Public accessor, and the single route by which this class reaches its Context for resources.
     */
    public Context getContext() {
        return mContext;
    }

}
