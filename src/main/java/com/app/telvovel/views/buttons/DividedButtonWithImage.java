/*
 * Button with an image, a divider and a text label, colored from a background color resource. The
 * constructor reads icon, text, size and the background_color resource id from the button_left
 * styleable, inflates getLayout into itself and binds the views. It then paints a rounded,
 * bordered background and applies icon and text. setActivated repaints the background and toggles
 * clickability, using the configured color when active and the inactive checkbox color otherwise.
 * In both places the border and divider share one color, made by darkening the fill with
 * ParentButton.darker.
 */
package com.app.telvovel.views.buttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.Spannable;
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
import com.telvovel.opcart.commons.legacy.utility.PixelUtil;

public class DividedButtonWithImage extends RelativeLayout {

    @BindView(R.id.image) ImageView mImageLeft;
    @BindView(R.id.button_text) TextView mTextRight;
    @BindView(R.id.divider) View mDivider;
    private Drawable icon;

    private final String text;
    private final int textSize;
    /**
     * Holds a color resource id, not a color; -1 means the attribute was absent.
     */
    private final int backgroundColor;

    public DividedButtonWithImage(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.button_left, 0, 0);
        try {
            int iconId = array.getResourceId(R.styleable.button_left_button_icon, -1);
            // Read with getResourceId, so a literal color value in XML yields -1 and no custom
            // background is painted.
            backgroundColor = array.getResourceId(R.styleable.button_left_button_background_color, -1);
            if (iconId != -1) {
                icon = ContextCompat.getDrawable(getContext(), iconId);
            }
            text = array.getString(R.styleable.button_left_button_text);
            textSize = array.getDimensionPixelSize(R.styleable.button_left_button_text_size, 0);
        } finally {
            array.recycle();
        }

        View v = LayoutInflater.from(context).inflate(getLayout(), this, true);
        ButterKnife.bind(this, v);
        setColorAndRounding();
        setViews();
    }

    private void setColorAndRounding() {
        if (backgroundColor!=-1) {
            GradientDrawable shape = new GradientDrawable();

            int color = getResources().getColor(backgroundColor);
            shape.setColor(color);

            // The 3dp corner radius is converted to pixels. The stroke width of 2 is in raw
            // pixels.
            shape.setCornerRadius(PixelUtil.dpToPx(getContext(), 3));
            // Factor 0.9 scales the HSV value, so a fill with value 1.0 gets a border with value
            // 0.9.
            int borderColor = ParentButton.darker(color, 0.9f);
            shape.setStroke(2, borderColor);

            setBackground(shape);

            mDivider.setBackgroundColor(borderColor);
        }
    }

    private void setViews() {
        if (icon != null) {
            mImageLeft.setImageDrawable(icon);
        }

        // Set even when text is null, which clears any text coming from the layout.
        mTextRight.setText(text);

        if (textSize == 0) {
            return;
        }
        mTextRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void setText(String text) {
        // The string is parsed as HTML, so tags render as styling and literal angle brackets must
        // be escaped.
        mTextRight.setText(Html.fromHtml(text));
    }

    public void setText(Spannable text) {
        mTextRight.setText(text);
    }

    public String getText() {
        return mTextRight.getText().toString();
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);

        // Resolves backgroundColor only when active; without a color attribute the background is left as is.
        int viewColor;
        if (activated) {
            setClickable(true);
            if (backgroundColor == -1) {
                return;
            }
            viewColor = getResources().getColor(backgroundColor);
        } else {
            // Inactive always uses the checkbox_inactive color, whatever backgroundColor holds.
            setClickable(false);
            viewColor = getResources().getColor(R.color.checkbox_inactive);
        }

        GradientDrawable accountCustomizationShape = new GradientDrawable();

        int sellYourGearBorder = ParentButton.darker(viewColor, 0.9f);
        accountCustomizationShape.setColor(viewColor);
        // The radius 8 is passed in raw pixels, not converted from dp.
        accountCustomizationShape.setCornerRadius(8);
        accountCustomizationShape.setStroke(2, sellYourGearBorder);

        setBackground(accountCustomizationShape);

        mDivider.setBackgroundColor(sellYourGearBorder);
    }

    /**
     * Subclasses may override this to inflate another layout, which must still contain the image,
     * button_text and divider ids.
     */
    protected int getLayout() {
        return R.layout.divided_button;
    }
}
