/*
 * Binds WishlistConfirmationDialog's title, text, details and action views by ID. Clicks on the
 * action and close buttons are routed through debounced listeners to onAction and close. unbind
 * clears the dialog's fields and detaches both listeners, and may be called only once.
 */
package com.telvovel.mobileapp.catalog.product.detail.dialog;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.telvovel.R;

public class WishlistConfirmationDialog_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, which marks the binding as cleared.
   */
  private WishlistConfirmationDialog target;

  private View viewButtonAction;

  /**
   * The close button is held only here, for unbinding; the dialog has no field for it.
   */
  private View viewBtnClose;

  public WishlistConfirmationDialog_ViewBinding(final WishlistConfirmationDialog target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mText'", TextView.class);
    target.mMoreDetails = Utils.findRequiredViewAsType(source, R.id.tv_more_details, "field 'mMoreDetails'", TextView.class);
    // The action button is looked up untyped and cast to TextView for the field, while the raw
    // View is kept for its listener.
    view = Utils.findRequiredView(source, R.id.button_action, "field 'mActionButton' and method 'onAction'");
    target.mActionButton = Utils.castView(view, R.id.button_action, "field 'mActionButton'", TextView.class);
    viewButtonAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'close'");
    viewBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    WishlistConfirmationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mText = null;
    target.mMoreDetails = null;
    target.mActionButton = null;

    // The listeners are removed so the views no longer reference the dialog after unbinding.
    viewButtonAction.setOnClickListener(null);
    viewButtonAction = null;
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
  }
}
