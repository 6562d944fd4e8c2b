/*
 * Saves and restores FilterPanel's chosen sort during view instance-state handling. save wraps the
 * parent state in a Bundle through the helper and stores mChosenSort under the key "mChosenSort".
 * restore reads that key back into the panel and returns the parent state, so the superclass can
 * restore its own part.
 */
package com.app.telvovel.views.filter;

import android.os.Bundle;
import android.os.Parcelable;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;
import com.telvovel.opcart.commons.legacy.eventbus.ShowProductsWithId;

import java.util.HashMap;

public class FilterPanel$$StateSaver<T extends FilterPanel> extends Injector.View<T> {

    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER = new InjectionHelper("com.app.telvovel.views.filter.FilterPanel$$StateSaver", BUNDLERS);

    @Override
    public Parcelable save(T target, Parcelable state) {
        Bundle bundle = HELPER.putParent(state);
        HELPER.putSerializable(bundle, "mChosenSort", target.mChosenSort);
        return bundle;
    }

    @Override
    public Parcelable restore(T target, Parcelable state) {
        // The cast requires that restore only ever receives the Bundle that save returned.
        Bundle bundle = (Bundle) state;
        target.mChosenSort = (ShowProductsWithId.ProductSort) HELPER.getSerializable(bundle, "mChosenSort");
        return HELPER.getParent(bundle);
    }
}
