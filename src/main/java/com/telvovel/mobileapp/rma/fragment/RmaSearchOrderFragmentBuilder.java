/*
 * Packs a RmaSearchOrderFragment.FragmentState into an argument Bundle as a Parcelable and
 * restores it onto the fragment. build attaches the builder's own Bundle rather than a copy, while
 * buildBundle returns a fresh copy. injectArguments calls setFragmentState only when arguments
 * exist and contain the fragmentState key.
 */
package com.telvovel.mobileapp.rma.fragment;

import android.os.Bundle;

public final class RmaSearchOrderFragmentBuilder {

    private final Bundle mArguments = new Bundle();

    public RmaSearchOrderFragmentBuilder() {
    }

    public com.telvovel.mobileapp.rma.fragment.RmaSearchOrderFragmentBuilder fragmentState(RmaSearchOrderFragment.FragmentState fragmentState) {
        mArguments.putParcelable("fragmentState", fragmentState);
        return this;
    }

    public Bundle buildBundle() {
        return new Bundle(mArguments);
    }

    public static final void injectArguments(RmaSearchOrderFragment fragment) {
        Bundle args = fragment.getArguments();
        // With no arguments or no key the fragment keeps whatever state it already had; a stored
        // null is still passed on.
        if (args != null) {
            if (args.containsKey("fragmentState")) {
                RmaSearchOrderFragment.FragmentState fragmentState = args.getParcelable("fragmentState");
                fragment.setFragmentState(fragmentState);
            }
        }
    }

    public RmaSearchOrderFragment build() {
        RmaSearchOrderFragment fragment = new RmaSearchOrderFragment();
        // Because the Bundle is shared, a later fragmentState call on this builder also rewrites
        // this fragment's arguments.
        fragment.setArguments(mArguments);
        return fragment;
    }

    public <F extends RmaSearchOrderFragment> F build(F f) {
        f.setArguments(mArguments);
        return f;
    }

}
