/*
 * Saves and restores DropDownView's mPos across instance state. save wraps the parent state in a
 * Bundle and stores mPos under the key "mPos". restore reads mPos back and returns the parent
 * state for the view's own super call.
 */
package com.app.telvovel.views.dropdown;

import android.os.Bundle;
import android.os.Parcelable;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class DropDownView$$StateSaver<T extends DropDownView> extends Injector.View<T> {

    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER = new InjectionHelper("com.app.telvovel.views.dropdown.DropDownView$$StateSaver", BUNDLERS);


    @Override
    public Parcelable save(T target, Parcelable state) {
        Bundle outState = HELPER.putParent(state);
        HELPER.putInt(outState, "mPos", target.mPos);

        return outState;
    }

    @Override
    public Parcelable restore(T target, Parcelable state) {
        Bundle inState = (Bundle) state;
        // The key must match the one written in save.
        target.mPos = HELPER.getInt(inState, "mPos");

        return HELPER.getParent(inState);
    }
}
