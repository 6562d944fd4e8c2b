/*
 * Connects SpecialOfferDialogFragment's annotated fields and handlers to the views under a given
 * root. The constructor looks up each required view by id, casts it where the target has a field
 * for it, stores it on the target, and attaches listeners that forward to the target's methods.
 * The call button gets both a click and a long-click listener, and the two close buttons share
 * closeClicked. The View fields keep the listened views so unbind can detach their listeners, and
 * unbind may run only once.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment.rad;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.DividedButtonWithImage;

public class SpecialOfferDialogFragment_ViewBinding implements Unbinder {
  private SpecialOfferDialogFragment target;

  /**
   * Kept separately so unbind can still remove listeners after the target's fields are cleared;
   * the close buttons have no target field at all.
   */
  private View callButtonView;
  private View chatButtonView;
  private View closeButtonView;
  private View closeCrossButtonView;

  public SpecialOfferDialogFragment_ViewBinding(final SpecialOfferDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source; the description names the field
    // and methods that needed the view and is used for the error message.
    view = Utils.findRequiredView(source, R.id.button_call, "field 'callButton', method 'callClicked', and method 'callLongClick'");
    target.callButton = Utils.castView(view, R.id.button_call, "field 'callButton'", DividedButtonWithImage.class);
    callButtonView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has been
    // handled, so a quick double tap calls callClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callClicked();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // Returns the target's result, which decides whether the long press is consumed.
        return target.callLongClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_live_chat, "field 'chatButton' and method 'chatClicked'");
    target.chatButton = Utils.castView(view, R.id.button_live_chat, "field 'chatButton'", DividedButtonWithImage.class);
    chatButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatClicked();
      }
    });
    // The "or" label needs only a typed reference and no listener, so no View is kept for it.
    target.orTextView = Utils.findRequiredViewAsType(source, R.id.textview_or, "field 'orTextView'", TextView.class);
    // The close buttons only get a listener; the target has no field for them.
    view = Utils.findRequiredView(source, R.id.button_close, "method 'closeClicked'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_close_cross, "method 'closeClicked'");
    closeCrossButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SpecialOfferDialogFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.callButton = null;
    target.chatButton = null;
    target.orTextView = null;

    // Each listened view has exactly the listeners the constructor set removed, then its reference
    // is dropped.
    callButtonView.setOnClickListener(null);
    callButtonView.setOnLongClickListener(null);
    callButtonView = null;
    chatButtonView.setOnClickListener(null);
    chatButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    closeCrossButtonView.setOnClickListener(null);
    closeCrossButtonView = null;
  }
}
