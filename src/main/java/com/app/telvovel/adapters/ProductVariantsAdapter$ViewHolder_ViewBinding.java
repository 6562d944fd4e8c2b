/*
 * Finds each view the variant row's ViewHolder needs inside the inflated row and stores it in the
 * holder's fields. It also attaches click listeners to the check-availability container and the
 * cashback text, and those listeners call back into the holder. Each lookup needs its id to be
 * present in the source view, and the quoted text names the field in the error. Build one binding
 * per row view. A later unbind clears those fields and listeners, and calling unbind a second time
 * throws.
 */
package com.app.telvovel.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.OpRadioButtonBlue;
import com.telvovel.mobileapp.catalog.product.detail.view.VariantDealsBadgeView;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;

/**
 * Holds the target holder and the two clickable views until unbind, which needs them to drop the
 * listeners.
 */
public class ProductVariantsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ProductVariantsAdapter.ViewHolder target;
    /**
     * Keeps the check-availability container so unbind can remove its click listener.
     */
    private View view7f0904b2;
    /**
     * Keeps the cashback text view so unbind can remove its click listener.
     */
    private View view7f090995;

    public ProductVariantsAdapter$ViewHolder_ViewBinding(final ProductVariantsAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", LoadingImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
        target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
        target.mAvailabilityContainer = Utils.findRequiredViewAsType(source, R.id.ll_availability, "field 'mAvailabilityContainer'", LinearLayout.class);
        target.availabilityInfo = Utils.findRequiredViewAsType(source, R.id.info, "field 'availabilityInfo'", TextView.class);
        // The view is found once as a plain View because it serves two roles: it is cast for the
        // field, and it is kept as the click target.
        view = Utils.findRequiredView(source, R.id.ll_check_availability, "field 'mCheckAvailabilityContainer' and method 'onCheckAvailabilityClicked'");
        target.mCheckAvailabilityContainer = Utils.castView(view, R.id.ll_check_availability, "field 'mCheckAvailabilityContainer'", LinearLayout.class);
        view7f0904b2 = view;
        // The debouncing listener from ButterKnife filters rapid repeated clicks before doClick
        // forwards to the holder.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckAvailabilityClicked();
            }
        });
        target.radio = Utils.findRequiredViewAsType(source, R.id.radio_blue, "field 'radio'", OpRadioButtonBlue.class);
        target.mRadioDivider = Utils.findRequiredView(source, R.id.v_radio_divider, "field 'mRadioDivider'");
        target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
        target.mVariantDeals = Utils.findRequiredViewAsType(source, R.id.rv_variant_deals, "field 'mVariantDeals'", VariantDealsBadgeView.class);
        // Same two-role lookup as the availability container, this time for the cashback text and
        // its click handler.
        view = Utils.findRequiredView(source, R.id.tv_cashback, "field 'mCashback' and method 'onCashbackClicked'");
        target.mCashback = Utils.castView(view, R.id.tv_cashback, "field 'mCashback'", TextView.class);
        view7f090995 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCashbackClicked();
            }
        });
        target.madeInUsa = Utils.findRequiredViewAsType(source, R.id.made_in_usa, "field 'madeInUsa'", RelativeLayout.class);
        target.mCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mCoupon'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductVariantsAdapter.ViewHolder target = this.target;
        // The target doubles as the bound flag, so once it is null any further unbind call fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.title = null;
        target.oldPrice = null;
        target.price = null;
        target.save = null;
        target.mAvailabilityContainer = null;
        target.availabilityInfo = null;
        target.mCheckAvailabilityContainer = null;
        target.radio = null;
        target.mRadioDivider = null;
        target.code = null;
        target.mVariantDeals = null;
        target.mCashback = null;
        target.madeInUsa = null;
        target.mCoupon = null;

        // Removing the listeners matters because each one captures the target holder, and the row
        // view would otherwise keep it reachable.
        view7f0904b2.setOnClickListener(null);
        view7f0904b2 = null;
        view7f090995.setOnClickListener(null);
        view7f090995 = null;
    }
}
