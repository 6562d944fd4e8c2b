/*
 * Binds the nine views of a question row to the fields of QuestionViewHolder and attaches click
 * handlers to three views: "view more answers", the "not answered" prompt and the more-actions
 * icon. The more-actions icon is never stored on target. Its view is kept only here so its
 * listener can be removed, and its handler gets the clicked view as an anchor. The constructor
 * does every lookup, and a missing id or a wrong view type fails there. unbind clears fields and
 * listeners once and throws if called again.
 */
package com.telvovel.mobileapp.catalog.product.detail.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class ProductQnAListAdapter$QuestionViewHolder_ViewBinding implements Unbinder {
  private ProductQnAListAdapter.QuestionViewHolder target;

  private View mViewMoreAnswersView;

  private View mQuestionNotAnsweredView;

  private View mMoreActionsView;

  public ProductQnAListAdapter$QuestionViewHolder_ViewBinding(
      final ProductQnAListAdapter.QuestionViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step, so a layout whose view has the wrong
    // class fails here during holder construction.
    target.mTvA = Utils.findRequiredViewAsType(source, R.id.tv_a, "field 'mTvA'", TextView.class);
    target.mQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mQuestion'", TextView.class);
    target.mSpecialistAnswer = Utils.findRequiredViewAsType(source, R.id.tv_specialist_answer, "field 'mSpecialistAnswer'", TextView.class);
    target.mAnswerAuthorInfo = Utils.findRequiredViewAsType(source, R.id.tv_a_author_info, "field 'mAnswerAuthorInfo'", TextView.class);
    target.mAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'mAnswer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_view_more_answers, "field 'mViewMoreAnswers' and method 'onViewMoreAnswers'");
    target.mViewMoreAnswers = Utils.castView(view, R.id.tv_view_more_answers, "field 'mViewMoreAnswers'", TextView.class);
    mViewMoreAnswersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewMoreAnswers();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_question_not_answered, "field 'mQuestionNotAnswered' and method 'onSubmitYourAnswer'");
    target.mQuestionNotAnswered = Utils.castView(view, R.id.tv_question_not_answered, "field 'mQuestionNotAnswered'", TextView.class);
    mQuestionNotAnsweredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitYourAnswer();
      }
    });
    target.mDislike = Utils.findRequiredViewAsType(source, R.id.tv_dislike, "field 'mDislike'", TextView.class);
    target.mLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'mLike'", TextView.class);
    // This view is bound only for its click method, so mMoreActionsView is its only reference,
    // which unbind needs to remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_more_actions, "method 'onMoreActions'");
    mMoreActionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped icon, passed on so the popup menu anchors to it.
        target.onMoreActions(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductQnAListAdapter.QuestionViewHolder target = this.target;
    // target is nulled before any field is cleared, so any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvA = null;
    target.mQuestion = null;
    target.mSpecialistAnswer = null;
    target.mAnswerAuthorInfo = null;
    target.mAnswer = null;
    target.mViewMoreAnswers = null;
    target.mQuestionNotAnswered = null;
    target.mDislike = null;
    target.mLike = null;

    mViewMoreAnswersView.setOnClickListener(null);
    mViewMoreAnswersView = null;
    mQuestionNotAnsweredView.setOnClickListener(null);
    mQuestionNotAnsweredView = null;
    // The anonymous listeners capture target, so clearing them stops the views from holding the
    // holder after unbinding.
    mMoreActionsView.setOnClickListener(null);
    mMoreActionsView = null;
  }
}
