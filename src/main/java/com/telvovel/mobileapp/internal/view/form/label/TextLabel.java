/*
 * Text view that builds its content from a label, an optional sublabel in the third text color
 * after a space, and a red " *" when required. The constructor reads required, text and color from
 * the TextLabel styleable and renders them. Each setter stores its value and rebuilds the whole
 * text through updateText, so the parts always appear as label, sublabel, star, e.g. "Name
 * (optional) *".
 */
package com.telvovel.mobileapp.internal.view.form.label;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.app.telvovel.R;
import com.telvovel.opcart.commons.utility.SpanUtil;

public class TextLabel extends AppCompatTextView {

    public static final String REQUIRED_STAR = " *";
    private CharSequence mLabelText;
    private CharSequence mSubLabelText;

    private boolean mRequired;

    public TextLabel(Context context, AttributeSet attrs) {
        super(context, attrs);

        int requiredTextColor;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextLabel, 0, 0);
        try {
            mRequired = a.getBoolean(R.styleable.TextLabel_required, false);
            mLabelText = a.getText(R.styleable.TextLabel_android_text);
            // Despite its name, this colors the whole text, defaulting to middle gray; the spans
            // override it for the sublabel and star.
            requiredTextColor = a.getColor(R.styleable.TextLabel_android_textColor, ContextCompat.getColor(getContext(), R.color.middle_gray));
        } finally {
            a.recycle();
        }

        setLabel(mLabelText);
        setTextColor(requiredTextColor);
    }

    public void setLabel(CharSequence text) {
        mLabelText = text;
        updateText();
    }

    public void setSubLabel(CharSequence text) {
        mSubLabelText = text;
        updateText();
    }

    public void setLabel(int resId) {
        setLabel(getContext().getString(resId));
    }

    public void setSubLabel(int resId) {
        setSubLabel(getContext().getString(resId));
    }

    private void updateText() {
        if (mLabelText == null) {
            // A null label becomes "" and is stored back, so later reads of mLabelText see the
            // empty string.
            mLabelText = "";
        }

        // setText replaces the old content, so repeated updates never pile up earlier sublabels or
        // stars.
        setText(new SpannableString(mLabelText));

        if (mSubLabelText != null) {
            SpannableString raw = new SpannableString(" " + mSubLabelText);
            // The span covers the leading space as well as the sublabel.
            raw.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.third_text_color)), 0, raw.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            this.append(raw);
        }

        if (mRequired) {
            SpannableString raw = new SpannableString(REQUIRED_STAR);
            SpanUtil.colorize(raw, REQUIRED_STAR, ContextCompat.getColor(getContext(), R.color.red));
            this.append(raw);
        }
    }

    public void setRequired(boolean required) {
        mRequired = required;
        updateText();
    }
}
