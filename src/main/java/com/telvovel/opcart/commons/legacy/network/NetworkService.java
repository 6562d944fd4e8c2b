/*
 * Declares two Retrofit GET calls, each returning an RxJava Observable that sends its request when
 * subscribed: one fetches a guest token, the other a checkout session.
 */
package com.telvovel.opcart.commons.legacy.network;

import com.telvovel.opcart.commons.legacy.models.Session;
import com.telvovel.opcart.commons.legacy.models.Token;

import retrofit.http.GET;

import rx.Observable;

/**
 * Calls of the legacy Call adapter; its request interceptor adds the signature, key and session
 * headers.
 */
public interface NetworkService {

    @GET("/api/0.2/guest/key")
    Observable<Token> getGuestToken();

    @GET("/api/0.2/checkout/session")
    Observable<Session> getSessionId();
}
