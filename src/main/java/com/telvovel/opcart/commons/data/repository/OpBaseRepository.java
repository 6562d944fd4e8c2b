/*
 * Supplies the shared scheduler transformer, applied with compose.
 */
package com.telvovel.opcart.commons.data.repository;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Base for the Rx repositories: their streams run on the io scheduler and deliver on the main
 * thread.
 */
public class OpBaseRepository {

    /**
     * subscribeOn moves the subscription and blocking upstream work to io; observeOn moves only
     * the emissions.
     */
    protected <T> Observable.Transformer<T, T> applySchedulers() {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
