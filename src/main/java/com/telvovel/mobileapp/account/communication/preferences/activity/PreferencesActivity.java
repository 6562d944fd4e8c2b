/*
 * Hosts the communication preferences screen. On creation it sets the activity layout, then builds
 * the parent preferences fragment from the sid and hash string extras of the launching intent and
 * puts it in place under that fragment's tag.
 */
package com.telvovel.mobileapp.account.communication.preferences.activity;

import android.os.Bundle;

import com.app.telvovel.R;
import com.telvovel.mobileapp.account.communication.preferences.parent.fragment.CommunicationPreferencesParentFragment;
import com.telvovel.mobileapp.account.communication.preferences.parent.fragment.CommunicationPreferencesParentFragmentBuilder;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity;

public class PreferencesActivity extends OpProgressActivity {
    public static final String EXTRA_HASH = "_hash";
    public static final String EXTRA_SID = "_sid";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before configureFragment runs, so the activity's views exist by the
        // time the fragment is placed.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_communication_preferences);
        configureFragment();
    }

    /**
     * Both extras are read from the current intent on each call; a missing extra comes back as
     * null from getStringExtra and is handed to the builder as is.
     */
    private void configureFragment() {
        replaceFragment(
                new CommunicationPreferencesParentFragmentBuilder()
                        .sid(getIntent().getStringExtra(EXTRA_SID))
                        .hash(getIntent().getStringExtra(EXTRA_HASH))
                        .build(),
                CommunicationPreferencesParentFragment.TAG, false);
    }
}
