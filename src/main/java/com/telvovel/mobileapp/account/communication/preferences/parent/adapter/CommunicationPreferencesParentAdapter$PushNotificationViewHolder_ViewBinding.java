/*
 * Attaches the push-notification row's ViewSwitcher to the holder's mSwitcher field and detaches
 * it on unbind. mSwitcher is set from construction until unbind, and null after that.
 */
package com.telvovel.mobileapp.account.communication.preferences.parent.adapter;

import android.view.View;
import android.widget.ViewSwitcher;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class CommunicationPreferencesParentAdapter$PushNotificationViewHolder_ViewBinding
    implements Unbinder {

  private CommunicationPreferencesParentAdapter.PushNotificationViewHolder target;

  /**
   * Looks up the switcher in the inflated row; a missing id or wrong type fails at construction.
   */
  public CommunicationPreferencesParentAdapter$PushNotificationViewHolder_ViewBinding(
      CommunicationPreferencesParentAdapter.PushNotificationViewHolder target, View source) {
    this.target = target;

    // Throws at construction if vs_switch is missing or is not a ViewSwitcher.
    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.vs_switch, "field 'mSwitcher'",
        ViewSwitcher.class);
  }

  /**
   * Clears the view field; a second call throws because the target is already null.
   */
  @Override
  public void unbind() {
    CommunicationPreferencesParentAdapter.PushNotificationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitcher = null;
  }
}
