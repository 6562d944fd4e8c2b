/*
 * A colored tag made of a text label and a corner icon. Each color preset sets the text color, the
 * text background and the icon together, while the single-value setters change only one of them.
 * Fields are bound in onFinishInflate, so the view must come from XML inflation before any setter
 * runs.
 */
package com.app.telvovel.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.telvovel.R;

public class FlagView extends FrameLayout {
  @BindView(R.id.flag_text) TextView mText;
  @BindView(R.id.icon) SvgImageView mIcon;

  public FlagView(Context context, AttributeSet attrs) {
    super(context, attrs);
    View view = LayoutInflater.from(context).inflate(R.layout.flag_layout, null);
    ButterKnife.bind(view, this);
    addView(view);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  public void setText(CharSequence text) {
    mText.setText(text);
  }

  public void setTextColor(int color) {
    mText.setTextColor(color);
  }

  @Override
  public void setBackgroundColor(int color) {
    // Overridden to paint the text label rather than the frame, so the area around the label keeps
    // its own background.
    mText.setBackgroundColor(color);
  }

  public void setCornerDrawable(Drawable drawable) {
    // Replaces only the corner icon; any color preset called later overwrites it.
    mIcon.setImage(drawable);
  }

  /**
   * Light blue and dark blue differ only in text and background colors; both use the blue triangle
   * icon.
   */
  public void setLightBlueColor() {
    mText.setTextColor(ContextCompat.getColor(getContext(), R.color.middle_gray));
    mText.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.flag_light_blue));
    mIcon.setImage(R.drawable.triangle_blue_icon);
  }

  public void setDarkBlueColor() {
    mText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
    mText.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.light_blue));
    mIcon.setImage(R.drawable.triangle_blue_icon);
  }

  public void setGreenColor() {
    mText.setTextColor(getResources().getColor(R.color.white));
    mText.setBackgroundColor(getResources().getColor(R.color.ribbon_green));
    mIcon.setImage(R.drawable.triangle_green_icon);
  }

  public void setGrayColor() {
    mText.setTextColor(getResources().getColor(R.color.black));
    mText.setBackgroundColor(getResources().getColor(R.color.background));
    mIcon.setImage(R.drawable.triangle_gray_icon);
  }

  public void setRedColor() {
    mText.setTextColor(getResources().getColor(R.color.white));
    mText.setBackgroundColor(getResources().getColor(R.color.red));
    mIcon.setImage(R.drawable.triangle_red_icon);
  }
}
