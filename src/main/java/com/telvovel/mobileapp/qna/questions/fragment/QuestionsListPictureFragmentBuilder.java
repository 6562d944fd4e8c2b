/*
 * Builds the argument Bundle for a QuestionsListPictureFragment and reads it back into the
 * fragment. The constructor requires the hide flag and a non-null product presentation, and
 * isAskQuestionVisible adds an optional flag. build attaches the Bundle to a fragment.
 * injectArguments later copies the values into the fragment's fields and throws
 * IllegalStateException when the Bundle or a required key is missing.
 */
package com.telvovel.mobileapp.qna.questions.fragment;

import android.os.Bundle;

import com.mellanix.mobile.shared.core.model.qna.QNAProductPresentation;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;

public final class QuestionsListPictureFragmentBuilder {
  /**
   * A single ParcelerArgsBundler is shared by all builders to write and read the product
   * presentation.
   */
  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  private final Bundle mArguments = new Bundle();

  public QuestionsListPictureFragmentBuilder(boolean hideWriteQuestionButton,
      QNAProductPresentation productPresentation) {
    mArguments.putBoolean("hideWriteQuestionButton", hideWriteQuestionButton);
    if (productPresentation == null) {
      throw new NullPointerException("Argument 'mProductPresentation' must not be null.");
    }
    // The product is written through the bundler, so this separate boolean marker key is what
    // injectArguments checks to know the product was set.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.productPresentation", true);
    bundler.put("productPresentation", productPresentation, mArguments);
  }

  public static QuestionsListPictureFragment newQuestionsListPictureFragment(
      boolean hideWriteQuestionButton, QNAProductPresentation productPresentation) {
    return new QuestionsListPictureFragmentBuilder(hideWriteQuestionButton, productPresentation).build();
  }

  public QuestionsListPictureFragmentBuilder isAskQuestionVisible(boolean isAskQuestionVisible) {
    mArguments.putBoolean("isAskQuestionVisible", isAskQuestionVisible);
    return this;
  }

  /**
   * Returns a copy, so later changes to this builder do not reach the returned Bundle.
   */
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public static final void injectArguments(QuestionsListPictureFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Optional: when the key is absent, the fragment keeps its default of true.
    if (args != null && args.containsKey("isAskQuestionVisible")) {
      fragment.mIsAskQuestionVisible = (boolean) args.getBoolean("isAskQuestionVisible");
    }
    if (!args.containsKey("hideWriteQuestionButton")) {
      throw new IllegalStateException("required argument hideWriteQuestionButton is not set");
    }
    fragment.mHideWriteQuestionButton = (boolean) args.getBoolean("hideWriteQuestionButton");
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.productPresentation")) {
      throw new IllegalStateException("required argument productPresentation is not set");
    }
    fragment.mProductPresentation = (com.mellanix.mobile.shared.core.model.qna.QNAProductPresentation)bundler.get("productPresentation", args);
  }

  /**
   * The builder's own Bundle is attached rather than a copy, so two fragments built from one
   * builder share the same Bundle.
   */
  public QuestionsListPictureFragment build() {
    QuestionsListPictureFragment fragment = new QuestionsListPictureFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends QuestionsListPictureFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
