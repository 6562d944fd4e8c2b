/*
 * Base for API-backed repositories: pairs a session with an API client built for that session's
 * base URL and runs a caller-supplied ApiRequest against the pair. session() uses the general
 * session and customerSession() the customer one, both through apiRequest. When the request fails
 * with OpUnauthorizedException, apiRequest invalidates or clears the stored session and emits a
 * single null item. It also reports OpUnexpectedException to Crashlytics. session() makes one more
 * attempt after a guest API key refresh when an unauthorized error still escapes.
 */
package com.telvovel.opcart.commons.data.repository;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telvovel.opcart.commons.data.datastore.api.ApiRequest;
import com.telvovel.opcart.commons.data.datastore.api.ApiSession;
import com.telvovel.opcart.commons.domain.datastore.api.OpApiDataStore;
import com.telvovel.opcart.commons.domain.exception.api.OpUnauthorizedException;
import com.telvovel.opcart.commons.domain.exception.api.OpUnexpectedException;
import com.telvovel.opcart.commons.domain.model.OpSession;
import com.telvovel.opcart.commons.domain.repository.OpSessionRepository;

import rx.Observable;
import rx.functions.Func1;

/**
 * T is the typed API client made by OpApiDataStore; R in the methods is the result type a request
 * produces.
 */
public class OpBaseApiRepository<T> extends OpBaseRepository {
    private final OpApiDataStore<T> apiDataStore;
    private final OpSessionRepository sessionRepository;

    public OpBaseApiRepository(OpSessionRepository sessionRepository, OpApiDataStore<T> apiDataStore) {
        this.sessionRepository = sessionRepository;
        this.apiDataStore = apiDataStore;
    }

    protected <R> Observable<R> session(ApiRequest<R, T> request) {
        return apiRequest(request, sessionRepository.session())
                .onErrorResumeNext(throwable -> {
                    // An OpUnauthorizedException from the request call itself is already consumed
                    // inside apiRequest, so this branch handles one that arrives from elsewhere in
                    // the chain, such as the session source. The second apiRequest is not wrapped
                    // again, so its failure reaches the subscriber.
                    if (throwable instanceof OpUnauthorizedException) {
                        // retry once with a refreshed guest api key
                        return apiRequest(request, sessionRepository.updateGuestApiKey(null).
                                flatMap(s -> sessionRepository.session()));
                    } else {
                        return Observable.error(throwable);
                    }
                });
    }

    protected <R> Observable<R> customerSession(ApiRequest<R, T> request) {
        // No guest-key retry here: an error that escapes apiRequest goes straight to the
        // subscriber.
        return apiRequest(request, sessionRepository.customerSession());
    }

    protected <R> Observable<R> apiRequest(ApiRequest<R, T> request, Observable<OpSession> sessionObs) {
        Observable<OpSession> sessionObservable = sessionObs;
        Observable<T> apiObservable = sessionObservable
                .map
                        (session -> {
                            return apiDataStore.createApi(session.getBaseApiUrl());
                        });
        // zip subscribes to sessionObs twice, directly and through the map, and pairs their n-th
        // emissions. A session source that emits once yields one ApiSession.
        Observable<ApiSession<T>> apiSessionObservable = Observable.zip
                (sessionObservable, apiObservable, ApiSession::create);

        return apiSessionObservable.flatMap
                (
                        // execute request
                        ts -> request.call(ts.session, ts.api)
                                .onErrorResumeNext(
                                        // on 401: invalidate the session if it has a customer api key,
                                        // otherwise clear it, then emit null;
                                        // other errors are passed through
                                        new Func1<Throwable, Observable<? extends R>>() {
                                            @Override
                                            public Observable<? extends R> call(final Throwable throwable) {
                                                if (throwable instanceof OpUnauthorizedException) {
                                                    // Looks the stored session up again instead of
                                                    // reusing ts.session. A non-null customer API key
                                                    // selects invalidateSession, otherwise clearSession.
                                                    return OpBaseApiRepository.this.sessionRepository.session()
                                                            .flatMap(new Func1<OpSession, Observable<? extends R>>() {
                                                                @Override
                                                                public Observable<? extends R> call(OpSession session) {
                                                                    if (session.getCustomerApiKey() != null) {
                                                                        return OpBaseApiRepository.this.sessionRepository.invalidateSession()
                                                                                .flatMap(new Func1<OpSession, Observable<? extends R>>() {
                                                                                    @Override
                                                                                    public Observable<? extends R> call(OpSession customerLessSession) {
                                                                                        // The session emitted by the invalidation is
                                                                                        // ignored; the subscriber gets one null result in
                                                                                        // place of the 401 error.
                                                                                        return Observable.just(null);
                                                                                    }
                                                                                });
                                                                    } else {
                                                                        return OpBaseApiRepository.this.sessionRepository.clearSession()
                                                                                .flatMap(new Func1<OpSession, Observable<? extends R>>() {
                                                                                    @Override
                                                                                    public Observable<? extends R> call(OpSession customerLessSession) {
                                                                                        return Observable.just(null);
                                                                                    }
                                                                                });

                                                                    }
                                                                }
                                                            });

                                                } else {
                                                    return Observable.error(throwable);
                                                }
                                            }
                                        })
                                .doOnError(
                                        throwable -> {
                                            // Runs after the 401 handling, so it sees only the
                                            // other errors. Recording does not stop the error from
                                            // continuing downstream.
                                            if(throwable instanceof OpUnexpectedException){
                                                FirebaseCrashlytics.getInstance().recordException(throwable);
                                            }
                                        }
                                ));
    }


}
