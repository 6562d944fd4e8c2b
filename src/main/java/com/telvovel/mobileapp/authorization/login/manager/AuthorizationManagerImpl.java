/*
 * Keeps the signed-in customer in sync with the stored session and drives the login, registration,
 * logout and two-factor flows. Each customer lookup publishes its result to both an Rx
 * BehaviorSubject and a LiveData, and null stands for a guest. The login and register dialogs
 * report back through fragment-result keys, and listeners are registered for those keys. After a
 * successful sign-in, cart reconciliation in mergeOrReplace runs before the caller's completion
 * callback. After a sign-in or registration, any saved push token in the "PREF_TOKEN" preference
 * is linked to the account.
 */
package com.telvovel.mobileapp.authorization.login.manager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.mellanix.mobile.shared.internal.ext.FragmentResultKt;
import com.mellanix.mobile.shared.ui.authorization.ChangePasswordWarningDialog;
import com.mellanix.mobile.shared.ui.authorization.login.LoginDialog;
import com.mellanix.mobile.shared.ui.authorization.register.RegisterDialog;
import com.mellanix.mobile.shared.ui.home.activity.HomeActivity;
import com.facebook.login.LoginManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telvovel.mobileapp.authorization.forgot.dialog.ForgotPasswordDialog;
import com.telvovel.mobileapp.authorization.login.dialog.HasAccountDialog;
import com.telvovel.mobileapp.authorization.login.dialog.HasAccountDialogBuilder;
import com.telvovel.mobileapp.authorization.login.dialog.LogoutConfirmationDialog;
import com.telvovel.mobileapp.cart.dialog.MergeReplaceDialog;
import com.telvovel.mobileapp.cart.manager.ShoppingCartManager;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity;
import com.telvovel.opcart.android.base.activity.ProgressActivity;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.OpSessionDataStore;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.model.OpSession;
import com.telvovel.opcart.commons.domain.repository.OpCommunicationRepository;
import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;
import com.telvovel.opcart.commons.domain.repository.OpSessionRepository;
import com.telvovel.opcart.commons.legacy.models.customer.Customer;
import com.telvovel.opcart.commons.legacy.utility.LiveDataHelpersKt;

import javax.inject.Inject;

import kotlin.Unit;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

public class AuthorizationManagerImpl extends AuthorizationManager {

    /**
     * Source of the current session; a change in its API key triggers a customer reload, and cart
     * reconciliation checks it for a customer session.
     */
    private final OpSessionDataStore mSessionDataStore;
    /**
     * Preference store used to read the push token and to clear the question-and-answer author
     * keys after login.
     */
    private final SharedPrefsDataStore mSharedPrefsDataStore;
    private final OpCustomerRepository mCustomerRepository;
    private final ShoppingCartManager mShoppingCartManager;
    private final OpCommunicationRepository mCommunicationRepository;

    /**
     * Holds the latest customer, or null for a guest or a failed lookup; it has no initial value,
     * so subscribers get nothing until the first load publishes.
     */
    private final BehaviorSubject<Customer> mCustomer = BehaviorSubject.create();
    /**
     * LiveData mirror of mCustomer; postValue lets repository callbacks update it from any thread,
     * and posts made before the main thread runs may deliver only the last one.
     */
    private final MutableLiveData<Customer> mldCustomer = new MutableLiveData<Customer>();

    @Inject
    public AuthorizationManagerImpl(OpSessionDataStore sessionDataStore,
                                    SharedPrefsDataStore sharedPrefsDataStore,
                                    OpSessionRepository sessionRepository,
                                    OpCustomerRepository customerRepository,
                                    ShoppingCartManager shoppingCartManager,
                                    OpCommunicationRepository communicationRepository) {
        super(sessionRepository);
        mSessionDataStore = sessionDataStore;
        mSharedPrefsDataStore = sharedPrefsDataStore;
        mCustomerRepository = customerRepository;
        mShoppingCartManager = shoppingCartManager;
        mCommunicationRepository = communicationRepository;

        // The session observer is registered before the Crashlytics subscriptions, so the first
        // customer load can be in flight by the time those subscriptions attach.
        configureSession();

        // A null customer or a null email is recorded as "Guest"; because the subject replays its
        // latest value, a customer loaded before this line still reaches it.
        subscribe(customer(), customer -> FirebaseCrashlytics.getInstance().setCustomKey("User email", customer != null && customer.getEmail() != null ? customer.getEmail() : "Guest"));
        subscribe(sessionDataStore.stream(), session -> FirebaseCrashlytics.getInstance().setCustomKey("User agent", session.getUserAgent()));
    }

    private void configureSession() {
        // The helper is keyed on getApiKey, so session emissions reload the customer per API key
        // rather than on every session write; observeForever has no lifecycle owner, and this
        // observer is never removed here.
        LiveDataHelpersKt.distinctUntilChanged(mSessionDataStore.ldSession(), OpSession::getApiKey).observeForever(session -> loadCustomer());
    }

    private void loadCustomer() {
        OpSession session = mSessionDataStore.session();

        // No session or a non-customer session publishes null at once without calling the
        // repository.
        if (session == null || !session.isCustomerSession()) {
            mCustomer.onNext(null);
            mldCustomer.postValue(null);
        } else {
            subscribe(
                    mCustomerRepository.customer(), customer -> {
                        mCustomer.onNext(customer);
                        mldCustomer.postValue(customer);
                    }, e -> {
                        mCustomer.onNext(null);
                        mldCustomer.postValue(null);
                    }
            );
        }
    }

    @Override
    public Observable<OpSession> session() {
        // Observable.just captures the session when this method is called, so subscribers get that
        // one snapshot and no later updates.
        return Observable.just(mSessionDataStore.session());
    }

    @Override
    public Observable<Customer> customer() {
        return mCustomer.onBackpressureDrop().asObservable();
    }

    @Override
    public void refreshCustomer() {
        // Unlike loadCustomer, this fetches without checking the session type; success and failure
        // publish the same way as a load.
        subscribe(
                mCustomerRepository.customer(), customer -> {
                    mCustomer.onNext(customer);
                    mldCustomer.postValue(customer);
                }, e -> {
                    mCustomer.onNext(null);
                    mldCustomer.postValue(null);
                }
        );
    }

    @Override
    public OpSession getSession() {
        return mSessionDataStore.session();
    }

    @Override
    public String getEmail() {
        // Returns null until a customer has been published, and whenever the latest value is a
        // guest.
        return mCustomer.getValue() != null ? mCustomer.getValue().getEmail() : null;
    }

    @Override
    public void login(ProgressActivity progressActivity, Class<?> openFrom) {
        LoginDialog.Companion.show(progressActivity, openFrom, null, null);
        // The result listeners are registered right after the dialog is shown, against the same
        // activity that hosts it.
        initLoginDialogListeners(progressActivity);
    }

    private void initLoginDialogListeners(FragmentActivity fragmentActivity) {
        FragmentResultKt.onResult(fragmentActivity, "LOGIN_SUCCESS_KEY_SESSION_NAVIGATION", o -> {
            // A successful login clears both question-and-answer author preferences.
            mSharedPrefsDataStore.removePref("PREF_Q_N_A_AUTHOR");
            mSharedPrefsDataStore.removePref("PREF_Q_N_A_AUTHOR_TIMESTAMP");

            return null;
        });

        FragmentResultKt.onResult(fragmentActivity, "LOGIN_PASSWORD_CHANGE_KEY", o -> {
            showPasswordChangeRecommendationDialog(fragmentActivity);

            return null;
        });
    }

    private void showPasswordChangeRecommendationDialog(FragmentActivity fragmentActivity) {
        new ChangePasswordWarningDialog().show(fragmentActivity.getSupportFragmentManager(), "ChangePasswordWarningDialog");
    }

    @Override
    public void hasAccount(String email, ProgressActivity progressActivity, Action1<Boolean> completed) {
        HasAccountDialog dialog = new HasAccountDialogBuilder().email(email).build();

        dialog.show(progressActivity.getSupportFragmentManager(), LogoutConfirmationDialog.TAG);
        // A successful login in this dialog reconciles the cart first and only then reports true;
        // a cancel reports false; the forgot-password path opens another dialog and does not call
        // completed.
        dialog.setLoginListener(session -> {
            mergeOrReplace(progressActivity.getSupportFragmentManager(), () -> completed.call(true));
        });
        dialog.setForgotPasswordListener(s -> forgotPassword(progressActivity.getSupportFragmentManager(), s));
        dialog.setCancelListener(() -> {
            completed.call(false);
        });
    }

    @Override
    public void logout(AppCompatActivity activity) {
        LogoutConfirmationDialog dialog = new LogoutConfirmationDialog();

        dialog.show(activity.getSupportFragmentManager(), LogoutConfirmationDialog.TAG);
        dialog.setConfirmationListener(confirmed -> {
            if (confirmed)
                logoutWithoutConfirmation(activity);
        });
    }

    @Override
    public void logoutWithoutConfirmation(AppCompatActivity activity) {
        // Once the session is invalidated, this logs out of the Facebook SDK, clears the analytics
        // user id and restarts HomeActivity in a new cleared task, which replaces the whole back
        // stack; the cart size is then reloaded for the guest session.
        loading(mSessionRepository.invalidateSession(), session -> {
            LoginManager.getInstance().logOut();

            FirebaseAnalytics.getInstance(activity).setUserProperty("mellanix_id", null);

            Intent intent = new Intent(activity, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);

            loading(mShoppingCartManager.loadCartSize());
        });
    }

    /**
     * Reconciles the local cart with the server cart after sign-in; outside a customer session it
     * just runs completed.
     */
    private void mergeOrReplace(FragmentManager fm, Action0 completed) {
        if (mSessionDataStore.session() != null && mSessionDataStore.session().isCustomerSession()) {
            // The local size is read before the server size is loaded, so the two counts can be
            // compared.
            int cartSize = mShoppingCartManager.getCartSize();

            loading(mShoppingCartManager.loadCartSize(), serverCartSize -> {
                // For example, local 0 reloads the server cart; local 3 with server 0 merges;
                // local 3 with server 5 asks the user to merge or replace.
                if (cartSize == 0) {
                    mShoppingCartManager.reloadCart(() -> {
                        if (completed != null)
                            completed.call();
                    });
                } else if (serverCartSize == 0) {
                    mShoppingCartManager.mergeCart(completed);
                } else if (cartSize > 0) {
                    MergeReplaceDialog dialog = new MergeReplaceDialog();

                    dialog.forceShow(fm, MergeReplaceDialog.TAG);
                    dialog.setListener(new MergeReplaceDialog.Listener() {
                        @Override
                        public void merge() {
                            mShoppingCartManager.mergeCart(completed);

                            dialog.dismiss();
                        }

                        @Override
                        public void replace() {
                            mShoppingCartManager.replaceCart(completed);

                            dialog.dismiss();
                        }

                        // Cancelling the dialog falls back to a merge.
                        @Override
                        public void cancel() {
                            mShoppingCartManager.mergeCart(completed);
                        }
                    });
                }
            }, e -> {
                mShoppingCartManager.mergeCart(completed);
            });
        } else if (completed != null)
            completed.call();
    }

    @Override
    public void login2FA(String login, String password, boolean isFingerprint, Action1<OpSession> completed, Action1<Throwable> failed) {
        // The fingerprint variant sends the 2FA token stored in the current session in place of a
        // code.
        loading(mSessionRepository.login2FA(login, password, isFingerprint ? getSession().getToken2FA() : null, null), completed, failed);
    }

    @Override
    public void login2FA(String login, String password, String code, Action1<OpSession> completed, Action1<Throwable> failed) {
        // The code variant sends the user-entered code and no stored token.
        loading(mSessionRepository.login2FA(login, password, null, code), completed, failed);
    }

    @Override
    public void resend2FACode(String customerUuid, Action1<String> success) {
        subscribe(mSessionRepository.resendCode(customerUuid), success);
    }

    @Override
    public void register(String login, String password1, String password2, boolean bindOrder, Action1<Unit> completed, Action1<Throwable> failed) {
        // After registration, a saved push token is linked to the account; completed runs whether
        // linking succeeds or fails, and failed is reached only by a registration error.
        loading(mSessionRepository.register(login, password1, password2, bindOrder), session -> {
            String token = mSharedPrefsDataStore.getString("PREF_TOKEN");

            if (!TextUtils.isEmpty(token)) {
                loading(mCommunicationRepository.linkToToken(token), linked -> completed.call(Unit.INSTANCE), e -> completed.call(Unit.INSTANCE));
            } else {
                completed.call(Unit.INSTANCE);
            }
        }, failed);
    }

    @Override
    public void createAccount(FragmentActivity fragmentActivity) {
        // Delegates with a no-op success callback.
        createAccount(fragmentActivity, () -> {
        });
    }

    @Override
    public void createAccount(FragmentActivity fragmentActivity, Action0 success) {
        // The result listener is registered before the dialog is shown; on success the cart is
        // reconciled, then the push token is linked, then success runs.
        initRegisterDialogListeners(
                fragmentActivity, () -> mergeOrReplace(
                        fragmentActivity.getSupportFragmentManager(), () -> {
                            String token = mSharedPrefsDataStore.getString("PREF_TOKEN");

                            if (!TextUtils.isEmpty(token)) {
                                loading(mCommunicationRepository.linkToToken(token), linked -> {
                                    success.call();
                                });
                            } else {
                                success.call();
                            }
                        }
                )
        );

        RegisterDialog.Companion.show(fragmentActivity);
    }

    private void initRegisterDialogListeners(FragmentActivity fragmentActivity, Action0 success) {
        FragmentResultKt.onResult(fragmentActivity, "REGISTER_SUCCESS_KEY", o -> {
            success.call();

            return null;
        });
    }

    @Override
    public void facebookLogin(ProgressActivity activity, boolean bindOrder, Action0 complete) {
        // The loading indicator is hidden once token linking finishes, or at once when no token is
        // saved; the token is linked whether or not the login succeeded.
        activity.setLoadingVisible.call(true);
        ensureProgressActivity(activity).loginWithFacebook(bindOrder, loggedIn -> {
            // Cart reconciliation starts only after a successful login and runs complete once
            // when it finishes; the push token is linked alongside it.
            if (loggedIn)
                mergeOrReplace(activity.getSupportFragmentManager(), complete);

            String token = mSharedPrefsDataStore.getString("PREF_TOKEN");

            if (!TextUtils.isEmpty(token)) {
                loading(mCommunicationRepository.linkToToken(token), linked -> activity.setLoadingVisible.call(false));
            } else {
                activity.setLoadingVisible.call(false);
            }
        });
    }

    @Override
    public void forgotPassword(FragmentManager fragmentManager, String email) {
        ForgotPasswordDialog.show(email, fragmentManager);
    }

    /**
     * Fails fast with IllegalStateException when the context is null or is not an
     * OpProgressActivity, because the Facebook flow needs that subclass.
     */
    private OpProgressActivity ensureProgressActivity(Context context) {
        if (context == null)
            throw new IllegalStateException("Hosting activity is NULL!");

        if (!(context instanceof OpProgressActivity))
            throw new IllegalStateException("Hosting activity is not an instance of OpProgressActivity class!");

        return (OpProgressActivity) context;
    }
}
