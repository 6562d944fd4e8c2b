package com.telvovel.mobileapp.feedback.fragment;

import android.os.Bundle;

public final class ContactUsDialogFragmentKtBuilder {
  private final Bundle mArguments;

  /**
   * Creates a new builder
   */
  public ContactUsDialogFragmentKtBuilder(String referralUrl) {
    mArguments = new Bundle();

    // The null check runs after the Bundle is created, so a null URL throws before anything is
    // stored and the builder is never constructed.
    if (referralUrl == null) {
      throw new NullPointerException("Argument 'referralUrl' must not be null.");
    }
    mArguments.putString("referralUrl", referralUrl);
  }

  /**
   * Creates a new instance of ContactUsDialogFragmentKt with the given arguments.
   */
  public static ContactUsDialogFragmentKt newContactUsDialogFragmentKt(String referralUrl) {
    return new ContactUsDialogFragmentKtBuilder(referralUrl).build();
  }

  /**
   * Returns a copy of the created arguments bundle.
   */
  public Bundle buildBundle() {
    // A copy is returned so that changes to the result do not alter the arguments later set by
    // build().
    return new Bundle(mArguments);
  }

  /**
   * Injects the stored arguments into the fragment.
   */
  public static final void injectArguments(ContactUsDialogFragmentKt f) {
    // This must run after the fragment's arguments were set, typically by build(); otherwise args
    // is null and an exception is thrown.
    Bundle args = f.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // The key is checked separately, because a Bundle without "referralUrl" would make getString
    // return null silently.
    if (!args.containsKey("referralUrl")) {
      throw new IllegalStateException("required argument referralUrl is not set");
    }
    f.setReferralUrl(args.getString("referralUrl"));
  }

  /**
   * Instantiates a new instance of {@link ContactUsDialogFragmentKt ContactUsDialogFragmentKt} with the previously supplied arguments.
   */
  public ContactUsDialogFragmentKt build() {
    ContactUsDialogFragmentKt fragment = new ContactUsDialogFragmentKt();
    // The builder's own Bundle is passed with no copy, so fragments built from one builder share
    // the same arguments object.
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Sets these previously set arguments on the supplied {@link ContactUsDialogFragmentKt ContactUsDialogFragmentKt}.
   */
  public <F extends ContactUsDialogFragmentKt> F build(F f) {
    // The same shared Bundle is attached here; the subtype F is returned so callers keep their
    // concrete type.
    f.setArguments(mArguments);
    return f;
  }
}
