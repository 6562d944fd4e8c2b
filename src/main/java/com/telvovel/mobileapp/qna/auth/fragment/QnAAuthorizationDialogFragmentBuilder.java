/*
 * Collects QnAAuthorizationDialogFragment arguments in a Bundle, and injectArguments copies them
 * back onto the fragment's package-private fields. The guest author is stored by a Parceler-based
 * bundler next to a boolean flag, so reading it back is skipped when it was never set.
 */
package com.telvovel.mobileapp.qna.auth.fragment;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.telvovel.mobileapp.qna.auth.model.QnAGuestAuthor;

public final class QnAAuthorizationDialogFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  public QnAAuthorizationDialogFragmentBuilder qnAGuestAuthor(QnAGuestAuthor qnAGuestAuthor) {
    // This flag records that a guest author was stored; injectArguments reads the author back only
    // when the flag is true.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.qnAGuestAuthor", true);
    bundler.put("qnAGuestAuthor", qnAGuestAuthor, mArguments);
    return this;
  }

  public QnAAuthorizationDialogFragmentBuilder submitAnswer(boolean submitAnswer) {
    mArguments.putBoolean("submitAnswer", submitAnswer);
    return this;
  }

  /**
   * Returns a copy, so later calls on this builder do not change the Bundle already returned.
   */
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public static final void injectArguments(QnAAuthorizationDialogFragment target) {
    final Bundle args = target.getArguments();
    // Without the key, mSubmitAnswer keeps its field default of false.
    if(args != null && args.containsKey("submitAnswer")) {
      target.mSubmitAnswer = args.getBoolean("submitAnswer");
    }
    if(args.getBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.qnAGuestAuthor")) {
      target.mQnAGuestAuthor = (QnAGuestAuthor) bundler.get("qnAGuestAuthor", args);
    }
  }

  public QnAAuthorizationDialogFragment build() {
    QnAAuthorizationDialogFragment fragment = new QnAAuthorizationDialogFragment();  
    // The builder's own Bundle is attached here, not a copy.
    fragment.setArguments(mArguments);  
    return fragment;  
  }  

  public <F extends QnAAuthorizationDialogFragment> F build(F fragment) {
    fragment.setArguments(mArguments);  
    return fragment;  
  }  

}
