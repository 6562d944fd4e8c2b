/*
 * Base dialog fragment that binds ButterKnife views when its view is created and unbinds them when
 * the view is destroyed. It forwards Rx subscriptions to the host activity.
 */
package com.telvovel.opcart.android.developer.dialog;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telvovel.opcart.android.developer.activity.ProtectedActivity;

import dagger.android.support.DaggerAppCompatDialogFragment;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class ProtectedDialogFragment extends DaggerAppCompatDialogFragment
{

    private Unbinder mButterKnife;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subclasses that override onViewCreated must call super before using bound views, and
        // onDestroyView relies on this binding having run.
        mButterKnife = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mButterKnife.unbind();
    }

    /**
     * Delegates to the host activity, which must be a ProtectedActivity or the cast throws
     * ClassCastException. The fragment must also be attached, or getActivity() is null.
     */
    public <T> Subscription subscribe(Observable<? extends T> observable, Action1<? super T> args) {
        return getProtectedActivity().subscribe(observable, args);
    }

    private ProtectedActivity getProtectedActivity() {
        return (ProtectedActivity) getActivity();
    }
}
