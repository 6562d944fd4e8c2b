/*
 * Holds a list of options for a widget fixed to the DISCOVERY type. It adds that list to the
 * type-based equality inherited from Widget, and copy() builds a deep copy by calling copy() on
 * each option.
 */
package com.telvovel.opcart.commons.domain.model.customer.communication.preference.widget;

import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Option;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class DiscoveryWidget extends Widget {

    /**
     * Stored exactly as passed to the constructor, so it may be null.
     */
    private final List<Option> mOptions;

    public DiscoveryWidget(List<Option> options) {
        super(Type.DISCOVERY);
        mOptions = options;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        DiscoveryWidget that = (DiscoveryWidget) o;
        return Objects.equals(mOptions, that.mOptions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), mOptions);
    }

    @Override
    public DiscoveryWidget copy() {
        if (mOptions == null) {
            return new DiscoveryWidget(Collections.emptyList());
        }
        List<Option> options = new ArrayList<>(mOptions.size());
        for (Option option : mOptions) {
            options.add(option.copy());
        }
        return new DiscoveryWidget(options);
    }

    public List<Option> getOptions() {
        return mOptions;
    }
}
