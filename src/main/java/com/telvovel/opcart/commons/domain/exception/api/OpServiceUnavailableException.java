/*
 * Failure with a fixed code of 503 whose message contains HTML tags and links, so a plain-text
 * view would show the markup literally.
 */
package com.telvovel.opcart.commons.domain.exception.api;

import com.telvovel.opcart.commons.domain.exception.OpException;

public class OpServiceUnavailableException extends OpException {
    public OpServiceUnavailableException() {
        // The leading newline and the indentation spaces are part of the text that getMessage
        // returns.
        super(503, "\n" +
                "                  We're sorry but you've encountered a rare server error. Not to worry, we're likely already working on fixing it! You can try reloading your app in a few minutes.<br><br>\n" +
                "\n" +
                "                  If you can continue to see this error, or would like an additional assistance, please contact us by emailing <a href = \"mailto:sales@shop.example\">sales@shop.example</a> or calling us at <a href=\"tel:555-010-0199\">(555) 010-0199</a>. We're here to help!  \n" +
                "                ");
    }
}
