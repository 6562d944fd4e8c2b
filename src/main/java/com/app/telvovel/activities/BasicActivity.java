/*
 * Activity that shows the main layout and takes loading requests without acting on them.
 */
package com.app.telvovel.activities;

import android.os.Bundle;

import com.telvovel.mobileapp.internal.activity.OpProgressActivity;
import com.telvovel.opcart.android.base.delegate.LoadingDelegate;

public class BasicActivity extends OpProgressActivity implements LoadingDelegate {
    /**
     * Loading requests are ignored here: the method is empty, so no indicator is shown or hidden.
     */
    @Override
    public void showLoading(boolean loading) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.app.telvovel.R.layout.activity_main);
    }


}
