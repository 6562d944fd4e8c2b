/*
 * Binds views of an OpProgressActivity's layout to its fields by resource id, and clears them
 * again on unbind. Either constructor performs all seven lookups at once, and unbind nulls the
 * same seven fields and may run only once.
 */
package com.telvovel.mobileapp.internal.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.header.DefaultHeadingKt;
import com.mellanix.mobile.shared.internal.menu.view.MainMenuKt;
import com.mellanix.mobile.shared.internal.view.SiteWideBannerView;

public class OpProgressActivity_ViewBinding implements Unbinder {
  private OpProgressActivity target;

  public OpProgressActivity_ViewBinding(OpProgressActivity target) {
    // Searches the whole window starting from its decor view. The content view must already be
    // set, or the required lookups below will throw.
    this(target, target.getWindow().getDecorView());
  }

  public OpProgressActivity_ViewBinding(OpProgressActivity target, View source) {
    this.target = target;

    // An optional lookup leaves the field null when the id is absent from the layout.
    // cv_default_heading, mImpersonateWarning and mSiteWideBanner therefore need null checks
    // wherever they are used.
    target.cv_default_heading = Utils.findOptionalViewAsType(source, R.id.cv_default_heading, "field 'cv_default_heading'", DefaultHeadingKt.class);
    // A required lookup throws an IllegalStateException naming the quoted field when the view is
    // missing or has the wrong type.
    target.dl_container = Utils.findRequiredViewAsType(source, R.id.dl_container, "field 'dl_container'", DrawerLayout.class);
    target.ll_drawer_menu_layout = Utils.findRequiredViewAsType(source, R.id.ll_drawer_menu_layout, "field 'll_drawer_menu_layout'", ViewGroup.class);
    target.ll_activity_content = Utils.findRequiredViewAsType(source, R.id.ll_activity_content, "field 'll_activity_content'", ViewGroup.class);
    target.cv_default_menu = Utils.findRequiredViewAsType(source, R.id.cv_default_menu, "field 'cv_default_menu'", MainMenuKt.class);
    target.mImpersonateWarning = Utils.findOptionalViewAsType(source, R.id.impersonateWarning, "field 'mImpersonateWarning'", TextView.class);
    target.mSiteWideBanner = Utils.findOptionalViewAsType(source, R.id.siteWideBannerView, "field 'mSiteWideBanner'", SiteWideBannerView.class);
  }

  @Override
  public void unbind() {
    OpProgressActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_default_heading = null;
    target.dl_container = null;
    target.ll_drawer_menu_layout = null;
    target.ll_activity_content = null;
    target.cv_default_menu = null;
    target.mImpersonateWarning = null;
    target.mSiteWideBanner = null;
  }
}
