// Stand-in for Firebase Remote Config (firebase-config is not served by any registry): there is no
// config server here, so the "server side" is the data file remote_config.json beside this class
// (stubs/java, copied to the class path by the build). fetch() reads it, activate() makes the
// fetched values the active ones; keys the file does not hold keep their static value (empty
// string, false, 0) with VALUE_SOURCE_STATIC, so the app's own defaults apply to them.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_REMOTE = 2;

    static final String DATA_FILE = "remote_config.json";

    private static FirebaseRemoteConfig sInstance;

    private FirebaseRemoteConfigSettings mSettings;

    private Map<String, String> mFetched;
    private final Map<String, String> mActive = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseRemoteConfig();
        }
        return sInstance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // Nothing reads the stored settings, while Firebase takes its fetch throttling from them.
        mSettings = settings;
        return Tasks.forResult(null);
    }

    /** Reads the template from the data file; a missing or broken file fails the task. */
    public synchronized Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        // The interval is ignored and every call rereads the file, while Firebase serves cached
        // values until the interval has passed.
        try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream(DATA_FILE)) {
            if (in == null) {
                return Tasks.forException(new IllegalStateException("no " + DATA_FILE + " on the class path"));
            }
            JsonObject template = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            Map<String, String> values = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : template.entrySet()) {
                JsonElement value = entry.getValue();
                values.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
            mFetched = values;
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /** Completes with true when fetched values were waiting and differ from the active ones. */
    public synchronized Task<Boolean> activate() {
        if (mFetched == null || mFetched.equals(mActive)) {
            mFetched = null;
            return Tasks.forResult(false);
        }
        mActive.clear();
        mActive.putAll(mFetched);
        mFetched = null;
        return Tasks.forResult(true);
    }

    public Task<Boolean> fetchAndActivate() {
        Task<Void> fetch = fetch(0L);
        return fetch.isSuccessful() ? activate() : Tasks.forException(fetch.getException());
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    public boolean getBoolean(String key) {
        // Only "true", in any case, counts here, unlike Firebase, which also takes 1, t, yes, y
        // and on.
        return Boolean.parseBoolean(getString(key));
    }

    public long getLong(String key) {
        String value = getString(key);
        try {
            return value.isEmpty() ? 0L : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public synchronized FirebaseRemoteConfigValue getValue(String key) {
        String value = mActive.get(key);
        return value == null
                ? new FirebaseRemoteConfigValue("", VALUE_SOURCE_STATIC)
                : new FirebaseRemoteConfigValue(value, VALUE_SOURCE_REMOTE);
    }
}
