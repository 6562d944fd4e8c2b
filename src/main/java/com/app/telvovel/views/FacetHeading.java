/*
 * A filter heading with a title, an optional count, a back control and a reset action. The
 * constructor inflates the layout into this view, binds the child fields and installs a default
 * back action. Callers then set texts and visibility, may replace the back action with onBack, and
 * may attach a reset handler with onReset.
 */
package com.app.telvovel.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.telvovel.R;

/**
 * layout is facet_heading
 */
public class FacetHeading extends RelativeLayout {

  @BindView(R.id.title) TextView mTitle;
  @BindView(R.id.count) TextView mCount;
  @BindView(R.id.back) ViewGroup mBack;
  @BindView(R.id.back_image_view) View mBackImageView;
  @BindView(R.id.back_text) TextView mBackText;
  @BindView(R.id.reset) TextView mReset;

  public FacetHeading(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Inflating with this view as the parent attaches the children directly, so no separate
    // addView is needed.
    View view = LayoutInflater.from(context).inflate(R.layout.facet_heading, this);
    ButterKnife.bind(this, view);
    setListeners();
  }

  public void setCount(String count) {
    // Setting a count always makes it visible; nothing here hides it again.
    mCount.setVisibility(VISIBLE);
    mCount.setText(count);
  }

  public void setBackImageViewVisible(boolean visible) {
    mBackImageView.setVisibility(visible ? VISIBLE : GONE);
    invalidate();
  }

  public void setBackText(String text) {
    mBackText.setText(text);
    invalidate();
  }

  public void setResetText(String text) {
    mReset.setText(text);
  }

  public void setTitle(String title) {
    mTitle.setText(title);
  }

  public void showReset(boolean show) {
    mReset.setVisibility(show ? VISIBLE : GONE);
  }

  private void setListeners() {
    // The default action casts the context, so an Activity context is needed unless onBack
    // replaces this listener.
    mBack.setOnClickListener(v -> ((Activity) getContext()).onBackPressed());
  }

  public void onReset(View.OnClickListener listener) {
    mReset.setOnClickListener(listener);
  }

  public void onBack(OnClickListener listener) {
    mBack.setOnClickListener(listener);
  }
}
