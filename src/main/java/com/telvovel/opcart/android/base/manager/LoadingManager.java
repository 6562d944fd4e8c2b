/*
 * Declares a loading indicator that can be started, stopped and queried. It can wrap observables
 * and forwards visibility changes to a LoadingDelegate.
 */
package com.telvovel.opcart.android.base.manager;

import rx.Observable;

public interface LoadingManager {

    void startLoading();

    void stopLoading();

    boolean isLoadingVisible();

    void setDelegate(LoadingDelegate delegate);

    <T> Observable<? extends T> wrap(Observable<? extends T> observable);

    public interface LoadingDelegate {
        void setLoadingVisible(final boolean isVisible);
    }
}
