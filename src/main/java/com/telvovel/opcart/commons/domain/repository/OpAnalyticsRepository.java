/*
 * Declares analytics calls that send events, screen and fragment views and campaign parameters.
 * Every method returns void, and one event overload also takes a Throwable.
 */
package com.telvovel.opcart.commons.domain.repository;

import androidx.fragment.app.Fragment;

public interface OpAnalyticsRepository {
    void sendGoogleAnalyticsEvent(String category, String action, String label);

    void sendGoogleAnalyticsScreenEvent(Class classOfScreen);

    void sendGoogleAnalyticsFragment(Class<? extends Fragment> fragmentClass);

    void sendGoogleAnalyticsCampaignParams(String campaignParams);

    void sendGoogleAnalyticsEvent(String category, String eventAction, String label, Throwable throwable);
}
