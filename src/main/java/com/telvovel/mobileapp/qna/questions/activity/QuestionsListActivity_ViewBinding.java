/*
 * Binds QuestionsListActivity's title text and star rating views with ButterKnife and routes
 * debounced taps on the rating to onRatingClicked; unbind reverses this once.
 */
package com.telvovel.mobileapp.qna.questions.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.StarRating;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity_ViewBinding;

public class QuestionsListActivity_ViewBinding extends OpProgressActivity_ViewBinding {
  private QuestionsListActivity target;

  private View view7f0907c2;

  public QuestionsListActivity_ViewBinding(QuestionsListActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionsListActivity_ViewBinding(final QuestionsListActivity target, View source) {
    super(target, source);
    this.target = target;

    // Optional lookup: mQuestionsTitle is null when the layout has no such view.
    target.mQuestionsTitle = Utils.findOptionalViewAsType(source, R.id.tv_questions_title, "field 'mQuestionsTitle'", TextView.class);
    View view;
    target.mReviewRating = Utils.castView((view = source.findViewById(R.id.sr_rating)), R.id.sr_rating, "field 'mReviewRating'", StarRating.class);
    // The click listener is attached, and the view remembered for unbind, only when sr_rating
    // exists.
    if (view != null) {
      view7f0907c2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onRatingClicked();
        }
      });
    }
  }

  @Override
  public void unbind() {
    QuestionsListActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuestionsTitle = null;
    target.mReviewRating = null;

    if (view7f0907c2 != null) {
      view7f0907c2.setOnClickListener(null);
      view7f0907c2 = null;
    }

    super.unbind();
  }
}
