/*
 * Gathers QuestionsListFragment's arguments. Whether to hide the write-question button, the
 * product name, the product URL and the review count are required; isWriteQuestion is optional.
 * build() puts the Bundle on a new or given fragment. injectArguments copies each key back into
 * the fragment's fields and throws IllegalStateException on the first required key that is absent.
 */
package com.telvovel.mobileapp.qna.questions.fragment;

import android.os.Bundle;

/**
 * Builds the argument Bundle for QuestionsListFragment and reads it back into the fragment's
 * fields; isWriteQuestion is optional.
 */
public final class QuestionsListFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  /**
   * A null name or URL throws before the Bundle is complete. The boolean is already stored by
   * then, but the builder instance is never returned to the caller.
   */
  public QuestionsListFragmentBuilder(boolean hideWriteQuestionButton, String productName,
      String productUrl, int reviewCount) {
    mArguments.putBoolean("hideWriteQuestionButton", hideWriteQuestionButton);
    if (productName == null) {
      throw new NullPointerException("Argument 'mProductName' must not be null.");
    }
    mArguments.putString("productName", productName);
    if (productUrl == null) {
      throw new NullPointerException("Argument 'mProductUrl' must not be null.");
    }
    mArguments.putString("productUrl", productUrl);
    mArguments.putInt("reviewCount", reviewCount);
  }

  public static QuestionsListFragment newQuestionsListFragment(boolean hideWriteQuestionButton,
      String productName, String productUrl, int reviewCount) {
    return new QuestionsListFragmentBuilder(hideWriteQuestionButton, productName, productUrl, reviewCount).build();
  }

  /**
   * Optional, and returns this for chaining. When it is unset, injectArguments leaves
   * mIsWriteQuestion untouched.
   */
  public QuestionsListFragmentBuilder isWriteQuestion(boolean isWriteQuestion) {
    mArguments.putBoolean("isWriteQuestion", isWriteQuestion);
    return this;
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public static final void injectArguments(QuestionsListFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // hideWriteQuestionButton is required even when false, because containsKey checks that the key
    // is present, not its value.
    if (args.containsKey("isWriteQuestion")) {
      fragment.mIsWriteQuestion = args.getBoolean("isWriteQuestion");
    }
    if (!args.containsKey("hideWriteQuestionButton")) {
      throw new IllegalStateException("required argument hideWriteQuestionButton is not set");
    }
    fragment.mHideWriteQuestionButton = args.getBoolean("hideWriteQuestionButton");
    if (!args.containsKey("productName")) {
      throw new IllegalStateException("required argument productName is not set");
    }
    fragment.mProductName = args.getString("productName");
    if (!args.containsKey("productUrl")) {
      throw new IllegalStateException("required argument productUrl is not set");
    }
    fragment.mProductUrl = args.getString("productUrl");
    if (!args.containsKey("reviewCount")) {
      throw new IllegalStateException("required argument reviewCount is not set");
    }
    fragment.mReviewCount = args.getInt("reviewCount");
  }

  public QuestionsListFragment build() {
    QuestionsListFragment fragment = new QuestionsListFragment();
    // The fragment shares this builder's Bundle rather than a copy; buildBundle() is the way to
    // get a copy.
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * The generic form for subclasses, so the caller gets its own type back without a cast.
   */
  public <F extends QuestionsListFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
