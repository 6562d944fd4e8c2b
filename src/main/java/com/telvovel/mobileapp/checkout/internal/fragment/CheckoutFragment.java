/*
 * Base fragment for checkout steps that swaps screens inside R.id.fl_checkout_activity_container.
 * transit pushes a screen onto the back stack, and pop and the StepsView listener unwind it. The
 * transitTo methods clear the stack before showing review or the guest email step. Each navigation
 * method does nothing while the fragment manager is null.
 */
package com.telvovel.mobileapp.checkout.internal.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.app.telvovel.R;
import com.telvovel.mobileapp.checkout.fragment.GuestEmailCheckoutFragment;
import com.telvovel.mobileapp.checkout.fragment.ReviewCheckoutFragment;
import com.telvovel.mobileapp.checkout.view.StepsView;
import com.telvovel.mobileapp.checkout.viewmodel.CheckoutViewModel;
import com.telvovel.mobileapp.checkout.viewmodel.CheckoutViewModelFactory;
import com.telvovel.mobileapp.internal.fragment.OpViewModelFragment;

public class CheckoutFragment extends OpViewModelFragment<CheckoutViewModelFactory, CheckoutViewModel> {
    /**
     * May stay null, because the binding looks up R.id.v_steps as an optional view.
     */
    @BindView(R.id.v_steps)
    protected StepsView mStepsView;

    @Override
    public void setContentView(int viewId) {
        super.setContentView(viewId);
        if (mStepsView != null) {
            // Whatever int the steps bar passes is used by pop as the number of back-stack entries
            // to remove.
            mStepsView.setListener(this::pop);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        setupViewModel(getProgressActivity());
    }

    protected void transit(Fragment fragment) {
        if (getFragmentManager() == null) {
            return;
        }
        // The simple class name serves as both the tag and the back-stack name, so two instances
        // of one class share them.
        final String fragmentName = fragment.getClass().getSimpleName();
        getFragmentManager().beginTransaction()
                .add(R.id.fl_checkout_activity_container, fragment, fragmentName)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .addToBackStack(fragmentName).commit();
    }

    protected void transitToCheckoutReview() {
        if (getFragmentManager() == null) {
            return;
        }
        // popBackStack only queues a pop, so the count does not drop during the loop; with three
        // entries, three pops are queued, which empties the stack.
        for (int i = 0; i < getFragmentManager().getBackStackEntryCount(); i++) {
            getFragmentManager().popBackStack();
        }

        checkoutReview();
    }

    protected void transitToCCWorkflow() {
        if (getFragmentManager() == null) {
            return;
        }

        // pops everything from the back stack
        for (int i = 0; i < getFragmentManager().getBackStackEntryCount(); i++) {
            getFragmentManager().popBackStack();
        }

        if (isCustomerLoggedIn()) {
            // if customer is logged in opens Review Checkout Fragment
            checkoutReview();
        } else {
            // if guest user
            final Fragment guestEmailCheckoutFragment = new GuestEmailCheckoutFragment();
            // Guests enter their email first, and this screen is added through the activity rather
            // than through this fragment's manager.
            getProgressActivity().addFragment(R.id.fl_checkout_activity_container, guestEmailCheckoutFragment,
                    guestEmailCheckoutFragment.getClass().getSimpleName(), false);
        }
    }

    protected void checkoutReview() {
        if (getFragmentManager() == null) {
            return;
        }
        final ReviewCheckoutFragment reviewCheckoutFragment = new ReviewCheckoutFragment();
        // Replace is used without addToBackStack, so Back cannot undo showing the review screen.
        getFragmentManager().beginTransaction()
                .replace(R.id.fl_checkout_activity_container, reviewCheckoutFragment, ReviewCheckoutFragment.TAG)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit();
    }

    protected void pop(int numberOfPops) {
        if (getFragmentManager() == null) {
            return;
        }
        // A count of zero or less pops nothing.
        for (int i = 0; i < numberOfPops; i++) {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    protected Class<CheckoutViewModel> getViewModelClass() {
        return CheckoutViewModel.class;
    }
}
