/*
 * Connects ApplyGiftCertificateDialog to its layout. The constructor looks up three views by id
 * and stores them in the dialog's fields, then puts debounced click listeners on the close, cancel
 * and addCode views. unbind undoes each of these steps and may run only once.
 */
package com.telvovel.mobileapp.cart.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.textviews.AwesomeEditView;
import com.telvovel.mobileapp.cart.views.OrderSummaryView;

public class ApplyGiftCertificateDialog_ViewBinding implements Unbinder {
  private ApplyGiftCertificateDialog target;

  private View view7f0901da;

  private View view7f09016b;

  private View view7f090064;

  @UiThread
  public ApplyGiftCertificateDialog_ViewBinding(final ApplyGiftCertificateDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // mismatched layout fails here.
    target.mSummaryView = Utils.findRequiredViewAsType(source, R.id.summaryView, "field 'mSummaryView'", OrderSummaryView.class);
    target.mGCCode = Utils.findRequiredViewAsType(source, R.id.code, "field 'mGCCode'", AwesomeEditView.class);
    target.mGiftCertificates = Utils.findRequiredViewAsType(source, R.id.certificatesView, "field 'mGiftCertificates'", RecyclerView.class);
    // close and cancel both lead to cancel(), which dismisses the dialog and so saves the typed
    // code.
    view = Utils.findRequiredView(source, R.id.close, "method 'cancel'");
    view7f0901da = view;
    // DebouncingOnClickListener drops a repeat click that arrives right after the first one, so a
    // double tap on addCode doesn't send two apply requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    view7f09016b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.addCode, "method 'add'");
    view7f090064 = view;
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
    ApplyGiftCertificateDialog target = this.target;
    // A second call to unbind throws instead of quietly passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSummaryView = null;
    target.mGCCode = null;
    target.mGiftCertificates = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold the
    // dialog through that listener.
    view7f0901da.setOnClickListener(null);
    view7f0901da = null;
    view7f09016b.setOnClickListener(null);
    view7f09016b = null;
    view7f090064.setOnClickListener(null);
    view7f090064 = null;
  }
}
