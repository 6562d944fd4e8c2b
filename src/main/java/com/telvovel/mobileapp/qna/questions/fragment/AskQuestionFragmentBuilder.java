/*
 * Carries AskQuestionFragment's one required argument, the review count. The builder stores it in
 * a Bundle that build() sets as the fragment's arguments. injectArguments copies it back into
 * mReviewCount and throws if the arguments or the key are missing.
 */
package com.telvovel.mobileapp.qna.questions.fragment;

import android.os.Bundle;

/**
 * Builds the argument Bundle for AskQuestionFragment and reads it back into the fragment's fields.
 */
public final class AskQuestionFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public AskQuestionFragmentBuilder(int reviewCount) {
    mArguments.putInt("reviewCount", reviewCount);
  }

  public static AskQuestionFragment newAskQuestionFragment(int reviewCount) {
    return new AskQuestionFragmentBuilder(reviewCount).build();
  }

  public Bundle buildBundle() {
    // Returns a copy, so later puts on this builder do not change a Bundle already handed out.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(AskQuestionFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("reviewCount")) {
      throw new IllegalStateException("required argument reviewCount is not set");
    }
    fragment.mReviewCount = args.getInt("reviewCount");
  }

  public AskQuestionFragment build() {
    AskQuestionFragment fragment = new AskQuestionFragment();
    // The builder's own Bundle is set, not a copy, so two calls to build() give fragments that
    // share one Bundle.
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends AskQuestionFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
