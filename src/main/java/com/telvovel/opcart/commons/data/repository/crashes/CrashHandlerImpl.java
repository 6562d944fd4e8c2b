/*
 * Records crashes in a local CrashDao and later uploads them through a CrashRepository. The
 * constructor installs the instance as the JVM default uncaught-exception handler and keeps the
 * earlier handler so it can still be called. uncaughtException waits for the crash row to be
 * written before passing the crash on, while log writes a handled throwable in the background.
 * handleCrashes reads every stored crash, sends them to api.error and deletes only the crashes
 * that call emits, keeping a single subscription that cancel ends.
 */
package com.telvovel.opcart.commons.data.repository.crashes;

import android.app.ApplicationErrorReport;

import com.telvovel.opcart.commons.data.datastore.db.CrashDao;
import com.telvovel.opcart.commons.domain.entity.Crash;
import com.telvovel.opcart.commons.domain.repository.crash.CrashHandler;
import com.telvovel.opcart.commons.domain.repository.crash.CrashRepository;
import com.telvovel.opcart.commons.legacy.utility.TextUtilities;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CrashHandlerImpl implements CrashHandler, Thread.UncaughtExceptionHandler {

    /**
     * Stack traces are cut to this many characters before they are stored.
     */
    private static final int MAX_STACK_TRACE_LENGTH = 2000;

    @Inject
    CrashDao db;
    @Inject
    CrashRepository api;

    /**
     * Null when no default handler was set before this one; uncaughtException then stops after
     * saving the crash.
     */
    private Thread.UncaughtExceptionHandler previousExceptionHandler;
    private Subscription mSubscription;

    @Inject
    CrashHandlerImpl() {
        previousExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void handleCrashes() {
        // Ends any earlier pass first, so only the latest upload stays subscribed.
        cancel();
        mSubscription = Observable
                .create((Observable.OnSubscribe<List<Crash>>) subscriber -> {
                    subscriber.onNext(db.all());
                    subscriber.onCompleted();
                })
                .flatMap(crashes -> api.error(crashes))
                .map(crashes -> {
                    // Deletes only the crashes api.error returned. With CrashRepositoryImpl those
                    // are the ones that were uploaded, so crashes that failed to send stay stored
                    // for the next pass.
                    db.delete(crashes);
                    return crashes;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(crashes -> {}, Throwable::printStackTrace);
    }

    @Override
    public void cancel() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        mSubscription = null;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // The write runs on the io scheduler and is waited for, so it finishes before the previous
        // handler ends the process; a failed write (an Error too) still reaches that handler.
        try {
            Observable.just(db).subscribeOn(Schedulers.io()).toBlocking().forEach(crashDao -> insertCrash(crashDao, e));
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        if (previousExceptionHandler != null) {
            previousExceptionHandler.uncaughtException(t, e);
        }
    }

    @Override
    public void log(Throwable throwable) {
        // Not blocking: the write happens later on an io thread, and a failure is only printed.
        Observable.just(db).subscribeOn(Schedulers.io()).subscribe(crashDao -> insertCrash(crashDao, throwable),
                Throwable::printStackTrace);
    }

    private void insertCrash(CrashDao crashDao, Throwable throwable) {
            ApplicationErrorReport.CrashInfo report = new ApplicationErrorReport.CrashInfo(throwable);
            String stacktrace = TextUtilities.isEmpty(report.stackTrace) ? "" : report.stackTrace;
            // For example, a 5,000-character trace keeps its first 2,000 characters, while a
            // 300-character one is kept whole.
            stacktrace = stacktrace.substring(0, Math.min(MAX_STACK_TRACE_LENGTH, stacktrace.length()));
            crashDao.insert(new Crash(
                    UUID.randomUUID().toString(), report.exceptionMessage, report.exceptionClassName, report.throwFileName,
                    report.throwClassName, report.throwMethodName, report.throwLineNumber, stacktrace
            ));
    }
}
