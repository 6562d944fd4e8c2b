/*
 * Sets PurchaseRestrictionView's bound fields from views found by id in a source view, and routes
 * taps on the click zone to expandClicked through a debouncing listener. unbind reverses this only
 * once: it clears the four fields and removes the listener, and a second call throws.
 */
package com.telvovel.mobileapp.account.wishlist.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class PurchaseRestrictionView_ViewBinding implements Unbinder {
  private PurchaseRestrictionView target;

  private View clickZoneView;

  public PurchaseRestrictionView_ViewBinding(PurchaseRestrictionView target) {
    // The view itself is the source, because its children are added in its own constructor.
    this(target, target);
  }

  public PurchaseRestrictionView_ViewBinding(final PurchaseRestrictionView target, View source) {
    this.target = target;

    target.mArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mArrow'", ImageView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_restrictions_container, "field 'mContainer'", LinearLayout.class);
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    View view;
    // A single lookup serves both the field and the click method, and the text names both for the
    // error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.purchase_restriction_click_zone, "field 'mClickZone' and method 'expandClicked'");
    target.mClickZone = view;
    // Kept apart from the target so that unbind can still remove the listener after the target's
    // fields are cleared.
    clickZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expandClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseRestrictionView target = this.target;
    // A null target means unbind already ran, so the second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mArrow = null;
    target.mContainer = null;
    target.mDivider = null;
    target.mClickZone = null;

    clickZoneView.setOnClickListener(null);
    clickZoneView = null;
  }
}
