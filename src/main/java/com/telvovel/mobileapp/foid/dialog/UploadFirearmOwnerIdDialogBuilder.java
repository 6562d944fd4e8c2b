/*
 * Carries arguments for UploadFirearmOwnerIdDialog through an Android Bundle in both directions.
 * The constructor stores the two required booleans, orderNumber adds an optional string, and build
 * attaches the Bundle as the fragment's arguments. injectArguments later reads the same keys back
 * from the fragment and passes them to its setters. The key strings used for writing and for
 * reading must stay identical, or the required checks in injectArguments will throw.
 */
package com.telvovel.mobileapp.foid.dialog;

import android.os.Bundle;

public final class UploadFirearmOwnerIdDialogBuilder {

    /**
     * Both build overloads pass this same Bundle instance to setArguments, while buildBundle hands
     * out a copy.
     */
    private final Bundle mArguments = new Bundle();

    /**
     * Required.
     */
    public UploadFirearmOwnerIdDialogBuilder(boolean foidCardRequired, boolean idCardRequired) {
        mArguments.putBoolean("foidCardRequired", foidCardRequired);
        mArguments.putBoolean("idCardRequired", idCardRequired);
    }

    /**
     * One-step shortcut for a dialog with no order number.
     */
    public static UploadFirearmOwnerIdDialog newUploadFirearmOwnerIdDialog(boolean foidCardRequired, boolean idCardRequired) {
        return new UploadFirearmOwnerIdDialogBuilder(foidCardRequired, idCardRequired).build();
    }

    /**
     * Optional.
     */
    public UploadFirearmOwnerIdDialogBuilder orderNumber(String orderNumber) {
        // A null orderNumber still creates the key, so injectArguments would then call
        // setOrderNumber(null).
        mArguments.putString("orderNumber", orderNumber);
        return this;
    }

    /**
     * Returns a copy of the arguments collected by this builder.
     */
    public Bundle buildBundle() {
        return new Bundle(mArguments);
    }

    public static final void injectArguments(UploadFirearmOwnerIdDialog injectionTarget) {
        Bundle arguments = injectionTarget.getArguments();
        // Happens when the dialog was created directly rather than through build, because then no
        // Bundle was ever attached.
        if (null == arguments) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // The order number is optional: if the key is absent, setOrderNumber is never called.
        if (arguments != null && arguments.containsKey("orderNumber")) {
            String orderNumber = arguments.getString("orderNumber");
            injectionTarget.setOrderNumber(orderNumber);
        }

        // The key check matters because getBoolean yields false for a missing key, which would
        // look the same as a caller passing false.
        if (arguments.containsKey("foidCardRequired")) {
            boolean foidCardRequired = arguments.getBoolean("foidCardRequired");
            injectionTarget.setFoidCardRequired(foidCardRequired);
        } else {
            throw new IllegalStateException("required argument foidCardRequired is not set");
        }

        if (arguments.containsKey("idCardRequired")) {
            boolean idCardRequired = arguments.getBoolean("idCardRequired");
            injectionTarget.setIdCardRequired(idCardRequired);
        } else {
            throw new IllegalStateException("required argument idCardRequired is not set");
        }

    }

    public UploadFirearmOwnerIdDialog build() {
        UploadFirearmOwnerIdDialog fragment = new UploadFirearmOwnerIdDialog();
        fragment.setArguments(mArguments);
        return fragment;
    }

    public <F extends UploadFirearmOwnerIdDialog> F build(F fragment) {
        fragment.setArguments(mArguments);
        return fragment;
    }
}
