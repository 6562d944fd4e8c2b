/*
 * Contract for views that report and set their vertical scroll, accept scroll callbacks and take a
 * parent for touch interception.
 */
package com.telvovel.opcart.android.base.view;

import android.view.ViewGroup;

public interface Scrollable {

    int getCurrentScrollY();

    void setScrollViewCallbacks(DvorObservableGridView.ObservableScrollViewCallbacks observableScrollViewCallbacks);

    void setTouchInterceptionViewGroup(ViewGroup viewGroup);

    void scrollVerticallyTo(int y);

}
