/*
 * Adds an activity-scoped view model to OpProgressFragment. setupViewModel builds it with the
 * injected factory, then subscribes its error() source to showError and its loading() source to
 * the host's loading indicator. getViewModel returns null until setupViewModel has run.
 */
package com.telvovel.mobileapp.internal.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.telvovel.mobileapp.internal.viewmodel.BaseViewModel;

import javax.inject.Inject;

@SuppressWarnings("unused")
public abstract class OpViewModelFragment<F extends ViewModelProvider.Factory, M extends BaseViewModel>
        extends OpProgressFragment {

    @Inject
    F mViewModelFactory;
    private M mViewModel;

    protected abstract Class<M> getViewModelClass();

    protected void setupViewModel(@NonNull FragmentActivity activity) {
        // The owner is the activity, so fragments of the same activity asking for the same class
        // get one shared instance.
        mViewModel = new ViewModelProvider(activity, mViewModelFactory)
                .get(getViewModelClass());
        initViewModel();
    }

    private void initViewModel() {
        subscribe(mViewModel.error(), this::showError);

        // The method reference evaluates getProgressActivity() immediately, so setup throws unless
        // the host is an OpProgressActivity.
        subscribe(mViewModel.loading(), getProgressActivity()::setLoadingVisible);
    }

    protected M getViewModel() {
        return mViewModel;
    }
}
