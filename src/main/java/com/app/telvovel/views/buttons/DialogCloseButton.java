/*
 * Close control for dialogs: an SvgImageView fixed to a gray close icon on a rounded header
 * background. It has equal padding on all four sides and the theme's selectable-item ripple as
 * foreground, and it registers itself as its own click listener.
 */
package com.app.telvovel.views.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.app.telvovel.R;
import com.app.telvovel.views.SvgImageView;

public class DialogCloseButton extends SvgImageView implements View.OnClickListener {

    public DialogCloseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after the superclass constructor, so it replaces any icon set from button_left
        // attributes.
        setImage(R.drawable.close_icon_gray);
        setBackground(getResources().getDrawable(R.drawable.header_gray_round_top_left));
        int padding = (int) getResources().getDimension(R.dimen.close_padding);
        setPadding(padding, padding, padding, padding);
        setOnClickListener(this);
        TypedValue outValue = new TypedValue();
        // Resolving references fully lets outValue.resourceId point at the theme's drawable.
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        setForeground(ContextCompat.getDrawable(context, outValue.resourceId));
    }

    @Override
    public void onClick(View v) {

    }
}
