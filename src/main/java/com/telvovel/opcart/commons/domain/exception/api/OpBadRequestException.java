/*
 * Bad-request failure built either from a wrapped error's response or from an explicit code and
 * message.
 */
package com.telvovel.opcart.commons.domain.exception.api;

import com.telvovel.opcart.commons.domain.exception.OpException;

public class OpBadRequestException extends OpException {
    public OpBadRequestException(Throwable ex) {
        super(ex);
    }

    public OpBadRequestException(int code, String message) {
        super(code, message);
    }
}
