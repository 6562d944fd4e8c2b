/*
 * Binds the title row's site-wide banner view to TitleViewHolder.mBanner and clears it on unbind.
 */
package com.telvovel.mobileapp.account.payment.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.internal.view.SiteWideBannerView;

public class PaymentMethodListAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private PaymentMethodListAdapter.TitleViewHolder target;

  public PaymentMethodListAdapter$TitleViewHolder_ViewBinding(
      PaymentMethodListAdapter.TitleViewHolder target, View source) {
    this.target = target;

    // The optional lookup leaves mBanner null, without failing, when the inflated layout has no
    // view with this id.
    target.mBanner = Utils.findOptionalViewAsType(source, R.id.siteWideBannerView, "field 'mBanner'", SiteWideBannerView.class);
  }

  @Override
  public void unbind() {
    PaymentMethodListAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
  }
}
