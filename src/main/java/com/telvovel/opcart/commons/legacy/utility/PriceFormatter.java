/*
 * Turns a legacy Product into the price, list price and savings texts, checking its flags in a
 * fixed order so that labels such as call to order take precedence over numbers. Every number goes
 * through the shared PRICE_FORMAT, and the formatted text is compared with ZERO_PRICE to hide an
 * empty list price.
 */
package com.telvovel.opcart.commons.legacy.utility;

import android.content.Context;

import com.telvovel.opcart.commons.R;
import com.telvovel.opcart.commons.legacy.models.product.Product;
import com.telvovel.opcart.commons.utility.PriceFormattersKt;

/**
 * Price texts of the legacy product, worked out like those of ProductInfo in PriceFormatters.
 */
public class PriceFormatter {

    public static String formatPrice(Double price) {
        return PriceFormattersKt.getPRICE_FORMAT().format(price);
    }

    /**
     * "As low as" or "price after rebate" labels win over the list price; a zero or missing list
     * price gives an empty text.
     */
    public static String formatListPrice(Context context, Product product) {
        if (product.isShowAsLowAs()) {
            return context.getString(R.string.as_low_as);
        }
        if (product.isMailInRebate()) {
            return context.getString(R.string.price_after_rebate);
        }
        String formatted = formatPrice(product.getListPriceAsDouble());
        // The comparison is on the formatted text, so any value whose text equals ZERO_PRICE is
        // hidden, not only an exact 0.
        return PriceFormattersKt.ZERO_PRICE.equals(formatted) ? "" : formatted;
    }

    /**
     * From 10 percent on the percentage is shown, below that the amount saved; no saving gives an
     * empty text.
     */
    public static String formatSavings(Context context, Product product) {
        if (product.getSavePercent() <= 0) {
            return "";
        }
        String save = context.getString(product.isSaveExact() ? R.string.save : R.string.save_up_to);
        // E.g. 25 percent gives the label followed by "25%"; 5 percent gives the label followed by
        // the formatted save amount.
        return product.getSavePercent() >= 10
                ? save + " " + product.getSavePercent() + "%"
                : save + " " + formatPrice(product.getSaveAmount());
    }

    /**
     * The sale price, or the range "min — max" when the maximum is larger; products that cannot be
     * bought at a shown price get the matching label instead.
     */
    public static String formatPrice(Context context, Product product, boolean isRequestQuoteEnabled) {
        // The checks run in this order and each returns early, so a call-to-order product never
        // shows a price or the unavailable label, even when it is not orderable.
        if (product.isCallToOrder()) {
            return context.getString(isRequestQuoteEnabled ? R.string.request_quote : R.string.call_to_order);
        }
        if (product.isSegmentSalePriceHidden()) {
            return context.getString(R.string.add_to_cart_for_special_lower_price);
        }
        if (product.getIsOrderable() == 0) {
            return context.getString(R.string.currently_unavailable);
        }
        double price = CastUtil.toFloat(product.getPrice());
        // A price at or below EPSILON counts as missing and the minimum sale price is used
        // instead, e.g. price "0" with a minimum of 12.5 starts the text with 12.5.
        double min = price > PriceFormattersKt.EPSILON ? price : product.getMinSalePrice();
        StringBuilder builder = new StringBuilder(formatPrice(min));
        // The range is added only when the maximum exceeds the minimum sale price; it does not
        // compare against the chosen start value.
        if (product.getMaxSalePrice() > product.getMinSalePrice()) {
            builder.append(" — ").append(formatPrice(product.getMaxSalePrice()));
        }
        return builder.toString();
    }
}
