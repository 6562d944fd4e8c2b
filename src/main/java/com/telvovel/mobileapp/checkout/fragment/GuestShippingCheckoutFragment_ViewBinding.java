/*
 * Binds GuestShippingCheckoutFragment to its layout with ButterKnife. The address form and scroll
 * view are required and assigned to the fragment, and the next button gets a debouncing listener
 * that calls nextClicked. The back-to-email button is wired only if findViewById finds it. unbind
 * nulls both fields, detaches the listeners and throws if called a second time.
 */
package com.telvovel.mobileapp.checkout.fragment;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.internal.view.address.AddressView;
import com.telvovel.mobileapp.checkout.internal.fragment.CheckoutFragment_ViewBinding;

public class GuestShippingCheckoutFragment_ViewBinding extends CheckoutFragment_ViewBinding {
  private GuestShippingCheckoutFragment target;

  /**
   * Held so that unbind can remove its listener.
   */
  private View nextView;

  private View backToEmailView;

  public GuestShippingCheckoutFragment_ViewBinding(final GuestShippingCheckoutFragment target,
      View source) {
    super(target, source);
    this.target = target;

    target.mAddressView = Utils.findRequiredViewAsType(source, R.id.shipping_address_view, "field 'mAddressView'", AddressView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.guest_shipping_content, "field 'mScrollView'", NestedScrollView.class);
    View view = Utils.findRequiredView(source, R.id.ib_next, "method 'nextClicked'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClicked();
      }
    });
    // Matches the @Optional on backToEmail: a layout without this button leaves backToEmailView
    // null, and no listener is set.
    view = source.findViewById(R.id.btn_back_to_email);
    if (view != null) {
      backToEmailView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backToEmail();
        }
      });
    }
  }

  @Override
  public void unbind() {
    GuestShippingCheckoutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressView = null;
    target.mScrollView = null;

    nextView.setOnClickListener(null);
    nextView = null;
    if (backToEmailView != null) {
      backToEmailView.setOnClickListener(null);
      backToEmailView = null;
    }

    // Base bindings are released after this class's own.
    super.unbind();
  }
}
