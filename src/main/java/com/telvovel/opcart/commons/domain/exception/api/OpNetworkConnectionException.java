/*
 * Connection failure that wraps its cause, and the only error type that
 * RetryWithDelay.defaultRetry retries.
 */
package com.telvovel.opcart.commons.domain.exception.api;

import com.telvovel.opcart.commons.domain.exception.OpException;

public class OpNetworkConnectionException extends OpException {
    public OpNetworkConnectionException(Throwable ex) {
        super(ex);
    }
}
