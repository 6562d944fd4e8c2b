/*
 * Not-found failure whose code and messages come from the wrapped error's response.
 */
package com.telvovel.opcart.commons.domain.exception.api;

import com.telvovel.opcart.commons.domain.exception.OpException;

public class OpNotFoundException extends OpException {
    public OpNotFoundException(Throwable ex) {
        super(ex);
    }
}
