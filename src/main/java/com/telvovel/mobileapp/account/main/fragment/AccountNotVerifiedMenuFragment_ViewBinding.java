/*
 * Binds the fragment's security notice views, both optional, and clears them on unbind before
 * handing off to the parent binding.
 */
package com.telvovel.mobileapp.account.main.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.app.telvovel.R;

public class AccountNotVerifiedMenuFragment_ViewBinding extends AccountMenuFragment_ViewBinding {
  private AccountNotVerifiedMenuFragment target;

  public AccountNotVerifiedMenuFragment_ViewBinding(AccountNotVerifiedMenuFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Both lookups give null when the layout lacks the view. findOptionalViewAsType also checks
    // the view is a TextView, which is why the fragment null-checks these fields.
    target.securityNoticeLayout = source.findViewById(R.id.layout_security_notice);
    target.securityNoticeText = Utils.findOptionalViewAsType(source, R.id.tv_security_notice, "field 'securityNoticeText'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountNotVerifiedMenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Own fields are cleared before super.unbind(), which then clears the inherited overlay field.
    target.securityNoticeLayout = null;
    target.securityNoticeText = null;

    super.unbind();
  }
}
