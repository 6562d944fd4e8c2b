/*
 * Dialog fragment that gets a view model, of a type the subclass chooses, from an injected
 * factory. It routes the view model's loading flag to this dialog's loading display and its errors
 * to the host activity. A subclass must call one of the setupViewModel overloads after injection
 * has set the factory; until then getViewModel returns null.
 */
package com.telvovel.mobileapp.internal.dialog;

import android.graphics.Rect;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.telvovel.mobileapp.internal.viewmodel.BaseViewModel;
import com.telvovel.opcart.android.base.delegate.ErrorDelegate;

import javax.inject.Inject;

public abstract class OpViewModelDialogFragment<F extends ViewModelProvider.Factory, M extends BaseViewModel> extends OpDialogFragment {

    @Inject
    F mViewModelFactory;

    private M mViewModel;

    @Override
    public Rect dialogPreferredSize() {
        return defaultPreferredSize();
    }

    @Override
    public boolean hasPreferredSize() {
        return true;
    }

    protected void setupViewModel(FragmentActivity fragmentActivity) {
        // Scoping to the activity means other fragments of that activity asking for the same class
        // get the same view model instance.
        mViewModel = new ViewModelProvider(fragmentActivity, mViewModelFactory).get(getViewModelClass());
        initViewModel();
    }

    protected void setupViewModel(Fragment fragment) {
        mViewModel = new ViewModelProvider(fragment, mViewModelFactory).get(getViewModelClass());
        initViewModel();
    }

    private void initViewModel() {
        subscribe(mViewModel.loading(), this::setLoadingVisible);
        subscribe(mViewModel.error(), this::onError);
    }

    protected void onError(Throwable error) {
        FragmentActivity activity = getActivity();
        // When the host does not implement ErrorDelegate, the error is dropped with no message.
        if (activity instanceof ErrorDelegate) {
            ((ErrorDelegate) activity).showError(error);
        }
    }

    protected M getViewModel() {
        return mViewModel;
    }

    protected abstract Class<M> getViewModelClass();
}
