/*
 * Serves small utility lookups against a remote API: app update status, link routing detection,
 * info pages, ZIP-to-state lookup and address validation. It also checks locally whether the
 * current Chicago time falls inside given working hours. Each remote method gets the session and
 * API through the inherited session helper, turns the reply into a model, and applies the
 * inherited schedulers last. The JSON mappers are private one-way inner classes created anew on
 * each call. Only isNowInChicagoWorkTime runs synchronously and makes no request.
 */
package com.telvovel.opcart.commons.data.repository;

import com.mellanix.mobile.shared.core.model.op.OpInfoPage;
import com.mellanix.mobile.shared.core.model.op.OpInfoPageKt;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvovel.opcart.commons.data.rx.RetryWithDelay;
import com.telvovel.opcart.commons.domain.datastore.api.OpApiDataStore;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.config.WorkingHours;
import com.telvovel.opcart.commons.domain.model.utilities.ApplicationUpdate;
import com.telvovel.opcart.commons.domain.net.OpUtilityApi;
import com.telvovel.opcart.commons.domain.repository.OpAccountRepository;
import com.telvovel.opcart.commons.domain.repository.OpSessionRepository;
import com.telvovel.opcart.commons.domain.repository.OpUtilityRepository;
import com.telvovel.opcart.commons.legacy.mapper.account.AddressJsonMapper;
import com.telvovel.opcart.commons.legacy.models.RoutingDetect;
import com.telvovel.opcart.commons.legacy.models.account.Address;
import com.telvovel.opcart.commons.legacy.models.autocomplete.ZipCode;
import com.telvovel.opcart.commons.utility.InputStreamKt;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

import rx.Observable;

public class OpUtilityRepositoryImpl extends OpBaseApiRepository<OpUtilityApi> implements OpUtilityRepository {
  /**
   * Used only by validateAddress, which passes it the mapped address stream and returns whatever
   * stream it gives back.
   */
  private final OpAccountRepository mAccountRepository;
  /**
   * Turns the validateAddress reply into an Address before the account repository sees it.
   */
  private final AddressJsonMapper mAddressMapper;

  @Inject
  public OpUtilityRepositoryImpl(OpSessionRepository sessionRepository,
                                 OpAccountRepository accountRepository,
                                 OpApiDataStore<OpUtilityApi> apiDataStore,
                                 AddressJsonMapper addressMapper) {
    super(sessionRepository, apiDataStore);

    mAccountRepository = accountRepository;
    mAddressMapper = addressMapper;
  }

  /**
   * Never surfaces a request error: any failure is replaced by an empty JSON object, which then
   * goes through the same mapper as a real reply. onBackpressureLatest keeps only the newest item
   * when the subscriber falls behind.
   */
  @Override
  public Observable<ApplicationUpdate> checkUpdates(String packageId, String versionName) {
    return session((session, api) -> api.checkUpdates(
        session.getApiKey(), session.getUserAgent(), packageId, versionName
    ))
        .onBackpressureLatest()
        .onErrorResumeNext(throwable -> Observable.just(new JsonObject()))
        .map(new ApplicationUpdateMapper()::fromJson)
        .compose(applySchedulers());
  }

  /**
   * The retry sits before the mapping, so only request failures are retried; an exception from the
   * mapper goes straight to the subscriber. Only the URL is sent, without the session's key or
   * user agent.
   */
  @Override
  public Observable<RoutingDetect> routingDetect(String url) {
    return session((session, api) -> api.getRoutingDetect(url))
        .retryWhen(RetryWithDelay.defaultRetry())
        .map(new RoutingDetectJsonMapper()::fromJson)
        .compose(applySchedulers());
  }

  /**
   * The response stream is read into a JSON object and then converted to an OpInfoPage. Both
   * conversions come after the retry, so a parse failure is not retried.
   */
  @Override
  public Observable<OpInfoPage> getInfoPage(String page) {
    return session((session, api) -> api.getInfoPage(session.getApiKey(), session.getUserAgent(), page))
        .retryWhen(RetryWithDelay.defaultRetry())
        .map(InputStreamKt::toJSONObject)
        .map(OpInfoPageKt::toOpInfoPage)
        .compose(applySchedulers());
  }

  /**
   * Uses the day in the America/Chicago zone to pick the Sunday, Saturday or weekday pair of "H"
   * or "H:MM" strings. Returns true when the current time lies inside that range. A null, empty or
   * non-numeric value throws inside the try, which makes the result false.
   */
  @Override
  public boolean isNowInChicagoWorkTime(WorkingHours workingHours) {
    // The calendar is created in the Chicago zone, so day, hour and minute are Chicago local time
    // whatever the device zone is.
    final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("America/Chicago"));
    final int currentDay = calendar.get(Calendar.DAY_OF_WEEK);
    final int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
    final int currentMinute = calendar.get(Calendar.MINUTE);

    try {
      if (currentDay == Calendar.SUNDAY) {
        String[] timeStartSplit = workingHours.getSundayFrom().trim().split(":");
        final int startHour = Integer.parseInt(timeStartSplit[0]);
        // A value without a colon, such as "9", counts as minute 0.
        final int startMinute = timeStartSplit.length > 1 ? Integer.parseInt(timeStartSplit[1]) : 0;
        String[] timeEndSplit = workingHours.getSundayTo().trim().split(":");
        final int endHour = Integer.parseInt(timeEndSplit[0]);
        final int endMinute = timeEndSplit.length > 1 ? Integer.parseInt(timeEndSplit[1]) : 0;
        // Example with from "9:30" and to "18:15": 9:45 passes the first test, 12:00 the third and
        // 18:10 the second. 9:30 and 18:15 themselves give false because the minute comparisons
        // are strict. An hour strictly between start and end matches whatever its minute.
        return (
            (currentHour == startHour && currentMinute > startMinute) ||
            (currentHour == endHour && currentMinute < endMinute) ||
            (currentHour > startHour && currentHour < endHour)
        );
      } else if (currentDay == Calendar.SATURDAY) {
        // Same parsing and comparison as the Sunday branch, using the Saturday values.
        String[] timeStartSplit = workingHours.getSaturdayFrom().trim().split(":");
        final int startHour = Integer.parseInt(timeStartSplit[0]);
        final int startMinute = timeStartSplit.length > 1 ? Integer.parseInt(timeStartSplit[1]) : 0;
        String[] timeEndSplit = workingHours.getSaturdayTo().trim().split(":");
        final int endHour = Integer.parseInt(timeEndSplit[0]);
        final int endMinute = timeEndSplit.length > 1 ? Integer.parseInt(timeEndSplit[1]) : 0;
        return (
            (currentHour == startHour && currentMinute > startMinute) ||
            (currentHour == endHour && currentMinute < endMinute) ||
            (currentHour > startHour && currentHour < endHour)
        );
      } else {
        // Every day other than Saturday and Sunday uses the weekday values.
        String[] timeStartSplit = workingHours.getWeekdaysFrom().trim().split(":");
        final int startHour = Integer.parseInt(timeStartSplit[0]);
        final int startMinute = timeStartSplit.length > 1 ? Integer.parseInt(timeStartSplit[1]) : 0;
        String[] timeEndSplit = workingHours.getWeekdaysTo().trim().split(":");
        final int endHour = Integer.parseInt(timeEndSplit[0]);
        final int endMinute = timeEndSplit.length > 1 ? Integer.parseInt(timeEndSplit[1]) : 0;
        return (
            (currentHour == startHour && currentMinute > startMinute) ||
            (currentHour == endHour && currentMinute < endMinute) ||
            (currentHour > startHour && currentHour < endHour)
        );
      }
    } catch (Exception e) {
      // Parse failures are printed and reported as outside working hours rather than thrown.
      e.printStackTrace();
      return false;
    }
  }

  /**
   * No retry and no fallback: a failed request reaches the subscriber as an error.
   */
  @Override
  public Observable<ZipCode> stateByZipCode(String zipCode) {
    return session((session, api) -> api.stateByZipCode(
        session.getApiKey(), session.getUserAgent(), zipCode
    ))
        .map(new ZipCodeJsonMapper()::fromJson)
        .compose(applySchedulers());
  }

  /**
   * The request carries only the address fields, not the session key or user agent. The mapped
   * request stream goes to the account repository before anyone subscribes, and the schedulers are
   * applied to the stream it returns.
   */
  @Override
  public Observable<Address> validateAddress(String city, String addressOne,
                                             String addressTwo, String zipCode,
                                             String state) {
    return mAccountRepository.populateAddress(
        session((session, api) -> api.validateAddress(
            city, addressOne, addressTwo, zipCode, state
        ))
        .map(mAddressMapper::fromJson)
    )
    .compose(applySchedulers());
  }

  /**
   * Reduces the resources array to the strongest update level named by the entries' type fields.
   */
  private class ApplicationUpdateMapper extends OpJsonMapper<ApplicationUpdate> {
    final private static String PROHIBITED = "prohibited";
    final private static String DEPRECATED = "deprecated";
    /**
     * Maps reply type strings to update levels; built in each mapper's constructor and read-only
     * after that.
     */
    final private Map<String, ApplicationUpdate> mapping;

    private ApplicationUpdateMapper() {
      Map<String, ApplicationUpdate> temp = new HashMap<>();
      temp.put(PROHIBITED, ApplicationUpdate.Required);
      temp.put(DEPRECATED, ApplicationUpdate.Recommended);
      mapping = Collections.unmodifiableMap(temp);
    }

    @Override
    public ApplicationUpdate fromJson(JsonElement jsonElement) {
      assertJsonObject(jsonElement);

      final JsonArray resources = getJsonArray(jsonElement, "resources");

      if (resources.size() == 0) {
        return ApplicationUpdate.None;
      }

      ApplicationUpdate result = ApplicationUpdate.None;
      for (JsonElement item : resources) {
        String type = getString(item, "type");
        // A type not present in the mapping gives null here and is skipped, so it does not change
        // the result.
        ApplicationUpdate mapped = mapping.get(type);
        // Keeps the level with the larger ordinal, so the declaration order of ApplicationUpdate
        // decides which level wins, and a mapped level must outrank None to count. If Required is
        // declared after Recommended, entries typed "deprecated" and "prohibited" give Required in
        // either order.
        if (mapped != null && result.ordinal() < mapped.ordinal()) {
          result = mapped;
        }
      }

      return result;
    }

    @Override
    public JsonElement toJson(ApplicationUpdate obj) {
      // The mapper is one-way; turning a model back into JSON is not supported.
      throw new UnsupportedOperationException("Should not be used!");
    }
  }

  /**
   * Copies type, identifier and uuid from the reply object; identifier is stored as the product
   * URL.
   */
  private class RoutingDetectJsonMapper extends OpJsonMapper<RoutingDetect> {
    @Override
    public RoutingDetect fromJson(JsonElement jsonElement) {
      assertJsonObject(jsonElement);

      RoutingDetect model = new RoutingDetect();

      model.setType(getString(jsonElement, "type"));
      model.setProductUrl(getString(jsonElement, "identifier"));
      model.setUuid(getString(jsonElement, "uuid"));
      return model;
    }

    @Override
    public JsonElement toJson(RoutingDetect obj) {
      // One-way, like the other mappers here.
      throw new UnsupportedOperationException("Should not be used!");
    }
  }

  /**
   * Builds a ZipCode from the reply's found flag and state name.
   */
  private class ZipCodeJsonMapper extends OpJsonMapper<ZipCode> {
    @Override
    public ZipCode fromJson(JsonElement jsonElement) {
      assertJsonObject(jsonElement);

      return new ZipCode(
          getBoolean(jsonElement, "found"),
          getString(jsonElement, "state")
      );
    }

    @Override
    public JsonElement toJson(ZipCode obj) {
      throw new UnsupportedOperationException();
    }
  }
}
