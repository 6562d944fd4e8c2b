/*
 * Provides ShoppingCartJsonMapper instances for Dagger by calling the no-argument constructor and
 * then setting its eight delegate mapper fields through ShoppingCartJsonMapper_MembersInjector.
 * create stores the providers in a new factory, and get builds a fully populated mapper on each
 * call. The providers are only queried inside get, so every call asks them afresh for delegates.
 */
package com.telvovel.opcart.commons.data.mapper.cart;

import com.telvovel.opcart.commons.data.mapper.catalog.GridProductJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.account.AddressJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.account.PaymentJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.checkout.GiftCertificateJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.checkout.ShippingMethodJsonMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingCartJsonMapper_Factory implements Factory<ShoppingCartJsonMapper> {
  /**
   * One provider for each injected field of the mapper, in the same order as those fields; they
   * are stored rather than resolved, so resolution waits until get runs.
   */
  private final Provider<ShippingMethodJsonMapper> mShippingMethodJsonMapperProvider;

  private final Provider<GiftCertificateJsonMapper> mGiftCertificateJsonMapperProvider;

  private final Provider<ConflictJsonMapper> mConflictJsonMapperProvider;

  private final Provider<CouponJsonMapper> mCouponJsonMapperProvider;

  private final Provider<AddressJsonMapper> mAddressJsonMapperProvider;

  private final Provider<PaymentJsonMapper> mPaymentJsonMapperProvider;

  private final Provider<TaxReliefJsonMapper> mTaxReliefJsonMapperProvider;

  private final Provider<GridProductJsonMapper> mGridProductJsonMapperProvider;

  public ShoppingCartJsonMapper_Factory(
      Provider<ShippingMethodJsonMapper> mShippingMethodJsonMapperProvider,
      Provider<GiftCertificateJsonMapper> mGiftCertificateJsonMapperProvider,
      Provider<ConflictJsonMapper> mConflictJsonMapperProvider,
      Provider<CouponJsonMapper> mCouponJsonMapperProvider,
      Provider<AddressJsonMapper> mAddressJsonMapperProvider,
      Provider<PaymentJsonMapper> mPaymentJsonMapperProvider,
      Provider<TaxReliefJsonMapper> mTaxReliefJsonMapperProvider,
      Provider<GridProductJsonMapper> mGridProductJsonMapperProvider) {
    this.mShippingMethodJsonMapperProvider = mShippingMethodJsonMapperProvider;
    this.mGiftCertificateJsonMapperProvider = mGiftCertificateJsonMapperProvider;
    this.mConflictJsonMapperProvider = mConflictJsonMapperProvider;
    this.mCouponJsonMapperProvider = mCouponJsonMapperProvider;
    this.mAddressJsonMapperProvider = mAddressJsonMapperProvider;
    this.mPaymentJsonMapperProvider = mPaymentJsonMapperProvider;
    this.mTaxReliefJsonMapperProvider = mTaxReliefJsonMapperProvider;
    this.mGridProductJsonMapperProvider = mGridProductJsonMapperProvider;
  }

  /**
   * Construction comes first because the injector writes into an existing instance; the mapper is
   * not ready for fromJson until all eight inject calls have run. Whether separate calls share
   * delegate instances depends on how the providers are scoped.
   */
  @Override
  public ShoppingCartJsonMapper get() {
    ShoppingCartJsonMapper instance = newInstance();
    ShoppingCartJsonMapper_MembersInjector.injectMShippingMethodJsonMapper(instance, mShippingMethodJsonMapperProvider.get());
    ShoppingCartJsonMapper_MembersInjector.injectMGiftCertificateJsonMapper(instance, mGiftCertificateJsonMapperProvider.get());
    ShoppingCartJsonMapper_MembersInjector.injectMConflictJsonMapper(instance, mConflictJsonMapperProvider.get());
    ShoppingCartJsonMapper_MembersInjector.injectMCouponJsonMapper(instance, mCouponJsonMapperProvider.get());
    ShoppingCartJsonMapper_MembersInjector.injectMAddressJsonMapper(instance, mAddressJsonMapperProvider.get());
    ShoppingCartJsonMapper_MembersInjector.injectMPaymentJsonMapper(instance, mPaymentJsonMapperProvider.get());
    ShoppingCartJsonMapper_MembersInjector.injectMTaxReliefJsonMapper(instance, mTaxReliefJsonMapperProvider.get());
    ShoppingCartJsonMapper_MembersInjector.injectMGridProductJsonMapper(instance, mGridProductJsonMapperProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no delegate is obtained until get is called.
   */
  public static ShoppingCartJsonMapper_Factory create(
      Provider<ShippingMethodJsonMapper> mShippingMethodJsonMapperProvider,
      Provider<GiftCertificateJsonMapper> mGiftCertificateJsonMapperProvider,
      Provider<ConflictJsonMapper> mConflictJsonMapperProvider,
      Provider<CouponJsonMapper> mCouponJsonMapperProvider,
      Provider<AddressJsonMapper> mAddressJsonMapperProvider,
      Provider<PaymentJsonMapper> mPaymentJsonMapperProvider,
      Provider<TaxReliefJsonMapper> mTaxReliefJsonMapperProvider,
      Provider<GridProductJsonMapper> mGridProductJsonMapperProvider) {
    return new ShoppingCartJsonMapper_Factory(mShippingMethodJsonMapperProvider, mGiftCertificateJsonMapperProvider, mConflictJsonMapperProvider, mCouponJsonMapperProvider, mAddressJsonMapperProvider, mPaymentJsonMapperProvider, mTaxReliefJsonMapperProvider, mGridProductJsonMapperProvider);
  }

  /**
   * Plain construction with no delegates set; a mapper made here needs the setters or member
   * injection before fromJson is called.
   */
  public static ShoppingCartJsonMapper newInstance() {
    return new ShoppingCartJsonMapper();
  }
}
