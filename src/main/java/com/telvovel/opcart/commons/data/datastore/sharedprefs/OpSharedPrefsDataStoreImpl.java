/*
 * Wraps one private SharedPreferences file, "telvovel_shared_prefs", with typed helpers to read,
 * write, remove and check keys. Each call looks up the file by name from the context, and each
 * write uses apply(), so it finishes in the background but later reads in the same process already
 * see it.
 */
package com.telvovel.opcart.commons.data.datastore.sharedprefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;

import javax.inject.Inject;

public class OpSharedPrefsDataStoreImpl implements SharedPrefsDataStore {
    private final Context context;

    @Inject
    public OpSharedPrefsDataStoreImpl(Context context) {
        this.context = context;
    }

    @Override
    public String getString(String key) {
        try {
            return getSharedPreferences().getString(key, null);
        } catch (ClassCastException e) {
            return null;
        }
    }

    @Override
    public void setString(String key, String value) {
        final SharedPreferences.Editor editor = getSharedPreferences().edit();
        // Storing null removes the key, so a later getString returns null and hasKey returns
        // false.
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }

        editor.apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        try {
            return getSharedPreferences().getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    @Override
    public void setBoolean(String key, boolean value) {
        getSharedPreferences().edit().putBoolean(key, value).apply();
    }

    @Override
    public void setLong(String key, long value) {
        getSharedPreferences().edit().putLong(key, value).apply();
    }

    @Override
    public long getLong(String key) {
        // A missing key reads as 0, the same as a stored 0.
        return getSharedPreferences().getLong(key, 0);
    }

    @Override
    public void removePref(String key) {
        getSharedPreferences().edit().remove(key).apply();
    }

    @Override
    public boolean hasKey(String key) {
        return getSharedPreferences().contains(key);
    }

    private SharedPreferences getSharedPreferences() {
        return context.getSharedPreferences("telvovel_shared_prefs", Context.MODE_PRIVATE);
    }
}
