/*
 * Wraps a list of preference groups in a widget of type INTERESTS. Equality combines the inherited
 * type check with the group list, and copy() copies each group through its own copy().
 */
package com.telvovel.opcart.commons.domain.model.customer.communication.preference.widget;

import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Group;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class InterestsWidget extends Widget {

    /**
     * Holds whatever list the constructor received, including null.
     */
    private final List<Group> mGroups;

    public InterestsWidget(List<Group> groups) {
        super(Type.INTERESTS);
        mGroups = groups;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        InterestsWidget that = (InterestsWidget) o;
        return Objects.equals(mGroups, that.mGroups);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), mGroups);
    }

    @Override
    public InterestsWidget copy() {
        if (mGroups == null) {
            return new InterestsWidget(Collections.emptyList());
        }
        List<Group> groups = new ArrayList<>(mGroups.size());
        for (Group group : mGroups) {
            groups.add(group.copy());
        }
        return new InterestsWidget(groups);
    }

    public List<Group> getGroups() {
        return mGroups;
    }
}
