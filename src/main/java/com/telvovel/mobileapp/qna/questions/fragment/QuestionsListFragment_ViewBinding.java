/*
 * Connects a QuestionsListFragment to the views of its layout. The constructor first lets
 * OpProgressFragment_ViewBinding bind the inherited views, then looks up each view by id and
 * stores it in the fragment's field. For six of the views it also attaches a click listener that
 * calls a handler method on the fragment. Lookups through findRequiredViewAsType fail when the id
 * is missing, while the other views may be absent, in which case they stay null and get no
 * listener. unbind undoes all of this and may be called only once per binding.
 */
package com.telvovel.mobileapp.qna.questions.fragment;

import android.view.View;
import android.widget.LinearLayout;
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

public class QuestionsListFragment_ViewBinding extends OpProgressFragment_ViewBinding {
  /**
   * The bound fragment; unbind sets it to null and uses that as the sign that the bindings are
   * already cleared.
   */
  private QuestionsListFragment target;

  /**
   * Views that received a listener are remembered here so unbind can detach it; each stays null
   * when its view was not in the layout.
   */
  private View ratingView;

  private View writeQuestionView;

  private View userInfoView;

  private View needAnswerView;

  private View submitQuestionView;

  private View viewProductView;

  public QuestionsListFragment_ViewBinding(final QuestionsListFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required views: a missing id or a view of another type ends construction with an exception
    // instead of leaving the field null.
    target.mQuestionsCountView = Utils.findRequiredViewAsType(source, R.id.tv_showing_count, "field 'mQuestionsCountView'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mQuestionsListView = Utils.findRequiredViewAsType(source, R.id.rv_questions_list, "field 'mQuestionsListView'", RecyclerView.class);
    target.mSortBySpinner = Utils.findRequiredViewAsType(source, R.id.sp_sort_by, "field 'mSortBySpinner'", Spinner.class);
    target.mFilterBySpinner = Utils.findRequiredViewAsType(source, R.id.sp_filter_by, "field 'mFilterBySpinner'", Spinner.class);
    target.mStickyHeader = Utils.findRequiredViewAsType(source, R.id.ll_questions_sticky_header, "field 'mStickyHeader'", LinearLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    // Optional lookup: mQuestionsTitleView stays null when the layout has no such view, so the
    // fragment has to check it before use.
    target.mQuestionsTitleView = Utils.findOptionalViewAsType(source, R.id.tv_questions_title, "field 'mQuestionsTitleView'", TextView.class);
    // For a missing view, findViewById returns null and castView passes that null through, so
    // mStarRatingView may be null and the listener is attached only inside the null check.
    view = source.findViewById(R.id.sr_rating);
    target.mStarRatingView = Utils.castView(view, R.id.sr_rating, "field 'mStarRatingView'", StarRating.class);
    if (view != null) {
      ratingView = view;
      // DebouncingOnClickListener drops a click that arrives before the previous one has been
      // handled, so a fast double tap calls onRatingClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onRatingClicked();
        }
      });
    }
    view = source.findViewById(R.id.seb_write_question);
    target.mWriteQuestion = Utils.castView(view, R.id.seb_write_question, "field 'mWriteQuestion'", SecondaryButton.class);
    if (view != null) {
      writeQuestionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onWriteQuestionClicked();
        }
      });
    }
    target.mAskQuestionContainer = Utils.findOptionalViewAsType(source, R.id.rl_ask_question_container, "field 'mAskQuestionContainer'", RelativeLayout.class);
    target.mQuestionEditText = Utils.findOptionalViewAsType(source, R.id.met_question, "field 'mQuestionEditText'", MultilineEditText.class);
    view = source.findViewById(R.id.tv_user_info);
    target.mUserInfo = Utils.castView(view, R.id.tv_user_info, "field 'mUserInfo'", TextView.class);
    if (view != null) {
      userInfoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onEditProfileClicked();
        }
      });
    }
    view = source.findViewById(R.id.tv_need_answer_contact_us);
    target.mNeedAnswerNowContactUs = Utils.castView(view, R.id.tv_need_answer_contact_us, "field 'mNeedAnswerNowContactUs'", TextView.class);
    if (view != null) {
      needAnswerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onNeedAnswerNowClicked();
        }
      });
    }
    target.mQuestionCounter = Utils.findOptionalViewAsType(source, R.id.tv_question_counter, "field 'mQuestionCounter'", TextView.class);
    // The submit and view-product views are never stored in a fragment field; only their listeners
    // are set, and the views are kept here solely so unbind can remove those listeners.
    view = source.findViewById(R.id.seb_submit_question);
    if (view != null) {
      submitQuestionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSubmitQuestionClicked();
        }
      });
    }
    view = source.findViewById(R.id.tv_view_product);
    if (view != null) {
      viewProductView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewProductClicked();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws IllegalStateException. The field is
    // cleared before any other step, so the cleared state is recorded first.
    QuestionsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment holding no reference to the views of a torn-down
    // layout.
    target.mQuestionsCountView = null;
    target.mSwipeRefreshLayout = null;
    target.mQuestionsListView = null;
    target.mSortBySpinner = null;
    target.mFilterBySpinner = null;
    target.mStickyHeader = null;
    target.mAppBarLayout = null;
    target.mQuestionsTitleView = null;
    target.mStarRatingView = null;
    target.mWriteQuestion = null;
    target.mAskQuestionContainer = null;
    target.mQuestionEditText = null;
    target.mUserInfo = null;
    target.mNeedAnswerNowContactUs = null;
    target.mQuestionCounter = null;

    // Each anonymous listener captures the fragment through the final target parameter, so
    // removing the listeners drops the views' references to it.
    if (ratingView != null) {
      ratingView.setOnClickListener(null);
      ratingView = null;
    }
    if (writeQuestionView != null) {
      writeQuestionView.setOnClickListener(null);
      writeQuestionView = null;
    }
    if (userInfoView != null) {
      userInfoView.setOnClickListener(null);
      userInfoView = null;
    }
    if (needAnswerView != null) {
      needAnswerView.setOnClickListener(null);
      needAnswerView = null;
    }
    if (submitQuestionView != null) {
      submitQuestionView.setOnClickListener(null);
      submitQuestionView = null;
    }
    if (viewProductView != null) {
      viewProductView.setOnClickListener(null);
      viewProductView = null;
    }

    // Base bindings are released last, after this class's fields and listeners, which reverses the
    // order the constructor used.
    super.unbind();
  }
}
