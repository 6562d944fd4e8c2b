/*
 * Binds the removed-item row into a CartItemsAdapter.RemovedItemViewHolder and routes taps:
 * save_for_later to onSaveForLater, the title to onTitleClick, undo to onUndo and clear to
 * onClear. All four views are required lookups, so a layout without any of them fails at
 * construction. unbind nulls the two holder fields and detaches the four listeners, and a repeated
 * unbind throws.
 */
package com.telvovel.mobileapp.cart.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class CartItemsAdapter$RemovedItemViewHolder_ViewBinding implements Unbinder {
  private CartItemsAdapter.RemovedItemViewHolder target;

  private View view2131298055;

  private View view2131298351;

  private View view2131299008;

  private View view2131296723;

  public CartItemsAdapter$RemovedItemViewHolder_ViewBinding(
      final CartItemsAdapter.RemovedItemViewHolder target, View source) {
    this.target = target;

    // save_for_later and text are each found once and cast, serving as both holder field and click
    // source.
    View view = Utils.findRequiredView(source, R.id.save_for_later, "field 'saveForLater' and method 'onSaveForLater'");
    target.saveForLater = Utils.castView(view, R.id.save_for_later, "field 'saveForLater'", TextView.class);
    view2131298055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveForLater();
      }
    });
    view = Utils.findRequiredView(source, R.id.text, "field 'text' and method 'onTitleClick'");
    target.text = Utils.castView(view, R.id.text, "field 'text'", TextView.class);
    view2131298351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleClick();
      }
    });
    // undo and clear have no holder field; they are looked up only for their listeners.
    view = Utils.findRequiredView(source, R.id.undo, "method 'onUndo'");
    view2131299008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUndo();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear, "method 'onClear'");
    view2131296723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear();
      }
    });
  }

  @Override
  public void unbind() {
    CartItemsAdapter.RemovedItemViewHolder target = this.target;
    // target is cleared before the fields, so a repeat call fails fast at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveForLater = null;
    target.text = null;

    // Every listener view is non-null here because each lookup in the constructor was required.
    view2131298055.setOnClickListener(null);
    view2131298055 = null;
    view2131298351.setOnClickListener(null);
    view2131298351 = null;
    view2131299008.setOnClickListener(null);
    view2131299008 = null;
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
  }
}
