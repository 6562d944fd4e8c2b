/*
 * Binds the toggle widget view's three text views and its check box to the matching ids in the
 * inflated layout, and clears all four on unbind.
 */
package com.telvovel.mobileapp.account.communication.preferences.child.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.OpCheckBox;

public class CommunicationPreferenceToggleWidgetView_ViewBinding implements Unbinder {
  private CommunicationPreferenceToggleWidgetView target;

  public CommunicationPreferenceToggleWidgetView_ViewBinding(
      CommunicationPreferenceToggleWidgetView target, View source) {
    this.target = target;

    // Every lookup here is required: a missing id or a view of the wrong type throws, with the
    // quoted field name in the message.
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_notification_name, "field 'mName'", TextView.class);
    target.mHint = Utils.findRequiredViewAsType(source, R.id.tv_notification_hint, "field 'mHint'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.tv_notification_description, "field 'mDescription'", TextView.class);
    target.mEnabled = Utils.findRequiredViewAsType(source, R.id.cb_notification_enabled, "field 'mEnabled'", OpCheckBox.class);
  }

  @Override
  public void unbind() {
    CommunicationPreferenceToggleWidgetView target = this.target;
    // Unbinding twice throws, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mHint = null;
    target.mDescription = null;
    target.mEnabled = null;
  }
}
