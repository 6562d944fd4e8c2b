/*
 * Binds BasicFragment's content container after the parent binding has bound its own views, and
 * clears it on unbind before the parent clears its part. The required lookup throws if the layout
 * lacks this id or the view found there is not a FrameLayout.
 */
package com.app.telvovel.fragments;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;

public class BasicFragment_ViewBinding extends OpProgressFragment_ViewBinding {
  private BasicFragment target;

  public BasicFragment_ViewBinding(BasicFragment target, View source) {
    super(target, source);

    this.target = target;

    target.fragmentContentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_content_container, "field 'fragmentContentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BasicFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContentContainer = null;

    super.unbind();
  }
}
