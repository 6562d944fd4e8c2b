package com.telvovel.mobileapp.review.list.dialog;

import android.os.Bundle;

/**
 * A builder to create a new instance of the {@link com.telvovel.mobileapp.review.list.dialog.ReportAbuseDialogFragment}
 * fragment with either {@link #build()} or {@link #build(com.telvovel.mobileapp.review.list.dialog.ReportAbuseDialogFragment)},
 * and to read the arguments back into a fragment using {@link #injectArguments(com.telvovel.mobileapp.review.list.dialog.ReportAbuseDialogFragment)}.
 */
public final class ReportAbuseDialogFragmentBuilder {
  /**
   * Shared by every build call; build() hands this same Bundle to each fragment rather than a
   * copy.
   */
  private final Bundle mArguments = new Bundle();

  /**
   * Create a new {@code ReportAbuseDialogFragmentBuilder}.
   */
  public ReportAbuseDialogFragmentBuilder(String reviewId) {
    // This rejects null early so injectArguments never reads a missing id; the message names the
    // field rather than the parameter.
    if (reviewId == null) {
      throw new NullPointerException("Argument 'mReviewId' must not be null.");
    }
    mArguments.putString("reviewId", reviewId);
  }

  /**
   * Create a new {@code ReportAbuseDialogFragment} with the given review id.
   */
  public static ReportAbuseDialogFragment newReportAbuseDialogFragment(String reviewId) {
    return new ReportAbuseDialogFragmentBuilder(reviewId).build();
  }

  /**
   * Returns an {@link android.os.Bundle} with the builder-configured arguments.
   */
  public Bundle buildBundle() {
    // This returns a shallow copy, so a caller can change it without touching the builder's
    // arguments.
    return new Bundle(mArguments);
  }

  /**
   * Reads the arguments of the supplied {@code fragment} into its fields.
   */
  public static final void injectArguments(ReportAbuseDialogFragment fragment) {
    Bundle args = fragment.getArguments();
    // This fails fast when the fragment was created without the builder, rather than leaving
    // mReviewId null.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // A key stored with a null value would pass this check, but the constructor never stores null.
    if (!args.containsKey("reviewId")) {
      throw new IllegalStateException("required argument reviewId is not set");
    }
    fragment.mReviewId = args.getString("reviewId");
  }

  /**
   * Creates a new instance of the {@code ReportAbuseDialogFragment} configured with the builder.
   */
  public ReportAbuseDialogFragment build() {
    ReportAbuseDialogFragment fragment = new ReportAbuseDialogFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Sets the builder-configured arguments on the supplied {@code fragment}.
   */
  public <F extends ReportAbuseDialogFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
