package com.telvovel.mobileapp.feedback.fragment;

import android.os.Bundle;

public final class FeedbackDialogFragmentKtBuilder {
  private final Bundle mArguments;

  /**
   * Creates a new builder
   */
  public FeedbackDialogFragmentKtBuilder(String referralUrl) {
    mArguments = new Bundle();

    // The URL is rejected before putString, so a failed construction leaves no partial arguments
    // behind.
    if (referralUrl == null) {
      throw new NullPointerException("Argument 'referralUrl' must not be null.");
    }
    mArguments.putString("referralUrl", referralUrl);
  }

  /**
   * Creates a new instance of FeedbackDialogFragmentKt with the given arguments.
   */
  public static FeedbackDialogFragmentKt newFeedbackDialogFragmentKt(String referralUrl) {
    return new FeedbackDialogFragmentKtBuilder(referralUrl).build();
  }

  /**
   * Returns a copy of the created arguments bundle.
   */
  public Bundle buildBundle() {
    // Callers get a copy; editing it does not affect fragments built later.
    return new Bundle(mArguments);
  }

  /**
   * Injects the stored arguments into the fragment.
   */
  public static final void injectArguments(FeedbackDialogFragmentKt f) {
    // This requires arguments set by build() or build(F); a fragment created any other way throws
    // here.
    Bundle args = f.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // Presence is checked on its own because getString would return null for a missing key.
    if (!args.containsKey("referralUrl")) {
      throw new IllegalStateException("required argument referralUrl is not set");
    }
    f.setReferralUrl(args.getString("referralUrl"));
  }

  /**
   * Instantiates a new instance of {@link FeedbackDialogFragmentKt FeedbackDialogFragmentKt} with the previously supplied arguments.
   */
  public FeedbackDialogFragmentKt build() {
    FeedbackDialogFragmentKt fragment = new FeedbackDialogFragmentKt();
    // The builder's Bundle is shared with each fragment built, not copied.
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Sets these previously set arguments on the supplied {@link FeedbackDialogFragmentKt FeedbackDialogFragmentKt}.
   */
  public <F extends FeedbackDialogFragmentKt> F build(F f) {
    f.setArguments(mArguments);
    return f;
  }
}
