/*
 * Carries an HTTP-style status code, a list of user-facing messages and the parsed JSON error body
 * of a failed call. The Throwable constructor pulls these out of a Retrofit error in stages, and
 * each stage replaces the messages set by the one before. getMessage then returns only the first
 * message, or a generic fallback when there is none. It extends Throwable directly, so it is a
 * checked type, and its subclasses reuse its constructors.
 */
package com.telvovel.opcart.commons.domain.exception;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

public class OpException extends Throwable {
    public static final String UNEXPECTED_ERROR = "Sorry, an unexpected error occurred.\nPlease, try again later.";
    /**
     * Stays 0 unless set by the int constructor or read from a Retrofit response status.
     */
    protected int code;
    protected List<String> messages;
    private JsonObject jsonResponse;

    public OpException(int code, String message) {
        this.code = code;
        this.messages = Collections.singletonList(message);
    }


    public OpException(String detailMessage) {
        super(detailMessage);
        this.messages = Collections.singletonList(detailMessage);
    }

    /**
     * For a cause that is not a RetrofitError, messages stays null, so getMessage returns
     * UNEXPECTED_ERROR rather than the cause's text.
     */
    public OpException(Throwable ex) {
        super(ex);
        if (ex instanceof RetrofitError) {
            messages = Collections.singletonList(ex.getMessage());
            RetrofitError error = (RetrofitError) ex;
            if (error.getResponse() == null) {
                return;
            }
            Response response = error.getResponse();
            code = response.getStatus();
            // The reason phrase replaces the error's own message, and it stays the result when the
            // body is missing, not JSON, unparsable or not a JSON object.
            messages = Collections.singletonList(response.getReason());

            if (response.getBody() == null) {
                return;
            }

            if (response.getBody().mimeType() != null && response.getBody().mimeType().contains("application/json")) {
                String responseJSON = new String(((TypedByteArray) response.getBody()).getBytes());
                JsonElement jsonElement;
                try {
                    jsonElement = new JsonParser().parse(responseJSON);
                } catch (JsonParseException e) {
                    return;
                }
                if (jsonElement == null) {
                    return;
                }
                if (!jsonElement.isJsonObject()) {
                    return;
                }
                // Stored before the errors are read, so callers get the raw body even when no
                // message is extracted from it.
                jsonResponse = jsonElement.getAsJsonObject();
                JsonElement errors = jsonElement.getAsJsonObject().get("errors");
                if (errors != null && errors.isJsonArray()) {
                    JsonArray array = errors.getAsJsonArray();
                    List<String> errorsList = new ArrayList<>();
                    // Example: {"errors":[["Email taken"],"Bad zip",{}]} yields ["Email
                    // taken","Bad zip"], because a nested array gives only its first element and
                    // non-primitive items are dropped. An empty errors array leaves an empty list,
                    // so getMessage falls back to UNEXPECTED_ERROR.
                    for (JsonElement elem : array) {
                        if (elem.isJsonArray() && elem.getAsJsonArray().size() > 0) {
                            elem = elem.getAsJsonArray().get(0);
                            if (elem.isJsonPrimitive()) {
                                errorsList.add(elem.getAsString());
                            }
                        } else {
                            if (elem.isJsonPrimitive()) {
                                errorsList.add(elem.getAsString());
                            }
                        }
                    }
                    messages = errorsList;
                } else {
                    JsonElement message = jsonElement.getAsJsonObject().get("message");
                    if (message != null && message.isJsonPrimitive()) {
                        messages = Collections.singletonList(message.getAsString());
                    }
                }
            }
        }
    }


    @Override
    public String getMessage() {
        if (messages == null || messages.size() == 0) {
            return UNEXPECTED_ERROR;
        }
        return messages.get(0);
    }

    public JsonObject getJsonResponse() {
        return jsonResponse;
    }

    public void setJsonResponse(JsonObject jsonResponse) {
        this.jsonResponse = jsonResponse;
    }
}
