/*
 * Wraps a list of options in a widget whose type is FREQUENCY. Equality combines the inherited
 * type check with the list, and copy() rebuilds the list from per-option copies.
 */
package com.telvovel.opcart.commons.domain.model.customer.communication.preference.widget;

import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Option;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class FrequencyWidget extends Widget {

    /**
     * Kept as the same reference the caller supplied; null is accepted.
     */
    private final List<Option> mOptions;

    public FrequencyWidget(List<Option> options) {
        super(Type.FREQUENCY);
        mOptions = options;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        FrequencyWidget that = (FrequencyWidget) o;
        return Objects.equals(mOptions, that.mOptions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), mOptions);
    }

    @Override
    public FrequencyWidget copy() {
        if (mOptions == null) {
            return new FrequencyWidget(Collections.emptyList());
        }
        List<Option> options = new ArrayList<>(mOptions.size());
        for (Option option : mOptions) {
            options.add(option.copy());
        }
        return new FrequencyWidget(options);
    }

    public List<Option> getOptions() {
        return mOptions;
    }
}
