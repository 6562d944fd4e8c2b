/*
 * Checks the server for a newer app version at most once per five minutes, then shows, swaps or
 * dismisses an update dialog based on the answer. checkForUpdates sends the repository result
 * through the subscriptions manager to processUpdate. processUpdate picks a recommended or a
 * forced dialog through showUpdateDialog, and subclasses build the dialog in createDialog. Both
 * dialogs open the store page for packageName. onStop and onDestroy cancel the subscription, and
 * after onDestroy the manager must not check again.
 */
package com.telvovel.opcart.android.update.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.telvovel.opcart.android.R;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.android.update.dialog.UpdateDialog;
import com.telvovel.opcart.commons.domain.model.utilities.ApplicationUpdate;
import com.telvovel.opcart.commons.domain.repository.OpUtilityRepository;

import rx.Observable;

public abstract class UpdateManager {
    private final String packageName;
    private final String versionName;
    private final Context context;
    private SubscriptionsManager mSubscriptionsManager;
    private UpdateDialog updateDialog;
    private OpUtilityRepository mUtilityRepository;

    public UpdateManager(Context context, String packageName, String versionName,
                         SubscriptionsManager subscriptionsManager,
                         OpUtilityRepository utilityRepository) {
        this.context = context;
        this.packageName = packageName;
        this.versionName = versionName;
        this.mSubscriptionsManager = subscriptionsManager;
        this.mUtilityRepository = utilityRepository;
    }

    /**
     * Zero means no check has run yet, so the first call passes the throttle, because the delta is
     * then the whole current epoch time in milliseconds.
     */
    private Long mLastUpdateCheck = 0L;

    /**
     * Integer division turns elapsed milliseconds into whole five-minute periods. For example,
     * 299999 becomes 299, then 4, then 0, and the filter drops it, while 300000 becomes 300, then
     * 5, then 1, and goes on. The timestamp is reset in doOnNext before the request is made, so a
     * failed request still starts a new five-minute wait.
     */
    public void checkForUpdates() {
        // only query the server if at least five minutes passed since the last check
        Observable<ApplicationUpdate> obs = Observable.just(System.currentTimeMillis() - mLastUpdateCheck)
                .map(delta ->  (delta / 1000 / 60 / 5))
                .filter(interval -> interval > 0)
                .doOnNext(interval -> mLastUpdateCheck = System.currentTimeMillis())
                .flatMap(interval -> mUtilityRepository.checkUpdates(packageName, versionName))
                .onBackpressureLatest();
        // Results reach processUpdate through the subscriptions manager, and errors end in the
        // empty handler, so a failed check shows nothing.
        mSubscriptionsManager.subscribe(obs, this::processUpdate, e -> {

        });
    }

    private void processUpdate(ApplicationUpdate applicationUpdate) {
        // Recommended and Required each open their own dialog. Any other value dismisses and
        // forgets a held dialog, and does nothing if none is held.
        switch (applicationUpdate) {
            case Recommended:
                showRecommendedUpdateDialog();
                break;
            case Required:
                showForceUpgradeDialog();
                break;
            default:
                if (updateDialog != null) {
                    updateDialog.dismiss();
                    updateDialog = null;
                }
                break;
        }
    }

    private void showRecommendedUpdateDialog() {
        showUpdateDialog(getContext().getResources().getString(R.string.update_recommended),
                getContext().getResources().getString(R.string.recommended_update_message),
                false,
                (view) -> openMarketActivity()
        );
    }

    private void showForceUpgradeDialog() {
        showUpdateDialog(getContext().getResources().getString(R.string.update_required),
                getContext().getResources().getString(R.string.force_update_message),
                true,
                (view) -> openMarketActivity()
        );
    }

    /**
     * Opens the store listing for packageName with ACTION_VIEW, and both dialogs use this as their
     * click action.
     */
    private void openMarketActivity() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        // the context is the application's, so the store page starts in a task of its own
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(browserIntent);
    }


    /**
     * A held dialog is reused only if it is still showing and is of the same force kind; otherwise
     * it is dismissed and rebuilt. For example, if a Recommended dialog is on screen and a
     * Required answer arrives, it is replaced by a forced one. A second Recommended answer leaves
     * it as it is, with its old title and text.
     */
    private void showUpdateDialog(String title, String desc, boolean isForceUpdate, View.OnClickListener listener) {
        if (updateDialog != null && (updateDialog.isForceUpdate() != isForceUpdate || !updateDialog.isShowing())) {
            updateDialog.dismiss();
            updateDialog = null;
        }
        if (updateDialog == null) {
            updateDialog = createDialog(this, isForceUpdate);
            updateDialog.show(title, desc, listener);
        }
    }

    /**
     * Cancels any pending check but keeps the subscriptions manager reference, unlike onDestroy.
     */
    public void onStop() {
        mSubscriptionsManager.unsubscribe();
    }

    public void onDestroy() {
        mSubscriptionsManager.unsubscribe();
        // With this field null, a later checkForUpdates or onStop would throw a
        // NullPointerException, so onDestroy must be the last call.
        mSubscriptionsManager = null;
    }

    /**
     * Subclasses build the concrete dialog here. showUpdateDialog later reads the requested kind
     * back through isForceUpdate() to decide whether to reuse it.
     */
    public abstract UpdateDialog createDialog(UpdateManager updateManager, boolean isForceUpdate);

    public Context getContext() {
        return context;
    }
}
