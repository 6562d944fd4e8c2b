/*
 * Implements the account repository over OpAccountApi by turning each request into an RxJava
 * Observable built with the base class's customerSession or session helpers, which hand a session
 * and the API to a lambda. Most methods call one endpoint with a key and the user agent from the
 * session, map the returned JsonElement through one of the injected JSON mappers, and end with
 * applySchedulers. Address lists, except the one from deleteAddress, go through populateAddresses
 * and populateAddress, which look up country and state or province objects in the static
 * repository. The two order-cancellation calls turn both responses and errors into integer status
 * codes instead of failing.
 */
package com.telvovel.opcart.commons.data.repository;

import android.util.Pair;

import com.mellanix.mobile.shared.core.model.order.OrderItem;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvovel.opcart.commons.data.mapper.session.OpSessionKeyJsonMapper;
import com.telvovel.opcart.commons.data.rx.RetryWithDelay;
import com.telvovel.opcart.commons.domain.datastore.api.OpApiDataStore;
import com.telvovel.opcart.commons.domain.exception.api.OpConflictException;
import com.telvovel.opcart.commons.domain.exception.api.OpNotFoundException;
import com.telvovel.opcart.commons.domain.net.OpAccountApi;
import com.telvovel.opcart.commons.domain.repository.OpAccountRepository;
import com.telvovel.opcart.commons.domain.repository.OpSessionRepository;
import com.telvovel.opcart.commons.domain.repository.OpStaticRepository;
import com.telvovel.opcart.commons.legacy.mapper.account.AddressJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.account.CreditTransactionJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.account.PaymentJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.checkout.GiftCertificateJsonMapper;
import com.telvovel.opcart.commons.legacy.models.account.Address;
import com.telvovel.opcart.commons.legacy.models.account.Payment;
import com.telvovel.opcart.commons.legacy.models.checkout.GiftCertificate;
import com.telvovel.opcart.commons.legacy.models.credithistory.CreditTransaction;
import com.telvovel.opcart.commons.legacy.models.rawmodels.Country;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import retrofit.RetrofitError;

import rx.Observable;

/**
 * Typed to OpAccountApi, so the api handed to every lambda below is an OpAccountApi.
 */
public class OpAccountRepositoryImpl extends OpBaseApiRepository<OpAccountApi> implements OpAccountRepository {

    /**
     * Handles single 'payment' objects, 'payments' lists and reading token strings from responses.
     */
    private final PaymentJsonMapper paymentMethodMapper;
    /**
     * Used in both directions: toJson builds request bodies and collectionFromJson reads
     * 'addresses' lists.
     */
    private final AddressJsonMapper addressMethodMapper;
    private final CreditTransactionJsonMapper creditTransactionMethodMapper;
    private final GiftCertificateJsonMapper giftCertificateJsonMapper;
    /**
     * Source of the country, state and province objects that populateAddress sets on addresses.
     */
    private final OpStaticRepository mStaticRepository;

    @Inject
    public OpAccountRepositoryImpl(OpSessionRepository sessionRepository, OpApiDataStore<OpAccountApi> apiDataStore,
                                   PaymentJsonMapper paymentMethodMapper, AddressJsonMapper addressMethodMapper,
                                   CreditTransactionJsonMapper creditTransactionMethodMapper,
                                   GiftCertificateJsonMapper giftCertificateJsonMapper,
                                   OpStaticRepository staticRepository) {
        // The base class keeps the session repository and API data store that customerSession and
        // session rely on.
        super(sessionRepository, apiDataStore);
        this.paymentMethodMapper = paymentMethodMapper;
        this.addressMethodMapper = addressMethodMapper;
        this.creditTransactionMethodMapper = creditTransactionMethodMapper;
        this.giftCertificateJsonMapper = giftCertificateJsonMapper;
        mStaticRepository = staticRepository;
    }

    @Override
    public Observable<Payment> addPaymentMethod(String nonce, String cardType, String lastDigits,
                                                String title, String addressId, boolean isPrimary, boolean isDebit) {

        // Form field names use the bracketed customer_payment[...] shape. The payment type is
        // always CreditCard, and debit is sent as a boolean.
        Map<String, Object> fields = new HashMap<>();
        fields.put("customer_payment[title]", title);
        fields.put("customer_payment[address_choice]", addressId);
        fields.put("customer_payment[payment_nonce]", nonce);
        fields.put("customer_payment[payment_type]", "CreditCard");
        fields.put("customer_payment[payment_details][lastTwo]", lastDigits);
        fields.put("customer_payment[payment_details][cardType]", cardType);
        fields.put("customer_payment[payment_details][debit]", isDebit);
        // The primary flag is sent only when true, so a non-primary card omits the field rather
        // than sending 0.
        if (isPrimary) {
            fields.put("customer_payment[primary]", 1);
        }
        // This call uses the customer API key rather than getApiKey, and the response's 'payment'
        // object is mapped to one Payment.
        return customerSession((session, api) -> api.addPaymentMethod(
            session.getCustomerApiKey(),
            session.getUserAgent(),
            fields
        )).map(element -> paymentMethodMapper.fromJson(element, "payment"))
                .compose(applySchedulers());
    }

    @Override
    public Observable<List<Payment>> paymentMethods() {
        // Emits the whole 'payments' list from the response.
        return customerSession((session, api) ->
            api.paymentMethods(
                session.getApiKey(),
                session.getUserAgent()
            )).map(element -> paymentMethodMapper.collectionFromJson(element, "payments"))
            .compose(applySchedulers());
    }

    @Override
    public Observable<List<Address>> addresses() {
        // The raw 'addresses' list goes through populateAddresses, so each address has its country
        // and state filled before the list is emitted.
        return populateAddresses(customerSession((session, api) ->
            api.addresses(
                session.getApiKey(),
                session.getUserAgent()
            )))
            .compose(applySchedulers());
    }

    @Override
    public Observable<List<Address>> makeAddressPreferred(Address address) {
        // The response is enriched the same way as in addresses(); the last argument to the API is
        // an empty string.
        return populateAddresses(customerSession((session, api) ->
            api.patchAddressPreferred(
                session.getApiKey(),
                session.getUserAgent(),
                address.getId(),
                ""
            ))).compose(applySchedulers());
    }

    @Override
    public Observable<List<Address>> addAddress(Address address) {
        // The mapped address is wrapped under a customer_address key to form the request body.
        JsonObject requestAddress = new JsonObject();
        requestAddress.add("customer_address", addressMethodMapper.toJson(address));
        return populateAddresses(customerSession((session, api) ->
            api.addAddress(
                session.getApiKey(),
                session.getUserAgent(),
                requestAddress
            )).compose(applySchedulers())
        );
    }

    @Override
    public Observable<List<Address>> editAddress(Address address) {
        // Same body shape as addAddress; the address id is passed as well to select the address
        // being edited.
        JsonObject requestAddress = new JsonObject();
        requestAddress.add("customer_address", addressMethodMapper.toJson(address));
        return populateAddresses(customerSession((session, api) ->
            api.editAddress(
                session.getApiKey(),
                session.getUserAgent(),
                address.getId(),
                requestAddress
            )).compose(applySchedulers())
        );
    }

    @Override
    public Observable<List<Payment>> makePaymentPreferred(Payment payment) {
        // Emits the response's 'payments' list rather than only the payment that was changed.
        return customerSession((session, api) ->
            api.patchPaymentPreferred(
                session.getApiKey(),
                session.getUserAgent(),
                payment.getId(),
                ""))
            .map(element -> paymentMethodMapper.collectionFromJson(element, "payments"))
            .compose(applySchedulers());
    }

    @Override
    public Observable<List<Address>> deleteAddress(Address address) {
        // Unlike the other address calls, this list does not go through populateAddresses, so no
        // country or state lookup happens here.
        return customerSession((session, api) ->
            api.deleteAddress(
                session.getApiKey(),
                session.getUserAgent(),
                address.getId(),
                ""
            )).map(element -> addressMethodMapper.collectionFromJson(element, "addresses"))
            .compose(applySchedulers());
    }

    @Override
    public Observable<List<Payment>> deletePayment(String payId) {
        // Uses the customer API key and emits the response's 'payments' list.
        return customerSession((session, api) ->
            api.deletePayment(
                session.getCustomerApiKey(),
                session.getUserAgent(),
                payId,
                ""
        )).map(element -> paymentMethodMapper.collectionFromJson(element, "payments"))
           .compose(applySchedulers());
    }

    @Override
    public Observable<Payment> replacePaymentMethod(String payId, String nonce, String cardType,
                                                    String lastDigits, String title,
                                                    String addressId, boolean isPrimary,
                                                    boolean isDebit) {
        // Adds the new card first and deletes the old one only after the add emits, so a failed
        // add leaves the old payment in place. The value emitted is the added Payment, not the
        // delete response.
        return addPaymentMethod(nonce, cardType, lastDigits, title, addressId, isPrimary, isDebit)
            .flatMap(addResult -> {
                if (addResult == null) return null;
                return deletePayment(payId).map(delResp -> addResult).compose(applySchedulers());
            }).compose(applySchedulers());
    }

    @Override
    public Observable<Payment> dvorReplacePaymentMethod(String payId, String nonce, String cardType,
                                                        String lastDigits, String title,
                                                        String addressId, boolean isPrimary,
                                                        boolean isDebit) {
        // Runs in the opposite order from replacePaymentMethod: the old payment is deleted first,
        // and the add runs only after the delete emits, so if the add then fails the old payment
        // is already gone.
        return deletePayment(payId)
            .compose(applySchedulers())
            .flatMap(delResp -> addPaymentMethod(
                    nonce, cardType, lastDigits, title, addressId, isPrimary, isDebit));
    }

    @Override
    public Observable<Payment> updatePayment(String paymentId, String title, String addressId, boolean isPrimary) {
        // isPrimary goes out as 1 or 0, the following argument is always 0, and the response's
        // 'payment' object is mapped.
        return customerSession(((session, api) ->
            api.updatePayment(
                session.getApiKey(),
                session.getUserAgent(),
                paymentId,
                title,
                addressId,
                isPrimary ? 1 : 0,
                0
            ))).map(element -> paymentMethodMapper.fromJson(element, "payment"))
           .compose(applySchedulers());
    }

    @Override
    public Observable<String> braintreeClientToken() {
        // Reads the braintreeClientToken string from the response through the payment mapper.
        return customerSession((session, api) ->
            api.braintreeClientToken(
                session.getCustomerApiKey(),
                session.getUserAgent()
            )).map(element -> paymentMethodMapper.getString(element, "braintreeClientToken"))
            .compose(applySchedulers());
    }

    @Override
    public Observable<String> braintreeGuestToken() {
        // Guest variant: it is built with session rather than customerSession and uses the guest
        // API key, but it reads the same braintreeClientToken field.
        return session((session, api) ->
            api.braintreeGuestToken(
                session.getGuestApiKey(),
                session.getUserAgent()
            )).map(element -> paymentMethodMapper.getString(element, "braintreeClientToken"))
            .compose(applySchedulers());
    }

    @Override
    public Observable<List<CreditTransaction>> transactionHistory() {
        // Uses the customer API key and hands the whole response element to toList instead of a
        // named field.
        return customerSession((session, api) ->
            api.getDvorCreditTransactionHistory(
                session.getCustomerApiKey(),
                session.getUserAgent()
            )).compose(applySchedulers())
              .map(creditTransactionMethodMapper::toList);
    }

    @Override
    public Observable<Boolean> isEmailRegistered(String email) {
        // Any non-null response counts as registered.
        return session((session, api) ->
            api.getEmailRegistered(
                session.getGuestApiKey(),
                session.getUserAgent(),
                email))
            .map(o -> o != null)
            .onErrorResumeNext(throwable -> {
                // A not-found error is the normal "not registered" answer and becomes false; every
                // other error is passed on unchanged.
                if (throwable instanceof OpNotFoundException) {
                    return Observable.just(false);
                }
                return Observable.error(throwable);
            }).compose(applySchedulers());
    }

    @Override
    public Observable<List<GiftCertificate>> giftCertificates() {
        // All three gift certificate calls map the response's 'certificates' list, so get, put and
        // remove each emit a list.
        return customerSession(((session, api) ->
            api.getGiftCertificates(
                session.getApiKey(),
                session.getUserAgent()
            ))).map(element ->
                giftCertificateJsonMapper.collectionFromJson(element, "certificates"))
              .compose(applySchedulers());
    }

    @Override
    public Observable<List<GiftCertificate>> putGiftCertificate(String certificateId) {
        // Emits the 'certificates' list from the response rather than a single certificate.
        return customerSession(((session, api) ->
            api.putGiftCertificate(
                session.getApiKey(),
                session.getUserAgent(),
                certificateId
            ))).map(element ->
                giftCertificateJsonMapper.collectionFromJson(element, "certificates"))
              .compose(applySchedulers());
    }

    @Override
    public Observable<List<GiftCertificate>> removeGiftCertificate(String certificateId) {
        // Deletes by id, with an empty string as the last API argument.
        return customerSession((session, api) -> api.deleteGiftCertificate(
                session.getApiKey(),
                session.getUserAgent(),
                certificateId,
                ""
        )).map(element -> giftCertificateJsonMapper.collectionFromJson(element, "certificates"))
          .compose(applySchedulers());
    }

    @Override
    public Observable<Map<String, String>> getOrderCancellationReasons() {
        // Built with session rather than customerSession. The mapped result is retried through
        // RetryWithDelay.defaultRetry and keeps only the latest item under backpressure.
        return session((session, api) ->
            api.getOrderCancellationReasons(
                session.getApiKey(),
                session.getUserAgent()
        )).map(element -> {
            // Reads the 'data' object as a string map, using a new mapper for each response.
            Map<String, String> formData = (new OpSessionKeyJsonMapper()).stringMapFromJson(element, "data");
            Map<String, String> result = new HashMap<>();
            // Keys and values are swapped, so a server entry "a" -> "b" is stored as "b" -> "a".
            // If two entries share a value, the one iterated last wins, and HashMap iteration
            // order is not defined.
            for(Map.Entry<String, String> row : formData.entrySet())
                result.put(row.getValue(), row.getKey());
            return result;
        }).retryWhen(RetryWithDelay.defaultRetry())
          .onBackpressureLatest()
          .compose(applySchedulers());
    }

    @Override
    public Observable<Integer> cancelItems(String orderId, String zipCode, List<Pair<OrderItem, String>> items) {

        // Builds a body of the form {"data":[{item_uuid, reason_id, quantity}, ...], "zipCode":
        // ...} from the item and reason pairs.
        JsonObject json = new JsonObject();
        JsonArray data = new JsonArray();
        for (Pair<OrderItem, String> r : items) {
            JsonObject item = new JsonObject();

            OrderItem orderItem = r.first;
            String reasonId = r.second;

            // Bundle children are skipped, so only standalone items and bundle parents are sent.
            // For example, a bundle parent with two child items yields one entry.
            if (orderItem.isBundleItem() && !orderItem.isBundleParent()) {
                continue;
            }
            item.addProperty("item_uuid", orderItem.getUuid());
            item.addProperty("reason_id", reasonId);
            item.addProperty("quantity", orderItem.getQuantity());
            data.add(item);
        }
        json.add("data", data);

        // zipCode is added only when non-null; otherwise the key is absent rather than set to JSON
        // null.
        if (zipCode != null) {
            json.addProperty("zipCode", zipCode);
        }

        return session(((session, api) -> api.cancelItems(
            session.getApiKey(),
            session.getUserAgent(),
            orderId,
            json
        ))).map(element -> {
             // The response's integer 'code' field becomes the emitted value, so {"code":200}
             // emits 200.
             int code;
                try {
                    code = element.getAsJsonObject().get("code").getAsInt();
                } catch (IllegalStateException | NullPointerException e) {
                    // Most probably calling .getAsJsonObject() on a 'broken' element.
                    e.printStackTrace();
                    // A non-object response throws IllegalStateException, and a missing 'code'
                    // makes get return null and throws NullPointerException; both cases emit 501.
                    code = 501;
                }
            return code;
        }).onErrorReturn(throwable -> {
            // Errors become values instead of propagating. A RetrofitError with a response yields
            // its HTTP status, a conflict yields 409, a not-found yields 404, and anything else
            // yields 501, so subscribers receive a code rather than an error.
            if (throwable instanceof RetrofitError && ((RetrofitError) throwable).getResponse() != null)
                return ((RetrofitError) throwable).getResponse().getStatus();
            else if (throwable instanceof OpConflictException)
                return 409;
            else if (throwable instanceof OpNotFoundException)
                return 404;
            else {
                throwable.printStackTrace();
                return 501;
            }
        }).retryWhen(RetryWithDelay.defaultRetry())
          .onBackpressureLatest()
          .compose(applySchedulers());
    }

    @Override
    public Observable<Integer> cancelOrder(String orderId, String zipCode, String reasonId) {

        // Same result contract as cancelItems, but the reason id and zip code are passed as
        // separate arguments, and retryWhen sits before the code mapping and the error conversion.
        return session((session, api) ->
            api.cancelOrder(
                session.getApiKey(),
                session.getUserAgent(),
                orderId,
                reasonId,
                zipCode
        )).retryWhen(RetryWithDelay.defaultRetry())
          .onBackpressureLatest()
          .map(element -> {
            int code;
            try {
                code = element.getAsJsonObject().get("code").getAsInt();
            } catch (IllegalStateException | NullPointerException e) {
                // Most probably calling .getAsJsonObject() on a 'broken' element.
                e.printStackTrace();
                // Same fallback as in cancelItems: a non-object body or a missing code gives 501.
                code = 501;
            }
            return code;
        }).onErrorReturn(throwable -> {
            // Maps errors to status codes exactly as cancelItems does.
            if (throwable instanceof RetrofitError && ((RetrofitError) throwable).getResponse() != null)
                return ((RetrofitError) throwable).getResponse().getStatus();
            else if (throwable instanceof OpConflictException)
                return 409;
            else if (throwable instanceof OpNotFoundException)
                return 404;
            else {
                throwable.printStackTrace();
                return 501;
            }
        }).compose(applySchedulers());
    }

    @Override
    public Observable<Boolean> deleteAccount(String password) {
        // Sends the device signature along with the password; any non-null response emits true.
        return session(((session, api) -> api.deleteAccount(
            session.getApiKey(),
            session.getUserAgent(),
            session.getDeviceSignature(),
            password
        ))).map(Objects::nonNull)
           .compose(applySchedulers());
    }

    /**
     * Splits the mapped 'addresses' list into single addresses, enriches each one with
     * populateAddress, then gathers them back with toList, which emits one list once the source
     * completes.
     */
    private Observable<List<Address>> populateAddresses(Observable<JsonElement> jsonElement) {
        return populateAddress(
                        jsonElement.map(element -> addressMethodMapper.collectionFromJson(element, "addresses"))
                        .flatMapIterable(addresses -> addresses)
        ).toList();
    }

    @Override
    public Observable<Address> populateAddress(Observable<Address> observable) {
        // Country is resolved first because the second stage reads getCountry to choose between
        // the state and province lookups.
        return observable
                .flatMap(a -> {
                    // Null items and addresses without a country id pass through unchanged.
                    if (a != null && a.getCountryId() != null)
                        return mStaticRepository.country(a.getCountryId())
                                .map(country -> {
                                    // The address is changed in place and re-emitted, so the same
                                    // object carries its country into the next stage.
                                    a.setCountry(country);
                                    return a;
                                });
                    return Observable.just(a);
                }).flatMap(a -> {
                    if (a != null && a.getCountry() != null && a.getStateId() != null) {
                        // Ids for the USA are resolved as states and ids for Canada as provinces,
                        // and both are stored with setState. For any other country, setState is
                        // not called.
                        if(Country.USA.equals(a.getCountry()))
                            return mStaticRepository.state(a.getStateId())
                                    .map(state -> {
                                        a.setState(state);
                                        return a;
                                    });
                        else if(Country.CANADA.equals(a.getCountry()))
                            return mStaticRepository.province(a.getStateId())
                                    .map(province -> {
                                        a.setState(province);
                                        return a;
                                    });
                        else
                            return Observable.just(a);
                    } else {
                        return Observable.just(a);
                    }
                });
    }

}
