/*
 * A filter header bar with a title, a back area, back text and an optional reset label. On
 * construction it inflates its layout into itself, binds the views and installs a default back
 * action. Callers can replace the back action, attach a reset action and set the labels' text.
 */
package com.app.telvovel.views.deals;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.telvovel.R;

public class DealsFilterHeading extends FrameLayout {

  @BindView(R.id.title)
  TextView mTitle;
  @BindView(R.id.back_text)
  TextView mBackText;
  @BindView(R.id.reset)
  TextView mReset;
  @BindView(R.id.back)
  LinearLayout mBack;

  public DealsFilterHeading (Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater inflater =
            (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // With attachToRoot true, the layout's children go straight into this frame, and the returned
    // root is this view, which is what gets bound.
    View layout = inflater.inflate(R.layout.deals_filter_heading, this, true);
    ButterKnife.bind(this, layout);
    setListeners();
  }


  public void setBackText(String text) {
    mBackText.setText(text);
  }

  public void setResetText(String text) {
    mReset.setText(text);
  }

  public void showReset (boolean show) {
    // GONE also removes the reset label's space from the layout, unlike INVISIBLE.
    mReset.setVisibility(show ? VISIBLE : GONE);
  }

  private void setListeners() {
    // The default back action casts the context to Activity, so a tap throws ClassCastException if
    // the view was built with any other context.
    setOnBackClickListener(view -> ((Activity)getContext()).onBackPressed());
  }

  /**
   * This replaces the default back-press action installed by setListeners.
   */
  public void setOnBackClickListener(OnClickListener listener) {
    mBack.setOnClickListener(listener);
  }

  public void onReset(View.OnClickListener listener) {
    mReset.setOnClickListener(listener);
  }

}
