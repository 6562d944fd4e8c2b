/*
 * A row with a checkbox, title and subtext in which a click anywhere on the container toggles the
 * checkbox. The listener installed by onCheckBoxRowClicked then recolours the title and notifies
 * the caller. Subclasses pick the layout by overriding getLayout, which runs inside this
 * constructor, so overrides cannot rely on subclass fields. setDisabled blocks the checkbox and
 * shows an overlay across the row.
 */
package com.app.telvovel.views.selection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.OpCheckBox;

import rx.functions.Action1;

public class CheckboxRow extends FrameLayout {

    @BindView(R.id.container)
    View mContainer;

    @BindView(R.id.disabled_overlay)
    FrameLayout mDisabledOverlay;

    @BindView(R.id.sub_text)
    TextView mSubText;

    @BindView(R.id.checkbox)
    OpCheckBox mCheckbox;

    @BindView(R.id.text)
    TextView mText;

    /**
     * Kept for resolving the title colour inside the checked-change listener.
     */
    private Context mContext;

    public CheckboxRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        final View view = LayoutInflater.from(context)
                .inflate(getLayout(), null);
        ButterKnife.bind(this, view);
        mContext = context;
        addView(view);
        setListener();
    }

    public int getLayout() {
        return R.layout.checkbox_row;
    }

    private void setListener() {
        mDisabledOverlay.setOnClickListener(null);
        // Inverts the current state, so a click on an unchecked row checks it and a click on a
        // checked row unchecks it.
        mContainer.setOnClickListener(v -> mCheckbox.setChecked(isChecked() ? false : true));
    }

    public void onCheckBoxRowClicked(final Action1<CheckboxRow> listener) {
        // Replaces any earlier listener. Until this is called, checking changes no colour;
        // afterwards the title turns dark blue when checked and black otherwise, and a null
        // listener means only the colour changes.
        mCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mCheckbox.setChecked(isChecked);
            mText.setTextColor(ContextCompat.getColor(mContext,
                    isChecked ? R.color.dark_blue : R.color.black));
            if (listener != null) {
                listener.call(this);
            }
        });
    }

    public void setSubText(String text) {
        mSubText.setText(text);
    }
    public void setChecked(boolean checked) {
        mCheckbox.setChecked(checked);
    }

    public boolean isChecked() {
        return mCheckbox.isChecked();
    }

    public void setDisabled(boolean disabled) {
        mCheckbox.setEnabled(!disabled);
        mDisabledOverlay.setVisibility(disabled ? VISIBLE : GONE);
    }

    public void setTitle(CharSequence text){
        mText.setText(text);
    }
}
