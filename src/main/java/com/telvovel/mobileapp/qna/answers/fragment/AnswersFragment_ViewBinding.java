/*
 * Connects an AnswersFragment to the views of its inflated layout, wires their click handlers, and
 * later undoes both. The constructor first lets the parent binding handle its own views, then
 * assigns each field from the source view. Required views fail at once if absent, while optional
 * ones are looked up with findViewById and may stay null. Each view that gets a click listener is
 * also kept in one of the five view fields, so unbind can later detach it. Unbind clears the
 * fragment's fields, removes those listeners and finally hands off to the parent.
 */
package com.telvovel.mobileapp.qna.answers.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.StarRating;
import com.app.telvovel.views.buttons.SecondaryButton;
import com.google.android.material.appbar.AppBarLayout;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;
import com.telvovel.mobileapp.qna.questions.view.MultilineEditText;

public class AnswersFragment_ViewBinding extends OpProgressFragment_ViewBinding {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private AnswersFragment target;

  private View view7f090734;

  private View view7f090715;

  private View view7f0907c2;

  private View view7f090aaa;

  private View view7f090ab2;

  public AnswersFragment_ViewBinding(final AnswersFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mCountView = Utils.findRequiredViewAsType(source, R.id.tv_showing_count, "field 'mCountView'", TextView.class);
    target.mAnswersRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_answers_list, "field 'mAnswersRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mSortBySpinner = Utils.findRequiredViewAsType(source, R.id.sp_sort_by, "field 'mSortBySpinner'", Spinner.class);
    target.mFilterBySpinner = Utils.findRequiredViewAsType(source, R.id.sp_filter_by, "field 'mFilterBySpinner'", Spinner.class);
    target.mSubmitAnswerContainer = Utils.findRequiredViewAsType(source, R.id.rl_submit_answer_container, "field 'mSubmitAnswerContainer'", RelativeLayout.class);
    target.mAnswerText = Utils.findRequiredViewAsType(source, R.id.met_answer, "field 'mAnswerText'", MultilineEditText.class);
    target.mAnswerCounter = Utils.findRequiredViewAsType(source, R.id.tv_submit_answer_counter, "field 'mAnswerCounter'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    // Optional view: if the layout lacks this button, mSubmitAnswer ends up null and no listener
    // is attached, so showAnswerForm cannot be triggered from here.
    view = source.findViewById(R.id.sb_submit_answer);
    target.mSubmitAnswer = Utils.castView(view, R.id.sb_submit_answer, "field 'mSubmitAnswer'", SecondaryButton.class);
    if (view != null) {
      view7f090715 = view;
      // The debouncing listener drops clicks that arrive in quick succession before calling the
      // fragment's handler.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showAnswerForm();
        }
      });
    }
    view = source.findViewById(R.id.tv_user_info);
    target.mUserInfo = Utils.castView(view, R.id.tv_user_info, "field 'mUserInfo'", TextView.class);
    if (view != null) {
      view7f090aaa = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onEditProfileClicked();
        }
      });
    }
    // Optional and without a listener, so a layout without tv_title simply leaves mTitle null.
    target.mTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    view = source.findViewById(R.id.sr_rating);
    target.mStarRatingView = Utils.castView(view, R.id.sr_rating, "field 'mStarRatingView'", StarRating.class);
    if (view != null) {
      view7f0907c2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.reviewClicked();
        }
      });
    }
    // Bound only for its click handler; no fragment field holds this view.
    view = source.findViewById(R.id.tv_view_product);
    if (view != null) {
      view7f090ab2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewProductClicked();
        }
      });
    }
    // Unlike the other click targets this one is required, so view7f090734 is always non-null
    // after construction, which is why unbind clears it without a null check.
    view = Utils.findRequiredView(source, R.id.seb_submit_answer, "method 'submitAnswer'");
    view7f090734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitAnswer();
      }
    });
  }

  @Override
  public void unbind() {
    AnswersFragment target = this.target;
    // Clearing target before anything else means a repeated unbind throws instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountView = null;
    target.mAnswersRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mSortBySpinner = null;
    target.mFilterBySpinner = null;
    target.mSubmitAnswerContainer = null;
    target.mAnswerText = null;
    target.mAnswerCounter = null;
    target.mAppBarLayout = null;
    target.mSubmitAnswer = null;
    target.mUserInfo = null;
    target.mTitle = null;
    target.mStarRatingView = null;

    // Listeners are removed because each anonymous listener holds a reference to the fragment. The
    // null checks cover optional views that were missing from the layout.
    if (view7f090715 != null) {
      view7f090715.setOnClickListener(null);
      view7f090715 = null;
    }
    if (view7f090aaa != null) {
      view7f090aaa.setOnClickListener(null);
      view7f090aaa = null;
    }
    if (view7f0907c2 != null) {
      view7f0907c2.setOnClickListener(null);
      view7f0907c2 = null;
    }
    if (view7f090ab2 != null) {
      view7f090ab2.setOnClickListener(null);
      view7f090ab2 = null;
    }
    view7f090734.setOnClickListener(null);
    view7f090734 = null;

    // Parent bindings are cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
