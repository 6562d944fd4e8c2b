/*
 * Creates AuthorInfoFragment instances carrying a required "info" string in their argument Bundle
 * and reads that string back into the fragment. The constructor checks and stores the value,
 * build() attaches the Bundle to a new or supplied fragment, and injectArguments later copies
 * "info" into the fragment's mInfo field.
 */
package com.telvovel.mobileapp.review.author.fragment;

import android.os.Bundle;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

public final class AuthorInfoFragmentBuilder {
  /**
   * One Bundle per builder; both build methods hand this same instance to the fragment instead of
   * a copy.
   */
  private final Bundle mArguments = new Bundle();

  /**
   * Rejects null up front so a fragment can never be built without "info", which injectArguments
   * requires.
   */
  public AuthorInfoFragmentBuilder(@NonNull String info) {
    if (info == null) {
      throw new NullPointerException("Argument 'mInfo' must not be null.");
    }
    mArguments.putString("info", info);
  }

  @NonNull
  public static AuthorInfoFragment newAuthorInfoFragment(@NonNull String info) {
    return new AuthorInfoFragmentBuilder(info).build();
  }

  @NonNull
  public Bundle buildBundle() {
    // Returns a copy, so callers changing it do not alter what later builds attach.
    return new Bundle(mArguments);
  }

  /**
   * Must run after the arguments are set; it throws IllegalStateException when the fragment has no
   * Bundle or the Bundle lacks "info".
   */
  public static final void injectArguments(@NonNull AuthorInfoFragment injectionTarget) {
    Bundle args = injectionTarget.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("info")) {
      throw new IllegalStateException("required argument info is not set");
    }
    injectionTarget.mInfo = args.getString("info");
  }

  @CheckResult
  @NonNull
  public AuthorInfoFragment build() {
    AuthorInfoFragment fragment = new AuthorInfoFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @CheckResult
  @NonNull
  public <F extends AuthorInfoFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
