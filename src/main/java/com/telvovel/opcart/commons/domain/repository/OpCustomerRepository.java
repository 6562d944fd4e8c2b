/*
 * Declares customer-profile operations, each returning an RxJava 1 Observable. They cover reading
 * and updating the Customer, Facebook login, linking and registration, recent searches, password
 * and email flows, invitations, order import and history, subscriptions, credit histories, review
 * author data and the timezone.
 */
package com.telvovel.opcart.commons.domain.repository;

import com.telvovel.opcart.commons.data.repository.response.OpFacebookLoginResponse;
import com.telvovel.opcart.commons.domain.model.customer.CreditHistoryItem;
import com.telvovel.opcart.commons.domain.model.customer.InvitationResponse;
import com.telvovel.opcart.commons.domain.model.search.OpRecentSearch;
import com.telvovel.opcart.commons.legacy.models.account.SubscribeModel;
import com.telvovel.opcart.commons.legacy.models.checkout.Order;
import com.telvovel.opcart.commons.legacy.models.customer.Customer;
import com.telvovel.opcart.commons.legacy.models.customer.OrderHistoryContainer;
import com.telvovel.opcart.commons.legacy.models.rawmodels.Timezone;
import com.telvovel.opcart.commons.legacy.models.review.Author;
import com.telvovel.opcart.commons.legacy.models.review.CustomerAuthor;

import java.util.List;
import java.util.Map;

import retrofit.client.Response;

import rx.Observable;

public interface OpCustomerRepository {
    Observable<Customer> customer();

    /**
     * The birthday is given as three boxed Integers for month, date and year, as in
     * updateBirthday, updateCustomerInfo and updateAuthor, so each part can be passed as null.
     */
    Observable<Customer> updateCustomer(Customer customer,
                                        Integer month,
                                        Integer date,
                                        Integer year);

    Observable<Customer> updateName(String firstName, String lastName);

    Observable<Customer> updatePassword(String oldPassword, String newPassword,
                                        String confirmPassword);

    Observable<Customer> updateBirthday(Integer month,
                                        Integer date,
                                        Integer year);

    Observable<Customer> updateCustomerInfo(String firstName, String lastName, String email,
                                            String phone, String password, Timezone timezone,
                                            Integer month,
                                            Integer date,
                                            Integer year);

    Observable<Customer> updateSecurityQuestion(String securityQuestionKey, String answer, String password);

    /**
     * loginFacebook, linkFacebook and registerWithFacebook all emit an OpFacebookLoginResponse.
     * forceLogin is a flag here and in linkFacebook, which also takes a password.
     */
    Observable<OpFacebookLoginResponse> loginFacebook(String token,
                                                      boolean forceLogin,
                                                      boolean keepMeLoggedIn,
                                                      boolean shouldCheckEmail);

    Observable<OpFacebookLoginResponse> linkFacebook(String token, boolean forceLogin, String password);

    /**
     * newsletter and tradeNews are Strings rather than booleans.
     */
    Observable<OpFacebookLoginResponse> registerWithFacebook(String token,
                                                             String newsletter,
                                                             String tradeNews,
                                                             boolean keepMeLoggedIn);

    Observable<List<OpRecentSearch>> loadRecentSearches();

    /**
     * Emits the raw retrofit.client.Response rather than a model. The query, url, zSource flag,
     * refinement text, total count and parameter map are sent together.
     */
    Observable<Response> saveRecentSearch(String query, String url, boolean zSource,
                                          String refinementText, int total, Map<String, String> params);

    Observable<Boolean> removeRecentSearch(OpRecentSearch recentSearch);

    Observable<Boolean> removeAllRecentSearches();

    /**
     * Takes both the password and its confirmation, whereas updatePassword also takes the old
     * password.
     */
    Observable<Boolean> setNewPassword(String password, String confirmation);

    /**
     * Emits a String, as does resendVerificationEmail.
     */
    Observable<String> forgotPassword(String email);

    Observable<String> resendVerificationEmail();

    Observable<Boolean> cancelEmailChange();

    Observable<InvitationResponse> invite(String emails, String note);

    /**
     * The credentials go in as a String-to-String Map, and a List of String comes back.
     */
    Observable<List<String>> importOrders(Map<String, String> credentials);

    /**
     * orderHistory, getStoreCreditsHistory and getPromoCreditsHistory page by an int offset.
     */
    Observable<OrderHistoryContainer> orderHistory(int offset);

    Observable<Order> getOrderById(String orderId);

    Observable<SubscribeModel> subscribeWithEmail(String email, boolean optIn);

    Observable<List<CreditHistoryItem>> getStoreCreditsHistory(int offset);

    Observable<List<CreditHistoryItem>> getPromoCreditsHistory(int offset);

    Observable<Author> updateAuthor(Author author);

    /**
     * This overload takes a Customer and the birthday parts along with the Author and emits a
     * CustomerAuthor, while the one-argument form emits an Author.
     */
    Observable<CustomerAuthor> updateAuthor(Author author, Customer customer, Integer month,
                                            Integer date,
                                            Integer year);

    Observable<Author> author();

    /**
     * Takes the timezone as an Integer id, whereas updateCustomerInfo takes a Timezone model.
     */
    Observable<Customer> updateTimezone(Integer timezoneId);
}
