/*
 * Binds the dialog's views and click handlers to a QnAAuthorizationDialogFragment, and later
 * undoes the binding. The constructor looks up each view in the given layout, writes the three
 * view fields and attaches debounced click listeners that call the fragment's handler methods. The
 * clicked views are kept here so unbind can detach their listeners. unbind may be called once;
 * after it, the fragment no longer refers to its views.
 */
package com.telvovel.mobileapp.qna.auth.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class QnAAuthorizationDialogFragment_ViewBinding implements Unbinder {
  private QnAAuthorizationDialogFragment target;

  private View mArrowView;

  private View continueAsGuestView;

  private View signInView;

  private View registerView;

  private View closeView;

  private View infoTitleView;

  @UiThread
  public QnAAuthorizationDialogFragment_ViewBinding(final QnAAuthorizationDialogFragment target,
      View source) {
    this.target = target;

    // The required-view lookups throw when the id is absent from the layout, and the description
    // string names the field or method in that error.
    target.mInfoText = Utils.findRequiredViewAsType(source, R.id.tv_info_question_text, "field 'mInfoText'", TextView.class);
    View view;
    // The arrow image is both a bound field and a click target, so it is looked up once and used
    // for both.
    view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'mArrowImage' and method 'infoClicked'");
    target.mArrowImage = Utils.castView(view, R.id.iv_arrow, "field 'mArrowImage'", ImageView.class);
    mArrowView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so rapid repeated taps trigger the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoClicked();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.continue_as_guest, "method 'continueAsGuest'");
    continueAsGuestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueAsGuest();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_in, "method 'signIn'");
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'register'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // Second trigger for infoClicked, alongside the arrow image.
    view = Utils.findRequiredView(source, R.id.tv_info_question_title, "method 'infoClicked'");
    infoTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QnAAuthorizationDialogFragment target = this.target;
    // A second call is rejected because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields and click listeners drops the links between the fragment and its
    // views in both directions, so neither keeps the other reachable.
    target.mInfoText = null;
    target.mArrowImage = null;
    target.mTitle = null;

    mArrowView.setOnClickListener(null);
    mArrowView = null;
    continueAsGuestView.setOnClickListener(null);
    continueAsGuestView = null;
    signInView.setOnClickListener(null);
    signInView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    infoTitleView.setOnClickListener(null);
    infoTitleView = null;
  }
}
