package com.telvovel.opcart.commons.domain.model.utilities;

// Defines the level of importance for update notifications.
public enum ApplicationUpdate {
    /**
     * Constants are ordered by rising urgency, so ordinal comparisons follow that order.
     */
    None,  // no update available.
    Recommended,  // update found. user action is optional.
    Required  // update found. user action required.
}
