/*
 * Base fragment that runs Rx work through an injected subscriptions manager and relies on its
 * hosting activity for progress and error display. execute overloads wrap the observable with the
 * loading manager of the ProgressActivity host, while subscribe overloads do not, so only execute
 * shows progress. Where no onError is given, errors go to showError on the host, which must also
 * be an ErrorDelegate. The zip overloads combine two to four observables into a Pair, Triplet or
 * Quadruple and unpack it for the callback. Everything registered is released in onStop.
 */
package com.telvovel.opcart.android.base.fragment;

import android.util.Pair;

import com.telvovel.opcart.android.base.activity.ProgressActivity;
import com.telvovel.opcart.android.base.core.ProgressWrapper;
import com.telvovel.opcart.android.base.delegate.ErrorDelegate;
import com.telvovel.opcart.android.base.delegate.LoadingDelegate;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.commons.domain.model.utilities.Quadruple;
import com.telvovel.opcart.commons.domain.model.utilities.Triplet;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Action3;
import rx.functions.Action4;

public class ProgressFragment extends BaseFragment implements ProgressWrapper, SubscriptionsManager {

    /**
     * Package-private so the members injector in this package can assign it.
     */
    @Deprecated
    @Inject
    SubscriptionsManager subscriptionsManager;

    @Override
    public void onStop() {
        super.onStop();
        // Work is cancelled on every stop, so results arriving after the fragment stops are
        // dropped and work must be started again when it returns.
        unsubscribe();
    }

    /**
     * Each throws IllegalStateException when the host lacks the required type; the execute and
     * subscribe overloads call them at call time.
     */
    public ProgressActivity getProgressActivity() {
        if (!(getActivity() instanceof ProgressActivity))
            throw new IllegalStateException("Hosting activity is not an instance of ProgressActivity class!");

        return (ProgressActivity) getActivity();
    }

    public ErrorDelegate getErrorDelegate() {
        if (!(getActivity() instanceof ErrorDelegate))
            throw new IllegalStateException("Hosting activity is not an instance of ErrorDelegate class!");

        return (ErrorDelegate) getActivity();
    }

    public LoadingDelegate getLoadingDelegate() {
        if (!(getActivity() instanceof LoadingDelegate))
            throw new IllegalStateException("Hosting activity is not an instance of LoadingDelegate class!");

        return (LoadingDelegate) getActivity();
    }

    @Deprecated
    @Override
    public <T1> Subscription execute(Observable<? extends T1> observable1, Action1<? super T1> onNext) {
        // A bound method reference evaluates getErrorDelegate() right away, so a host without
        // ErrorDelegate throws here, before anything is subscribed.
        Observable<? extends T1> observable = getProgressActivity().getLoadingManager().wrap(observable1);
        return subscriptionsManager.subscribe(observable, onNext, getErrorDelegate()::showError);
    }

    @Deprecated
    @Override
    public <T1> Subscription execute(Observable<? extends T1> observable1, Action1<? super T1> onNext, Action1<Throwable> onError) {
        Observable<? extends T1> observable = getProgressActivity().getLoadingManager().wrap(observable1);
        return subscriptionsManager.subscribe(observable, onNext, onError);
    }

    @Deprecated
    @Override
    public <T1, T2> Subscription execute(Observable<? extends T1> observable1, Observable<? extends T2> observable2, Action2<? super T1, ? super T2> onNext) {
        // Pair here is android.util.Pair; one loading request covers both sources, because they
        // are zipped before wrapping.
        Observable<? extends Pair<T1, T2>> observable = getProgressActivity().getLoadingManager()
                .wrap(Observable.zip(observable1, observable2, Pair::create));
        // Subscribing happens here and the resulting Subscription is handed to the manager, so
        // onStop cancels it.
        return subscriptionsManager.subscribe(observable.subscribe(pair -> onNext.call(pair.first, pair.second), getErrorDelegate()::showError));
    }

    @Deprecated
    @Override
    public <T1, T2> Subscription execute(Observable<? extends T1> observable1, Observable<? extends T2> observable2, Action2<? super T1, ? super T2> onNext, Action1<Throwable> onError) {
        Observable<? extends Pair<T1, T2>> observable = getProgressActivity().getLoadingManager()
                .wrap(Observable.zip(observable1, observable2, Pair::create));
        return subscriptionsManager.subscribe(observable.subscribe(pair -> onNext.call(pair.first, pair.second), onError));
    }

    @Deprecated
    @Override
    public Subscription subscribe(Subscription subscription) {
        return subscriptionsManager.subscribe(subscription);
    }

    @Deprecated
    @Override
    public <T> Subscription subscribe(Observable<? extends T> observable, Action1<? super T> onNext) {
        // No loading wrapper, so no progress is shown; errors go to the host's showError.
        return subscriptionsManager.subscribe(observable, onNext, getErrorDelegate()::showError);
    }

    @Deprecated
    @Override
    public <T> Subscription subscribe(Observable<? extends T> observable, Action1<? super T> onNext, Action1<Throwable> onError) {
        return subscriptionsManager.subscribe(observable, onNext, onError);
    }

    @Deprecated
    public <T1, T2> Subscription subscribe(Observable<? extends T1> observable1, Observable<? extends T2> observable2, Action2<? super T1, ? super T2> onNext) {
        Observable<Pair<T1, T2>> observable = Observable.zip(observable1, observable2, Pair::create);
        return subscriptionsManager.subscribe(observable.subscribe(pair -> onNext.call(pair.first, pair.second), getErrorDelegate()::showError));
    }

    @Deprecated
    public <T1, T2, T3> Subscription subscribe(Observable<? extends T1> observable1, Observable<? extends T2> observable2,
                                               Observable<? extends T3> observable3, Action3<? super T1, ? super T2, ? super T3> onNext) {
        // zip emits once each source has produced its nth item and completes when any source
        // completes; an error from any one goes to showError.
        Observable<Triplet<T1, T2, T3>> observable = Observable.zip(observable1, observable2, observable3, Triplet::create);
        return subscriptionsManager.subscribe(observable.subscribe(triplet -> onNext.call(triplet.first, triplet.second, triplet.third), getErrorDelegate()::showError));
    }

    @Deprecated
    public <T1, T2, T3, T4> Subscription subscribe(Observable<? extends T1> observable1, Observable<? extends T2> observable2,
                                                   Observable<? extends T3> observable3, Observable<? extends T4> observable4,
                                                   Action4<? super T1, ? super T2, ? super T3, ? super T4> onNext) {
        // Same pattern as the three-source form, with Quadruple fields unpacked in order into
        // onNext.
        Observable<Quadruple<T1, T2, T3, T4>> observable = Observable.zip(observable1, observable2, observable3, observable4, Quadruple::create);
        return subscriptionsManager.subscribe(observable.subscribe(quadruple -> onNext.call(quadruple.first, quadruple.second, quadruple.third, quadruple.fourth), getErrorDelegate()::showError));
    }

    @Deprecated
    @Override
    public void unsubscribe() {
        // Releases everything registered through this fragment's subscribe and execute calls.
        subscriptionsManager.unsubscribe();
    }

}
