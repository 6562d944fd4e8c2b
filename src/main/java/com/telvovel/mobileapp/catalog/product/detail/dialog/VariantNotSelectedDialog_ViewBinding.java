/*
 * Finds the dialog's button container and buttons inside a given view and stores the container and
 * the OK button in the dialog's fields. It wires clicks on OK and select to onSelect, and clicks
 * on cancel to onCancel. The three button views are kept so their listeners can be removed in
 * unbind. unbind clears the fields and listeners, and a second call throws.
 */
package com.telvovel.mobileapp.catalog.product.detail.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.ThirdButton;

public class VariantNotSelectedDialog_ViewBinding implements Unbinder {
  private VariantNotSelectedDialog target;

  private View mOkButtonView;

  private View mCancelButtonView;

  private View mSelectButtonView;

  /**
   * Each findRequired call throws if its id is missing from source, so the layout must contain the
   * container, OK, cancel and select ids.
   */
  public VariantNotSelectedDialog_ViewBinding(final VariantNotSelectedDialog target, View source) {
    this.target = target;

    View view;
    target.mTwoButtonsContainer = Utils.findRequiredViewAsType(source, R.id.ll_two_buttons_container, "field 'mTwoButtonsContainer'", LinearLayout.class);
    // btn_ok is both stored as mOkButton and given a click listener.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mOkButton' and method 'onSelect'");
    target.mOkButton = Utils.castView(view, R.id.btn_ok, "field 'mOkButton'", ThirdButton.class);
    mOkButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancel'");
    mCancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    // The select button shares onSelect with OK, so either one runs the callback and dismisses the
    // dialog.
    view = Utils.findRequiredView(source, R.id.btn_select, "method 'onSelect'");
    mSelectButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelect();
      }
    });
  }

  @Override
  public void unbind() {
    VariantNotSelectedDialog target = this.target;
    // target is set to null just below, so a repeated unbind is caught here rather than failing on
    // the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTwoButtonsContainer = null;
    target.mOkButton = null;

    mOkButtonView.setOnClickListener(null);
    mOkButtonView = null;
    mCancelButtonView.setOnClickListener(null);
    mCancelButtonView = null;
    mSelectButtonView.setOnClickListener(null);
    mSelectButtonView = null;
  }
}
