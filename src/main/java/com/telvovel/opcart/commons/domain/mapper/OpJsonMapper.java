package com.telvovel.opcart.commons.domain.mapper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvovel.opcart.commons.domain.exception.api.OpJsonFormatException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract JSON mapper for object instantiation
 *
 * @param <T> destination object type
 */
public abstract class OpJsonMapper<T> {

    /**
     * Object-to-JSON transformer
     *
     * @param t object to be transformed
     * @return json representation of an object
     */
    public abstract JsonElement toJson(T t);

    /**
     * JSON-to-object converter for object instantiation
     *
     * @param json JSON representation of the object to be created
     * @return object instance
     */
    public abstract T fromJson(JsonElement json);

    /**
     * Object check
     *
     * @param jsonElement validated json object
     */
    protected void assertJsonObject(final JsonElement jsonElement) {
        // Null, non-object and empty object ({}) all fail the same way, so callers cannot tell
        // which case occurred.
        if ((jsonElement == null)
            || (!jsonElement.isJsonObject())
            || (jsonElement.getAsJsonObject().size() == 0)
        ) {
            throw new OpJsonFormatException();
        }
    }

    /**
     * Array check
     *
     * @param jsonElement validated json array
     */
    protected void assertJsonArray(final JsonElement jsonElement) {
        // An empty array ([]) is rejected as well as null or a non-array element.
        if ((jsonElement == null)
            || (!jsonElement.isJsonArray())
            || (jsonElement.getAsJsonArray().size() == 0)
        ) {
            throw new OpJsonFormatException();
        }
    }

    /**
     * Creates a collection of objects of type T from a json array
     *
     * @param json input json
     * @return collection of objects
     */
    public List<T> collectionFromJson(final JsonElement json) {
        final List<T> collection = new ArrayList<>();
        // Passing a JSON object instead of an array maps its values in entry order; a primitive,
        // null or missing element yields an empty list.
        final JsonArray array = getJsonArray(json);
        for (int i = 0; i < array.size(); i++) {
            final T object = fromJson(array.get(i));
            // Null results from fromJson are dropped, so the list can be shorter than the input
            // array.
            if (object != null) {
                collection.add(object);
            }
        }
        return collection;
    }

    /**
     * Serializes a collection into a JSON array
     *
     * @param collection ordinary Java collection
     * @return JSON array equivalent
     */
    public JsonArray collectionToJson(final List<T> collection) {
        final JsonArray array = new JsonArray();
        // A null list gives an empty array rather than null.
        if (collection == null) {
            return array;
        }
        for (final T object : collection) {
            final JsonElement json = toJson(object);
            // Elements whose toJson returns null are skipped, so output indexes may not match
            // input indexes.
            if (json != null) {
                array.add(json);
            }
        }
        return array;
    }

    /**
     * Creates object of type T from a JSON object
     *
     * @param json input json object
     * @param key  object key inside the json
     * @return object instance
     */
    public T fromJson(final JsonElement json, final String key) {
        if (json == null) {
            return null;
        }
        return fromJson(getJsonElement(json, key));
    }

    /**
     * Creates a collection of type T from json object
     *
     * @param json input json
     * @param key  json collection object key
     * @return object instances corresponding to the json representation of the collection
     */
    public List<T> collectionFromJson(final JsonElement json, final String key) {
        // Returns an immutable empty list here, but a mutable ArrayList on the path below.
        if (json == null) {
            return Collections.emptyList();
        }
        return collectionFromJson(getJsonElement(json, key));
    }

    /**
     * Creates a map with integer keys and objects of type T from json object representation
     *
     * @param json input json object
     * @param key  object key inside the json
     * @return map of type Map<Integer, T>
     */
    public Map<Integer, T> integerMapFromJson(final JsonElement json, final String key) {
        // Keys that are not integers all map to 0, so with keys "a" and "b" the later entry
        // overwrites the earlier one under key 0.
        return mapFromJson(json, key, (input) -> {
            try {
                return Integer.valueOf(input);
            } catch (final NumberFormatException numberFormatException) {
                return 0;
            }
        });
    }

    /**
     * Creates a template map with mapped keys (type R) and objects of type T from json object representation
     *
     * @param json input json object
     * @param key  object key inside the json
     * @param keyMapper  custom key-type mapper
     * @return map of type Map<R, T>
     * @param <R> templated map key type
     */
    public <R> Map<R, T> mapFromJson(final JsonElement json,
                                     final String key, final KeyMapper<R> keyMapper) {
        // Empty results are immutable maps; a populated result is a mutable LinkedHashMap.
        if (json == null) {
            return Collections.emptyMap();
        }
        final JsonObject object = getJsonObject(json, key);
        if (object == null) {
            return Collections.emptyMap();
        }
        // LinkedHashMap keeps the JSON entry order; if keyMapper maps two keys to the same value,
        // the later entry wins.
        final Map<R, T> map = new LinkedHashMap<>();
        for (final Map.Entry<String, JsonElement> entry : object.entrySet()) {
            // Null values from fromJson are stored as-is, unlike the collection methods that drop
            // them.
            map.put(keyMapper.map(entry.getKey()), fromJson(entry.getValue()));
        }
        return map;
    }

    /**
     * Creates a map of string type objects from a plain JSON object
     * Meant to be used when object structure is not embedded and instantiation objects are not available
     *
     * @param json input json object
     * @param key  json object key inside the json
     * @return string-string objects map
     */
    public Map<String, String> stringMapFromJson(final JsonElement json, final String key) {
        final Map<String, String> map = new HashMap<>();
        // A null root gives an empty mutable map, while a missing or non-object key gives null.
        if (json == null) {
            return map;
        }
        final JsonObject jsonObject = getJsonObject(json, key);
        if (jsonObject == null) {
            return null;
        }
        // Stops at the first value that cannot be read as a string, so the map may hold only the
        // entries before it.
        try {
            for (final Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                map.put(entry.getKey(), entry.getValue().getAsString());
            }
        } catch (IllegalStateException | UnsupportedOperationException | ClassCastException | NullPointerException exception) {
            exception.printStackTrace();
        }
        return map;
    }

    /**
     * Safely extracts a json object from a json token
     *
     * @param token json token
     * @return json object or null
     */
    public JsonObject getAsJsonObject(final JsonElement token) {
        if ((token == null) || (!token.isJsonObject())) {
            return null;
        } else {
            return token.getAsJsonObject();
        }
    }

    /**
     * Safely extract a json object with key k from a json token
     *
     * @param token json token
     * @param key   string key
     * @return json object at key or null
     */
    public JsonObject getJsonObject(final JsonElement token, final String key) {
        final JsonElement jsonElement = getJsonElement(token, key);
        if ((jsonElement == null) || (!jsonElement.isJsonObject())) {
            return null;
        } else {
            return jsonElement.getAsJsonObject();
        }
    }

    /**
     * Safely returns a json element at key k from a json token
     *
     * @param token json token
     * @param key   string key
     * @return json element located at key k
     */
    public JsonElement getJsonElement(final JsonElement token, final String key) {
        final JsonObject jsonObject = getAsJsonObject(token);
        if (jsonObject == null) {
            return null;
        }
        return jsonObject.get(key);
    }

    /**
     * Retrieves an integer value at key k from a root json token
     *
     * @param token   json token
     * @param key     string key
     * @return Integer value
     */
    public Integer getInteger(final JsonElement token, final String key) {
        // Returns null when the key is absent, not a primitive, "N/A" or unparsable.
        return getSafeValue(getJsonElement(token, key), (input) -> {
            try {
                return input.getAsInt();
            } catch (final NumberFormatException | ClassCastException exception) {
                // Fallback for decimal strings such as "3.7", which give 3 because intValue
                // truncates toward zero.
                return Double.valueOf(input.getAsString()).intValue();
            }
        }, null);
    }

    /**
     * Retrieves an integer value at key k from a root json token
     *
     * @param token        json root token
     * @param key          string key
     * @param defaultValue default fallback value
     * @return Integer value at key or default value
     */
    public int getInteger(final JsonElement token, final String key, final int defaultValue) {
        // Unlike the one without a default, "3.7" falls back to defaultValue here instead of being
        // truncated.
        return getSafeValue(getJsonElement(token, key), JsonElement::getAsInt, defaultValue);
    }

    /**
     * Retrieves a Long object from a root json token
     *
     * @param token   json root token
     * @param key     string key
     * @return Long value at key
     */
    public Long getLong(final JsonElement token, final String key) {
        return getLong(token, key, null);
    }

    /**
     * Retrieves a Long value from a root json token
     *
     * @param token        json root token
     * @param key          string key
     * @param defaultValue default fallback value
     * @return Long value at key or default value
     */
    public Long getLong(final JsonElement token, final String key, final Long defaultValue) {
        return getSafeValue(getJsonElement(token, key), JsonElement::getAsLong, defaultValue);
    }

    /**
     * Retrieves a Float object from a root json token
     *
     * @param token   json root token
     * @param key     string key
     * @return Float value at key
     */
    public Float getFloat(final JsonElement token, final String key) {
        return getSafeValue(getJsonElement(token, key), JsonElement::getAsFloat, null);
    }

    /**
     * Retrieves a float value from a root json token
     *
     * @param token        json root token
     * @param key          string key
     * @param defaultValue default fallback value
     * @return float value at key or default value
     */
    public Float getFloat(final JsonElement token, final String key, final float defaultValue) {
        return getSafeValue(getJsonElement(token, key), (input) -> {
            try {
                return input.getAsFloat();
            } catch (final NumberFormatException | ClassCastException exception) {
                // Retries through the string form; if that also fails, getSafeValue returns
                // defaultValue.
                return Float.valueOf(input.getAsString());
            }
        }, defaultValue);
    }

    /**
     * Retrieves a Double object from a root json token
     *
     * @param token   json root token
     * @param key     string key
     * @return Double value at key
     */
    public Double getDouble(final JsonElement token, final String key) {
        return getSafeValue(getJsonElement(token, key), (input) -> {
            try {
                return input.getAsDouble();
            } catch (final NumberFormatException | ClassCastException exception) {
                return Double.valueOf(input.getAsString());
            }
        }, null);
    }

    /**
     * Retrieves a double value from a root json token
     *
     * @param token        json root token
     * @param key          string key
     * @param defaultValue default fallback value
     * @return Double value at key or default value
     */
    public double getDouble(final JsonElement token, final String key, final double defaultValue) {
        // This variant has no string retry; unparsable input gives defaultValue.
        return getSafeValue(getJsonElement(token, key), JsonElement::getAsDouble, defaultValue);
    }

    /**
     * Retrieves a string value from a root json token
     *
     * @param token   json root token
     * @param key     string key
     * @return String value at key
     */
    public String getString(final JsonElement token, final String key) {
        return getSafeValue(getJsonElement(token, key), JsonElement::getAsString, null);
    }

    /**
     * Retrieves a string value from a root json token
     *
     * @param token        json root token
     * @param key          string key
     * @param defaultValue default fallback value
     * @return String value at key or default
     */
    public String getString(final JsonElement token, final String key, final String defaultValue) {
        return getSafeValue(getJsonElement(token, key), JsonElement::getAsString, defaultValue);
    }

    /**
     * Retrieves a string value from root json token, sanitizes N/A strings for empty value
     *
     * @param token   json root token
     * @param key     string key
     * @return String value at key
     */
    public String getStringNA(final JsonElement token, final String key) {
        final JsonElement jsonElement = getJsonElement(token, key);
        // Unlike getSafeValue, "N/A" is not turned into a default here; it is removed from the
        // text, so "N/A" becomes "" and "1 N/A" becomes "1 ".
        String response = jsonElement != null && jsonElement.isJsonPrimitive() ? jsonElement.getAsString() : null;
        // The match is case-sensitive, so "n/a" stays.
        response = response != null ? response.replace("N/A", "") : null;
        return response;
    }

    /**
     * Retrieves a Boolean object from a root json token
     *
     * @param token   json root token
     * @param key     string key
     * @return Boolean value at key
     */
    public Boolean getBoolean(final JsonElement token, final String key) {
        // Defaults to false, not null, so a missing key and an explicit false look the same.
        return getSafeValue(getJsonElement(token, key), JsonElement::getAsBoolean, false);
    }

    /**
     * Retrieves a boolean value from a root json token
     *
     * @param token        json root token
     * @param key          string key
     * @param defaultValue default fallback value
     * @return boolean value at key or default value
     */
    public boolean getBoolean(final JsonElement token, final String key, final boolean defaultValue) {
        return getSafeValue(getJsonElement(token, key), JsonElement::getAsBoolean, defaultValue);
    }

    /**
     * Retrieves a boolean value from a root json token
     *
     * @param token json root token
     * @param key   string key
     * @return boolean value at key or false
     */
    public boolean getBooleanInt(final JsonElement token, final String key) {
        Integer integer = getSafeValue(getJsonElement(token, key), JsonElement::getAsInt, null);
        // Any positive integer is true; zero, negative, missing, "N/A" or non-numeric values are
        // false.
        return integer != null && integer > 0;
    }

    /**
     * Retrieves boolean from a root json token, falls back to custom default value
     *
     * @param token        json root token
     * @param key          string key
     * @param defaultValue fallback value
     * @return Boolean converted from Integer value or default
     */
    public boolean getBooleanInt(final JsonElement token, final String key, boolean defaultValue) {
        Integer integer = getSafeValue(getJsonElement(token, key), JsonElement::getAsInt, null);
        if (integer != null) {
            // Only a readable integer overrides the default; 0 or negative values give false.
            defaultValue = integer > 0;
        }
        return defaultValue;
    }

    /**
     * Retrieves JsonArray from a json token, returns initialized empty JsonArray as fallback
     *
     * @param token   json root token
     * @param key     string key
     * @return JsonArray or empty
     */
    public JsonArray getJsonArray(final JsonElement token, final String key) {
        final JsonElement jsonElement = getJsonElement(token, key);
        // A missing key gives a new empty array; a primitive at the key also ends up as an empty
        // array.
        if (jsonElement == null) {
            return new JsonArray();
        } else {
            return getJsonArray(jsonElement);
        }
    }

    /**
     * Retrieves JsonArray from an object or array token, returns initialized empty JsonArray as fallback
     *
     * @param token   json root token
     * @return JsonArray or empty
     */
    public JsonArray getJsonArray(final JsonElement token) {
        if (token == null) {
            return new JsonArray();
        } else if (token.isJsonArray()) {
            // Returns the live array, so changes by the caller affect the source JSON.
            return token.getAsJsonArray();
        } else if (token.isJsonObject()) {
            final JsonArray array = new JsonArray();
            final JsonObject jsonObject = token.getAsJsonObject();
            for (final Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                array.add(entry.getValue());
            }
            return array;
        } else {
            return new JsonArray();
        }
    }

    /**
     * Retrieves a string ArrayList from a json token, returns initialized empty ArrayList as fallback
     *
     * @param token   json root token
     * @param key     string key
     * @return String ArrayList or empty
     */
    public ArrayList<String> getStringArrayList(final JsonElement token, final String key) {
        final JsonElement jsonElement = getJsonElement(token, key);
        if (jsonElement == null) {
            return new ArrayList<>();
        } else {
            return getStringArrayList(jsonElement);
        }
    }

    /**
     * Retrieves a string ArrayList from a json array token, returns initialized empty ArrayList as fallback
     *
     * @param token   json root token
     * @return String ArrayList or empty
     */
    public ArrayList<String> getStringArrayList(final JsonElement token) {
        final ArrayList<String> collection = new ArrayList<>();
        if ((token == null) || (!token.isJsonArray())) {
            return collection;
        }
        for (int i = 0; i < token.getAsJsonArray().size(); i++) {
            // Nested arrays, objects and JSON nulls are skipped; numbers and booleans are kept in
            // string form.
            String string = token.getAsJsonArray().get(i) != null && token.getAsJsonArray().get(i).isJsonPrimitive() ?
                    token.getAsJsonArray().get(i).getAsString() : null;
            if (string != null) {
                collection.add(string);
            }
        }
        return collection;
    }

    private <K> K getSafeValue(final JsonElement token, final SafeWrapper<K> wrapper, final K defaultValue) {
        // Only primitives reach the wrapper; "N/A" in any case counts as absent and gives
        // defaultValue.
        if ((token == null) || (!token.isJsonPrimitive()) || ("N/A".equalsIgnoreCase(token.getAsString()))) {
            return defaultValue;
        }
        K result;
        try {
            result = wrapper.get(token);
        } catch (final NumberFormatException | ClassCastException exception) {
            result = defaultValue;
        }
        return result;
    }

    /**
     * Turns each JSON object key into a map key for mapFromJson.
     */
    public interface KeyMapper<T> {
        T map(String key);
    }

    /**
     * Reads one value from a primitive element and may throw NumberFormatException or
     * ClassCastException.
     */
    private interface SafeWrapper<K> {
        K get(JsonElement token);
    }

}
