/*
 * Signals a locked account, with either a fixed message or one taken from a wrapped error's
 * response.
 */
package com.telvovel.opcart.commons.domain.exception.api;

import com.telvovel.opcart.commons.domain.exception.OpException;

public class OpAccountLockedException extends OpException {
    public OpAccountLockedException() {
        super("Account locked");
    }

    public OpAccountLockedException(Throwable ex) {
        super(ex);
    }
}
