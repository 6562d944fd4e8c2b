/*
 * Sends Google Analytics hits through an injected Tracker: events with an optional error message,
 * screen views named after a class, and campaign parameters read from a URL. Event and screen-view
 * hits carry custom dimension 5, set from the session data store to "Member" for a customer
 * session and "Guest" otherwise. Events labelled exactly "Add to cart" are dropped while the
 * configuration has GA4 enabled.
 */
package com.telvovel.opcart.commons.data.repository;

import androidx.fragment.app.Fragment;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.OpSessionDataStore;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;
import com.telvovel.opcart.commons.legacy.models.checkout.Order;

import javax.inject.Inject;

public class OpAnalyticsRepositoryImpl implements OpAnalyticsRepository {

    private final Tracker tracker;
    private final OpSessionDataStore mSessionDataStore;
    private final ConfigurationRepository mConfigurationRepository;

    @Inject
    public OpAnalyticsRepositoryImpl(Tracker tracker,
                                     OpSessionDataStore sessionDataStore,
                                     ConfigurationRepository configurationRepository) {
        this.tracker = tracker;
        mSessionDataStore = sessionDataStore;
        mConfigurationRepository = configurationRepository;
    }

    @Override
    public void sendGoogleAnalyticsEvent(String category, String action, String label) {
        // The label must be non-null because equals is called on it. The four-argument overload
        // repeats this check, so the skip also holds for callers that use that overload directly.
        if (!label.equals("Add to cart") || !mConfigurationRepository.config().isGA4Enabled()) {
            sendGoogleAnalyticsEvent(category, action, label, null);
        }
    }

    @Override
    public void sendGoogleAnalyticsEvent(String category, String action, String label, Throwable error) {
        if (!label.equals("Add to cart") || !mConfigurationRepository.config().isGA4Enabled()) {
            HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder()
                    .setCategory(category)
                    .setLabel(label)
                    .setAction(action)
                    .setCustomDimension(5, getGuestMemberDimension());
            // The error's localized message is attached under an "error" field only when an error
            // is given.
            if (error != null) {
                eventBuilder.set("error", error.getLocalizedMessage());
            }
            tracker.send(eventBuilder.build());
        }
    }

    /**
     * Subtracts both discounts by absolute value, so their stored sign does not matter. For
     * example, a subtotal of 100 with a coupon of -10 and relief of 5 gives 100 - 10 - 5 = 85.
     */
    private double getOrderRevenue(Order order) {
        double subTotal = order.getSubTotal();

        double reliefDiscount = Math.abs(order.getTaxReliefDiscount());
        double couponDiscount = Math.abs(order.getCouponDiscount());

        return subTotal - couponDiscount - reliefDiscount;
    }

    @Override
    public void sendGoogleAnalyticsScreenEvent(Class className) {
        // Uses the simple class name, while the fragment variant below uses the fully qualified
        // name. The screen name stays set on the tracker for later hits.
        tracker.setScreenName(className.getSimpleName());
        tracker.send(
            new HitBuilders.ScreenViewBuilder()
                 .setCustomDimension(5, getGuestMemberDimension())
                 .build()
        );
    }

    @Override
    public void sendGoogleAnalyticsFragment(Class<? extends Fragment> className) {
        tracker.setScreenName(className.getName());
        tracker.send(
                new HitBuilders.ScreenViewBuilder()
                        .setCustomDimension(5, getGuestMemberDimension())
                        .build()
        );
    }

    @Override
    public void sendGoogleAnalyticsCampaignParams(String url) {
        // Campaign hits do not carry the guest or member dimension.
        tracker.send(new HitBuilders.ScreenViewBuilder()
                .setCampaignParamsFromUrl(url)
                .build()
        );
    }

    private String getGuestMemberDimension() {
        // Returns "Guest" when the store or its session is null, and for any session that is not a
        // customer session.
        return mSessionDataStore == null ? "Guest" : mSessionDataStore.session() == null
                ? "Guest" : mSessionDataStore.session().isCustomerSession() ? "Member" : "Guest";
    }
}
