/*
 * Base activity that nests each subclass layout inside a frame holding a content container and a
 * progress overlay. It ties Rx subscriptions to the activity through an injected
 * SubscriptionsManager. The execute methods also pass observables through LoadingManager.wrap
 * before subscribing. onStop calls the manager's unsubscribe and marks the activity as not in the
 * foreground, and fragment add and remove do nothing while that flag is false.
 */
package com.telvovel.opcart.android.base.activity;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telvovel.opcart.android.R;
import com.telvovel.opcart.android.base.core.ProgressWrapper;
import com.telvovel.opcart.android.base.manager.LoadingManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Action2;

public class ProgressActivity extends BaseActivity
        implements ProgressWrapper, SubscriptionsManager, LoadingManager.LoadingDelegate {

    @Inject
    protected SubscriptionsManager subscriptionsManager;

    @Inject
    LoadingManager loadingManager;

    /**
     * Both are set by setContentView and cleared in onDestroy; setLoadingVisible does nothing
     * while the progress container is null.
     */
    private ViewGroup contentContainer;
    private ViewGroup progressContainer;

    /**
     * True from onCreate or onRestart until onStop, and used to guard fragment transactions.
     */
    private boolean isActivityInForeground;
    /**
     * Number of show requests not yet matched by a hide; it never goes below zero.
     */
    private int progressCounter;

    public ProgressActivity() {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the frame layout through the superclass, bypassing the override below, so the
        // containers exist before a subclass calls setContentView with its own layout.
        super.setContentView(getActivityLayout());
        isActivityInForeground = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        isActivityInForeground = true;
    }

    @Override
    protected void onStop() {
        subscriptionsManager.unsubscribe();
        isActivityInForeground = false;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        progressContainer = null;
        contentContainer = null;
    }

    @Override
    public void setContentView(int layoutResId) {
        // Expects onCreate to have set the frame layout already; otherwise these lookups return
        // null and the progress bar call fails.
        contentContainer = (ViewGroup) findViewById(getContentContainerId());
        progressContainer = (ViewGroup) findViewById(getProgressContainerId());
        ((ProgressBar) findViewById(getProgressViewId())).getIndeterminateDrawable()
                .setColorFilter(0xffffffff, PorterDuff.Mode.MULTIPLY);
        // The subclass layout goes into the content container, and ButterKnife binds afterwards so
        // it can find the newly inflated views.
        LayoutInflater.from(this).inflate(layoutResId, contentContainer);
        ButterKnife.bind(this);
    }

    /**
     * Subclasses may return another frame layout, but it must contain views with the three ids
     * returned below.
     */
    public int getActivityLayout() {
        return R.layout.op_activity_progress;
    }

    public int getContentContainerId() {
        return R.id.content_container;
    }

    public int getProgressContainerId() {
        return R.id.progress_container;
    }

    public int getProgressViewId() {
        return R.id.progress_bar;
    }

    public void setLoadingVisible(boolean isVisible, boolean animate) {
        if (progressContainer != null) {
            int anim = isVisible ? R.anim.op_fade_in : R.anim.op_fade_out;
            int visibility = isVisible ? View.VISIBLE : View.GONE;
            if (animate) {
                progressContainer.startAnimation(AnimationUtils.loadAnimation(this, anim));
            } else {
                // Without animation, any running fade is cleared so the new visibility shows at
                // once.
                progressContainer.clearAnimation();
            }
            progressContainer.setVisibility(visibility);
        }
    }

    @Override
    public void setLoadingVisible(boolean isVisible) {
        setLoadingVisible(isVisible, true);
    }

    @Override
    public Subscription subscribe(Subscription subscription) {
        return subscriptionsManager.subscribe(subscription);
    }

    @Override
    public <T> Subscription subscribe(Observable<? extends T> observable, Action1<? super T> onNext) {
        // Errors here only show a dialog, while the two-observable variant below uses
        // loadingFailed, which also records the error in Crashlytics.
        return subscriptionsManager.subscribe(observable, onNext, this::showError);
    }

    public <T1, T2> Subscription subscribe(Observable<? extends T1> observable1, Observable<? extends T2> observable2, Action2<? super T1, ? super T2> onNext) {
        // zip pairs the nth item of each source; for example, emissions a1,a2 and b1 yield only
        // (a1,b1), and the pair is unpacked for the two-argument callback.
        return subscribe(Observable.zip(observable1, observable2, Pair::new),
                pair -> onNext.call(pair.first, pair.second), loadingFailed);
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
    public <T1> Subscription execute(Observable<? extends T1> observable, Action1<? super T1> onNext) {
        return execute(loadingManager.wrap(observable), onNext, loadingFailed);
    }

    @Override
    public <T1> Subscription execute(Observable<? extends T1> observable, Action1<? super T1> onNext, Action1<Throwable> onError) {
        // The wrapped observable is subscribed here, and the resulting Subscription is registered
        // with the manager like the other subscriptions.
        return subscribe(loadingManager.wrap(observable).subscribe(onNext, onError));
    }

    @Override
    public <T1, T2> Subscription execute(Observable<? extends T1> observable1, Observable<? extends T2> observable2, Action2<? super T1, ? super T2> onNext) {
        return subscribe(loadingManager.wrap(Observable.zip(observable1, observable2, Pair::new))
                .subscribe(pair -> onNext.call(pair.first, pair.second), loadingFailed));
    }

    @Override
    public <T1, T2> Subscription execute(Observable<? extends T1> observable1, Observable<? extends T2> observable2, Action2<? super T1, ? super T2> onNext, Action1<Throwable> onError) {
        return subscribe(loadingManager.wrap(Observable.zip(observable1, observable2, Pair::new))
                .subscribe(pair -> onNext.call(pair.first, pair.second), onError));
    }

    /**
     * Held in a field so it can be passed directly as an error callback; it records the throwable
     * in Crashlytics and then shows it in a dialog.
     */
    protected Action1<Throwable> loadingFailed = throwable -> {
        FirebaseCrashlytics.getInstance().recordException(throwable);
        showError(throwable);
    };

    // Counts overlapping loading requests; the progress view shows on the first and hides after the last.
    public Action1<Boolean> setLoadingVisible = isVisible -> {
        if (isVisible) {
            if (progressCounter == 0) {
                setLoadingVisible(true);
            }
            progressCounter++;
        } else {
            // For example, two shows then two hides move the counter 0,1,2,1,0, showing on the
            // first show and hiding on the last hide; an extra hide stays at 0 and hides again.
            progressCounter = Math.max(0, progressCounter - 1);
            if (progressCounter == 0) {
                setLoadingVisible(false);
            }
        }
    };

    public void addFragment(String tag, Fragment fragment) {
        if (isActivityInForeground()) {
            getSupportFragmentManager().beginTransaction().addToBackStack(tag)
                    .add(R.id.content_container, fragment, tag).commit();
        }
    }

    public void removeFragment(Fragment fragment) {
        if (isActivityInForeground()) {
            // Pops the top back stack entry and also removes the fragment, with state loss
            // allowed.
            getSupportFragmentManager().popBackStack();
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    public void setProgressContainer(ViewGroup progressContainer) {
        // The progress bar is looked up in the current layout, so it must exist there.
        this.progressContainer = progressContainer;
        ((ProgressBar) findViewById(getProgressViewId())).getIndeterminateDrawable()
                .setColorFilter(0xffffffff, PorterDuff.Mode.MULTIPLY);
    }

    public boolean isLoadingVisible() {
        // True while either the loading manager reports visible or a counted request is still
        // open.
        return getLoadingManager().isLoadingVisible() || progressCounter > 0;
    }

    public LoadingManager getLoadingManager() {
        return loadingManager;
    }

    public boolean isActivityInForeground() {
        return isActivityInForeground;
    }

    public void setActivityInForeground() {
        isActivityInForeground = true;
    }

}
