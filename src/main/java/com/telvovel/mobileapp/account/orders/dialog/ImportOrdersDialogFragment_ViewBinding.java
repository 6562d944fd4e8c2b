/*
 * Connects an ImportOrdersDialogFragment to its inflated layout. The constructor looks up the
 * recycler view, the order-number field, two labels and the verify button by id, and writes them
 * into the fragment's fields. It then attaches debounced click listeners that send the verify,
 * close, cancel and add views to the fragment's verify, close and add methods. The four clickable
 * views are kept here so unbind can detach their listeners. unbind clears those fields and
 * listeners, and a second call throws.
 */
package com.telvovel.mobileapp.account.orders.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.PrimaryButton;
import com.telvovel.mobileapp.internal.view.form.text.TextField;

public class ImportOrdersDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value marks the bindings as already
   * cleared.
   */
  private ImportOrdersDialogFragment target;

  private View verifyButtonView;

  private View closeButtonView;

  private View cancelTextView;

  private View addTextView;

  @UiThread
  public ImportOrdersDialogFragment_ViewBinding(final ImportOrdersDialogFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_orders, "field 'mRecyclerView'", RecyclerView.class);
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.tf_order_number, "field 'mOrderNumber'", TextField.class);
    target.mOrderNumberLabel = Utils.findRequiredViewAsType(source, R.id.order_number_label, "field 'mOrderNumberLabel'", TextView.class);
    target.mPostCodeLabel = Utils.findRequiredViewAsType(source, R.id.post_code_label, "field 'mPostCodeLabel'", TextView.class);
    // One lookup serves both the mVerifyButton field and its click handler, so the same view is
    // cast and also kept for removing the listener later.
    View view = Utils.findRequiredView(source, R.id.pb_verify, "field 'mVerifyButton' and method 'verify'");
    target.mVerifyButton = Utils.castView(view, R.id.pb_verify, "field 'mVerifyButton'", PrimaryButton.class);
    verifyButtonView = view;
    // Butter Knife's debouncing listener ignores repeat clicks that land before it re-enables
    // itself, so a quick double tap calls verify once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verify();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_close, "method 'close'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // The cancel text and the close button both call close, so either dismiss path behaves the
    // same.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'close'");
    cancelTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'add'");
    addTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImportOrdersDialogFragment target = this.target;
    // Copying target into a local first lets this.target be cleared before the fragment's fields
    // are nulled through the local.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mOrderNumber = null;
    target.mOrderNumberLabel = null;
    target.mPostCodeLabel = null;
    target.mVerifyButton = null;

    // Each listener is removed before its view reference is dropped, so the view no longer holds
    // the anonymous listener that captures target.
    verifyButtonView.setOnClickListener(null);
    verifyButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    cancelTextView.setOnClickListener(null);
    cancelTextView = null;
    addTextView.setOnClickListener(null);
    addTextView = null;
  }
}
