/*
 * Shows the order confirmation screen once checkout has finished: the order number, the items, the
 * summary, the delivery and payment details and any order comment, plus brand, deal and recently
 * viewed product lists. When the screen starts it sets up the static views, then waits for the
 * view model's order. When the order arrives it fills the title and summary and logs one purchase
 * event per item. The order and a cached shopping cart are shared by setupTitle and
 * setupSummaryAndItems, which must only run once the order is set. A guest can also create an
 * account from this screen, which refreshes the same views.
 */
package com.telvovel.mobileapp.checkout.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Optional;

import com.app.telvovel.R;
import com.app.telvovel.adapters.ProductsController;
import com.app.telvovel.adapters.RecentlyViewedProductsAdapter;
import com.app.telvovel.views.RecentlyViewedProductsView;
import com.app.telvovel.views.buttons.OpCheckBox;
import com.mellanix.mobile.shared.core.model.analytics.FirebaseProductList;
import com.mellanix.mobile.shared.data.repository.analytics.ItemListHandlerKt;
import com.mellanix.mobile.shared.internal.dialog.NotificationPermissionDialogKt;
import com.mellanix.mobile.shared.internal.view.footer.FooterView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvovel.mobileapp.account.registration.fragment.AdditionalInfoDialogFragment;
import com.telvovel.mobileapp.account.registration.fragment.AdditionalInfoDialogFragmentBuilder;
import com.telvovel.mobileapp.cart.views.CartItemsView;
import com.telvovel.mobileapp.cart.views.ForgivingMovementMethod;
import com.telvovel.mobileapp.cart.views.OrderSummaryView;
import com.telvovel.mobileapp.checkout.internal.fragment.CheckoutFragment;
import com.telvovel.mobileapp.checkout.view.ConfirmationPaymentDeliveryView;
import com.telvovel.mobileapp.checkout.view.PhoneDeliveryPaymentView;
import com.telvovel.mobileapp.checkout.viewmodel.CheckoutViewModel;
import com.telvovel.mobileapp.home.adapter.HomeBrandsAdapter;
import com.telvovel.mobileapp.home.adapter.HomeFeaturedDealsAdapter;
import com.telvovel.mobileapp.internal.dialog.InfoDialog;
import com.telvovel.mobileapp.internal.utils.AnalyticsHydraConvertersExtKt;
import com.telvovel.mobileapp.internal.utils.HydraConvertorsExtKt;
import com.telvovel.mobileapp.internal.view.HorizontalRecyclerViewWithTitle;
import com.telvovel.mobileapp.internal.view.decoration.FrameItemDecorator;
import com.telvovel.mobileapp.internal.view.form.email.EmailTextField;
import com.telvovel.mobileapp.internal.view.form.layout.TextFieldForm;
import com.telvovel.mobileapp.internal.view.form.password.PasswordTextField;
import com.telvovel.opcart.android.DeprecationManager;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.android.base.util.UrlUtils;
import com.telvovel.opcart.android.base.view.friendly.FriendlyScrollView;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;
import com.telvovel.opcart.commons.legacy.models.account.Address;
import com.telvovel.opcart.commons.legacy.models.checkout.Order;
import com.telvovel.opcart.commons.legacy.models.checkout.ShippingMethod;
import com.telvovel.opcart.commons.legacy.models.deals.Promo;
import com.telvovel.opcart.commons.legacy.models.product.Product;
import com.telvovel.opcart.commons.legacy.models.product.Variant;
import com.telvovel.opcart.commons.legacy.utility.TextUtilities;
import com.telvovel.opcart.commons.utility.PriceFormattersKt;
import com.telvovel.opcart.commons.utility.SpanUtil;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Order confirmation.
 */
public class CheckoutConfirmationFragment extends CheckoutFragment {
  @BindView(R.id.tv_comments_title) TextView mCommentsTitle;
  @BindView(R.id.tv_comments) TextView mCommentsView;

  @BindView(R.id.ci_cart_items) CartItemsView mItemsView;

  @BindView(R.id.form_create_account_title) TextView mCreateAccountTitle;
  @BindView(R.id.form_create_account_content) TextFieldForm mCreateAccountForm;

  @BindView(R.id.show_password) OpCheckBox mShowPassword;

  @BindView(R.id.tv_order_id) TextView mOrderId;

  @BindView(R.id.cs_cart_summary_top) OrderSummaryView mOrderSummary;

  @BindView(R.id.view_all_brands) TextView mViewAllBrands;
  @BindView(R.id.rv_brands) RecyclerView mBrands;
  @BindView(R.id.featured_deals_list) HorizontalRecyclerViewWithTitle mDeals;
  @BindView(R.id.recently_viewed_products) RecentlyViewedProductsView mRecentlyViewedProductsView;
  @BindView(R.id.footerView) FooterView mFooterView;
  @BindView(R.id.checkout_container) FriendlyScrollView mCheckoutContainer;
  @BindView(R.id.tf_email) EmailTextField mEmailTextField;
  @BindView(R.id.tf_password) PasswordTextField mPasswordTextField;
  @BindView(R.id.v_payment_and_delivery) PhoneDeliveryPaymentView mPhoneDeliveryPaymentView;
  @BindView(R.id.confirmation_payment_and_delivery)
  ConfirmationPaymentDeliveryView mConfirmationPaymentDeliveryView;
  @BindView(R.id.tv_learn_how_text) TextView mLearnHowText;

  /**
   * The stored "show_password" flag is read here when the views are set up, and written back each
   * time the checkbox changes.
   */
  @Inject SharedPrefsDataStore mSharedPrefsDataStore;
  @Inject UrlUtils mUrlUtils;
  @Inject OpConfigurationRepository mConfigurationRepository;
  @Inject AuthorizationManager mAuthorizationManager;
  @Inject ProductsController mProductsController;

  /**
   * Set on the first setupSummaryAndItems call from the view model's cart, then given the order's
   * summary and cashback. Later calls reuse it, so those values are copied only once.
   */
  private ShoppingCart mShoppingCart;
  /**
   * Stays null until the view model emits the order. onStart uses that null to choose between
   * subscribing and re-rendering right away.
   */
  private Order mOrder;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    setContentView(R.layout.fragment_checkout_confirmation_layout);

    // Called once per view creation, not in onStart, so the post-order permission prompt is
    // scheduled only once for each view.
    NotificationPermissionDialogKt.showPostOrderPermissionDialogWithDelay(this);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Runs on every start, before the order check, so the brand, deal, recently viewed and footer
    // views are wired whether or not the order has arrived yet.
    setupViews();
    // The first start subscribes to the order. Later starts, such as a return from another screen,
    // already hold the order and only redraw.
    if (mOrder == null) {
      CheckoutViewModel checkoutViewModel = (CheckoutViewModel) getViewModel();
      subscribe(checkoutViewModel.order(), order -> {
        mOrder = order;
        setupTitle();
        setupSummaryAndItems();
        // Logs one "item_purchased" event per order item, with the product URL as the item id and
        // the SKU under "item_sku". Two items give two events.
        for (Variant sku : order.getItems()) {
          Bundle bundle = new Bundle();
          bundle.putString(FirebaseAnalytics.Param.ITEM_ID, sku.getProductUrl());
          bundle.putString("item_sku", sku.getSku());
          FirebaseAnalytics
              .getInstance(this.getProgressActivity())
              .logEvent("item_purchased", bundle);
        }
      });
    } else {
      setupTitle();
      setupSummaryAndItems();
    }
  }

  @Override
  public Function1<Object, Unit> getLoginDialogResultListener() {
    // Called after the login dialog closes. It redraws the title and summary so the logged-in
    // state hides or shows the create-account form. The lambda returns null in place of Unit.
    return o -> {
      setupTitle();
      setupSummaryAndItems();
      return null;
    };
  }

  private void setupViews() {
    // Defaults to true, so the password starts visible until the user unchecks the box. Calling
    // the handler directly applies the input type, because setChecked alone may not trigger it.
    boolean isPasswordVisible = mSharedPrefsDataStore.getBoolean("show_password", true);
    mShowPassword.setChecked(isPasswordVisible);
    onShowPasswordChanged(isPasswordVisible);
    mItemsView.setPicturesManager(mPicturesManager);
    setupBrands();
    setupDeals();
    setupRecentlyViewedItems();
    getProgressActivity().initFooterView(mFooterView);

    // When the view model reports that time has run out, the user is sent to the home screen.
    subscribe(((CheckoutViewModel) getViewModel()).onTimeExpired(), o -> getNavigation().home());

    SpannableString spannableString = new SpannableString(getString(R.string.learn_how_text));
    // Only the "learn how" part of the sentence becomes clickable. LinkMovementMethod is needed
    // for a ClickableSpan in a TextView to receive taps.
    SpanUtil.setClickableSpan(spannableString, getString(R.string.learn_how), getContext(),
        () -> getNavigation().infoPage("order-status-faq"));
    mLearnHowText.setText(spannableString);
    mLearnHowText.setMovementMethod(LinkMovementMethod.getInstance());
  }

  private void setupTitle() {
    boolean isLoggedIn = isCustomerLoggedIn();
    // The create-account title and form are shown only to guests.
    mCreateAccountTitle.setVisibility(isLoggedIn ? View.GONE : View.VISIBLE);
    mCreateAccountForm.setVisibility(isLoggedIn ? View.GONE : View.VISIBLE);

    String cashback = PriceFormattersKt.getCashback(mOrder, getContext());
    // The cashback prompt is built only for guests whose order has a non-empty cashback text.
    // Otherwise the title keeps its existing text.
    if (!isLoggedIn && (!cashback.isEmpty())) {
      SpannableString spannableString = new SpannableString(
          getString(R.string.register_to_receive, cashback.toUpperCase()));
      SpanUtil.colorize(spannableString, cashback.toUpperCase(),
          ContextCompat.getColor(getProgressActivity(), R.color.green));
      // Replaces the last character of the formatted string with a question icon. The clickable
      // span below covers the same single character, so tapping the icon opens the cashback info
      // dialog.
      spannableString.setSpan(
          new ImageSpan(getProgressActivity(), R.drawable.question_icon_blue, ImageSpan.ALIGN_BOTTOM),
          spannableString.length() - 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      spannableString.setSpan(new ClickableSpan() {
        @Override public void onClick(View widget) {
          String message = getString(R.string.op_bucks_tooltip_confirmation, cashback);
          InfoDialog dialog = new InfoDialog();
          dialog.show(getProgressActivity().getSupportFragmentManager(), InfoDialog.TAG,
              DeprecationManager.fromHtml(getString(R.string.order_now_and_get_promo_credits)),
              DeprecationManager.fromHtml(message));
        }
      }, spannableString.length() - 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      // The text gets this movement method, unlike the learn-how line, which uses
      // LinkMovementMethod.
      mCreateAccountTitle.setMovementMethod(new ForgivingMovementMethod());
      mCreateAccountTitle.setText(spannableString);
    }

    // Phones show the shorter received message, and other devices show the thank-you variant. Both
    // include the order number.
    String title = getProgressActivity().isPhone() ?
                   getString(R.string.your_order_has_been_received, mOrder.getOrderNumber()) :
                   getString(R.string.thank_you_your_order_n_has_been_received, mOrder.getOrderNumber());
    mOrderId.setText(title);
  }

  private void setupSummaryAndItems() {
    // Prefills the account form's email with the address used at checkout.
    mEmailTextField.setText(getViewModel().getEmail());

    if (mShoppingCart == null) {
      mShoppingCart = getViewModel().getShoppingCart();
      mShoppingCart.setSummary(mOrder.getSummary());
      mShoppingCart.setTotalCashback(mOrder.getCashback());
    }

    // Past tense and a grand total line are switched on because the summary describes an order
    // already placed.
    mOrderSummary.setUsePastTense(true);
    mOrderSummary.setUseGrandTotalLine(true);
    mOrderSummary.setShoppingCart(mShoppingCart, isCustomerLoggedIn());
    mOrderSummary.setOnLoginRegisterListener(new OrderSummaryView.OnLoginRegisterListener() {
      @Override public void login() {
        mAuthorizationManager.login(getProgressActivity(), getClass());
      }

      // Register does not open a new screen. It scrolls the page to the create-account form on
      // this screen.
      @Override public void register() {
        mCheckoutContainer.smoothScrollTo(0, (int) mCreateAccountTitle.getY());
      }
    });

    // Sharing is enabled only on non-phone devices.
    mItemsView.setSharing(!getProgressActivity().isPhone(),
        mAuthorizationManager.getSession().getBaseApiUrl());
    mItemsView.setItems(mOrder.getItems());
    mItemsView.setConfirmationScreen(true);
    // Tapping an item's cashback shows the same info dialog as the title icon, with that item's
    // cashback text.
    subscribe(mItemsView.onCashbackClicked(), sku -> {
            InfoDialog dialog = new InfoDialog();
            Spanned cashback = DeprecationManager.fromHtml(getString(R.string.op_bucks_tooltip_confirmation,
                PriceFormattersKt.getCashback(sku, getContext())));
            dialog.show(getProgressActivity().getSupportFragmentManager(), InfoDialog.TAG,
                DeprecationManager.fromHtml(getString(R.string.order_now_and_get_promo_credits)), cashback);
    });

    // Only one delivery and payment view is filled: the phone view when it is non-null, otherwise
    // the confirmation view.
    if (mPhoneDeliveryPaymentView != null) {
      mPhoneDeliveryPaymentView.setReadOnly(true);
      mPhoneDeliveryPaymentView.setEmail(getViewModel().getEmail(), isCustomerLoggedIn());
      mPhoneDeliveryPaymentView.setShipping(getViewModel().getShippingAddress());
      // The shipping method is built from the order's method name and estimate with a fixed price
      // string. The cart's freight and weight flags go along with it.
      mPhoneDeliveryPaymentView.setShippingMethod(
          new ShippingMethod(mOrder.getShippingMethod(), "$0.00", mOrder.getShippingEstimate()),
          mShoppingCart.isFreightDelivery(), mShoppingCart.isExceededWeight());
      // Payment checks run in order: PayPal, then Google Pay, then the saved payment for logged-in
      // customers, and finally the payment nonce for guests.
      if (getViewModel().isPaymentMethodPayPal()) {
        mPhoneDeliveryPaymentView.setPaymentMethodPayPal();
      } else if (getViewModel().isPaymentMethodGooglePay()) {
        mPhoneDeliveryPaymentView.setPaymentMethodGooglePay();
      } else if (isCustomerLoggedIn()) {
        mPhoneDeliveryPaymentView.setPayment(getViewModel().getPayment());
        mPhoneDeliveryPaymentView.setHideablePayment(true);
        mPhoneDeliveryPaymentView
            .setGrandTotalCovered(getViewModel().getShoppingCart().isGrandTotalCovered());
      } else {
        mPhoneDeliveryPaymentView
            .setPayment(getViewModel().getPaymentMethodNonce());
        mPhoneDeliveryPaymentView.setHideablePayment(true);
        mPhoneDeliveryPaymentView
            .setGrandTotalCovered(getViewModel().getShoppingCart().isGrandTotalCovered());
      }
      mPhoneDeliveryPaymentView.setElectronicOrder(getViewModel().getShoppingCart().isElectronicOrder());
    } else if (mConfirmationPaymentDeliveryView != null) {
      mConfirmationPaymentDeliveryView.setShipping(getViewModel().getShippingAddress());
      mConfirmationPaymentDeliveryView.setShippingMethod(
          new ShippingMethod(mOrder.getShippingMethod(), "$0.00", mOrder.getShippingEstimate()));
      // This view also has a gift certificate case, checked before the logged-in case. The guest
      // branch passes the billing address along with the nonce.
      if (getViewModel().isPaymentMethodPayPal()) {
        mConfirmationPaymentDeliveryView.setPaymentMethodPayPal();
      } else if (getViewModel().isPaymentMethodGooglePay()) {
        mConfirmationPaymentDeliveryView.setPaymentMethodGooglePay();
      } else if (getViewModel().isPaymentMethodGiftCertificate()) {
        mConfirmationPaymentDeliveryView.setPaymentMethodGiftCertificate();
      } else if (isCustomerLoggedIn()) {
        mConfirmationPaymentDeliveryView.setPayment(getViewModel().getPayment());
      } else {
        mConfirmationPaymentDeliveryView.setPayment(getViewModel().getPaymentMethodNonce(),
            getViewModel().getBillingAddress());
      }
    }
    mCommentsView.setText(getViewModel().getComment());
    // An empty comment hides both the comment text and its title, because the title copies the
    // text view's visibility.
    mCommentsView.setVisibility(TextUtilities.isEmpty(getViewModel().getComment()) ? View.GONE : View.VISIBLE);
    mCommentsTitle.setVisibility(mCommentsView.getVisibility());
    // The scroll container is made visible only after every section has been filled.
    mCheckoutContainer.setVisibility(View.VISIBLE);
  }

  private void setupRecentlyViewedItems() {
    if (mRecentlyViewedProductsView != null) {
      // The "feature_request_quote" config flag, false by default, is passed into the adapter. The
      // adapter and handlers are rebuilt each time the flag emits.
      subscribe(mConfigurationRepository.getBoolConfig("feature_request_quote", false), formQuote -> {
        RecentlyViewedProductsAdapter adapter =
            new RecentlyViewedProductsAdapter(getProgressActivity(), mProductsController, formQuote);
        adapter.setOnItemClicked(item -> {
          getNavigation().productDetails(item.getProductId(), null, false);
          // The analytics position is the item's index in the adapter, looked up after navigation
          // has been started.
          int position = adapter.indexOf(item);
          ((CheckoutViewModel) getViewModel())
              .logSelectItem(AnalyticsHydraConvertersExtKt.toFirebaseProduct(item, position));
        });
        mRecentlyViewedProductsView.setAdapter(adapter);
        // Gets the adapter positions that have come into view. Each one maps to an analytics
        // product with its index, null items are dropped, and the rest are logged as one list
        // under a fixed list name.
        ItemListHandlerKt.handleItemsForAnalytic(mRecentlyViewedProductsView.recyclerView(), indexes -> {
          List products = indexes
              .stream()
              .map(i -> {
                Product item = adapter.itemAt(i);
                return item != null ? AnalyticsHydraConvertersExtKt.toFirebaseProduct(item, i) : null;
              })
              .filter(Objects::nonNull)
              .collect(Collectors.toList());
          FirebaseProductList model =
              new FirebaseProductList("Products you've viewed", products, null);
          ((CheckoutViewModel) getViewModel()).logItemList(model);
          return Unit.INSTANCE;
        });
      });
    }
  }

  private void setupDeals() {
    if (mDeals != null) {
      mDeals.addItemDecoration(FrameItemDecorator.defaultInstance(getContext()));
      mDeals.setNestedScrollingEnabled(false);
      mDeals.setHasFixedSize(true);
      mDeals.setMarginStartEnd(getResources().getDimensionPixelSize(R.dimen.default_margin));

      subscribe(((CheckoutViewModel) getViewModel()).featuredDeals(), featuredDeals -> {
        // Caps the deals at 8. For example, 12 promos show the first 8, while 5 promos show all 5.
        final int maxDealsCount = 8;
        final int count = Math.min(featuredDeals.getPromos().size(), maxDealsCount);
        List<Promo> promos = featuredDeals.getPromos().subList(0, count);
        HomeFeaturedDealsAdapter adapter = new HomeFeaturedDealsAdapter(getProgressActivity(), promos, mPicturesManager);
        adapter.showTime(false);
        // Selecting a deal converts the promo and opens its product list.
        subscribe(adapter.onItemSelected(), promo -> getNavigation().productList(HydraConvertorsExtKt.toHydraPromo(promo)));
        mDeals.setAdapter(adapter);
      });
    }
  }

  private void setupBrands() {
    if (mBrands != null && mViewAllBrands != null) {
      HomeBrandsAdapter adapter = new HomeBrandsAdapter(getActivity(), mPicturesManager);
      // The base URL is read once, when setup runs, and is null when there is no session. Brand
      // clicks pass that captured value.
      String baseUrl = getTelvovelSession().session() != null ?
                       getTelvovelSession().session().getBaseApiUrl() :
                       null;
      subscribe(adapter.onItemSelected(), brand -> getNavigation().brand(brand.getUrl(), baseUrl));
      mBrands.setLayoutManager(new LinearLayoutManager(getProgressActivity(), LinearLayoutManager.HORIZONTAL, false));
      mBrands.setAdapter(adapter);
      subscribe(((CheckoutViewModel) getViewModel()).featuredBrands(), adapter::setItems);
      subscribe(((CheckoutViewModel) getViewModel()).brands(), brandsCount -> {
        // A null or zero brand count leaves the "view all" label unchanged. Otherwise " (count)"
        // is appended in the third text color. The context check skips the update once the
        // fragment is detached.
        if (brandsCount != null && brandsCount != 0) {
          if (getContext() != null) {
            SpannableString spannableString =
                new SpannableString(getString(R.string.count_in_brackets,
                    PriceFormattersKt.toFormattedString(brandsCount, "")));
            SpanUtil.colorize(spannableString, spannableString.toString(),
                ContextCompat.getColor(getContext(), R.color.third_text_color));
            mViewAllBrands.append(" ");
            mViewAllBrands.append(spannableString);
          }
        }
      });
    }
  }

  @OnCheckedChanged(R.id.show_password)
  public void onShowPasswordChanged(boolean isChecked) {
    // Changing the input type can move the cursor, so the selection is saved here and restored
    // afterwards. The new choice is then stored for the next start.
    int position = mPasswordTextField.getSelectionStart();
    if (isChecked) {
      mPasswordTextField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
    } else {
      mPasswordTextField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
    mPasswordTextField.setSelection(position);
    mSharedPrefsDataStore.setBoolean("show_password", isChecked);
  }

  @OnClick(R.id.tv_any_question)
  void anyQuestion() {
    if (getParentFragmentManager() == null) {
      return;
    }
    getNavigation().wantHelp();
  }

  @OnClick({R.id.btn_continue_shopping, R.id.btn_continue_shopping_top})
  @Optional
  void continueShopping() {
    getNavigation().home();
  }

  @OnClick(R.id.btn_create_account)
  void createAccount() {
    if (getFragmentManager() == null) {
      return;
    }

    // Runs only when both fields pass. Both are validated first, so each shows its own error.
    if (validate()) {
      ((CheckoutViewModel) getViewModel()).createAccount(
          mEmailTextField.getString(), mPasswordTextField.getString(), true, (account) -> {
        // Once the account exists, the title and summary are redrawn, which hides the guest form.
        // A details dialog then opens with the password and the shipping address's first and last
        // names filled in.
        Address address = ((CheckoutViewModel) getViewModel()).getShippingAddress();
        setupTitle();
        setupSummaryAndItems();
        new AdditionalInfoDialogFragmentBuilder(mPasswordTextField.getString())
            .firstName(address.getFirstName())
            .lastName(address.getLastName())
            .build()
            .show(getFragmentManager(), AdditionalInfoDialogFragment.TAG);
      });
    }
  }

  @OnClick(R.id.form_facebook_login)
  @Optional
  void facebookLogin() {
    // After Facebook login, only the create-account title and form visibility are refreshed. The
    // summary is not redrawn.
    mAuthorizationManager.facebookLogin(getProgressActivity(), true, () -> {
      mCreateAccountTitle.setVisibility(isCustomerLoggedIn() ? View.GONE : View.VISIBLE);
      mCreateAccountForm.setVisibility(isCustomerLoggedIn() ? View.GONE : View.VISIBLE);
    });
  }

  @OnClick(R.id.tv_show_full_brand_list)
  @Optional
  void viewAllBrands() {
    getNavigation().brands();
  }

  private boolean validate() {
    // Both validators are called before the results are combined, so a bad email does not stop the
    // password field from showing its error.
    boolean emailValid = mEmailTextField.validate();
    boolean passwordValid = mPasswordTextField.validate();
    return emailValid && passwordValid;
  }

}
