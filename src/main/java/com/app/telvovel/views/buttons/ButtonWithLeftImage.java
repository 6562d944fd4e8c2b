/*
 * Row-style button with an SvgImageView on the left, a text label and an arrow view, configured
 * from the button_left styleable. The constructor reads icon, text, text color, style and size,
 * and inflates the returnLayout layout into itself. It then binds the three child views and only
 * after that applies the values, because the setters touch the bound views. Subclasses can
 * override returnLayout to supply another layout that keeps the same view ids.
 */
package com.app.telvovel.views.buttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.telvovel.R;
import com.app.telvovel.views.SvgImageView;

public class ButtonWithLeftImage extends RelativeLayout {

    @BindView(R.id.image) SvgImageView mImageLeft;
    @BindView(R.id.button_text) TextView mTextRight;
    @BindView(R.id.arrow) ImageView mArrowView;
    /**
     * Loaded in the constructor only when button_icon is set; otherwise it stays null.
     */
    private Drawable icon;


    private final String text;
    private final int textSize;
    private final int textStyle;
    private final LayoutInflater mInflater;

    public ButtonWithLeftImage(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.button_left, 0, 0);
        int textColor;
        try {
            int iconId = array.getResourceId(R.styleable.button_left_button_icon, -1);
            // Falls back to middle_gray when button_text_color is absent.
            textColor = array.getColor(R.styleable.button_left_button_text_color, getResources().getColor(R.color.middle_gray));
            // -1 when no style is given; setTextStyle then keeps the layout's typeface.
            textStyle = array.getInteger(R.styleable.button_left_button_text_style, -1);

            if (iconId != -1) {
                icon = ContextCompat.getDrawable(getContext(), iconId);
            }
            text = array.getString(R.styleable.button_left_button_text);
            textSize = array.getDimensionPixelSize(R.styleable.button_left_button_text_size, 0);
        } finally {
            array.recycle();
        }

        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Attaching to this puts the layout's children directly into this RelativeLayout. The
        // returned view is this, which then serves as the binding source.
        View v = mInflater.inflate(returnLayout(), this, true);

        ButterKnife.bind(this, v);
        setViews();
        setTextColor(textColor);
        setTextStyle(textStyle);
    }

    private void setTextStyle(int textStyle) {
        if (textStyle == -1) {
            return;
        }
        mTextRight.setTypeface(null, textStyle);
    }

    public void setTextColor(int color) {
        // -1 is skipped as "no color". As an ARGB int, -1 equals opaque white, so white cannot be
        // applied through this method.
        if (color == -1) {
            return;
        }
        mTextRight.setTextColor(color);
    }

    private void setViews() {
        if (icon != null) {
            mImageLeft.setImage(icon);
        }
        if (text != null) {
            mTextRight.setText(text);
        }
        // 0 is the default when button_text_size is absent, which leaves the layout's size
        // unchanged.
        if (textSize == 0) {
            return;
        }
        mTextRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void setImage(int id) {
        // 0 clears the image; any other value is resolved as a drawable resource id.
        if (id == 0) {
            mImageLeft.setImage(null);
        } else {
            mImageLeft.setImage(id);

        }
    }

    protected int returnLayout() {
        return R.layout.left_image_button;
    }

}
