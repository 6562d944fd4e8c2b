/*
 * Connects PaymentViewHolder's view fields and click methods to the views of a payment row. The
 * star, delete and edit views get debouncing listeners that call the holder's preferred, delete
 * and edit methods. Those three views are kept in fields so that unbind can detach their listeners
 * and drop the references after it clears the holder's fields. Unbind may run only once.
 */
package com.telvovel.mobileapp.account.payment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaymentMethodListAdapter$PaymentViewHolder_ViewBinding implements Unbinder {
  private PaymentMethodListAdapter.PaymentViewHolder target;

  /**
   * These view fields are kept only so unbind can remove the click listeners.
   */
  private View mDeleteView;

  private View mEditView;

  private View mPreferredView;

  public PaymentMethodListAdapter$PaymentViewHolder_ViewBinding(
      final PaymentMethodListAdapter.PaymentViewHolder target, View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.title, "field 'mText'", TextView.class);
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.info, "field 'mInfo'", TextView.class);
    View view;
    // The star view is both the mPrimary field and the preferred-click target, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, com.app.telvovel.R.id.one_star, "field 'mPrimary' and method 'onPreferredClicked'");
    target.mPrimary = Utils.castView(view, com.app.telvovel.R.id.one_star, "field 'mPrimary'", ImageView.class);
    mPreferredView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreferredClicked();
      }
    });
    target.mCC = Utils.findRequiredViewAsType(source, com.app.telvovel.R.id.cc, "field 'mCC'", ImageView.class);
    target.mCode = Utils.findRequiredViewAsType(source, com.app.telvovel.R.id.code, "field 'mCode'", TextView.class);
    // The delete and edit views are bound only for clicks and are not stored on the holder.
    view = Utils.findRequiredView(source, com.app.telvovel.R.id.delete, "method 'onDeleteClicked'");
    mDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked();
      }
    });
    view = Utils.findRequiredView(source, com.app.telvovel.R.id.edit, "method 'onEditClicked'");
    mEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentMethodListAdapter.PaymentViewHolder target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mInfo = null;
    target.mPrimary = null;
    target.mCC = null;
    target.mCode = null;

    // Removing the listeners stops these views from keeping the holder alive through the anonymous
    // listener classes.
    mPreferredView.setOnClickListener(null);
    mPreferredView = null;
    mDeleteView.setOnClickListener(null);
    mDeleteView = null;
    mEditView.setOnClickListener(null);
    mEditView = null;
  }
}
