/*
 * Butter Knife view binding that fills the fields of a VariantSelectionAdapter.ViewHolder from one
 * inflated row and wires the row's two click targets to the holder's handler methods. The
 * constructor runs once per holder and does all the lookups. unbind reverses the work by clearing
 * each field and detaching both listeners. The holder's fields are usable only between these two
 * calls, and unbind may run only once.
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
 * View binding for VariantSelectionAdapter.ViewHolder: finds each field by id, wires the two click
 * handlers and undoes all of it in unbind.
 */
public class VariantSelectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how unbind detects that it has
   * already run.
   */
  private VariantSelectionAdapter.ViewHolder target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View view7f0904b2;

  /**
   * Keeps the cashback text view so its listener can be removed.
   */
  private View view7f090995;

  public VariantSelectionAdapter$ViewHolder_ViewBinding(final VariantSelectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, with the quoted description in the
    // message, when the id is missing or the view has another type, so a layout without one of
    // these views fails at bind time.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", LoadingImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    target.madeInUsa = Utils.findRequiredViewAsType(source, R.id.made_in_usa, "field 'madeInUsa'", RelativeLayout.class);
    target.mAvailabilityContainer = Utils.findRequiredViewAsType(source, R.id.ll_availability, "field 'mAvailabilityContainer'", LinearLayout.class);
    target.availabilityInfo = Utils.findRequiredViewAsType(source, R.id.info, "field 'availabilityInfo'", TextView.class);
    // The view is fetched untyped first so the same instance can be cast into the field and also
    // kept for the click listener.
    view = Utils.findRequiredView(source, R.id.ll_check_availability, "field 'mCheckAvailabilityContainer' and method 'onCheckAvailabilityClicked'");
    target.mCheckAvailabilityContainer = Utils.castView(view, R.id.ll_check_availability, "field 'mCheckAvailabilityContainer'", LinearLayout.class);
    view7f0904b2 = view;
    // Debounced listener, so rapid repeated taps on check availability do not fire several calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The holder forwards this to mListener only when one has been set.
        target.onCheckAvailabilityClicked();
      }
    });
    target.mRadioDivider = Utils.findRequiredView(source, R.id.v_radio_divider, "field 'mRadioDivider'");
    target.radio = Utils.findRequiredViewAsType(source, R.id.radio_blue, "field 'radio'", OpRadioButtonBlue.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.mVariantDeals = Utils.findRequiredViewAsType(source, R.id.rv_variant_deals, "field 'mVariantDeals'", VariantDealsBadgeView.class);
    view = Utils.findRequiredView(source, R.id.tv_cashback, "field 'mCashback' and method 'onCashbackClicked'");
    target.mCashback = Utils.castView(view, R.id.tv_cashback, "field 'mCashback'", TextView.class);
    view7f090995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The holder emits the variant at its current adapter position on the cashback subject.
        target.onCashbackClicked();
      }
    });
    // Only the description container is optional; it may stay null, which setVariantSpecs checks
    // for.
    target.descriptionContainer = Utils.findOptionalViewAsType(source, R.id.description_container, "field 'descriptionContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the holder reachable after this.target is nulled, so its fields can still
    // be cleared below.
    VariantSelectionAdapter.ViewHolder target = this.target;
    // Unbinding twice is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The optional descriptionContainer is cleared here too, along with the required fields.
    target.image = null;
    target.title = null;
    target.oldPrice = null;
    target.price = null;
    target.save = null;
    target.madeInUsa = null;
    target.mAvailabilityContainer = null;
    target.availabilityInfo = null;
    target.mCheckAvailabilityContainer = null;
    target.mRadioDivider = null;
    target.radio = null;
    target.code = null;
    target.mVariantDeals = null;
    target.mCashback = null;
    target.descriptionContainer = null;

    // Listeners are detached so the views no longer hold the holder after unbinding.
    view7f0904b2.setOnClickListener(null);
    // The kept views are dropped so the binding no longer references the row.
    view7f0904b2 = null;
    view7f090995.setOnClickListener(null);
    view7f090995 = null;
  }
}
