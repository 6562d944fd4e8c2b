/*
 * Drives the password-recovery screen by sending a recovery request for an email through the
 * session repository and reporting the flow's progress to analytics. Creation sends the Started
 * event, and the result of a request goes through the inherited loading helper.
 */
package com.telvovel.mobileapp.authorization.forgot.viewmodel;

import com.telvovel.mobileapp.internal.viewmodel.BaseViewModel;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpSessionRepository;

import rx.functions.Action1;

public class ForgotPasswordViewModel extends BaseViewModel {
    private final OpSessionRepository mSessionRepository;
    private final OpAnalyticsRepository mAnalyticsRepository;

    ForgotPasswordViewModel(OpSessionRepository sessionRepository, OpAnalyticsRepository analyticsRepository) {
        mSessionRepository = sessionRepository;
        mAnalyticsRepository = analyticsRepository;

        // The Started event fires once for each construction, so every instance the factory
        // creates counts as a new recovery attempt.
        analyticsRepository.sendGoogleAnalyticsEvent("Login", "Password recovery", "Started");
    }

    public void submit(String email, Action1<String> success) {
        // The Successful event is sent only inside this action and before the caller's callback
        // gets the result.
        loading(mSessionRepository.forgotPassword(email), s -> {
            mAnalyticsRepository.sendGoogleAnalyticsEvent("Login", "Password recovery", "Successful");
            success.call(s);
        });
    }
}
