/*
 * A mutable holder for a notification channel's id, name and description. Every field starts null
 * and changes only through its setter. No equals is defined, so two channels compare by identity.
 */
package com.telvovel.opcart.commons.domain.model.notification;

public class Channel {

    private String mChannelDescription;

    private String mChannelId;

    private String mChannelName;

    public String getChannelDescription() {
        return mChannelDescription;
    }

    public String getChannelId() {
        return mChannelId;
    }


    public String getChannelName() {
        return mChannelName;
    }

    public void setChannelDescription(String channelDescription) {
        mChannelDescription = channelDescription;
    }

    public void setChannelId(String channelId) {
        mChannelId = channelId;
    }

    public void setChannelName(String channelName) {
        mChannelName = channelName;
    }
}
