/*
 * Turns a section JSON object into a Section holding its name, description and a list of channels,
 * and each channel object into a Channel holding its hash and a list of widgets. Parsing runs
 * downward: SectionJsonMapper hands the "channels" array to the injected ChannelJsonMapper, which
 * hands each "widgets" array to the injected WidgetJsonMapper. Neither level supports writing
 * JSON.
 */
package com.telvovel.opcart.commons.data.mapper.communication.preference;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Channel;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Section;

import javax.inject.Inject;

public class SectionJsonMapper extends OpJsonMapper<Section> {

    @Inject ChannelJsonMapper mChannelMapper;

    @Inject
    SectionJsonMapper() {}

    @Override public Section fromJson(JsonElement element) {
        assertJsonObject(element);

        return new Section(getString(element, "name"), getString(element, "description"),
                mChannelMapper.collectionFromJson(element, "channels"));

    }

    @Override public JsonElement toJson(Section section) {
        return null;
    }

    /**
     * Declared as a static nested class, so the factory can construct it with a plain constructor
     * call and no enclosing SectionJsonMapper instance.
     */
    public static class ChannelJsonMapper extends OpJsonMapper<Channel> {

        @Inject WidgetJsonMapper mWidgetJsonMapper;

        @Inject
        ChannelJsonMapper() {}

        @Override public Channel fromJson(JsonElement element) {
            assertJsonObject(element);

            return new Channel(getString(element, "hash"),
                    mWidgetJsonMapper.collectionFromJson(element, "widgets"));

        }

        @Override public JsonElement toJson(Channel channel) {
            return null;
        }
    }

}
