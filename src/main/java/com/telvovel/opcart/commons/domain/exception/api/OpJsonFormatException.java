/*
 * Unchecked exception for malformed JSON that always carries the same fixed user-facing message.
 */
package com.telvovel.opcart.commons.domain.exception.api;

public class OpJsonFormatException extends RuntimeException {
    private static final String DEFAULT_ERROR_MESSAGE = "Invalid JSON format. Please try again later.";

    public OpJsonFormatException() {
        super(DEFAULT_ERROR_MESSAGE);
    }
}
