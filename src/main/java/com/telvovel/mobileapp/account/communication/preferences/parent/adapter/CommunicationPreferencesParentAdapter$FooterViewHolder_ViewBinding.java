/*
 * Connects the footer row holder of the communication preferences list to its inflated views. The
 * constructor looks up three required child views by id inside the source view and assigns them to
 * the holder's fields. unbind clears those fields again and drops the holder reference, so a
 * binding can be released only once.
 */
package com.telvovel.mobileapp.account.communication.preferences.parent.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.PrimaryButton;
import com.mellanix.mobile.shared.internal.view.footer.FooterView;

public class CommunicationPreferencesParentAdapter$FooterViewHolder_ViewBinding
    implements Unbinder {

  /**
   * Holder whose fields receive the views; set to null by unbind, which marks the binding as
   * released.
   */
  private CommunicationPreferencesParentAdapter.FooterViewHolder target;

  public CommunicationPreferencesParentAdapter$FooterViewHolder_ViewBinding(
      CommunicationPreferencesParentAdapter.FooterViewHolder target, View source) {
    this.target = target;

    target.createAccountText = Utils.findRequiredViewAsType(source, R.id.create_account_text,
        "field 'createAccountText'", TextView.class);
    target.createAccountButton = Utils.findRequiredViewAsType(source, R.id.create_account_button,
        "field 'createAccountButton'", PrimaryButton.class);
    target.footerView = Utils.findRequiredViewAsType(source, R.id.footerView, "field 'footerView'",
        FooterView.class);
  }

  @Override
  public void unbind() {
    CommunicationPreferencesParentAdapter.FooterViewHolder target = this.target;
    // A second unbind finds the reference already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.createAccountText = null;
    target.createAccountButton = null;
    target.footerView = null;
  }
}
