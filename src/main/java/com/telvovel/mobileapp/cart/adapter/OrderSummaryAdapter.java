/*
 * Shows the cart summary's items as title and value rows. The cart is also kept because the
 * shipping row's display depends on whether the cart has free shipping. Every bind sets typeface,
 * color, visibility, text and click state, so recycled rows carry nothing over. The shipping row
 * becomes a link only when its value is zero and the held cart lacks free shipping; taps then go
 * to the optional calculator listener.
 */
package com.telvovel.mobileapp.cart.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.telvovel.R;
import com.telvovel.opcart.android.base.adapter.BaseAdapter;
import com.telvovel.opcart.commons.domain.model.cart.OrderSummaryItem;
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart;
import com.telvovel.opcart.commons.utility.PriceFormattersKt;

/**
 * The totals of a cart's order summary, one row each. A shipping total that is still zero on a
 * cart without free shipping offers the shipping calculator instead of a price.
 */
public class OrderSummaryAdapter extends BaseAdapter<OrderSummaryItem, OrderSummaryAdapter.SummaryViewHolder> {

    public interface OnShippingCalculatorListener {
        void onShippingCalculator();
    }

    private final Context mContext;
    private ShoppingCart mShoppingCart;
    /**
     * Whether the grand total row shows its separator line; off until set.
     */
    private boolean mUseGrandTotalLine;
    private OnShippingCalculatorListener mShippingCalculatorListener;

    public OrderSummaryAdapter(Context context) {
        super(java.util.Collections.emptyList());
        mContext = context;
    }

    public void setShoppingCart(ShoppingCart shoppingCart) {
        mShoppingCart = shoppingCart;
        // The cart must not be null here. A cart without a summary passes null on to the base
        // adapter.
        setItems(shoppingCart.getSummary() != null ? shoppingCart.getSummary().getItems() : null);
    }

    public void setUseGrandTotalLine(boolean useGrandTotalLine) {
        mUseGrandTotalLine = useGrandTotalLine;
        notifyDataSetChanged();
    }

    public void setShippingCalculatorListener(OnShippingCalculatorListener listener) {
        mShippingCalculatorListener = listener;
    }

    @Override
    public SummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SummaryViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_cart_order_summary, parent, false));
    }

    @Override
    public void onBindViewHolder(SummaryViewHolder holder, int position) {
        holder.bind(get(position));
    }

    class SummaryViewHolder extends ViewHolder {
        final TextView mTitle;
        final TextView mValue;
        final View mGrandTotalLine;

        SummaryViewHolder(View view) {
            super(view);
            mTitle = (TextView) view.findViewById(R.id.tv_total_title);
            mValue = (TextView) view.findViewById(R.id.tv_total_value);
            mGrandTotalLine = view.findViewById(R.id.v_grand_total_line);
        }

        void bind(OrderSummaryItem item) {
            // Example: a zero shipping item on a cart without free shipping shows the calculate
            // text in link color. The same item shows the free text in green when the cart has
            // free shipping, or when no cart has been set yet.
            boolean calculateShipping = item.isShipping() && item.isZero()
                    && mShoppingCart != null && !mShoppingCart.isFreeShipping();
            mTitle.setText(item.getTitle());
            mTitle.setTypeface(null, item.isGrandTotal() ? Typeface.BOLD : Typeface.NORMAL);
            mValue.setTypeface(null, item.isGrandTotal() ? Typeface.BOLD : Typeface.NORMAL);
            mGrandTotalLine.setVisibility(item.isGrandTotal() && mUseGrandTotalLine ? View.VISIBLE : View.GONE);
            if (calculateShipping) {
                mValue.setText(R.string.calculate);
                mValue.setTextColor(ContextCompat.getColor(mContext, R.color.hyper_link));
            } else if (item.isShipping() && item.isZero()) {
                mValue.setText(R.string.free);
                mValue.setTextColor(ContextCompat.getColor(mContext, R.color.green));
            } else {
                mValue.setText(PriceFormattersKt.toPrice(item.getValue()));
                // Every other value is a formatted price, red for the grand total and black
                // otherwise.
                mValue.setTextColor(ContextCompat.getColor(mContext, item.isGrandTotal() ? R.color.price_red : R.color.black));
            }
            mValue.setOnClickListener(calculateShipping ? v -> {
                if (mShippingCalculatorListener != null) mShippingCalculatorListener.onShippingCalculator();
            } : null);
            // Setting a non-null click listener makes a view clickable, but clearing it does not
            // undo that, so clickability is set explicitly for recycled rows.
            mValue.setClickable(calculateShipping);
        }

        /**
         * Left empty; only the shipping value reacts to taps.
         */
        @Override
        public void onClick(View view) {
        }
    }
}
