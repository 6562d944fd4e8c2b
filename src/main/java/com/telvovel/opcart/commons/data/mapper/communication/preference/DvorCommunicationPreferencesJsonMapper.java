/*
 * Turns a preferences JSON response into one DvorCommunicationPreference for each entry of its
 * sections array. It also turns a single edited preference back into a request body. For each
 * section only the first channel is read; it supplies the name, hash, enabled flag and widget. The
 * subscription id, hash, status and resubscribe date are read once from the top level and copied
 * onto every preference. The inner WidgetsJsonMapper decodes and writes widgets, and the widget
 * type selects which of three data layouts it uses.
 */
package com.telvovel.opcart.commons.data.mapper.communication.preference;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.communicationpreference.DvorCommunicationPreference;
import com.telvovel.opcart.commons.domain.model.communicationpreference.DvorFrequency;
import com.telvovel.opcart.commons.domain.model.communicationpreference.DvorPreference;
import com.telvovel.opcart.commons.domain.model.communicationpreference.DvorWidget;
import com.telvovel.opcart.commons.domain.model.communicationpreference.WidgetType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DvorCommunicationPreferencesJsonMapper extends OpJsonMapper<List<DvorCommunicationPreference>> {

    /**
     * WidgetsJsonMapper is a non-static inner class, so it is built in the constructor with this
     * mapper as its enclosing instance; both fromJson and the single-item toJson use it.
     */
    WidgetsJsonMapper widgetsMapper;

    @Inject
    public DvorCommunicationPreferencesJsonMapper() {
        widgetsMapper = new WidgetsJsonMapper();
    }

    @Override
    public List<DvorCommunicationPreference> fromJson(JsonElement json) {
        // A null response gives null rather than an empty list, while a response with an empty
        // sections array gives an empty list.
        if (json == null)
            return null;

        List<DvorCommunicationPreference> preferences = new ArrayList<>();
        // These top-level subscription values are read once, before the loop, and shared by every
        // preference built below.
        int mainSubscriptionId = getInteger(json, "subscription_id");
        String mainSubscriptionHash = getString(json, "subscription_hash");
        String mainSubscriptionEffectiveStatus = getString(json, "subscription_effective_status");
        String subscriptionResubscribeAt = getString(json, "subscription_resubscribe_at");

        JsonArray sectionsElements = getJsonArray(json, "sections");
        for (JsonElement sectionsElement : sectionsElements) {
            JsonArray channels = getJsonArray(sectionsElement, "channels");
            DvorCommunicationPreference communicationPreference = new DvorCommunicationPreference();
            // A section with no channels still adds a preference, left as a freshly constructed
            // DvorCommunicationPreference, so the list has exactly one entry per section, in the
            // same order.
            if (channels.size() > 0) {
                // Only the first channel counts: a section with channels [A, B] produces a
                // preference built from A alone.
                JsonObject channel = channels.get(0).getAsJsonObject();

                communicationPreference.setName(getString(channel, "name"));
                communicationPreference.setHash(getString(channel, "hash"));
                communicationPreference.setEnabled(getBoolean(channel, "enabled"));
                communicationPreference.setSubscriptionHash(mainSubscriptionHash);
                communicationPreference.setSubscriptionId(mainSubscriptionId);
                // The widget is chosen by widget() and is null when the channel's widgets array is
                // empty.
                communicationPreference.setWidget(widget(channel));
                communicationPreference.setSubscriptionStatus(mainSubscriptionEffectiveStatus);
                communicationPreference.setResubscribeDate(subscriptionResubscribeAt);
            }
            preferences.add(communicationPreference);
        }

        return preferences;
    }

    @Override
    public JsonElement toJson(List<DvorCommunicationPreference> domain) {
        throw new UnsupportedOperationException();
    }

    /**
     * This overload serializes a single preference, unlike the list version above, which throws.
     * It writes the widget type value, the channel hash and the widget's data; a toggle, for
     * example, gives {"widget": type, "hash": hash, "data": {"enabled": true, "slug": slug}}. The
     * widget must be set, because its type is read first.
     */
    public JsonElement toJson(DvorCommunicationPreference domain) {
        JsonObject json = new JsonObject();
        json.addProperty("widget", domain.getWidget().getType().getValue());
        json.addProperty("hash", domain.getHash());
        json.add("data", widgetsMapper.toJson(domain.getWidget()));
        return json;
    }

    /**
     * One widget is decoded directly, several are passed to getUsefulWidget, and an empty widgets
     * array gives null.
     */
    private DvorWidget widget(JsonObject json) {
        JsonArray widgetsElements = getJsonArray(json, "widgets");
        if (widgetsElements.size() == 1) {
            return widgetsMapper.fromJson(widgetsElements.get(0));
        } else if (widgetsElements.size() > 1) {
            return getUsefulWidget(widgetsElements);
        }
        return null;
    }

    // Prefers the frequency widget when a channel has several; falls back to the first one.
    private DvorWidget getUsefulWidget(JsonArray widgets) {
        // Every widget is decoded before the search, so a frequency widget wins even if it is not
        // first. With [toggle, frequency] the frequency widget is returned; with [toggle,
        // preferences] the toggle is returned.
        List<DvorWidget> result = new ArrayList<>();
        for (JsonElement widgetElement : widgets) {
            DvorWidget dvorWidget = widgetsMapper.fromJson(widgetElement);
            result.add(dvorWidget);
        }
        for (DvorWidget dvorWidget : result) {
            if (dvorWidget.getType().equals(WidgetType.FREQUENCY)) return dvorWidget;
        }
        return result.get(0);
    }

    /**
     * Reads and writes the widget part of a channel, where the JSON type string decides the layout
     * of the data field.
     */
    class WidgetsJsonMapper extends OpJsonMapper<DvorWidget> {

        @Override
        public DvorWidget fromJson(JsonElement json) {
            DvorWidget domain = new DvorWidget();
            // The enum value comes from WidgetType.byValue applied to the type string.
            domain.setType(WidgetType.byValue(getString(json, "type")));
            // Data is parsed only when the element is an object with a data key; otherwise the
            // widget keeps only its type. A type other than the three handled below also keeps
            // only its type.
            if (json.isJsonObject() && json.getAsJsonObject().has("data")) {
                switch (domain.getType()) {
                    case TOGGLE:
                        parseToggle(json, domain);
                        break;
                    case FREQUENCY:
                        parseFrequency(json, domain);
                        break;
                    case PREFERENCES:
                        parsePreference(json, domain);
                        break;
                }
            }
            return domain;
        }

        /**
         * Toggle data is an object. Each of enabled, slug and name is copied only when present, so
         * a missing key leaves that widget field untouched.
         */
        private void parseToggle(JsonElement json, DvorWidget domain) {
            JsonObject data = json.getAsJsonObject().getAsJsonObject("data");
            if (data.has("enabled")) {
                domain.setEnabled(getBoolean(data, "enabled"));
            }
            if (data.has("slug")) {
                domain.setSlug(getString(data, "slug"));
            }
            if (data.has("name")) {
                domain.setName(getString(data, "name"));
            }
        }

        /**
         * Frequency data is an object holding an options array. Each option becomes a
         * DvorFrequency whose selected flag is read from the option's enabled key. Without an
         * options key, the frequencies are never set.
         */
        private void parseFrequency(JsonElement json, DvorWidget domain) {
            JsonObject data = json.getAsJsonObject().getAsJsonObject("data");
            if (data.has("options")) {
                JsonArray optionsJson = data.getAsJsonArray("options");
                List<DvorFrequency> frequencies = new ArrayList<>();
                for (JsonElement optionElement : optionsJson) {
                    String slug = getString(optionElement, "slug");
                    String name = getString(optionElement, "name");
                    boolean selected = getBoolean(optionElement, "enabled");
                    frequencies.add(new DvorFrequency(slug, name, selected));
                }
                domain.setFrequencies(frequencies);
            }
        }

        /**
         * Unlike the other two layouts, preferences data is itself an array, read straight from
         * the widget's data key, with one entry per preference.
         */
        private void parsePreference(JsonElement json, DvorWidget domain) {
            JsonObject data = json.getAsJsonObject();
            JsonArray optionsSetJson = data.getAsJsonArray("data");
            List<DvorPreference> options = new ArrayList<>();
            for (JsonElement optionElement : optionsSetJson) {
                DvorPreference option = new DvorPreference();
                option.setName(getString(optionElement, "name"));
                option.setSlug(getString(optionElement, "slug"));
                option.setValue(getInteger(optionElement, "value"));
                // The minimum defaults to 0 and is replaced only when the entry is an object whose
                // options object holds min_value: {"options": {"min_value": 2}} gives 2, while
                // {"options": {}} gives 0.
                Integer min = 0;
                if (optionElement.isJsonObject() && optionElement.getAsJsonObject().has("options") &&
                        optionElement.getAsJsonObject().getAsJsonObject("options").has("min_value")) {
                    min = getInteger(optionElement.getAsJsonObject().getAsJsonObject("options"), "min_value");
                }
                option.setMin(min);
                options.add(option);
            }
            domain.setPreferences(options);
        }

        /**
         * Writes only what each type sends back. Toggles give enabled and slug. Frequencies and
         * preferences each give an options array of slugs, paired with enabled for frequencies or
         * value for preferences.
         */
        @Override
        public JsonElement toJson(DvorWidget domain) {
            JsonObject json = new JsonObject();
            switch (domain.getType()) {
                case TOGGLE:
                    json.addProperty("enabled", domain.isEnabled());
                    json.addProperty("slug", domain.getSlug());
                    return json;
                case FREQUENCY:
                    JsonArray optionsSetJson = new JsonArray();
                    List<DvorFrequency> frequencies = domain.getFrequencies();
                    for (DvorFrequency frequency : frequencies) {
                        JsonObject optionElement = new JsonObject();
                        optionElement.addProperty("slug", frequency.getSlug());
                        // The model's selected flag is written under the key enabled, matching the
                        // key parseFrequency reads.
                        optionElement.addProperty("enabled", frequency.isSelected());
                        optionsSetJson.add(optionElement);
                    }
                    json.add("options", optionsSetJson);
                    return json;
                case PREFERENCES:
                    JsonArray prefereceOptionsSetJson = new JsonArray();
                    List<DvorPreference> preferences = domain.getPreferences();
                    for (DvorPreference preference : preferences) {
                        JsonObject optionElement = new JsonObject();
                        optionElement.addProperty("slug", preference.getSlug());
                        // The value is sent as a string, so a value of 5 is written as "5".
                        optionElement.addProperty("value", preference.getValue() + "");
                        prefereceOptionsSetJson.add(optionElement);
                    }
                    json.add("options", prefereceOptionsSetJson);
                    return json;

                // Any other type gives null, which the single-item toJson then adds under data;
                // Gson stores that as a JSON null.
                default:
                    return null;
            }
        }

    }
}
