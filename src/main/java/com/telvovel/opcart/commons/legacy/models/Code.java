/*
 * Holds a single token string that Gson can fill through @Expose; code can only read it.
 */
package com.telvovel.opcart.commons.legacy.models;

import com.google.gson.annotations.Expose;

public class Code {
    @Expose
    private String token;

    public String getToken() {
        return token;
    }
}
