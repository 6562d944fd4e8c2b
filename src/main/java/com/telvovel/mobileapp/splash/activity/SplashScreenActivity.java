/*
 * Shows the splash screen, records the device type and a manual-source event in analytics, and
 * creates notification channels; startHomeActivity then opens HomeActivity and closes the splash.
 */
package com.telvovel.mobileapp.splash.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository;
import com.mellanix.mobile.shared.ui.home.activity.HomeActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvovel.mobileapp.internal.notifications.NotificationChannelsManager;

import javax.inject.Inject;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class SplashScreenActivity extends InAppUpdateActivity {

  @Inject
  NotificationChannelsManager mNotificationChannelsManager;

  /**
   * Koin resolves the repository on the first getValue(), not when the activity is constructed.
   */
  Lazy<FirebaseAnalyticsRepository> firebaseAnalyticsRepository = KoinJavaComponent.inject(FirebaseAnalyticsRepository.class);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Set before super.onCreate so the flag is already false while the superclass's onCreate runs.
    handleDataAutomatically = false;
    // The theme must be in place before super.onCreate and setContentView inflate any views.
    setTheme(R.style.AppTheme);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash_screen);
    if (cv_default_heading != null) {
      cv_default_heading.setVisibility(View.GONE);
    }
    // Only phones are locked to portrait. When is_phone is false, the orientation is left as it
    // is.
    if (getResources().getBoolean(R.bool.is_phone)) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    FirebaseAnalytics.getInstance(this).setUserProperty("device_type", isPhone() ? "phone" : "tablet");
    firebaseAnalyticsRepository.getValue().logManualSource();
    mNotificationChannelsManager.prepareNotificationsChannels();
  }

  @Override
  public void startHomeActivity() {
    // finish() drops the splash screen from the back stack, so pressing back on home does not
    // return here.
    startActivity(new Intent(this, HomeActivity.class));
    finish();
  }
}
