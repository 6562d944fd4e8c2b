/*
 * Lists the activity and fragment types whose dependencies can be injected, with one inject
 * overload per type; the caller passes the object itself so its fields can be filled.
 */
package com.telvovel.opcart.android.base.di.component;

import com.telvovel.opcart.android.base.activity.BaseActivity;
import com.telvovel.opcart.android.base.activity.ProgressActivity;
import com.telvovel.opcart.android.base.fragment.ProgressFragment;
import com.telvovel.opcart.android.developer.activity.DeveloperActivity;
import com.telvovel.opcart.android.developer.fragment.DeveloperLoginFragment;

public interface ActivityComponent {
    void inject(BaseActivity activity);

    void inject(ProgressActivity activity);

    void inject(ProgressFragment fragment);

    void inject(DeveloperActivity activity);

    void inject(DeveloperLoginFragment fragment);
}
