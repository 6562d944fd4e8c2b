/*
 * Account menu screen that reacts to the customer's email-verification state. setupViewModel takes
 * the activity-scoped AccountViewModel and observes its loading, error and customer data. Each
 * customer update either goes out on onCustomerLoaded, on non-phone devices or when useBindings is
 * false, or directly updates the security notice. That notice shows only while the email is not
 * validated and offers a link that resends the verification email.
 */
package com.telvovel.mobileapp.account.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.app.telvovel.R;
import com.telvovel.mobileapp.account.main.viewmodel.AccountViewModel;
import com.telvovel.mobileapp.account.main.viewmodel.AccountViewModelFactory;
import com.telvovel.opcart.commons.legacy.models.customer.Customer;
import com.telvovel.opcart.commons.utility.SpanUtil;

import javax.inject.Inject;

import rx.subjects.PublishSubject;

public abstract class AccountNotVerifiedMenuFragment extends AccountMenuFragment {

    @Inject
    AccountViewModelFactory viewModelFactory;
    protected AccountViewModel viewModel;

    @BindView(R.id.layout_security_notice) View securityNoticeLayout;
    @BindView(R.id.tv_security_notice) TextView securityNoticeText;

    protected PublishSubject<Customer> onCustomerLoaded = PublishSubject.create();

    protected boolean useBindings = true;

    /**
     * Must run after the view exists, because getViewLifecycleOwner throws without one, and after
     * injection has set viewModelFactory.
     */
    protected void setupViewModel() {
        // Scoping to the activity means every fragment of that activity gets the same
        // AccountViewModel instance.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(AccountViewModel.class);

        // The view model is shared, so only the first fragment with no active loading observer
        // attaches one; this keeps several fragments from driving the overlay at once.
        if (!viewModel.getLoading().hasActiveObservers()) {
            viewModel.getLoading().observe(getViewLifecycleOwner(), loading -> setLoadingVisibility.call(loading));
        }
        viewModel.getError().observe(getViewLifecycleOwner(), this::showError);
        viewModel.getCustomer().observe(getViewLifecycleOwner(), this::configureViews);
    }

    private void configureViews(Customer customer) {
        // Example: on a tablet this pushes the customer to subscribers and leaves the notice views
        // untouched.
        if (!getProgressActivity().isPhone() || !useBindings) {
            onCustomerLoaded.onNext(customer);
        } else {
            if (securityNoticeLayout != null) {
                securityNoticeLayout.setVisibility(customer.isEmailValidated() ? View.GONE : View.VISIBLE);
            }

            SpanUtil.setClickableText(securityNoticeText, R.string.verify_your_email_address, this::verifyEmailClicked);
        }
    }

    protected void verifyEmailClicked() {
        // The sent text passed to the callback is ignored. The null check covers the view being
        // unbound before the resend finishes.
        viewModel.resendVerificationEmail(sentText -> {
            if (securityNoticeText != null) {
                securityNoticeText.setText(R.string.verification_email_sent);
            }
        });
    }
}
