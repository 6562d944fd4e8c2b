/*
 * Holds the about-me screen's state and exposes it as two replaying streams: the form choices, and
 * the customer paired with their author profile. Both loads start in the constructor through
 * BaseViewModel's loading helper. Each load combines several repository calls into one value and
 * pushes it to a BehaviorSubject. A view that subscribes after loading has finished still gets the
 * latest value. saveCustomerAuthor republishes the updated pair on the same stream.
 */
package com.telvovel.mobileapp.account.about.viewmodel;

import com.telvovel.mobileapp.account.about.model.AccountAboutFormData;
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModel;
import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;
import com.telvovel.opcart.commons.domain.repository.OpStaticRepository;
import com.telvovel.opcart.commons.legacy.models.customer.Customer;
import com.telvovel.opcart.commons.legacy.models.review.Author;
import com.telvovel.opcart.commons.legacy.models.review.CustomerAuthor;

import java.util.Calendar;

import rx.Observable;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

/**
 * Loads the about-me form choices and the customer with the author profile, and saves both.
 */
public class AboutViewModel extends BaseViewModel {

    private final OpCustomerRepository mCustomerRepository;
    private final BehaviorSubject<AccountAboutFormData> aboutFormDataStream = BehaviorSubject.create();
    private final BehaviorSubject<CustomerAuthor> customerAuthorStream = BehaviorSubject.create();

    /**
     * This lives in the view model rather than the fragment, so a chosen birthday outlasts a
     * recreated view. It is null until set.
     */
    private Calendar mSelectedBirthday;

    AboutViewModel(OpStaticRepository staticRepository, OpCustomerRepository customerRepository) {
        mCustomerRepository = customerRepository;

        // The callback receives all four lists at once, so AccountAboutFormData is only built with
        // every list in hand.
        loading(
                staticRepository.countries(),
                staticRepository.usaStates(),
                staticRepository.canadaProvinces(),
                staticRepository.timeZones(),
                (countries, usStates, canadaProvinces, timezones) -> aboutFormDataStream.onNext(
                        new AccountAboutFormData(countries, usStates, canadaProvinces, timezones))
        );
        loading(customerRepository.customer(), customerRepository.author(),
                (customer, author) -> customerAuthorStream.onNext(new CustomerAuthor(customer, author)));
    }

    public Observable<AccountAboutFormData> aboutFormData() {
        return aboutFormDataStream.asObservable();
    }

    public Observable<CustomerAuthor> customerAuthor() {
        return customerAuthorStream.asObservable();
    }

    public Calendar getSelectedBirthday() {
        return mSelectedBirthday;
    }

    public void setSelectedBirthday(Calendar selectedBirthday) {
        mSelectedBirthday = selectedBirthday;
    }

    /**
     * The month is the zero-based Calendar month, passed on as given.
     */
    public void saveCustomerAuthor(Author author, Customer customer, int day, int month, int year,
                                   Action1<CustomerAuthor> onSaved) {
        // The repository takes month before day, unlike this method's parameter order. The saved
        // pair is pushed to the stream before onSaved runs, so subscribers already see it when the
        // callback fires.
        loading(mCustomerRepository.updateAuthor(author, customer, month, day, year), customerAuthor -> {
            customerAuthorStream.onNext(customerAuthor);
            onSaved.call(customerAuthor);
        });
    }
}
