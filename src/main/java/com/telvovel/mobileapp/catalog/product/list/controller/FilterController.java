/*
 * Drives a product-list filter screen. It inflates a layout with a heading and two lists, fills
 * them from each facet container the view model emits, and opens a fragment for a single facet
 * when a row is picked. The top list holds fixed facet groups and the bottom list holds
 * specification names. A facet fragment edits a copy of the view model's candidate filter, and
 * that copy is written back only when the fragment's back action sees a change. The heading
 * switches between an all-facets mode and a single-facet mode depending on whether facetFragment
 * is set. Subclasses decide what loading, apply, cancel and reset do.
 */
package com.telvovel.mobileapp.catalog.product.list.controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.telvovel.R;
import com.app.telvovel.views.FacetHeading;
import com.jakewharton.rxbinding.view.RxView;
import com.telvovel.mobileapp.catalog.product.list.FilterData;
import com.telvovel.mobileapp.catalog.product.list.adapter.FacetsBottomAdapter;
import com.telvovel.mobileapp.catalog.product.list.adapter.FacetsTopAdapter;
import com.telvovel.mobileapp.catalog.product.list.fragment.facets.BrandsFacetFragmentBuilder;
import com.telvovel.mobileapp.catalog.product.list.fragment.facets.CategoriesFacetFragmentBuilder;
import com.telvovel.mobileapp.catalog.product.list.fragment.facets.DealsFacetFragmentBuilder;
import com.telvovel.mobileapp.catalog.product.list.fragment.facets.PriceFacetsFragmentBuilder;
import com.telvovel.mobileapp.catalog.product.list.fragment.facets.RatingFacetFragmentBuilder;
import com.telvovel.mobileapp.catalog.product.list.fragment.facets.SpecificationFacetFragmentBuilder;
import com.telvovel.mobileapp.catalog.product.list.fragment.internal.AbstractFacetFragment;
import com.telvovel.mobileapp.catalog.product.list.viewmodel.ProductListViewModel;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity;
import com.telvovel.opcart.android.base.view.decoration.DividerItemDecoration;
import com.telvovel.opcart.commons.domain.model.catalog.FacetsContainer;
import com.telvovel.opcart.commons.domain.model.catalog.FacetsContainerKt;
import com.telvovel.opcart.commons.domain.model.catalog.PricesFacet;
import com.telvovel.opcart.commons.domain.model.catalog.SpecificationFacet;
import com.telvovel.opcart.commons.legacy.utility.IntegerFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Abstract so the host supplies apply, cancel, reset and the loading indicator. The string
 * constants serve three roles: row keys for both adapters, fragment tags and back stack names in
 * sectionSelected, and the titles compared against facetFragment.getTitle() in updateHeading.
 */
public abstract class FilterController {

    //region [Constants]

    /**
     * The Constant CATEGORIES.
     */
    public static final String CATEGORIES = "Categories";

    /**
     * The Constant BRANDS.
     */
    public static final String BRANDS = "Brands";

    /**
     * The Constant DEALS.
     */
    public static final String DEALS = "Deals";

    /**
     * The Constant PRICE.
     */
    private static final String PRICE = "Price";

    /**
     * The Constant CUSTOMER_RATING.
     */
    private static final String CUSTOMER_RATING = "Customer Rating";

    /**
     * The Constant AVAILABILITY.
     */
    private static final String AVAILABILITY = "Show In Stock Only";

    /**
     * The Constant MADE_IN_USA.
     */
    private static final String MADE_IN_USA = "Made in USA";

    //endregion

    //region [Components]

    /**
     * The heading.
     */
    @BindView(R.id.heading) FacetHeading mHeading;

    /**
     * The top list.
     */
    @BindView(R.id.top_list) RecyclerView mTopList;

    /**
     * The bottom list.
     */
    @BindView(R.id.bottom_list) RecyclerView mBottomList;

    /**
     * The sub title.
     */
    @BindView(R.id.sub_title) TextView mSubTitle;

    //endregion

    //region [Members]

    private final OpProgressActivity mActivity;
    /**
     * Holds the back stack of facet fragments that sectionSelected adds into
     * fl_dialog_placeholder; goBack pops it.
     */
    private final FragmentManager mFragmentManager;

    /**
     * Assigned by FilterController_MembersInjector and read once in setupViewModel, so injection
     * has to happen before inflate.
     */
    @Inject ViewModelProvider.Factory mViewModelFactory;
    private ProductListViewModel mViewModel;
    /**
     * Keeps show and hide paired. setupViewModel turns loading on only if it is off, and
     * updateAdapters turns it off only if it is on, so each facet load calls setLoadingVisible at
     * most once each way.
     */
    private boolean mIsLoadingVisible = false;

    private FacetsTopAdapter mTopAdapter;
    private FacetsBottomAdapter mBottomAdapter;
    /**
     * Non-null only while a single facet fragment is open. It selects the heading mode in
     * updateHeading, and goBack clears it.
     */
    private AbstractFacetFragment facetFragment;
    //endregion

    //region [Constructor]

    protected FilterController(OpProgressActivity activity, FragmentManager fragmentManager) {
        mActivity = activity;
        mFragmentManager = fragmentManager;
    }

    //endregion

    //region [Methods]

    public void inflate(ViewGroup viewGroup) {
        // The layout is attached to viewGroup. Binding must come before setupAdapters and
        // setupViewModel because both use the bound views.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.controller_filter, viewGroup);
        ButterKnife.bind(this, view);
        // Adapters exist before the subscriptions start, so updateAdapters always has adapters to
        // fill.
        setupAdapters();
        setupViewModel();
    }

    private void setupViewModel() {
        // Scoped to the activity, so this controller gets the same ProductListViewModel instance
        // as anything else asking through that activity.
        mViewModel = ViewModelProviders.of(mActivity, mViewModelFactory).get(ProductListViewModel.class);

        // when filter is changed, we reload available facets candidate. Both subscriptions end when
        // the filter's views leave the window, so a closed filter screen neither reloads nor updates.
        mViewModel.filterCandidate().takeUntil(RxView.detaches(mHeading)).subscribe(data -> {
            updateHeading();
            mViewModel.reloadFacetCandidate();
        });
        // Loading is shown before subscribing to facet candidates, so the first container that
        // arrives can hide it in updateAdapters.
        if (!mIsLoadingVisible) {
            mIsLoadingVisible = true;
            setLoadingVisible(true);
        }
        mViewModel.facetCandidate().takeUntil(RxView.detaches(mHeading)).subscribe(container -> {
            // With 1200 total and 1200 filtered, the count is the formatted 1200 plus the
            // _products string. With 35 of 1200, it is the formatted 35, the _of_ string, the
            // formatted 1200 and the _products string.
            if (container.getTotalProducts() == container.getFilteredProducts()) {
                String string = IntegerFormatter.format(container.getTotalProducts());
                mHeading.setCount(string + getContext().getString(R.string._products));
            } else {
                String filteredString = IntegerFormatter.format(container.getFilteredProducts());
                String totalString = IntegerFormatter.format(container.getTotalProducts());
                mHeading.setCount(filteredString + getContext().getString(R.string._of_) + totalString + getContext().getString(R.string._products));
            }
            // The candidate filter is read at emission time, not captured at subscription time.
            updateAdapters(container, mViewModel.getFilterCandidate());
        });
    }

    /**
     * Updated adapter with new data
     */
    private void updateAdapters(FacetsContainer facetsHolder, FilterData filters) {
        // create facet list
        List<String> facetGroupKeyList = new ArrayList<>();
        // The order of these checks fixes the row order of the top list. Availability and Made in
        // USA qualify whenever they are non-null, while the collection facets must also be
        // non-empty.
        if (facetsHolder.getAvailability() != null) {
            facetGroupKeyList.add(AVAILABILITY);
        }
        if (facetsHolder.getCategories() != null && !facetsHolder.getCategories().isEmpty()) {
            facetGroupKeyList.add(CATEGORIES);
        }
        if (facetsHolder.getBrands() != null && !facetsHolder.getBrands().isEmpty()) {
            facetGroupKeyList.add(BRANDS);
        }
        if (facetsHolder.getDeals() != null && !facetsHolder.getDeals().isEmpty()) {
            facetGroupKeyList.add(DEALS);
        }
        // Price needs a valid prices facet and a non-null range list; the range list may be empty.
        if (facetsHolder.getPricesFacet() != null && facetsHolder.getPricesFacet().isValid() && facetsHolder.getPriceRangeFacets() != null) {
            facetGroupKeyList.add(PRICE);
        }
        if (facetsHolder.getRatings() != null && !facetsHolder.getRatings().keySet().isEmpty()) {
            facetGroupKeyList.add(CUSTOMER_RATING);
        }
        if (facetsHolder.getMadeInUsa() != null) {
            facetGroupKeyList.add(MADE_IN_USA);
        }
        // When no group qualifies, the top adapter keeps its previous rows instead of being
        // cleared.
        if (!facetGroupKeyList.isEmpty()) {
            mTopAdapter.updateData(facetGroupKeyList, facetsHolder, filters);
        }

        // Without specifications, the subtitle and bottom list are hidden together, so no empty
        // section header is left showing.
        if (facetsHolder.getSpecifications() != null && !facetsHolder.getSpecifications().isEmpty()) {
            mBottomAdapter.updateData(getSpecifications(facetsHolder), facetsHolder, filters);
            mSubTitle.setVisibility(View.VISIBLE);
            mBottomList.setVisibility(View.VISIBLE);
        } else {
            mSubTitle.setVisibility(View.GONE);
            mBottomList.setVisibility(View.GONE);
        }
        // Every container that arrives ends a pending loading state, whether or not any list was
        // updated.
        if (mIsLoadingVisible) {
            mIsLoadingVisible = false;
            setLoadingVisible(false);
        }
    }

    private void setupAdapters() {
        mTopList.setNestedScrollingEnabled(false);
        // Adapters start with an empty list, a blank container and a blank filter. The real data
        // arrives through updateAdapters.
        if (mTopAdapter == null || mTopList.getAdapter() == null) {
            mTopAdapter = new FacetsTopAdapter(getContext(), new ArrayList<>(), new FacetsContainer(), new FilterData());
            mTopList.setAdapter(mTopAdapter);
        }
        // Both lists send selected keys to sectionSelected, which tells facet groups from
        // specification names only by the key string.
        mTopAdapter.onItemSelected().subscribe(this::sectionSelected);
        if (mTopList.getLayoutManager() == null) {
            mTopList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        }
        // The divider is added only when none exists, so dividers do not stack if setup runs again
        // on the same lists.
        if (mTopList.getItemDecorationCount() == 0) {
            mTopList.addItemDecoration(new DividerItemDecoration(getContext(), null, false, false));
        }

        mBottomList.setNestedScrollingEnabled(false);
        if (mBottomAdapter == null || mBottomList.getAdapter() == null) {
            mBottomAdapter = new FacetsBottomAdapter(getContext(), new ArrayList<>(), new FacetsContainer(), new FilterData());
            mBottomList.setAdapter(mBottomAdapter);
        }
        mBottomAdapter.onItemSelected().subscribe(this::sectionSelected);
        if (mBottomList.getLayoutManager() == null) {
            mBottomList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        }
        if (mBottomList.getItemDecorationCount() == 0) {
            mBottomList.addItemDecoration(new DividerItemDecoration(getContext(), null, false, false));
        }
    }

    private void updateHeading() {
        updateHeading(mViewModel.getFilterCandidate());
    }

    private void updateHeading(FilterData filter) {
        if (facetFragment == null) {
            // In all-facets mode, linkBack is true when the candidate equals the applied filter.
            // The button then reads Done with no back arrow and calls cancel. Otherwise it reads
            // Apply and calls apply. A null filter counts as changed.
            boolean linkBack = filter != null && filter.equals(mViewModel.getFilter());
            mHeading.setBackImageViewVisible(!linkBack);
            mHeading.setBackText(getContext().getString(linkBack ? R.string.done : R.string.apply));
            // Reset all appears only for a non-null candidate that is not empty.
            mHeading.showReset(filter != null && !filter.isEmpty());
            mHeading.setResetText(getContext().getString(R.string.reset_all));
            // The listener captures linkBack as it is at build time. The heading is rebuilt on
            // every candidate emission, so the captured value tracks the current filter.
            mHeading.onBack(view -> {
                // We are in filter for all facets, not in particular one facet
                mViewModel.logFilterClose();
                if (!linkBack) {
                    apply();
                } else {
                    cancel();
                }
            });
            mHeading.onReset((view) -> {
                mViewModel.logFilterResetAll();
                reset();
            });
            mHeading.setTitle(getContext().getString(R.string.filter));
        } else {
            // In facet mode, filter is the fragment's edited copy when called through
            // onFilterModified, or the candidate itself otherwise. Equality with the candidate
            // therefore means nothing was changed, and the button reads Back instead of Apply.
            boolean linkBack = filter != null && filter.equals(mViewModel.getFilterCandidate());
            mHeading.setBackImageViewVisible(true);
            mHeading.setBackText(getContext().getString(linkBack ? R.string.back : R.string.apply));
            // Per-facet reset visibility depends on the fragment's own state, not on the filter
            // passed in.
            mHeading.showReset(!facetFragment.isEmpty());
            mHeading.setResetText(getContext().getString(R.string.reset));
            mHeading.onBack((view) -> {
                // We are in particular facet
                if (!linkBack) {
                    // Only rating and price are logged: rating logs the whole filter, and price
                    // logs the fragment's max price.
                    switch (facetFragment.getTitle()) {
                        case CUSTOMER_RATING:
                            mViewModel.logFilterRating(filter);
                            break;
                        case PRICE:
                            mViewModel.logFilterPrice(facetFragment.getFilters().getMaxPrice());
                            break;
                    }
                    // The fragment's copy replaces the candidate filter only when it differs from
                    // it.
                    mViewModel.setFilterCandidate(facetFragment.getFilters());
                }
                // goBack runs in both cases, so an unchanged facet simply closes.
                goBack();
            });
            mHeading.onReset((view) -> {
                facetFragment.resetFacet();
            });
            mHeading.setTitle(facetFragment.getTitle());
        }
    }


    public void goBack() {
        FragmentManager manager = getFragmentManager();
        // With an empty back stack there is no facet to close, so the whole filter is cancelled
        // and the heading is left as it is.
        if (manager.getBackStackEntryCount() == 0) {
            cancel();
            return;
        } else if (mActivity.isActivityInForeground()) {
            int lastEntryIndex = getFragmentManager().getBackStackEntryCount() - 1;
            FragmentManager.BackStackEntry fragment = getFragmentManager().getBackStackEntryAt(lastEntryIndex);

            // sectionSelected uses the facet key as both the tag and the back stack name, so the
            // entry's name finds the fragment. The fragment is removed explicitly before the stack
            // is popped immediately.
            Fragment lastFragment = getFragmentManager().findFragmentByTag(fragment.getName());
            if (lastFragment != null) {
                getFragmentManager().beginTransaction().remove(lastFragment).commit();
            }
            getFragmentManager().popBackStackImmediate();
        }
        facetFragment = null;
        updateHeading();
    }

    /**
     * This method finds proper fragment and navigates to it
     */
    private void sectionSelected(String model) {
        // Made in USA and availability rows toggle the view model directly and open no fragment.
        if (model.equals(MADE_IN_USA)) {
            mViewModel.toggleMadeInUsa();
            return;
        } else if (model.equals(AVAILABILITY)) {
            mViewModel.toggleAvailability();
            return;
        }
        switch (model) {
            case CATEGORIES:
                List categories = mViewModel.getFacetCandidate().getCategories();
                // Each builder receives a copy of the candidate, so edits inside the fragment
                // leave the candidate untouched until the back action writes them.
                facetFragment = new CategoriesFacetFragmentBuilder(categories, mViewModel.getFilterCandidate().copy()).build();
                // Each edit reruns updateHeading with the fragment's filter, switching the button
                // between Back and Apply.
                facetFragment.onFilterModified().subscribe(this::updateHeading);
                break;
            case BRANDS:
                List brands = mViewModel.getFacetCandidate().getBrands();
                facetFragment = new BrandsFacetFragmentBuilder(brands, mViewModel.getFilterCandidate().copy()).build();
                facetFragment.onFilterModified().subscribe(this::updateHeading);
                break;
            case DEALS:
                List deals = mViewModel.getFacetCandidate().getDeals();
                facetFragment = new DealsFacetFragmentBuilder(deals, mViewModel.getFilterCandidate().copy()).build();
                facetFragment.onFilterModified().subscribe(this::updateHeading);
                break;
            case PRICE:
                PricesFacet pricesFacet = mViewModel.getFacetCandidate().getPricesFacet();
                List rangeFacets = mViewModel.getFacetCandidate().getPriceRangeFacets();
                facetFragment = new PriceFacetsFragmentBuilder(mViewModel.getFilterCandidate().copy(), pricesFacet, rangeFacets).build();
                facetFragment.onFilterModified().subscribe(this::updateHeading);
                break;
            case CUSTOMER_RATING:
                Map ratingMap = mViewModel.getFacetCandidate().getRatings();
                facetFragment = new RatingFacetFragmentBuilder(ratingMap, mViewModel.getFilterCandidate().copy()).build();
                facetFragment.onFilterModified().subscribe(this::updateHeading);
                break;
            default:
                // in this case it is specification
                SpecificationFacet specificationFacet = FacetsContainerKt.specificationFacetByName(mViewModel.getFacetCandidate().getSpecifications(), model);
                // An unknown specification name returns before facetFragment is replaced and
                // before any transaction, so the current state stays as it was.
                if (specificationFacet == null) {
                    return;
                }
                facetFragment = new SpecificationFacetFragmentBuilder(mViewModel.getFilterCandidate().copy(), specificationFacet.getSlug(), model, specificationFacet.getValues()).build();
                facetFragment.onFilterModified().subscribe(this::updateHeading);
                break;
        }
        // The key is both the tag and the back stack name, which goBack relies on to find and
        // remove the fragment.
        getFragmentManager().beginTransaction().add(R.id.fl_dialog_placeholder, facetFragment, model).addToBackStack(model).commit();
    }

    /**
     * Gets the specifications.
     *
     * @param facetsHolder the facets holder
     * @return the specifications
     */
    private List<String> getSpecifications(FacetsContainer facetsHolder) {
        // Names keep the container's order. They become the bottom list keys and are matched back
        // by name in sectionSelected.
        List<SpecificationFacet> specificationFacets = facetsHolder.getSpecifications();
        List<String> retValue = new ArrayList<>();
        for (int i = 0; i < specificationFacets.size(); i++) {
            retValue.add(specificationFacets.get(i).getName());
        }
        return retValue;
    }

    /**
     * Setup loading visibility
     * @param visible loading visibility state
     */
    public abstract void setLoadingVisible(boolean visible);

    /**
     * Called from the all-facets back button when the candidate differs from the applied filter.
     */
    public abstract void apply();

    /**
     * Called from the all-facets back button when the candidate equals the applied filter, and
     * from goBack when the back stack is empty.
     */
    public abstract void cancel();

    /**
     * Called from the all-facets Reset all button, after logFilterResetAll.
     */
    public abstract void reset();

    //endregion

    //region [Getters]

    private Context getContext() {
        // The activity is the context for inflation, strings and adapters.
        return mActivity;
    }

    private FragmentManager getFragmentManager() {
        return mFragmentManager;
    }

    //endregion
}
