/*
 * Extends the parent binding with the send-message click target. The parent constructor binds all
 * the shared views first. unbind clears this binding's own state before delegating to the parent's
 * unbind.
 */
package com.telvovel.mobileapp.cart.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class WantHelpFragment_ViewBinding extends WantHelpDialogFragment_ViewBinding {
  /**
   * Kept apart from the parent's target so this class can detect its own repeated unbind.
   */
  private WantHelpFragment target;

  private View sendMessageClickView;

  public WantHelpFragment_ViewBinding(final WantHelpFragment target, View source) {
    super(target, source);

    this.target = target;

    View view = Utils.findRequiredView(source, R.id.send_us_a_message, "method 'onSendMessage'");
    sendMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendMessage();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    sendMessageClickView.setOnClickListener(null);
    sendMessageClickView = null;

    super.unbind();
  }
}
