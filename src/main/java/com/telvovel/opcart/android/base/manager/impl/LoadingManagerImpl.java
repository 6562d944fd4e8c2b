/*
 * Counts overlapping loading tasks so the delegate's loading indicator is shown when the count
 * leaves zero and hidden only when it returns to zero. Tasks register through startLoading and
 * stopLoading directly, or by wrapping an Observable.
 */
package com.telvovel.opcart.android.base.manager.impl;

import com.telvovel.opcart.android.base.manager.LoadingManager;

import javax.inject.Inject;

import rx.Observable;

public class LoadingManagerImpl implements LoadingManager {

    private int progressCounter;

    private LoadingDelegate delegate;

    @Inject
    public LoadingManagerImpl(LoadingDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void startLoading() {
        if (progressCounter == 0 && delegate != null) {
            delegate.setLoadingVisible(true);
        }
        progressCounter++;
    }

    @Override
    public void stopLoading() {
        // Clamped at zero so an unmatched stop cannot make the count negative; e.g. two starts and
        // three stops end at 0, not -1.
        progressCounter = Math.max(0, progressCounter - 1);
        if (progressCounter == 0 && delegate != null) {
            delegate.setLoadingVisible(false);
        }
    }

    @Override
    public <T> Observable<? extends T> wrap(Observable<? extends T> observable) {
        return observable.doOnSubscribe(LoadingManagerImpl.this::startLoading)
                .doOnUnsubscribe(LoadingManagerImpl.this::stopLoading);
    }

    @Override
    public boolean isLoadingVisible() {
        return progressCounter > 0;
    }

    @Override
    public void setDelegate(LoadingDelegate delegate) {
        this.delegate = delegate;
    }

}
