/*
 * Binds the frequency widget view's LinearLayout of option cells to ll_options and clears that
 * field on unbind.
 */
package com.telvovel.mobileapp.account.communication.preferences.child.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class CommunicationPreferenceFrequencyWidgetView_ViewBinding implements Unbinder {
  private CommunicationPreferenceFrequencyWidgetView target;

  public CommunicationPreferenceFrequencyWidgetView_ViewBinding(
      CommunicationPreferenceFrequencyWidgetView target, View source) {
    this.target = target;

    // Fails with an exception if ll_options is missing or is not a LinearLayout.
    target.mOptions = Utils.findRequiredViewAsType(source, R.id.ll_options, "field 'mOptions'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommunicationPreferenceFrequencyWidgetView target = this.target;
    // Calling unbind a second time throws, since the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOptions = null;
  }
}
