/*
 * Renders a frequency widget as a row of equally weighted check-box cells, one per option. Tapping
 * a cell flips that option's enabled flag. The change is written straight into the widget's Option
 * object, then the listener is notified with the whole widget and the option's name and new state
 * go to the analytics callback.
 */
package com.telvovel.mobileapp.account.communication.preferences.child.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.OpCheckBox;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Option;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.widget.FrequencyWidget;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.widget.Widget;
import com.telvovel.opcart.commons.legacy.utility.TextUtilities;

public class CommunicationPreferenceFrequencyWidgetView
        extends CommunicationPreferenceWidgetView<FrequencyWidget> {

    @BindView(R.id.ll_options)
    LinearLayout mOptions;

    public CommunicationPreferenceFrequencyWidgetView(Context context, FrequencyWidget widget,
                                                      OnWidgetStateChangeListener<Widget> listener, SendAnalyticsCallback callback) {
        super(context, widget, R.layout.communication_preference_frequncey_widget);

        // With no options, the layout stays exactly as inflated and no click handling is set up.
        if (widget.getOptions() == null || widget.getOptions().size() == 0) {
            return;
        }

        final LayoutInflater inflater = LayoutInflater.from(context);

        // Clears whatever the inflated layout held, so only the rows added below remain.
        mOptions.removeAllViews();
        // Each cell gets weight 1 and the sum equals the option count. For example, three options
        // each take one third of the space.
        mOptions.setWeightSum(widget.getOptions().size());

        for (final Option option : widget.getOptions()) {
            FrameLayout frameLayout = (FrameLayout) inflater.inflate(
                    R.layout.row_cp_frequency_item, mOptions, false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1
            );
            frameLayout.setLayoutParams(params);
            mOptions.addView(frameLayout);

            TextView name = frameLayout.findViewById(R.id.tv_frequency_name);
            OpCheckBox state = frameLayout.findViewById(R.id.cb_frequency_enabled);
            final String slug = option.getSlug();
            // Capitalises the first letter of the slug, so "weekly" becomes "Weekly"; a null or
            // empty slug is shown unchanged.
            name.setText(TextUtilities.isEmpty(slug) || slug.length() < 1 ? slug : slug.substring(0,1).toUpperCase() + slug.substring(1));
            state.setChecked(option.isEnabled());

            frameLayout.setOnClickListener(v -> {
                // The option is flipped first and the check box is set from it, so the view
                // matches the model before the listener and analytics run.
                option.setEnabled(!option.isEnabled());
                state.setChecked(option.isEnabled());
                listener.changed(getWidget());
                callback.logAnalytics(option.getName(), option.isEnabled());
            });
        }
    }
}
