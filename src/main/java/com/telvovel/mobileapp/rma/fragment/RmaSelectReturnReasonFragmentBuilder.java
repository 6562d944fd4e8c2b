/*
 * Stores a required list of VariantCount items for an RmaSelectReturnReasonFragment and reads it
 * back into the fragment's items field. The list goes through a shared static ParcelerArgsBundler
 * under the key items, and a separate boolean marker key records that it was set. injectArguments
 * throws IllegalStateException when the fragment has no arguments or the marker is missing. The
 * fragment must therefore get its arguments from this builder or from buildBundle.
 */
package com.telvovel.mobileapp.rma.fragment;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;

import java.util.List;

public final class RmaSelectReturnReasonFragmentBuilder {

    private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();
    private final Bundle mArguments = new Bundle();

    /**
     * Rejects null at once with a NullPointerException; an empty list is accepted and stored.
     */
    public RmaSelectReturnReasonFragmentBuilder(List<VariantCount> items) {
        if (items == null) {
            throw new NullPointerException("Argument 'items' must not be null.");
        }
        // injectArguments checks this marker rather than the items key itself, so a Bundle that
        // holds only the items would still fail injection.
        mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.items", true);
        bundler.put("items", items, mArguments);
    }

    public static RmaSelectReturnReasonFragment newRmaSelectReturnReasonFragment(List<VariantCount> items) {
        return new RmaSelectReturnReasonFragmentBuilder(items).build();
    }

    public Bundle buildBundle() {
        return new Bundle(mArguments);
    }

    public static final void injectArguments(RmaSelectReturnReasonFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.items")) {
            throw new IllegalStateException("required argument items is not set");
        }
        fragment.items = bundler.get("items", args);
    }

    public RmaSelectReturnReasonFragment build() {
        RmaSelectReturnReasonFragment fragment = new RmaSelectReturnReasonFragment();
        // The builder's own Bundle is attached, not a copy, so every fragment built from one
        // builder shares the same arguments.
        fragment.setArguments(mArguments);
        return fragment;
    }

    public <F extends RmaSelectReturnReasonFragment> F build(F f) {
        f.setArguments(mArguments);
        return f;
    }

}
