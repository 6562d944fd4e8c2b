/*
 * Shows one communication preference as a row with a title, a status line and a seek bar whose
 * progress is the preference value, plus a percentage label placed beside the thumb. Any progress
 * change, from code or from touch, runs updateViews to refresh the text, the enabled state and the
 * label position. Only releasing the thumb writes the progress back into the held preference and
 * emits it on onPreferenceChange. setPreference must come before any progress change, because
 * updateViews reads the preference's minimum.
 */
package com.telvovel.opcart.android.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telvovel.opcart.android.R;
import com.telvovel.opcart.commons.domain.model.communicationpreference.DvorPreference;

import rx.Observable;
import rx.subjects.PublishSubject;

public class PreferenceView extends LinearLayout {

    private TextView tv_title;
    private TextView tv_status;
    private SeekBar sb_value;
    private TextView tv_percents_left;
    private TextView tv_percents_right;
    private DvorPreference preference;

    private PublishSubject<DvorPreference> onPreferenceChangeSubject = PublishSubject.create();

    public PreferenceView(Context context) {
        super(context);
        initialize();
    }

    public PreferenceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initialize();
    }

    private void initialize() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as root attaches the row layout's views directly as children of
        // this LinearLayout.
        View layout = inflater.inflate(R.layout.dvor_communication_preferences_row, this);

        tv_title = (TextView) layout.findViewById(R.id.tv_title);
        tv_status = (TextView) layout.findViewById(R.id.tv_status);
        sb_value = (SeekBar) layout.findViewById(R.id.sb_value);
        tv_percents_left = (TextView) layout.findViewById(R.id.tv_percents_left);
        tv_percents_right = (TextView) layout.findViewById(R.id.tv_percents_right);

        sb_value.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekbar) {
                preference.setValue(getValue());
                onPreferenceChangeSubject.onNext(preference);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouchUser) {
                updateViews();
            }

        });

        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                layoutPercentLabels();
                // Removed after the first pass because the seek bar's measured width is zero
                // before layout, so the labels cannot be placed earlier; after that, updateViews
                // repositions them.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }

        });
    }

    public void setPreference(DvorPreference preference) {
        // Assigned before setValue, because setValue runs updateViews, which reads this field.
        this.preference = preference;
        tv_title.setText(preference.getName());
        setValue(preference.getValue());
        setTag(preference);
    }

    private void updateViews() {
        DvorPreference currentPreference = preference;
        // A positive minimum means the row cannot be hidden. With min 10 and progress 10, the
        // title stays enabled and the status shows the cannot-be-hidden text but is disabled. With
        // min 0 and progress 0, the row counts as hidden and both title and status are disabled.
        boolean isUneditable = sb_value.getProgress() <= currentPreference.getMin() && currentPreference.getMin() > 0;

        boolean hidden = sb_value.getProgress() == 0 || isUneditable;

        tv_title.setEnabled(sb_value.getProgress() > 0 || isUneditable);
        tv_status.setVisibility(hidden ? VISIBLE : GONE);
        tv_status.setEnabled(tv_title.isEnabled() && !isUneditable);
        tv_status.setText(isUneditable ? R.string.preference_cannot_be_hidden : R.string.preference_hidden);
        tv_percents_left.setText(getResources().getString(R.string.percents, sb_value.getProgress()));
        tv_percents_right.setText(getResources().getString(R.string.percents, sb_value.getProgress()));

        // Only one label shows. With max 100, progress 60 (over 50) shows the left label and
        // progress 50 or less shows the right one, so the label sits on the side with more room.
        tv_percents_left.setVisibility(sb_value.getProgress() > sb_value.getMax() / 2 ? VISIBLE : GONE);
        tv_percents_right.setVisibility(sb_value.getProgress() > sb_value.getMax() / 2 ? GONE : VISIBLE);

        layoutPercentLabels();

    }

    private void layoutPercentLabels() {
        // Avoids division by zero in the ratio below.
        if(sb_value.getMax()==0) return;
        int seekBarWidth = sb_value.getMeasuredWidth() - sb_value.getPaddingLeft() - sb_value.getPaddingRight();
        // Gives the thumb position in pixels across the usable track. A 500 px bar with 20 px
        // padding on each side gives 460, and progress 60 of 100 gives 276.
        int percentIndicatorWidth = (seekBarWidth) * sb_value.getProgress() / sb_value.getMax();

        // Zero specs (unspecified) yield each label's natural width, which the left label needs so
        // that it ends at the thumb.
        tv_percents_left.measure(0, 0);
        tv_percents_right.measure(0, 0);

        RelativeLayout.LayoutParams layoutParamsLeft = (RelativeLayout.LayoutParams) tv_percents_left.getLayoutParams();
        RelativeLayout.LayoutParams layoutParamsRight = (RelativeLayout.LayoutParams) tv_percents_right.getLayoutParams();

        // The left label ends one thumb offset before the thumb and the right label starts one
        // thumb offset after it; both are shifted by the left padding.
        layoutParamsLeft.setMargins(percentIndicatorWidth + sb_value.getPaddingLeft() - sb_value.getThumbOffset() - tv_percents_left.getMeasuredWidth(), 0, 0, 0);
        layoutParamsRight.setMargins(percentIndicatorWidth + sb_value.getPaddingLeft() + sb_value.getThumbOffset(), 0, 0, 0);

        tv_percents_left.setLayoutParams(layoutParamsLeft);
        tv_percents_right.setLayoutParams(layoutParamsRight);
    }

    public int getValue() {
        return sb_value.getProgress();
    }

    public void setValue(int value) {

        sb_value.setProgress(value);
        updateViews();

    }

    /**
     * Exposes the subject read-only, so subscribers cannot emit.
     */
    public Observable<DvorPreference> onPreferenceChange() {
        return onPreferenceChangeSubject.asObservable();
    }

    public DvorPreference getPreference() {
        return preference;
    }


}
