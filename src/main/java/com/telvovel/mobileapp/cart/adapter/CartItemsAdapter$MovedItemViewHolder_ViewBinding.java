/*
 * Binds the moved-to-save-for-later row into a CartItemsAdapter.MovedItemViewHolder. The title
 * text is both a field and a click target, tv_has_been_moved is optional, and undo and clear are
 * click targets only. Taps go through debounced listeners to onText, onUndo and onClose. unbind
 * nulls the fields and detaches the three listeners, and throws if called twice.
 */
package com.telvovel.mobileapp.cart.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class CartItemsAdapter$MovedItemViewHolder_ViewBinding implements Unbinder {
  private CartItemsAdapter.MovedItemViewHolder target;

  private View view2131298351;

  private View view2131299008;

  private View view2131296723;

  public CartItemsAdapter$MovedItemViewHolder_ViewBinding(
      final CartItemsAdapter.MovedItemViewHolder target, View source) {
    this.target = target;

    // Required lookup; the same view is cast for the field and wired to onText.
    View view = Utils.findRequiredView(source, R.id.text, "field 'text' and method 'onText'");
    target.text = Utils.castView(view, R.id.text, "field 'text'", TextView.class);
    view2131298351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onText();
      }
    });
    // Null when the layout lacks this view, matching the holder's @Nullable field.
    target.hasBeenMovedText = Utils.findOptionalViewAsType(source, R.id.tv_has_been_moved, "field 'hasBeenMovedText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.undo, "method 'onUndo'");
    view2131299008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUndo();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear, "method 'onClose'");
    view2131296723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  public void unbind() {
    CartItemsAdapter.MovedItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.hasBeenMovedText = null;

    // All three listener views came from required lookups, so none needs a null check here.
    view2131298351.setOnClickListener(null);
    view2131298351 = null;
    view2131299008.setOnClickListener(null);
    view2131299008 = null;
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
  }
}
