/*
 * Packs the three arguments of ProductQnAListFragment into a Bundle and later unpacks them into
 * the fragment's fields. The question list goes through ParcelerArgsBundler, and a separate
 * boolean marker key records that it was set. injectArguments must read the same key strings the
 * constructor writes.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment.qna;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.telvovel.opcart.commons.domain.model.catalog.Question;

import java.util.List;

public final class ProductQnAListFragmentBuilder {
  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  private final Bundle mArguments;

  public ProductQnAListFragmentBuilder(boolean hideAskQuestionButton, List<Question> questions, int questionsCount) {
    mArguments = new Bundle();
    mArguments.putBoolean("hideAskQuestionButton", hideAskQuestionButton);
    // A null list throws here. questionsCount is stored as given, with no check of its sign or of
    // the list size.
    if (questions == null) {
      throw new NullPointerException("Argument 'mQuestions' must not be null.");
    }
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.questions", true);
    bundler.put("questions", questions, mArguments);
    mArguments.putInt("questionsCount", questionsCount);
  }

  public static ProductQnAListFragment newProductQnAListFragment(boolean hideAskQuestionButton, List<Question> questions, int questionsCount) {
    return new ProductQnAListFragmentBuilder(hideAskQuestionButton, questions, questionsCount).build();
  }

  /**
   * This returns a copy, whereas both build methods pass mArguments itself to setArguments, so
   * fragments built from one builder share that Bundle.
   */
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public static final void injectArguments(ProductQnAListFragment target) {
    Bundle extras = target.getArguments();
    if (extras == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding "
          + "FragmentArgs Builder? ");
    }

    // Each required key is checked before it is read, so a fragment created without this builder
    // fails with the argument's name instead of taking default values.
    if (!extras.containsKey("hideAskQuestionButton")) {
      throw new IllegalStateException("required argument hideAskQuestionButton is not set");
    }
    target.mHideAskQuestionButton = extras.getBoolean("hideAskQuestionButton");

    if (!extras.containsKey("questionsCount")) {
      throw new IllegalStateException("required argument questionsCount is not set");
    }
    target.mQuestionsCount = extras.getInt("questionsCount");

    // Presence of the list is judged by the marker key, and the list is then read back from the
    // bundler entry named questions.
    if (!extras.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.questions")) {
      throw new IllegalStateException("required argument questions is not set");
    }
    target.mQuestions = (List<Question>) bundler.get("questions", extras);
  }

  public ProductQnAListFragment build() {
    ProductQnAListFragment fragment = new ProductQnAListFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends ProductQnAListFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
