/*
 * Reads one Tracking from a JSON object, taking its id from either of two keys and passing the
 * added date through DateUtilsKt.formatDate. Writing is unsupported, because toJson throws.
 */
package com.telvovel.opcart.commons.legacy.mapper.checkout;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.legacy.models.checkout.Tracking;
import com.telvovel.opcart.commons.utility.DateUtilsKt;

import javax.inject.Inject;

public class TrackingsJsonMapper extends OpJsonMapper<Tracking> {

  @Inject
  public TrackingsJsonMapper() {
  }

  @Override
  public Tracking fromJson(JsonElement jsonElement) {
    assertJsonObject(jsonElement);
    Tracking tracking = new Tracking();

    // The order_tracking_uuid key is tried first. The plain id key is read instead only when that
    // result is null or an empty string, which is what TextUtils.isEmpty tests.
    tracking.setId(getString(jsonElement, "order_tracking_uuid"));
    if (TextUtils.isEmpty(tracking.getId())) {
      tracking.setId(getString(jsonElement, "id"));
    }
    tracking.setAutoNumber(getInteger(jsonElement, "auto_number"));
    tracking.setCarrier(getString(jsonElement, "carrier"));
    tracking.setShippingMethod(getString(jsonElement, "shipping_method"));
    tracking.setTrackingId(getString(jsonElement, "tracking_id"));
    // The raw date_added string is reformatted before it is stored, so Tracking holds the output
    // of formatDate rather than the server's text.
    tracking.setDateAdded(DateUtilsKt.formatDate(getString(jsonElement, "date_added")));
    tracking.setTrackingUrl(getString(jsonElement, "tracking_url"));

    return tracking;
  }

  @Override
  public JsonElement toJson(Tracking tracking) {
    throw new UnsupportedOperationException();
  }
}
