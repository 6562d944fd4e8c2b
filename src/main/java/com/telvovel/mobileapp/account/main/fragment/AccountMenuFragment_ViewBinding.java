/*
 * Binds the required progress overlay view to its fragment field and clears it again on unbind.
 */
package com.telvovel.mobileapp.account.main.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;

public class AccountMenuFragment_ViewBinding extends OpProgressFragment_ViewBinding {
  private AccountMenuFragment target;

  public AccountMenuFragment_ViewBinding(AccountMenuFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws if the layout has no progress_bar_overlay view, so every layout used
    // here must contain it.
    target.progressBarOverlay = Utils.findRequiredView(source, R.id.progress_bar_overlay, "field 'progressBarOverlay'");
  }

  @Override
  public void unbind() {
    AccountMenuFragment target = this.target;
    // A second unbind fails fast instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBarOverlay = null;

    super.unbind();
  }
}
