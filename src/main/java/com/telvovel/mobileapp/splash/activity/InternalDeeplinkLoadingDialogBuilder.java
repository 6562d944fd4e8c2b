/*
 * Collects a browser name and a Uri in a Bundle and attaches it to an
 * InternalDeeplinkLoadingDialog. injectArguments reads the two keys back into the dialog's
 * setters.
 */
package com.telvovel.mobileapp.splash.activity;

import android.net.Uri;
import android.os.Bundle;

/**
 * Builder for InternalDeeplinkLoadingDialog.
 */
public final class InternalDeeplinkLoadingDialogBuilder {
  private final Bundle mArguments = new Bundle();

  public InternalDeeplinkLoadingDialogBuilder browser(String browser) {
    mArguments.putString("browser", browser);
    return this;
  }

  public InternalDeeplinkLoadingDialogBuilder uri(Uri uri) {
    mArguments.putParcelable("uri", uri);
    return this;
  }

  /**
   * Returns a copy, so later builder calls do not change it.
   */
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public static final void injectArguments(InternalDeeplinkLoadingDialog mFragment) {
    Bundle args = mFragment.getArguments();
    // Only keys that were actually set are applied. A dialog built without uri() keeps its
    // existing uri value.
    if (args != null && args.containsKey("browser")) {
      mFragment.setBrowser(args.getString("browser"));
    }
    if (args != null && args.containsKey("uri")) {
      mFragment.setUri((android.net.Uri) args.getParcelable("uri"));
    }
  }

  public InternalDeeplinkLoadingDialog build() {
    InternalDeeplinkLoadingDialog mFragment = new InternalDeeplinkLoadingDialog();
    // Hands over the builder's own Bundle rather than a copy, so calling browser() or uri()
    // afterwards changes this dialog's arguments too.
    mFragment.setArguments(mArguments);
    return mFragment;
  }

  public <F extends com.telvovel.mobileapp.splash.activity.InternalDeeplinkLoadingDialog> F build(
      F mFragment) {
    mFragment.setArguments(mArguments);
    return mFragment;
  }
}
