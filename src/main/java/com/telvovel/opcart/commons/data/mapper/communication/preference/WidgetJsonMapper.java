/*
 * Converts communication-preference widgets between JSON and the widget domain types. fromJson
 * reads the "type" string, resolves it to a Widget.Type, and hands the whole element to a per-type
 * mapper for toggle, discovery, interests or frequency widgets; each of these reads its fields
 * from the nested "data" object. toJson switches on the widget's own type and casts to the
 * matching subclass. The per-type mappers are private inner classes, built fresh on each call and
 * given whichever of the injected group and option mappers they need, so those fields must be set
 * before either direction is used.
 */
package com.telvovel.opcart.commons.data.mapper.communication.preference;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Group;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Option;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.widget.DiscoveryWidget;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.widget.FrequencyWidget;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.widget.InterestsWidget;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.widget.ToggleWidget;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.widget.Widget;

import java.util.List;

import javax.inject.Inject;

public class WidgetJsonMapper extends OpJsonMapper<Widget> {

    @Inject
    GroupJsonMapper groupMapper;

    @Inject
    OptionJsonMapper optionMapper;

    @Inject WidgetJsonMapper() {

    }

    @Override
    public Widget fromJson(JsonElement element) {
        assertJsonObject(element);
        Widget.Type type = Widget.Type.lookup(getString(element, "type"));
        // Any type outside the four handled cases yields the shared Widget.UNKNOWN constant rather
        // than a parsed widget.
        switch (type) {
            case TOGGLE:
                return new ToggleWidgetJsonMapper().fromJson(element);
            case DISCOVERY:
                return new DiscoveryWidgetJsonMapper(optionMapper).fromJson(element);
            case INTERESTS:
                return new InterestsWidgetJsonMapper(groupMapper, optionMapper).fromJson(element);
            case FREQUENCY:
                return new FrequencyWidgetJsonMapper(optionMapper).fromJson(element);
            default:
                return Widget.UNKNOWN;
        }
    }

    @Override
    public JsonElement toJson(Widget widget) {
        // Each cast relies on getType() matching the runtime class; a widget reporting TOGGLE that
        // is not a ToggleWidget would throw a ClassCastException.
        switch (widget.getType()) {
            case TOGGLE:
                return new ToggleWidgetJsonMapper().toJson((ToggleWidget) widget);
            case DISCOVERY:
                return new DiscoveryWidgetJsonMapper(optionMapper).toJson((DiscoveryWidget) widget);
            case INTERESTS:
                return new InterestsWidgetJsonMapper(groupMapper, optionMapper).toJson((InterestsWidget) widget);
            case FREQUENCY:
                return new FrequencyWidgetJsonMapper(optionMapper).toJson((FrequencyWidget) widget);
        }
        // Reached for any type without a case here, so such widgets are written as null.
        return null;
    }

    /**
     * Reads name, hint, description, slug and the enabled flag (with false as the fallback
     * argument) from the data object. Writing keeps only the raw type under "widget" and
     * data.enabled, so the text fields are not sent back.
     */
    private class ToggleWidgetJsonMapper extends OpJsonMapper<ToggleWidget> {
        @Override
        public ToggleWidget fromJson(JsonElement element) {
            assertJsonObject(element);
            JsonObject data = getJsonObject(element, "data");
            return new ToggleWidget(getString(data, "name"), getString(data, "hint"),
                    getString(data, "description"), getString(data, "slug"), getBoolean(data, "enabled", false));
        }

        @Override
        public JsonElement toJson(ToggleWidget widget) {
            // The outer key is "widget", holding the raw type string from getRawType(); every
            // per-type toJson here uses the same envelope.
            JsonObject root = new JsonObject();
            root.addProperty("widget", widget.getType().getRawType());
            JsonObject data = new JsonObject();
            data.addProperty("enabled", widget.isEnabled());
            root.add("data", data);
            return root;
        }
    }

    /**
     * Discovery widgets carry only a list of options, read from and written to data.options
     * through the shared option mapper.
     */
    private class DiscoveryWidgetJsonMapper extends OpJsonMapper<DiscoveryWidget> {

        private OptionJsonMapper mOptionsMapper;

        private DiscoveryWidgetJsonMapper(OptionJsonMapper optionsMapper) {
            mOptionsMapper = optionsMapper;
        }

        @Override
        public DiscoveryWidget fromJson(JsonElement element) {
            assertJsonObject(element);
            JsonObject data = getJsonObject(element, "data");
            List<Option> options = mOptionsMapper.collectionFromJson(data, "options");
            return new DiscoveryWidget(options);
        }

        @Override
        public JsonElement toJson(DiscoveryWidget widget) {
            JsonObject root = new JsonObject();
            root.addProperty("widget", widget.getType().getRawType());
            JsonObject data = new JsonObject();
            data.add("options", mOptionsMapper.collectionToJson(widget.getOptions()));
            root.add("data", data);
            return root;
        }
    }

    /**
     * Same shape as the discovery mapper: a flat option list under data.options, read and written
     * through the option mapper, differing only in the widget class it builds.
     */
    private class FrequencyWidgetJsonMapper extends OpJsonMapper<FrequencyWidget> {

        private OptionJsonMapper mOptionsMapper;

        private FrequencyWidgetJsonMapper(OptionJsonMapper optionMapper) {
            mOptionsMapper = optionMapper;
        }

        @Override
        public FrequencyWidget fromJson(JsonElement element) {
            assertJsonObject(element);
            JsonObject data = getJsonObject(element, "data");
            List<Option> options = mOptionsMapper.collectionFromJson(data, "options");
            return new FrequencyWidget(options);
        }

        @Override
        public JsonElement toJson(FrequencyWidget widget) {
            JsonObject root = new JsonObject();
            root.addProperty("widget", widget.getType().getRawType());
            JsonObject data = new JsonObject();
            data.add("options", mOptionsMapper.collectionToJson(widget.getOptions()));
            root.add("data", data);
            return root;
        }
    }

    /**
     * Reads groups from data.groups but writes a single flat array under data.options, so the
     * option mapper is used only when writing.
     */
    private class InterestsWidgetJsonMapper extends OpJsonMapper<InterestsWidget> {

        private GroupJsonMapper mGroupsMapper;

        private OptionJsonMapper mOptionMapper;

        private InterestsWidgetJsonMapper(GroupJsonMapper groupsMapper,
                                          OptionJsonMapper optionMapper) {
            mGroupsMapper = groupsMapper;
            mOptionMapper = optionMapper;
        }

        @Override
        public InterestsWidget fromJson(JsonElement element) {
            assertJsonObject(element);
            JsonObject data = getJsonObject(element, "data");
            List<Group> groups = mGroupsMapper.collectionFromJson(data, "groups");
            return new InterestsWidget(groups);
        }

        @Override
        public JsonElement toJson(InterestsWidget widget) {
            JsonObject root = new JsonObject();
            root.addProperty("widget", widget.getType().getRawType());
            JsonObject data = new JsonObject();
            // Groups and their options are flattened into one array in order. For example, group A
            // with options x and y plus group B with none gives [A, x, y, B]; a null group list or
            // a null option list adds nothing.
            JsonArray options = new JsonArray();
            if (widget.getGroups() != null) {
                for (Group group : widget.getGroups()) {
                    options.add(mGroupsMapper.toJson(group));
                    if (group.getOptions() != null) {
                        for (Option option : group.getOptions()) {
                            options.add(mOptionMapper.toJson(option));
                        }
                    }
                }
            }
            data.add("options", options);
            root.add("data", data);
            return root;
        }
    }

}
