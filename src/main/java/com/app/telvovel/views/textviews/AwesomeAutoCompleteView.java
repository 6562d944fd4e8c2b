/*
 * Edit view that inflates its own layout and exposes an HtmlAutoCompleteTextView as the text
 * field, so the parent's validation, listeners and input settings all act on it.
 */
package com.app.telvovel.views.textviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import butterknife.BindView;

import com.app.telvovel.R;

public class AwesomeAutoCompleteView extends AwesomeEditView {

  public AwesomeAutoCompleteView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected int getLayout() {
    return R.layout.awesome_auto_complete_view_layout;
  }

  @BindView(R.id.awesome_edit) HtmlAutoCompleteTextView mAwesomeEdit;

  @Override protected EditText getThisText() {
    return mAwesomeEdit;
  }
}
