/*
 * A row with a radio button, title and subtext that reports container clicks to a caller-supplied
 * action and leaves checking to the caller through setChecked. Disabling it disables the radio
 * button and shows an overlay whose empty click listener absorbs taps before they reach the
 * container. The constructor inflates and binds radio_row before setting the overlay listener.
 */
package com.app.telvovel.views.selection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.OpRadioButton;

import rx.functions.Action1;

public class RadioRow extends FrameLayout {

    @BindView(R.id.disabled_overlay)
    FrameLayout mDisabledOverlay;

    @BindView(R.id.container)
    FrameLayout mContainer;

    @BindView(R.id.sub_text)
    TextView mSubText;

    @BindView(R.id.radio_button)
    OpRadioButton mRadio;

    @BindView(R.id.text)
    TextView mText;

    public RadioRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        final View view = LayoutInflater.from(context)
                .inflate(R.layout.radio_row, null);
        ButterKnife.bind(this, view);
        addView(view);
        setListener();
    }
    private void setListener() {
        // swallows clicks while the row is disabled
        mDisabledOverlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    public void onRadioRowClicked(final Action1<RadioRow> listener) {
        // The action runs on each container click; a null action would throw on the first click,
        // since it is called without a check.
        mContainer.setOnClickListener((v) -> {listener.call(RadioRow.this);});
    }


    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mRadio.setEnabled(enabled);
        // Shown when disabled and hidden when enabled, matching the radio button's enabled state.
        mDisabledOverlay.setVisibility(enabled ? GONE : VISIBLE);
    }

    public void setChecked(boolean value) {
        mRadio.setChecked(value);
    }


    public void setSubText(String value) {
        mSubText.setText(value);
    }


    public void setTitle(String title) {
        mText.setText(title);
    }

    public void setColor(int color) {
        // color is a colour resource id that is resolved here, not an already packed colour value.
        mText.setTextColor(getResources().getColor(color));
    }

}
