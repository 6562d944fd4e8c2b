/*
 * Copies the gallery's chosenPage, mImageCount and mVideoCount into a Bundle and back, keyed by
 * their field names; the fragment calls save from onSaveInstanceState and restore from onCreate.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment.gallery;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class ProductGalleryFragment$$StateSaver<T extends ProductGalleryFragment> extends Injector.Object<T> {
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    /**
     * Does the typed Bundle reads and writes; no custom bundlers are registered, as all three
     * fields are plain ints.
     */
    private static final InjectionHelper HELPER = new InjectionHelper("com.telvovel.mobileapp.catalog.product.detail.fragment.gallery.ProductGalleryFragment$$StateSaver", BUNDLERS);

    @Override
    public void save(T target, Bundle state) {
        HELPER.putInt(state, "chosenPage", target.chosenPage);
        HELPER.putInt(state, "mImageCount", target.mImageCount);
        HELPER.putInt(state, "mVideoCount", target.mVideoCount);
    }

    @Override
    public void restore(T target, Bundle state) {
        // Keys must match those written in save exactly, or the field comes back with the Bundle's
        // default.
        target.chosenPage = HELPER.getInt(state, "chosenPage");
        target.mImageCount = HELPER.getInt(state, "mImageCount");
        target.mVideoCount = HELPER.getInt(state, "mVideoCount");
    }
}
