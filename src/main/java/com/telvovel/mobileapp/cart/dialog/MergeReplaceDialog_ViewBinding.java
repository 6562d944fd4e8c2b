/*
 * Binds MergeReplaceDialog's two label fields and its four click targets to views found in a
 * source view, and undoes this in unbind. Each lookup uses a required-view helper that throws when
 * the id is missing from the layout. Each click passes through DebouncingOnClickListener before
 * the dialog method runs. The view fields hold the clicked views only so that unbind can clear
 * their listeners later.
 */
package com.telvovel.mobileapp.cart.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class MergeReplaceDialog_ViewBinding implements Unbinder {
  private MergeReplaceDialog target;

  private View view2131296544;

  private View view2131296552;

  private View view2131296538;

  private View view2131296600;

  public MergeReplaceDialog_ViewBinding(final MergeReplaceDialog target, View source) {
    this.target = target;

    View view;
    target.mMergeText = Utils.findRequiredViewAsType(source, R.id.tv_merge, "field 'mMergeText'", TextView.class);
    target.mReplaceText = Utils.findRequiredViewAsType(source, R.id.tv_replace, "field 'mReplaceText'", TextView.class);
    // btn_cancel and button_close are bound separately but both lead to target.cancel.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
    view2131296538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_close, "method 'cancel'");
    view2131296600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // btn_merge and btn_replace each call one listener-forwarding method on the dialog.
    view = Utils.findRequiredView(source, R.id.btn_merge, "method 'merge'");
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.merge();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_replace, "method 'replace'");
    view2131296552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replace();
      }
    });
  }

  @Override
  public void unbind() {
    MergeReplaceDialog target = this.target;
    // Unbinding is single-use: the first call nulls target, and any later call throws instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMergeText = null;
    target.mReplaceText = null;

    // Each listener captures the dialog, so clearing it stops these views from keeping the dialog
    // reachable.
    view2131296538.setOnClickListener(null);
    view2131296538 = null;
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
    view2131296552.setOnClickListener(null);
    view2131296552 = null;
  }
}
