/*
 * A tablet deals tile with an icon and three lines of text, configured from XML attributes. The
 * constructor first reads the icon, the three strings and the is-empty flag from the deals_button
 * styleable. It then inflates and binds the layout. Finally it fills the views either with fixed
 * placeholder content or with the attribute values.
 */
package com.app.telvovel.views.deals;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.telvovel.R;

public class DealsTabletButton extends FrameLayout {

  @BindView(R.id.icon)
  ImageView mIcon;

  @BindView(R.id.upperText)
  TextView mUpperText;

  @BindView(R.id.text)
  TextView mText;

  @BindView(R.id.lowerText)
  TextView mLowerText;

  @BindView(R.id.container)
  LinearLayout mContainer;

  private Drawable icon;
  private final String upperText;
  private final String lowerText;
  private final String text;
  /**
   * This comes from the d_is_empty attribute, which defaults to false. When true, the placeholder
   * content replaces every attribute text and the icon.
   */
  boolean isEmpty;

  public DealsTabletButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.deals_button, 0, 0);
    try {
      // indices into the deals_button styleable
      int resourceId = typedArray.getResourceId(R.styleable.deals_button_d_icon, -1);
      upperText = typedArray.getString(R.styleable.deals_button_d_upper_text);
      lowerText = typedArray.getString(R.styleable.deals_button_d_lower_text);
      text = typedArray.getString(R.styleable.deals_button_d_text);
      isEmpty = typedArray.getBoolean(R.styleable.deals_button_d_is_empty, false);
      if (resourceId != -1) {
        icon = ContextCompat.getDrawable(getContext(), resourceId);
      }
    } finally {
      // The TypedArray is recycled in finally so it is returned even if reading an attribute
      // throws.
      typedArray.recycle();
    }

    LayoutInflater inflater = LayoutInflater.from(context);
    View layout = inflater.inflate(R.layout.deals_tablet_button, this, true);
    // Binding has to follow inflation, because the bound ids only exist in the inflated layout.
    ButterKnife.bind(this, layout);

    // Only the placeholder branch changes the container background. The normal branch keeps the
    // layout's own background.
    if(isEmpty) {
      setEmptyView();
    } else {

      setViews();

    }
  }

  private void setEmptyView() {

    mIcon.setImageResource(R.drawable.add_icon);
    mUpperText.setText(getContext().getResources().getString(R.string.add_your));
    mText.setText(getContext().getResources().getString(R.string.shortcut));
    mLowerText.setText(getContext().getResources().getString(R.string.to_specific_Department_Category_or_Brand));
    mContainer.setBackground(getContext().getResources().getDrawable(R.drawable.border_gray_solid_background_nop));

  }

  private void setViews() {

    // Without an icon attribute, the layout's default image is left in place.
    if (icon != null) {
      mIcon.setImageDrawable(icon);
    }

    // A missing text attribute yields null from getString, which leaves the TextView empty.
    mText.setText(text);

    mUpperText.setText(upperText);

    mLowerText.setText(lowerText);

  }

}
