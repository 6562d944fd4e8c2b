/*
 * Shows the customer's communication preferences as a RecyclerView list and opens a chosen
 * preference in a CommunicationPreferencesChildFragment. onViewCreated builds the adapter and its
 * push and sign-up callbacks. onStart adds the selection and form listeners and then creates the
 * view model, whose streams feed the adapter. The customer stream decides the request: a guest
 * sends sid and hash, and a logged-in user sends nulls. A subsection asked for through
 * showSubsection before the list has data waits in mChild until preferences arrive.
 */
package com.telvovel.mobileapp.account.communication.preferences.parent.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.telvovel.R;
import com.telvovel.mobileapp.account.communication.preferences.child.fragment.CommunicationPreferencesChildFragment;
import com.telvovel.mobileapp.account.communication.preferences.child.fragment.CommunicationPreferencesChildFragmentBuilder;
import com.telvovel.mobileapp.account.communication.preferences.parent.adapter.CommunicationPreferencesParentAdapter;
import com.telvovel.mobileapp.account.communication.preferences.parent.decoration.CommunicationPreferencesParentDecoration;
import com.telvovel.mobileapp.account.communication.preferences.viewmodel.CommunicationPreferencesViewModel;
import com.telvovel.mobileapp.account.communication.preferences.viewmodel.CommunicationPreferencesViewModelFactory;
import com.telvovel.mobileapp.account.main.model.HasAccountSubMenu;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Preference;
import com.telvovel.opcart.commons.legacy.models.customer.Customer;
import com.telvovel.opcart.commons.utility.DateUtilsKt;

import java.util.List;

import javax.inject.Inject;

public class CommunicationPreferencesParentFragment extends CommunicationPreferencesParentFragmentKt {

    public static final String TAG = "CommunicationPreferencesParentFragment";

    @BindView(R.id.rv_communication_preferences_parent)
    RecyclerView mRecyclerView;

    @Inject
    CommunicationPreferencesViewModelFactory mViewModelFactory;

    @Inject
    SharedPrefsDataStore mSharedPrefsDataStore;

    private CommunicationPreferencesViewModel mViewModel;
    private CommunicationPreferencesParentAdapter mAdapter;
    /**
     * Slug requested before the adapter had items; it is applied once preferences arrive and then
     * cleared.
     */
    private String mChild;
    /**
     * Guest access parameters, set from the arguments by
     * CommunicationPreferencesParentFragmentBuilder.injectArguments; they are null unless the
     * arguments carried them.
     */
    String sid;
    String hash;

    private HasAccountSubMenu.Listener<Preference> mMenuListener;

    public CommunicationPreferencesParentFragment() {
        super();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setContentView(R.layout.fragment_communication_preferences_parent);

        setupViews();
    }

    @Override
    public void onStart() {
        super.onStart();

        // These lambdas read mViewModel only when they fire, and setupViewModel assigns it at the
        // end of this method.
        mAdapter.setOnEmptyCustomerFormListener((firstName, lastName, timezone) -> mViewModel.fillEmptyCustomer(
                firstName, lastName, timezone, () -> mAdapter.setEmptyUserUpdateComplete(true)));
        // The host activity's intent decides this; if the extra is missing, the default false
        // applies.
        mAdapter.showUserValidation(requireActivity().getIntent().getBooleanExtra(
                "com.telvovel.mobileapp.account.main.activity.EXTRA_CUSTOMER_SUCCESS_VALIDATION", false));
        subscribe(mAdapter.onItemSelected(), preference -> {
            final CommunicationPreferencesChildFragment channelFragment = new CommunicationPreferencesChildFragmentBuilder(preference)
                    .sid(sid)
                    .hash(hash)
                    .build();
                if (getChildFragmentListener() != null) getChildFragmentListener().invoke(channelFragment);
            // A tablet without full guest parameters inserts the child into the account container.
            // A phone, or a guest that has both values, adds it instead. For example, a tablet
            // with sid "a1" and an empty hash inserts, and a tablet with both set adds.
            if (!getProgressActivity().isPhone() && (TextUtils.isEmpty(sid) || TextUtils.isEmpty(hash))) {
                insertFragment(R.id.fl_account_fragments_container,
                        channelFragment, CommunicationPreferencesChildFragment.TAG, true);
            } else {
                addFragment(channelFragment, CommunicationPreferencesChildFragment.TAG);
            }
        });

        setupViewModel();
    }

    /**
     * Opens the preference with this slug unless the top fragment already shows it.
     */
    public void showSubsection(String prefSlug) {
        if (!shouldSwitchFragment(prefSlug)) {
            return;
        }

        // With no items yet, the slug is kept so the preferences subscriber can open it after
        // setData.
        if (mAdapter == null || mAdapter.getItems().isEmpty()) {
            mChild = prefSlug;
        } else {
            mAdapter.showSubsection(prefSlug);
        }
    }

    private void setupViews() {
        // A new adapter is built on the first call and whenever the RecyclerView has none, as
        // after the view is recreated while mAdapter survives.
        if (mAdapter == null || mRecyclerView.getAdapter() == null) {
            // Push is treated as subscribed when the stored flag is missing.
            boolean isSubscribedToPush = mSharedPrefsDataStore.getBoolean("PREF_IS_SUBSCRIBED_TO_PUSH", true);
            mAdapter = new CommunicationPreferencesParentAdapter(getProgressActivity(), isSubscribedToPush);
            mAdapter.setSubscriptionStatusCallback(() -> mViewModel.resumeSubscription());
            mRecyclerView.setAdapter(mAdapter);
        }

        // This runs before onStart creates the view model, so a toggle made before then is dropped
        // by the null check.
        mAdapter.onSubscribeToPush(subscribed -> {
            if (mViewModel != null) {
                mViewModel.subscribeToPush(subscribed);
            }
        });

        mAdapter.setOnSignUp(() -> getSessionNavigation().createAccountDialog());

        // These guards stop a repeated call on the same view from replacing the layout manager or
        // adding a second decoration.
        if (mRecyclerView.getLayoutManager() == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getProgressActivity(), RecyclerView.VERTICAL, false));
        }

        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new CommunicationPreferencesParentDecoration(getProgressActivity()));
        }

        loadSiteWideBanner("/my-account/about-me");
    }

    private void setupViewModel() {
        // Scoped to this fragment, so a configuration change returns the same view model with its
        // state.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(CommunicationPreferencesViewModel.class);

        //error handling
        subscribe(mViewModel.error(), getProgressActivity()::showError);

        //show/hide loading indicator
        subscribe(mViewModel.loading(), setLoadingVisibility);

        // setData runs first so that a pending subsection can be found. mChild is then cleared so
        // it opens only once.
        subscribe(mViewModel.communicationPreferences(), preferences -> {
            mAdapter.setData(preferences);

            if (!TextUtils.isEmpty(mChild)) {
                mAdapter.showSubsection(mChild);
                mChild = null;
            }
            mRecyclerView.setVisibility(View.VISIBLE);

            if (mMenuListener != null) {
                mMenuListener.onMenuReady(preferences.getSections());
            }
        });
        // Tied to the view lifecycle, so the observer stops when the view is destroyed; a null
        // status leaves the adapter untouched.
        mViewModel.sharedSubscriptionStatus().observe(getViewLifecycleOwner(), status -> {
            if (status != null) {
                String warningMessage = getString(
                        R.string.warning_subscription_on_hold,
                        DateUtilsKt.getReviewDateFormat(DateUtilsKt.date(mViewModel.resubscribeDate()))
                );
                mAdapter.setSubscription(status, warningMessage);
            }
        });
        subscribe(mViewModel.timezones(), mAdapter::setTimezones);

        // A null customer means a guest. The adapter gets an empty Customer, and preferences and
        // the coupon are requested with sid and hash. A logged-in customer gets both requested
        // with nulls.
        subscribe(mViewModel.customer(), customer -> {
            mAdapter.setIsGuest(customer == null);

            if (customer == null) {
                customer = new Customer();
                // Guest user, call the get communication preferences with (sid, hash)
                mViewModel.getCommunicationPreferences(sid, hash);
	            mViewModel.getPersonalCoupon(sid, hash);
            } else {
                // Logged in user, ignore sid & hash, get preferences based on logged in state
                mViewModel.getCommunicationPreferences(null, null);
	            mViewModel.getPersonalCoupon(null, null);
            }

            mAdapter.setCustomer(customer);
        });

        subscribe(mViewModel.personalCoupon(), mAdapter::setPersonalCoupon);

        subscribe(mViewModel.isSubscribedToPush(), mAdapter::setSubscribedToPush);
    }

    /**
     * Returns false only when the activity's last fragment is a
     * CommunicationPreferencesChildFragment whose slug equals prefSlug. For example, a top child
     * "email" with prefSlug "email" gives false, and "sms" gives true. A detached fragment returns
     * true.
     */
    private boolean shouldSwitchFragment(String prefSlug) {

        if (getActivity() == null) {
            return true;
        }

        List<Fragment> fragments = getActivity().getSupportFragmentManager().getFragments();

        boolean shouldSwitch = true;

        if (!fragments.isEmpty()) {
            final Fragment fragment = fragments.get(fragments.size() - 1);
            if (fragment instanceof CommunicationPreferencesChildFragment) {
                CommunicationPreferencesChildFragment communicationPreferencesChildFragment = (CommunicationPreferencesChildFragment) fragment;
                shouldSwitch = !communicationPreferencesChildFragment.getPreference().getSlug().getValue().equals(prefSlug);
            }
        }

        return shouldSwitch;
    }
}
