/*
 * Wraps a ShippingMethod to build its display title, and reads estimates and price from the
 * wrapped instance rather than from the inherited superclass state. A price of exactly "FREE" gets
 * a styled title, a price that formats to $0.00 shows only the name, and any other price shows the
 * name with the formatted price.
 */
package com.telvovel.mobileapp.internal.decorator;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;

import androidx.core.content.ContextCompat;

import com.app.telvovel.R;
import com.telvovel.opcart.commons.legacy.models.checkout.ShippingMethod;
import com.telvovel.opcart.commons.utility.PriceFormattersKt;
import com.telvovel.opcart.commons.utility.SpanUtil;

import java.util.Objects;

public class ShippingMethodDecorator extends ShippingMethod {

    private final Context mContext;
    private final ShippingMethod mShippingMethod;

    public ShippingMethodDecorator(Context context, ShippingMethod shippingMethod) {
        mContext = context;
        mShippingMethod = shippingMethod;
    }

    /**
     * Only the "FREE" branch returns a SpannableString, with color and bold spans set on the
     * "FREE" text inside the formatted resource string; the other branches return plain Strings.
     */
    public CharSequence getTitle() {
        if (Objects.equals(mShippingMethod.getPrice(), "FREE")) {
            SpannableString spannableString = new SpannableString(mContext.getString(
                    R.string.shipping_methods_dd_title,
                    mShippingMethod.getName(),
                    getPrice()));
            SpanUtil.colorize(spannableString,
                    mShippingMethod.getPrice(),
                    ContextCompat.getColor(mContext, R.color.dark_blue));
            SpanUtil.setTextStyle(spannableString, mShippingMethod.getPrice(), Typeface.BOLD);
            return spannableString;
        } else {
            String spannableString = PriceFormattersKt.toFormattedPrice(mShippingMethod.getPrice());
            if (spannableString.equals("$0.00"))
                return mShippingMethod.getName();
            return mContext.getString(R.string.shipping_methods_dd_title, mShippingMethod.getName(), spannableString);
        }
    }

    @Override
    public String getEstimates() {
        return mShippingMethod.getEstimates();
    }

    @Override
    public String getPrice() {
        return mShippingMethod.getPrice();
    }

    /**
     * Compares the wrapped method with obj, so a plain ShippingMethod equal to the wrapped one
     * counts as equal to this decorator.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof ShippingMethod &&
                Objects.equals(mShippingMethod, obj);
    }

    public ShippingMethod getOrigin() {
        return mShippingMethod;
    }

    /**
     * True when built with a null method, in which case getTitle, getPrice and getEstimates throw
     * NullPointerException.
     */
    public boolean isEmpty() {
        return mShippingMethod == null;
    }
}
