/*
 * Fills the eight mapper dependencies of a ShoppingCartJsonMapper after it has been built, so the
 * cart mapper can hand shipping method, gift certificate, conflict, coupon, address, payment, tax
 * relief and grid product parsing to them. The providers are stored once, at construction. Each
 * injectMembers call pulls one value from every provider and passes it to a matching static
 * setter, which writes straight into a field of the target. The static setters can also be called
 * on their own to set a single field. Nothing here checks for null, so whatever a provider yields
 * is stored as is.
 */
package com.telvovel.opcart.commons.data.mapper.cart;

import com.telvovel.opcart.commons.data.mapper.catalog.GridProductJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.account.AddressJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.account.PaymentJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.checkout.GiftCertificateJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.checkout.ShippingMethodJsonMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCartJsonMapper_MembersInjector implements MembersInjector<ShoppingCartJsonMapper> {
  /**
   * One provider per injected field of ShoppingCartJsonMapper; each is held for the life of this
   * injector and read only inside injectMembers.
   */
  private final Provider<ShippingMethodJsonMapper> mShippingMethodJsonMapperProvider;

  private final Provider<GiftCertificateJsonMapper> mGiftCertificateJsonMapperProvider;

  private final Provider<ConflictJsonMapper> mConflictJsonMapperProvider;

  private final Provider<CouponJsonMapper> mCouponJsonMapperProvider;

  private final Provider<AddressJsonMapper> mAddressJsonMapperProvider;

  private final Provider<PaymentJsonMapper> mPaymentJsonMapperProvider;

  private final Provider<TaxReliefJsonMapper> mTaxReliefJsonMapperProvider;

  private final Provider<GridProductJsonMapper> mGridProductJsonMapperProvider;

  /**
   * Every parameter has a distinct Provider type, so passing the arguments in the wrong order
   * fails to compile instead of wiring the wrong mapper.
   */
  public ShoppingCartJsonMapper_MembersInjector(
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
   * Returns a new injector over the given providers on every call; nothing is cached, so two calls
   * yield two separate injectors.
   */
  public static MembersInjector<ShoppingCartJsonMapper> create(
      Provider<ShippingMethodJsonMapper> mShippingMethodJsonMapperProvider,
      Provider<GiftCertificateJsonMapper> mGiftCertificateJsonMapperProvider,
      Provider<ConflictJsonMapper> mConflictJsonMapperProvider,
      Provider<CouponJsonMapper> mCouponJsonMapperProvider,
      Provider<AddressJsonMapper> mAddressJsonMapperProvider,
      Provider<PaymentJsonMapper> mPaymentJsonMapperProvider,
      Provider<TaxReliefJsonMapper> mTaxReliefJsonMapperProvider,
      Provider<GridProductJsonMapper> mGridProductJsonMapperProvider) {
    return new ShoppingCartJsonMapper_MembersInjector(mShippingMethodJsonMapperProvider, mGiftCertificateJsonMapperProvider, mConflictJsonMapperProvider, mCouponJsonMapperProvider, mAddressJsonMapperProvider, mPaymentJsonMapperProvider, mTaxReliefJsonMapperProvider, mGridProductJsonMapperProvider);
  }

  @Override
  public void injectMembers(ShoppingCartJsonMapper instance) {
    // Each provider's get() is called once per injection, in field declaration order; whether it
    // returns a fresh or a shared mapper depends on how that provider is bound, not on this class.
    injectMShippingMethodJsonMapper(instance, mShippingMethodJsonMapperProvider.get());
    injectMGiftCertificateJsonMapper(instance, mGiftCertificateJsonMapperProvider.get());
    injectMConflictJsonMapper(instance, mConflictJsonMapperProvider.get());
    injectMCouponJsonMapper(instance, mCouponJsonMapperProvider.get());
    injectMAddressJsonMapper(instance, mAddressJsonMapperProvider.get());
    injectMPaymentJsonMapper(instance, mPaymentJsonMapperProvider.get());
    injectMTaxReliefJsonMapper(instance, mTaxReliefJsonMapperProvider.get());
    injectMGridProductJsonMapper(instance, mGridProductJsonMapperProvider.get());
  }

  /**
   * Assigns the field directly, so mShippingMethodJsonMapper in ShoppingCartJsonMapper must not be
   * private; the same holds for every field set by the setters below.
   */
  public static void injectMShippingMethodJsonMapper(ShoppingCartJsonMapper instance,
      ShippingMethodJsonMapper mShippingMethodJsonMapper) {
    instance.mShippingMethodJsonMapper = mShippingMethodJsonMapper;
  }

  public static void injectMGiftCertificateJsonMapper(ShoppingCartJsonMapper instance,
      GiftCertificateJsonMapper mGiftCertificateJsonMapper) {
    instance.mGiftCertificateJsonMapper = mGiftCertificateJsonMapper;
  }

  public static void injectMConflictJsonMapper(ShoppingCartJsonMapper instance,
      ConflictJsonMapper mConflictJsonMapper) {
    instance.mConflictJsonMapper = mConflictJsonMapper;
  }

  public static void injectMCouponJsonMapper(ShoppingCartJsonMapper instance,
      CouponJsonMapper mCouponJsonMapper) {
    instance.mCouponJsonMapper = mCouponJsonMapper;
  }

  public static void injectMAddressJsonMapper(ShoppingCartJsonMapper instance,
      AddressJsonMapper mAddressJsonMapper) {
    instance.mAddressJsonMapper = mAddressJsonMapper;
  }

  public static void injectMPaymentJsonMapper(ShoppingCartJsonMapper instance,
      PaymentJsonMapper mPaymentJsonMapper) {
    instance.mPaymentJsonMapper = mPaymentJsonMapper;
  }

  public static void injectMTaxReliefJsonMapper(ShoppingCartJsonMapper instance,
      TaxReliefJsonMapper mTaxReliefJsonMapper) {
    instance.mTaxReliefJsonMapper = mTaxReliefJsonMapper;
  }

  /**
   * Like the other setters, this overwrites any value already in the field, so calling
   * injectMembers twice replaces all eight mappers.
   */
  public static void injectMGridProductJsonMapper(ShoppingCartJsonMapper instance,
      GridProductJsonMapper mGridProductJsonMapper) {
    instance.mGridProductJsonMapper = mGridProductJsonMapper;
  }
}
