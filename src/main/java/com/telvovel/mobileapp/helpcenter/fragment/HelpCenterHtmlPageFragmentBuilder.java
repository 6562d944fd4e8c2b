/*
 * Builds HelpCenterHtmlPageFragment instances that carry a required URL, and later reads that URL
 * back into the fragment. The constructor stores the URL in a Bundle under the key "_url", and
 * build attaches that Bundle as the fragment's arguments. injectArguments, called on the fragment
 * side, checks those arguments and copies the string into the fragment through set_url.
 */
package com.telvovel.mobileapp.helpcenter.fragment;

import android.os.Bundle;

public final class HelpCenterHtmlPageFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public HelpCenterHtmlPageFragmentBuilder(String _url) {
    if (_url == null) {
      throw new NullPointerException("Argument '_url' must not be null.");
    }
    mArguments.putString("_url", _url);
  }

  public static HelpCenterHtmlPageFragment newHelpCenterHtmlPageFragment(String _url) {
    return new HelpCenterHtmlPageFragmentBuilder(_url)
    .build();
  }

  public Bundle buildBundle() {
    // The result is a new Bundle made from mArguments, so changes to it do not reach this builder.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(HelpCenterHtmlPageFragment injectionTarget) {
    Bundle args = injectionTarget.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // Arguments can exist without the URL when they were set by other code, so the key is checked
    // on its own after the null check.
    if (!args.containsKey("_url")) {
      throw new IllegalStateException("required argument _url is not set");
    }
    injectionTarget.set_url(args.getString("_url"));
  }

  public HelpCenterHtmlPageFragment build() {
    HelpCenterHtmlPageFragment fragment = new HelpCenterHtmlPageFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends HelpCenterHtmlPageFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
