/*
 * Connects a shipping-method row's title and details text views to its holder, and unbind nulls
 * both fields. unbind works once; a second call throws because target is already null.
 */
package com.telvovel.mobileapp.cart.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class ShippingMethodsArrayAdapter$ShippingMethodItemHolder_ViewBinding implements Unbinder {
  private ShippingMethodsArrayAdapter.ShippingMethodItemHolder target;

  public ShippingMethodsArrayAdapter$ShippingMethodItemHolder_ViewBinding(ShippingMethodsArrayAdapter.ShippingMethodItemHolder target,
      View source) {
    this.target = target;

    // A missing view or a view of the wrong class raises an error that names the field given in
    // the description string.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.shipping_method_tv_title, "field 'mTitle'", TextView.class);
    target.mDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'mDetails'", TextView.class);
  }

  @Override
  public void unbind() {
    ShippingMethodsArrayAdapter.ShippingMethodItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mDetails = null;
  }
}
