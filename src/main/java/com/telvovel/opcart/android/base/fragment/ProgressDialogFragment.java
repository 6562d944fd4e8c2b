/*
 * Shows caller-supplied content inside a dialog layout that has a progress overlay, and runs Rx
 * work through an injected subscriptions manager and loading manager. setContentView checks the
 * layout once per view in ensureContent, caching the progress and content containers, then
 * inflates the content into the scrolling or plain container and binds it with ButterKnife.
 * onCreateDialog hands this fragment to the loading manager as its delegate, and the execute
 * overloads wrap observables with that manager before registering their subscriptions.
 * Subscriptions are released on cancel and dismiss, and bindings and cached views are cleared in
 * onDestroyView. A subclass that returns true from hasPreferredSize gets dialogPreferredSize
 * applied to the window after the next layout pass, on resume and on each configuration change.
 */
package com.telvovel.opcart.android.base.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telvovel.opcart.android.R;
import com.telvovel.opcart.android.base.activity.ProgressActivity;
import com.telvovel.opcart.android.base.core.ProgressWrapper;
import com.telvovel.opcart.android.base.manager.LoadingManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.commons.legacy.utility.PixelUtil;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Action2;

public class ProgressDialogFragment extends BaseDialogFragment implements ProgressWrapper, SubscriptionsManager, LoadingManager.LoadingDelegate {

    /**
     * Default onError for the overloads that take none: the throwable is recorded with Crashlytics
     * and then passed to showError. It is a protected field read at each call, so a subclass that
     * replaces it changes only subscriptions made afterwards.
     */
    protected Action1<Throwable> loadingFailed = e -> {
        FirebaseCrashlytics.getInstance().recordException(e);
        showError(e);
    };

    /**
     * Because inflate is given a parent, it attaches the layout and returns that parent, so this
     * holds the content container and ButterKnife binds against views found under it.
     */
    private View contentView;

    /**
     * Package-private so the members injector in this package can assign it directly.
     */
    @Inject
    SubscriptionsManager subscriptionsManager;
    @Inject
    LoadingManager loadingManager;
    /**
     * Both containers are filled by ensureContent; when both are non-null the layout has already
     * been checked for the current view.
     */
    private View contentContainer;
    private View progressContainer;
    /**
     * Open loading requests counted by the setLoadingVisible action at the end of the class; it
     * never goes below zero.
     */
    private int progressCounter;
    private Unbinder unbinder;
    /**
     * Chooses which container id holds the content; set it before the first setContentView,
     * because ensureContent checks and caches the container only once per view.
     */
    private boolean mScrollingEnabled = true;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Requested here, before the fragment's view is placed in the dialog, because window
        // features cannot be requested after the dialog's content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (dialog.getWindow() != null) {
            // A transparent window background lets the layout's own background show, and
            // ADJUST_RESIZE shrinks the window for the keyboard so the scrollable container can
            // scroll to focused fields.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        // Skipped when injection has not run; loading requests then never reach this fragment.
        if (loadingManager != null) {
            loadingManager.setDelegate(this);
        }

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return inflater.inflate(getDialogLayout(), container, false);
    }

    @Override
    public void onDestroyView() {
        // Unbinding comes before the view references are dropped; onDestroyView nulls both
        // containers so the next view is checked again by ensureContent.
        unbind();
        contentView = null;
        contentContainer = null;
        progressContainer = null;
        super.onDestroyView();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling a dialog also dismisses it, so after a cancel unsubscribe runs a second time
        // from onDismiss.
        unsubscribe();
        super.onCancel(dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        unsubscribe();
        super.onDismiss(dialog);
    }

    @LayoutRes
    public int getDialogLayout() {
        return R.layout.op_dialog_progress;
    }

    @IdRes
    public int getContentContainerId() {
        return mScrollingEnabled ? R.id.scrollable_content_container : R.id.content_container;
    }

    @IdRes
    public int getProgressContainerId() {
        return R.id.progress_container;
    }

    @IdRes
    public int getProgressViewId() {
        return R.id.progress_bar;
    }

    /**
     * Call only after onCreateView has returned, for example from onViewCreated. A repeat call
     * drops the previous binding and adds the new layout to the same container alongside any views
     * already there.
     */
    public void setContentView(@LayoutRes int layoutId) {
        if (getView() == null) {
            throw new IllegalStateException("Can't inflate content: root view is null. Probably trying to call this method too early, root view is not initialized yet.");
        }

        unbind();
        // Checks the layout and hides the progress overlay without animation the first time
        // content is set for this view.
        ensureContent();
        ViewGroup container = getView().findViewById(getContentContainerId());
        contentView = LayoutInflater.from(getContext()).inflate(layoutId, container);
        unbinder = ButterKnife.bind(this, contentView);
    }

    private void unbind() {
        if (unbinder != null) unbinder.unbind();
        unbinder = null;
    }

    private void ensureContent() {
        // Returns early once both containers are cached, so the checks below run once per created
        // view.
        if (contentContainer != null && progressContainer != null) return;

        // Make sure view hierarchy set up correctly
        // 1. View is not empty
        final View rootView = getView();
        if (rootView == null) throw new IllegalStateException("Content view not yet created");

        // 2. View contains progress container
        progressContainer = rootView.findViewById(getProgressContainerId());
        if (progressContainer == null) {
            throw new RuntimeException("Your content must have a ViewGroup whose id attribute is 'R.id.progress_container'");
        }

        // 3. View contains content container
        contentContainer = rootView.findViewById(getContentContainerId());
        if (contentContainer == null) {
            // The message names whichever container id the scrolling flag selects.
            if (mScrollingEnabled) throw new RuntimeException("Your content must have a ViewGroup whose id attribute is 'R.id.scrollable_content_container'");
            else throw new RuntimeException("Your content must have a ViewGroup whose id attribute is 'R.id.content_container'");
        }

        // 4. Content container is a scroll view if scrolling is enabled
        if (mScrollingEnabled && !(contentContainer instanceof NestedScrollView || contentContainer instanceof ScrollView)) {
            throw new RuntimeException("Your ViewGroup with id attribute 'R.id.scrollable_content_container' must be inside ScrollView or NestedScrollView");
        }

        // The progress bar is looked up only so its indeterminate drawable can be given a white
        // MULTIPLY colour filter.
        final ProgressBar progressBar = rootView.findViewById(getProgressViewId());
        if (progressBar == null) {
            throw new RuntimeException("Your content must have a ViewGroup whose id attribute is 'R.id.progress_bar'");
        }

        progressBar.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

        // The overlay starts hidden with no fade, so the content shows at once.
        setLoadingVisible(false, false);
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        // Single-argument form from the interface; it always fades.
        setLoadingVisible(visible, true);
    }

    public void setLoadingVisible(boolean visible, boolean anim) {
        // Before ensureContent has run the container is null and the call does nothing, so loading
        // shown before setContentView is lost.
        if (progressContainer != null) {
            int animRes = visible ? R.anim.op_fade_in : R.anim.op_fade_out;
            int visibility = visible ? View.VISIBLE : View.GONE;
            // clearAnimation stops any fade still running so the GONE or VISIBLE state takes
            // effect at once.
            if (anim) progressContainer.startAnimation(AnimationUtils.loadAnimation(getContext(), animRes));
            else progressContainer.clearAnimation();
            progressContainer.setVisibility(visibility);
        }
    }

    @Override
    public Subscription subscribe(Subscription subscription) {
        return subscriptionsManager.subscribe(subscription);
    }

    @Override
    public <T> Subscription subscribe(Observable<? extends T> observable, Action1<? super T> onNext) {
        // Not wrapped by the loading manager, so no progress is shown; errors go to loadingFailed.
        return subscriptionsManager.subscribe(observable, onNext, loadingFailed);
    }

    public <T1, T2> Subscription subscribe(Observable<? extends T1> observable1, Observable<? extends T2> observable2, Action2<? super T1, ? super T2> onNext) {
        // zip pairs the nth items of both sources and stops when either completes; an error from
        // either reaches loadingFailed, and no progress is shown.
        Observable<Pair<T1, T2>> observable = Observable.zip(observable1, observable2, Pair::create);
        return subscriptionsManager.subscribe(observable.subscribe(pair -> onNext.call(pair.first, pair.second), loadingFailed));
    }

    @Override
    public <T> Subscription subscribe(Observable<? extends T> observable, Action1<? super T> onNext, Action1<Throwable> onError) {
        return subscriptionsManager.subscribe(observable, onNext, onError);
    }

    @Override
    public void unsubscribe() {
        subscriptionsManager.unsubscribe();
    }

    @Override
    public <T1> Subscription execute(Observable<? extends T1> observable1, Action1<? super T1> onNext) {
        // Uses loadingFailed as the error handler and delegates to the three-argument overload.
        return execute(loadingManager.wrap(observable1), onNext, loadingFailed);
    }

    @Override
    public <T1> Subscription execute(Observable<? extends T1> observable1, Action1<? super T1> onNext, Action1<Throwable> onError) {
        // The wrapped observable is subscribed first and the resulting Subscription registered, so
        // unsubscribe on cancel or dismiss ends it.
        return subscribe(loadingManager.wrap(observable1).subscribe(onNext, onError));
    }

    @Override
    public <T1, T2> Subscription execute(Observable<? extends T1> observable1, Observable<? extends T2> observable2, Action2<? super T1, ? super T2> onNext) {
        Observable<Pair<T1, T2>> observable = Observable.zip(observable1, observable2, Pair::new);
        // Zip first, then wrap, so a single loading request covers both sources together.
        return subscribe(loadingManager.wrap(observable).subscribe(pair -> onNext.call(pair.first, pair.second), loadingFailed));
    }

    @Override
    public <T1, T2> Subscription execute(Observable<? extends T1> observable1, Observable<? extends T2> observable2, Action2<? super T1, ? super T2> onNext, Action1<Throwable> onError) {
        Observable<Pair<T1, T2>> observable = Observable.zip(observable1, observable2, Pair::new);
        return subscribe(loadingManager.wrap(observable).subscribe(pair -> onNext.call(pair.first, pair.second), onError));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only subclasses that opt in through hasPreferredSize get their window resized.
        if (this.hasPreferredSize()) this.ensurePreferredSize();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Resizing is queued before the base handler runs and takes effect on the next layout
        // pass.
        if (this.hasPreferredSize()) this.ensurePreferredSize();
        super.onConfigurationChanged(newConfig);
    }

    @Deprecated
    public ProgressActivity getProgressActivity() {
        // Throws IllegalStateException unless the hosting activity is a ProgressActivity.
        if (!(getActivity() instanceof ProgressActivity))
            throw new IllegalStateException("Hosting activity is not an instance of ProgressActivity class!");

        return (ProgressActivity) getActivity();
    }

    /**
     * Returns an empty Rect, which would give a 0 by 0 window, so a subclass returning true from
     * hasPreferredSize also overrides this, for example by returning defaultPreferredSize().
     */
    public Rect dialogPreferredSize() {
        return new Rect();
    }

    private void ensurePreferredSize() {
        if (getView() == null) return;
        // Each call adds a listener that waits for a layout pass. If the dialog or window is
        // missing it stays registered and tries again on the next pass; after one resize it
        // removes itself.
        getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final Dialog dialog = getDialog();
                if (dialog == null) return;

                final Window window = dialog.getWindow();
                if (window == null || window.getDecorView() == null) return;

                final Rect size = dialogPreferredSize();
                // Rects from defaultPreferredSize store WRAP_CONTENT (-2) as bottom with top 0, so
                // height() is -2 and setLayout treats it as wrap content.
                window.setLayout(size.width(), size.height());
                final View view = getView();
                if (view != null) view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public boolean hasPreferredSize() {
        return false;
    }

    public Rect defaultPreferredSize() {
        // Width starts at 300dp; when the dialog has a window it becomes the smaller of the
        // display width minus 100 pixels and 400dp. If 400dp is 1050px on a 1080px display:
        // min(980, 1050) = 980.
        Rect result = new Rect(0, 0, PixelUtil.dpToPx(getContext(), 300), ViewGroup.LayoutParams.WRAP_CONTENT);
        // getDialog() must be non-null when this is called.
        if (getDialog().getWindow() != null) {
            final int preferredWidth = PixelUtil.dpToPx(getContext(), 400);
            final int maxAllowedWidth = Math.min(getResources().getDisplayMetrics().widthPixels - 100, preferredWidth);
            result = new Rect(0, 0, maxAllowedWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        return result;
    }

    public void hideKeyboard() {
        // Returns quietly when detached, or when the dialog has no focused view whose window token
        // can be used.
        if (getContext() == null) return;
        InputMethodManager mgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mgr != null && getDialog() != null && getDialog().getCurrentFocus() != null)
            mgr.hideSoftInputFromWindow(getDialog().getCurrentFocus().getWindowToken(), 0);
    }

    public void showKeyboard() {
        InputMethodManager mgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly.
        if (mgr != null) mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    protected NestedScrollView getScrollView() {
        // Always looks up the scrollable container id, whatever the scrolling flag says.
        return getView().findViewById(R.id.scrollable_content_container);
    }

    public LoadingManager getLoadingManager() {
        return loadingManager;
    }

    protected void setScrollingEnabled(boolean scrollingEnabled) {
        mScrollingEnabled = scrollingEnabled;
    }

    // Counts nested loading requests; the indicator is hidden only when all of them are finished
    public Action1<Boolean> setLoadingVisible = visible -> {
        // Only the first request shows the overlay and only the last release hides it. Example:
        // true, true, false leaves the count at 1 and the overlay shown; another false reaches 0
        // and hides it. A false at 0 stays at 0 and hides again.
        if (visible) {
            if (progressCounter == 0) setLoadingVisible(true);
            progressCounter++;
        } else {
            progressCounter = Math.max(0, progressCounter - 1);
            if (progressCounter == 0) setLoadingVisible(false);
        }
    };

}
