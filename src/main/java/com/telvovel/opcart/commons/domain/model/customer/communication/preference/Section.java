/*
 * A named section with a description and a list of channels, compared and hashed on all three.
 * copy builds a new section whose channels are each copied through Channel.copy, giving a deep
 * copy down to the widgets.
 */
package com.telvovel.opcart.commons.domain.model.customer.communication.preference;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Section {

    private String mName;
    private String mDescription;
    private List<Channel> mChannels;

    /**
     * Stores the given list as is, without copying it, so later changes to the caller's list show
     * up here.
     */
    public Section(String name, String description, List<Channel> channels) {
        mName = name;
        mDescription = description;
        mChannels = channels;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Section section = (Section) o;
        return Objects.equals(mName, section.mName) &&
                Objects.equals(mDescription, section.mDescription) &&
                Objects.equals(mChannels, section.mChannels);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mName, mDescription, mChannels);
    }

    public Section copy() {
        ArrayList<Channel> channels = new ArrayList<>();
        // Iterates mChannels directly, so it requires a non-null channel list.
        for (Channel channel : mChannels) {
            channels.add(channel.copy());
        }
        return new Section(mName, mDescription, channels);
    }

    public List<Channel> getChannels() {
        return mChannels;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getName() {
        return mName;
    }
}
