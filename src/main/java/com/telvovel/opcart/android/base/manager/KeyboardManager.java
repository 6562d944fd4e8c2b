/*
 * Infers soft-keyboard visibility by comparing the root view's height with the visible window
 * frame plus the status and navigation bars, on every global layout pass. The result is stored and
 * pushed to a subject that onKeyboardStateChanged filters down to changes. The context is cast to
 * Activity, so it must be one. Attach registers the listener once, and detach removes it.
 */
package com.telvovel.opcart.android.base.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import rx.Observable;
import rx.subjects.PublishSubject;

public class KeyboardManager {

    private final Context context;
    private final PublishSubject<Boolean> onKeyboardStateChangedSubject = PublishSubject.create();

    private ViewGroup rootLayout;
    private boolean keyboardListenersAttached = false;
    private boolean isKeyboardVisible = false;

    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // System dimensions are looked up by name. If one is not found, its height stays 0 and
            // is left out of the sum.
            int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            int navigationBarHeight = 0;
            if (resourceId > 0) {
                navigationBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            }

            int resourceId2 = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = 0;
            if (resourceId2 > 0) {
                statusBarHeight = context.getResources().getDimensionPixelSize(resourceId2);
            }

            Rect rect = new Rect();
            ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

            // Example: a root height of 2000 with a status bar of 60 and a navigation bar of 120.
            // A visible frame of 1820 gives 0, so the keyboard counts as hidden. A frame of 1000
            // gives 820, so it counts as visible.
            int heightDiff = rootLayout.getRootView().getHeight() - (statusBarHeight + navigationBarHeight + rect.height());
            isKeyboardVisible = heightDiff > 1;
            onKeyboardStateChangedSubject.onNext(isKeyboardVisible);
        }
    };

    public KeyboardManager(@NonNull Context context) {
        this.context = context;
    }

    public void attachKeyboardListener(final ViewGroup rootLayout) {
        // Guards against registering twice. A different root layout passed here is ignored until
        // detachKeyboardListener runs.
        if (keyboardListenersAttached) return;

        this.rootLayout = rootLayout;
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
        keyboardListenersAttached = true;
    }

    public void detachKeyboardListener() {
        if (rootLayout != null) {
            rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
            rootLayout = null;
        }
        // Cleared even when no layout was stored, so a later attach always registers again.
        keyboardListenersAttached = false;
    }

    public Observable<Boolean> onKeyboardStateChanged() {
        // Each subscriber gets its own distinct-and-skip chain. The first state it sees after
        // subscribing is dropped, and after that only real changes arrive.
        return onKeyboardStateChangedSubject.distinctUntilChanged().skip(1).asObservable();
    }

    public void hideKeyboard() {
        // Uses the first child of the content view only for its window token, which
        // hideSoftInputFromWindow needs.
        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).getChildAt(0);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(viewGroup.getWindowToken(), 0);
    }

    public void showKeyboard(@NonNull View view) {
        // Focus is requested first so that the view becomes the input target the keyboard is shown
        // for.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public boolean isKeyboardVisible() {
        // The last value computed by the layout listener, which is false before the first layout
        // pass.
        return isKeyboardVisible;
    }

}
