/*
 * Shows a discovery widget's options as a vertical list in a RecyclerView. The shared base class
 * inflates the layout and binds mOptions before this constructor body runs. The adapter handles
 * the rows and analytics. It reports changes through a callback, and each change is passed to the
 * listener as the whole widget rather than the single option that changed.
 */
package com.telvovel.mobileapp.account.communication.preferences.child.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.telvovel.R;
import com.telvovel.mobileapp.account.communication.preferences.child.adapter.DiscoveriesViewAdapter;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.widget.DiscoveryWidget;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.widget.Widget;

import java.util.Collections;

public class CommunicationPreferenceDiscoveriesWidgetView
        extends CommunicationPreferenceWidgetView<DiscoveryWidget> {

    @BindView(R.id.rv_options)
    RecyclerView mOptions;

    public CommunicationPreferenceDiscoveriesWidgetView(Context context, DiscoveryWidget widget,
                                                        OnWidgetStateChangeListener<Widget> listener, SendAnalyticsCallback sendAnalyticsCallback) {
        super(context, widget, R.layout.communication_preference_discoveries_widget);

        // A null option list becomes an empty one, so the list shows no rows instead of failing.
        DiscoveriesViewAdapter adapter = new DiscoveriesViewAdapter(this.getContext(),
                widget.getOptions() == null ? Collections.emptyList() : widget.getOptions(), sendAnalyticsCallback);

        mOptions.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false));
        mOptions.setAdapter(adapter);
        mOptions.setBackgroundResource(R.drawable.border_gray_solid_white);

        // The listener always receives the same widget object that supplied the options to the
        // adapter.
        adapter.setOnChangeListener(() -> listener.changed(getWidget()));
    }
}
