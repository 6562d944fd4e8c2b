/*
 * Swaps the login fragment for the endpoint list once the login fragment reports access. The
 * fragment tag links creation to later starts.
 */
package com.telvovel.opcart.android.developer.activity;

import android.os.Bundle;

import com.telvovel.opcart.android.developer.fragment.DeveloperLoginFragment;
import com.telvovel.opcart.android.developer.fragment.EndpointListFragment;

/**
 * Developer endpoint settings behind the developer password: the login step is shown first and
 * the endpoint list only once it grants access.
 */
public class DeveloperActivity extends ProtectedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores whichever fragment was shown, so adding it
        // again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(getContentContainerId(), new DeveloperLoginFragment(), DeveloperLoginFragment.TAG)
                    .commit();
        }
    }

    /**
     * Subscriptions end when the activity stops, so the login step is listened to again on every
     * start while it is shown.
     */
    @Override
    protected void onStart() {
        super.onStart();
        DeveloperLoginFragment login = (DeveloperLoginFragment) getSupportFragmentManager()
                .findFragmentByTag(DeveloperLoginFragment.TAG);
        // After showEndpoints has replaced the login fragment, the lookup finds nothing and no
        // subscription is made.
        if (login != null) {
            subscribe(login.onAccessGranted(), granted -> showEndpoints());
        }
    }

    private void showEndpoints() {
        // The transaction is not added to the back stack, so Back leaves the activity rather than
        // returning to the login.
        getSupportFragmentManager().beginTransaction()
                .replace(getContentContainerId(), new EndpointListFragment(), EndpointListFragment.TAG)
                .commit();
    }
}
