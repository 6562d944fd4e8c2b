/*
 * A channel pairs a hash with a list of widgets and is compared and hashed on both. It can produce
 * a deep copy whose widgets come from each widget's own copy method, so editing the copy leaves
 * the original untouched.
 */
package com.telvovel.opcart.commons.domain.model.customer.communication.preference;

import com.telvovel.opcart.commons.domain.model.customer.communication.preference.widget.Widget;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Channel {

    /**
     * Keeps the given widget list as passed, without copying it.
     */
    public Channel(String hash, List<Widget> widgets) {
        mHash = hash;
        mWidgets = widgets;
    }

    private final String mHash;
    private final List<Widget> mWidgets;

    /**
     * Treats a null widget list the same as an empty one.
     */
    public boolean isEmpty() {
        return mWidgets == null || mWidgets.size() == 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Channel channel = (Channel) o;
        return Objects.equals(mHash, channel.mHash) &&
                Objects.equals(mWidgets, channel.mWidgets);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mHash, mWidgets);
    }

    /**
     * Iterates mWidgets directly, so unlike isEmpty it needs a non-null list. The hash string is
     * shared, while the list and its widgets are new.
     */
    public Channel copy() {
        List<Widget> widgets = new ArrayList<>();
        for (Widget widget : mWidgets) {
            widgets.add(widget.copy());
        }
        return new Channel(mHash, widgets);
    }

    public String getHash() {
        return mHash;
    }

    public List<Widget> getWidgets() {
        return mWidgets;
    }
}
