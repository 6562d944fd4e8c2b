/*
 * Callback that FilterPanel fires after restyling for a view type.
 */
package com.app.telvovel.views.filter;

public interface OnViewChange {
    void onView(FilterPanel.VIEW chosenView);
}
