/*
 * Connects AuthorInfoFragment's mAuthorInfo field to the tv_author_info TextView after the base
 * class binds its own views. unbind clears that field, then lets the base class clear its views,
 * and may run only once per binding.
 */
package com.telvovel.mobileapp.review.author.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;

public class AuthorInfoFragment_ViewBinding extends OpProgressFragment_ViewBinding {
  private AuthorInfoFragment target;

  @UiThread
  public AuthorInfoFragment_ViewBinding(AuthorInfoFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mAuthorInfo = Utils.findRequiredViewAsType(source, R.id.tv_author_info, "field 'mAuthorInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorInfoFragment target = this.target;
    // A second unbind throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAuthorInfo = null;

    super.unbind();
  }
}
