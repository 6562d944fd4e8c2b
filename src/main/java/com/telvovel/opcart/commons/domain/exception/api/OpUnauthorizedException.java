/*
 * Unauthorized failure whose no-argument form uses code 401 and the public constant message, so
 * callers can compare getMessage against that constant.
 */
package com.telvovel.opcart.commons.domain.exception.api;

import com.telvovel.opcart.commons.domain.exception.OpException;

public class OpUnauthorizedException extends OpException {

    public static final String UNAUTHORIZED_EXCEPTION_MESSAGE = "Unauthorized";

    public OpUnauthorizedException() {
        super(401, UNAUTHORIZED_EXCEPTION_MESSAGE);
    }

    public OpUnauthorizedException(Throwable ex) {
        super(ex);
    }
}
