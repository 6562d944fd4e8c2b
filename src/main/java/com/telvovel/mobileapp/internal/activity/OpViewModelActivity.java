/*
 * Extends OpProgressActivity with one view model of type M. The view model is created or reused
 * for the given activity through the injected factory, and its error and loading streams are
 * routed to showError and setLoadingVisible.
 */
package com.telvovel.mobileapp.internal.activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.telvovel.mobileapp.internal.viewmodel.BaseViewModel;

import javax.inject.Inject;

public abstract class OpViewModelActivity<F extends ViewModelProvider.Factory, M
    extends BaseViewModel> extends OpProgressActivity {
  private M mViewModel;

  @Inject
  F mViewModelFactory;

  protected abstract Class<M> getViewModelClass();

  protected void setupViewModel(FragmentActivity activity) {
    mViewModel = ViewModelProviders.of(activity, mViewModelFactory).get(getViewModelClass());
    subscribe(mViewModel.error(), this::showError);
    subscribe(mViewModel.loading(), setLoadingVisible);
  }

  /**
   * Returns null until setupViewModel has run.
   */
  protected M getViewModel() {
    return mViewModel;
  }
}
