/*
 * Shows an on/off widget with optional name, hint and description texts and a check box, and makes
 * the whole inflated view the tap target. A tap flips the check box and copies its state into the
 * widget. It then notifies the listener with the widget and logs the widget name with the new
 * state.
 */
package com.telvovel.mobileapp.account.communication.preferences.child.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.OpCheckBox;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.widget.ToggleWidget;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.widget.Widget;
import com.telvovel.opcart.commons.legacy.utility.TextUtilities;

public class CommunicationPreferenceToggleWidgetView
        extends CommunicationPreferenceWidgetView<ToggleWidget> {

    @BindView(R.id.tv_notification_name)
    TextView mName;

    @BindView(R.id.tv_notification_hint)
    TextView mHint;

    @BindView(R.id.tv_notification_description)
    TextView mDescription;

    @BindView(R.id.cb_notification_enabled)
    OpCheckBox mEnabled;

    public CommunicationPreferenceToggleWidgetView(Context context, ToggleWidget widget,
                                                   OnWidgetStateChangeListener<Widget> listener, SendAnalyticsCallback callback) {
        super(context, widget, R.layout.communication_preference_toggle_widget);

        // Each text view is hidden when its text is empty, so absent fields take no space.
        mName.setVisibility(TextUtilities.isEmpty(widget.getName()) ? View.GONE : View.VISIBLE);
        mHint.setVisibility(TextUtilities.isEmpty(widget.getHint()) ? View.GONE : View.VISIBLE);
        mDescription.setVisibility(TextUtilities.isEmpty(widget.getDescription()) ? View.GONE : View.VISIBLE);

        mName.setText(widget.getName());
        mHint.setText(widget.getHint());
        mDescription.setText(widget.getDescription());
        mEnabled.setChecked(widget.isEnabled());

        // The click listener is on the root view rather than the check box, so a tap anywhere on
        // the row toggles it.
        getView().setOnClickListener(v -> {
            // The check box is flipped first and the widget is set from it, so both hold the same
            // state before the listener is called.
            mEnabled.setChecked(!mEnabled.isChecked());
            ((ToggleWidget) getWidget()).setEnabled(mEnabled.isChecked());
            listener.changed(getWidget());
            // Logging uses the widget name; a missing name is logged as an empty string.
            callback.logAnalytics(widget.getName() == null ? "" : widget.getName().toString(),
                    mEnabled.isChecked());
        });
    }
}
