/*
 * Edit view that changes only the inflated layout; the parent constructor asks getLayout for it.
 */
package com.app.telvovel.views.textviews;

import android.content.Context;
import android.util.AttributeSet;

import com.app.telvovel.R;

public class AwesomeBigEditView extends AwesomeEditView {
  public AwesomeBigEditView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected int getLayout() {
    return R.layout.awesome_big_edittext_layout;
  }
}
