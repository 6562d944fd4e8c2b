/*
 * Turns product JSON into Product objects by two routes. fromJson copies eight fields by hand with
 * the base-class getters. Both fromResponse overloads hand the data to one Gson built in the
 * constructor. That Gson reads only @Expose fields, parses dates as yyyy-MM-dd HH:mm:ss, and uses
 * ProductAdapterFactory, so a String sent as an array, or a Promo list sent as a non-array,
 * becomes null instead of failing. Both fromResponse methods record conversion errors to
 * Crashlytics and return null, and toJson throws UnsupportedOperationException.
 */
package com.telvovel.opcart.commons.legacy.mapper.product;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telvovel.opcart.commons.domain.exception.api.OpUnexpectedException;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.legacy.models.deals.Promo;
import com.telvovel.opcart.commons.legacy.models.product.Product;

import java.io.IOException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import javax.inject.Inject;

import retrofit.client.Response;
import retrofit.converter.ConversionException;
import retrofit.converter.GsonConverter;

public class ProductJsonMapper extends OpJsonMapper<Product> {

  /**
   * Built once per mapper and shared by both fromResponse overloads.
   */
  Gson gson;

  @Inject
  public ProductJsonMapper() {
    // excludeFieldsWithModifiers replaces Gson's default exclusion of transient and static fields,
    // so those two are listed again alongside FINAL.
    gson = new GsonBuilder()
        .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
        .excludeFieldsWithoutExposeAnnotation()
        .registerTypeAdapterFactory(new ProductAdapterFactory())
        .setDateFormat("yyyy-MM-dd HH:mm:ss")
        .create();
  }

  @Override
  public Product fromJson(JsonElement jsonElement) {
    assertJsonObject(jsonElement);
    Product product = new Product();

    product.setProductId(getString(jsonElement, "product_id"));
    product.setFullName(getString(jsonElement, "full_name"));
    product.setUrl(getString(jsonElement, "url"));
    product.setDescription(getString(jsonElement, "description"));
    product.setPrimaryImage(getString(jsonElement, "primary_image"));
    product.setItemFlag(getString(jsonElement, "item_flag"));
    product.setPrice(getString(jsonElement, "price"));
    product.setListPrice(getString(jsonElement, "list_price"));

    return product;
  }

  @Override
  public JsonElement toJson(Product product) {
    throw new UnsupportedOperationException();
  }

  /**
   * Wraps the shared gson in a Retrofit GsonConverter on each call. A ConversionException is
   * wrapped in OpUnexpectedException and recorded, and null is returned.
   */
  public Product fromResponse(Response response) {
    GsonConverter gsonConverter = new GsonConverter(gson);
    Product product = null;
    try {
      product = (Product) gsonConverter.fromBody(response.getBody(), Product.class);
    } catch (ConversionException e) {
      FirebaseCrashlytics.getInstance().recordException(new OpUnexpectedException(e));
    }
    return product;
  }

  /**
   * Only JsonSyntaxException is caught and recorded, which gives null. Gson also returns null for
   * a null element, and any other runtime error propagates.
   */
  public Product fromResponse(JsonElement json) {
    Product product = null;
    try {
      product = gson.fromJson(json, Product.class);
    } catch (JsonSyntaxException e) {
      e.printStackTrace();
      FirebaseCrashlytics.getInstance().recordException(e);
    }
    return product;
  }

  public class ProductAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      // Matches only when the first type argument is exactly Promo.class, so a List<String> or a
      // list of a Promo subtype gets default handling.
      if (type.getRawType() == List.class && ((ParameterizedType) type.getType()).getActualTypeArguments() != null &&
          ((ParameterizedType) type.getType()).getActualTypeArguments().length > 0 &&
          ((ParameterizedType) type.getType()).getActualTypeArguments()[0] == Promo.class) {

        // getDelegateAdapter skips this factory, so the wrapper gets Gson's ordinary adapter
        // instead of recursing back into create.
        final TypeAdapter<List<Promo>> defaultAdapter = gson.getDelegateAdapter(this, (TypeToken<List<Promo>>) type);
        return (TypeAdapter<T>) new PromoListAdapter(defaultAdapter);

      } else if (type.getRawType() == String.class) {
        final TypeAdapter<String> defaultAdapter = gson.getDelegateAdapter(this, (TypeToken<String>) type);
        return (TypeAdapter<T>) new StringAdapter(defaultAdapter);
      }
      // Returning null tells Gson that this factory does not handle the type, so Gson asks the
      // next registered factory.
      return null;
    }


    public class StringAdapter extends TypeAdapter<String> {
      protected TypeAdapter<String> defaultAdapter;

      public StringAdapter(TypeAdapter<String> defaultAdapter) {
        this.defaultAdapter = defaultAdapter;
      }

      @Override
      public void write(JsonWriter jsonWriter, String value) throws IOException {
        defaultAdapter.write(jsonWriter, value);
      }

      @Override
      public String read(JsonReader jsonReader) throws IOException {
        // skipValue consumes the whole array, nested values included, which leaves the reader on
        // the next field. For example, "price": [] reads as null.
        if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
          jsonReader.skipValue();
          return null;
        }

        // Gson's standard String adapter also accepts numbers and booleans and returns their text.
        return defaultAdapter.read(jsonReader);
      }
    }


    public class PromoListAdapter extends TypeAdapter<List<Promo>> {
      protected TypeAdapter<List<Promo>> defaultAdapter;

      public PromoListAdapter(TypeAdapter<List<Promo>> defaultAdapter) {
        this.defaultAdapter = defaultAdapter;
      }

      @Override
      public void write(JsonWriter jsonWriter, List<Promo> promos) throws IOException {
        defaultAdapter.write(jsonWriter, promos);
      }

      @Override
      public List<Promo> read(JsonReader jsonReader) throws IOException {
        // Any token that is not an array, such as false, an object or null, is skipped and read as
        // null. For example, a Promo list sent as false becomes null.
        if (jsonReader.peek() != JsonToken.BEGIN_ARRAY) {
          jsonReader.skipValue();
          return null;
        }
        return defaultAdapter.read(jsonReader);
      }
    }
  }
}
