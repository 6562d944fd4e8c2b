/*
 * Backs the Q&A author-details screen. On construction it uses the base class's loading helper to
 * request countries, US states, Canadian provinces and the customer repository's author record. It
 * publishes the three lists on BehaviorSubjects and keeps the author for later edits. The view
 * subscribes to countries, usaStates and canadaProvinces, then calls updateAuthor, which patches
 * the held author and saves it through the customer repository.
 */
package com.telvovel.mobileapp.qna.auth.viewmodel;

import android.text.TextUtils;

import com.telvovel.mobileapp.internal.viewmodel.BaseViewModel;
import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;
import com.telvovel.opcart.commons.domain.repository.OpStaticRepository;
import com.telvovel.opcart.commons.legacy.models.rawmodels.Country;
import com.telvovel.opcart.commons.legacy.models.rawmodels.State;
import com.telvovel.opcart.commons.legacy.models.review.Author;

import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class QnAAuthorDetailsViewModel extends BaseViewModel {

    private final OpCustomerRepository mCustomerRepository;
    /**
     * BehaviorSubjects replay their last list to late subscribers, so a view that subscribes after
     * loading finishes still gets the data.
     */
    private final BehaviorSubject<List<Country>> countriesStream = BehaviorSubject.create();
    private final BehaviorSubject<List<State>> mUsaStates = BehaviorSubject.create();
    private final BehaviorSubject<List<State>> mCanadaProvinces = BehaviorSubject.create();
    /**
     * Starts as an empty Author, so updateAuthor has an object to change even if it runs before
     * the stored one arrives.
     */
    private Author mAuthor = new Author();

    public QnAAuthorDetailsViewModel(OpStaticRepository staticRepository, OpCustomerRepository customerRepository) {
        mCustomerRepository = customerRepository;

        loading(
                staticRepository.countries(),
                staticRepository.usaStates(),
                staticRepository.canadaProvinces(),
                customerRepository.author(),
                (countries, usaStates, canadaProvinces, author) -> {
                    countriesStream.onNext(countries);
                    mUsaStates.onNext(usaStates);
                    mCanadaProvinces.onNext(canadaProvinces);
                    this.mAuthor = author;
                }
        );

    }

    public Observable<List<Country>> countries() {
        // onBackpressureDrop discards emissions a slow subscriber cannot take. asObservable hides
        // the subject, so callers cannot push values into it.
        return countriesStream.onBackpressureDrop().asObservable();
    }

    public Observable<List<State>> usaStates() {
        return mUsaStates.onBackpressureDrop().asObservable();
    }

    public Observable<List<State>> canadaProvinces() {
        return mCanadaProvinces.onBackpressureDrop().asObservable();
    }

    public Observable<Author> updateAuthor(boolean useRealName, String email, String nickname,
                                           String firstName, String lastName, Country country, State state) {

        mAuthor.setUseRealName(useRealName);
        // Empty or null text fields keep the author's current value, so a blank form field does
        // not erase it. useRealName, country and state are always overwritten, even with null.
        if (!TextUtils.isEmpty(email)) {
            mAuthor.setEmail(email);
        }
        if (!TextUtils.isEmpty(nickname)) {
            mAuthor.setNickname(nickname);
        }
        if (!TextUtils.isEmpty(firstName)) {
            mAuthor.setFirstName(firstName);
        }
        if (!TextUtils.isEmpty(lastName)) {
            mAuthor.setLastName(lastName);
        }
        mAuthor.setCountry(country);
        mAuthor.setState(state);
        // The held author has already been changed here, whatever the outcome of the save
        // observable returned to the caller.
        return mCustomerRepository.updateAuthor(mAuthor);
    }
}
