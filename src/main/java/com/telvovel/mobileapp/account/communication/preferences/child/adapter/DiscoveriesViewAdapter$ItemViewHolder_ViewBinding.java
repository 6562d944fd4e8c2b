/*
 * Attaches a discovery row's radio button, name and description views to the matching
 * ItemViewHolder fields by view id, and clears those fields again on unbind.
 */
package com.telvovel.mobileapp.account.communication.preferences.child.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.OpRadioButton;

public class DiscoveriesViewAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private DiscoveriesViewAdapter.ItemViewHolder target;

  public DiscoveriesViewAdapter$ItemViewHolder_ViewBinding(DiscoveriesViewAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the row view or
    // the view has another type.
    target.mRadioButton = Utils.findRequiredViewAsType(source, R.id.rb_discovery, "field 'mRadioButton'", OpRadioButton.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_discovery_name, "field 'mName'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.tv_discovery_description, "field 'mDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscoveriesViewAdapter.ItemViewHolder target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioButton = null;
    target.mName = null;
    target.mDescription = null;
  }
}
