/*
 * Forbidden failure with a default code of 403, whose public skipLogout flag starts false and can
 * be set by callers.
 */
package com.telvovel.opcart.commons.domain.exception.api;

import com.telvovel.opcart.commons.domain.exception.OpException;

public class OpForbiddenException extends OpException {

    public boolean skipLogout = false;

    public OpForbiddenException() {
        super(403, "Forbidden");
    }

    public OpForbiddenException(Throwable ex) {
        super(ex);
    }
}
