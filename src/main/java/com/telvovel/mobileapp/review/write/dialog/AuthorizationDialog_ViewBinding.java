/*
 * Binds AuthorizationDialog's views with ButterKnife. The constructor looks up tv_title and the
 * four buttons in the inflated view, and stores the title view on the dialog. It also attaches
 * debounced click listeners that call signIn, register, continueAsGuest and cancel. unbind()
 * reverses this by clearing the dialog's field and detaching every listener, and it may run only
 * once.
 */
package com.telvovel.mobileapp.review.write.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class AuthorizationDialog_ViewBinding implements Unbinder {
  private AuthorizationDialog target;

  private View signInView;
  private View registerView;
  private View continueAsGuestView;
  private View closeView;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing from source, naming
   * the field or method from the given string, so all five views must exist in the layout.
   */
  public AuthorizationDialog_ViewBinding(final AuthorizationDialog target, View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    signInView = Utils.findRequiredView(source, R.id.tv_sign_in, "method 'signIn'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
    // reach signIn twice.
    signInView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signIn();
      }
    });
    registerView = Utils.findRequiredView(source, R.id.tv_register, "method 'register'");
    registerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    continueAsGuestView = Utils.findRequiredView(source, R.id.continue_as_guest, "method 'continueAsGuest'");
    continueAsGuestView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueAsGuest();
      }
    });
    closeView = Utils.findRequiredView(source, R.id.close, "method 'cancel'");
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    AuthorizationDialog target = this.target;
    // A null target means unbind already ran; a second call throws instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above trips on any later call.
    this.target = null;

    target.mTitleTextView = null;

    // Listeners are detached before the references are dropped, so the views keep no callbacks
    // into the dialog.
    signInView.setOnClickListener(null);
    signInView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    continueAsGuestView.setOnClickListener(null);
    continueAsGuestView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
