/*
 * Binds the splash view that shows the logo to DeepLinkSplashScreenActivity after the parent
 * binding runs, and clears it again on unbind.
 */
package com.telvovel.mobileapp.splash.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity_ViewBinding;

public class DeepLinkSplashScreenActivity_ViewBinding extends OpProgressActivity_ViewBinding {
  private DeepLinkSplashScreenActivity target;

  public DeepLinkSplashScreenActivity_ViewBinding(DeepLinkSplashScreenActivity target) {
    // Uses the window's decor view as the root that op_logo is searched under.
    this(target, target.getWindow().getDecorView());
  }

  public DeepLinkSplashScreenActivity_ViewBinding(DeepLinkSplashScreenActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws if the layout has no op_logo view, so binding fails at construction
    // instead of leaving mLogo null.
    target.mLogo = Utils.findRequiredView(source, R.id.op_logo, "field 'mLogo'");
  }

  @Override
  public void unbind() {
    DeepLinkSplashScreenActivity target = this.target;
    // A second unbind throws, because target is cleared to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogo = null;

    super.unbind();
  }
}
