/*
 * Base activity with Dagger injection. It holds the application session, builds one
 * KeyboardManager lazily, tags crash reports with a referral value and shows error dialogs. The
 * referral value defaults to the class's simple name and is written on every onCreate.
 */
package com.telvovel.opcart.android.base.activity;

import android.app.AlertDialog;
import android.os.Bundle;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telvovel.opcart.android.R;
import com.telvovel.opcart.android.base.core.Referable;
import com.telvovel.opcart.android.base.delegate.KeyboardDelegate;
import com.telvovel.opcart.android.base.manager.KeyboardManager;
import com.telvovel.opcart.commons.session.ApplicationSession;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

public abstract class BaseActivity extends DaggerAppCompatActivity implements Referable, KeyboardDelegate {

    @Inject
    ApplicationSession mApplicationSession;

    private KeyboardManager keyboardManager;

    public BaseActivity() {}

    @Override
    public KeyboardManager getKeyboardManager() {
        // Created on first request and reused afterwards.
        if (keyboardManager == null) {
            keyboardManager = new KeyboardManager(this);
        }
        return keyboardManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setReferralUrl();
    }

    public void setReferralUrl() {
        FirebaseCrashlytics.getInstance().setCustomKey("Referral URL", getReferralUrl());
    }

    /**
     * Reads the injected session, so it must not be called before injection has run.
     */
    public boolean isCustomerLoggedIn() {
        return mApplicationSession.isCustomer();
    }

    public void showError(Throwable throwable) {
        showError(throwable.getLocalizedMessage());
    }

    /**
     * The dialog's only button just dismisses it.
     */
    public void showError(String message) {
        new AlertDialog.Builder(this).setTitle(R.string.op_error).
                setMessage(message).setPositiveButton(R.string.op_ok, (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    @Override
    public String getReferralUrl() {
        // Subclasses may override this; by default a ProgressActivity reports "ProgressActivity".
        return getClass().getSimpleName();
    }

}
