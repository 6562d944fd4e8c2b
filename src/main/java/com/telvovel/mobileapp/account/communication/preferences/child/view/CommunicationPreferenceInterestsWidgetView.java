/*
 * Shows an interests widget as one vertical RecyclerView in which each group row is followed by
 * that group's option rows. The groups are flattened into wrapped items before the adapter is
 * built, so the adapter works on a single list that mixes groups and options. Analytics go
 * straight to the adapter. When the adapter reports a state change, the listener receives the
 * whole widget.
 */
package com.telvovel.mobileapp.account.communication.preferences.child.view;

import android.content.Context;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.telvovel.R;
import com.telvovel.mobileapp.account.communication.preferences.child.adapter.InterestWrapper;
import com.telvovel.mobileapp.account.communication.preferences.child.adapter.InterestsViewAdapter;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Group;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Option;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.widget.InterestsWidget;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.widget.Widget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CommunicationPreferenceInterestsWidgetView
        extends CommunicationPreferenceWidgetView<InterestsWidget> {

    @BindView(R.id.rv_groups)
    RecyclerView mGroups;

    public CommunicationPreferenceInterestsWidgetView(Context context, InterestsWidget widget,
                                                      OnWidgetStateChangeListener<Widget> listener, SendAnalyticsCallback sendAnalyticsCallback) {
        super(context, widget, R.layout.communication_preference_interests_widget);

        // Null groups give an empty list. For group A with options a1 and a2, and group B with
        // option b1, the list is A, a1, a2, B, b1.
        List<InterestWrapper<?>> list = widget.getGroups() != null ? flattenAndWrap(widget.getGroups()) : Collections.<InterestWrapper<?>>emptyList();

        InterestsViewAdapter adapter = new InterestsViewAdapter(
                this.getContext(), list, sendAnalyticsCallback
        );

        // The default animator is set so that item changes the adapter reports are animated.
        mGroups.setItemAnimator(new DefaultItemAnimator());
        mGroups.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false));
        mGroups.setAdapter(adapter);

        adapter.setOnStateChangedListener(() -> listener.changed(getWidget()));
    }

    // Flattens groups into one list: each group followed by its options
    private List<InterestWrapper<?>> flattenAndWrap(List<Group> groups) {
        // Groups keep their given order, and so do the options within each group.
        List<InterestWrapper<?>> list = new ArrayList<>();

        for (Group group : groups) {
            list.add(InterestWrapper.wrap(group));

            for (Option option : group.getOptions()) {
                list.add(InterestWrapper.wrap(option));
            }
        }

        return list;
    }
}
