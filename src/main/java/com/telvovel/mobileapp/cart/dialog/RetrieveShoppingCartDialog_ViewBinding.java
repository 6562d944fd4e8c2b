/*
 * Binds RetrieveShoppingCartDialog's cart-code field and its three click targets to a source view,
 * and clears them in unbind. Required-view lookups throw when an id is absent, and every click
 * passes through DebouncingOnClickListener before the dialog method runs.
 */
package com.telvovel.mobileapp.cart.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.textviews.AwesomeEditView;

public class RetrieveShoppingCartDialog_ViewBinding implements Unbinder {
  private RetrieveShoppingCartDialog target;

  private View view2131296619;

  private View view2131296730;

  private View view2131297931;

  public RetrieveShoppingCartDialog_ViewBinding(final RetrieveShoppingCartDialog target,
      View source) {
    this.target = target;

    View view;
    target.mCartCode = Utils.findRequiredViewAsType(source, R.id.cartCode, "field 'mCartCode'", AwesomeEditView.class);
    // The cancel and close ids both lead to the dialog's close method, which only dismisses.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'close'");
    view2131296619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    view2131296730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // Only the retrieve button reaches the view model, through the dialog's retrieve method.
    view = Utils.findRequiredView(source, R.id.retrieve, "method 'retrieve'");
    view2131297931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retrieve();
      }
    });
  }

  @Override
  public void unbind() {
    RetrieveShoppingCartDialog target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCartCode = null;

    // Each stored view loses its listener so it no longer references the dialog.
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
    view2131296730.setOnClickListener(null);
    view2131296730 = null;
    view2131297931.setOnClickListener(null);
    view2131297931 = null;
  }
}
