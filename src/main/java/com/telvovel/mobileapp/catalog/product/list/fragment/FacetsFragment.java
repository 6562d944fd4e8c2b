/*
 * Shows the filter (facets) screen inside this fragment's dialog container. Each start fetches the
 * activity-scoped ProductListViewModel, logs that the filter opened, and builds a FilterController
 * once facets are available. The controller's cancel, apply and reset callbacks lead back to the
 * view model, which holds the editable filter candidate: apply commits it and reset clears it. The
 * heading is hidden while the fragment is started and shown again when it stops.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.app.telvovel.R;
import com.telvovel.mobileapp.catalog.product.list.controller.FilterController;
import com.telvovel.mobileapp.catalog.product.list.viewmodel.ProductListViewModel;
import com.telvovel.mobileapp.catalog.product.list.viewmodel.ProductListViewModelFactory;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment;

import javax.inject.Inject;

public class FacetsFragment extends OpProgressFragment {

    @BindView(R.id.fl_dialog_content)
    ViewGroup fl_dialog_content;
    
    @Inject
    ProductListViewModelFactory mViewModelFactory;

    private ProductListViewModel mViewModel;
    /**
     * Built at most once per fragment instance. While it is null, setupViewModel knows a new
     * candidate is needed, and onBackPressed does nothing.
     */
    private FilterController mFilterController;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.fragment_facets);
    }

    @Override
    public void onStart() {
        super.onStart();
        setupViewModel();
        setHeadingVisibility(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Undoes the hiding done in onStart, so the two calls stay paired across every start and
        // stop cycle.
        setHeadingVisibility(true);
    }

    /**
     * This is not an override, so the host must forward back presses here. Before facets arrive
     * and the controller exists, a back press is ignored.
     */
    public void onBackPressed() {
        if (mFilterController != null) {
            mFilterController.goBack();
        }
    }

    private void setupViewModel() {
        // The view model is scoped to the host activity, so its facets and candidate are shared
        // with other users in that activity and outlive this fragment's removal.
        mViewModel = ViewModelProviders.of(getProgressActivity(), mViewModelFactory).get(ProductListViewModel.class);
        mViewModel.logFilterOpen();

        if (mViewModel.facetsValue() == null) {
            // Wait for the first facets emission before building the filter UI
            execute(mViewModel.facets().take(1), container -> {
                mViewModel.createFacetCandidate();
                setupFilterController();
            });
        } else {
            // A fresh candidate only when the controller is first built, so edits survive a return
            // to the foreground.
            if (mFilterController == null) {
                mViewModel.createFacetCandidate();
            }
            setupFilterController();
        }
    }

    private void setupFilterController() {
        if (mFilterController == null) {
            // The anonymous subclass ties the controller's actions to this fragment. Cancel and
            // apply both close the fragment, only apply commits the candidate, and reset clears it
            // without closing.
            mFilterController = new FilterController(getProgressActivity(), getFragmentManager()) {
                @Override
                public void cancel() {
                    FacetsFragment.this.removeFragment(FacetsFragment.this);
                }

                @Override
                public void apply() {
                    FacetsFragment.this.removeFragment(FacetsFragment.this);
                    mViewModel.applyCandidateFilter();
                }

                @Override
                public void reset() {
                    mViewModel.clearFilterCandidate();
                }

                @Override
                public void setLoadingVisible(boolean isVisible) {

                }
            };
            // Relies on fl_dialog_content already being bound.
            mFilterController.inflate(fl_dialog_content);
        }
    }
}
