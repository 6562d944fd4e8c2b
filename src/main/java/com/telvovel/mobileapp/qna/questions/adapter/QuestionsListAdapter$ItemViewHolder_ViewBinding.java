/*
 * Binds an item row of the questions list to its ItemViewHolder. The constructor looks up each
 * required view in the row and stores it in the holder's fields. It then gives six clickable views
 * ButterKnife debouncing listeners that call the holder's handler methods. Those six views are
 * also kept in this object's own fields so that unbind() can detach their listeners. unbind() may
 * run once after construction: it nulls the holder's fields and the listeners, and a second call
 * throws.
 */
package com.telvovel.mobileapp.qna.questions.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.telvovel.R;
import com.app.telvovel.views.buttons.PrimaryButton;
import com.app.telvovel.views.buttons.ThirdButton;
import com.telvovel.mobileapp.qna.questions.view.MultilineEditText;

public class QuestionsListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder the views are written into. unbind() sets this to null, and that null is how a
   * second unbind() is detected.
   */
  private QuestionsListAdapter.ItemViewHolder target;

  /**
   * These views are kept only so unbind() can remove the click listener set on each. Of them, only
   * iv_actions has no matching field in the holder; the rest are also stored there.
   */
  private View viewtb_submit_your_answer;

  private View viewtv_view_more_answers;

  private View viewtv_write_answer;

  private View viewtv_answer_user_info;

  private View viewiv_actions;

  private View viewpb_submit_answer;

  public QuestionsListAdapter$ItemViewHolder_ViewBinding(final QuestionsListAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class.
    // The quoted text names the field in that exception's message, so a layout mismatch fails at
    // bind time instead of showing up later as a null.
    target.mQuestionAuthorInfo = Utils.findRequiredViewAsType(source, R.id.tv_q_author_info, "field 'mQuestionAuthorInfo'", TextView.class);
    target.mQuestionTextView = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mQuestionTextView'", TextView.class);
    target.mTvA = Utils.findRequiredViewAsType(source, R.id.tv_a, "field 'mTvA'", TextView.class);
    target.mSpecialistAnswer = Utils.findRequiredViewAsType(source, R.id.tv_specialist_answer, "field 'mSpecialistAnswer'", TextView.class);
    target.mAnswerAuthorInfo = Utils.findRequiredViewAsType(source, R.id.tv_a_author_info, "field 'mAnswerAuthorInfo'", TextView.class);
    target.mAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'mAnswer'", TextView.class);
    target.mViewMoreAnswers = Utils.findRequiredViewAsType(source, R.id.tv_view_more_answers, "field 'mViewMoreAnswers'", TextView.class);
    target.mQuestionNotAnswered = Utils.findRequiredViewAsType(source, R.id.tv_question_not_answered, "field 'mQuestionNotAnswered'", TextView.class);
    target.mSubmitYourAnswer = Utils.findRequiredViewAsType(source, R.id.tb_submit_your_answer, "field 'mSubmitYourAnswer'", ThirdButton.class);
    target.mAnswerEditText = Utils.findRequiredViewAsType(source, R.id.met_answer, "field 'mAnswerEditText'", MultilineEditText.class);
    target.mCounter = Utils.findRequiredViewAsType(source, R.id.tv_counter, "field 'mCounter'", TextView.class);
    target.mSubmitAnswer = Utils.findRequiredViewAsType(source, R.id.pb_submit_answer, "field 'mSubmitAnswer'", PrimaryButton.class);
    target.mButtonsContainer = Utils.findRequiredViewAsType(source, R.id.ll_answers_buttons, "field 'mButtonsContainer'", LinearLayout.class);
    // A plain View lookup with no type check, because the dividers are used only as views.
    target.mButtonsDivider = Utils.findRequiredView(source, R.id.v_buttons_divider, "field 'mButtonsDivider'");
    target.mDislike = Utils.findRequiredViewAsType(source, R.id.tv_dislike, "field 'mDislike'", TextView.class);
    target.mLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'mLike'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'mDivider'");
    target.mUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_answer_user_info, "field 'mUserInfo'", TextView.class);
    target.mTvWriteAnswer = Utils.findRequiredViewAsType(source, R.id.tv_write_answer, "field 'mTvWriteAnswer'", TextView.class);
    // Click wiring: each view is looked up again by id and given ButterKnife's debouncing
    // listener, which filters rapid repeated taps before calling the holder.
    View view;
    view = Utils.findRequiredView(source, R.id.tb_submit_your_answer, "method 'onSubmitYourAnswer'");
    viewtb_submit_your_answer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitYourAnswer();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_more_answers, "method 'onViewMoreAnswers'");
    viewtv_view_more_answers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewMoreAnswers();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_write_answer, "method 'onWriteAnswer'");
    viewtv_write_answer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWriteAnswer();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_answer_user_info, "method 'onEditProfile'");
    viewtv_answer_user_info = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_actions, "method 'onMoreActions'");
    viewiv_actions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this handler receives the tapped view; the other five take no argument.
        target.onMoreActions(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pb_submit_answer, "method 'onSubmitAnswerClicked'");
    viewpb_submit_answer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitAnswerClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // target is read and cleared first, so a second unbind() throws instead of touching views that
    // were already released.
    QuestionsListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuestionAuthorInfo = null;
    target.mQuestionTextView = null;
    target.mTvA = null;
    target.mSpecialistAnswer = null;
    target.mAnswerAuthorInfo = null;
    target.mAnswer = null;
    target.mViewMoreAnswers = null;
    target.mQuestionNotAnswered = null;
    target.mSubmitYourAnswer = null;
    target.mAnswerEditText = null;
    target.mCounter = null;
    target.mSubmitAnswer = null;
    target.mButtonsContainer = null;
    target.mButtonsDivider = null;
    target.mDislike = null;
    target.mLike = null;
    target.mDivider = null;
    target.mUserInfo = null;
    target.mTvWriteAnswer = null;

    // Each listener is removed from the view stored at bind time. This leaves no view holding an
    // anonymous listener, and those listeners reference the holder.
    viewtb_submit_your_answer.setOnClickListener(null);
    viewtb_submit_your_answer = null;

    viewtv_view_more_answers.setOnClickListener(null);
    viewtv_view_more_answers = null;

    viewtv_write_answer.setOnClickListener(null);
    viewtv_write_answer = null;

    viewtv_answer_user_info.setOnClickListener(null);
    viewtv_answer_user_info = null;

    viewiv_actions.setOnClickListener(null);
    viewiv_actions = null;

    viewpb_submit_answer.setOnClickListener(null);
    viewpb_submit_answer = null;
  }
}
