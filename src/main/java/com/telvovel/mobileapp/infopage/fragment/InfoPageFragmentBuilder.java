/*
 * Carries a required OpInfoPage to an InfoPageFragment through its argument Bundle: the
 * constructor stores it under the key "infoPage", build attaches that Bundle to a new or supplied
 * fragment, and injectArguments reads the key back into the fragment's infoPage field.
 */
package com.telvovel.mobileapp.infopage.fragment;

import android.os.Bundle;

import com.mellanix.mobile.shared.core.model.op.OpInfoPage;

public final class InfoPageFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public InfoPageFragmentBuilder(OpInfoPage infoPage) {
    if (infoPage == null) {
      throw new NullPointerException("Argument 'infoPage' must not be null.");
    }
    mArguments.putParcelable("infoPage", infoPage);
  }

  public static InfoPageFragment newInfoPageFragment(OpInfoPage infoPage) {
    return new InfoPageFragmentBuilder(infoPage)
        .build();
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public static final void injectArguments(InfoPageFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // A non-null Bundle can still lack this entry, for example one set without this builder, so
    // the key is checked on its own.
    if (!args.containsKey("infoPage")) {
      throw new IllegalStateException("required argument infoPage is not set");
    }

    fragment.infoPage = args.getParcelable("infoPage");
  }

  public InfoPageFragment build() {
    InfoPageFragment fragment = new InfoPageFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends InfoPageFragment> F build(F mockFragment) {
    mockFragment.setArguments(mArguments);
    return mockFragment;
  }
}
