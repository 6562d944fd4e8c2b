/*
 * Frame layout that inflates its own content once and lets callers change the button label with a
 * string resource.
 */
package com.app.telvovel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.telvovel.R;

/**
 * Special instructions row of the checkout review; its button text says whether instructions are
 * to be added or edited.
 */
public class SpecialInstructionsView extends FrameLayout {

    @BindView(R.id.spec_instruction_button_text)
    TextView mSpecialInstructionsButtonText;

    public SpecialInstructionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot false and then added, so the layout's root becomes this
        // frame's single child with its own layout params.
        addView(LayoutInflater.from(context).inflate(R.layout.special_instructions_view_layout, this, false));
        // Must come after addView, because the bound id is searched among this view's children.
        ButterKnife.bind(this);
    }

    public void setButtonText(@StringRes int text) {
        mSpecialInstructionsButtonText.setText(text);
    }
}
