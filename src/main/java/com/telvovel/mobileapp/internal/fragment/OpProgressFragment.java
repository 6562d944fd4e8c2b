/*
 * Base fragment for screens hosted by OpProgressActivity. Most helpers forward to the host
 * obtained through getProgressActivity, which throws if the fragment is detached or hosted by
 * another activity type. The fragment-transaction helpers instead fall back to the activity's own
 * support FragmentManager when the host is not a ProgressActivity. The heading, foreground and
 * customer queries turn into a no-op or a fixed answer for other hosts. On view creation it
 * reports the screen to analytics, registers an optional login-result listener and schedules the
 * notification-permission dialog; as an ErrorDelegate it passes errors on to the host.
 */
package com.telvovel.mobileapp.internal.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.core.session.SessionNavigation;
import com.mellanix.mobile.shared.internal.dialog.NotificationPermissionDialogKt;
import com.mellanix.mobile.shared.internal.ext.FragmentResultKt;
import com.mellanix.mobile.shared.internal.navigation.NavigationController;
import com.mellanix.mobile.shared.internal.view.SiteWideBannerView;
import com.mellanix.mobile.shared.ui.authorization.login.LoginDialog;
import com.telvovel.mobileapp.internal.activity.OpBaseActivityKt;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity;
import com.telvovel.mobileapp.internal.session.TelvovelSession;
import com.telvovel.opcart.android.base.activity.ProgressActivity;
import com.telvovel.opcart.android.base.delegate.ErrorDelegate;
import com.telvovel.opcart.android.base.delegate.LoadingDelegate;
import com.telvovel.opcart.android.base.fragment.ProgressFragment;
import com.telvovel.opcart.android.base.manager.KeyboardManager;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public class OpProgressFragment extends ProgressFragment implements ErrorDelegate {

    @Inject
    protected PicturesManager mPicturesManager;

    @Inject
    OpAnalyticsRepository mAnalyticsRepository;

    @Inject
    OpCatalogRepository catalogRepository;

    /**
     * Optional binding: the banner is null when the layout has no siteWideBannerView, which is why
     * every use checks for null first.
     */
    @BindView(R.id.siteWideBannerView)
    @Nullable
    SiteWideBannerView mSiteWideBanner;

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Redraws the banner for the new configuration when the layout contains one.
        if (mSiteWideBanner != null) {
            mSiteWideBanner.invalidate();
        }
    }

    @SuppressWarnings({"NullableProblems"})
    public NavigationController getNavigation() {
        return getProgressActivity().getNavigation();
    }

    @SuppressWarnings("unused")
    public TelvovelSession getTelvovelSession() {
        return getProgressActivity().getTelvovelSession();
    }

    @SuppressWarnings({"NullableProblems", "RedundantSuppression"})
    public OpProgressActivity getProgressActivity() {
        // getActivity() is null before attach and after detach, so every forwarding helper throws
        // in those states instead of returning null.
        if (getActivity() == null)

            throw new IllegalStateException("Hosting activity is NULL!");

        if (!(getActivity() instanceof OpProgressActivity))

            throw new IllegalStateException("Hosting activity is not an instance of OpProgressActivity class!");

        return (OpProgressActivity) getActivity();
    }

    @SuppressWarnings("unused")
    public LoadingDelegate getLoadingDelegate() {
        // There is no separate null check here. A detached fragment's null activity fails the
        // instanceof test and gets this same exception.
        if (!(getActivity() instanceof LoadingDelegate))
            throw new IllegalStateException("Hosting activity is not an instance of LoadingDelegate class!");

        return (LoadingDelegate) getActivity();
    }

    @SuppressWarnings("unused")
    public void initFooterView() {
        // On phones the host builds the footer for this fragment. On other devices the layout's
        // footerView, if it exists, is hidden instead.
        if (getProgressActivity().isPhone())
            getProgressActivity().initFooterView(this);
        else if (getView() != null && getView().findViewById(R.id.footerView) != null)
            getView().findViewById(R.id.footerView).setVisibility(View.GONE);
    }


    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reports getClass(), so each screen is tracked under its concrete subclass rather than
        // under this base class.
        mAnalyticsRepository.sendGoogleAnalyticsFragment(this.getClass());
        initLoginDialogResult();
        NotificationPermissionDialogKt.showGenericPermissionDialogWithDelay(this);
    }

    /**
     * The default of null means no login listener is registered. Subclasses override this to
     * receive the login dialog's result.
     */
    @Nullable
    public Function1<Object, Unit> getLoginDialogResultListener() {
        return null;
    }

    private void initLoginDialogResult() {
        final Function1<Object, Unit> listener = getLoginDialogResultListener();
        if (listener != null) {
            // The subscriber key is derived from the runtime class, so the listener only fires for
            // results sent under this exact subclass's key.
            FragmentResultKt.onResult(this, LoginDialog.Companion.generateSubscriberKey(this.getClass()), listener);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        getProgressActivity().showError(throwable);
    }

    @Override
    public void showError(String text) {
        getProgressActivity().showError(text);
    }

    /**
     * The answer comes from the host activity through isCustomer below, so it is false whenever
     * the host is of neither known type.
     */
    @Override
    protected boolean isCustomerLoggedIn() {
        return isCustomer();
    }

    @SuppressWarnings("NullableProblems")
    public KeyboardManager getKeyboardManager() {
        return getProgressActivity().getKeyboardManager();
    }

    /**
     * Method from ProgressActivity adapted for Fragments.
     *
     * @param fragment fragment to be removed.
     **/
    public void removeFragment(final Fragment fragment) {
        final FragmentActivity activity = getActivity();

        if (activity instanceof ProgressActivity) { getProgressActivity().removeFragment(fragment); }
        else if (activity != null) {
                final FragmentManager manager = activity.getSupportFragmentManager();
                // Without a ProgressActivity host, the top back-stack entry is popped and the
                // fragment is then removed. commitAllowingStateLoss lets the removal go through
                // even after the activity has saved its state, at the cost of that change not
                // being restored.
                manager.popBackStack();
                manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    /**
     * On the fallback path the fragment always goes into content_container with a back-stack entry
     * named by tag, so Back removes it again. A null activity makes the call do nothing.
     */
    public void addFragment(final Fragment fragment, final String tag) {
        final FragmentActivity activity = getActivity();

        if (activity instanceof ProgressActivity)
            getProgressActivity().addFragment(tag, fragment);

        // If Parent Activity is not a ProgressActivity.
        else if (activity != null)
            activity.getSupportFragmentManager().beginTransaction().addToBackStack(tag).add(R.id.content_container, fragment, tag).commit();
    }

    /**
     * Method from ProgressActivity adapted for Fragments.
     *
     * @param viewID      is view in which new fragment will be added
     * @param fragment    instance of a Fragment to be added.
     * @param TAG         is a tag of future Fragment.
     * @param addToExtras when true, the transaction is added to the back stack
     **/
    public void insertFragment(@IdRes int viewID, Fragment fragment, final String TAG, boolean addToExtras) {
        final FragmentActivity activity = getActivity();

        if (activity instanceof ProgressActivity)
            getProgressActivity().addFragment(viewID, fragment, TAG, addToExtras);

            // If Parent Activity is not a ProgressActivity.
        else if (activity != null) {
            final FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.add(viewID, fragment, TAG);

            // commitNow cannot be combined with addToBackStack, hence the split. Back-stack
            // transactions commit asynchronously, and the others are applied before this method
            // returns.
            if(addToExtras) { transaction.addToBackStack(TAG).commit(); }
            else { transaction.commitNow(); }
        }
    }

    /**
     * Method from ProgressActivity adapted for OpProgress Fragments.
     **/
    @SuppressWarnings({"unused", "unchecked"})
    public <T extends Fragment> T recycleFragment(String tag, Class<T> dist, int container) {
        // The cast to T is unchecked, so a returned fragment of another class is not caught here.
        // It fails with ClassCastException where the caller uses it as T.
        return (T) getProgressActivity().recycleFragment(tag, dist, container);
    }

    public void setHeadingVisibility(final boolean isVisible) {
        final FragmentActivity activity = getActivity();

        // With neither host type, including a detached fragment, the call does nothing.
        if (activity instanceof OpProgressActivity)
            ((OpProgressActivity) activity).setHeadingVisibility(isVisible);

        else if (activity instanceof OpBaseActivityKt) {
            ((OpBaseActivityKt) activity).setHeadingVisibility(isVisible);
        }
    }

    public void loadSiteWideBanner(String page) {
        // Nothing is loaded when the layout has no banner view. Otherwise page is handed to the
        // host, which fills this fragment's banner.
        if(mSiteWideBanner != null) {
            getProgressActivity().loadSiteWideBanner(page, mSiteWideBanner);
        }
    }

    @NonNull
    public SessionNavigation getSessionNavigation() {
        return getProgressActivity().getSessionNavigation();
    }

    public boolean isActivityInForeground(){
        // True whenever the host is not an OpProgressActivity, a null activity included. Only an
        // OpProgressActivity host can make this return false.
        return (getActivity() instanceof OpProgressActivity
                && ((OpProgressActivity) getActivity()).isActivityInForeground())
                || !(getActivity() instanceof OpProgressActivity);
    }

    public boolean isCustomer() {
        // Falls back to false for any other host or a detached fragment, so such a fragment always
        // counts as not logged in.
        if (getActivity() instanceof OpProgressActivity)
            return ((OpProgressActivity) getActivity()).isCustomerLoggedIn();
        else if (getActivity() instanceof OpBaseActivityKt)
            return ((OpBaseActivityKt) getActivity()).isCustomer();
        else return false;
    }
}
