/*
 * Binds the communication preferences RecyclerView on top of the account menu fragment's bindings,
 * which the super constructor sets up first. unbind clears this field and then lets the parent
 * clear its own.
 */
package com.telvovel.mobileapp.account.communication.preferences.parent.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.Utils;
import com.app.telvovel.R;
import com.telvovel.mobileapp.account.main.fragment.AccountMenuFragment_ViewBinding;

public class CommunicationPreferencesParentFragment_ViewBinding extends AccountMenuFragment_ViewBinding {
  private CommunicationPreferencesParentFragment target;

  public CommunicationPreferencesParentFragment_ViewBinding(CommunicationPreferencesParentFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws during construction if rv_communication_preferences_parent is missing or is not a
    // RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_communication_preferences_parent, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommunicationPreferencesParentFragment target = this.target;
    // A second unbind throws here and never reaches the parent's unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
