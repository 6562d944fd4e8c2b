/*
 * Shows the variant currently picked for a product as a one-item list, with a title and a change
 * action that ask the host to open variant selection. On start it reads the product and the
 * selected variant from the activity-scoped ProductDetailViewModel. The product is kept in
 * mProduct, and each selected variant rebuilds the list. Phones get a VariantSelectionAdapter;
 * other devices get a ProductVariantsAdapter, a model count in the title and size chart
 * visibility. Both build their adapter only after the request-quote flag arrives, and tapping
 * change or the list item emits the current product on onSelectNewVariant.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment;

import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.app.telvovel.R;
import com.app.telvovel.adapters.ProductVariantsAdapter;
import com.app.telvovel.adapters.VariantSelectionAdapter;
import com.telvovel.mobileapp.catalog.product.detail.viewmodel.ProductDetailViewModel;
import com.telvovel.mobileapp.catalog.product.detail.viewmodel.ProductDetailViewModelFactory;
import com.telvovel.mobileapp.internal.dialog.InfoDialog;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment;
import com.telvovel.opcart.android.DeprecationManager;
import com.telvovel.opcart.commons.domain.model.catalog.ProductInfo;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;
import com.telvovel.opcart.commons.legacy.models.product.Variant;
import com.telvovel.opcart.commons.utility.PriceFormattersKt;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ProductSelectedVariantFragment extends OpProgressFragment {

    @BindView(R.id.selected_variant)
    RecyclerView mSelectedVariantRecyclerView;
    /**
     * Nullable because tv_size_chart is bound optionally and may be missing from the layout; the
     * size chart code checks it before use.
     */
    @BindView(R.id.tv_size_chart)
    @Nullable
    TextView mSizeChart;
    @BindView(R.id.tv_size_chart_divider)
    @Nullable
    View mSizeChartDivider;
    @BindView(R.id.change)
    TextView mChange;
    @BindView(R.id.title)
    TextView mTitle;

    /**
     * Emits the stored product whenever the user asks to change the variant. As a PublishSubject
     * it reaches only the observers subscribed at the moment of the tap.
     */
    private final PublishSubject<ProductInfo> onSelectNewVariant = PublishSubject.create();
    /**
     * Set only by setProduct from the view model stream, and read by the click, title and
     * availability handlers.
     */
    @NonNull
    private ProductInfo mProduct;

    @Inject
    OpConfigurationRepository mConfigurationRepository;
    @Inject
    OpCatalogRepository mCatalogRepository;
    @Inject
    OpAnalyticsRepository mAnalyticsRepository;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.catalog_product_details_selected_variant_fragment);
    }

    @Inject
    ProductDetailViewModelFactory viewModelFactory;

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, so each return to the foreground subscribes to the view model
        // streams again.
        setupViewModel();
    }

    @OnClick(R.id.tv_size_chart)
    @Optional
    void sizeChartClicked() {
        // Does nothing when the product has no size chart; otherwise it opens the chart's full URL
        // in the browser through navigation, which adds the base URL.
        if (mProduct.getSizeChart() != null) {
            getProgressActivity().getNavigation().launchBrowserAddingBaseUrl(
                    mProduct.getSizeChart().getFullUrl(), null, null);
        }
    }

    private void setupViewModel() {
        // The view model comes from the activity, so this fragment reads the same product and
        // selected variant as other fragments of that activity.
        ProductDetailViewModel productVM = ViewModelProviders.of(getActivity(), viewModelFactory)
                .get(ProductDetailViewModel.class);

        // The product stream is subscribed before the selected-variant stream, because
        // setSelectedVariant reads mProduct.
        subscribe(productVM.product(), this::setProduct);
        subscribe(productVM.selectedVariant(), this::setSelectedVariant);
    }

    private void setSelectedVariant(Variant selectedVariant) {
        // A null variant leaves the current list unchanged.
        if(selectedVariant == null)
            return;

        List<Variant> selectedVariants = Collections.singletonList(selectedVariant);

        if (getProgressActivity().isPhone()) {

            mTitle.setText(R.string.selected_model);
            mChange.setText(R.string.change);

            // The adapter is created inside this callback because it needs the request-quote flag,
            // which defaults to false when unset. Until the flag arrives the list has no adapter.
            subscribe(mConfigurationRepository.getBoolConfig("feature_request_quote", false), requestQuote -> {
                VariantSelectionAdapter adapter =
                        new VariantSelectionAdapter(getProgressActivity(), selectedVariants, mPicturesManager,
                                getNavigation(), requestQuote);
                // The list holds only the already selected variant, and its radio button is
                // hidden.
                adapter.setShowRadioButton(false);

                subscribe(adapter.onCashbackClicked(), variant -> {
                    InfoDialog infoDialog = new InfoDialog();
                    Spanned displayCashback = DeprecationManager.fromHtml(
                            getString(R.string.op_bucks_tooltip, PriceFormattersKt.getCashback(variant, getContext())));
                    infoDialog.show(getProgressActivity().getSupportFragmentManager(), InfoDialog.TAG,
                            DeprecationManager.fromHtml(getString(R.string.order_now_and_get_promo_credits)), displayCashback);
                });

                // Tapping the item does not change the variant here; it asks the host to open
                // selection for the current product.
                subscribe(adapter.onItemSelected(), variant -> onSelectNewVariant.onNext(mProduct));
                adapter.setOnCheckAvailabilityListener(() -> {
                    // Sends an analytics event, then fetches availability for the whole product
                    // and writes a message onto each variant the adapter holds.
                    String aggregationLabel = "used";
                    mAnalyticsRepository.sendGoogleAnalyticsEvent("Product Page", aggregationLabel,
                            "Availability check");
                    execute(mCatalogRepository.productAvailability(mProduct.getId()), availability -> {
                        for (Variant variant : adapter.getItems()) {
                            String variantAvailabilityMessage =
                                    availability.getVariantAvailability(variant.getVariantId());
                            // An empty or null message falls back to the extended backorder text,
                            // so every listed variant shows some availability.
                            if (TextUtils.isEmpty(variantAvailabilityMessage)) {
                                variantAvailabilityMessage =
                                        getString(R.string.extended_backorder);
                            }
                            variant.setStockAvailability(variantAvailabilityMessage);
                        }
                        // The variants were changed in place, so the adapter is told to redraw
                        // every row.
                        adapter.notifyDataSetChanged();
                    });
                });

                adapter.setOnFinalSaleDealAction(() -> getProgressActivity().makeSnack(R.string.final_deal_message, getView()));
                mSelectedVariantRecyclerView.setAdapter(adapter);

                // Index 0 is the only item in the one-variant list.
                adapter.setSelectedItem(0);
            });
            // Set outside the callback, so the layout manager is in place before the adapter
            // arrives.
            mSelectedVariantRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        } else {
            // Fills the product's variant count into the string's placeholder; a product with 4
            // variants passes 4.
            mTitle.setText(String.format(getString(R.string.selected_model_out_of_available),
                    mProduct.getVariantCount()));
            mChange.setText(R.string.change_model);

            subscribe(mConfigurationRepository.getBoolConfig("feature_request_quote", false), requestQuote -> {
                ProductVariantsAdapter adapter =
                        new ProductVariantsAdapter(getProgressActivity(), selectedVariants, mPicturesManager,
                                requestQuote);

                adapter.setShowRadioButton(false);

                // Forwards a tap on the item as the phone branch does, emitting the current
                // product.
                adapter.onItemSelected()
                        .subscribe(variant -> onSelectNewVariant.onNext(mProduct));

                subscribe(adapter.onCashbackClicked(), variant -> {
                    InfoDialog infoDialog = new InfoDialog();
                    Spanned displayCashback = DeprecationManager.fromHtml(
                            getString(R.string.op_bucks_tooltip, PriceFormattersKt.getCashback(variant, getContext())));
                    infoDialog.show(getProgressActivity().getSupportFragmentManager(), InfoDialog.TAG,
                            DeprecationManager.fromHtml(getString(R.string.order_now_and_get_promo_credits)), displayCashback);
                });

                adapter.setOnCheckAvailabilityListener(() -> {
                    String aggregationLabel = "used";
                    mAnalyticsRepository.sendGoogleAnalyticsEvent("Product Page", aggregationLabel,
                            "Availability check");
                    execute(mCatalogRepository.productAvailability(mProduct.getId()), availability -> {
                        for (Variant variant : adapter.getItems()) {
                            String variantAvailabilityMessage =
                                    availability.getVariantAvailability(variant.getVariantId());
                            if (TextUtils.isEmpty(variantAvailabilityMessage)) {
                                variantAvailabilityMessage =
                                        getString(R.string.extended_backorder);
                            }
                            variant.setStockAvailability(variantAvailabilityMessage);
                        }
                        adapter.notifyDataSetChanged();
                    });
                });

                mSelectedVariantRecyclerView.setAdapter(adapter);

                adapter.setSelectedItem(0);
            });
            mSelectedVariantRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

            // Adjusts the size chart row only when both optional views exist. Both are shown when
            // the product has a size chart and hidden otherwise.
            if (mSizeChart != null && mSizeChartDivider != null) {
                mSizeChart.setVisibility(mProduct.getSizeChart() != null ? View.VISIBLE : View.GONE);
                mSizeChartDivider.setVisibility(mProduct.getSizeChart() == null ? View.GONE : View.VISIBLE);
            }
        }

        // Both branches end here, making the change label emit the current product. The listener
        // is set again for each new selected variant.
        mChange.setOnClickListener(view -> onSelectNewVariant.onNext(mProduct));

    }

    private void setProduct(ProductInfo product) {
        mProduct = product;
    }

    @NonNull
    public Observable<ProductInfo> onSelectNewVariant() {
        return onSelectNewVariant;
    }
}
