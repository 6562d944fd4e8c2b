/*
 * Shows the price, savings, cashback, stock and variant-code block of a product detail screen,
 * laid out one way when several variants still apply and another way for a single variant. Data
 * comes from a ProductDetailViewModel shared with the host activity: on each start the fragment
 * subscribes to its product and selected-variant streams, which feed setProduct and
 * setSelectedVariant and fill mProduct and mSelectedVariant. setProduct waits for the
 * request-quote config flag, formats prices, then picks showForMultiVariant or showForSingle, and
 * showForSingle runs the code, buy-direct and deals helpers. Taps on check-availability go out
 * through a subject, and updateAvailability writes the returned text into the same message view.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.app.telvovel.R;
import com.app.telvovel.adapters.ProductsController;
import com.app.telvovel.utils.ProductDescLinkMovementMethod;
import com.telvovel.mobileapp.catalog.product.detail.view.VariantDealsBadgeView;
import com.telvovel.mobileapp.catalog.product.detail.viewmodel.ProductDetailViewModel;
import com.telvovel.mobileapp.catalog.product.detail.viewmodel.ProductDetailViewModelFactory;
import com.telvovel.mobileapp.internal.dialog.WebViewDialog;
import com.telvovel.mobileapp.internal.dialog.WebViewDialogBuilder;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment;
import com.telvovel.opcart.commons.domain.model.catalog.OpProductAvailability;
import com.telvovel.opcart.commons.domain.model.catalog.ProductInfo;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;
import com.telvovel.opcart.commons.legacy.models.product.Variant;
import com.telvovel.opcart.commons.legacy.models.product.VariantKt;
import com.telvovel.opcart.commons.legacy.utility.SpannableUtil;
import com.telvovel.opcart.commons.utility.PriceFormattersKt;
import com.telvovel.opcart.commons.utility.SpanUtil;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ProductInfoFragment extends OpProgressFragment {
  /**
   * Injected fields are package-visible so the members injector can assign them directly.
   */
  @Inject OpCatalogRepository catalogRepository;
  @Inject OpConfigurationRepository mConfigurationRepository;

  @Inject ProductsController productsController;
  @Inject ProductDetailViewModelFactory viewModelFactory;
  @Inject ProductDescLinkMovementMethod mMovementMethod;

  @BindView(R.id.all_info_container) View mAllInfoContainer;
  @BindView(R.id.price_container)
  LinearLayout mPriceContainer;
  @BindView(R.id.price) TextView mPrice;
  @BindView(R.id.old_price) TextView mOldPrice;
  @BindView(R.id.save) TextView mSave;
  @BindView(R.id.availability_message_container) View mAvailabilityMessageContainer;
  /**
   * Nullable bindings (this one, mSizeChart, mCashbackUpTo, mDivider) may be missing from some
   * layouts, so each use in this class checks for null first.
   */
  @BindView(R.id.variant_message_container) @Nullable View mVariantMessageContainer;
  @BindView(R.id.variant_message) TextView mVariantMessage;
  @BindView(R.id.check_availability) View mCheckAvailability;
  @BindView(R.id.tv_size_chart) @Nullable TextView mSizeChart;
  @BindView(R.id.variant_code) TextView mVariantCode;
  @BindView(R.id.code_mpn_upc_for_buy_direct) TextView mCodeMpnUpcForBuyDirect;
  @BindView(R.id.rv_variant_deals) VariantDealsBadgeView mVariantDeals;
  @BindView(R.id.tv_cashback_up_to) @Nullable TextView mCashbackUpTo;
  @BindView(R.id.tv_cashback) TextView mCashback;
  @BindView(R.id.v_divider) @Nullable View mDivider;
  @BindView(R.id.ll_info_container) View mParent;

  /**
   * Set by setProduct; the click handlers, updateAvailability and showForSingle read it without a
   * null check, so they expect a product to have arrived first.
   */
  private ProductInfo mProduct;
  /**
   * A PublishSubject only reaches current subscribers, so a tap made before anyone subscribes is
   * not replayed.
   */
  private PublishSubject<Boolean> mOnCheckAvailability = PublishSubject.create();

  private ProductDetailViewModel mViewModel;
  /**
   * Null means no variant is chosen, which makes setProduct treat a product with more than one
   * variant as multi-variant.
   */
  private Variant mSelectedVariant;

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setContentView(R.layout.fragment_catalog_product_details_info);
  }

  @Override public void onStart() {
    super.onStart();

    // Runs on every start, so the streams are subscribed again each time; ViewModelProviders
    // returns the same activity-scoped instance on later calls.
    setupViewModel();
  }

  @OnClick(R.id.variant_message_hint) void variantMessageHint() {
    WebViewDialogBuilder builder = new WebViewDialogBuilder(getString(R.string.we_are_here_to_help),
        getString(R.string.we_are_here_to_help_info));
    builder.build().show(getProgressActivity().getSupportFragmentManager(), WebViewDialog.TAG);
  }

  @Optional
  @OnClick(R.id.tv_size_chart) void sizeChartClicked() {
    // The size chart view is only made visible when a size chart exists, but the tap is still
    // guarded here.
    if (mProduct.getSizeChart() != null) {
      getProgressActivity().getNavigation().launchBrowserAddingBaseUrl(
          mProduct.getSizeChart().getFullUrl(), null, null);
    }
  }

  @Optional
  @OnClick({R.id.tv_cashback_up_to, R.id.tv_cashback}) void onCashbackClicked() {
    // The formatted cashback amount is placed into the tooltip string before building the dialog.
    String cashback = getString(R.string.op_bucks_tooltip, PriceFormattersKt.getCashback(mProduct, getContext()));
    WebViewDialog opBucksDialog = new WebViewDialogBuilder(getString(R.string.order_now_and_get_promo_credits),
        cashback).build();
    opBucksDialog.show(getProgressActivity().getSupportFragmentManager(), WebViewDialog.TAG);
  }

  public void updateAvailability(OpProductAvailability product) {
    // A null result is ignored and leaves the current message in place.
    if (product == null) {
      return;
    }

    // Reads availability for mSelectedVariant, or for the first variant of mProduct when none is
    // selected. An empty result, or no variant at all, falls back to the extended backorder text.
    Variant variant = mSelectedVariant;
    if (variant == null && mProduct.getVariants() != null && !mProduct.getVariants().isEmpty()) {
      variant = mProduct.getVariants().iterator().next();
    }
    String availability = variant == null ? null : product.getVariantAvailability(
        variant.getVariantId());
    if (!TextUtils.isEmpty(availability)) {
      mVariantMessage.setText(availability);
    } else {
      mVariantMessage.setText(R.string.extended_backorder);
    }
    // Same end state as a non-empty stock message in showForSingle: message shown, check button
    // hidden.
    mAvailabilityMessageContainer.setVisibility(View.VISIBLE);
    mCheckAvailability.setVisibility(View.GONE);
  }

  @OnClick(R.id.check_availability) void checkAvailability() {
    // Emits true on every tap, with no filtering of repeated taps.
    mOnCheckAvailability.onNext(true);
  }

  public Observable<Boolean> onCheckAvailability() {
    return mOnCheckAvailability.asObservable();
  }

  private void setupViewModel() {
    // Scoped to the activity, so other fragments in that activity get the same instance and see
    // the same product and variant.
    mViewModel = ViewModelProviders.of(getProgressActivity(), viewModelFactory)
        .get(ProductDetailViewModel.class);
    subscribe(mViewModel.product(), this::setProduct);
    subscribe(mViewModel.selectedVariant(), this::setSelectedVariant);
  }

  private void setSelectedVariant(Variant variant) {
    mSelectedVariant = variant;
    // A null variant only clears the field; the layout is redrawn when setProduct next runs.
    if (mSelectedVariant != null) {
      showForSingle(variant);
    }
  }

  private void setProduct(@NonNull ProductInfo product) {
    this.mProduct = product;

    // Prices are formatted only once this flag arrives, because getCurrentPrice takes it; each
    // product emission adds another subscription.
    subscribe(mConfigurationRepository.getBoolConfig("feature_request_quote", true), requestQuoteEnabled -> {
      String oldPrice = PriceFormattersKt.getOldPrice(mProduct, getContext());
      String price = PriceFormattersKt.getCurrentPrice(mProduct, getContext(), requestQuoteEnabled);
      String save = PriceFormattersKt.getSavings(mProduct, getContext());
      String pricePerUom = PriceFormattersKt.getFormattedPricePerUom(mProduct);
      // Example: 3 variants and no selection gives multi-variant; 3 variants with one selected, or
      // a single variant, gives false and the single layout.
      boolean multiVariant = mProduct.getVariantCount() > 1 && mSelectedVariant == null;

      if (multiVariant) {
        showForMultiVariant();
      } else if (mSelectedVariant != null ||
          (mProduct.getVariants() != null && !mProduct.getVariants().isEmpty())) {
        Variant variant = mSelectedVariant;
        if (variant == null) {
          variant = mProduct.getVariants().iterator().next();
        }
        showForSingle(variant);
      }
      boolean hasBuyDirect = mProduct.hasBuyDirectVariant();

      if (multiVariant) {
        mOldPrice.setVisibility(View.GONE);
      } else if (oldPrice.isEmpty()) {
        mOldPrice.setVisibility(View.INVISIBLE);
      } else {
        SpannableUtil oldPriceSpan =
            new SpannableUtil().append(oldPrice);

        // Only text starting with "$" is struck through; any other old-price text is left plain.
        if (oldPrice.startsWith("$")) oldPriceSpan.strike(oldPrice);

        // When a per-unit price exists, mSave shows that instead, so the savings text is appended
        // to the old-price line here.
        if (!pricePerUom.isEmpty()) {
          oldPriceSpan.append(" ").append(save);
        }
        mOldPrice.setText(oldPriceSpan);
        // For buy-direct products visibility is left as showForSingle set it.
        if (!hasBuyDirect) {
          mOldPrice.setVisibility(View.VISIBLE);
        }
      }
      mPrice.setText(price);
      mPrice.setGravity(hasBuyDirect ? Gravity.CENTER_HORIZONTAL : Gravity.END);
      // Savings show only when there is no per-unit price; a per-unit price takes the slot
      // otherwise, and buy-direct hides it either way.
      if (pricePerUom.isEmpty() && !save.isEmpty() && !hasBuyDirect) {
        mSave.setText(save);
        mSave.setVisibility(View.VISIBLE);
      } else if (!pricePerUom.isEmpty() && !hasBuyDirect) {
        mSave.setText(pricePerUom);
        mSave.setVisibility(View.VISIBLE);
      } else {
        mSave.setVisibility(View.GONE);
      }

      Float cashbackPercent = mProduct.getProductCashback();
      // A null cashback, or one not above CASHBACK_ZERO, counts as no cashback.
      if (cashbackPercent != null && cashbackPercent > Variant.CASHBACK_ZERO) {
        String cashback = PriceFormattersKt.getCashback(mProduct, getContext());
        // Because showForMultiVariant ran earlier and hid mCashback, this branch can show it again
        // when the layout lacks the up-to view.
        if (multiVariant && !hasBuyDirect) {
          SpannableString text =
              new SpannableString(getString(R.string.get_up_to_bucks, cashback));

          // Only the cashback substring inside the sentence is coloured green and made bold.
          SpanUtil.colorize(text, cashback,
              ContextCompat.getColor(getProgressActivity(), R.color.green));
          SpanUtil.setTextStyle(text, cashback, Typeface.BOLD);

          if (mCashbackUpTo != null) {
            mCashbackUpTo.setText(text);
            mCashbackUpTo.setVisibility(View.VISIBLE);
          } else {
            mCashback.setText(text);
            mCashback.setVisibility(View.VISIBLE);
          }
        } else if (!hasBuyDirect) {
          SpannableString text =
              new SpannableString(getString(R.string.get_bucks, cashback));

          SpanUtil.colorize(text, cashback,
              ContextCompat.getColor(getProgressActivity(), R.color.green));
          SpanUtil.setTextStyle(text, cashback, Typeface.BOLD);

          mCashback.setText(text);
          mCashback.setVisibility(View.VISIBLE);
        }
      } else { //no cashback
        if (mCashbackUpTo != null) {
          mCashbackUpTo.setVisibility(View.GONE);
        }
        mCashback.setVisibility(View.GONE);
      }
    });
  }

  private void showForSingle(Variant variant) {
    // Call-to-order variants centre the price block and hide the divider and savings.
    if (variant.isCallToOrder()) {
      mPriceContainer.setGravity(Gravity.CENTER_HORIZONTAL);
      if (mDivider != null) {
        mDivider.setVisibility(View.GONE);
      }
      // The info container is hidden on phones, or on any device when a buy-direct variant exists.
      if (getProgressActivity().isPhone() || mProduct.hasBuyDirectVariant()) {
        mAllInfoContainer.setVisibility(View.GONE);
      }
      mSave.setVisibility(View.INVISIBLE);

      // The price block is re-anchored only when its parent is a RelativeLayout; the existing
      // params are edited in place.
      if (mPriceContainer.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
        RelativeLayout.LayoutParams params =
            (RelativeLayout.LayoutParams) mPriceContainer.getLayoutParams();
        params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        mPriceContainer.setLayoutParams(params);

        mOldPrice.setGravity(Gravity.CENTER);
        mPrice.setGravity(Gravity.CENTER);
        mSave.setGravity(Gravity.CENTER);
      }
    } else {
      // Buy-direct products hide the divider, old price and variant message; others show them.
      int visibility = mProduct.hasBuyDirectVariant() ? View.GONE : View.VISIBLE;
      if (mDivider != null) {
        mDivider.setVisibility(visibility);
      }
      // Without a divider in the layout the info container stays visible even for buy-direct
      // products.
      mAllInfoContainer.setVisibility(mDivider != null ? visibility : View.VISIBLE);
      mOldPrice.setVisibility(visibility);
      if (mVariantMessageContainer != null) {
        mVariantMessageContainer.setVisibility(visibility);
      }
      if (mProduct.hasBuyDirectVariant()) {
        mSave.setVisibility(View.INVISIBLE);
      }
    }
    if (mParent != null) {
      // Restores the bordered background that showForMultiVariant replaces with transparent.
      mParent.setBackground(getResources().getDrawable(R.drawable.border_gray_solid_white));
    }

    // Code text, buy-direct code text and deals are refreshed for this variant before the stock
    // text below.
    updateVariantInfo(variant);
    updateVariantInfoForBuyDirect(variant);
    updateVariantDeals(variant);

    // A hidden segment sale price gets a smaller price text size and a red savings colour.
    if(variant.isSegmentSalePriceHidden()) {
      mPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX,
          getResources().getDimension(R.dimen.small_size));

      mSave.setTextColor(getResources().getColor(R.color.price_red));
    } else {
      mPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX,
          getResources().getDimension(R.dimen.product_price_size));

      mSave.setTextColor(getResources().getColor(R.color.third_text_color));
    }

    String availability = variant.getStockAvailability();
    // No stock text means the check-availability button is offered instead of a message.
    if (TextUtils.isEmpty(availability)) {
      mAvailabilityMessageContainer.setVisibility(View.GONE);
      mCheckAvailability.setVisibility(View.VISIBLE);
    } else {
      mAvailabilityMessageContainer.setVisibility(View.VISIBLE);
      mCheckAvailability.setVisibility(View.GONE);
      mVariantMessage.setText(availability);
    }

    if (mSizeChart != null) {
      mSizeChart.setVisibility(mProduct.getSizeChart() != null ? View.VISIBLE : View.GONE);
    }
  }

  private void updateVariantDeals(Variant variant) {
    // Returns early when the deals view is not bound.
    if (mVariantDeals == null) return;

    // Deals are hidden when there is no variant, no deal list or a buy-direct variant.
    if (variant == null ||
        variant.getVariantDeals() == null || variant.getVariantDeals().isEmpty() ||
        mProduct.hasBuyDirectVariant()) {
      mVariantDeals.setVisibility(View.GONE);
    } else {
      mVariantDeals.setVisibility(View.VISIBLE);
      mVariantDeals.setDeals(variant.getVariantDeals());
      mVariantDeals.setOnCouponCodeListener(
          code -> getProgressActivity().makeSnack(R.string.coupon_code_copied_message));
      mVariantDeals.setOnFinalDealListener(
          () -> getProgressActivity().makeSnack(R.string.final_deal_message));
    }
  }

  private void updateVariantInfo(Variant variant) {
    // For buy-direct products this view's visibility is not changed here.
    if (mVariantCode != null && !mProduct.hasBuyDirectVariant()) {
      mVariantCode.setVisibility(View.VISIBLE);
      // Phone detection here comes from a boolean resource, not from the activity's isPhone.
      boolean isPhone = requireContext().getResources().getBoolean(R.bool.is_phone);
      mVariantCode.setText(VariantKt.getCodeMpnUpcText(variant, isPhone));
    }
  }
  private void updateVariantInfoForBuyDirect(Variant variant) {
    // right part of buy direct variant (only mCodeMpnUpcForBuyDirect, without price and stepper)
    if (mProduct.hasBuyDirectVariant() && mCodeMpnUpcForBuyDirect != null
        && !mProduct.getShowQtyBlock()) {
      boolean isPhone = requireContext().getResources().getBoolean(R.bool.is_phone);
      mPriceContainer.setGravity(Gravity.CENTER);
      // Unlike showForSingle, this cast has no instanceof check, so on non-phone layouts the price
      // container's parent must be a RelativeLayout.
      if (!isPhone) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mPriceContainer.getLayoutParams();
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        mPriceContainer.setLayoutParams(layoutParams);
      }
      mCodeMpnUpcForBuyDirect.setVisibility(View.VISIBLE);
      mCodeMpnUpcForBuyDirect.setText(VariantKt.getCodeMpnUpcText(variant, isPhone));
    }
  }

  private void showForMultiVariant() {
    // Hides the single-variant details and centres the price block for a product whose variant is
    // not chosen yet.
    mOldPrice.setVisibility(View.GONE);
    mPriceContainer.setGravity(Gravity.CENTER_HORIZONTAL);


    if (mPriceContainer.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
      // New params drop every earlier rule and margin, unlike showForSingle, which edits the
      // existing ones.
      RelativeLayout.LayoutParams params =
          new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, 
              RelativeLayout.LayoutParams.WRAP_CONTENT);
      params.addRule(RelativeLayout.CENTER_IN_PARENT);
      mPriceContainer.setLayoutParams(params);
    }

    mOldPrice.setGravity(Gravity.CENTER);
    mPrice.setGravity(Gravity.CENTER);
    mSave.setGravity(Gravity.CENTER);

    if (mParent != null) {
      mParent.setBackgroundColor(ContextCompat.getColor(getProgressActivity(),
          android.R.color.transparent));
    }
    if (mDivider != null) {
      mDivider.setVisibility(View.GONE);
    }
    if (getProgressActivity().isPhone()) {
      mAllInfoContainer.setVisibility(View.GONE);
    }
    if (mVariantCode != null) {
      mVariantCode.setVisibility(View.GONE);
    }
    if (mVariantDeals != null) {
      mVariantDeals.setVisibility(View.GONE);
    }
    // Cashback may be shown again afterwards by setProduct's cashback block.
    mAvailabilityMessageContainer.setVisibility(View.GONE);
    mCashback.setVisibility(View.GONE);
  }
}
