/*
 * Talks to the customer API for account changes, Facebook login, recent searches, orders, credits
 * and author profiles, turning JSON replies into models. Each public method reads the session,
 * passes its keys with the request, maps the reply, and ends with applySchedulers, so the call
 * runs on io and delivers on the main thread. Replies carrying a customer go through toCustomer,
 * which unwraps them and fills in the time zone from the static repository. Facebook replies go
 * through toFacebookResponse, the only place that writes the session back. Multi-step updates
 * chain requests with flatMap, each sent only after the previous one emitted.
 */
package com.telvovel.opcart.commons.data.repository;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvovel.opcart.commons.data.mapper.customer.OpCreditHistoryJsonMapper;
import com.telvovel.opcart.commons.data.mapper.customer.OrderHistoryJsonMapper;
import com.telvovel.opcart.commons.data.mapper.search.OpRecentSearchJsonMapper;
import com.telvovel.opcart.commons.data.repository.response.OpFacebookLoginResponse;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.OpSessionDataStore;
import com.telvovel.opcart.commons.domain.model.OpSession;
import com.telvovel.opcart.commons.domain.model.customer.CreditHistoryItem;
import com.telvovel.opcart.commons.domain.model.customer.InvitationResponse;
import com.telvovel.opcart.commons.domain.model.search.OpRecentSearch;
import com.telvovel.opcart.commons.domain.net.OpCustomerApi;
import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;
import com.telvovel.opcart.commons.domain.repository.OpStaticRepository;
import com.telvovel.opcart.commons.legacy.mapper.SubscribeModelMapper;
import com.telvovel.opcart.commons.legacy.mapper.account.AuthorJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.checkout.OrderJsonMapper;
import com.telvovel.opcart.commons.legacy.models.account.SubscribeModel;
import com.telvovel.opcart.commons.legacy.models.checkout.Order;
import com.telvovel.opcart.commons.legacy.models.customer.Customer;
import com.telvovel.opcart.commons.legacy.models.customer.CustomerKtKt;
import com.telvovel.opcart.commons.legacy.models.customer.OrderHistoryContainer;
import com.telvovel.opcart.commons.legacy.models.rawmodels.Timezone;
import com.telvovel.opcart.commons.legacy.models.review.Author;
import com.telvovel.opcart.commons.legacy.models.review.CustomerAuthor;
import com.telvovel.opcart.commons.utility.InputStreamKt;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit.client.Response;

import rx.Observable;

/**
 * {@link OpCustomerRepository} implementation. Every call reads the stored session when it is
 * built, so it carries the keys current at that moment.
 */
public class OpCustomerRepositoryImpl extends OpBaseRepository implements OpCustomerRepository {

    /**
     * Sent as the format flag of the recent-searches request.
     */
    private static final int NEW_FORMAT = 1;
    /**
     * Passed with Facebook login and registration.
     */
    private static final int API_KEY_REQUIRED = 1;

    private final OpCustomerApi mCustomerApi;
    private final OpSessionDataStore mSessionDataStore;
    private final OpStaticRepository mStaticRepository;
    private final AuthorJsonMapper mAuthorMapper;
    private final OrderHistoryJsonMapper mOrderHistoryMapper;
    private final SubscribeModelMapper mSubscribeModelMapper;
    private final OpRecentSearchJsonMapper mRecentSearchMapper;
    private final OpCreditHistoryJsonMapper mCreditHistoryMapper;
    private final OrderJsonMapper mOrderJsonMapper;

    @Inject
    public OpCustomerRepositoryImpl(OpCustomerApi customerApi,
                                    OpSessionDataStore sessionDataStore,
                                    OpStaticRepository staticRepository,
                                    AuthorJsonMapper authorMapper,
                                    OrderHistoryJsonMapper orderMapper,
                                    SubscribeModelMapper subscribeModelMapper,
                                    OpRecentSearchJsonMapper opRecentSearchJsonMapper,
                                    OpCreditHistoryJsonMapper creditHistoryJsonMapper,
                                    OrderJsonMapper orderJsonMapper) {
        mCustomerApi = customerApi;
        mSessionDataStore = sessionDataStore;
        mStaticRepository = staticRepository;
        mAuthorMapper = authorMapper;
        mOrderHistoryMapper = orderMapper;
        mSubscribeModelMapper = subscribeModelMapper;
        mRecentSearchMapper = opRecentSearchJsonMapper;
        mCreditHistoryMapper = creditHistoryJsonMapper;
        mOrderJsonMapper = orderJsonMapper;
    }

    /**
     * Read anew on each call and never cached in a field, so a key stored by a Facebook login is
     * used by the next call built.
     */
    private OpSession session() {
        return mSessionDataStore.session();
    }

    /**
     * The customer is read from the "customer" object of the reply, or from the reply itself
     * when it has none; its time zone object is filled in from the bundled list.
     */
    private Observable<Customer> toCustomer(Observable<JsonElement> reply) {
        return reply
                .map(json -> {
                    // Example: {"customer":{"firstName":"A"}} is unwrapped to the inner object,
                    // while {"firstName":"A"} or a non-object reply is used as it is.
                    JsonElement customer = json.isJsonObject() && json.getAsJsonObject().has("customer")
                            ? json.getAsJsonObject().get("customer") : json;
                    return CustomerKtKt.toCustomer(InputStreamKt.toJSONObject(customer));
                })
                .flatMap(customer -> customer.getTimezoneId() == null
                        ? Observable.just(customer)
                        : mStaticRepository.timeZone(customer.getTimezoneId()).map(timezone -> {
                            // With an id, the customer is emitted once per time zone the lookup
                            // emits: not at all if it emits nothing. An error from the lookup
                            // fails the whole call.
                            customer.setTimezone(timezone);
                            return customer;
                        }));
    }

    @Override
    public Observable<Customer> customer() {
        OpSession s = session();
        // Retrofit's Observable is cold, so the request is sent on each subscription, every time
        // with the keys read here.
        return toCustomer(mCustomerApi.getCustomer(s.getApiKey(), s.getUserAgent()))
                .compose(applySchedulers());
    }

    /**
     * Sends the name fields of the customer, then the birthday when all three parts are given.
     */
    @Override
    public Observable<Customer> updateCustomer(Customer customer, Integer month, Integer date, Integer year) {
        OpSession s = session();
        Map<String, Object> params = new HashMap<>();
        params.put("customer[firstName]", customer.getFirstName());
        params.put("customer[lastName]", customer.getLastName());
        Observable<Customer> updated = toCustomer(mCustomerApi.updateCustomer(s.getApiKey(), s.getUserAgent(), params));
        // A partial birthday, such as month and year without date, sends nothing for the birthday.
        if (month != null && date != null && year != null) {
            // The customer from the name update is dropped here; the birthday reply is emitted
            // instead.
            updated = updated.flatMap(c -> updateBirthday(month, date, year));
        }
        return updated.compose(applySchedulers());
    }

    @Override
    public Observable<Customer> updateName(String firstName, String lastName) {
        OpSession s = session();
        // The last argument names the kind of change; each update method sends its own.
        return toCustomer(mCustomerApi.updateName(s.getApiKey(), s.getUserAgent(), firstName, lastName, "change_name"))
                .compose(applySchedulers());
    }

    @Override
    public Observable<Customer> updatePassword(String oldPassword, String newPassword, String confirmPassword) {
        OpSession s = session();
        return toCustomer(mCustomerApi.updatePassword(s.getApiKey(), s.getUserAgent(), oldPassword, newPassword,
                confirmPassword, "change_password"))
                .compose(applySchedulers());
    }

    @Override
    public Observable<Customer> updateBirthday(Integer month, Integer date, Integer year) {
        OpSession s = session();
        // The API takes year first, then month and date, unlike this method's parameter order.
        return toCustomer(mCustomerApi.updateBirthday(s.getApiKey(), s.getUserAgent(), year, month, date, "change_birthday"))
                .compose(applySchedulers());
    }

    /**
     * Name, then email (with the password), then time zone, then birthday: each step is sent only
     * when its value is given, and the customer of the last step sent is emitted.
     */
    @Override
    public Observable<Customer> updateCustomerInfo(String firstName, String lastName, String email, String phone,
                                                   String password, Timezone timezone,
                                                   Integer month, Integer date, Integer year) {
        OpSession s = session();
        // Always sent first, even when both names are null.
        Observable<Customer> updated = toCustomer(
                mCustomerApi.updateName(s.getApiKey(), s.getUserAgent(), firstName, lastName, "change_name"));
        // An email without a password skips the email step.
        if (email != null && password != null) {
            // This step uses the session read at the start, while updateTimezone and
            // updateBirthday read it again when their step begins. The email is passed twice.
            updated = updated.flatMap(c -> toCustomer(
                    mCustomerApi.updateEmail(s.getApiKey(), s.getUserAgent(), email, email, password, "change_email")));
        }
        if (timezone != null) {
            updated = updated.flatMap(c -> updateTimezone(timezone.getId()));
        }
        if (month != null && date != null && year != null) {
            updated = updated.flatMap(c -> updateBirthday(month, date, year));
        }
        // A failure in any step ends the chain with that error. Earlier steps have already been
        // sent, and later ones are not sent.
        return updated.compose(applySchedulers());
    }

    @Override
    public Observable<Customer> updateSecurityQuestion(String securityQuestionKey, String answer, String password) {
        OpSession s = session();
        return toCustomer(mCustomerApi.updateSecurityQuestion(s.getApiKey(), s.getUserAgent(), securityQuestionKey,
                answer, password, "change_security_question"))
                .compose(applySchedulers());
    }

    /**
     * The reply's "code" decides the next step (200 logged in, 201 register, 202 link); a token
     * that comes with 200 or 201 becomes the customer key of the session.
     */
    private Observable<OpFacebookLoginResponse> toFacebookResponse(Observable<Response> reply) {
        return reply.map(response -> {
            JsonObject json = readJsonObject(response);
            // Example: body {"code":202} gives 202 whatever the HTTP status; a body without code
            // falls back to the HTTP status, such as 200.
            int code = json.has("code") ? json.get("code").getAsInt() : response.getStatus();
            // A token that is missing or JSON null leaves the session as it is. A 202 reply never
            // changes it.
            if ((code == 200 || code == 201) && json.has("token") && !json.get("token").isJsonNull()) {
                // The session is read again here, after the reply, and written back with only the
                // customer key changed.
                OpSession session = session();
                session.setCustomerApiKey(json.get("token").getAsString());
                mSessionDataStore.update(session);
            }
            return new OpFacebookLoginResponse(code);
        });
    }

    private JsonObject readJsonObject(Response response) {
        // A reply with no body gives an empty object, so the caller falls back to the HTTP status.
        if (response.getBody() == null) {
            return new JsonObject();
        }
        try (InputStreamReader reader = new InputStreamReader(response.getBody().in())) {
            // parseReader throws an unchecked exception on malformed JSON, which is not caught
            // here and ends the stream with an error through map.
            JsonElement json = JsonParser.parseReader(reader);
            // A reply that is an array or a primitive is treated like an empty one.
            return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        } catch (IOException e) {
            // A read failure is treated like an empty body.
            return new JsonObject();
        }
    }

    @Override
    public Observable<OpFacebookLoginResponse> loginFacebook(String token, boolean forceLogin,
                                                             boolean keepMeLoggedIn, boolean shouldCheckEmail) {
        OpSession s = session();
        // forceLogin is sent as 1 or 0, and the cart session key goes with the login request.
        return toFacebookResponse(mCustomerApi.loginFacebook(s.getApiKey(), s.getUserAgent(), s.getCartSessionKey(),
                token, forceLogin ? 1 : 0, API_KEY_REQUIRED, shouldCheckEmail))
                .compose(applySchedulers());
    }

    @Override
    public Observable<OpFacebookLoginResponse> linkFacebook(String token, boolean forceLogin, String password) {
        OpSession s = session();
        // Unlike login, linking sends the password but no cart session key and no API-key flag.
        return toFacebookResponse(mCustomerApi.linkFacebook(s.getApiKey(), s.getUserAgent(), token, password,
                forceLogin ? 1 : 0))
                .compose(applySchedulers());
    }

    /**
     * The password and its repetition are sent as the two password fields of the registration.
     */
    @Override
    public Observable<OpFacebookLoginResponse> registerWithFacebook(String token, String newsletter,
                                                                    String tradeNews, boolean keepMeLoggedIn) {
        OpSession s = session();
        // The sign-up source is sent as "facebook"; newsletter and tradeNews are passed as given.
        return toFacebookResponse(mCustomerApi.registerWithFacebook(s.getApiKey(), s.getUserAgent(), token,
                API_KEY_REQUIRED, "facebook", newsletter, tradeNews))
                .compose(applySchedulers());
    }

    @Override
    public Observable<List<OpRecentSearch>> loadRecentSearches() {
        OpSession s = session();
        return mCustomerApi.getRecentSearches(s.getApiKey(), s.getUserAgent(), NEW_FORMAT)
                .map(json -> mRecentSearchMapper.collectionFromJson(json, "recent_searches"))
                .compose(applySchedulers());
    }

    /**
     * The refinement text, when given, is what was actually searched for; the query is the
     * original one. A scope of the search is taken from the "type" and "id" params.
     */
    @Override
    public Observable<Response> saveRecentSearch(String query, String url, boolean zSource, String refinementText,
                                                 int total, Map<String, String> params) {
        OpSession s = session();
        // An empty refinement counts as none. Example: query "scope" refined to "red dot scope"
        // sends "red dot scope", "scope" and flag 1; without a refinement it sends "scope" twice
        // and 0.
        boolean refined = refinementText != null && !refinementText.isEmpty();
        // With params null, type and id are sent as null.
        return mCustomerApi.postRecentSearch(s.getApiKey(), s.getUserAgent(),
                refined ? refinementText : query,
                query,
                refined ? 1 : 0,
                zSource ? "suggestion" : "manual",
                total,
                params == null ? null : params.get("type"),
                params == null ? null : params.get("id"))
                .compose(applySchedulers());
    }

    @Override
    public Observable<Boolean> removeRecentSearch(OpRecentSearch recentSearch) {
        OpSession s = session();
        // Any reply counts as success; a failed request arrives as an error, not as false.
        return mCustomerApi.removeRecentSearch(s.getApiKey(), s.getUserAgent(), mRecentSearchMapper.toJson(recentSearch))
                .map(json -> true)
                .compose(applySchedulers());
    }

    @Override
    public Observable<Boolean> removeAllRecentSearches() {
        OpSession s = session();
        // Uses the same endpoint as removing one entry, with an empty object in place of the
        // entry's JSON.
        return mCustomerApi.removeRecentSearch(s.getApiKey(), s.getUserAgent(), new JsonObject())
                .map(json -> true)
                .compose(applySchedulers());
    }

    @Override
    public Observable<Boolean> setNewPassword(String password, String confirmation) {
        OpSession s = session();
        // Builds
        // {"type":"forgot_password_step2","customer":{"password":{"first":...,"second":...}}}.
        JsonObject passwords = new JsonObject();
        passwords.addProperty("first", password);
        passwords.addProperty("second", confirmation);
        JsonObject customer = new JsonObject();
        customer.add("password", passwords);
        JsonObject body = new JsonObject();
        body.addProperty("type", "forgot_password_step2");
        body.add("customer", customer);
        return mCustomerApi.setNewPassword(s.getApiKey(), s.getUserAgent(), null, body)
                .map(json -> true)
                .compose(applySchedulers());
    }

    /**
     * Emits the server's "message", or an empty text when there is none.
     */
    @Override
    public Observable<String> forgotPassword(String email) {
        OpSession s = session();
        // This call sends the device signature where the other calls send the API key.
        return mCustomerApi.forgotPassword(s.getDeviceSignature(), s.getUserAgent(), email, "forgot_password_step1")
                .map(this::message)
                .compose(applySchedulers());
    }

    private String message(JsonElement json) {
        // A null, non-object, missing or JSON-null message gives an empty string rather than an
        // error.
        if (json != null && json.isJsonObject() && json.getAsJsonObject().has("message")
                && !json.getAsJsonObject().get("message").isJsonNull()) {
            return json.getAsJsonObject().get("message").getAsString();
        }
        return "";
    }

    @Override
    public Observable<String> resendVerificationEmail() {
        OpSession s = session();
        return mCustomerApi.resendVerificationEmail(s.getApiKey(), s.getUserAgent())
                .map(this::message)
                .compose(applySchedulers());
    }

    @Override
    public Observable<Boolean> cancelEmailChange() {
        OpSession s = session();
        // An empty string is sent as the request's only extra argument.
        return mCustomerApi.cancelEmailChange(s.getApiKey(), s.getUserAgent(), "")
                .map(json -> true)
                .compose(applySchedulers());
    }

    /**
     * Each outcome flag of the reply is read from the key of the same name.
     */
    @Override
    public Observable<InvitationResponse> invite(String emails, String note) {
        OpSession s = session();
        return mCustomerApi.invite(s.getApiKey(), s.getUserAgent(), emails, note)
                .map(json -> {
                    // A reply that is not an object yields every flag false.
                    JsonObject object = json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
                    return new InvitationResponse(
                            flag(object, "success"),
                            flag(object, "resent"),
                            flag(object, "badEmails"),
                            flag(object, "alreadyInvited"),
                            flag(object, "failed"),
                            flag(object, "unsubscribed"),
                            flag(object, "limitReached"));
                })
                .compose(applySchedulers());
    }

    private boolean flag(JsonObject object, String key) {
        // A missing or JSON-null key reads as false.
        return object.has(key) && !object.get(key).isJsonNull() && object.get(key).getAsBoolean();
    }

    /**
     * Each entry of credentials is one order to import: its number and the postal code it was
     * shipped to. Emits the numbers of the orders the server did not import.
     */
    @Override
    public Observable<List<String>> importOrders(Map<String, String> credentials) {
        OpSession s = session();
        JsonArray orders = new JsonArray();
        // Map keys are unique, so each order number is sent once. Example: {"A100":"12345"} sends
        // [{"orderNumber":"A100","postalCode":"12345"}].
        for (Map.Entry<String, String> entry : credentials.entrySet()) {
            JsonObject order = new JsonObject();
            order.addProperty("orderNumber", entry.getKey());
            order.addProperty("postalCode", entry.getValue());
            orders.add(order);
        }
        return mCustomerApi.importOrders(s.getApiKey(), s.getUserAgent(), orders)
                .map(json -> {
                    List<String> notImported = new ArrayList<>();
                    // Without a not_imported key, or with a non-object reply, an empty list is
                    // emitted.
                    if (json.isJsonObject() && json.getAsJsonObject().has("not_imported")) {
                        // Each entry is read as a string, so numeric order numbers come back as
                        // their text.
                        for (JsonElement number : json.getAsJsonObject().getAsJsonArray("not_imported")) {
                            notImported.add(number.getAsString());
                        }
                    }
                    return notImported;
                })
                .compose(applySchedulers());
    }

    @Override
    public Observable<OrderHistoryContainer> orderHistory(int offset) {
        OpSession s = session();
        // offset goes to the server as given, and the mapper builds the container from the whole
        // reply.
        return mCustomerApi.getOderHistory(s.getApiKey(), s.getUserAgent(), offset)
                .map(mOrderHistoryMapper::fromJson)
                .compose(applySchedulers());
    }

    @Override
    public Observable<Order> getOrderById(String orderId) {
        OpSession s = session();
        // Handles both reply shapes: {"order":{...}} is read from its "order" key, and anything
        // else is read as a whole.
        return mCustomerApi.getOrderById(s.getApiKey(), s.getUserAgent(), orderId)
                .map(json -> json.isJsonObject() && json.getAsJsonObject().has("order")
                        ? mOrderJsonMapper.fromJson(json, "order")
                        : mOrderJsonMapper.fromJson(json))
                .compose(applySchedulers());
    }

    @Override
    public Observable<SubscribeModel> subscribeWithEmail(String email, boolean optIn) {
        OpSession s = session();
        return mCustomerApi.subscribeWithEmail(s.getApiKey(), s.getUserAgent(), email)
                .map(mSubscribeModelMapper::fromJson)
                .compose(applySchedulers());
    }

    /**
     * Shared by both credit histories, which differ only in type; the list is read from the
     * "credits" key.
     */
    private Observable<List<CreditHistoryItem>> creditsHistory(String type, int offset) {
        OpSession s = session();
        return mCustomerApi.getStoreCreditsHistory(s.getApiKey(), s.getUserAgent(), type, offset, 1)
                .map(json -> mCreditHistoryMapper.collectionFromJson(json, "credits"))
                .compose(applySchedulers());
    }

    @Override
    public Observable<List<CreditHistoryItem>> getStoreCreditsHistory(int offset) {
        return creditsHistory("store", offset);
    }

    @Override
    public Observable<List<CreditHistoryItem>> getPromoCreditsHistory(int offset) {
        return creditsHistory("promo", offset);
    }

    /**
     * Country and state are sent as their codes, as the author mapper writes them.
     */
    @Override
    public Observable<Author> updateAuthor(Author author) {
        OpSession s = session();
        Map<String, Object> params = new HashMap<>();
        params.put("author[firstName]", author.getFirstName());
        params.put("author[lastName]", author.getLastName());
        params.put("author[nickname]", author.getNickname());
        // The boolean is sent as 1 or 0.
        params.put("author[useRealName]", author.isUseRealName() ? 1 : 0);
        params.put("author[about]", author.getAbout());
        // Country and state are left out when unset; the other fields are always put, even when
        // null.
        if (author.getCountry() != null) {
            params.put("author[country]", author.getCountry().getIsoCode2());
        }
        if (author.getState() != null) {
            params.put("author[state]", author.getState().getKey());
        }
        return mCustomerApi.updateAuthor(s.getApiKey(), s.getUserAgent(), params)
                .map(mAuthorMapper::fromJson)
                .compose(applySchedulers());
    }

    @Override
    public Observable<CustomerAuthor> updateAuthor(Author author, Customer customer, Integer month, Integer date,
                                                   Integer year) {
        // The customer update, including any birthday step, runs first. The author is sent only
        // after it emits, and each pair of results becomes one CustomerAuthor.
        return updateCustomer(customer, month, date, year)
                .flatMap(updated -> updateAuthor(author).map(updatedAuthor -> new CustomerAuthor(updated, updatedAuthor)))
                .compose(applySchedulers());
    }

    @Override
    public Observable<Author> author() {
        OpSession s = session();
        return mCustomerApi.getAuthor(s.getApiKey(), s.getUserAgent())
                .map(mAuthorMapper::fromJson)
                .compose(applySchedulers());
    }

    @Override
    public Observable<Customer> updateTimezone(Integer timezoneId) {
        OpSession s = session();
        // Also a step of updateCustomerInfo; it reads the session when it is called, not when that
        // chain was built.
        return toCustomer(mCustomerApi.updateTimezone(s.getApiKey(), s.getUserAgent(), timezoneId, "change_timezone"))
                .compose(applySchedulers());
    }
}
