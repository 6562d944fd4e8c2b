/*
 * Binds the review screen's views to SingleReviewActivity fields and wires two optional buttons to
 * its handlers, using ButterKnife helpers. The constructor first lets
 * OpProgressActivity_ViewBinding bind the inherited views. It then looks up each required view by
 * id, throwing if one is missing or has the wrong type, and attaches debounced click listeners
 * only to buttons present in the layout. unbind reverses this by nulling every field it set and
 * detaching the listeners before delegating to the superclass, and it can succeed only once per
 * binding.
 */
package com.telvovel.mobileapp.review.single.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.StarRating;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity_ViewBinding;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;

public class SingleReviewActivity_ViewBinding extends OpProgressActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private SingleReviewActivity target;

  /**
   * Kept only so unbind can remove the listener; stays null when the layout has no
   * btn_view_product.
   */
  private View viewProductButton;

  private View writeReviewButton;

  public SingleReviewActivity_ViewBinding(SingleReviewActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole activity
    // layout, and the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SingleReviewActivity_ViewBinding(final SingleReviewActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup passes a description naming the field, which ButterKnife puts in the
    // exception message when the id is absent or the view has another type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mProductImage = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'mProductImage'", LoadingImageView.class);
    target.mHelpfulLabel = Utils.findRequiredViewAsType(source, R.id.tv_helpful_label, "field 'mHelpfulLabel'", TextView.class);
    target.mReviewTitle = Utils.findRequiredViewAsType(source, R.id.tv_review_title, "field 'mReviewTitle'", TextView.class);
    target.mReviewText = Utils.findRequiredViewAsType(source, R.id.tv_review_text, "field 'mReviewText'", TextView.class);
    target.mRating = Utils.findRequiredViewAsType(source, R.id.sr_rating, "field 'mRating'", StarRating.class);
    target.mAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mAuthor'", TextView.class);
    target.mPros = Utils.findRequiredViewAsType(source, R.id.tv_pros, "field 'mPros'", TextView.class);
    target.mCons = Utils.findRequiredViewAsType(source, R.id.tv_cons, "field 'mCons'", TextView.class);
    target.mBestUsedFor = Utils.findRequiredViewAsType(source, R.id.tv_best_used_for, "field 'mBestUsedFor'", TextView.class);
    target.mWouldRecommend = Utils.findRequiredViewAsType(source, R.id.tv_would_recommend, "field 'mWouldRecommend'", TextView.class);
    target.mUpVote = Utils.findRequiredViewAsType(source, R.id.iv_vote_up, "field 'mUpVote'", TextView.class);
    target.mDownVote = Utils.findRequiredViewAsType(source, R.id.iv_vote_down, "field 'mDownVote'", TextView.class);
    // mReportFlag and mProductTitleContainer are typed as plain View, so their lookups do no type
    // check.
    target.mReportFlag = Utils.findRequiredView(source, R.id.iv_report_flag, "field 'mReportFlag'");
    target.mExpertReview = Utils.findRequiredViewAsType(source, R.id.tv_expert_review, "field 'mExpertReview'", TextView.class);
    target.mProductTitleContainer = Utils.findRequiredView(source, R.id.ll_product_title_container, "field 'mProductTitleContainer'");
    target.mProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_review_for, "field 'mProductTitle'", TextView.class);
    View view;
    // Plain findViewById rather than a required lookup: when the button is absent, no listener is
    // set and the field stays null.
    view = source.findViewById(R.id.btn_view_product);
    if (view != null) {
      viewProductButton = view;
      // ButterKnife's DebouncingOnClickListener ignores further clicks until its re-enable
      // callback, posted to the main thread, has run, so a quick double tap calls onViewProduct
      // once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewProduct();
        }
      });
    }
    view = source.findViewById(R.id.btn_write_review);
    if (view != null) {
      writeReviewButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onWriteReview();
        }
      });
    }
  }

  @Override
  public void unbind() {
    SingleReviewActivity target = this.target;
    // target is cleared right after this check, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mProductImage = null;
    target.mHelpfulLabel = null;
    target.mReviewTitle = null;
    target.mReviewText = null;
    target.mRating = null;
    target.mAuthor = null;
    target.mPros = null;
    target.mCons = null;
    target.mBestUsedFor = null;
    target.mWouldRecommend = null;
    target.mUpVote = null;
    target.mDownVote = null;
    target.mReportFlag = null;
    target.mExpertReview = null;
    target.mProductTitleContainer = null;
    target.mProductTitle = null;

    // Listeners are removed before the references are dropped, so the button no longer holds the
    // activity through the anonymous listener's captured target.
    if (viewProductButton != null) {
      viewProductButton.setOnClickListener(null);
      viewProductButton = null;
    }
    if (writeReviewButton != null) {
      writeReviewButton.setOnClickListener(null);
      writeReviewButton = null;
    }

    // The superclass unbinds last, after this level's fields and listeners are cleared.
    super.unbind();
  }
}
