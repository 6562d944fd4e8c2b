/*
 * Shows the purchase button and variant chooser for a product that has several variants, driven by
 * a ProductDetailViewModel shared across the activity. onStart obtains the view model and
 * subscribes to its product and selected-variant streams. setProduct then decides whether to list
 * variants inline or collapse them behind the button, builds the list adapter, and may fade in a
 * special-offer button. setSelectedVariant relabels the button for the chosen variant. Button taps
 * leave the fragment through two PublishSubjects, which the host reads via onAddToCart and
 * onStartSelectingVariant.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment;

import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.app.telvovel.R;
import com.app.telvovel.adapters.ProductVariantsAdapter;
import com.mellanix.mobile.shared.internal.navigation.NextAction;
import com.telvovel.mobileapp.catalog.product.detail.fragment.rad.SpecialOfferDialogFragment;
import com.telvovel.mobileapp.catalog.product.detail.viewmodel.ProductDetailViewModel;
import com.telvovel.mobileapp.catalog.product.detail.viewmodel.ProductDetailViewModelFactory;
import com.telvovel.mobileapp.internal.dialog.InfoDialog;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment;
import com.telvovel.opcart.android.DeprecationManager;
import com.telvovel.opcart.android.base.view.decoration.DividerItemDecoration;
import com.telvovel.opcart.commons.domain.model.catalog.ProductInfo;
import com.telvovel.opcart.commons.domain.model.config.WorkingHours;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;
import com.telvovel.opcart.commons.domain.repository.OpUtilityRepository;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;
import com.telvovel.opcart.commons.legacy.models.product.Variant;
import com.telvovel.opcart.commons.legacy.models.product.VariantKt;
import com.telvovel.opcart.commons.utility.PriceFormattersKt;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class ProductMultipleVariantsFragment extends OpProgressFragment {

    /**
     * Variants are listed inline only when the count is at or below this threshold on a non-phone:
     * for example, 3 variants on a tablet expand, while 4 collapse behind the button.
     */
    public static final int VARIANTS_THRESHOLD = 3;

    /**
     * PublishSubject delivers only to current subscribers, so a tap made before the host
     * subscribes is not replayed.
     */
    private final PublishSubject<ProductInfo> onStartSelectingVariant = PublishSubject.create();
    private final PublishSubject<Variant> onAddToCart = PublishSubject.create();

    @BindView(R.id.button)
    View mButtonView;

    @BindView(R.id.button_text)
    TextView mButtonText;

    @BindView(R.id.button_sub_text)
    TextView mButtonSubText;

    @BindView(R.id.special_offer_button)
    View mSpecialOfferButtonView;

    @BindView(R.id.variants_list)
    RecyclerView mVariantsList;

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.tv_size_chart)
    TextView mSizeChart;

    @Inject
    ProductDetailViewModelFactory viewModelFactory;

    @Inject
    OpAnalyticsRepository mAnalyticsRepository;

    @Inject
    OpConfigurationRepository mConfigurationRepository;

    @Inject
    OpUtilityRepository utilityRepository;

    @Inject
    ConfigurationRepository mConfigurationRepositoryKt;

    private ProductInfo mProduct;
    private Variant mSelectedVariant;
    private ProductDetailViewModel mViewModel;
    private ProductVariantsAdapter mVariantAdapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.catalog_product_details_m_variants_fragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        setupViewModel();
    }

    @Override
    public Function1<Object, Unit> getLoginDialogResultListener() {
        // When the login flow returns with OnLogInClicked, the variant that was selected when
        // onButtonClick requested login is pushed back into the view model, so the button state is
        // rebuilt for the now signed-in user.
        return object -> {
            if (object instanceof Bundle) {
                NextAction next = ((Bundle) object).getParcelable("next_action");
                if (next == NextAction.OnLogInClicked.INSTANCE) {
                    mViewModel.setSelectedVariant(mSelectedVariant);
                }
            }
            return null;
        };
    }

    @OnClick(R.id.button)
    void onButtonClick() {
        if (!isCustomerLoggedIn()
                && mProduct != null && mViewModel.getSelectedVariant() != null
                && mViewModel.getSelectedVariant().isMembersOnly()) {
            getProgressActivity().getNavigation().login(NextAction.OnLogInClicked.INSTANCE, getClass());
        } else if (mViewModel.getSelectedVariant() != null) {
            if (mViewModel.getSelectedVariant().hasBuyDirect()
                    && mViewModel.getSelectedVariant().getAffiliateUrl() != null) {
                mViewModel.logBuyDirectClick();
                getProgressActivity().getNavigation().launchBrowserAddingBaseUrl(
                        mViewModel.getSelectedVariant().getAffiliateUrl(), null, null);
            } else {
                onAddToCart.onNext(mViewModel.getSelectedVariant());
            }
        } else if (getProgressActivity().isPhone()
                || (mProduct != null  && mProduct.getVariantCount() > VARIANTS_THRESHOLD)) {
            onStartSelectingVariant.onNext(mProduct);
        }
    }

    @OnClick(R.id.special_offer_button)
    void onSpecialOfferClicked() {
        new SpecialOfferDialogFragment().show(getProgressActivity().getSupportFragmentManager(), "SpecialOfferDialogFragment");
    }

    @Optional
    @OnClick(R.id.tv_size_chart)
    void sizeChartClicked() {
        if (mProduct != null && mProduct.getSizeChart() != null) {
            getProgressActivity().getNavigation().launchBrowserAddingBaseUrl(mProduct.getSizeChart().getFullUrl(), null, null);
        }
    }

    private void setupViewModel() {
        // Scoping the view model to the activity shares product and selection state with the other
        // fragments of the same activity.
        mViewModel = ViewModelProviders.of(getProgressActivity(), viewModelFactory)
                .get(ProductDetailViewModel.class);
        subscribe(
                mViewModel.product(),
                this::setProduct);
        subscribe(
                mViewModel.selectedVariant(),
                this::setSelectedVariant);
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        // setupRecyclerView runs on each new product, so these guards keep layout managers and
        // dividers from stacking up on the list.
        if (mVariantsList.getLayoutManager() == null) {
            mVariantsList.setLayoutManager(layoutManager);
        }

        if (mVariantsList.getItemDecorationCount() == 0) {
            RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(getProgressActivity(), null, false, false);
            mVariantsList.addItemDecoration(itemDecoration);
        }

        subscribe(
                mConfigurationRepository.getBoolConfig("feature_request_quote", false),
                isQuoteEnabled -> {
                    // The adapter is rebuilt each time the request-quote flag emits, and it starts
                    // empty when no product is set yet.
                    List<Variant> items = mProduct == null ? Collections.emptyList() : mProduct.getVariants();
                    mVariantAdapter = new ProductVariantsAdapter(getProgressActivity(),
                            items,
                            mPicturesManager,
                            isQuoteEnabled);
                    // Reapplies the current selection to the freshly built adapter, which would
                    // otherwise show nothing selected.
                    mVariantAdapter.setSelectedItem(mSelectedVariant);
                    subscribe(
                            mVariantAdapter.onCashbackClicked(),
                            variant -> {
                                InfoDialog dialog = new InfoDialog();
                                Spanned message = DeprecationManager.fromHtml(getString(R.string.op_bucks_tooltip, PriceFormattersKt.getCashback(variant, getContext())));
                                dialog.show(getProgressActivity().getSupportFragmentManager(),
                                        InfoDialog.TAG,
                                        DeprecationManager.fromHtml(getString(R.string.order_now_and_get_promo_credits)),
                                        message);
                            }
                    );
                    // A row selection goes to the view model, which sends it back through
                    // selectedVariant() into setSelectedVariant, keeping one source of truth.
                    subscribe(
                            mVariantAdapter.onItemSelected(),
                            mViewModel::setSelectedVariant
                    );
                    mVariantAdapter.setOnCheckAvailabilityListener(() -> {
                        mAnalyticsRepository.sendGoogleAnalyticsEvent("Product Page",
                                "used",
                                "Availability check");
                        execute(mViewModel.loadAvailability(), result -> {
                            // The adapter may have been replaced or cleared while availability was
                            // loading; the check stops the update from touching a missing list.
                            if (mVariantAdapter == null) {
                                return;
                            }
                            for (Variant variant : mVariantAdapter.getItems()) {
                                String availability = result.getVariantAvailability(variant.getVariantId());
                                // A variant with no availability entry, for example an id missing
                                // from the result, shows the extended-backorder text instead of a
                                // blank value.
                                if (TextUtils.isEmpty(availability)) {
                                    availability = getString(R.string.extended_backorder);
                                }
                                // Variants are updated in place, and a single full refresh then
                                // redraws every row.
                                variant.setStockAvailability(availability);
                            }
                            mVariantAdapter.notifyDataSetChanged();
                        });
                    });
                    mVariantsList.setAdapter(mVariantAdapter);
                }
        );
    }

    private void setProduct(ProductInfo product) {
        // An equal product is ignored, which avoids resetting the selection and rebuilding the
        // list on a repeated emission. A null product is stored but changes nothing on screen.
        if (mProduct != null && mProduct.equals(product)) {
            return;
        }
        mProduct = product;
        if (product == null) {
            return;
        }
        if (product.hasBuyDirectVariant()) {
            mViewModel.logRAPPageImpression();
        }
        // A new product invalidates any earlier selection, so the selection in the shared view
        // model is reset to null.
        if (mSelectedVariant != null) {
            mViewModel.setSelectedVariant(null);
        }

        setupRecyclerView();

        boolean isPhone = getProgressActivity().isPhone();
        // For example, 2 variants on a tablet give expand = true; 2 variants on a phone, or 5 on a
        // tablet, give false.
        boolean expand = product.getVariantCount() <= VARIANTS_THRESHOLD && !isPhone;

        mButtonText.setText(R.string.select_model);

        if (expand) {
            mTitle.setText(String.format(getString(R.string.select_from_models), product.getVariantCount()));
            mButtonView.setActivated(false);
        } else {
            mViewModel.matchedVariantCountLd().observe(this, variantCount -> {
                // For example, 2 matches out of 5 variants builds the m-of-n text with 2 and 5,
                // while a null count or a full match of 5 shows just "5".
                String variantCountText = (variantCount != null && variantCount < product.getVariantCount())
                        ? getString(R.string.m_of_n, variantCount, product.getVariantCount())
                        : String.valueOf(product.getVariantCount());
                mButtonSubText.setText(
                        getString(R.string.model_available, variantCountText)
                );
                mButtonView.setActivated(true);
            });
        }

        mButtonSubText.setVisibility(expand ? View.GONE : View.VISIBLE);
        mButtonView.setVisibility(View.VISIBLE);

        mVariantsList.setVisibility(expand ? View.VISIBLE : View.GONE);
        mTitle.setVisibility(expand ? View.VISIBLE : View.GONE);

        // The offer button appears only after a chain of checks: the banner flag is enabled, the
        // current time is within working hours, and then a timer of getRadDelay() seconds fires on
        // the main thread and fades the button in over 400 ms.
        if (product.isRadEligible()) {
            subscribe(mConfigurationRepository.getBoolConfig("feature_rad_banners_enabled"), isEnabled -> {
                if (isEnabled) {
                    subscribe(mConfigurationRepository.workingHours(), (WorkingHours workingHours) -> {
                        if (utilityRepository.isNowInChicagoWorkTime(workingHours)) {
                            subscribe(Observable.timer(product.getRadDelay(), TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()), delay -> {
                                mSpecialOfferButtonView.setVisibility(View.VISIBLE);
                                mSpecialOfferButtonView.setAlpha(0);
                                mSpecialOfferButtonView.animate().alpha(1).setDuration(400);
                            });
                        }
                    });
                }
            });
        } else {
            mSpecialOfferButtonView.setVisibility(View.GONE);
        }

        // The size-chart link is shown only in expanded mode, and only when this layout contains
        // it.
        if (expand && mSizeChart != null) {
            mSizeChart.setVisibility(mProduct.getSizeChart() != null ? View.VISIBLE : View.GONE);
        }
    }

    private void setSelectedVariant(Variant variant) {
        // A null variant is stored, and the button keeps whatever text it had before.
        mSelectedVariant = variant;
        if (mSelectedVariant == null) {
            return;
        }

        mButtonView.setActivated(true);

        if (mVariantAdapter != null) {
            mVariantAdapter.setSelectedItem(variant);
        }

        // A customizable product wins over call-to-order, and call-to-order wins over the normal
        // add-to-cart path; a call-to-order flag on either the product or the variant is enough.
        if (mProduct != null && mProduct.isCustomizable()) {
            mButtonText.setText(R.string.call_to_order);
            mButtonSubText.setVisibility(View.VISIBLE);
        } else if ((mProduct != null && mProduct.isCallToOrder()) || variant.isCallToOrder()) {
            // The request-quote text is applied only while the flag is on; otherwise the
            // call-to-order text is shown.
            subscribe(
                    mConfigurationRepository.getBoolConfig("feature_request_quote", false),
                    isQuoteEnabled -> {
                        mButtonText.setText(Boolean.TRUE.equals(isQuoteEnabled) ? R.string.request_quote : R.string.call_to_order);
                        mButtonSubText.setVisibility(View.GONE);
                    }
            );
        } else {
            // A guest looking at a members-only variant sees a sign-in prompt, and tapping the
            // button then starts login in onButtonClick.
            if (!isCustomerLoggedIn() && variant.isMembersOnly()) {
                mButtonText.setText(getString(R.string.sign_in_to_purchase));
            } else {
                // An empty or null custom label falls back to the standard add-to-cart text.
                String text = TextUtils.isEmpty(variant.getAddToCartButtonText()) ? getString(R.string.add_to_cart) :
                        variant.getAddToCartButtonText();
                mButtonText.setText(text);
                if (variant.hasBuyDirect()) {
                    // The lookup searches the whole activity, so it can find a variant-code view
                    // owned by another fragment; when no such view exists nothing is shown.
                    TextView tvCodeMpnUpc = requireActivity().findViewById(R.id.variant_code);
                    if (tvCodeMpnUpc != null) {
                        tvCodeMpnUpc.setText(VariantKt.getCodeMpnUpcText(variant, getProgressActivity().isPhone()));
                        tvCodeMpnUpc.setVisibility(View.VISIBLE);
                    }
                }
            }

            mButtonSubText.setVisibility(View.GONE);
        }
    }


    /**
     * Emits the variant that the host should add to the cart when the button is tapped with a
     * variant selected that is not buy-direct.
     */
    public Observable<Variant> onAddToCart() {
        return onAddToCart;
    }

    public Observable<ProductInfo> onStartSelectingVariant() {
        return onStartSelectingVariant;
    }
}
