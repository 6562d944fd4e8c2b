/*
 * Renders the cart's order summary as three parts: a vertical RecyclerView of summary lines fed by
 * OrderSummaryAdapter, a savings line and a cashback line. setShoppingCart drives all three. The
 * scrubbed flag and the cart's discount decide the savings row, and the customer flag picks the
 * cashback wording and whether login and register links appear. The past-tense flag is read while
 * the text is built, so setUsePastTense must precede setShoppingCart to change it. Tapping the
 * savings row or the trailing question icon opens an InfoDialog.
 */
package com.telvovel.mobileapp.cart.views;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.app.telvovel.views.SvgImageView;
import com.telvovel.mobileapp.cart.adapter.OrderSummaryAdapter;
import com.telvovel.mobileapp.internal.dialog.InfoDialog;
import com.telvovel.mobileapp.internal.utils.ContextKt;
import com.telvovel.opcart.android.DeprecationManager;
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart;
import com.telvovel.opcart.commons.legacy.models.product.Discount;
import com.telvovel.opcart.commons.utility.PriceFormattersKt;
import com.telvovel.opcart.commons.utility.SpanUtil;

public class OrderSummaryView extends FrameLayout {

    /**
     * Receives taps on the "Login" and "Register" words in the cashback text, which are made
     * clickable only for non-customers.
     */
    public interface OnLoginRegisterListener {
        void login();

        void register();
    }

    @BindView(R.id.rv_summary) RecyclerView mRecyclerView;
    @BindView(R.id.ll_savings) LinearLayout mSavings;
    @BindView(R.id.saving_total) TextView mSavingTotal;
    @BindView(R.id.saving_question) SvgImageView mSavingIcon;
    @BindView(R.id.tv_cashback) TextView mCashback;

    private OrderSummaryAdapter mAdapter;
    private OnLoginRegisterListener mListener;
    /**
     * Switches wording to the completed forms: saved, total received and the confirmation tooltip.
     * Defaults to false.
     */
    private boolean mUsePastTense = false;

    public OrderSummaryView(Context context) {
        super(context);
        init();
    }

    public OrderSummaryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @OnClick(R.id.ll_savings)
    void onSavingsClicked() {
        // The dialog needs a fragment manager, taken from the activity obtained through ContextKt,
        // and shows the shipping-calculation explanation.
        new InfoDialog().show(ContextKt.activity(getContext()).getSupportFragmentManager(), InfoDialog.TAG, getContext().getString(R.string.how_calculate_shipping));
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_order_summary, this, false);
        addView(view);
        // bind(this) searches this view, so the inflated layout must be added first.
        ButterKnife.bind(this);

        mAdapter = new OrderSummaryAdapter(getContext());

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // With nested scrolling off, the list does not scroll on its own inside an enclosing
        // scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    public void setShoppingCart(@NonNull ShoppingCart shoppingCart, boolean isCustomer){
        // Defaults isScrubbed to true, so savings show whenever the cart has a discount.
        setShoppingCart(shoppingCart, isCustomer, true);
    }

    public void setShoppingCart(@NonNull ShoppingCart shoppingCart, boolean isCustomer, boolean isScrubbed) {
        // The same condition governs all three savings views; for example, isScrubbed false hides
        // them even when the cart has a discount.
        mSavingTotal.setVisibility(isScrubbed && shoppingCart.hasDiscount() ? VISIBLE : GONE);
        mSavingIcon.setVisibility(isScrubbed && shoppingCart.hasDiscount() ? VISIBLE : GONE);
        mSavings.setVisibility(isScrubbed && shoppingCart.hasDiscount() ? VISIBLE : GONE);

        if (isScrubbed && shoppingCart.hasDiscount()) {
            Discount discount = shoppingCart.getDiscount();
            setTotalSavings(discount);
        }

        final String cashback = PriceFormattersKt.getCashback(shoppingCart, getContext());
        // An empty cashback string hides the cashback line entirely.
        if(!cashback.isEmpty()) {
            // Customers get the earn text, or the total-received text in past tense; non-customers
            // always get the login-or-register text, since past tense does not apply to them.
            int messageResourceId = isCustomer ? R.string.earn_n_after_items_ship : R.string.login_or_register_to_get;

            if(isCustomer && mUsePastTense) {
                messageResourceId = R.string.total_received;
            }

            SpannableString ssb = new SpannableString(getContext().getString(messageResourceId, cashback));
            // Colors the cashback amount green and makes it bold within the formatted message.
            SpanUtil.colorize(ssb, cashback, ContextCompat.getColor(getContext(), R.color.green));
            SpanUtil.setTextStyle(ssb, cashback, Typeface.BOLD);

            if (!isCustomer) {
                // Targets the literal word "Login"; the lambda checks mListener when tapped, so
                // the listener may be set after the text is built.
                SpanUtil.setClickableSpan(ssb, "Login", getContext(), () -> {
                    if (mListener != null) {
                        mListener.login();
                    }
                });

                SpanUtil.setClickableSpan(ssb, "Register", getContext(), () -> {
                    if (mListener != null) {
                        mListener.register();
                    }
                });
            }

            // Lets the small login, register and icon spans respond to taps near them, not only
            // exactly on them.
            mCashback.setMovementMethod(new ForgivingMovementMethod());
            // The icon is drawn in place of the message's last character.
            ssb.setSpan(
                new ImageSpan(getContext(), R.drawable.question_icon_blue, ImageSpan.ALIGN_BOTTOM),
                ssb.length() - 1,
                ssb.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // A clickable span over that same last character opens the promo-credits dialog. The
            // tooltip is formatted with the cashback amount, and mUsePastTense is read at tap time
            // to choose the confirmation wording.
            ssb.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                String description = getContext().getString(R.string.order_now_and_get_promo_credits);
                                String tooltip = getContext().getString(mUsePastTense ? R.string.op_bucks_tooltip_confirmation : R.string.op_bucks_tooltip, cashback);
                                new InfoDialog().show(
                                        ContextKt.activity(getContext()).getSupportFragmentManager(),
                                        InfoDialog.TAG,
                                        DeprecationManager.fromHtml(description),
                                        DeprecationManager.fromHtml(tooltip)
                                );
                            }
                        }

                , ssb.length() - 1, ssb.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            mCashback.setText(ssb);
            mCashback.setVisibility(View.VISIBLE);

        } else {
            mCashback.setVisibility(View.GONE);
        }

        // The adapter receives the cart whether or not a cashback line is shown.
        mAdapter.setShoppingCart(shoppingCart);
    }

    public void setUseGrandTotalLine(boolean useGrandTotalLine){
        mAdapter.setUseGrandTotalLine(useGrandTotalLine);
    }

    public void setShippingCalculatorListener(OrderSummaryAdapter.OnShippingCalculatorListener listener){
        mAdapter.setShippingCalculatorListener(listener);
    }

    private void setTotalSavings(Discount discount) {
        // Formats the discount value as a price, together with its percent, into the amount
        // string. The tense-dependent label goes before it with a space, and only the amount part
        // is made green and bold.
        String youSaveAmount = getContext().getString(R.string.shopping_cart_you_save_numbers,
            PriceFormattersKt.toPrice(discount.getValue()),
            discount.getPercent());

        String youSave = mUsePastTense ?
            getContext().getString(R.string.shopping_cart_you_saved) :
            getContext().getString(R.string.shopping_cart_you_save);

        SpannableString ssb = new SpannableString(youSave + " " + youSaveAmount);
        SpanUtil.colorize(ssb, youSaveAmount, ContextCompat.getColor(getContext(), R.color.green));
        SpanUtil.setTextStyle(ssb, youSaveAmount, Typeface.BOLD);

        mSavingTotal.setText(ssb);
    }

    public void setOnLoginRegisterListener(OnLoginRegisterListener listener) {
        this.mListener = listener;
    }

    /**
     * Takes effect on the next setShoppingCart; text already built keeps its wording, though the
     * question-icon tooltip reads the flag when tapped.
     */
    public void setUsePastTense(boolean pastTense) {
        this.mUsePastTense = pastTense;
    }

}
