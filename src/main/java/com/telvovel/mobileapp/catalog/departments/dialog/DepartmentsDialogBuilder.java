/*
 * Passes an optional Point position to a DepartmentsDialog through its arguments Bundle.
 * position() stores the point with a Parceler-based bundler together with a boolean marker key.
 * build() attaches the bundle to a dialog, and injectArguments() later checks that marker and,
 * only when it is set, restores the point through setPosition.
 */
package com.telvovel.mobileapp.catalog.departments.dialog;

import android.graphics.Point;
import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;

public final class DepartmentsDialogBuilder {
    private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

    private final Bundle mArguments;

    public DepartmentsDialogBuilder() {
        mArguments = new Bundle();
    }

    public DepartmentsDialogBuilder position(Point position) {
        // The marker tells "position given" apart from "not given"; without it, injectArguments
        // leaves the dialog's position untouched.
        mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.position", true);
        bundler.put("position", position, mArguments);
        return this;
    }

    public Bundle buildBundle() {
        // Returns a copy, so later position() calls do not change a bundle that was already handed
        // out.
        return new Bundle(mArguments);
    }

    @SuppressWarnings("ConstantConditions")
    public static final void injectArguments(DepartmentsDialog fragment) {
        // The arguments are read with no null check, so the dialog must already have arguments
        // set, for example by build().
        final Bundle args = fragment.getArguments();

        if (args.getBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.position")) {
            fragment.setPosition((Point) bundler.get("position", args));
        }
    }

    public DepartmentsDialog build() {
        DepartmentsDialog fragment = new DepartmentsDialog();
        // The builder's own Bundle is attached rather than a copy, so two dialogs built from one
        // builder share the same Bundle object.
        fragment.setArguments(mArguments);
        return fragment;
    }

    public <F extends DepartmentsDialog> F build(F fragment) {
        fragment.setArguments(mArguments);
        return fragment;
    }

}
