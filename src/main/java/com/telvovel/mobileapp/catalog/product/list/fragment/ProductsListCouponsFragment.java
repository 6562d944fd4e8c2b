package com.telvovel.mobileapp.catalog.product.list.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.app.telvovel.R;
import com.telvovel.mobileapp.catalog.product.list.adapter.GridCouponsAdapter;
import com.telvovel.mobileapp.catalog.product.list.viewmodel.ProductListViewModel;
import com.telvovel.mobileapp.catalog.product.list.viewmodel.ProductListViewModelFactory;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment;
import com.telvovel.opcart.commons.domain.model.catalog.GridCoupon;
import com.telvovel.opcart.commons.domain.model.catalog.PageDetails;

import java.util.List;

import javax.inject.Inject;

/**
 * Shows the coupons from the shared product list page details as an expandable list.
 */
public class ProductsListCouponsFragment extends OpProgressFragment {

    //region Views

    @BindView(R.id.elv_coupons) ExpandableListView couponsList;

    //endregion

    //region Members

    @Inject ProductListViewModelFactory mViewModelFactory;

    private ProductListViewModel mViewModel;
    private GridCouponsAdapter mAdapter;
    private List<GridCoupon> mItems;

    //endregion

    //region Lifecycle

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mItems = null;
        setContentView(R.layout.fragment_products_list_coupons);
    }

    @Override
    public void onStart() {
        super.onStart();

        // For each created view, the view model is subscribed only until the first page details
        // arrive. Restarts after that do not add more subscriptions.
        if (mItems == null) setupViewModel();
    }

    //endregion

    //region Setup

    private void setupViewModel() {
        // The view model is scoped to the activity, so this fragment shares the same instance and
        // page data as the product list.
        mViewModel = ViewModelProviders.of(getProgressActivity(), mViewModelFactory).get(ProductListViewModel.class);
        subscribe(mViewModel.pageDetails(),
                this::setupViews);
    }

    private void setupViews(PageDetails pageDetails) {
        mItems = pageDetails.getGridCoupons();

        // The adapter is created for each coupon list, so the current view always shows the
        // latest page details.
        mAdapter = new GridCouponsAdapter(mItems, getProgressActivity());
        couponsList.setAdapter(mAdapter);
        // Passing null removes the default expand and collapse arrows.
        couponsList.setGroupIndicator(null);
    }

    //endregion
}
