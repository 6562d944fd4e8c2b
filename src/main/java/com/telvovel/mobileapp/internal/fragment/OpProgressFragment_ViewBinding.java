/*
 * Binds the optional site-wide banner of an OpProgressFragment layout and clears it on unbind. The
 * lookup leaves the field null when the layout lacks the view, and unbinding twice throws.
 */
package com.telvovel.mobileapp.internal.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.internal.view.SiteWideBannerView;

public class OpProgressFragment_ViewBinding implements Unbinder {
  private OpProgressFragment target;

  public OpProgressFragment_ViewBinding(OpProgressFragment target, View source) {
    this.target = target;

    target.mSiteWideBanner = Utils.findOptionalViewAsType(source, R.id.siteWideBannerView, "field 'mSiteWideBanner'", SiteWideBannerView.class);
  }

  @Override
  public void unbind() {
    OpProgressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSiteWideBanner = null;
  }
}
