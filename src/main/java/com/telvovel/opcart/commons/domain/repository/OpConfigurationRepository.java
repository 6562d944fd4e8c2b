/*
 * Declares configuration lookups, each as an RxJava 1 Observable: reload, boolean flags singly or
 * in bulk, remote String values, a FailographFeature, the notification Channel list and
 * WorkingHours.
 */
package com.telvovel.opcart.commons.domain.repository;

import com.telvovel.opcart.commons.domain.model.config.WorkingHours;
import com.telvovel.opcart.commons.domain.model.failograph.FailographFeature;
import com.telvovel.opcart.commons.domain.model.notification.Channel;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface OpConfigurationRepository {
    Observable<Boolean> reload();

    Observable<Boolean> getBoolConfig(String configKey);

    Observable<Boolean> getBoolConfig(String configKey, boolean defaultValue);

    /**
     * Takes the keys as varargs and emits one Map from each key to its Boolean.
     */
    Observable<Map<String, Boolean>> getBoolConfigs(String... configKeys);

    Observable<String> getRemoteConfig(String configKey);

    Observable<FailographFeature> getFailographFeature();

    Observable<List<Channel>> getNotificationChannels();

    Observable<WorkingHours> workingHours();
}
