/*
 * Connects AnswersListActivity to views in its layout and sends rating clicks to onRatingClicked.
 * unbind may run once and releases those references and the listener before the parent binding
 * clears its own.
 */
package com.telvovel.mobileapp.qna.answers.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.StarRating;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity_ViewBinding;

public class AnswersListActivity_ViewBinding extends OpProgressActivity_ViewBinding {
  private AnswersListActivity target;

  private View view2131298242;

  public AnswersListActivity_ViewBinding(AnswersListActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AnswersListActivity_ViewBinding(final AnswersListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Optional lookup: a layout without this id leaves mQuestionsTitle null instead of throwing.
    target.mQuestionsTitle = Utils.findOptionalViewAsType(source, R.id.tv_questions_title, "field 'mQuestionsTitle'", TextView.class);
    view = source.findViewById(R.id.sr_rating);
    target.mReviewRating = Utils.castView(view, R.id.sr_rating, "field 'mReviewRating'", StarRating.class);
    // When sr_rating is absent, no listener is attached and unbind skips clearing it.
    if (view != null) {
      view2131298242 = view;
      // The debouncing listener drops a click that arrives right after another.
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
    AnswersListActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuestionsTitle = null;
    target.mReviewRating = null;

    if (view2131298242 != null) {
      view2131298242.setOnClickListener(null);
      view2131298242 = null;
    }

    super.unbind();
  }
}
