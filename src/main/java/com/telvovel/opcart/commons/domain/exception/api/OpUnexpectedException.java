/*
 * An OpException subtype built only from another throwable, which goes to the OpException
 * constructor.
 */
package com.telvovel.opcart.commons.domain.exception.api;

import com.telvovel.opcart.commons.domain.exception.OpException;

public class OpUnexpectedException extends OpException {
    public OpUnexpectedException(Throwable ex) {
        super(ex);
    }
}
