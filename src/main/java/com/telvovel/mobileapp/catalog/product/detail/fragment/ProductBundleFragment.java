/*
 * Shows the current product together with the items it is bundled with and lets the shopper tick
 * items. The full price, bundle price, savings, promo credits and add-to-cart label are kept in
 * step with the ticks. On start, the fragment connects ProductBundleView's checked-items callback
 * to updateViews and subscribes to two streams of the activity-scoped ProductDetailViewModel. The
 * product stream builds the list with a parent row first, and a selected variant later rebuilds it
 * from that variant's first bundle group. The add button either sends a guest to login, asks the
 * view model to start variant selection, or adds the checked items to the cart.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Pair;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.SecondaryButton;
import com.mellanix.mobile.shared.internal.navigation.NextAction;
import com.telvovel.mobileapp.catalog.product.detail.view.ProductBundleView;
import com.telvovel.mobileapp.catalog.product.detail.viewmodel.ProductDetailViewModel;
import com.telvovel.mobileapp.catalog.product.detail.viewmodel.ProductDetailViewModelFactory;
import com.telvovel.mobileapp.internal.dialog.InfoDialog;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment;
import com.telvovel.opcart.android.DeprecationManager;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.commons.domain.model.catalog.ProductInfo;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.legacy.models.checkout.AddToCartObject;
import com.telvovel.opcart.commons.legacy.models.product.ProductBundle;
import com.telvovel.opcart.commons.legacy.models.product.Variant;
import com.telvovel.opcart.commons.utility.PriceFormattersKt;
import com.telvovel.opcart.commons.utility.SpanUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Bundle fragment with the products bundled with the currently shown product, their total price, savings and promo credits.
 */
public class ProductBundleFragment extends OpProgressFragment {

    @Inject
    ProductDetailViewModelFactory mViewModelFactory;
    @Inject
    PicturesManager mPicturesManager;
    @Inject
    OpAnalyticsRepository mAnalyticsRepository;
    @BindView(R.id.view_product_bundle)
    ProductBundleView mProductBundleView;
    @BindView(R.id.tv_bundle_full_price)
    TextView mBundleFullPrice;
    @BindView(R.id.tv_bundle_price)
    TextView mBundlePrice;
    @BindView(R.id.rl_bundle_savings_container)
    RelativeLayout mBundleSavingsContainer;
    @BindView(R.id.tv_bundle_savings_value)
    TextView mBundleSavingsValue;
    @BindView(R.id.rl_op_bucks_container)
    RelativeLayout mOpBucksContainer;
    @BindView(R.id.tv_op_bucks_value)
    TextView mOpBucksValue;
    @BindView(R.id.btn_add_bundle_to_cart)
    SecondaryButton mAddBundleToCart;

    private ProductDetailViewModel mViewModel;
    /**
     * Set on each product emission. The free-item, savings and no-variant helpers read its
     * variants, so they rely on a product having arrived.
     */
    private ProductInfo mProduct;
    /**
     * Null until the selectedVariant stream emits a variant; many branches treat null as "no model
     * chosen yet".
     */
    private Variant mSelectedVariant;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.fragment_product_bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start rather than once per view, so the listener and both subscriptions
        // are set up again each time.
        setupViews();
        setupViewModel();
    }

    @Override
    public Function1<Object, Unit> getLoginDialogResultListener() {
        // After login with OnLogInClicked, the current variant is set again in the view model, so
        // selectedVariant observers run again now that the customer is signed in.
        return response -> {
            if (response instanceof Bundle) {
                Bundle result = (Bundle) response;
                NextAction action = result.getParcelable("next_action");
                if (action == NextAction.OnLogInClicked.INSTANCE) {
                    // update mSelectedVariant and related UI
                    mViewModel.setSelectedVariant(mSelectedVariant);
                }
            }
            // The Kotlin Function1 expects a Unit result; from Java, null is returned in its
            // place.
            return null;
        };
    }

    @OnClick(R.id.btn_add_bundle_to_cart)
    void onAddBundleToCartClicked() {
        // A guest adding a members-only variant is sent to login with OnLogInClicked, the same
        // action the login result listener checks for to re-apply the variant.
        if (!getProgressActivity().isCustomerLoggedIn() && (mSelectedVariant != null && mSelectedVariant.isMembersOnly())) {
            getNavigation().login(NextAction.OnLogInClicked.INSTANCE, getClass());
            return;
        }
        // With a variant chosen, the checked bundle items become cart entries tied to that variant
        // and the product URL. Without one, nothing is added and the view model is asked to start
        // variant selection.
        if (mSelectedVariant != null) {
            mAnalyticsRepository.sendGoogleAnalyticsEvent("Product Page", "tapped", "Add to cart");
            List<AddToCartObject> checkedItems = mProductBundleView.getAddToCartList(mSelectedVariant, mProduct.getUrl());
            mViewModel.addToCart(checkedItems);
        } else {
            mViewModel.setStartSelectingVariant(mProduct);
        }
    }

    @OnClick(R.id.tv_bundle_title)
    void onTitleClicked() {
        // Display the informational dialog with a "Buy together..." statement.
        new InfoDialog()
                .show(getProgressActivity().getSupportFragmentManager(), InfoDialog.TAG,
                        getString(R.string.buy_together_and_save_even_more),
                        getString(R.string.buy_together_and_save_even_more_message));
    }

    @OnClick({R.id.tv_op_bucks_header, R.id.iv_op_bucks_hint})
    @Optional
    void onOpBucksClicked() {
        // Display the informational dialog with Promo Credits explanation.
        InfoDialog infoDialog = new InfoDialog();
        // The credits in the dialog are the cashback of the currently checked items only,
        // formatted with toCashback.
        Spanned creditsSumMessage = DeprecationManager.fromHtml(getString(R.string.op_bucks_tooltip, PriceFormattersKt.toCashback(mProductBundleView.getCheckedItemsCashback(), getContext())));
        infoDialog.show(getProgressActivity().getSupportFragmentManager(), InfoDialog.TAG,
                DeprecationManager.fromHtml(getString(R.string.order_now_and_get_promo_credits)), creditsSumMessage);
    }

    private void setupViews() {
        mProductBundleView.setOnCheckedItemsChangedListener(this::updateViews);
        // OR keeps the existing paint flags and adds strike-through, so the full price appears
        // crossed out.
        mBundleFullPrice.setPaintFlags(mBundleFullPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    private void setupViewModel() {
        // Scoped to the hosting activity, so this fragment gets the same view model instance that
        // other requests with that activity receive.
        mViewModel = ViewModelProviders.of(getProgressActivity(), mViewModelFactory).get(ProductDetailViewModel.class);

        // Each product emission rebuilds the whole list: a parent row, then the product's bundle
        // items. When the product has no bundles, the view is set up with an empty list.
        subscribe(mViewModel.product(), product -> {
            mProduct = product;
            List<ProductBundle> productBundles = product.getProductBundle();
            List<ProductBundle> newItems = new ArrayList<>();
            if (productBundles != null && !productBundles.isEmpty()) {
                ProductBundle shownItem;
                // A single-variant product shows that variant as the parent and borrows the first
                // bundle item's id. A multi-variant product shows a placeholder row priced by
                // calculateBundleSavings and carrying the highest variant cashback.
                if (mProduct.isSingleVariant()) {
                    shownItem = ProductBundle.from(mProduct.getVariants().get(0));
                    shownItem.setBundleId(productBundles.get(0).getBundleId());
                } else {
                    shownItem = new ProductBundle();
                    shownItem.setVariantName(getString(R.string.selected_model_see_above));
                    shownItem.setImage(mProduct.getPrimaryImage());
                    Pair<Float, Float> pricePair = calculateBundleSavings();
                    shownItem.setOriginalPrice(pricePair.first);
                    shownItem.setPrice(pricePair.second);
                    shownItem.setCashback(calculateBundleCashback());
                }
                shownItem.setParent(true);
                newItems.add(shownItem);
                // setupFreeItem compares against the parent row's price, so it runs after
                // shownItem is priced. It edits the bundle items in place before they are
                // appended.
                setupFreeItem(productBundles, shownItem);
                newItems.addAll(productBundles);
            }
            mProductBundleView.setup(newItems, getProgressActivity().isPhone(), mPicturesManager, getNavigation());
            // Totals are computed at once from the initial ticks instead of waiting for the view's
            // callback.
            updateViews(mProductBundleView.getCheckedItems());
        });

        subscribe(mViewModel.selectedVariant(), selectedVariant -> {
            // update mSelectedVariant and related UI
            mSelectedVariant = selectedVariant;
            // Only a variant that has bundles replaces the list. A null variant, or one with no
            // bundles, leaves the current items shown, though mSelectedVariant is still updated.
            if (selectedVariant != null && !selectedVariant.getVariantBundles().isEmpty()) {
                // Only the variant's first bundle group is used; the parent row borrows the id of
                // that group's first item.
                List<ProductBundle> productBundles = selectedVariant.getVariantBundles().get(0);
                List<ProductBundle> newItems = new ArrayList<>();
                ProductBundle shownItem = ProductBundle.from(mSelectedVariant);
                shownItem.setBundleId(productBundles.get(0).getBundleId());
                shownItem.setParent(true);
                newItems.add(shownItem);
                newItems.addAll(productBundles);
                mProductBundleView.setItems(newItems);
            }
        });
    }

    /**
     * For each free item among the product's bundle items, looks for variants whose sale price
     * equals the parent row's price. From those variants' free items it copies the bundle id,
     * variant id, original price and cashback. Each match overwrites the previous values, so when
     * several variants or free items match, the last one visited wins.
     */
    private void setupFreeItem(List<ProductBundle> productBundles, ProductBundle refItem) {
        for (ProductBundle productBundle : productBundles) {
            if (productBundle.isFree()) {
                for (Variant variant : mProduct.getVariants()) {
                    // Floats are compared exactly: a variant priced 19.99 matches only a parent
                    // row whose price is the same float value.
                    if (variant.getSalePrice().floatValue() == refItem.getPrice()) {
                        for (List<ProductBundle> bundles : variant.getVariantBundles()) {
                            for (ProductBundle variantBundle : bundles) {
                                if (variantBundle.isFree()) {
                                    productBundle.setBundleId(variantBundle.getBundleId());
                                    productBundle.setVariantId(variantBundle.getVariantId());
                                    productBundle.setOriginalPrice(variantBundle.getOriginalPrice());
                                    productBundle.setCashback(variantBundle.getCashback());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * For each variant with bundles, the full total is its price plus every bundle item's original
     * price, and the sale total is its sale price plus every item's price. The winning variant's
     * own price and sale price are returned, not the totals. Example: price 100, sale 80, one item
     * with original 50 and price 40 gives totals 150 and 120, savings 30, round(20%) = 20, and
     * returns (100, 80).
     */
    private Pair<Float, Float> calculateBundleSavings() {
        float maxSavingsCash = 0f;
        float maxSalePrice = 0f;
        int maxSavingsPercent = 0;
        float maxPriceToCalculateSavings = 0f;
        for (Variant variant : mProduct.getVariants()) {
            if (variant.getVariantBundles().isEmpty()) continue;
            float currentPriceToCalculateSavings = (float) variant.getPrice();
            float currentSalePrice = variant.getSalePrice();
            // A price at or below EPSILON counts as missing, so the sale price stands in as the
            // full price for the savings total.
            if (currentPriceToCalculateSavings <= PriceFormattersKt.EPSILON) currentPriceToCalculateSavings = currentSalePrice;
            for (List<ProductBundle> bundles : variant.getVariantBundles()) {
                for (ProductBundle bundle : bundles) {
                    currentPriceToCalculateSavings += bundle.getOriginalPrice();
                    currentSalePrice += bundle.getPrice();
                }
            }
            float currentSavingsCash = currentPriceToCalculateSavings - currentSalePrice;
            int currentSavingsPercent = Math.round(currentSavingsCash / currentPriceToCalculateSavings * 100f);
            // While both this variant and the best so far are under 10%, variants compete on cash
            // savings of at least 1. Once any variant reaches 10%, only the percent counts, so for
            // example a 12% variant beats one with 9% but more cash.
            if (currentSavingsPercent < 10 && maxSavingsPercent < 10) {
                if (currentSavingsCash >= 1 && currentSavingsCash > maxSavingsCash) {
                    maxPriceToCalculateSavings = (float) variant.getPrice();
                    maxSalePrice = variant.getSalePrice();
                    maxSavingsCash = currentSavingsCash;
                }
            } else if (currentSavingsPercent > maxSavingsPercent) {
                maxPriceToCalculateSavings = (float) variant.getPrice();
                maxSalePrice = variant.getSalePrice();
                maxSavingsPercent = currentSavingsPercent;
            }
        }
        // If no variant was picked, both values are 0 and the result is (0, 0). A picked variant
        // with no list price falls back to its sale price.
        if (maxPriceToCalculateSavings <= PriceFormattersKt.EPSILON)
            maxPriceToCalculateSavings = maxSalePrice;
        return Pair.create(maxPriceToCalculateSavings, maxSalePrice);
    }

    /**
     * Returns the highest variant cashback, or 0 when no variant has a positive one, for the
     * placeholder row's credits.
     */
    private float calculateBundleCashback() {
        float maxCashback = 0f;
        for (Variant variant : mProduct.getVariants()) {
            if (variant.getCashback() > maxCashback) {
                maxCashback = variant.getCashback();
            }
        }
        return maxCashback;
    }

    /**
     * Sums original price, price and cashback over items whose map value is true; null or false
     * entries are skipped. Example: two checked items with originals 50 and 30 and prices 40 and
     * 30 give full 80, price 70, savings 10 and percent round(12.5) = 13.
     */
    private void updateViews(Map<ProductBundle, Boolean> checkedItems) {
        float priceToCalculateSavings = 0f;
        float price = 0f;
        float credits = 0f;
        for (ProductBundle item : checkedItems.keySet()) {
            Boolean visible = checkedItems.get(item);
            if (visible == null || !visible) continue;
            priceToCalculateSavings += item.getOriginalPrice();
            price += item.getPrice();
            credits += item.getCashback();
        }

        float savingsCash = priceToCalculateSavings - price;
        // With nothing checked, 0/0 yields NaN and Math.round returns 0, so the percent is 0.
        int savingsPercent = Math.round(savingsCash / priceToCalculateSavings * 100f);
        String opBucks = PriceFormattersKt.toCashback(credits, getContext());

        // setup textviews
        if (mSelectedVariant == null) {
            setupNoSelectedVariant(savingsCash, savingsPercent, opBucks);
        } else {
            setupSelectedVariant(priceToCalculateSavings, price, savingsCash, savingsPercent, opBucks);
        }

        // setup add-to-cart button
        if (mSelectedVariant == null) {
            mAddBundleToCart.setText(R.string.select_model_above);
        } else {
            // A guest viewing a members-only variant sees the sign-in label, matching the login
            // redirect in onAddBundleToCartClicked.
            if (!getProgressActivity().isCustomerLoggedIn() && (mProduct != null && mSelectedVariant != null && mSelectedVariant.isMembersOnly())) {
                mAddBundleToCart.setText(getString(R.string.sign_in_to_purchase));
            } else {
                // Counts the true entries to choose the wording: one, both, all three, or the
                // general "all" text for any other count, including zero.
                int checkedCount = 0;
                for (ProductBundle item : checkedItems.keySet()) {
                    boolean checked = checkedItems.get(item);
                    checkedCount += checked ? 1 : 0;
                }
                switch (checkedCount) {
                    case 1:
                        mAddBundleToCart.setText(R.string.add_to_cart);
                        break;
                    case 2:
                        mAddBundleToCart.setText(R.string.add_both_to_cart);
                        break;
                    case 3:
                        mAddBundleToCart.setText(R.string.add_all_three_to_cart);
                        break;
                    default:
                        mAddBundleToCart.setText(R.string.add_all_to_cart);
                        break;
                }

            }
        }
    }

    /**
     * With no variant chosen, the crossed-out price is hidden and the price reads "as low as" the
     * lowest of the product's minimum sale price and each variant's sale price.
     */
    private void setupNoSelectedVariant(float savingsCash, int savingsPercent, String opBucks) {
        mBundleFullPrice.setVisibility(View.GONE);
        float minSalePrice = (float) mProduct.getMinSalePrice();
        for (Variant variant : mProduct.getVariants()) {
            if (variant.getSalePrice() < minSalePrice) minSalePrice = variant.getSalePrice();
        }
        String price = getString(R.string.as_low_as) + " " + PriceFormattersKt.toPrice(minSalePrice);
        mBundlePrice.setText(price);
        if (savingsCash > PriceFormattersKt.EPSILON) {
            String xSave = getString(R.string.you_save_up_to);
            // The percent is shown when it is at least 10, otherwise a cash amount of at least 1;
            // below both, the savings row is hidden. For example, 9% with 0.50 saved shows
            // nothing.
            if (savingsPercent >= 10) {
                xSave += " " + savingsPercent + "%";
                mBundleSavingsValue.setText(xSave);
                mBundleSavingsContainer.setVisibility(View.VISIBLE);
            } else if (savingsCash >= 1) {
                xSave += " " + PriceFormattersKt.toPrice(savingsCash);
                mBundleSavingsValue.setText(xSave);
                mBundleSavingsContainer.setVisibility(View.VISIBLE);
            } else {
                mBundleSavingsContainer.setVisibility(View.GONE);
            }
        } else {
            mBundleSavingsContainer.setVisibility(View.GONE);
        }
        // An empty credits string hides the credits row. On non-phone devices the amount is
        // coloured green and made bold within the sentence, while phones get plain text.
        if (!opBucks.isEmpty()) {
            String xGet = getString(R.string.get_up_to_bucks, opBucks);
            if (getProgressActivity().isPhone()) {
                mOpBucksValue.setText(xGet);
            } else {
                SpannableString spannableOpBucks = new SpannableString(xGet);
                SpanUtil.colorize(spannableOpBucks, opBucks, ContextCompat.getColor(getProgressActivity(), R.color.green));
                SpanUtil.setTextStyle(spannableOpBucks, opBucks, Typeface.BOLD);
                mOpBucksValue.setText(spannableOpBucks);
            }
            mOpBucksContainer.setVisibility(View.VISIBLE);
        } else {
            mOpBucksContainer.setVisibility(View.GONE);
        }
    }

    /**
     * With a variant chosen, the real totals are shown: the crossed-out full price, the bundle
     * price, and the cash saved, followed by the percent in brackets when it is at least 10. For
     * example, 10 saved of 80 adds " (13%)".
     */
    private void setupSelectedVariant(float priceToCalculateSavings, float price, float savingsCash, int savingsPercent, String opBucks) {
        mBundleFullPrice.setText(PriceFormattersKt.toPrice(priceToCalculateSavings));
        mBundleFullPrice.setVisibility(View.VISIBLE);
        mBundlePrice.setText(PriceFormattersKt.toPrice(price));
        if (savingsCash > PriceFormattersKt.EPSILON) {
            String xSave = getString(R.string.you_save) + PriceFormattersKt.toPrice(savingsCash);
            if (savingsPercent >= 10) {
                xSave += " (" + savingsPercent + "%)";
            }
            mBundleSavingsValue.setText(xSave);
            mBundleSavingsContainer.setVisibility(View.VISIBLE);
        } else {
            mBundleSavingsContainer.setVisibility(View.GONE);
        }
        if (!opBucks.isEmpty()) {
            // Handles credits the same way as the no-variant layout, but uses the get_bucks
            // wording instead of the "up to" phrasing.
            String xGet = getString(R.string.get_bucks, opBucks);
            if (getProgressActivity().isPhone()) {
                mOpBucksValue.setText(xGet);
            } else {
                SpannableString spannableOpBucks = new SpannableString(xGet);
                SpanUtil.colorize(spannableOpBucks, opBucks, ContextCompat.getColor(getProgressActivity(), R.color.green));
                SpanUtil.setTextStyle(spannableOpBucks, opBucks, Typeface.BOLD);
                mOpBucksValue.setText(spannableOpBucks);
            }
            mOpBucksContainer.setVisibility(View.VISIBLE);
        } else {
            mOpBucksContainer.setVisibility(View.GONE);
        }
    }
}
