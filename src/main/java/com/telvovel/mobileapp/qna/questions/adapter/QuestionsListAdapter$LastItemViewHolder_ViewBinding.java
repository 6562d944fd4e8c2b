/*
 * Binds the list's last row to its LastItemViewHolder. The two text views go into holder fields.
 * The reviews and contact-us views get debouncing click listeners that call the holder's handlers.
 * Those two views are kept here so that unbind(), which may run once, can remove their listeners.
 */
package com.telvovel.mobileapp.qna.questions.adapter;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.telvovel.R;

public class QuestionsListAdapter$LastItemViewHolder_ViewBinding implements Unbinder {
  private QuestionsListAdapter.LastItemViewHolder target;

  /**
   * Held only so unbind() can detach the click listener; neither view is stored in the holder.
   */
  private View viewtv_reviews;

  private View viewtv_contact_us;

  public QuestionsListAdapter$LastItemViewHolder_ViewBinding(final QuestionsListAdapter.LastItemViewHolder target, View source) {
    this.target = target;

    target.mOr = Utils.findRequiredViewAsType(source, R.id.tv_or, "field 'mOr'", TextView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mMessage'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_reviews, "method 'onReviewsClicked'");
    viewtv_reviews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReviewsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_us, "method 'onContactUs'");
    viewtv_contact_us = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactUs();
      }
    });
  }

  @Override
  public void unbind() {
    QuestionsListAdapter.LastItemViewHolder target = this.target;
    // A second unbind() fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOr = null;
    target.mMessage = null;

    viewtv_reviews.setOnClickListener(null);
    viewtv_reviews = null;

    viewtv_contact_us.setOnClickListener(null);
    viewtv_contact_us = null;
  }
}
