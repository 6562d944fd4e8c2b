/*
 * Titled spinner field built on AppCompatSpinner. init inflates spinner_view_layout into this
 * frame, binds the child views with ButterKnife and reads title, required flag, error text and
 * default text from the AbstractSpinnerView attributes. Subclasses provide items through
 * setAdapter and read the current choice through getSelectedItem. validate treats a null selection
 * as missing and toggles the error state, which swaps the spinner background between normal and
 * red border. setEnabled blocks the spinner behind an overlay.
 */
package com.app.telvovel.views.dropdown;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.telvovel.R;
import com.telvovel.opcart.commons.utility.SpanUtil;

public abstract class AbstractSpinnerView<T> extends FrameLayout {
    @BindView(R.id.spinner)
    AppCompatSpinner mSpinner;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.iv_error_triangle)
    View mErrorTriangle;
    @BindView(R.id.tv_error)
    TextView mError;
    @BindView(R.id.v_disabled_overlay)
    View mDisabledOverlay;

    protected String mDefaultValue;

    public AbstractSpinnerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AbstractSpinnerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Both constructors end here; ButterKnife.bind must follow addView because the bound ids are
     * looked up under this view.
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.spinner_view_layout, this, false);
        addView(view);
        ButterKnife.bind(this);

        TypedArray themedAttributes = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.AbstractSpinnerView, 0, 0);
        try {
            // default_text is a default value kept for subclasses.
            String title = themedAttributes.getString(R.styleable.AbstractSpinnerView_spinner_title);
            boolean required = themedAttributes.getBoolean(R.styleable.AbstractSpinnerView_is_required,
                    false);

            // An empty or missing title hides the title view, and no required star is shown
            // either, since the star is only added to a title.
            if (!TextUtils.isEmpty(title)) {
                final SpannableStringBuilder sb = new SpannableStringBuilder(title);

                if (required) {
                    // The star is appended to the builder and then colored red by SpanUtil; for
                    // example, the title Country becomes "Country *" with a red star.
                    sb.append(" *");
                    SpanUtil.colorize(sb, "*", ContextCompat.getColor(getContext(),  R.color
                            .red));
                }
                mTitle.setText(sb);
            } else {
                mTitle.setVisibility(View.GONE);
            }

            String error = themedAttributes.getString(R.styleable.AbstractSpinnerView_error_text);
            if (!TextUtils.isEmpty(error)) {
                mError.setText(error);
            }

            mDefaultValue = themedAttributes.getString(R.styleable.AbstractSpinnerView_default_text);

        } finally {
            themedAttributes.recycle();
        }
    }

    public void setAdapter(ArrayAdapter<T> adapter) {
        mSpinner.setAdapter(adapter);
    }

    /**
     * The cast is unchecked: the spinner returns whatever the adapter holds, so the adapter passed
     * to setAdapter must hold T.
     */
    @SuppressWarnings("unchecked")
    public T getSelectedItem() {
        return (T) mSpinner.getSelectedItem();
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        mSpinner.setOnItemSelectedListener(listener);
    }

    public void setSpinnerTopMargin(int topMargin) {
        // The cast requires the spinner's parent in the inflated layout to be a ConstraintLayout.
        ConstraintLayout.LayoutParams spinnerLayoutParams = (ConstraintLayout.LayoutParams) mSpinner.getLayoutParams();
        spinnerLayoutParams.topMargin = topMargin;
        mSpinner.setLayoutParams(spinnerLayoutParams);
    }

    public boolean validate() {
        if (getSelectedItem() == null) {
            setErrorVisibility(true);
            return false;
        } else {
            setErrorVisibility(false);
            return true;
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        mSpinner.setEnabled(enabled);
        mDisabledOverlay.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    public int getItemsCount(){
        return mSpinner.getCount();
    }

    public void selectItem(int itemPosition){
        mSpinner.setSelection(itemPosition);
    }

    protected void setSelection(int selection) {
        mSpinner.setSelection(selection);
    }

    protected void setErrorVisibility(boolean visible) {
        // Text and triangle follow the same rule: with visible true but an empty error text, both
        // stay gone while the border still turns red.
        mErrorTriangle.setVisibility(visible && !TextUtils.isEmpty(mError.getText())
                ? View.VISIBLE : View.GONE);
        mError.setVisibility(visible && !TextUtils.isEmpty(mError.getText())
                ? View.VISIBLE : View.GONE);
        final int backgroundResId;
        if (!visible)
            backgroundResId = R.drawable.dropdown_background;
        else backgroundResId = R.drawable.border_red_solid_gray;
        mSpinner.setBackgroundResource(backgroundResId);
    }

    protected void setErrorText(String error) {
        mError.setText(error);
    }
}
