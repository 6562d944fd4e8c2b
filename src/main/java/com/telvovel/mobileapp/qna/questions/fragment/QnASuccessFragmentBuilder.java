/*
 * Collects QnASuccessFragment's arguments. Four required values go in through the constructor, the
 * two optional flags through chainable setters, and build() sets the Bundle on a new or given
 * fragment. injectArguments is the reverse step, copying each key into the matching fragment
 * field.
 */
package com.telvovel.mobileapp.qna.questions.fragment;

import android.os.Bundle;

/**
 * Builds the argument Bundle for QnASuccessFragment; isSubmitAnswer and showAllAnswersForQuestion
 * are optional.
 */
public final class QnASuccessFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public QnASuccessFragmentBuilder(int answersCount, String productUrl, int questionsCount,
      int reviewCount) {
    mArguments.putInt("answersCount", answersCount);
    // Null is refused here, so a Bundle from this constructor always holds a product URL. The
    // counts are stored as given, with no range check.
    if (productUrl == null) {
      throw new NullPointerException("Argument 'mProductUrl' must not be null.");
    }
    mArguments.putString("productUrl", productUrl);
    mArguments.putInt("questionsCount", questionsCount);
    mArguments.putInt("reviewCount", reviewCount);
  }

  public static QnASuccessFragment newQnASuccessFragment(int answersCount, String productUrl,
      int questionsCount, int reviewCount) {
    return new QnASuccessFragmentBuilder(answersCount, productUrl, questionsCount, reviewCount).build();
  }

  /**
   * Optional; leaving it unset keeps the question-submitted title.
   */
  public QnASuccessFragmentBuilder isSubmitAnswer(boolean isSubmitAnswer) {
    mArguments.putBoolean("isSubmitAnswer", isSubmitAnswer);
    return this;
  }

  /**
   * Optional; when it is unset, the view-more-answers link stays hidden.
   */
  public QnASuccessFragmentBuilder showAllAnswersForQuestion(boolean showAllAnswersForQuestion) {
    mArguments.putBoolean("showAllAnswersForQuestion", showAllAnswersForQuestion);
    return this;
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public static final void injectArguments(QnASuccessFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // The optional flags are read first and only when present, so an absent key keeps the field's
    // current value, which is false for a new fragment. Each required key is then checked just
    // before it is read. The first missing one throws, after the earlier fields have already been
    // written.
    if (args.containsKey("isSubmitAnswer")) {
      fragment.mIsSubmitAnswer = args.getBoolean("isSubmitAnswer");
    }
    if (args.containsKey("showAllAnswersForQuestion")) {
      fragment.mShowAllAnswersForQuestion = args.getBoolean("showAllAnswersForQuestion");
    }
    if (!args.containsKey("answersCount")) {
      throw new IllegalStateException("required argument answersCount is not set");
    }
    fragment.mAnswersCount = args.getInt("answersCount");
    if (!args.containsKey("productUrl")) {
      throw new IllegalStateException("required argument productUrl is not set");
    }
    fragment.mProductUrl = args.getString("productUrl");
    if (!args.containsKey("questionsCount")) {
      throw new IllegalStateException("required argument questionsCount is not set");
    }
    fragment.mQuestionsCount = args.getInt("questionsCount");
    if (!args.containsKey("reviewCount")) {
      throw new IllegalStateException("required argument reviewCount is not set");
    }
    fragment.mReviewCount = args.getInt("reviewCount");
  }

  public QnASuccessFragment build() {
    QnASuccessFragment fragment = new QnASuccessFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Sets the arguments on a caller-created subclass instance and returns it with its own type, so
   * no cast is needed.
   */
  public <F extends QnASuccessFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
