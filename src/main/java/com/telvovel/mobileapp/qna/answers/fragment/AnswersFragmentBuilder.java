/*
 * Packs the answers screen's four arguments into a Bundle and later unpacks them into an
 * AnswersFragment's fields. A caller gets a fragment from the constructor plus build, or from
 * newAnswersFragment, and build attaches the Bundle with setArguments. After that, injectArguments
 * must run on the fragment while those arguments are present, and it fails on any missing key. The
 * product presentation is written and read through the shared static bundler rather than a plain
 * Bundle put.
 */
package com.telvovel.mobileapp.qna.answers.fragment;

import android.os.Bundle;

import com.mellanix.mobile.shared.core.model.qna.QNAProductPresentation;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;

public final class AnswersFragmentBuilder {
  private static final ParcelerArgsBundler bundler;
  static {
    bundler = new ParcelerArgsBundler();
  }
  
  private final Bundle mArguments = new Bundle();
  
  /**
   * The two booleans are stored before the null checks, but a null presentation or UUID still
   * throws NullPointerException from the constructor, so no builder with partial arguments is ever
   * returned.
   */
  public AnswersFragmentBuilder(boolean hideWriteQuestionButton, boolean openSubmitAnswer, QNAProductPresentation productPresentation, String questionUuid) {
    mArguments.putBoolean("hideWriteQuestionButton", hideWriteQuestionButton);
    mArguments.putBoolean("openSubmitAnswer", openSubmitAnswer);
    if (productPresentation == null) throw new NullPointerException("Argument 'mProductPresentation' must not be null.");
    // This boolean marker is the key injectArguments tests to decide whether a product
    // presentation was supplied, because the value itself goes in through the bundler under
    // "productPresentation".
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.productPresentation", true);
    bundler.put("productPresentation", productPresentation, mArguments);
    if (questionUuid == null) throw new NullPointerException("Argument 'mQuestionUuid' must not be null.");
    mArguments.putString("questionUuid", questionUuid);
  }
  
  public static AnswersFragment newAnswersFragment(boolean hideWriteQuestionButton, boolean openSubmitAnswer, QNAProductPresentation productPresentation, String questionUuid) {
    return new AnswersFragmentBuilder(hideWriteQuestionButton, openSubmitAnswer, productPresentation, questionUuid).build();
  }
  
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }
  
  /**
   * Each field is assigned as soon as its check passes, so a missing later key throws after
   * earlier fields have already been set.
   */
  public static final void injectArguments(AnswersFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    
    if (!args.containsKey("openSubmitAnswer")) {
      throw new IllegalStateException("required argument openSubmitAnswer is not set");
    }
    fragment.mOpenSubmitAnswer = args.getBoolean("openSubmitAnswer");
    
    if (!args.containsKey("hideWriteQuestionButton")) {
      throw new IllegalStateException("required argument hideWriteQuestionButton is not set");
    }
    fragment.mHideWriteQuestionButton = args.getBoolean("hideWriteQuestionButton");
    
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.productPresentation")) {
      throw new IllegalStateException("required argument productPresentation is not set");
    }
    fragment.mProductPresentation = (com.mellanix.mobile.shared.core.model.qna.QNAProductPresentation) bundler.get("productPresentation", args);
    
    if (!args.containsKey("questionUuid")) {
      throw new IllegalStateException("required argument questionUuid is not set");
    }
    fragment.mQuestionUuid = args.getString("questionUuid");
  }
  
  public AnswersFragment build() {
    AnswersFragment fragment = new AnswersFragment();
    // The fragment gets this builder's own Bundle, not the copy that buildBundle returns, so two
    // fragments built from one builder share the same arguments.
    fragment.setArguments(mArguments);
    return fragment;
  }
  
  public <F extends AnswersFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
