/*
 * A row with a title, an icon and an optional chosen value, where setSelection shows the
 * description and its selection view only when given text. Disabling shows an overlay whose empty
 * click listener absorbs taps.
 */
package com.app.telvovel.views.selection;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.telvovel.R;
import com.app.telvovel.views.SvgImageView;

public class SelectionRow extends FrameLayout {

    @BindView(R.id.disabled_overlay)
    FrameLayout mDisabledOverlay;

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.description)
    TextView mDescription;

    @BindView(R.id.icon)
    SvgImageView mIcon;

    @BindView(R.id.selection)
    View mSelection;

    public SelectionRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        final View view = LayoutInflater.from(context)
                .inflate(R.layout.selection_view_layout, null);
        ButterKnife.bind(this, view);
        addView(view);
        setListener();
    }

    private void setListener() {
        // swallows clicks while the row is disabled
        mDisabledOverlay.setOnClickListener((v) -> {});
    }

    public void setSelection(String text) {
        mDescription.setText(text);
        // Null or empty text hides both views; for example, setSelection("") leaves only the title
        // visible, and any other text shows both.
        mDescription.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        mSelection.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Child views keep their own enabled state; only the overlay changes.
        mDisabledOverlay.setVisibility(enabled ? GONE : VISIBLE);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

}
