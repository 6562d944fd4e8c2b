/*
 * Connects ShoppingCartFragment's view fields and click handlers to its inflated layout, then
 * disconnects them. The constructor looks up every view as required, assigning fields by id and
 * type, and wires five buttons to fragment methods through debouncing listeners. The click views
 * are kept so unbind can detach their listeners later. unbind must run once: it clears the target,
 * nulls every bound field, removes the listeners and finally lets the base class clear its own
 * bindings.
 */
package com.telvovel.mobileapp.cart.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.telvovel.R;
import com.telvovel.mobileapp.cart.views.CartAdjustmentsView;
import com.telvovel.mobileapp.cart.views.CartItemsView;
import com.telvovel.mobileapp.cart.views.CheckoutButtonsView;
import com.telvovel.mobileapp.cart.views.CouponMessageView;
import com.telvovel.mobileapp.cart.views.ItemChangesView;
import com.telvovel.mobileapp.cart.views.OrderSummaryView;
import com.telvovel.mobileapp.cart.views.SavedForLaterItemsView;
import com.telvovel.mobileapp.cart.views.TaxReliefView;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;

public class ShoppingCartFragment_ViewBinding extends OpProgressFragment_ViewBinding {
  /**
   * Holds the fragment until unbind. After that it is null, and that null is how a second unbind
   * is detected.
   */
  private ShoppingCartFragment target;

  /**
   * Kept only so unbind can detach this listener. The fragment itself gets no field for these
   * buttons.
   */
  private View topGetHelpView;

  private View bottomGetHelpView;

  private View btnSaveCartView;

  private View btnRetrieveCartView;

  private View btnContinueShoppingView;

  public ShoppingCartFragment_ViewBinding(final ShoppingCartFragment target, View source) {
    // The base binding runs first, so the fields bound by the parent class exist before these
    // lookups.
    super(target, source);

    this.target = target;

    View view;
    // Required lookups throw IllegalStateException naming the field when the id is missing or of
    // another type, so the layout must contain every id bound here.
    target.mWishlistTitle = Utils.findRequiredViewAsType(source, R.id.wishlistLabel, "field 'mWishlistTitle'", TextView.class);
    target.mWishlistRecyclerView = Utils.findRequiredViewAsType(source, R.id.wishlistView, "field 'mWishlistRecyclerView'", RecyclerView.class);
    target.mCartContainer = Utils.findRequiredView(source, R.id.cartContainer, "field 'mCartContainer'");
    target.mCartItemsView = Utils.findRequiredViewAsType(source, R.id.cartItemsView, "field 'mCartItemsView'", CartItemsView.class);
    target.mNumberOfItemsInCart = Utils.findRequiredViewAsType(source, R.id.numberOfItems, "field 'mNumberOfItemsInCart'", TextView.class);
    target.mSavedForLaterRecyclerView = Utils.findRequiredViewAsType(source, R.id.savedForLaterView, "field 'mSavedForLaterRecyclerView'", SavedForLaterItemsView.class);
    target.savedForLaterListTitle = Utils.findRequiredViewAsType(source, R.id.savedForLaterLabel, "field 'savedForLaterListTitle'", TextView.class);
    target.mCouponMessageView = Utils.findRequiredViewAsType(source, R.id.coupon_message_view, "field 'mCouponMessageView'", CouponMessageView.class);
    target.mOrderSummaryTopView = Utils.findRequiredViewAsType(source, R.id.topCartSummary, "field 'mOrderSummaryTopView'", OrderSummaryView.class);
    target.mOrderSummaryBottomView = Utils.findRequiredViewAsType(source, R.id.bottomCartSummary, "field 'mOrderSummaryBottomView'", OrderSummaryView.class);
    target.mCheckoutButtonsTopView = Utils.findRequiredViewAsType(source, R.id.topCheckoutButtonView, "field 'mCheckoutButtonsTopView'", CheckoutButtonsView.class);
    target.mCheckoutButtonsBottomView = Utils.findRequiredViewAsType(source, R.id.bottomCheckoutButtonView, "field 'mCheckoutButtonsBottomView'", CheckoutButtonsView.class);
    target.mCartAdjustmentsView = Utils.findRequiredViewAsType(source, R.id.cartAdjustmentsView, "field 'mCartAdjustmentsView'", CartAdjustmentsView.class);
    target.mItemChangesView = Utils.findRequiredViewAsType(source, R.id.itemChangesView, "field 'mItemChangesView'", ItemChangesView.class);
    target.mTaxReliefView = Utils.findRequiredViewAsType(source, R.id.v_tax_relief, "field 'mTaxReliefView'", TaxReliefView.class);
    // Both help buttons, top and bottom, call the same onWantHelpClicked.
    view = Utils.findRequiredView(source, R.id.topGetHelp, "method 'onWantHelpClicked'");
    topGetHelpView = view;
    // ButterKnife's debouncing flag is shared by all such listeners, so a tap on any of these
    // buttons briefly ignores taps on the others too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWantHelpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bottomGetHelp, "method 'onWantHelpClicked'");
    bottomGetHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWantHelpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSaveCart, "method 'saveCart'");
    btnSaveCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRetrieveCart, "method 'retrieveCart'");
    btnRetrieveCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retrieveCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnContinueShopping, "method 'continueShopping'");
    btnContinueShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueShopping();
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingCartFragment target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the instance is marked unbound even if a later step throws.
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a layout that is being torn
    // down.
    target.mWishlistTitle = null;
    target.mWishlistRecyclerView = null;
    target.mCartContainer = null;
    target.mCartItemsView = null;
    target.mNumberOfItemsInCart = null;
    target.mSavedForLaterRecyclerView = null;
    target.savedForLaterListTitle = null;
    target.mCouponMessageView = null;
    target.mOrderSummaryTopView = null;
    target.mOrderSummaryBottomView = null;
    target.mCheckoutButtonsTopView = null;
    target.mCheckoutButtonsBottomView = null;
    target.mCartAdjustmentsView = null;
    target.mItemChangesView = null;
    target.mTaxReliefView = null;

    // Removing the listeners drops the views' references to callbacks that capture the fragment.
    topGetHelpView.setOnClickListener(null);
    topGetHelpView = null;
    bottomGetHelpView.setOnClickListener(null);
    bottomGetHelpView = null;
    btnSaveCartView.setOnClickListener(null);
    btnSaveCartView = null;
    btnRetrieveCartView.setOnClickListener(null);
    btnRetrieveCartView = null;
    btnContinueShoppingView.setOnClickListener(null);
    btnContinueShoppingView = null;

    // The base class clears its bindings last, after this class's fields are released.
    super.unbind();
  }
}
