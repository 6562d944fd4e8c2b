/*
 * Binds SaveShoppingCartDialog's five view fields and three click targets to a source view, and
 * clears them in unbind. Required-view lookups throw when an id is missing, and each click passes
 * through DebouncingOnClickListener before the dialog method runs. The showCartCode view is bound
 * twice over: it is stored as the reveal-area field and also gets the reveal click handler.
 */
package com.telvovel.mobileapp.cart.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.textviews.AwesomeEditView;

public class SaveShoppingCartDialog_ViewBinding implements Unbinder {
  private SaveShoppingCartDialog target;

  private View view2131298156;

  private View view2131296730;

  private View view2131296953;

  public SaveShoppingCartDialog_ViewBinding(final SaveShoppingCartDialog target, View source) {
    this.target = target;

    View view;
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", AwesomeEditView.class);
    // This one lookup supplies both mShowCartCodeLayout and the view whose click calls
    // onShowCartCode.
    view = Utils.findRequiredView(source, R.id.showCartCode, "field 'mShowCartCodeLayout' and method 'onShowCartCode'");
    target.mShowCartCodeLayout = view;
    view2131298156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowCartCode();
      }
    });
    target.mShowCartCode = Utils.findRequiredViewAsType(source, R.id.showCartCodeLabel, "field 'mShowCartCode'", TextView.class);
    // cartCodeContainer is bound as a plain View, since the dialog only toggles its visibility.
    target.mCartCodeLayout = Utils.findRequiredView(source, R.id.cartCodeContainer, "field 'mCartCodeLayout'");
    target.mCartCodeView = Utils.findRequiredViewAsType(source, R.id.cartCode, "field 'mCartCodeView'", TextView.class);
    // close dismisses the dialog, while emailSend runs the validated send path.
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    view2131296730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.emailSend, "method 'send'");
    view2131296953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
  }

  @Override
  public void unbind() {
    SaveShoppingCartDialog target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmail = null;
    // Five view fields are cleared here, while only three listeners are removed below, because
    // only three views have click handlers.
    target.mShowCartCodeLayout = null;
    target.mShowCartCode = null;
    target.mCartCodeLayout = null;
    target.mCartCodeView = null;

    // Clearing each listener drops the reference it holds to the dialog, so the view no longer
    // keeps it reachable.
    view2131298156.setOnClickListener(null);
    view2131298156 = null;
    view2131296730.setOnClickListener(null);
    view2131296730 = null;
    view2131296953.setOnClickListener(null);
    view2131296953 = null;
  }
}
