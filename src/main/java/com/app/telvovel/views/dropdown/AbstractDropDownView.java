/*
 * Drop-down field whose subclasses supply the text for the picked value. The constructor inflates
 * the layout from getLayout, reads title, hint, error text and required flag from the awesomeedit
 * attributes, and then draws the field as valid. setValue stores the value, redraws through the
 * abstract updateText and notifies the one registered listener. validate redraws with the outcome
 * of isValid, so the red border and error line appear only after a failed check. Clicks go to the
 * inner button, not to this layout.
 */
package com.app.telvovel.views.dropdown;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.telvovel.R;

public abstract class AbstractDropDownView<T> extends RelativeLayout {

    private ImageView iv_error_triangle;
    private TextView tv_title;
    private TextView tv_button;
    private TextView tv_error;

    private T value;
    private String error;
    private boolean required;

    public interface OnValueChangeListener<T> {
        void valueChanged(T value);
    }

    private OnValueChangeListener<T> onValueChangeListener;

    /**
     * Step order matters: configureView must run first because every later step writes to the
     * inflated child views. The final updateView(true) sets the initial text, the normal
     * background and a hidden error.
     */
    public AbstractDropDownView(Context context, AttributeSet attrs) {
        super(context, attrs);

        configureView(context);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.awesomeedit, 0, 0);

        try {
            String hint = a.getString(R.styleable.awesomeedit_hint);
            String title = a.getString(R.styleable.awesomeedit_title);
            error = a.getString(R.styleable.awesomeedit_errorText);
            boolean required = a.getBoolean(R.styleable.awesomeedit_isRequired, false);

            tv_title.setVisibility(title == null ? View.GONE : View.VISIBLE);
            if (title != null) {
                tv_title.setText(Html.fromHtml(title));
            }

            if (hint != null) {
                tv_button.setHint(hint);
            }

            // This runs after the title text is set, since updateTitle adds the red star only to a
            // non-empty title.
            setRequired(required);
        } finally {
            a.recycle();
        }

        tv_error.setText(error);
        updateView(true);
    }

    /**
     * Redraws from the stored value: valid picks the normal or the red-bordered background, and a
     * null value gets grey text while a set value gets black. The error text and triangle show
     * together only when the field is invalid and an error text exists.
     */
    private void updateView(boolean valid) {
        updateText(tv_button, value);
        int backgroundColor = valid ? R.drawable.dropdown_background : R.drawable.border_red_solid_gray;

        int textColor = value == null ? R.color.default_grey : R.color.black;
        tv_button.setBackground(ContextCompat.getDrawable(getContext(), backgroundColor));
        tv_button.setTextColor(ContextCompat.getColor(getContext(), textColor));

        tv_error.setVisibility(!valid && error != null ? View.VISIBLE : View.GONE);
        iv_error_triangle.setVisibility(tv_error.getVisibility());
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        tv_button.setEnabled(enabled);
        int textColor = enabled ? R.color.black : R.color.default_grey;
        tv_button.setTextColor(ContextCompat.getColor(getContext(), textColor));
    }

    public abstract void updateText(TextView button, T value);

    public void setValue(T value) {
        this.value = value;
        updateView(true);

        if (onValueChangeListener != null) {
            onValueChangeListener.valueChanged(value);
        }
    }

    public void setRequired(boolean value) {
        required = value;
        updateTitle();
    }

    public boolean validate() {
        boolean isValid = isValid();
        updateView(isValid);
        return isValid;
    }

    /**
     * Called from the base constructor, so an overriding getLayout runs before subclass fields are
     * assigned and must not rely on them. The layout must contain the four ids looked up here.
     */
    private void configureView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(getLayout(), null);
        addView(v);

        tv_title = v.findViewById(R.id.tv_title);
        tv_button = v.findViewById(R.id.tv_button);
        tv_error = v.findViewById(R.id.tv_error);
        iv_error_triangle = v.findViewById(R.id.iv_error_triangle);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        if (tv_button != null) {
            tv_button.setOnClickListener(l);
        }
    }

    private void updateTitle() {
        if (tv_title.getText().toString().isEmpty()) return;
        if (isRequired()) {
            Spannable span = new SpannableString(" *");
            span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_title.append(span);
        }
    }

    public int getLayout() {
        return R.layout.simple_dropdown_layout;
    }

    public T getValue() {
        return value;
    }

    public boolean isRequired() {
        return required;
    }

    /**
     * Base rule: only a non-null value is valid; subclasses may widen this.
     */
    public boolean isValid() {
        return value != null;
    }

    public void setOnValueChangeListener(OnValueChangeListener<T> onValueChangeListener) {
        this.onValueChangeListener = onValueChangeListener;
    }
}
