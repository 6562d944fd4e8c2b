/*
 * Holds a server message and a list of error strings; getError joins the errors for HTML display.
 */
package com.telvovel.opcart.commons.legacy.models;

import com.google.gson.annotations.Expose;

import java.util.List;

public class Message {
    @Expose
    private String message;
    @Expose
    private List<String> errors;

    /**
     * Appends "<br>" after every entry, the last one included, so ["a","b"] gives "a<br>b<br>"; a
     * null or empty list returns null.
     */
    public String getError() {
        if (errors != null && !errors.isEmpty()) {
            StringBuilder error = new StringBuilder();
            for (String err :
                    errors) {
                error.append(err).append("<br>");
            }
            return error.toString();
        } else {
            return null;
        }
    }

    public String getMessage() {
        return message;
    }
}
