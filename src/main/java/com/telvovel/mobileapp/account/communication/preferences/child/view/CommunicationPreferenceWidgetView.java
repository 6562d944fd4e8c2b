/*
 * Base class for the preference widget views. It keeps the context and widget, inflates the given
 * layout and binds the subclass's annotated fields to it. Because binding happens in this
 * constructor, a subclass can use its bound views as soon as its super call returns.
 */
package com.telvovel.mobileapp.account.communication.preferences.child.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.telvovel.opcart.commons.domain.model.customer.communication.preference.widget.Widget;

public abstract class CommunicationPreferenceWidgetView<T extends Widget> {
    private final Context mContext;
    private final ViewGroup mView;
    private final T mWidget;


    CommunicationPreferenceWidgetView(Context context, T widget, int layout) {
        mContext = context;
        mWidget = widget;
        // The layout is inflated without a parent, so the caller must add the root to a container.
        // The root must be a ViewGroup, or the cast fails.
        mView = (ViewGroup) LayoutInflater.from(getContext()).inflate(layout, null);

        ButterKnife.bind(this, mView);
    }

    public int getId() {
        return getView().getId();
    }

    public Context getContext() {
        return mContext;
    }

    public ViewGroup getView() {
        return mView;
    }

    public T getWidget() {
        return mWidget;
    }

    public interface OnWidgetStateChangeListener<T> {
        void changed(T data);
    }

    public interface SendAnalyticsCallback {
        void logAnalytics(String eventLabel, Boolean enabled);
    }
}
