/*
 * Wraps one status code, fixed at construction because the field is final. No check limits it to
 * the listed codes, so any int is accepted.
 */
package com.telvovel.opcart.commons.data.repository.response;

/**
 * Outcome of a Facebook login, link or registration: the code the server answered with (200
 * logged in, 201 registration needed, 202 account linking needed).
 */
public class OpFacebookLoginResponse {

    private final int code;

    public OpFacebookLoginResponse(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
