/*
 * Turns Retrofit failures into the app's own exception types. handleError first separates failures
 * that got no response, which it splits into network and unexpected errors. It then maps HTTP
 * statuses. A 403 goes to handleForbidden, which reads the JSON body to tell a locked account from
 * a plain forbidden answer.
 */
package com.telvovel.opcart.commons.data.datastore.api;

import com.telvovel.opcart.commons.domain.exception.api.OpAccountLockedException;
import com.telvovel.opcart.commons.domain.exception.api.OpBadRequestException;
import com.telvovel.opcart.commons.domain.exception.api.OpConflictException;
import com.telvovel.opcart.commons.domain.exception.api.OpForbiddenException;
import com.telvovel.opcart.commons.domain.exception.api.OpNetworkConnectionException;
import com.telvovel.opcart.commons.domain.exception.api.OpNotFoundException;
import com.telvovel.opcart.commons.domain.exception.api.OpServiceUnavailableException;
import com.telvovel.opcart.commons.domain.exception.api.OpUnauthorizedException;
import com.telvovel.opcart.commons.domain.exception.api.OpUnexpectedException;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

import retrofit.ErrorHandler;
import retrofit.RetrofitError;
import retrofit.mime.TypedInput;

public class OpApiErrorHandler implements ErrorHandler {
    @Override
    public Throwable handleError(RetrofitError cause) {
        // No response means the request never got an HTTP answer. An IOException cause, such as a
        // dropped connection, becomes a network error, and anything else becomes unexpected.
        if (cause.getResponse() == null) {
            Throwable t = cause.getCause();
            if (t != null && t instanceof IOException) {
                return new OpNetworkConnectionException(cause);
            }

            return new OpUnexpectedException(cause);
        }

        // Only these statuses have their own type, so 500 or 422, for example, fall to default and
        // become OpUnexpectedException. 503 alone is built without the RetrofitError.
        switch (cause.getResponse().getStatus()) {
            case 400:
                return new OpBadRequestException(cause);
            case 401:
                return new OpUnauthorizedException(cause);
            case 403:
                return handleForbidden(cause);
            case 404:
                return new OpNotFoundException(cause);
            case 409:
                return new OpConflictException(cause);
            case 503:
                return new OpServiceUnavailableException();
            default:
                return new OpUnexpectedException(cause);
        }
    }

    private Throwable handleForbidden(RetrofitError cause) {
        try {
            TypedInput body = cause.getResponse().getBody();
            InputStream in = body.in();

            // The buffer is sized from the body's reported length and filled by a single read. A
            // read that returns 0 or -1 skips parsing and yields a plain forbidden error.
            byte[] bytes = new byte[(int)body.length()];
            int num = in.read(bytes);
            if (num > 0) {
                String s = new String(bytes);

                JSONObject json = new JSONObject(s);

                // optString gives the empty default when errorType is missing, so only the exact
                // value account_locked maps to OpAccountLockedException.
                String errorType = json.optString("errorType", "");

                if (errorType.equals("account_locked")) {
                    return new OpAccountLockedException();
                }
            }

            return new OpForbiddenException(cause);
        } catch (Exception e) {
            return new OpForbiddenException(cause);
        }
    }
}
