/*
 * Binds the interests widget view's RecyclerView field to rv_groups in the inflated layout and
 * nulls it on unbind.
 */
package com.telvovel.mobileapp.account.communication.preferences.child.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class CommunicationPreferenceInterestsWidgetView_ViewBinding implements Unbinder {
  private CommunicationPreferenceInterestsWidgetView target;

  public CommunicationPreferenceInterestsWidgetView_ViewBinding(
      CommunicationPreferenceInterestsWidgetView target, View source) {
    this.target = target;

    // Throws if rv_groups is missing or is not a RecyclerView, naming mGroups in the message.
    target.mGroups = Utils.findRequiredViewAsType(source, R.id.rv_groups, "field 'mGroups'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommunicationPreferenceInterestsWidgetView target = this.target;
    // A repeated unbind throws because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroups = null;
  }
}
