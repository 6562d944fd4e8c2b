package com.telvovel.opcart.commons.data.rx;

import android.util.Log;

import com.telvovel.opcart.commons.domain.exception.api.OpNetworkConnectionException;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

/**
 * Generic implementation of rxJava retry with delay functionality, it allows set max retry attempts and delay between
 * them.
 */
public class RetryWithDelay
    implements rx.functions.Func1<Observable<? extends Throwable>, Observable<?>> {

    private final int maxRetries;
    private final int retryDelayMillis;
    /**
     * retryCount is never reset, so one instance shared across subscriptions spends a single retry
     * budget.
     */
    private int retryCount;
    private final Retriable retriable;

    public static RetryWithDelay defaultRetry() {
        // Only network connection failures are retried; any other error passes straight through.
        return new RetryWithDelay(10, 1000, throwable -> throwable instanceof OpNetworkConnectionException);
    }

    public RetryWithDelay(final int maxRetries, final int retryDelayMillis, Retriable retriable) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
        this.retryCount = 0;
        this.retriable = retriable;
    }

    @Override
    public Observable<?> call(final Observable<? extends Throwable> attempts) {
        return attempts.flatMap((Func1<Throwable, Observable<?>>) throwable -> {
            Log.d("OkHttp", "retryCount = " + retryCount + ", maxRetries = " + maxRetries);
            // The pre-increment means maxRetries counts the first failure too: with defaultRetry,
            // 10 failures allow 9 resubscriptions spaced one second apart.
            if (retriable.shouldRetry(throwable) && ++retryCount < maxRetries) {
                // When this Observable calls onNext, the original
                // Observable will be retried (i.e. re-subscribed).
                return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
            }

            // Not retriable or max retries hit. Just pass the error along.
            return Observable.error(throwable);
        });
    }

    interface Retriable {

        boolean shouldRetry(Throwable throwable);
    }
}
