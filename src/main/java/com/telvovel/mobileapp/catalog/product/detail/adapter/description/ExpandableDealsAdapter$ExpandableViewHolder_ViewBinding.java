/*
 * Wires an ExpandableViewHolder to the views of its row. The constructor looks up each required
 * view by id in the source view and assigns it to the holder's fields. It also attaches a
 * debounced click listener on the toggle area that calls the holder's onToggle. unbind undoes this
 * once by clearing the holder's fields and the listener; a second call throws
 * IllegalStateException because the target reference is already null.
 */
package com.telvovel.mobileapp.catalog.product.detail.adapter.description;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class ExpandableDealsAdapter$ExpandableViewHolder_ViewBinding implements Unbinder {
  private ExpandableDealsAdapter.ExpandableViewHolder target;

  /**
   * Kept separately from the holder's field so unbind can still detach the click listener after it
   * has nulled the holder's reference.
   */
  private View flExpandToggleView;

  public ExpandableDealsAdapter$ExpandableViewHolder_ViewBinding(
      final ExpandableDealsAdapter.ExpandableViewHolder target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws when the id is missing from the source layout, and the quoted
    // description names the field in that error.
    target.dealTypeLogo = Utils.findRequiredViewAsType(source, R.id.deal_type_logo, "field 'dealTypeLogo'", ImageView.class);
    target.dealTitle = Utils.findRequiredViewAsType(source, R.id.tv_deal_title, "field 'dealTitle'", TextView.class);
    target.expandState = Utils.findRequiredViewAsType(source, R.id.expand_state_arrow, "field 'expandState'", ImageView.class);
    target.expandArea = Utils.findRequiredViewAsType(source, R.id.fl_expand_area, "field 'expandArea'", FrameLayout.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.tv_deal_description, "field 'descriptionText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_expand_toggle, "field 'flExpandToggle' and method 'onToggle'");
    target.flExpandToggle = view;
    flExpandToggleView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not toggle
    // the row twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToggle();
      }
    });
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
  }

  @Override
  public void unbind() {
    ExpandableDealsAdapter.ExpandableViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the null check above rejects any later unbind call.
    this.target = null;

    target.dealTypeLogo = null;
    target.dealTitle = null;
    target.expandState = null;
    target.expandArea = null;
    target.descriptionText = null;
    target.flExpandToggle = null;
    target.lineView = null;

    // Removing the listener stops further taps from reaching the released holder.
    flExpandToggleView.setOnClickListener(null);
    flExpandToggleView = null;
  }
}
