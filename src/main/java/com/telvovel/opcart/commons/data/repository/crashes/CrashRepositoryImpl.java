/*
 * Uploads stored crashes through OpUtilityApi as JSON log entries. error first reads the
 * failograph feature from the configuration repository. When the feature is not valid, nothing is
 * sent and an empty list comes back; otherwise each crash is uploaded on its own. Crashes whose
 * upload fails are dropped from the result, so the emitted list holds only the ones the api
 * accepted. The feature's type picks an error or warning payload, and both share context fields
 * built from the crash and the bundle identifier.
 */
package com.telvovel.opcart.commons.data.repository.crashes;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvovel.opcart.commons.data.repository.OpBaseRepository;
import com.telvovel.opcart.commons.domain.entity.Crash;
import com.telvovel.opcart.commons.domain.model.failograph.FailographFeature;
import com.telvovel.opcart.commons.domain.net.OpUtilityApi;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;
import com.telvovel.opcart.commons.domain.repository.crash.CrashRepository;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class CrashRepositoryImpl extends OpBaseRepository implements CrashRepository {

    private final String mBundleIdentifier;
    private final OpUtilityApi mUtilityApi;
    private final OpConfigurationRepository mConfigurationRepository;

    @Inject
    public CrashRepositoryImpl(
            String bundleIdentifier,
            OpUtilityApi mUtilityApi, OpConfigurationRepository mConfigurationRepository
    ) {
        mBundleIdentifier = bundleIdentifier;
        this.mUtilityApi = mUtilityApi;
        this.mConfigurationRepository = mConfigurationRepository;
    }

    @Override
    public Observable<List<Crash>> error(List<Crash> crashes) {
        // The empty list means no crash counts as reported.
        return mConfigurationRepository
                .getFailographFeature()
                .flatMap(info -> info.isValid()
                        ? report(info, crashes)
                        : Observable.just(Collections.emptyList()));
    }

    private Observable<List<Crash>> report(FailographFeature info, List<Crash> crashes) {
        // The per-crash uploads are merged, so the list may follow completion order rather than
        // input order; an empty input gives an empty list.
        return Observable.from(crashes)
                .flatMap(crash -> report(info, crash))
                .filter(crash -> crash != null)
                .toList();
    }

    // A failed upload yields null, so only crashes that were reported get passed on.
    private Observable<Crash> report(FailographFeature info, Crash crash) {
        return mUtilityApi.log(toJson(info, crash))
                .onErrorResumeNext(Observable.just(null))
                .map(response -> response == null ? null : crash);
    }

    private JsonElement toJson(FailographFeature feature, Crash crash) {
        // Only Error and Warning have a payload; any other type reaches the throw below.
        switch (feature.getType()) {
            case Error: return error(crash);
            case Warning: return warning(feature, crash);
        }
        throw new IllegalArgumentException("We can report only errors or warnings.");
    }

    /**
     * Error payload: level "error", the crash message, and the shared context tagged as a mobile
     * app crash.
     */
    private JsonElement error(Crash crash) {
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("level", "error");
        jsonObject.addProperty("message", crash.getMessage());

        JsonObject contextJsonObject = context(crash);
        contextJsonObject.addProperty("error_type", "mobile app crash");
        jsonObject.add("context", contextJsonObject);

        return jsonObject;
    }

    private JsonElement warning(FailographFeature feature, Crash crash) {
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("level", "warning");
        jsonObject.addProperty("message", crash.getMessage());

        JsonObject contextJsonObject = context(crash);
        contextJsonObject.addProperty("failograph_event_type", "crash");
        // Threshold and interval are sent as JSON numbers; for example, a threshold of 5 becomes
        // "failograph_max_events": 5.
        contextJsonObject.addProperty("failograph_max_events", Long.valueOf(feature.getThreshold()));
        contextJsonObject.addProperty("failograph_time_interval", Long.valueOf(feature.getTimeInterval()));

        jsonObject.add("context", contextJsonObject);

        return jsonObject;
    }

    /**
     * Holds the fields common to both payloads; "app" carries the bundle identifier given to the
     * constructor.
     */
    private JsonObject context(Crash crash) {
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("platform", "android");
        jsonObject.addProperty("app", mBundleIdentifier);

        jsonObject.addProperty("exception_class", crash.getExceptionClass());
        jsonObject.addProperty("throw_file_name", crash.getThrowFileName());
        jsonObject.addProperty("throw_class_name", crash.getThrowClassName());
        jsonObject.addProperty("throw_method_name", crash.getThrowMethodName());
        jsonObject.addProperty("throw_line_number", crash.getThrowLineNumber());
        jsonObject.addProperty("stacktrace", crash.getStacktrace());

        return jsonObject;
    }
}
