/*
 * Runs a Facebook sign-in through the Facebook SDK's LoginManager, then turns the returned access
 * token into a backend login, registration or account link through the customer repository. A
 * caller first calls prepareLoginRegisterFacebook or prepareLinkFacebook to register a fresh SDK
 * callback. It then forwards the host activity's results through onActivityResult so that callback
 * can fire, and learns the final outcome from the single OnFacebookListener. The steps share the
 * stored token, the bind-order flag and the listener, and each server response code chooses the
 * next step, which may open a register, link or password dialog. Every backend call runs through
 * ProgressActivity.execute or, for a BaseActivityKt host, through a direct subscription.
 */
package com.app.telvovel.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.app.telvovel.R;
import com.app.telvovel.views.messages.DialogMessage;
import com.app.telvovel.views.textviews.AwesomeEditView;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.telvovel.mobileapp.internal.activity.OpBaseActivityKt;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity;
import com.telvovel.opcart.android.base.activity.BaseActivity;
import com.telvovel.opcart.android.base.activity.BaseActivityKt;
import com.telvovel.opcart.android.base.activity.ProgressActivity;
import com.telvovel.opcart.android.base.di.qualifier.ActivityContext;
import com.telvovel.opcart.commons.data.repository.response.OpFacebookLoginResponse;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;

import javax.inject.Inject;

import rx.functions.Action0;

public class FacebookManager {

    /**
     * The injected fields are assigned only after the constructor returns, so they are still null
     * inside the constructor and must not be used there.
     */
    @Inject
    OpAnalyticsRepository analyticsRepository;
    @Inject
    OpCustomerRepository customerRepository;
    @Inject
    SharedPrefsDataStore sharedPrefsDataStore;


    /**
     * Stays null until the first prepare call, and each later prepare call replaces it.
     */
    private CallbackManager mCallbackManager;
    private final BaseActivity mActivity;
    private OnFacebookListener mOnFacebookListener;
    /**
     * Every backend call reads the token from this field, not from a parameter. It is set by a
     * successful SDK login or by setAccessToken, whichever happens last.
     */
    private String mAccessToken;
    /**
     * Passed as the last argument to each loginFacebook call and stays false until
     * setBindOrder(true) is called.
     */
    private boolean mBindOrder;

    @Inject
    FacebookManager(@ActivityContext Context activityContext) {
        // The cast requires the injected activity context to be a BaseActivity. Any other Context
        // fails here with a ClassCastException.
        mActivity = (BaseActivity) activityContext;
    }

    /**
     * Must be called from the host activity's onActivityResult, or the registered SDK callback
     * never receives the login result. Before any prepare call it does nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mCallbackManager != null) {
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @SuppressWarnings("unchecked")
    public void prepareLoginRegisterFacebook() {
        // Unregistering the old manager from the LoginManager singleton keeps a stale callback
        // from reacting to the same result alongside the new one.
        if (mCallbackManager != null) {
            LoginManager.getInstance().unregisterCallback(mCallbackManager);
        }
        // Logging out an existing Facebook session makes the SDK perform a fresh login and hand
        // back a new token.
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
        }
        mCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                analyticsRepository.sendGoogleAnalyticsEvent("Login", "Facebook login", "Successful");
                // The token must be stored before onTokenFromFb runs, because that method reads
                // mAccessToken.
                mAccessToken = loginResult.getAccessToken().getToken();
                if (mActivity instanceof ProgressActivity) {
                    ((ProgressActivity) mActivity).setActivityInForeground();
                }
                onTokenFromFb();
            }

            @Override
            public void onCancel() {
                analyticsRepository.sendGoogleAnalyticsEvent("Login", "Facebook login", "Cancelled");
                if (mActivity instanceof ProgressActivity) {
                    ((ProgressActivity) mActivity).setActivityInForeground();
                }
                if (mOnFacebookListener != null) {
                    mOnFacebookListener.onFacebook(false);
                }
            }

            @Override
            public void onError(FacebookException exception) {
                analyticsRepository.sendGoogleAnalyticsEvent("Login", "Facebook login", "Failed", exception);
                // A ProgressActivity host reports the error through handleError and any other host
                // through showError. In both cases the listener then receives false.
                if (mActivity instanceof ProgressActivity) {
                    ((ProgressActivity) mActivity).setActivityInForeground();
                    ((OpProgressActivity) mActivity).handleError(new Throwable(exception.getMessage()));
                } else {
                    mActivity.showError(new Throwable(exception.getMessage()));
                }
                if (mOnFacebookListener != null) {
                    mOnFacebookListener.onFacebook(false);
                }
            }
        });
    }

    /**
     * Differs from the login preparation in two ways: it keeps any existing Facebook session, and
     * on success it goes straight to the link dialog without calling loginFacebook first.
     */
    public void prepareLinkFacebook() {
        if (mCallbackManager != null) {
            LoginManager.getInstance().unregisterCallback(mCallbackManager);
        }
        mCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                analyticsRepository.sendGoogleAnalyticsEvent("Login", "Facebook login", "Successful");
                mAccessToken = loginResult.getAccessToken().getToken();
                if (mActivity instanceof ProgressActivity) {
                    ((ProgressActivity) mActivity).setActivityInForeground();
                }
                linkAccounts();
            }

            @Override
            public void onCancel() {
                analyticsRepository.sendGoogleAnalyticsEvent("Login", "Facebook login", "Cancelled");
                if (mActivity instanceof ProgressActivity) {
                    ((ProgressActivity) mActivity).setActivityInForeground();
                }
                if (mOnFacebookListener != null) {
                    mOnFacebookListener.onFacebook(false);
                }
            }

            @Override
            public void onError(FacebookException exception) {
                analyticsRepository.sendGoogleAnalyticsEvent("Login", "Facebook login", "Failed", exception);
                if (mActivity instanceof ProgressActivity) {
                    ((ProgressActivity) mActivity).setActivityInForeground();
                    ((OpProgressActivity) mActivity).handleError(new Throwable(exception.getMessage()));
                }
                if (mOnFacebookListener != null) {
                    mOnFacebookListener.onFacebook(false);
                }
            }
        });
    }

    /**
     * Sends the stored token to loginFacebook with flags false and true plus the bind-order flag,
     * and branches on the response code. For example, 201 logs a registration event and opens the
     * password dialog of registerInWebsite, 202 opens the link dialog, 200 reports success, and
     * any other code reports failure.
     */
    private void onTokenFromFb() {
        // A host that is neither a ProgressActivity nor a BaseActivityKt matches no branch, so no
        // request is sent and the listener is never called.
        if (mActivity instanceof ProgressActivity) {
            ((ProgressActivity) mActivity).execute(customerRepository.loginFacebook(mAccessToken, false, true, mBindOrder), (OpFacebookLoginResponse response) -> {
                switch (response.getCode()) {
                    case 200:
                        if (mOnFacebookListener != null)
                            mOnFacebookListener.onFacebook(true);
                        break;
                    case 201:
                        analyticsRepository.sendGoogleAnalyticsEvent("Registration", "Completed", "Using facebook");
                        registerInWebsite();
                        break;
                    case 202:
                        analyticsRepository.sendGoogleAnalyticsEvent("Registration", "Completed", "Facebook account linking");
                        linkAccounts();
                        break;
                    default:
                        if (mOnFacebookListener != null)
                            mOnFacebookListener.onFacebook(false);
                        break;
                }
            }, mActivity::showError);
        } else if (mActivity instanceof BaseActivityKt) {
            // Here the loading indicator is hidden through doOnCompleted once the stream finishes,
            // and request errors go to showError.
            customerRepository.loginFacebook(mAccessToken, false, true, mBindOrder)
                    .doOnCompleted(() -> ((OpBaseActivityKt) mActivity).showLoading(false))
                    .subscribe((OpFacebookLoginResponse response) -> {
                        switch (response.getCode()) {
                            case 200:
                                if (mOnFacebookListener != null)
                                    mOnFacebookListener.onFacebook(true);
                                break;
                            case 201:
                                analyticsRepository.sendGoogleAnalyticsEvent("Registration", "Completed", "Using facebook");
                                registerInWebsite();
                                break;
                            case 202:
                                analyticsRepository.sendGoogleAnalyticsEvent("Registration", "Completed", "Facebook account linking");
                                linkAccounts();
                                break;
                            default:
                                if (mOnFacebookListener != null)
                                    mOnFacebookListener.onFacebook(false);
                                break;
                        }
                    }, mActivity::showError);
        }
    }

    @SuppressLint("InflateParams")
    private void registerInWebsite() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.register_layout_for_facebook, null);
        AwesomeEditView passwordRepeatView = view.findViewById(R.id.password_repeat);
        AwesomeEditView passwordView = view.findViewById(R.id.password);
        DialogMessage message = new DialogMessage();
        view.findViewById(R.id.create_account).setOnClickListener(v -> {
            // Validity is checked before equality, so the mismatch error appears only once the
            // first password is valid. For example, a valid "abc123" with the repeat "abc124"
            // shows the not-equal error and sends no request.
            if (!passwordView.isValid()) {
                passwordView.showError();
                return;
            }
            if (!passwordView.toString().equals(passwordRepeatView.toString())) {
                passwordRepeatView.showCustomError(mActivity.getString(R.string.not_equal_pass));
                return;
            }
            // The callback closes the dialog and shows success only when the response code is 200.
            register(mAccessToken, passwordView.toString(), passwordRepeatView.toString(), () -> {
                message.dissmissPopUpWithCustomLayout();
                message.showSuccess(mActivity, mActivity.getString(R.string.success));
            });
        });
        // The dialog is shown only after the click handler is wired.
        message.showPopUpWithCustomLayout(view);
    }

    /**
     * The callback runs only after a 200 response. Any other code is reported to the listener as
     * failure.
     */
    private void register(String accessToken, String pass, String confirmPass, Action0 callBack) {
        // In the BaseActivityKt branch an error hides the loading indicator, shows the error and
        // reports failure. The ProgressActivity branch passes no error handler of its own to
        // execute.
        if (mActivity instanceof ProgressActivity) {
            ((ProgressActivity) mActivity).execute(customerRepository.registerWithFacebook(accessToken, pass, confirmPass, false), response -> {
                if (response.getCode() == 200) {
                    if (mOnFacebookListener != null) mOnFacebookListener.onFacebook(true);
                    callBack.call();
                } else if (mOnFacebookListener != null) {
                    mOnFacebookListener.onFacebook(false);
                }
            });
        }  else if (mActivity instanceof BaseActivityKt) {
            customerRepository.registerWithFacebook(accessToken, pass, confirmPass, false)
                    .doOnCompleted(() -> ((OpBaseActivityKt) mActivity).showLoading(false))
                    .subscribe(response -> {
                        if (response.getCode() == 200) {
                            if (mOnFacebookListener != null) mOnFacebookListener.onFacebook(true);
                            callBack.call();
                        } else if (mOnFacebookListener != null) {
                            mOnFacebookListener.onFacebook(false);
                        }
                    }, throwable -> {
                        ((OpBaseActivityKt) mActivity).showLoading(false);
                        mActivity.showError(throwable);
                        if (mOnFacebookListener != null) mOnFacebookListener.onFacebook(false);
                    });
        }
    }

    @SuppressLint("InflateParams")
    private void linkAccounts() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.link_fb_with_op_layout, null);
        View linkButton = view.findViewById(R.id.link);
        DialogMessage message = new DialogMessage();
        // Both callbacks dismiss the dialog and report false, so whichever one DialogMessage
        // invokes, the outcome is the same.
        message.showPopUpWithCustomLayout(view, (DialogInterface dialog) -> {
            dialog.dismiss();
            if (mOnFacebookListener != null) {
                mOnFacebookListener.onFacebook(false);
            }
        }, (DialogInterface dialog) -> {
            dialog.dismiss();
            if (mOnFacebookListener != null) {
                mOnFacebookListener.onFacebook(false);
            }
        });
        linkButton.setOnClickListener((View v) -> {
            // A logged-in customer needs no Facebook login here, so the token is linked to the
            // current account at once.
            if (mActivity.isCustomerLoggedIn()) {
                link(message);
            } else {
                if (mActivity instanceof ProgressActivity) {
                    ((ProgressActivity) mActivity).execute(customerRepository.loginFacebook(mAccessToken, true, true, mBindOrder), (OpFacebookLoginResponse response) -> {
                        switch (response.getCode()) {
                            case 200:
                                message.dissmissPopUpWithCustomLayout();
                                ((OpProgressActivity) mActivity).showSuccess(null);
                                if (mOnFacebookListener != null)
                                    mOnFacebookListener.onFacebook(true);
                                break;
                            // The link dialog stays open while the password prompt is shown.
                            case 202:
                                showPassDialog();
                                break;
                            default:
                                if (mOnFacebookListener != null)
                                    mOnFacebookListener.onFacebook(false);
                                break;
                        }
                    });
                } else if (mActivity instanceof BaseActivityKt) {
                    customerRepository.loginFacebook(mAccessToken, true, true, mBindOrder)
                            .doOnCompleted(() -> ((OpBaseActivityKt) mActivity).showLoading(false))
                            .subscribe((OpFacebookLoginResponse response) -> {
                                switch (response.getCode()) {
                                    case 200:
                                        message.dissmissPopUpWithCustomLayout();
                                        if (mOnFacebookListener != null)
                                            mOnFacebookListener.onFacebook(true);
                                        break;
                                    case 202:
                                        showPassDialog();
                                        break;
                                    default:
                                        if (mOnFacebookListener != null)
                                            mOnFacebookListener.onFacebook(false);
                                        break;
                                }
                            }, throwable -> {
                                ((OpBaseActivityKt) mActivity).showLoading(false);
                                mActivity.showError(throwable);
                            });
                }
            }
        });
        // Closing with the cross counts as a failure for the listener.
        view.findViewById(R.id.close_cross).setOnClickListener((View v) -> {
            message.dissmissPopUpWithCustomLayout();
            if (mOnFacebookListener != null) {
                mOnFacebookListener.onFacebook(false);
            }
        });
    }

    /**
     * Tries to link without a password by passing false and an empty string. 200 dismisses the
     * given dialog and reports success, and 202 means the server wants the current password, so
     * showPassDialog is opened.
     */
    private void link(DialogMessage toDismiss) {
        if (mActivity instanceof ProgressActivity) {
            ((ProgressActivity) mActivity).execute(customerRepository.linkFacebook(mAccessToken, false, ""), response -> {
                switch (response.getCode()) {
                    case 200:
                        toDismiss.dissmissPopUpWithCustomLayout();
                        ((OpProgressActivity) mActivity).showSuccess(null);
                        if (mOnFacebookListener != null)
                            mOnFacebookListener.onFacebook(true);
                        break;
                    case 202:
                        showPassDialog();
                        break;
                }
            });
        } else if (mActivity instanceof BaseActivityKt) {
            customerRepository.linkFacebook(mAccessToken, false, "")
                    .doOnCompleted(() -> ((OpBaseActivityKt) mActivity).showLoading(false))
                    .subscribe(response -> {
                        switch (response.getCode()) {
                            case 200:
                                toDismiss.dissmissPopUpWithCustomLayout();
                                if (mOnFacebookListener != null)
                                    mOnFacebookListener.onFacebook(true);
                                break;
                            case 202:
                                showPassDialog();
                                break;
                        }
                    });
        }
    }

    /**
     * Prompts for the account's current password through DialogMessage, which also receives the
     * shared-preferences store. Each entered password retries linkFacebook with the flag set to
     * true, while cancelling reports failure.
     */
    private void showPassDialog() {
        DialogMessage.showCurrentPasswordDialog(mActivity, new DialogMessage.OnPasswordEnteredListener() {
            @Override
            public void onPasswordEntered(String password) {
                // After the password is entered, only a 200 response counts as success.
                if (mActivity instanceof ProgressActivity) {
                    ((ProgressActivity) mActivity).execute(customerRepository.linkFacebook(mAccessToken, true, password), response -> {
                        // Only a 200 response shows success. Any other code reports false without
                        // a further prompt, so a wrong password ends the flow.
                        if (response.getCode() == 200) {
                            ((OpProgressActivity) mActivity).showSuccess(null);
                            if (mOnFacebookListener != null) {
                                mOnFacebookListener.onFacebook(true);
                            }
                        } else if (mOnFacebookListener != null) {
                            mOnFacebookListener.onFacebook(false);
                        }
                    });
                } else if (mActivity instanceof BaseActivityKt) {
                    // The listener receives the outcome of code == 200 directly. For example, 202
                    // yields false.
                    customerRepository.linkFacebook(mAccessToken, true, password).subscribe(response -> {
                        if (mOnFacebookListener != null) {
                            mOnFacebookListener.onFacebook(response.getCode() == 200);
                        }
                    }, throwable -> {
                        mActivity.showError(throwable);
                        if (mOnFacebookListener != null) {
                            mOnFacebookListener.onFacebook(false);
                        }
                    });
                }
            }

            @Override
            public void onCancel() {
                if (mOnFacebookListener != null) {
                    mOnFacebookListener.onFacebook(false);
                }
            }
        }, sharedPrefsDataStore);
    }

    /**
     * Replaces the token for every later backend call, until a successful SDK login overwrites it
     * again.
     */
    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    /**
     * Only affects loginFacebook calls made afterwards. The register and link calls do not take
     * this flag.
     */
    public void setBindOrder(boolean bindOrder) {
        mBindOrder = bindOrder;
    }

    /**
     * Holds a single listener, so a second call replaces the first. Passing null is allowed
     * because every call site checks for null.
     */
    public void setOnFacebookListener(OnFacebookListener onFacebookListener) {
        mOnFacebookListener = onFacebookListener;
    }

    /**
     * isSuccess is true only after a 200 response at some step. Cancels, SDK errors, dismissed
     * dialogs and other codes give false.
     */
    public interface OnFacebookListener {
        void onFacebook(boolean isSuccess);
    }
}
