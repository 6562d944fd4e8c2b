/*
 * Binds a ProductInfoFragment to the views under a layout root: it fills the fragment's view
 * fields and attaches debounced click handlers that call the fragment's methods. The superclass
 * binding runs first. Then required views are resolved, and a missing one makes the lookup fail.
 * Optional views are looked up directly and may end up null. unbind reverses the work in order: it
 * nulls the fragment's fields, detaches the listeners it attached, and finally lets the superclass
 * clear its own bindings.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.telvovel.mobileapp.catalog.product.detail.view.VariantDealsBadgeView;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;

public class ProductInfoFragment_ViewBinding extends OpProgressFragment_ViewBinding {
  /**
   * Holds the bound fragment until unbind, which sets it to null so that a second unbind is
   * rejected.
   */
  private ProductInfoFragment target;

  /**
   * Kept only so unbind can detach this view's click listener; the same holds for the other view
   * fields below.
   */
  private View variantMessageView;

  private View checkAvailabilityView;

  private View cashbackView;

  private View cashbackUpToView;

  private View sizeChartView;

  public ProductInfoFragment_ViewBinding(final ProductInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mSave = Utils.findRequiredViewAsType(source, R.id.save, "field 'mSave'", TextView.class);
    target.mOldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'mOldPrice'", TextView.class);
    target.mAllInfoContainer = Utils.findRequiredView(source, R.id.all_info_container, "field 'mAllInfoContainer'");
    target.mPriceContainer = Utils.findRequiredViewAsType(source, R.id.price_container, "field 'mPriceContainer'", LinearLayout.class);
    // The description string names both the field and the handler method, so a failed lookup
    // reports which binding needs this id.
    view = Utils.findRequiredView(source, R.id.variant_message, "field 'mVariantMessage' and method 'variantMessageHint'");
    target.mVariantMessage = Utils.castView(view, R.id.variant_message, "field 'mVariantMessage'", TextView.class);
    variantMessageView = view;
    // The debouncing listener collapses rapid repeated taps into a single call, so the handler
    // does not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.variantMessageHint();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_availability, "field 'mCheckAvailability' and method 'checkAvailability'");
    target.mCheckAvailability = view;
    checkAvailabilityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkAvailability();
      }
    });
    target.mAvailabilityMessageContainer = Utils.findRequiredView(source, R.id.availability_message_container, "field 'mAvailabilityMessageContainer'");
    // Both this view and the optional up-to cashback view below route their clicks to the same
    // onCashbackClicked handler.
    view = Utils.findRequiredView(source, R.id.tv_cashback, "field 'mCashback'");
    target.mCashback = Utils.castView(view, R.id.tv_cashback, "field 'mCashback'", TextView.class);
    cashbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCashbackClicked();
      }
    });
    // Plain findViewById is used for ids that some layouts lack, so these fields can be null and
    // the fragment must check them before use.
    target.mVariantMessageContainer = source.findViewById(R.id.variant_message_container);
    view = source.findViewById(R.id.tv_cashback_up_to);
    target.mCashbackUpTo = Utils.castView(view, R.id.tv_cashback_up_to, "field 'mCashbackUpTo'", TextView.class);
    // The listener is attached only when the optional view exists; unbind relies on the field
    // staying null otherwise.
    if (view != null) {
      cashbackUpToView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCashbackClicked();
        }
      });
    }
    target.mDivider = source.findViewById(R.id.v_divider);
    target.mParent = source.findViewById(R.id.ll_info_container);
    view = source.findViewById(R.id.tv_size_chart);
    target.mSizeChart = Utils.castView(view, R.id.tv_size_chart, "field 'mSizeChart'", TextView.class);
    if (view != null) {
      sizeChartView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sizeChartClicked();
        }
      });
    }
    // These three views are optional lookups that leave the field null when the layout lacks the
    // id.
    target.mVariantCode = Utils.findOptionalViewAsType(source, R.id.variant_code, "field 'mVariantCode'", TextView.class);
    target.mCodeMpnUpcForBuyDirect = Utils.findOptionalViewAsType(source, R.id.code_mpn_upc_for_buy_direct, "field 'mCodeMpnUpcForBuyDirect'", TextView.class);
    target.mVariantDeals = Utils.findOptionalViewAsType(source, R.id.rv_variant_deals, "field 'mVariantDeals'", VariantDealsBadgeView.class);
  }

  /**
   * Fails with IllegalStateException when called after a previous unbind, because target has
   * already been cleared.
   */
  @Override
  public void unbind() {
    ProductInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrice = null;
    target.mSave = null;
    target.mOldPrice = null;
    target.mAllInfoContainer = null;
    target.mPriceContainer = null;
    target.mVariantMessage = null;
    target.mCheckAvailability = null;
    target.mAvailabilityMessageContainer = null;
    target.mCashback = null;
    target.mVariantMessageContainer = null;
    target.mCashbackUpTo = null;
    target.mDivider = null;
    target.mParent = null;
    target.mSizeChart = null;
    target.mVariantCode = null;
    target.mCodeMpnUpcForBuyDirect = null;
    target.mVariantDeals = null;

    // These three views came from required lookups and are always set, so their listeners are
    // removed without a null check; the two optional ones are guarded.
    variantMessageView.setOnClickListener(null);
    variantMessageView = null;
    checkAvailabilityView.setOnClickListener(null);
    checkAvailabilityView = null;
    cashbackView.setOnClickListener(null);
    cashbackView = null;
    if (cashbackUpToView != null) {
      cashbackUpToView.setOnClickListener(null);
      cashbackUpToView = null;
    }
    if (sizeChartView != null) {
      sizeChartView.setOnClickListener(null);
      sizeChartView = null;
    }

    // Runs last so the base binding clears its own fields only after this subclass has released
    // its views.
    super.unbind();
  }
}
