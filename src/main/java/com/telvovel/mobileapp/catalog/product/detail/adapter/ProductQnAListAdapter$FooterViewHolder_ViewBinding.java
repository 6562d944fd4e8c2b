/*
 * Binds the footer row's views to the fields of FooterViewHolder and sends clicks on the "view all
 * questions" and "ask your question" views to the holder's handler methods through ButterKnife's
 * debouncing click listener. The constructor does all lookups and wiring at once, and unbind
 * undoes them. unbind works only once: it clears target first, so a second call throws
 * IllegalStateException.
 */
package com.telvovel.mobileapp.catalog.product.detail.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class ProductQnAListAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private ProductQnAListAdapter.FooterViewHolder target;

  /**
   * Keeps the clicked view apart from target's field so unbind can still detach its listener after
   * the field is nulled.
   */
  private View mViewAllQuestionsView;

  private View mTvAskYourQuestionView;

  public ProductQnAListAdapter$FooterViewHolder_ViewBinding(
      final ProductQnAListAdapter.FooterViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_view_all_questions, "field 'mViewAllQuestions' and method 'onViewAllClicked'");
    target.mViewAllQuestions = Utils.castView(view, R.id.tv_view_all_questions, "field 'mViewAllQuestions'", TextView.class);
    mViewAllQuestionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewAllClicked();
      }
    });
    target.mDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'mDivider'");
    view = Utils.findRequiredView(source, R.id.tv_ask_your_question, "field 'mTvAskYourQuestion' and method 'onAskQuestionClicked'");
    target.mTvAskYourQuestion = view;
    mTvAskYourQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAskQuestionClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProductQnAListAdapter.FooterViewHolder target = this.target;
    // target is set to null just below, so a second unbind fails at this check instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewAllQuestions = null;
    target.mDivider = null;
    target.mTvAskYourQuestion = null;

    // Listeners are removed through the kept view references, because the matching target fields
    // were already nulled above.
    mViewAllQuestionsView.setOnClickListener(null);
    mViewAllQuestionsView = null;
    mTvAskYourQuestionView.setOnClickListener(null);
    mTvAskYourQuestionView = null;
  }
}
