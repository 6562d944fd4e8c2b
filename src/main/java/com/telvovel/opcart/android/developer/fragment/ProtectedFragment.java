/*
 * Base fragment that binds ButterKnife views when its view is created and unbinds them when the
 * view is destroyed. It also routes Rx subscriptions through the host activity. Both subscribe
 * helpers only forward to ProtectedActivity, so the fragment must be attached to one when they are
 * called.
 */
package com.telvovel.opcart.android.developer.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telvovel.opcart.android.developer.activity.ProtectedActivity;

import dagger.android.support.DaggerFragment;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Action2;

public class ProtectedFragment extends DaggerFragment {

  private Unbinder mButterKnife;

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The Unbinder is kept so onDestroyView can release the bindings made here.
    mButterKnife = ButterKnife.bind(this, view);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    mButterKnife.unbind();
  }

  public <T> Subscription subscribe(Observable<? extends T> observable, Action1<? super T> onNext) {
    return getProtectedActivity().subscribe(observable, onNext);
  }

  public <T1, T2> Subscription subscribe(Observable<? extends T1> first,
      Observable<? extends T2> second, Action2<? super T1, ? super T2> onNext) {
    return getProtectedActivity().subscribe(first, second, onNext);
  }

  public ProtectedActivity getProtectedActivity() {
    // The cast fails if the host is another activity type, and getActivity returns null while the
    // fragment is detached.
    return ((ProtectedActivity) getActivity());
  }

}
