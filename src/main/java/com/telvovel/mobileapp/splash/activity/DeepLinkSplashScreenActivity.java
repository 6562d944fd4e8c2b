/*
 * Entry screen for deep links and launches. onCreate sets the theme and layout, locks phones to
 * portrait, records a device-type analytics property and prepares notification channels. onStart
 * then routes the launching Intent: links whose host contains the storefront domain go to
 * SafeHomeActivity, other ACTION_VIEW intents with data go to the external deep-link navigator,
 * and everything else opens HomeActivity. Links that take either of the first two routes are first
 * logged to three analytics repositories.
 */
package com.telvovel.mobileapp.splash.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.ui.home.activity.HomeActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telvovel.mobileapp.home.activity.SafeHomeActivity;
import com.telvovel.mobileapp.internal.notifications.NotificationChannelsManager;
import com.telvovel.opcart.android.base.util.UrlUtils;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpUtilityRepository;
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository;

import javax.inject.Inject;

import kotlin.Unit;

public class DeepLinkSplashScreenActivity extends HydraDeepLinkSplashScreenActivity {

    /**
     * Boolean extra; when it is true, onStart hides the logo and shows the heading instead.
     */
    public static final String EXTRA_IN_APP_NAVIGATION = "EXTRA_IN_APP_NAVIGATION";

    @Inject
    NotificationChannelsManager mNotificationChannelsManager;

    @Inject
    OpAnalyticsRepository mOpAnalyticsRepository;

    @Inject
    AnalyticsRepository analyticsRepository;

    @BindView(R.id.op_logo)
    protected View mLogo;

    @Inject
    UrlUtils urlUtils;

    @Inject
    OpUtilityRepository utilityRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already in place while the parent's
        // onCreate runs; routing is done here in onStart.
        handleDataAutomatically = false;
        // The theme has to be set before super.onCreate and setContentView so that it applies to
        // the inflated views.
        setTheme(R.style.AppTheme);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        if (cv_default_heading != null) {
            cv_default_heading.setVisibility(View.GONE);
        }

        // Portrait is forced only when the is_phone resource flag is true; tablets keep free
        // rotation.
        if (getResources().getBoolean(R.bool.is_phone)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        FirebaseAnalytics.getInstance(this).setUserProperty("device_type", isPhone() ? "phone" : "tablet");

        mNotificationChannelsManager.prepareNotificationsChannels();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Because routing runs in onStart, it repeats every time the activity becomes visible
        // again, not only when it is first created.
        Intent intent = getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();
        Uri referrer = getReferrer();

        if (intent.getBooleanExtra(EXTRA_IN_APP_NAVIGATION, false)) {
            // In-app navigation shows the heading instead of the logo
            mLogo.setVisibility(View.GONE);
            if (cv_default_heading != null) {
                cv_default_heading.setVisibility(View.VISIBLE);
            }
        }

        // This is a case-insensitive substring match, so any host containing the text matches,
        // such as "m.shop.storefront.example" or "shop.storefront.example.other.net".
        if (data != null && data.getHost() != null && data.getHost().toLowerCase().contains("shop.storefront.example")) {
            handleUriForAnalytics(data, referrer);

            startSafeHomeActivity();
        } else if (!TextUtils.isEmpty(action) && Intent.ACTION_VIEW.equalsIgnoreCase(action)) {
            if (data != null) {
                handleUriForAnalytics(data, referrer);
                // The first callback turns on the loading indicator. In the second, a null
                // Throwable only finishes this screen, while a non-null one is recorded and falls
                // back to HomeActivity.
                getExternalDeepLinkNavigator().navigate(data, () -> {
                    showLoading(true);
                    return Unit.INSTANCE;
                }, throwable -> {
                    showLoading(false);
                    if(throwable == null) {
                        finish();
                    } else {
                        startHomeActivity(throwable);
                    }
                    return Unit.INSTANCE;
                });
            } else {
                startHomeActivity(null);
            }
        } else {
            startHomeActivity(null);
        }
    }

    /**
     * A null throwable means a plain fallback with nothing reported to Crashlytics.
     */
    private void startHomeActivity(Throwable throwable) {
        if(throwable != null) {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so pressing Back from the home screen
        // does not return here.
        finish();
    }

    private void startSafeHomeActivity() {
        Intent intent = new Intent(this, SafeHomeActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Logs the URL source to the app, Hydra and Hydra Firebase analytics repositories.
     */
    private void handleUriForAnalytics(Uri data, Uri referrer) {
        // The same data and referrer go to all three repositories; the referrer can be null when
        // Android cannot determine it.
        analyticsRepository.logUrlSource(data, referrer);
        getHydraAnalyticsRepository().logUrlSource(data, referrer);
        getHydraFirebaseAnalyticsRepository().logUrlSource(data, referrer);
    }
}
