/*
 * Conflict failure whose code and messages come from the wrapped error's response.
 */
package com.telvovel.opcart.commons.domain.exception.api;

import com.telvovel.opcart.commons.domain.exception.OpException;

public class OpConflictException extends OpException {
    public OpConflictException(Throwable ex) {
        super(ex);
    }
}
