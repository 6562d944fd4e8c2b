/*
 * Builds a Deals object from a JSON object. The promotions array goes through PromoKt.toPromos,
 * and the page object goes through PageKt.toPage. If PageKt.toPage raises an
 * OpJsonFormatException, the page is left unset and the parse does not fail.
 */
package com.telvovel.opcart.commons.legacy.mapper.deals;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvovel.opcart.commons.domain.exception.api.OpJsonFormatException;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.legacy.models.deals.Deals;
import com.telvovel.opcart.commons.legacy.models.deals.PromoKt;
import com.telvovel.opcart.commons.legacy.models.page.PageKt;

import javax.inject.Inject;

public class DealsJsonMapper extends OpJsonMapper<Deals> {

  @Inject
  public DealsJsonMapper() { }

  @Override
  public Deals fromJson(JsonElement jsonElement) {
    assertJsonObject(jsonElement);
    Deals deals = new Deals();

    JsonArray promotions = getJsonArray(jsonElement, "promotions");
    deals.setPromos(PromoKt.toPromos(promotions));

    if (jsonElement != null) {
      try {
        // Gson's getAsJsonObject(name) yields null when the page key is absent. A format exception
        // raised while converting the page is swallowed, so the promotions are still returned.
        JsonObject page = jsonElement.getAsJsonObject().getAsJsonObject("page");
        deals.setPage(PageKt.toPage(page));
      } catch (OpJsonFormatException exception) {
        //ignored cause this field could be absent
      }
    }
    return deals;
  }

  @Override
  public JsonElement toJson(Deals deals) {
    return null;
  }
}
