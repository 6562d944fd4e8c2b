/*
 * Shows a product's variants in a list the user can search, filter and pick from. It shares state
 * with other screens through a ProductDetailViewModel scoped to the host activity. onStart clears
 * the once-per-start guards and subscribes to the view model's product stream. Each product
 * emission runs setProduct, which stores the variants and specifications and calls configureModel;
 * that method builds the adapter inside a config-flag callback, wires heading and adapter events,
 * and sets the title, filter visibility and size chart. The filter is kept both in mFilter and in
 * the view model, and picking a variant writes it to the view model and goes back.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment.variant;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.telvovel.R;
import com.app.telvovel.adapters.VariantSelectionAdapter;
import com.app.telvovel.modul.VariantFilter;
import com.app.telvovel.views.variant.VariantHeading;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telvovel.mobileapp.catalog.product.detail.viewmodel.ProductDetailViewModel;
import com.telvovel.mobileapp.catalog.product.detail.viewmodel.ProductDetailViewModelFactory;
import com.telvovel.mobileapp.internal.dialog.InfoDialog;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment;
import com.telvovel.opcart.android.DeprecationManager;
import com.telvovel.opcart.android.base.util.UrlUtils;
import com.telvovel.opcart.android.base.view.friendly.FriendlyRecyclerView;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.OpSessionDataStore;
import com.telvovel.opcart.commons.domain.model.OpSession;
import com.telvovel.opcart.commons.domain.model.catalog.OpProductAvailability;
import com.telvovel.opcart.commons.domain.model.catalog.ProductInfo;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;
import com.telvovel.opcart.commons.domain.repository.OpSessionRepository;
import com.telvovel.opcart.commons.domain.repository.OpUtilityRepository;
import com.telvovel.opcart.commons.legacy.models.product.Specification;
import com.telvovel.opcart.commons.legacy.models.product.Variant;
import com.telvovel.opcart.commons.utility.PriceFormattersKt;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class VariantFragment extends OpProgressFragment {
    private VariantSelectionAdapter mVariantAdapter;
    private ModelFilterDialog mDialog;
    /**
     * Replaced in setupViewModel by the view model's stored filter, or by a fresh one when the
     * view model holds none, so a filter set through setFilter is picked up again on the next
     * start.
     */
    private VariantFilter mFilter = new VariantFilter();
    private List<Variant> mVariants;
    private List<Specification> specifications;
    private ProductInfo mProduct;
    private ProductDetailViewModel mViewModel;
    /**
     * Boxed so that null means the heading has not reported a mode yet; in that case setIsDetailed
     * is not called on a newly built adapter.
     */
    private Boolean mDetailed;
    /**
     * Read when the size-chart click fires, not when the handler is subscribed, so the single
     * handler opens the latest product's chart.
     */
    private String mSizeChartUrl;
    /**
     * The three guards are cleared on each onStart and set when the matching subscriptions are
     * made, so repeated product emissions within one start do not add duplicate handlers.
     */
    private boolean mItemSelectedSubscribed;
    private boolean mHeadingSubscribed;
    private boolean mSizeChartSubscribed;

    @BindView(R.id.variant_list_view)
    FriendlyRecyclerView rv_variant_list;

    @BindView(R.id.no_match)
    TextView mNoMatch;

    @BindView(R.id.vh_header)
    VariantHeading mVariantHeading;

    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;

    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsing_toolbar_layout;

    @Inject
    ProductDetailViewModelFactory viewModelFactory;

    @Inject
    OpCatalogRepository catalogRepository;

    @Inject
    OpSessionRepository mSessionRepository;

    @Inject
    OpAnalyticsRepository analyticsRepository;

    @Inject
    OpUtilityRepository mUtilityRepository;

    @Inject
    UrlUtils mUrlUtils;

    @Inject
    OpSessionDataStore mSessionDataStore;

    @Inject
    OpConfigurationRepository mConfigurationRepository;

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        setContentView(R.layout.variant_layout);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Reset before setupViewModel so that the first product emission after this start adds the
        // handlers again.
        mItemSelectedSubscribed = false;
        mHeadingSubscribed = false;
        mSizeChartSubscribed = false;
        setupViewModel();
    }

    private void setupViewModel() {
        // Scoped to the progress activity rather than the fragment, so this fragment shares the
        // instance, with its selected variant and filter, with other users of that activity and
        // factory.
        mViewModel = ViewModelProviders.of(getProgressActivity(), viewModelFactory).get(ProductDetailViewModel.class);

        subscribe(mViewModel.product(), this::setProduct);

        mFilter = mViewModel.getVariantFilter();

        if (mFilter == null) {
            mFilter = new VariantFilter();
        }
    }

    /**
     * Runs on each product emission: it replaces the variant and specification lists, then
     * rebuilds the screen state from them. product must be non-null, because its getters are
     * called directly.
     */
    public void setProduct(ProductInfo product) {
        mProduct = product;
        mVariants = product.getVariants();
        specifications = product.getSpecifications();

        configureModel();
    }

    private void configureModel() {
        // Builds a two-line empty-state message: the begin text, a line break, then the end text
        // wrapped in small and font tags.
        mNoMatch.setText(Html.fromHtml(getString(R.string.no_matches_begin) + "<br>" + "<font color=\"" + getResources().getColor(R.color.third_text_color) + "\"><small>" + getString(R.string.no_matches_end) + "</small></font>"));

        // Tags crash reports with the current product's id; each product emission overwrites the
        // tag.
        FirebaseCrashlytics.getInstance().setCustomKey("VariantFragment", "VariantFragment for product with ID " + mProduct.getId());
        // The flag defaults to false and decides whether the adapter shows a request-quote button.
        // It is read only when the adapter is first built, so later flag values do not change it.
        subscribe(mConfigurationRepository.getBoolConfig("feature_request_quote", false), showRequestQuoteButton -> {
            // Each new product emission and each flag emission re-enters here. The adapter is
            // built once so its selection and filter state survive. The adapter's subscriptions
            // are added once per start.
            if (mVariantAdapter == null) {
                mVariantAdapter = new VariantSelectionAdapter(getProgressActivity(), mVariants, mPicturesManager, getNavigation(), showRequestQuoteButton);
                if (mDetailed != null) {
                    mVariantAdapter.setIsDetailed(mDetailed);
                }

                // Restores the highlighted row from the view model; indexOf returns -1 when the
                // stored variant is not in this product's list.
                if (mViewModel.getSelectedVariant() != null) {
                    mVariantAdapter.setSelectedItem(mVariants.indexOf(mViewModel.getSelectedVariant()));
                }
            }

            // Runs on every callback, so the current filter is applied to the adapter again.
            applyFilter();

            if (!mItemSelectedSubscribed) {
                mItemSelectedSubscribed = true;
                // Filtered results update the empty state and the title; the isAdded check skips
                // this once the fragment is detached, when resources and views can no longer be
                // used.
                subscribe(mVariantAdapter.onFilter(), list -> {
                    if (!isAdded()) {
                        return;
                    }

                    onListChanged(list);
                    setTitle(list.size());
                });
                subscribe(mVariantAdapter.onCouponClicked(), couponData -> {
                    OpSession session = mSessionDataStore.session();
                    if (session == null) {
                        return;
                    }
                    // The coupon path is joined to the session's base API url and forced to end in
                    // .html, then passed through pathNoHtml before navigation. A missing session
                    // or an empty joined url ends the handler without doing anything.
                    String url = mUrlUtils.path(session.getBaseApiUrl(), couponData.getCouponUrl());
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    if (!url.endsWith(".html")) {
                        url = url + ".html";
                    }
                    String pureUrl = mUrlUtils.pathNoHtml(session.getBaseApiUrl(), url);
                    getNavigation().navigateAddingBaseUrl(pureUrl, null,null);
                });
                subscribe(mVariantAdapter.onCashbackClicked(), this::showOpbucksInfo);
                // Selecting a variant stores it in the shared view model, then leaves this screen
                // through the activity's back handling.
                subscribe(mVariantAdapter.onItemSelected(), variant -> {
                    mViewModel.setSelectedVariant(variant);

                    getProgressActivity().onBackPressed();
                });
            }

            // Attaches the adapter only when the list has none, so repeat callbacks keep the
            // existing binding.
            if (rv_variant_list.getAdapter() == null) {
                rv_variant_list.setAdapter(mVariantAdapter);
            }

            // Unlike the guarded subscriptions, these listeners are set again on every callback;
            // each call replaces the previous listener, so no duplicates build up.
            mVariantAdapter.setOnCheckAvailabilityListener(() -> {
                analyticsRepository.sendGoogleAnalyticsEvent("Product Page", "used", "Availability check");
                // updateAvailability writes the loaded availability into the adapter's variants.
                execute(mViewModel.loadAvailability(), this::updateAvailability);
            });

            mVariantAdapter.setOnFinalSaleDealAction(() -> getProgressActivity().makeSnack(R.string.final_deal_message, getView()));
        });
        // The layout manager and the divider are each added once, because configureModel runs on
        // every product emission and a second decoration would draw double dividers.
        if (rv_variant_list.getLayoutManager() == null) {
            rv_variant_list.setLayoutManager(new LinearLayoutManager(getProgressActivity(), LinearLayoutManager.VERTICAL, false));
        }

        if (rv_variant_list.getItemDecorationCount() == 0) {
            rv_variant_list.addItemDecoration(new DividerItemDecoration(getProgressActivity(), DividerItemDecoration.VERTICAL));
        }
        // Subscribed on every configureModel call, unlike the guarded handlers. It keeps the
        // highlighted row in step with the view model's selection and skips emissions that arrive
        // before the adapter exists.
        subscribe(mViewModel.selectedVariant(), variant -> {
            if (variant != null && mVariantAdapter != null) {
                mVariantAdapter.setSelectedItem(mVariants.indexOf(variant));
            }
        });

        // Shows the unfiltered count first; the onFilter handler later replaces it with the
        // filtered count.
        setTitle(mVariants.size());

        checkIfShowFilters();

        if (!mHeadingSubscribed) {
            mHeadingSubscribed = true;
            configureListeners();
        }

        configureSizeChart();
    }

    private void configureSizeChart() {
        if(mProduct.getSizeChart() != null) {
            mVariantHeading.setSizeChartVisible(true);
            mSizeChartUrl = mProduct.getSizeChart().getFullUrl();
            // The click handler is subscribed once per start and reads mSizeChartUrl at click
            // time, so a later product's chart replaces the earlier one without a new
            // subscription.
            if (!mSizeChartSubscribed) {
                mSizeChartSubscribed = true;
                subscribe(mVariantHeading.onSizeChartClicked(), click -> getProgressActivity().getNavigation().launchBrowserAddingBaseUrl(mSizeChartUrl, null, null));
            }
        }
    }

    private void checkIfShowFilters() {
        // Observable.from runs synchronously here and emits whether any specification is a model;
        // the filter button shows only when none is. For [non-model, model], contains emits true
        // and the button is hidden; for an empty list it emits false and the button is shown.
        Observable.from(specifications)
                .onBackpressureLatest()
                .map(Specification::isModel)
                .contains(true)
                .subscribe(model -> {
                    mVariantHeading.setFilterVisible(!model
                            || specifications.size() == 0);
                });
    }

    private void updateAvailability(OpProductAvailability opProductAvailability) {
        if (mVariantAdapter == null) {
            return;
        }

        // Replaces each variant's stock text with its per-variant availability, falling back to
        // the extended-backorder string when the response has no text for that id. The Variant
        // objects are changed in place.
        for (Variant variant : mVariantAdapter.getItems()) {
            String availabilityText = opProductAvailability.getVariantAvailability(variant.getVariantId());
            variant.setStockAvailability(TextUtils.isEmpty(availabilityText) ? getString(R.string.extended_backorder) : availabilityText);
        }

        // Redraws every row, since the text of any item may have changed.
        mVariantAdapter.notifyDataSetChanged();
    }

    private void setTitle(int variantsCount) {
        // The count both picks the plural form and is formatted into the text.
        mVariantHeading.setTitle(getResources().getQuantityString(R.plurals.select_models, variantsCount, variantsCount));
    }

    private void configureListeners() {
        // Focus on the search box opens the keyboard for its edit view; losing focus hides it.
        subscribe(mVariantHeading.onSearchPressed(), focused -> {
            if (focused) {
                getKeyboardManager().showKeyboard(mVariantHeading.getSearchEditView());
            } else {
                getKeyboardManager().hideKeyboard();
            }
        });
        subscribe(mVariantHeading.onModeChange(), isDetailed -> {
            analyticsRepository.sendGoogleAnalyticsEvent("Product Page", "used",
                    isDetailed ? "Full view" : "Simple view");
            // A mode change before the config callback is kept and applied when the adapter is
            // built.
            mDetailed = isDetailed;
            if (mVariantAdapter != null) {
                mVariantAdapter.setIsDetailed(isDetailed);
            }
        });
        subscribe(mVariantHeading.onFilterClicked(), view -> showDialog());
        subscribe(mVariantHeading.onQuerySearch(), query -> {
            analyticsRepository.sendGoogleAnalyticsEvent("Product Page", "used", "Filter words");
            // Only the query part of the filter changes here; the dialog's choices arrive through
            // setFilter.
            mFilter.setQuery(query);
            applyFilter();
        });
    }

    private void applyFilter() {
        if (mVariantAdapter != null) mVariantAdapter.applyFilter(mFilter);
    }

    private void showDialog() {
        int[] location = new int[2];

        // Fills location with the search button's x and y in window coordinates, which are then
        // handed to the dialog.
        mVariantHeading.getSearchButton().getLocationInWindow(location);

        // The dialog gets the current filter and reports its result through setFilter.
        mDialog = new ModelFilterDialog(getActivity(), specifications, location, mVariants, mFilter, this::setFilter);
        mDialog.show();
    }

    /**
     * Stores the dialog's filter locally and in the view model, records how many current variants
     * fit it, then applies it to the adapter.
     */
    private void setFilter(VariantFilter filter) {
        mFilter = filter;

        mViewModel.setVariantFilter(filter);

        mViewModel.setMatchedVariantCount(mFilter.fitCount(mVariants));

        applyFilter();
    }

    private void onListChanged(List<Variant> list) {
        // The empty-state text shows only when no variant passes. The heading marks itself
        // filtered when the filter reports that something is checked.
        mNoMatch.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        mVariantHeading.setFiltered(!mFilter.isNothingChecked());

        // Broadcasts the filtered list on the default EventBus to any subscriber for that type.
        EventBus.getDefault().post(list);
    }

    private void showOpbucksInfo(Variant variant) {
        InfoDialog dialog = new InfoDialog();
        // Formats the variant's cashback amount into the tooltip string; both the title and the
        // body are parsed as HTML.
        Spanned html = DeprecationManager.fromHtml(getString(R.string.op_bucks_tooltip, PriceFormattersKt.getCashback(variant, getContext())));
        dialog.show(getProgressActivity().getSupportFragmentManager(), InfoDialog.TAG, DeprecationManager.fromHtml(getString(R.string.order_now_and_get_promo_credits)), html);
    }
}
