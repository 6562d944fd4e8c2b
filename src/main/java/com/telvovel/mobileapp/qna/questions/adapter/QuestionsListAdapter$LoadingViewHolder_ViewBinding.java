/*
 * Binds the loading row's progress bar into LoadingViewHolder and clears it again on unbind(),
 * which throws if called twice.
 */
package com.telvovel.mobileapp.qna.questions.adapter;

import android.view.View;
import android.widget.ProgressBar;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.app.telvovel.R;

public class QuestionsListAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private QuestionsListAdapter.LoadingViewHolder target;

  public QuestionsListAdapter$LoadingViewHolder_ViewBinding(final QuestionsListAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Throws when the layout has no view with this id or the view is not a ProgressBar.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    QuestionsListAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
  }
}
