/*
 * A progress fragment that inflates fragment_basic as its content once its view exists, and lets
 * callers append views to the bound content container from any thread.
 */
package com.app.telvovel.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment;

public class BasicFragment extends OpProgressFragment {

    @BindView(R.id.fragment_content_container)
    FrameLayout fragmentContentContainer;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.fragment_basic);
    }

    /**
     * The add is posted to the UI thread because views may only be changed there; getActivity()
     * must be non-null when this is called.
     */
    public void addView(final View view) {
        getActivity().runOnUiThread(() -> fragmentContentContainer.addView(view));
    }
}
