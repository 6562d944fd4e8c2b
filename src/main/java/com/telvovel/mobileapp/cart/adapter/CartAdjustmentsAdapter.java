/*
 * Rows are rebuilt in a fixed order (coupon, store credit, promo credit, gift certificate) each
 * time a cart is set. Every bind reads its state from that held cart. Until a cart is set the list
 * is empty. The four listeners are independent and any of them may be null; the adapter never
 * changes the cart itself.
 */
package com.telvovel.mobileapp.cart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.telvovel.R;
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart;
import com.telvovel.opcart.commons.utility.PriceFormattersKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Switch rows for what adjusts the cart total: coupon, store credit, promo credit (both for
 * customers with credit) and gift certificates. A switch shows whether the adjustment is applied;
 * flipping it reports the wanted state to its listener.
 */
public class CartAdjustmentsAdapter extends RecyclerView.Adapter<CartAdjustmentsAdapter.AdjustmentViewHolder> {

    /**
     * Credits below one cent count as none.
     */
    private static final float MIN_CREDITS = 0.009f;

    /**
     * Receives the state the user switched to: true to apply the adjustment, false to remove it.
     */
    public interface ToggleListener {
        void onToggle(boolean enabled);
    }

    private enum Adjustment {
        COUPON, STORE_CREDIT, PROMO_CREDIT, GIFT_CERTIFICATE
    }

    private final Context mContext;
    /**
     * The rows in display order; rebuilt by setShoppingCart and read by position in
     * onBindViewHolder.
     */
    private final List<Adjustment> mAdjustments = new ArrayList<>();
    private ShoppingCart mShoppingCart;
    private ToggleListener mCouponToggleListener;
    private ToggleListener mStoreCreditToggleListener;
    private ToggleListener mPromoCreditToggleListener;
    private ToggleListener mGCToggleListener;

    public CartAdjustmentsAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces the held cart and the row list together and redraws everything. Example: a customer
     * with 0.005 store credit applied and 0.00 remaining gets no store credit row, since neither
     * value exceeds 0.009. With 12.50 remaining the row appears with its switch off. A guest gets
     * only the coupon and gift certificate rows whatever the credits.
     */
    public void setShoppingCart(ShoppingCart shoppingCart, boolean isCustomer) {
        mShoppingCart = shoppingCart;
        mAdjustments.clear();
        mAdjustments.add(Adjustment.COUPON);
        // A row stays while credit is either applied or still available, so the user can switch an
        // applied credit off.
        if (isCustomer && (shoppingCart.getStoreCreditsApplied() > MIN_CREDITS
                || shoppingCart.getStoreCreditsRemaining() > MIN_CREDITS)) {
            mAdjustments.add(Adjustment.STORE_CREDIT);
        }
        if (isCustomer && (shoppingCart.getPromoCreditsApplied() > MIN_CREDITS
                || shoppingCart.getPromoCreditsRemaining() > MIN_CREDITS)) {
            mAdjustments.add(Adjustment.PROMO_CREDIT);
        }
        mAdjustments.add(Adjustment.GIFT_CERTIFICATE);
        notifyDataSetChanged();
    }

    public void setCouponToggleListener(ToggleListener couponToggleListener) {
        mCouponToggleListener = couponToggleListener;
    }

    public void setStoreCreditToggleListener(ToggleListener storeCreditToggleListener) {
        mStoreCreditToggleListener = storeCreditToggleListener;
    }

    public void setPromoCreditToggleListener(ToggleListener promoCreditToggleListener) {
        mPromoCreditToggleListener = promoCreditToggleListener;
    }

    public void setGCToggleListener(ToggleListener gcToggleListener) {
        mGCToggleListener = gcToggleListener;
    }

    @Override
    public int getItemCount() {
        return mAdjustments.size();
    }

    @Override
    public AdjustmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdjustmentViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_cart_adjustment, parent, false));
    }

    @Override
    public void onBindViewHolder(AdjustmentViewHolder holder, int position) {
        holder.bind(mAdjustments.get(position));
    }

    class AdjustmentViewHolder extends RecyclerView.ViewHolder {
        final TextView mTitle;
        final TextView mSubtitle;
        final SwitchCompat mSwitch;

        AdjustmentViewHolder(View view) {
            super(view);
            mTitle = (TextView) view.findViewById(R.id.tv_adjustment_title);
            mSubtitle = (TextView) view.findViewById(R.id.tv_adjustment_subtitle);
            mSwitch = (SwitchCompat) view.findViewById(R.id.sw_adjustment);
        }

        void bind(Adjustment adjustment) {
            boolean applied;
            CharSequence subtitle = null;
            ToggleListener listener;
            // Each branch sets the title, applied state and listener; the subtitle stays null
            // unless a branch sets it, which hides the subtitle view below.
            switch (adjustment) {
                case COUPON:
                    // A coupon counts as applied whenever the cart has one, and its code becomes
                    // the subtitle.
                    applied = mShoppingCart.getAppliedCoupon() != null;
                    mTitle.setText(R.string.coupon);
                    if (applied) subtitle = mShoppingCart.getAppliedCoupon().getCode();
                    listener = mCouponToggleListener;
                    break;
                case STORE_CREDIT:
                    // Uses the same one-cent threshold, so an applied credit of 0.005 shows with
                    // the switch off even though the cart reports it.
                    applied = mShoppingCart.getStoreCreditsApplied() > MIN_CREDITS;
                    mTitle.setText(R.string.store_credits);
                    subtitle = mContext.getString(R.string.you_have_money_available,
                            PriceFormattersKt.formatRemainingStoreCredits(mShoppingCart));
                    listener = mStoreCreditToggleListener;
                    break;
                case PROMO_CREDIT:
                    applied = mShoppingCart.getPromoCreditsApplied() > MIN_CREDITS;
                    mTitle.setText(R.string.optics_planet_bucks);
                    subtitle = mContext.getString(R.string.you_have_money_available,
                            PriceFormattersKt.formatRemainingPromoCredits(mShoppingCart));
                    listener = mPromoCreditToggleListener;
                    break;
                // Only GIFT_CERTIFICATE reaches here, and it has no subtitle.
                default:
                    applied = mShoppingCart.hasAppliedGiftCertificates();
                    mTitle.setText(R.string.gift_certificate_s);
                    listener = mGCToggleListener;
                    break;
            }
            mSubtitle.setText(subtitle);
            mSubtitle.setVisibility(subtitle == null ? View.GONE : View.VISIBLE);
            // The listener is removed before setChecked, so restoring a recycled or rebound switch
            // does not report a flip to the listeners.
            mSwitch.setOnCheckedChangeListener(null);
            mSwitch.setChecked(applied);
            // The lambda captures this bind's listener, so a recycled holder reports to the
            // listener of the row it now shows.
            mSwitch.setOnCheckedChangeListener((button, isChecked) -> {
                if (listener != null) listener.onToggle(isChecked);
                // The switch shows the cart's state, so it is bound again until a new cart arrives.
                notifyItemChanged(getAdapterPosition());
            });
        }
    }
}
