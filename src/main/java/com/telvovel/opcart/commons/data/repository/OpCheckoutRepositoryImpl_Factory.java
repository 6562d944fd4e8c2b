/*
 * Builds OpCheckoutRepositoryImpl objects for Dagger from fifteen providers, one per dependency.
 * Each get() call asks every provider for a value and hands fourteen of them by position to the
 * repository constructor through newInstance. Only after that does it write the fifteenth value,
 * the SharedPrefsDataStore, into the finished object through
 * OpCheckoutRepositoryImpl_MembersInjector. Because of that order, the shared-preferences field is
 * still unset while the repository constructor runs. The static create() only forwards to the
 * public constructor, and newInstance builds a repository from ready values without any field
 * injection.
 */
package com.telvovel.opcart.commons.data.repository;

import com.telvovel.opcart.commons.data.mapper.cart.SavedForLaterJsonMapper;
import com.telvovel.opcart.commons.data.mapper.cart.ShoppingCartJsonMapper;
import com.telvovel.opcart.commons.data.mapper.session.OpCartSessionJsonMapper;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.OpSessionDataStore;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.net.OpCheckoutApi;
import com.telvovel.opcart.commons.domain.repository.OpSessionRepository;
import com.telvovel.opcart.commons.domain.repository.OpStaticRepository;
import com.telvovel.opcart.commons.legacy.mapper.AddToCartObjectJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.account.AddressJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.account.PaymentJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.checkout.CheckoutObjectJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.checkout.CheckoutSubmitObjectJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.checkout.ItemCountJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.checkout.PayPalUrlJsonMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved values, so nothing is created until get() runs; whether two
 * get() calls share dependency instances is up to the providers, not this class.
 */
public final class OpCheckoutRepositoryImpl_Factory implements Factory<OpCheckoutRepositoryImpl> {
  /**
   * Each provider field is read only in get() and never reassigned after the constructor, which
   * the final modifiers enforce.
   */
  private final Provider<OpCheckoutApi> checkoutApiProvider;

  private final Provider<OpSessionDataStore> sessionDataStoreProvider;

  private final Provider<OpStaticRepository> staticRepositoryProvider;

  private final Provider<OpSessionRepository> sessionRepositoryProvider;

  private final Provider<OpCartSessionJsonMapper> cartSessionJsonMapperProvider;

  private final Provider<CheckoutObjectJsonMapper> checkoutObjectJsonMapperProvider;

  private final Provider<ShoppingCartJsonMapper> shoppingCartJsonMapperProvider;

  private final Provider<PayPalUrlJsonMapper> payPalUrlMapperProvider;

  private final Provider<ItemCountJsonMapper> itemCountJsonMapperProvider;

  private final Provider<CheckoutSubmitObjectJsonMapper> submitObjectJsonMapperProvider;

  private final Provider<AddToCartObjectJsonMapper> addToCartObjectJsonMapperProvider;

  private final Provider<SavedForLaterJsonMapper> savedForLaterJsonMapperProvider;

  private final Provider<PaymentJsonMapper> paymentJsonMapperProvider;

  private final Provider<AddressJsonMapper> addressJsonMapperProvider;

  /**
   * Set apart from the other fourteen: this value never reaches the repository constructor and is
   * used only for the field write after construction.
   */
  private final Provider<SharedPrefsDataStore> mSharedPrefsDataStoreProvider;

  /**
   * Stores the providers without calling any of them; the parameter order is the same as in
   * create(), which forwards its arguments one to one.
   */
  public OpCheckoutRepositoryImpl_Factory(
      Provider<OpCheckoutApi> checkoutApiProvider,
      Provider<OpSessionDataStore> sessionDataStoreProvider,
      Provider<OpStaticRepository> staticRepositoryProvider,
      Provider<OpSessionRepository> sessionRepositoryProvider,
      Provider<OpCartSessionJsonMapper> cartSessionJsonMapperProvider,
      Provider<CheckoutObjectJsonMapper> checkoutObjectJsonMapperProvider,
      Provider<ShoppingCartJsonMapper> shoppingCartJsonMapperProvider,
      Provider<PayPalUrlJsonMapper> payPalUrlMapperProvider,
      Provider<ItemCountJsonMapper> itemCountJsonMapperProvider,
      Provider<CheckoutSubmitObjectJsonMapper> submitObjectJsonMapperProvider,
      Provider<AddToCartObjectJsonMapper> addToCartObjectJsonMapperProvider,
      Provider<SavedForLaterJsonMapper> savedForLaterJsonMapperProvider,
      Provider<PaymentJsonMapper> paymentJsonMapperProvider,
      Provider<AddressJsonMapper> addressJsonMapperProvider,
      Provider<SharedPrefsDataStore> mSharedPrefsDataStoreProvider) {
    this.checkoutApiProvider = checkoutApiProvider;
    this.sessionDataStoreProvider = sessionDataStoreProvider;
    this.staticRepositoryProvider = staticRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.cartSessionJsonMapperProvider = cartSessionJsonMapperProvider;
    this.checkoutObjectJsonMapperProvider = checkoutObjectJsonMapperProvider;
    this.shoppingCartJsonMapperProvider = shoppingCartJsonMapperProvider;
    this.payPalUrlMapperProvider = payPalUrlMapperProvider;
    this.itemCountJsonMapperProvider = itemCountJsonMapperProvider;
    this.submitObjectJsonMapperProvider = submitObjectJsonMapperProvider;
    this.addToCartObjectJsonMapperProvider = addToCartObjectJsonMapperProvider;
    this.savedForLaterJsonMapperProvider = savedForLaterJsonMapperProvider;
    this.paymentJsonMapperProvider = paymentJsonMapperProvider;
    this.addressJsonMapperProvider = addressJsonMapperProvider;
    this.mSharedPrefsDataStoreProvider = mSharedPrefsDataStoreProvider;
  }

  /**
   * Nothing here caches the result, so each call builds a separate repository, calling the
   * providers in field order with the constructor arguments first.
   */
  @Override
  public OpCheckoutRepositoryImpl get() {
    // Arguments match newInstance's parameters by position; adding or reordering a constructor
    // dependency means changing this list, the fields, the constructor, create() and newInstance
    // together.
    OpCheckoutRepositoryImpl instance =
        newInstance(
            checkoutApiProvider.get(),
            sessionDataStoreProvider.get(),
            staticRepositoryProvider.get(),
            sessionRepositoryProvider.get(),
            cartSessionJsonMapperProvider.get(),
            checkoutObjectJsonMapperProvider.get(),
            shoppingCartJsonMapperProvider.get(),
            payPalUrlMapperProvider.get(),
            itemCountJsonMapperProvider.get(),
            submitObjectJsonMapperProvider.get(),
            addToCartObjectJsonMapperProvider.get(),
            savedForLaterJsonMapperProvider.get(),
            paymentJsonMapperProvider.get(),
            addressJsonMapperProvider.get());
    // Field injection has to follow construction because it needs the finished instance, so code
    // in the repository constructor cannot rely on mSharedPrefsDataStore.
    OpCheckoutRepositoryImpl_MembersInjector.injectMSharedPrefsDataStore(
        instance, mSharedPrefsDataStoreProvider.get());
    // The returned object has been through both steps, the constructor arguments and the field
    // write.
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; it resolves no provider, so no dependency is
   * created while the factory is being wired.
   */
  public static OpCheckoutRepositoryImpl_Factory create(
      Provider<OpCheckoutApi> checkoutApiProvider,
      Provider<OpSessionDataStore> sessionDataStoreProvider,
      Provider<OpStaticRepository> staticRepositoryProvider,
      Provider<OpSessionRepository> sessionRepositoryProvider,
      Provider<OpCartSessionJsonMapper> cartSessionJsonMapperProvider,
      Provider<CheckoutObjectJsonMapper> checkoutObjectJsonMapperProvider,
      Provider<ShoppingCartJsonMapper> shoppingCartJsonMapperProvider,
      Provider<PayPalUrlJsonMapper> payPalUrlMapperProvider,
      Provider<ItemCountJsonMapper> itemCountJsonMapperProvider,
      Provider<CheckoutSubmitObjectJsonMapper> submitObjectJsonMapperProvider,
      Provider<AddToCartObjectJsonMapper> addToCartObjectJsonMapperProvider,
      Provider<SavedForLaterJsonMapper> savedForLaterJsonMapperProvider,
      Provider<PaymentJsonMapper> paymentJsonMapperProvider,
      Provider<AddressJsonMapper> addressJsonMapperProvider,
      Provider<SharedPrefsDataStore> mSharedPrefsDataStoreProvider) {
    // All fifteen providers are passed on, including mSharedPrefsDataStoreProvider, so the
    // returned factory also performs the field injection in get().
    return new OpCheckoutRepositoryImpl_Factory(
        checkoutApiProvider,
        sessionDataStoreProvider,
        staticRepositoryProvider,
        sessionRepositoryProvider,
        cartSessionJsonMapperProvider,
        checkoutObjectJsonMapperProvider,
        shoppingCartJsonMapperProvider,
        payPalUrlMapperProvider,
        itemCountJsonMapperProvider,
        submitObjectJsonMapperProvider,
        addToCartObjectJsonMapperProvider,
        savedForLaterJsonMapperProvider,
        paymentJsonMapperProvider,
        addressJsonMapperProvider,
        mSharedPrefsDataStoreProvider);
  }

  /**
   * Builds a repository from already resolved values but does not set mSharedPrefsDataStore. A
   * caller that uses this directly has to call
   * OpCheckoutRepositoryImpl_MembersInjector.injectMSharedPrefsDataStore afterwards, or the field
   * stays null.
   */
  public static OpCheckoutRepositoryImpl newInstance(
      OpCheckoutApi checkoutApi,
      OpSessionDataStore sessionDataStore,
      OpStaticRepository staticRepository,
      OpSessionRepository sessionRepository,
      OpCartSessionJsonMapper cartSessionJsonMapper,
      CheckoutObjectJsonMapper checkoutObjectJsonMapper,
      ShoppingCartJsonMapper shoppingCartJsonMapper,
      PayPalUrlJsonMapper payPalUrlMapper,
      ItemCountJsonMapper itemCountJsonMapper,
      CheckoutSubmitObjectJsonMapper submitObjectJsonMapper,
      AddToCartObjectJsonMapper addToCartObjectJsonMapper,
      SavedForLaterJsonMapper savedForLaterJsonMapper,
      PaymentJsonMapper paymentJsonMapper,
      AddressJsonMapper addressJsonMapper) {
    // Passes its fourteen parameters straight through in the same order, with no null checks of
    // its own.
    return new OpCheckoutRepositoryImpl(
        checkoutApi,
        sessionDataStore,
        staticRepository,
        sessionRepository,
        cartSessionJsonMapper,
        checkoutObjectJsonMapper,
        shoppingCartJsonMapper,
        payPalUrlMapper,
        itemCountJsonMapper,
        submitObjectJsonMapper,
        addToCartObjectJsonMapper,
        savedForLaterJsonMapper,
        paymentJsonMapper,
        addressJsonMapper);
  }
}
