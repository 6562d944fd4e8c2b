/*
 * Supplies the write-review screen with countries, USA states, Canadian provinces, the signed-in
 * author, product details, autosuggest results and review submission, and keeps a guest author's
 * details in shared preferences for one week. The constructor starts the country and region loads
 * and, for customers only, the author load. Results are pushed into BehaviorSubjects, so a screen
 * that subscribes later still receives the latest value. saveGuestAuthor writes a JSON entry plus
 * a timestamp, and getGuestAuthor reads it back through retrieveGuestAuthor, which drops the entry
 * once it is stale.
 */
package com.telvovel.mobileapp.review.write.viewmodel;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telvovel.mobileapp.qna.auth.mapper.QnAGuestAuthorJsonMapper;
import com.telvovel.mobileapp.qna.auth.model.QnAGuestAuthor;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.model.OpReview;
import com.telvovel.opcart.commons.domain.model.catalog.ProductInfo;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;
import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;
import com.telvovel.opcart.commons.domain.repository.OpReviewRepository;
import com.telvovel.opcart.commons.domain.repository.OpStaticRepository;
import com.telvovel.opcart.commons.legacy.models.rawmodels.Country;
import com.telvovel.opcart.commons.legacy.models.rawmodels.State;
import com.telvovel.opcart.commons.legacy.models.review.Author;
import com.telvovel.opcart.commons.legacy.models.review.Coupon;
import com.telvovel.opcart.commons.legacy.models.review.ReviewSuggest;
import com.telvovel.opcart.commons.legacy.utility.TextUtilities;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

public class WriteReviewViewModel extends WriteReviewViewModelKt {

  private final OpReviewRepository mReviewRepository;
  private final OpCatalogRepository mCatalogRepository;

  /**
   * A BehaviorSubject replays its most recent value to each new subscriber, so the view can
   * subscribe before or after loading finishes.
   */
  private final BehaviorSubject<Author> mAuthor = BehaviorSubject.create();
  private final BehaviorSubject<List<Country>> mCountries = BehaviorSubject.create();
  private final BehaviorSubject<List<State>> mUsaStates = BehaviorSubject.create();
  private final BehaviorSubject<List<State>> mCanadaProvinces = BehaviorSubject.create();

  private QnAGuestAuthorJsonMapper mQnAGuestAuthorJsonMapper = new QnAGuestAuthorJsonMapper();
  private final SharedPrefsDataStore mSharedPrefsDataStore;

  WriteReviewViewModel(OpReviewRepository reviewRepository,
                       OpStaticRepository staticRepository,
                       OpCustomerRepository customerRepository,
                       OpCatalogRepository catalogRepository,
                       AuthorizationManager authorizationManager,
                       SharedPrefsDataStore sharedPrefsDataStore) {
    mReviewRepository = reviewRepository;
    mCatalogRepository = catalogRepository;
    mSharedPrefsDataStore = sharedPrefsDataStore;

    // The callback receives all three lists at once and publishes each into its own subject.
    loading(staticRepository.countries(),
            staticRepository.usaStates(),
            staticRepository.canadaProvinces(),
            (countries, usaStatesList, canadaStates) -> {
              mCountries.onNext(countries);
              mUsaStates.onNext(usaStatesList);
              mCanadaProvinces.onNext(canadaStates);
            });

    // Guests get null pushed at once, so author() subscribers receive a value instead of waiting
    // on a load that never starts.
    if (authorizationManager.isCustomer()) {
      loading(customerRepository.author(), mAuthor::onNext);
    } else {
      mAuthor.onNext(null);
    }
  }

  public void submitReview(OpReview review, String productId, boolean customer,
                           Action1<Coupon> success) {
    // The success action receives the Coupon produced by posting the review.
    loading(mReviewRepository.postReview(review, productId, customer), success);
  }

  public void product(String productId, Action1<ProductInfo> response) {
    loading(mCatalogRepository.product(productId), response);
  }

  public Observable<Author> author() {
    // asObservable hides the subject so callers can only observe, and onBackpressureDrop discards
    // values a slow subscriber has not requested.
    return mAuthor.onBackpressureDrop().asObservable();
  }

  public Observable<List<Country>> countries() {
    return mCountries.onBackpressureDrop().asObservable();
  }

  public Observable<List<State>> usaStates() {
    return mUsaStates.onBackpressureDrop().asObservable();
  }

  public Observable<List<State>> canadaProvinces() {
    return mCanadaProvinces.onBackpressureDrop().asObservable();
  }

  public void loadSuggest(String query, String type,
                          Action1<ReviewSuggest> result) {
    // Both query and type must be non-empty. Otherwise no request is made and result is never
    // called.
    if (!(TextUtilities.isEmpty(query) || TextUtilities.isEmpty(type))) {
      subscribe(mReviewRepository.getAutoSuggest(query, type), result);
    }
  }

  /**
   * Requires a non-null author and state on the review, and a non-null country object whenever
   * getCountryId() is null, which is then used as the fallback source of the id.
   */
  public void saveGuestAuthor(OpReview review) {
    Author author = review.getAuthor();
    QnAGuestAuthor qnAGuestAuthor = new QnAGuestAuthor(
      author.getNickname(),
      author.getEmail(),
      author.getCountryId() != null ? author.getCountryId() : author.getCountry().getCountryId(),
      author.getState().getKey()
    );
    qnAGuestAuthor.setShouldSubscribeToEmail(review.isSubscribe());

    // The timestamp written next to the JSON is what retrieveGuestAuthor checks for expiry.
    String authorJsonString = mQnAGuestAuthorJsonMapper.toJson(qnAGuestAuthor).toString();
    mSharedPrefsDataStore.setString("PREF_Q_N_A_AUTHOR", authorJsonString);
    mSharedPrefsDataStore.setLong(
      "PREF_Q_N_A_AUTHOR_TIMESTAMP",
      System.currentTimeMillis()
    );
  }

  public void logReviewAddedSuccess() {
    // Both logging methods delegate to the inherited analytics repository.
    getFirebaseAnalyticsRepository().logReviewAddedSuccess();
  }

  public void logReviewAddedFailure() {
    getFirebaseAnalyticsRepository().logReviewAddedFailure();
  }

  /**
   * Returns a new OpReview that carries only the author fields and the subscribe flag, or null
   * when no unexpired guest author is stored. The stored display name becomes the nickname and the
   * state goes in as a state id.
   */
  public OpReview getGuestAuthor() {
    QnAGuestAuthor guestAuthor = retrieveGuestAuthor();
    if (guestAuthor != null) {
      OpReview review = new OpReview();
      Author author = new Author();
      author.setNickname(guestAuthor.getDisplayName());
      author.setEmail(guestAuthor.getEmail());
      author.setCountryId(guestAuthor.getCountryId());
      author.setStateId(guestAuthor.getState());
      review.setAuthor(author);
      review.setSubscribe(guestAuthor.shouldSubscribeToEmail());
      return review;
    } else {
      return null;
    }
  }

  /**
   * An entry is used only if the JSON is non-empty, the timestamp is positive, and its age is
   * under 604,800,000 ms. For example, an entry saved 3 days ago is 259,200,000 ms old and is
   * parsed. Any failing check removes both keys, so stale or half-written entries are cleared on
   * read.
   */
  private QnAGuestAuthor retrieveGuestAuthor() {
    String savedAuthorJsonString = mSharedPrefsDataStore
      .getString("PREF_Q_N_A_AUTHOR");
    long savedAuthorTime = mSharedPrefsDataStore.getLong(
      "PREF_Q_N_A_AUTHOR_TIMESTAMP"
    );
    long currentTime = System.currentTimeMillis();

    // the saved guest author expires after one week
    if (!TextUtils
      .isEmpty(savedAuthorJsonString) && savedAuthorTime > 0 && currentTime - savedAuthorTime < 7 * 24 * 60 * 60 * 1000) {

      // The string is first parsed into a JsonObject, then mapped to QnAGuestAuthor. A malformed
      // string makes Gson throw instead of returning null.
      Gson gson = new Gson();

      return mQnAGuestAuthorJsonMapper.fromJson(
        gson.fromJson(savedAuthorJsonString, JsonObject.class)
      );
    } else {
      mSharedPrefsDataStore.removePref("PREF_Q_N_A_AUTHOR");
      mSharedPrefsDataStore.removePref("PREF_Q_N_A_AUTHOR_TIMESTAMP");
      return null;
    }
  }
}
