/*
 * Binds the discoveries widget view's RecyclerView field to rv_options in the inflated layout and
 * clears it again on unbind.
 */
package com.telvovel.mobileapp.account.communication.preferences.child.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class CommunicationPreferenceDiscoveriesWidgetView_ViewBinding implements Unbinder {
  private CommunicationPreferenceDiscoveriesWidgetView target;

  public CommunicationPreferenceDiscoveriesWidgetView_ViewBinding(
      CommunicationPreferenceDiscoveriesWidgetView target, View source) {
    this.target = target;

    // Throws if rv_options is absent or is not a RecyclerView.
    target.mOptions = Utils.findRequiredViewAsType(source, R.id.rv_options, "field 'mOptions'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommunicationPreferenceDiscoveriesWidgetView target = this.target;
    // A second unbind call fails here because the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOptions = null;
  }
}
