/*
 * Uncaught-exception handler extended with explicit logging, crash handling and cancellation.
 */
package com.telvovel.opcart.commons.domain.repository.crash;

public interface CrashHandler extends Thread.UncaughtExceptionHandler {

    void log(final Throwable throwable);

    void handleCrashes();

    void cancel();
}
