/*
 * Drives the purchase button of a product detail screen and hands add-to-cart requests to
 * listeners through onAddToCart. On each onStart it takes the activity-scoped
 * ProductDetailViewModel and subscribes to its product and selected-variant streams. A product
 * emission sets the button labels and may fade in a special-offer button, and a variant emission
 * stores mSelectedVariant and relabels the button. A tap then reads mSelectedVariant to choose
 * between a browser link, a login prompt and an add-to-cart event.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.internal.navigation.NextAction;
import com.telvovel.mobileapp.catalog.product.detail.fragment.rad.SpecialOfferDialogFragment;
import com.telvovel.mobileapp.catalog.product.detail.viewmodel.ProductDetailViewModel;
import com.telvovel.mobileapp.catalog.product.detail.viewmodel.ProductDetailViewModelFactory;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment;
import com.telvovel.opcart.commons.domain.model.catalog.ProductInfo;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;
import com.telvovel.opcart.commons.domain.repository.OpUtilityRepository;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;
import com.telvovel.opcart.commons.legacy.models.product.Variant;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class ProductSingleVariantFragment extends OpProgressFragment {
    /**
     * A PublishSubject passes each tap only to subscribers present at that moment, and earlier
     * taps are not replayed.
     */
    private final PublishSubject<Variant> onAddToCart = PublishSubject.create();
    @Inject
    OpConfigurationRepository mConfigurationRepository;
    @Inject
    ConfigurationRepository mConfigurationRepositoryKt;
    @Inject
    ProductDetailViewModelFactory viewModelFactory;
    @Inject
    OpUtilityRepository utilityRepository;
    @BindView(R.id.button_text)
    TextView mButtonText;
    @BindView(com.facebook.R.id.button)
    View mButtonView;
    @BindView(R.id.special_offer_button)
    View mSpecialOfferButtonView;
    @BindView(R.id.button_sub_text)
    TextView mButtonSubText;
    private Variant mSelectedVariant;
    private Subscription mProductSubscribe;
    private ProductDetailViewModel mViewModel;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.catalog_product_details_s_variant_fragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        setupViewModel();
    }

    private void setupViewModel() {
        // Scoping to the activity gives every fragment of that activity the same
        // ProductDetailViewModel, so product and variant state are shared with them.
        ViewModelProvider viewModelProvider = ViewModelProviders.of(getProgressActivity(), viewModelFactory);
        mViewModel = viewModelProvider.get(ProductDetailViewModel.class);
        mProductSubscribe = subscribe(mViewModel.product(), this::setProduct);
        subscribe(mViewModel.selectedVariant(), selectedVariant -> {
            mSelectedVariant = selectedVariant;
            setupAddToCartButton();
        });
    }

    private void setProduct(ProductInfo product) {
        // The null check lets through an emission that arrives before the subscription handle has
        // been stored.
        if (mProductSubscribe != null && mProductSubscribe.isUnsubscribed()) return;
        // For call-to-order products, a customizable product always shows the call label with the
        // toll number. Otherwise the feature_request_quote flag, which defaults to false, picks
        // between the quote label with no subtext and the call label.
        if (product.isCallToOrder()) {

            if (product.isCustomizable()) {
                mButtonText.setText(getString(R.string.call_to_order));
                mButtonSubText.setVisibility(View.VISIBLE);
                mButtonSubText.setText(getString(R.string.toll_num));
            } else {
                subscribe(mConfigurationRepository.getBoolConfig("feature_request_quote", false), isFeatureEnabled -> {
                    if (isFeatureEnabled) {
                        mButtonText.setText(getString(R.string.request_quote));
                        mButtonSubText.setVisibility(View.GONE);
                    } else {
                        mButtonText.setText(getString(R.string.call_to_order));
                        mButtonSubText.setVisibility(View.VISIBLE);
                        mButtonSubText.setText(getString(R.string.toll_num));
                    }
                });
            }
        } else {
            // Ordinary products get the add-to-cart label from the current variant, and the
            // subtext is hidden.
            setupAddToCartButton();
            mButtonSubText.setVisibility(View.GONE);
        }

        // The special-offer button appears only if three gates pass in turn: the banner flag, the
        // working-hours check, and a timer. If any gate fails, the button keeps its current
        // visibility; it is hidden explicitly only for ineligible products.
        if (product.isRadEligible()) {
            subscribe(mConfigurationRepository.getBoolConfig("feature_rad_banners_enabled"), isEnabledOnConfig -> {
                if (isEnabledOnConfig) {

                    subscribe(mConfigurationRepository.workingHours(), hours -> {
                        if (utilityRepository.isNowInChicagoWorkTime(hours)) {

                            // The delay is in seconds and the result is observed on the main
                            // thread so the views can be changed. For example, a delay of 5 shows
                            // the button after 5 s, fully opaque at 5.4 s.
                            subscribe(Observable.timer(product.getRadDelay(), TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread()), tick -> {

                                mSpecialOfferButtonView.setVisibility(View.VISIBLE);
                                mSpecialOfferButtonView.setAlpha(0f);
                                mSpecialOfferButtonView.animate().alpha(1f).setDuration(400);

                            });
                        }
                    });
                }
            });
        } else mSpecialOfferButtonView.setVisibility(View.GONE);
    }

    private void setupAddToCartButton() {
        // A members-only variant with no logged-in customer gets the sign-in label, and the early
        // return keeps the label from being overwritten.
        if (!isCustomerLoggedIn() && mSelectedVariant != null && mSelectedVariant.isMembersOnly()) {
            mButtonText.setText(getString(R.string.sign_in_to_purchase));
            return;
        }

        // Falls back to the default label when no variant is selected yet or when the variant's
        // own text is empty.
        if (mSelectedVariant != null && !TextUtils.isEmpty(mSelectedVariant.getAddToCartButtonText())) {
            mButtonText.setText(mSelectedVariant.getAddToCartButtonText());
        } else {
            mButtonText.setText(R.string.add_to_cart);
        }
    }

    private boolean hasBuyDirectVariant() {
        return mSelectedVariant != null && mSelectedVariant.hasBuyDirect();
    }

    @Override
    public Function1<Object, Unit> getLoginDialogResultListener() {
        return o -> {
            if (o instanceof Bundle) {
                Object nextActionObject = ((Bundle) o).getParcelable("next_action");
                if (nextActionObject == NextAction.OnLogInClicked.INSTANCE) {
                    setupAddToCartButton();
                }
            }
            return null;
        };
    }

    @OnClick(R.id.button)
    void addToCartClicked() {
        if (hasBuyDirectVariant() && (mSelectedVariant.getAffiliateUrl() != null)) {
            mViewModel.logBuyDirectClick();
            getProgressActivity().getNavigation().launchBrowserAddingBaseUrl(mSelectedVariant.getAffiliateUrl(), null, null);
        } else if (!isCustomerLoggedIn() && mSelectedVariant != null && mSelectedVariant.isMembersOnly()) {
            getProgressActivity().getNavigation().login(NextAction.OnLogInClicked.INSTANCE, getClass());
        } else {
            onAddToCart.onNext(mSelectedVariant);
        }
    }

    @OnClick(R.id.special_offer_button)
    void onSpecialOfferClicked() {
        // Each tap creates and shows a new dialog under a fixed tag.
        SpecialOfferDialogFragment specialOfferDialogFragment = new SpecialOfferDialogFragment();
        specialOfferDialogFragment.show(getProgressActivity().getSupportFragmentManager(), "SpecialOfferDialogFragment");
    }

    /**
     * asObservable hides the subject, so callers can listen but cannot push variants into it.
     */
    public Observable<Variant> onAddToCart() {
        return onAddToCart.asObservable();
    }
}
