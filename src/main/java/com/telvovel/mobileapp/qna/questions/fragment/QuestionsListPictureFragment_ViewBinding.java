/*
 * Binds the views of a QuestionsListPictureFragment layout to its fields and click handlers, after
 * the base class has bound its own. The constructor looks up each view from source and assigns the
 * product image, title, prices, saving, progress bar and ask-question block to the fragment. It
 * routes the two buttons to the fragment's handlers, keeping the button views only so unbind can
 * detach them. unbind must follow the constructor exactly once: it nulls the fragment's fields,
 * removes both listeners and then lets the base class clear its part.
 */
package com.telvovel.mobileapp.qna.questions.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;

public class QuestionsListPictureFragment_ViewBinding extends OpProgressFragment_ViewBinding {
  /**
   * Cleared by unbind; a null value here marks the binding as already released.
   */
  private QuestionsListPictureFragment target;

  private View viewbtn_view_product;

  private View viewbtn_ask_question;

  public QuestionsListPictureFragment_ViewBinding(final QuestionsListPictureFragment target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws if the id is missing from source, naming the quoted field or method, so a
    // layout without one of these views fails at bind time rather than later with a null field.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.liv_image, "field 'mImageView'", LoadingImageView.class);
    target.mProductTitleView = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'mProductTitleView'", TextView.class);
    target.mOldPriceView = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'mOldPriceView'", TextView.class);
    target.mPriceView = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceView'", TextView.class);
    target.mSaveView = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mSaveView'", TextView.class);
    target.mPricesProgressBar = Utils.findRequiredViewAsType(source, R.id.prb_prices, "field 'mPricesProgressBar'", ProgressBar.class);
    target.mAskQuestionBlock = Utils.findRequiredViewAsType(source, R.id.ll_ask_question, "field 'mAskQuestionBlock'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_view_product, "method 'onViewProductClicked'");
    viewbtn_view_product = view;
    // The debouncing listener ignores a repeated click that arrives before it re-enables itself,
    // so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewProductClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ask_question, "method 'onAskAQuestionClicked'");
    viewbtn_ask_question = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAskAQuestionClicked();
      }
    });
  }

  @Override
  public void unbind() {
    QuestionsListPictureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mProductTitleView = null;
    target.mOldPriceView = null;
    target.mPriceView = null;
    target.mSaveView = null;
    target.mPricesProgressBar = null;
    target.mAskQuestionBlock = null;

    // Listeners are removed so the buttons can no longer call into the released fragment.
    viewbtn_view_product.setOnClickListener(null);
    viewbtn_view_product = null;

    viewbtn_ask_question.setOnClickListener(null);
    viewbtn_ask_question = null;

    // The base class clears its bindings last, the reverse of the constructor's order.
    super.unbind();
  }
}
