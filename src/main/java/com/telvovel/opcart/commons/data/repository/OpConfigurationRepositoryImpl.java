/*
 * Reads feature flags and other settings from Firebase Remote Config and hands each result to
 * callers as an RxJava 1 Observable that emits one value and completes. Most methods go through
 * fetch(), which calls fetchAndActivate and, on success, copies three display texts into
 * StaticRemoteConfig as a side effect; the two-argument getBoolConfig instead fetches with a
 * one-hour minimum interval and skips that copy. Five feature keys can be forced from values in
 * SharedPrefsDataStore, which arrives by field injection after construction, so overrides work
 * only once that field is set. Because Observable.create runs its body on each subscription, every
 * subscriber starts its own fetch.
 */
package com.telvovel.opcart.commons.data.repository;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.config.WorkingHours;
import com.telvovel.opcart.commons.domain.model.failograph.FailographFeature;
import com.telvovel.opcart.commons.domain.model.notification.Channel;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;
import com.telvovel.opcart.commons.utility.StaticRemoteConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class OpConfigurationRepositoryImpl implements OpConfigurationRepository {
    /**
     * Log tag for the failures logged below.
     */
    private static final String TAG = OpConfigurationRepositoryImpl.class.getSimpleName();

    @Inject
    SharedPrefsDataStore mSharedPrefsDataStore;

    private FirebaseRemoteConfig firebaseRemoteConfig;
    /**
     * Passed to fetch(long) in the two-argument getBoolConfig as the minimum fetch interval in
     * seconds, so 3600 means one hour; the other methods use fetchAndActivate without it.
     */
    private static final long CACHE_EXPIRATION = 3600L;

    @Inject
    public OpConfigurationRepositoryImpl(FirebaseRemoteConfig firebaseRemoteConfig) {
        this.firebaseRemoteConfig = firebaseRemoteConfig;

    }

    @Override
    public Observable<Boolean> reload() {
        // Emits whether fetching and activating succeeded, then completes, so a failed fetch
        // surfaces as false rather than as an error.
        return Observable.create((Subscriber<? super Boolean> subscriber) ->
                fetch().addOnCompleteListener(task -> {
                    subscriber.onNext(task.isSuccessful());
                    subscriber.onCompleted();

                })
        ).onBackpressureLatest();
    }

    @Override
    public Observable<WorkingHours> workingHours() {
        return Observable.create((Subscriber<? super WorkingHours> subscriber) ->
                fetch().addOnCompleteListener(task -> {
                    // On success the WorkingHours object is built from the freshly activated
                    // config; on failure the task's exception is logged and passed to the
                    // subscriber as an error, unlike the other reads here, which fall back to a
                    // value.
                    if (task.isSuccessful()) {
                        subscriber.onNext(new WorkingHours(firebaseRemoteConfig));
                    } else {
                        Log.e(TAG, "Working hours retrieval failed", task.getException());
                        subscriber.onError(task.getException());
                    }
                    subscriber.onCompleted();
                }).addOnFailureListener(exception -> {
                    Log.e(TAG, "Working hours retrieval failed", exception);
                    subscriber.onError(exception);
                })
        ).onBackpressureLatest();
    }

    @Override
    public Observable<String> getRemoteConfig(String key) {
        return Observable.create((Subscriber<? super String> subscriber) ->
                fetch().addOnCompleteListener(task -> {
                    // A failed fetch yields an empty string, so callers cannot tell a failed fetch
                    // from a key whose value is empty.
                    if (task.isSuccessful()) {
                        String value = firebaseRemoteConfig.getString(key);
                        subscriber.onNext(value);
                    } else {
                        subscriber.onNext("");
                    }
                    subscriber.onCompleted();
                }
                ).addOnFailureListener(exception -> {
                    subscriber.onNext("");
                    subscriber.onCompleted();
                })
        ).onBackpressureLatest();
    }


    @Override
    public Observable<Boolean> getBoolConfig(String key) {
        // Both the override check and the override value are evaluated when this method is called,
        // not at subscription, and no fetch is started at all for an overridden key.
        if(overrideConfigNeeded(key)) {
            return Observable.just(overrideConfig(key));
        }

        return Observable.create((Subscriber<? super Boolean> subscriber) ->
                fetch().addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        Boolean value = firebaseRemoteConfig.getBoolean(key);
                        subscriber.onNext(value);
                    } else {
                        // A failed fetch reads as the flag being off.
                        subscriber.onNext(false);
                    }
                    subscriber.onCompleted();
                })
        ).onBackpressureLatest();
    }

    @Override
    public Observable<Boolean> getBoolConfig(String key, boolean defaultValue) {
        if(overrideConfigNeeded(key)) {
            return Observable.just(overrideConfig(key));
        }

        return Observable.create((Subscriber<? super Boolean> subscriber) ->
                firebaseRemoteConfig.fetch(CACHE_EXPIRATION).onSuccessTask(fetched -> firebaseRemoteConfig.activate()).addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        Boolean value = firebaseRemoteConfig.getBoolean(key);
                        subscriber.onNext(value);
                    } else {
                        subscriber.onNext(defaultValue);
                    }
                    subscriber.onCompleted();
                })
        ).onBackpressureLatest();
    }

    @Override
    public Observable<Map<String, Boolean>> getBoolConfigs(String... keys) {
        return Observable.create((Subscriber<? super Map<String, Boolean>> subscriber) ->
                fetch().addOnCompleteListener(task -> {
                    // A failed fetch emits an empty map rather than false for each key, so callers
                    // must handle missing keys, and even overridden keys are absent then. On
                    // success, keys ("feature_rma", "x") with PREF_SHOULD_OVERRIDE_RMA true and
                    // PREF_RMA false give {feature_rma=false, x=remote value}; duplicate keys
                    // collapse into one entry.
                    Map<String, Boolean> values = new HashMap<>();
                    if (task.isSuccessful()) {
                        for (String key : keys) {
                            values.put(key, overrideConfigNeeded(key) ? overrideConfig(key) :firebaseRemoteConfig.getBoolean(key));
                        }
                    }
                    subscriber.onNext(values);
                    subscriber.onCompleted();
                })
        ).onBackpressureLatest();
    }

    @Override
    public Observable<List<Channel>> getNotificationChannels() {
        return Observable.create((Subscriber<? super List<Channel>> subscriber) -> {
            fetch().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    String channelsJson = firebaseRemoteConfig.getString("notification_channels");
                    // Treats an absent or empty value as no channels, and so a non-empty value
                    // that is not a JSON array, as a failed fetch is.
                    if(!TextUtils.isEmpty(channelsJson)) {
                        List<Channel> channels;
                        // JsonParser.parse throws a RuntimeException on malformed text; that is
                        // logged and degrades to an empty list, so the subscriber still receives
                        // onNext followed by onCompleted.
                        try {
                            JsonElement json = new JsonParser().parse(channelsJson);
                            JsonArray channelsArray = json.getAsJsonArray();
                            channels = new NotificationChannelJsonMapper().collectionFromJson(channelsArray);
                        } catch (RuntimeException e) {
                            Log.e(TAG, "Notification channels parsing failed", e);
                            channels = Collections.emptyList();
                        }
                        subscriber.onNext(channels);
                    } else {
                        subscriber.onNext(Collections.emptyList());
                    }
                } else {
                    subscriber.onNext(Collections.emptyList());
                }
                subscriber.onCompleted();
            });
        }).onBackpressureLatest();
    }

    @Override
    public Observable<FailographFeature> getFailographFeature() {
        return Observable.create((Subscriber<? super FailographFeature> subscriber) -> {
            fetch().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    // Four separate remote keys combine into one FailographFeature, with
                    // Type.lookup turning the reporting type string into a type value; a failed
                    // fetch falls back to FailographFeature.DEFAULT.
                    FailographFeature.Type type = FailographFeature.Type.lookup(firebaseRemoteConfig.getString("failograph_reporting_type"));
                    boolean enabled = firebaseRemoteConfig.getBoolean("failograph_reporting_enabled");
                    long threshold = firebaseRemoteConfig.getLong("failograph_crash_threshold");
                    long timeInterval = firebaseRemoteConfig.getLong("failograph_crash_time_interval");
                    subscriber.onNext(new FailographFeature(type, enabled, threshold, timeInterval));
                } else {
                    subscriber.onNext(FailographFeature.DEFAULT);
                }
                subscriber.onCompleted();
            });
        }).onBackpressureLatest();
    }

    // Whether a locally stored value should replace the remote flag
    private boolean overrideConfigNeeded(String key) {
        // A null key throws a NullPointerException from the String switch, and unlisted keys never
        // override. Three keys are gated by a separate PREF_SHOULD_OVERRIDE_* flag, while the
        // PayPal and account deletion keys override as soon as any value is stored under the same
        // key.
        switch(key) {
            case "feature_popular_items":
                return mSharedPrefsDataStore.getBoolean("PREF_SHOULD_OVERRIDE_POPULAR_ITEMS", false);
            case "feature_product_page_paypal":
                return mSharedPrefsDataStore.hasKey("feature_product_page_paypal");
            case "feature_user_account_deletion":
                return mSharedPrefsDataStore.hasKey("feature_user_account_deletion");
            case "feature_rma":
                return mSharedPrefsDataStore.getBoolean("PREF_SHOULD_OVERRIDE_RMA", false);
            case "feature_order_cancellation":
                return mSharedPrefsDataStore.getBoolean("PREF_SHOULD_OVERRIDE_ORDER_CANCELLATION", false);
        }

        return false;
    }

    private boolean overrideConfig(String key) {
        // Must list the same keys as overrideConfigNeeded. A gated key whose value was never
        // stored reads as false: feature_rma with PREF_SHOULD_OVERRIDE_RMA true but PREF_RMA never
        // written yields false.
        switch(key) {
            case "feature_popular_items":
                return mSharedPrefsDataStore.getBoolean("PREF_POPULAR_ITEMS_VALUE", false);
            case "feature_product_page_paypal":
                return mSharedPrefsDataStore.getBoolean("feature_product_page_paypal", false);
            case "feature_user_account_deletion":
                return mSharedPrefsDataStore.getBoolean("feature_user_account_deletion", false);
            case "feature_rma":
                return mSharedPrefsDataStore.getBoolean("PREF_RMA", false);
            case "feature_order_cancellation":
                return mSharedPrefsDataStore.getBoolean("PREF_ORDER_CANCELLATION", false);
        }

        // Reached only for keys that overrideConfigNeeded rejects, which the callers in this class
        // never pass here.
        return false;
    }

    private Task<Boolean> fetch() {
        // fetchAndActivate both downloads and applies the config; the caller receives this same
        // task and adds its own listeners, while the StaticRemoteConfig refresh is attached here
        // so that every successful fetch through this helper updates it.
        Task<Boolean> task = firebaseRemoteConfig.fetchAndActivate();
        task.addOnCompleteListener(it -> {
            if (it.isSuccessful()) {
                updateStaticConfigs();
            }
        });
        return task;
    }

    private void updateStaticConfigs() {
        // Copies three texts into static holders so code without a repository can read them; they
        // keep the values from the last successful fetch() until the next one.
        StaticRemoteConfig.setInstantRebateText(firebaseRemoteConfig.getString("instant_rebate_text"));
        StaticRemoteConfig.setSubscribersBonus(firebaseRemoteConfig.getString("subscribers_bonus_text"));
        StaticRemoteConfig.setKillerDealText(firebaseRemoteConfig.getString("killer_deal_text"));
    }

    /**
     * One-way mapper: fromJson builds a Channel from the channel_id, channel_name and
     * channel_description fields of one element, and serialization is refused.
     */
    private static class NotificationChannelJsonMapper extends OpJsonMapper<Channel> {

        @Override
        public Channel fromJson(JsonElement jsonElement) {
            Channel channel = new Channel();
            channel.setChannelId(getString(jsonElement, "channel_id"));
            channel.setChannelName(getString(jsonElement, "channel_name"));
            channel.setChannelDescription(getString(jsonElement, "channel_description"));

            return channel;
        }

        @Override
        public JsonElement toJson(Channel channel) {
            // Channels are only ever read from config here, never written back as JSON.
            throw new UnsupportedOperationException("Should not be used");
        }
    }
}
