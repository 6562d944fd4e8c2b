/*
 * Connects the removed-item row's views to its holder. It finds the text, undo and clear views
 * under the given root and stores the text view in the holder. It gives each of the three views a
 * debouncing click listener that calls onText, onUndo or onClose on the holder. Each clickable
 * view is also kept in a field, so unbind can detach its listener. unbind works once, because it
 * nulls the target first and throws on any later call.
 */
package com.telvovel.mobileapp.cart.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SavedForLaterItemsAdapter$RemovedItemViewHolder_ViewBinding implements Unbinder {
  private SavedForLaterItemsAdapter.RemovedItemViewHolder target;

  private View view2131298351;

  private View view2131299008;

  private View view2131296723;

  public SavedForLaterItemsAdapter$RemovedItemViewHolder_ViewBinding(final SavedForLaterItemsAdapter.RemovedItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView raises an error if the view is missing, and the description string names
    // the field and method in that error; the view is then cast and stored in the holder.
    view = Utils.findRequiredView(source, R.id.text, "field 'text' and method 'onText'");
    target.text = Utils.castView(view, R.id.text, "field 'text'", TextView.class);
    view2131298351 = view;
    // A debouncing listener suppresses rapid repeated clicks, so a double tap cannot, for example,
    // run the undo twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onText();
      }
    });
    view = Utils.findRequiredView(source, com.app.telvovel.R.id.undo, "method 'onUndo'");
    view2131299008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUndo();
      }
    });
    view = Utils.findRequiredView(source, com.app.telvovel.R.id.clear, "method 'onClose'");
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
    SavedForLaterItemsAdapter.RemovedItemViewHolder target = this.target;
    // Checking and nulling target before anything else makes a second unbind fail at once, instead
    // of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;

    view2131298351.setOnClickListener(null);
    view2131298351 = null;
    view2131299008.setOnClickListener(null);
    view2131299008 = null;
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
  }
}
