/*
 * Binds one product to a list or grid row holder: the image, the name as HTML, rating stars,
 * variant count, one promo flag, the price lines, optional top-spec rows and a made-in-USA badge.
 * Every public set overload ends in the four-argument set, and the ProductInfo overloads convert
 * with toProduct first. The controller keeps no per-row state: it reads the product and writes
 * only to the holder's views. The context supplies strings, dimensions, colours and price
 * formatting, and PicturesManager loads the primary image. formatPrice builds either one price or
 * a min to max range.
 */
package com.app.telvovel.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.app.telvovel.R;
import com.app.telvovel.adapters.holders.Holders;
import com.telvovel.opcart.android.base.di.qualifier.ActivityContext;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.commons.domain.model.catalog.ProductInfo;
import com.telvovel.opcart.commons.legacy.models.product.Product;
import com.telvovel.opcart.commons.legacy.models.product.Specification;
import com.telvovel.opcart.commons.legacy.models.product.Value;
import com.telvovel.opcart.commons.legacy.utility.PriceFormatter;
import com.telvovel.opcart.commons.legacy.utility.SpannableUtil;
import com.telvovel.opcart.commons.utility.PriceFormattersKt;
import com.telvovel.opcart.commons.utility.StaticRemoteConfig;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class ProductsController {

    private final PicturesManager mPicturesManager;
    private final Context context;

    /**
     * The ActivityContext qualifier makes Dagger pass the activity's context, which is also used
     * to inflate the spec rows.
     */
    @Inject
    public ProductsController(@ActivityContext Context context, PicturesManager picturesManager) {
        mPicturesManager = picturesManager;
        this.context = context;
    }

    /**
     * Plain binding: no spec rows, and request-quote pricing is off.
     */
    public void set(Product product, Holders.TextImageHolder holder) {
        set(product, holder, false, false);
    }

    public void setWithRequestQuote(Product product, Holders.TextImageHolder holder, boolean isRequestQuoteEnabled) {
        set(product, holder, false, isRequestQuoteEnabled);
    }

    /**
     * The ProductInfo is converted with toProduct on each call, and request-quote pricing is
     * always off here.
     */
    public void set(ProductInfo product, Holders.TextImageHolder holder, boolean withSpecs) {
        set(product.toProduct(), holder, withSpecs, false);
    }

    public void setWithRequestQuote(ProductInfo product, Holders.TextImageHolder holder, boolean isRequestQuoteEnabled) {
        set(product.toProduct(), holder, false, isRequestQuoteEnabled);
    }

    /**
     * Most views are written on both branches of each check (for example, models gets null when
     * there is only one variant), so a recycled holder does not keep the previous product's
     * values. withSpecs has an effect only when the holder has a specsHolder.
     */
    public void set(Product product, Holders.TextImageHolder holder, boolean withSpecs, boolean isRequestQuoteEnabled) {

        // A null or empty image path shows the placeholder directly instead of asking
        // PicturesManager to load anything.
        if (product.getPrimaryImage() != null && !product.getPrimaryImage().isEmpty()) {
            mPicturesManager.loadProductGridImage(holder.image, product.getPrimaryImage(), R.drawable.placeholder, false, false);
        } else {
            holder.image.setImageResource(R.drawable.placeholder);
        }

        // A null name becomes an empty string, and the name may contain markup, so it is parsed
        // with Html.fromHtml.
        String fullName = product.getFullName() != null ? product.getFullName() : "";
        holder.text.setText(Html.fromHtml(fullName));

        holder.star.setRating(product.getReviewRating());
        holder.star.setCount(product.getReviewCount());

        // Double.MIN_VALUE is the smallest positive double, so the stars are hidden for a rating
        // of 0 or below; a rating of 0.5 shows them.
        if (product.getReviewRating() < Double.MIN_VALUE) {
            holder.star.setVisibility(View.INVISIBLE);
        } else {
            holder.star.setVisibility(View.VISIBLE);
        }

        // Example: 3 variants give "3" followed by the models string. One variant or none clears
        // the text.
        if (product.getVariantCount() > 1) {
            holder.models.setText(product.getVariantCount() + context.getString(R.string.models));
        } else {
            holder.models.setText(null);
        }

        setFlags(product, holder);

        // These three strings feed two lines: oldPrice gets the list price, and save gets either
        // the per-unit price or the savings.
        String listPriceStr = PriceFormatter.formatListPrice(context, product);
        String formattedPricePerUom = PriceFormattersKt.getFormattedPricePerUom(product);
        String salePriceStr = PriceFormatter.formatSavings(context, product);

        final SpannableUtil cs = new SpannableUtil(listPriceStr);
        // Only a list price that starts with a dollar sign gets a strike span over its own text.
        if (!listPriceStr.isEmpty() && listPriceStr.startsWith("$")){
            cs.strike(listPriceStr);
        }

        // When the save line is about to show the per-unit price, the savings text would otherwise
        // not appear, so it is added in brackets after the list price: the list price, then " (",
        // the savings, ")".
        if (!formattedPricePerUom.isEmpty() && !salePriceStr.isEmpty()) {
            cs.append(" (").append(salePriceStr).append(")");
        }

        holder.oldPrice.setText(cs);
        holder.price.setText(PriceFormatter.formatPrice(context, product, isRequestQuoteEnabled));

        if (formattedPricePerUom.isEmpty()) {
            holder.save.setText(salePriceStr);
            holder.save.setVisibility(salePriceStr.isEmpty()? View.GONE : View.VISIBLE);
        } else {
            holder.save.setText(formattedPricePerUom);
            holder.save.setVisibility(View.VISIBLE);
        }

        // The old price line is shown only for as-low-as, list-price or mail-in-rebate products.
        holder.oldPrice.setVisibility(product.shouldShowAsLowAs() || product.hasListPrice() || product.hasMailInRebateFlag() ? View.VISIBLE : View.GONE);

        holder.save.setVisibility(!salePriceStr.isEmpty() ? View.VISIBLE : View.GONE);

        // This branch decides save's final visibility. It is hidden only when the segment sale
        // price is hidden and the product is not call-to-order; that case also shrinks the price
        // text and colours save red. Otherwise save is visible, with the normal price size and the
        // third text colour.
        if(!product.isCallToOrder() && product.isSegmentSalePriceHidden()){
            holder.save.setVisibility(View.GONE);
            holder.price.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimension(R.dimen.small_size));
            holder.save.setTextColor(context.getResources().getColor(R.color.price_red));
        }else{
            holder.save.setVisibility(View.VISIBLE);
            holder.price.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimension(R.dimen.product_price_size));
            holder.save.setTextColor(context.getResources().getColor(R.color.third_text_color));
        }

        //If not Mail-in-Rebate product must have strikked price, else show without strikked text
        if (!product.hasMailInRebateFlag() && !product.shouldShowAsLowAs()) {
            // This sets the strike-through on the whole TextView's paint, separate from the span
            // above. It is on unless the product has the mail-in-rebate flag or shows as-low-as.
            holder.oldPrice.setPaintFlags(holder.oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.oldPrice.setPaintFlags(holder.oldPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // Show specs


        if (holder.specsHolder != null && withSpecs) {
            // Old rows are removed first because the holder may be recycled. The name text is
            // cleared while spec rows are shown.
            holder.specsHolder.removeAllViews();
            holder.text.setText(null);

            List<Specification> topSpecs = product.getTopSpecifications();
            int topSpecsSize = topSpecs.size();

            // Only the first five specifications are examined. Duplicate names among them are
            // skipped, so fewer than five rows can appear.
            int max = Math.min(5, topSpecsSize);

            if (max > 0) {
                holder.specsHolder.setVisibility(View.VISIBLE);

                final Set<String> uniqueSpecs = new HashSet<>();

                // Each row is measured with a width of at most 180sdp and an unbounded height, to
                // learn how tall it is once its text wraps.
                int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(context.getResources().getDimensionPixelSize(R.dimen._180sdp),
                        View.MeasureSpec.AT_MOST);
                int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

                int totalHeight = 0;
                // The height budget is 176sdp minus 4sdp taken twice.
                int maxHeight = context.getResources().getDimensionPixelSize(R.dimen._176sdp) -
                        context.getResources().getDimensionPixelSize(R.dimen._4sdp)*2;

                for (int i = 0; i < max; i++) {
                    TextView v = (TextView) TextView.inflate(context, R.layout.specs_row, null);

                    Specification spec = topSpecs.get(i);
                    List<Value> specValues = spec.getValues();

                    StringBuilder text = new StringBuilder();

                    final String specName = spec.getName() != null ? spec.getName() : "";

                    // Specs are keyed by name. A later spec with the same name is skipped and adds
                    // nothing to totalHeight; this includes two null names, since both become "".
                    if (!uniqueSpecs.contains(specName)) {
                        uniqueSpecs.add(specName);

                        text.append(specName).append(": ");

                        for (int vI = 0; vI < specValues.size(); vI++) {
                            text.append(specValues.get(vI).getValue());
                            if (vI < specValues.size() - 1) {
                                text.append(", ");
                            }
                        }

                        // Example: the name "Color" with values Red and Blue gives "Color: Red,
                        // Blue". The first 5 characters are coloured black and ": Red, Blue"
                        // middle gray.
                        SpannableStringBuilder sb = new SpannableStringBuilder(text);

                        ForegroundColorSpan fcs = new ForegroundColorSpan(
                                context.getResources().getColor(R.color.black));
                        sb.setSpan(fcs, 0, specName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        ForegroundColorSpan fcs2 = new ForegroundColorSpan(
                                context.getResources().getColor(R.color.middle_gray));
                        sb.setSpan(fcs2, specName.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        v.setText(sb);
                    } else {
                        continue;
                    }

                    v.measure(widthMeasureSpec, heightMeasureSpec);
                    totalHeight += v.getMeasuredHeight();

                    // totalHeight never decreases, so once one row would overflow the budget, that
                    // row and every later row are left out rather than clipped.
                    if (maxHeight >= totalHeight) {
                        holder.specsHolder.addView(v);
                    }
                }
            } else {
                holder.specsHolder.setVisibility(View.GONE);
            }
        } else {
            // Spec rows are hidden when they were not requested; layouts without a specsHolder are
            // skipped.
            if (holder.specsHolder != null) {
                holder.specsHolder.setVisibility(View.GONE);
            }
        }

        // The badge is optional in the layout, so a null view is skipped.
        if (holder.madeInUSAImage != null) {
            holder.madeInUSAImage.setVisibility(product.isMadeInUSA() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Picks a single promo label, and the first true check wins, in this order: mail-in rebate,
     * instant rebate, coupon, two-day shipping, clearance, sale, free gift, best rated, new. cId
     * picks the colour: 1 is dark blue, 2 is red, and 0 (instant rebate, free gift, best rated,
     * new) is gray. When nothing matches, the flag is hidden.
     */
    @Deprecated
    public void setFlags(Product product, Holders.TextImageHolder holder) {

        String s = null;
        int cId = 0;

        if (product.isMailInRebate()) {
            s = "Mail-in Rebate";
            cId = 1;
        } else if (product.isInstantRebate()) {
            // The instant rebate label comes from remote config. If that returns null, the flag is
            // hidden below.
            s = StaticRemoteConfig.getInstantRebateText();
        } else if (product.isCouponInGrid()) {
            s = "Coupon Available";
            cId = 2;
        } else if (product.isSecondDayAir()) {
            s = "Free 2 Day Shipping";
            cId = 1;
        } else if (product.isClearance()) {
            s = "Clearance";
            cId = 2;
        } else if (product.isSale()) {
            s = "On Sale";
            cId = 1;
        } else if (product.hasFreeGifts()) {
            s = "Free Gift";
        } else if (product.isBest()) {
            s = "Best Rated";
        } else if (product.isNew()) {
            s = "New";
        }

        if (s == null) {
            holder.flag.setVisibility(View.GONE);
        } else {

            holder.flag.setVisibility(View.VISIBLE);
            holder.flag.setText(s);

            switch (cId) {
                case 1:
                    holder.flag.setDarkBlueColor();
                    break;
                case 2:
                    holder.flag.setRedColor();
                    break;
                default:
                    holder.flag.setGrayColor();
            }
        }
    }

    public String formatPrice(ProductInfo productInfo) {
        return formatPrice(productInfo.toProduct());
    }

    /**
     * Any nonzero difference counts as a range, because Double.MIN_VALUE is the smallest positive
     * double. Example: min 10 and max 25 give the two formatted prices joined by " - ", while
     * equal values give a single formatted price.
     */
    public String formatPrice(Product product) {
        double min = product.getMinSalePrice();
        double max = product.getMaxSalePrice();

        if (Math.abs(max - min) > Double.MIN_VALUE) {
            return PriceFormatter.formatPrice(Double.valueOf(min)) + " - " + PriceFormatter.formatPrice(Double.valueOf(max));
        } else {
            return PriceFormatter.formatPrice(Double.valueOf(min));
        }
    }

}
