/*
 * Base activity that lays screens out inside a navigation drawer and wires the shared header,
 * menu, footer, site-wide banner, error dialog, snackbars and Facebook login for the activities
 * built on it. onCreate fixes the orientation, may forward the launch intent's data URI to
 * navigation, and sets up the login nudge and login-result hooks. onStart rebinds the header
 * buttons, menu, footer, impersonation notice and logo on each start. The error dialog is held in
 * mErrorDialog: a new dialog replaces the previous one, and onPause dismisses it. Site-wide
 * banners are cached per page type, and one banner is picked at random for display.
 */
package com.telvovel.mobileapp.internal.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.app.telvovel.R;
import com.app.telvovel.manager.FacebookManager;
import com.app.telvovel.views.header.DefaultHeadingKt;
import com.app.telvovel.views.messages.DialogMessage;
import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen;
import com.mellanix.mobile.shared.internal.dialog.InfoDialogKt;
import com.mellanix.mobile.shared.internal.ext.FragmentResultKt;
import com.mellanix.mobile.shared.internal.menu.fragments.MenuBrandsFragment;
import com.mellanix.mobile.shared.internal.menu.fragments.MenuCategoriesFragment;
import com.mellanix.mobile.shared.internal.menu.fragments.MenuDepartmentsFragment;
import com.mellanix.mobile.shared.internal.menu.models.MenuItem;
import com.mellanix.mobile.shared.internal.menu.view.MainMenuKt;
import com.mellanix.mobile.shared.internal.view.SiteWideBannerView;
import com.mellanix.mobile.shared.internal.view.footer.FooterView;
import com.mellanix.mobile.shared.ui.authorization.login.LoginDialog;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.material.snackbar.Snackbar;
import com.telvovel.mobileapp.authorization.login.utils.AttentiveHandler;
import com.telvovel.mobileapp.authorization.login.utils.LoginNudgeTimerHandler;
import com.telvovel.mobileapp.cart.manager.ShoppingCartManager;
import com.telvovel.mobileapp.internal.application.TelvoVel;
import com.telvovel.mobileapp.internal.dialog.ErrorDialog;
import com.telvovel.mobileapp.internal.session.TelvovelSession;
import com.telvovel.mobileapp.internal.utils.AnalyticsHydraConvertersExtKt;
import com.telvovel.mobileapp.splash.activity.SplashScreenActivity;
import com.telvovel.opcart.android.DeprecationManager;
import com.telvovel.opcart.android.base.delegate.ErrorDelegate;
import com.telvovel.opcart.android.base.delegate.LoadingDelegate;
import com.telvovel.opcart.android.base.delegate.SnackBarDelegate;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.util.UrlUtils;
import com.telvovel.opcart.android.update.manager.UpdateManager;
import com.telvovel.opcart.commons.data.datastore.db.BrandsDao;
import com.telvovel.opcart.commons.data.datastore.db.CategoriesDao;
import com.telvovel.opcart.commons.data.datastore.db.DepartmentsDao;
import com.telvovel.opcart.commons.domain.exception.AppException;
import com.telvovel.opcart.commons.domain.exception.api.OpForbiddenException;
import com.telvovel.opcart.commons.domain.exception.api.OpNetworkConnectionException;
import com.telvovel.opcart.commons.domain.model.config.RemoteConfig;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;
import com.telvovel.opcart.commons.domain.repository.OpCheckoutRepository;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;
import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;
import com.telvovel.opcart.commons.domain.repository.OpUtilityRepository;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;
import com.telvovel.opcart.commons.legacy.models.banners.Banner;
import com.telvovel.opcart.commons.legacy.models.customer.Customer;

import org.jetbrains.annotations.NotNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.Observable;
import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;

public class OpProgressActivity extends OpProgressActivityKt implements SnackBarDelegate, ErrorDelegate, LoadingDelegate {

    /**
     * Intent extra: when it is present, true asks for landscape and false for portrait; on phones
     * setupSupportingStuff overrides it with portrait.
     */
    public static final String KEY_IS_LANDSCAPE = "is_landscape";
    /**
     * Read permissions requested by both Facebook login flows.
     */
    public static final List<String> FB_PERMISSIONS = Arrays.asList("public_profile", "email");

    @BindView(R.id.cv_default_heading)
    protected DefaultHeadingKt cv_default_heading;
    @BindView(R.id.cv_default_menu)
    protected MainMenuKt cv_default_menu;
    @BindView(R.id.ll_activity_content)
    protected ViewGroup ll_activity_content;
    @BindView(R.id.ll_drawer_menu_layout)
    protected ViewGroup ll_drawer_menu_layout;
    @BindView(R.id.dl_container)
    protected DrawerLayout dl_container;
    @BindView(R.id.impersonateWarning)
    protected TextView mImpersonateWarning;
    @BindView(R.id.siteWideBannerView)
    SiteWideBannerView mSiteWideBanner;

    @Inject
    FacebookManager mFacebookManager;
    @Inject
    AuthorizationManager mAuthorizationManager;
    @Inject
    OpCheckoutRepository checkoutRepository;
    @Inject
    OpAnalyticsRepository analyticsRepository;
    @Inject
    PicturesManager mPicturesManager;
    @Inject
    TelvovelSession applicationSession;
    @Inject
    ShoppingCartManager mShoppingCartManager;
    @Inject
    UrlUtils urlUtils;
    @Inject
    CategoriesDao mCategoriesDao;
    @Inject
    DepartmentsDao mDepartmentsDao;
    @Inject
    BrandsDao mBrandsDao;

    @Inject
    OpConfigurationRepository mOpConfigurationRepository;
    @Inject
    ConfigurationRepository configurationRepositoryKt;

    @Inject
    UpdateManager mUpdateManager;

    @Inject
    AttentiveHandler attentiveHandler;
    @Inject
    LoginNudgeTimerHandler loginNudgeTimerHandler;

    @Inject
    OpCatalogRepository catalogRepository;
    @Inject
    OpUtilityRepository mUtilityRepository;
    @Inject
    OpCustomerRepository customerRepository;

    /**
     * Banner lists keyed by page type. A missing or empty entry counts as a miss, so an empty
     * result is fetched again on the next load.
     */
    private HashMap<String, List<Banner>> mSiteWideBannerCache = new HashMap<>();
    /**
     * Banner last chosen by showBanner, possibly null. reloadSiteWideBanner shows it again so a
     * configuration change does not pick a different random one.
     */
    private Banner mCurrentSiteWideBanner;

    /**
     * At most one error dialog is tracked: showError dismisses the old one before storing the new
     * one.
     */
    private ErrorDialog mErrorDialog;
    /**
     * Subclasses can set this to false to keep onCreate from navigating to the launch intent's
     * data URI, so they can handle it themselves.
     */
    protected boolean handleDataAutomatically = true;
    /**
     * Only cleared in onStop through unsubscribeLocalSubscriptions.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Orientation is requested before the base onCreate runs.
        setupSupportingStuff();
        super.onCreate(savedInstanceState);

        if (handleDataAutomatically) {
            if (getIntent().getData() != null) {
                // The intent URI is passed on with the base URL added; the two extra arguments are
                // left null.
                getNavigation().navigateAddingBaseUrl(getIntent().getData().toString(), null, null);
            }
        }

        initLoginDialogResult();
        // The login nudge timer starts only for visitors who are not customers and never on the
        // splash screen. Its click callbacks below are set in every case.
        if (applicationSession.isCustomer() == false && !(this instanceof SplashScreenActivity)) {
            loginNudgeTimerHandler.init(getSupportFragmentManager(), getLifecycle());
        }

        loginNudgeTimerHandler.setOnSignInClicked(() -> {
            getNavigation().login();
            return Unit.INSTANCE;
        });
        loginNudgeTimerHandler.setOnCreateAccountClicked(() -> {
            getSessionNavigation().createAccountDialog();
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        initFooterView(this);
        configureMenu(cv_default_menu, dl_container, getNavigation());
        initHeaderMenuButton();
        initHeaderBackButton();
        initHeaderLogoButton();
        initHeaderSearchButton();
        initHeaderCartButton();
        initImpersonation();
        initOpLogo();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unsubscribeLocalSubscriptions();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUpdateManager.checkForUpdates();
    }

    @Override
    protected void onPause() {
        super.onPause();
        dismissErrorDialog();
    }

    @Override
    protected void onDestroy() {
        getKeyboardManager().detachKeyboardListener();
        super.onDestroy();
    }

    /**
     * Adds the keyboard listener and two drawer listeners each time a layout is set. dl_container
     * is used with no null check, so any layout set here must contain the drawer.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        getKeyboardManager().attachKeyboardListener(dl_container);

        dl_container.addDrawerListener(new ActionBarDrawerToggle(
                this,
                dl_container,
                R.string.main_activity_drawer_open,
                R.string.main_activity_drawer_close));

        // Closing the drawer also hides the keyboard, so input typed in the menu does not leave it
        // open over the content.
        dl_container.addDrawerListener(new OnDrawerClose(() -> {
            getKeyboardManager().hideKeyboard();
            return Unit.INSTANCE;
        }));

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        reloadSiteWideBanner();
    }

    @Override
    public boolean isActivityInForeground() {
        // True only when both the application as a whole and this activity are in the foreground.
        return ((TelvoVel) getApplication()).isApplicationInForeground() && super.isActivityInForeground();
    }

    /**
     * Hook for subclasses: returning a non-null function registers it in onCreate to receive the
     * login dialog's result. The default null registers nothing.
     */
    @Nullable
    public Function1<Object, Unit> getLoginDialogResultListener() {
        return null;
    }

    private void initLoginDialogResult() {
        Function1<Object, Unit> resultListener = getLoginDialogResultListener();
        if (resultListener != null) {
            // The result key is generated from the runtime class, so each subclass listens only
            // for results addressed to it.
            FragmentResultKt.onResult(this, LoginDialog.Companion.generateSubscriberKey(getClass()), resultListener);
        }
    }

    /**
     * When both rules apply, the phone check runs last and wins. For example, a landscape extra of
     * true on a tablet gives landscape, but on a phone it ends up portrait.
     */
    private void setupSupportingStuff() {
        if (getIntent().hasExtra(KEY_IS_LANDSCAPE)) {
            setRequestedOrientation(getIntent().getBooleanExtra(KEY_IS_LANDSCAPE, false)
                    ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        if (isPhone()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Headers are optional in layouts, so each header initialiser returns early when
     * cv_default_heading is missing.
     */
    private void initHeaderMenuButton() {
        if (cv_default_heading == null) return;
        cv_default_heading.setOnMenuClick(() -> {
            // The button toggles the drawer. Closing it hides the keyboard, and opening it scrolls
            // the brand, category and department menu lists back to the top.
            if (dl_container.isDrawerOpen(ll_drawer_menu_layout)) {
                dl_container.closeDrawer(ll_drawer_menu_layout);
                getKeyboardManager().hideKeyboard();
            } else {
                dl_container.openDrawer(ll_drawer_menu_layout);
                resetMenuFragmentsScrollPosition();
            }
            return Unit.INSTANCE;
        });
    }


    /**
     * Looks each menu fragment up by the same tag that categories, brands and navigateDepartments
     * use when they add it. A fragment that is not present is skipped.
     */
    @Override
    protected void resetMenuFragmentsScrollPosition() {
        Fragment fragmentByTag = getSupportFragmentManager().findFragmentByTag("MenuBrandsFragment");
        if (fragmentByTag instanceof MenuBrandsFragment) {
            ((MenuBrandsFragment) fragmentByTag).resetScrollPosition();
        }
        Fragment categoryFragment = getSupportFragmentManager().findFragmentByTag("MenuCategoriesFragment");
        if (categoryFragment instanceof MenuCategoriesFragment) {
            ((MenuCategoriesFragment) categoryFragment).resetScrollPosition();
        }
        Fragment departmentFragment = getSupportFragmentManager().findFragmentByTag("MenuDepartmentsFragment");
        if (departmentFragment instanceof MenuDepartmentsFragment) {
            ((MenuDepartmentsFragment) departmentFragment).resetScrollPosition();
        }
    }

    private void initHeaderBackButton() {
        if (cv_default_heading == null) return;
        cv_default_heading.setOnBackClick(() -> {
            onBackPressed();
            return Unit.INSTANCE;
        });
    }

    private void initHeaderLogoButton() {
        if (cv_default_heading == null) return;
        cv_default_heading.setOnLogoClick(() -> {
            getNavigation().home();
            return Unit.INSTANCE;
        });
    }

    private void initHeaderSearchButton() {
        if (cv_default_heading == null) return;
        cv_default_heading.setOnSearchClick(() -> {
            // An analytics event is sent before opening search.
            analyticsRepository.sendGoogleAnalyticsEvent("Search", "Search icon", "tapped");
            getNavigation().search();
            return Unit.INSTANCE;
        });
    }

    /**
     * The item count is kept current from two sources: the cart manager's cartSize stream and the
     * base class's configureCartSize callback. Both write to the same header badge.
     */
    protected void initHeaderCartButton() {
        if (cv_default_heading == null) return;
        cv_default_heading.setOnCartClick(() -> {
            getNavigation().shoppingCart(FirebaseScreen.Home.INSTANCE.toBundle());
            return Unit.INSTANCE;
        });

        subscribe(mShoppingCartManager.cartSize(), cartSize -> cv_default_heading.setItemCount(cartSize));
        configureCartSize((Function1<Integer, Unit>) cartSize -> {
            cv_default_heading.setItemCount(cartSize);
            return Unit.INSTANCE;
        });
    }

    private void initImpersonation() {
        if (mImpersonateWarning == null) return;
        // The warning text is updated only when a customer is emitted. Visibility is set on every
        // emission from isImpersonated, so a null customer still hides or shows the banner
        // correctly.
        subscribe(mAuthorizationManager.customer(), customer -> {
            if (customer != null) {
                mImpersonateWarning.setText(getString(R.string.you_are_currently_impersonating_n, customer.getEmail()));
            }
            mImpersonateWarning.setVisibility(mAuthorizationManager.isImpersonated() ? View.VISIBLE : View.GONE);
        });
    }

    private void initOpLogo() {
        if (cv_default_heading == null) {
            return;
        }

        // A non-empty cached config loads the remote logo at once. Otherwise the config is fetched
        // and observed with this activity as owner. If the fetched config is also empty, the
        // bundled ic_op_logo is shown directly.
        RemoteConfig cachedConfig = configurationRepositoryKt.config();
        if (!cachedConfig.isEmpty()) {
            mPicturesManager.loadLogoImage(cv_default_heading.getLogo(), cachedConfig.getOpLogoUrl(), R.drawable.ic_op_logo);
        } else {
            configurationRepositoryKt.fetch().observe(this, config -> {
                if (!config.isEmpty()) {
                    mPicturesManager.loadLogoImage(cv_default_heading.getLogo(), config.getOpLogoUrl(), R.drawable.ic_op_logo);
                } else {
                    cv_default_heading.getLogo().setImageResource(R.drawable.ic_op_logo);
                }
            });
        }
    }

    private void unsubscribeLocalSubscriptions() {
        // Unsubscribe is only called once; after that the CompositeSubscription stays
        // unsubscribed.
        if (!this.compositeSubscription.isUnsubscribed()) {
            this.compositeSubscription.unsubscribe();
        }
    }

    /**
     * These overloads all end in initFooterView(FooterView). A fragment without a view, or a
     * layout without R.id.footerView, ends in a null footer and does nothing.
     */
    public void initFooterView(@NonNull final Fragment fragment) {
        View view = fragment.getView();
        if (view != null) {
            initFooterView(view);
        }
    }

    public void initFooterView(@NonNull final Activity activity) {
        initFooterView((FooterView) activity.findViewById(R.id.footerView));
    }

    public void initFooterView(@NonNull View view) {
        initFooterView((FooterView) view.findViewById(R.id.footerView));
    }

    public void initFooterView(@Nullable FooterView footerView) {
        if (footerView != null) {
            // The footer reports errors through showError, messages through an info dialog, and
            // loading state through showLoading. Its last callback always returns null.
            footerView.setup(getNavigation(),
                    throwable -> {
                        showError(throwable);
                        return Unit.INSTANCE;
                    }, message -> {
                        InfoDialogKt.showInfoDialog(this, message, null, null, false);
                        return Unit.INSTANCE;
                    }, aBoolean -> {
                        showLoading(aBoolean);
                        return Unit.INSTANCE;
                    }, () -> null);
        }
    }

    /**
     * The replace is committed synchronously, and only while isActivityInForeground holds.
     * Otherwise the call does nothing, without any error.
     */
    public void insertFragment(int layout, Fragment fragment) {
        if (isActivityInForeground())
            getSupportFragmentManager().beginTransaction().replace(layout, fragment).commitNow();
    }

    public void insertFragment(int layout, Fragment fragment, String TAG) {
        if (isActivityInForeground())
            getSupportFragmentManager().beginTransaction().replace(layout, fragment, TAG).commitNow();
    }

    /**
     * commitNow cannot be combined with addToBackStack, so the back-stack case uses an
     * asynchronous commit and the other case commits at once. Unlike insertFragment and
     * replaceFragment, this does not check the foreground state.
     */
    public void addFragment(int layout, Fragment fragment, String TAG, boolean addToBackStack) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(layout, fragment, TAG);
        if (addToBackStack)
            fragmentTransaction.addToBackStack(TAG).commit();
        else
            fragmentTransaction.commitNow();
    }

    /**
     * Defaults: the fragment goes into R.id.content_container and is added to the back stack under
     * its tag.
     */
    public void replaceFragment(Fragment fragment, String TAG) {
        replaceFragment(fragment, TAG, true);
    }

    public void replaceFragment(Fragment fragment, String TAG, boolean addToBackStack) {
        replaceFragment(R.id.content_container, fragment, TAG, addToBackStack);
    }

    /**
     * The back stack entry is named after the tag. Outside the foreground nothing is replaced.
     */
    public void replaceFragment(int layout, Fragment fragment, String TAG, boolean addToBackStack) {
        if (isActivityInForeground()) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (addToBackStack) {
                fragmentTransaction.addToBackStack(TAG);
            }
            fragmentTransaction.replace(layout, fragment, TAG).commit();
        }
    }

	/**
	 * Returns the fragment already registered under TAG. Otherwise it builds a new one through the
	 * FragmentFactory from the class name and inserts it. If the activity is not in the
	 * foreground, the new fragment is returned without being attached.
	 */
	public Fragment recycleFragment(String TAG, Class<? extends Fragment> fragmentClazz, int layout) {
		Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG);
		if (fragment == null) {
			fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), fragmentClazz.getName());
			insertFragment(layout, fragment, TAG);
		}
		return fragment;
	}

    public void setHeadingVisibility(boolean visibility) {
        if (cv_default_heading != null) {
            cv_default_heading.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    public boolean isPhone() {
        return getResources().getBoolean(R.bool.is_phone);
    }

    /**
     * A null message shows nothing.
     */
    public void showSuccess(final String success) {
        if (success != null) {
            DialogMessage dialogMessage = new DialogMessage();
            dialogMessage.showSuccess(this, success);
        }
    }

    /**
     * The local skipLogout flag is set to the inverse of the exception's own skipLogout flag. A
     * network error replaces the message with a lost-connection text and sends the user home when
     * the dialog closes. Otherwise, if the flag is true and a customer is logged in, the user is
     * logged out without confirmation and no error dialog is shown.
     */
    @Override
    public void showError(Throwable e) {
        String message = e.getLocalizedMessage();
        boolean skipLogout = false;
        Action0 errorDialogCloseAction = null;

        if (e instanceof OpForbiddenException)
            skipLogout = !((OpForbiddenException) e).skipLogout;
        if (e instanceof AppException.Forbidden)
            skipLogout = !((AppException.Forbidden) e).getSkipLogout();

        if (e instanceof OpNetworkConnectionException) {
            message = getString(R.string.application_has_lost_connection_error_message);
            errorDialogCloseAction = () -> getNavigation().home();
        } else if (skipLogout && isCustomerLoggedIn()) {
            mAuthorizationManager.logoutWithoutConfirmation(this);
            return;
        }

        showError(message, errorDialogCloseAction);
    }

    @Override
    public void showError(final String message) {
        showError(message, null);
    }

    /**
     * Does nothing once the activity is destroyed. It hides the loading state without animation
     * flags and parses the message as HTML, so markup in server messages is rendered.
     */
    public void showError(final String message, Action0 closeAction) {
        if (isDestroyed()) {
            return;
        }

        dismissErrorDialog();
        setLoadingVisible(false, false);
        mErrorDialog = ErrorDialog.error(this, getSupportFragmentManager(), DeprecationManager.fromHtml(message), closeAction);
    }

    /**
     * The dialog is dismissed only while it is attached to a fragment manager and the activity is
     * in the foreground. The reference is cleared in every case, so a later showError starts
     * fresh.
     */
    private void dismissErrorDialog() {
        if (mErrorDialog != null && mErrorDialog.getFragmentManager() != null && isActivityInForeground()) {
            mErrorDialog.dismiss();
        }
        mErrorDialog = null;
    }

    /**
     * Routes the error through the base class's loadingFailed action instead of showing it
     * directly.
     */
    public void handleError(Throwable e) {
        loadingFailed.call(e);
    }

    /**
     * The manager is set up first with the bind-order flag, any current access token, its
     * login/register mode and the listener, and only then is the Facebook login screen launched.
     */
    public void loginWithFacebook(boolean bindOrder, FacebookManager.OnFacebookListener onFacebookListener) {
        mFacebookManager.setBindOrder(bindOrder);
        if (AccessToken.getCurrentAccessToken() != null)
            mFacebookManager.setAccessToken(AccessToken.getCurrentAccessToken().getToken());
        mFacebookManager.prepareLoginRegisterFacebook();
        mFacebookManager.setOnFacebookListener(onFacebookListener);

        LoginManager.getInstance().logInWithReadPermissions(this, FB_PERMISSIONS);
    }

    /**
     * Same sequence as loginWithFacebook, but always with bindOrder false and in link mode instead
     * of login/register.
     */
    public void linkFacebook(FacebookManager.OnFacebookListener onFacebookListener) {
        mFacebookManager.setBindOrder(false);
        if (AccessToken.getCurrentAccessToken() != null)
            mFacebookManager.setAccessToken(AccessToken.getCurrentAccessToken().getToken());
        mFacebookManager.prepareLinkFacebook();
        mFacebookManager.setOnFacebookListener(onFacebookListener);

        LoginManager.getInstance().logInWithReadPermissions(this, FB_PERMISSIONS);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The keyboard is hidden even when the drawer was already closed.
     */
    @Override
    public void closeDrawer() {
        if (dl_container.isDrawerOpen(ll_drawer_menu_layout)) {
            dl_container.closeDrawer(ll_drawer_menu_layout);
        }
        getKeyboardManager().hideKeyboard();
    }

    /**
     * When the clipboard service is unavailable, nothing is copied and no snackbar appears.
     * Otherwise the copied-coupon message is shown with an OK button.
     */
    public void copyToClipBoard(@NotNull String tag, @NotNull String copyText) {
        final ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText(tag, copyText);
            clipboard.setPrimaryClip(clip);
            makeSnack(R.string.coupon_code_copied_message);
        }
    }

    /**
     * Unlike the header menu button, this does not reset the menu lists' scroll positions.
     */
    public void openDrawer() {
        if (!dl_container.isDrawerOpen(ll_drawer_menu_layout)) {
            dl_container.openDrawer(ll_drawer_menu_layout);
        }
    }

    /**
     * Uses the bound banner view. With no view, nothing is loaded.
     */
    public void loadSiteWideBanner(@NonNull String pageType) {
        if (this.mSiteWideBanner != null) {
            loadSiteWideBanner(pageType, this.mSiteWideBanner);
        }
    }

    /**
     * The given view replaces the stored one, including with null. A cache hit shows a banner at
     * once. A miss fetches banners, shows one and caches the list. A failed fetch clears the view
     * and caches nothing.
     */
    public void loadSiteWideBanner(@NonNull String pageType, @Nullable SiteWideBannerView siteWideBanner) {
        this.mSiteWideBanner = siteWideBanner;

        if (this.mSiteWideBanner != null) {
            this.mSiteWideBanner.setup(AnalyticsHydraConvertersExtKt.toFirebaseScreen(pageType));
            List<Banner> bannerList = mSiteWideBannerCache.get(pageType);
            if (bannerList == null || bannerList.isEmpty()) {
                subscribe(
                        this.catalogRepository.siteWideBanners(pageType),
                        banners -> {
                            showBanner(banners);
                            mSiteWideBannerCache.put(pageType, banners);
                        },
                        throwable -> {
                            mSiteWideBanner.setData(Collections.emptyList());
                        }
                );
            } else {
                showBanner(bannerList);
            }
        }
    }

    /**
     * Shows the stored banner again, or clears the view when none was chosen, without fetching or
     * choosing at random.
     */
    public void reloadSiteWideBanner() {
        if (this.mSiteWideBanner != null) {
            if (this.mCurrentSiteWideBanner != null) {
                this.mSiteWideBanner.setData(List.of(AnalyticsHydraConvertersExtKt.toHydraBanner(mCurrentSiteWideBanner)));
            } else {
                this.mSiteWideBanner.setData(Collections.emptyList());
            }
        }
    }

    /**
     * Picks one banner at random. For example, with 3 banners nextInt(3) gives an index from 0 to
     * 2. An empty list stores null and clears the view.
     */
    private void showBanner(List<Banner> banners) {
        Banner banner = null;
        if (!banners.isEmpty()) {
            int randomBannerIndex = new Random(System.currentTimeMillis()).nextInt(banners.size());
            banner = banners.get(randomBannerIndex);
        }

        this.mCurrentSiteWideBanner = banner;

        if (this.mSiteWideBanner != null) {
            if (banner != null) {
                this.mSiteWideBanner.setData(List.of(AnalyticsHydraConvertersExtKt.toHydraBanner(banner)));
            } else {
                this.mSiteWideBanner.setData(Collections.emptyList());
            }
        }
    }

    @Override
    protected void onMenuItem(@NonNull MenuItem menuItem) {
        // The menu title is sent as the analytics label.
        analyticsRepository.sendGoogleAnalyticsEvent("Main menu", getString(menuItem.getTitle()), "tapped");

        // The drawer stays open for DEPARTMENTS and for items that navigate inside the menu, so
        // their sub-list can appear there.
        if (menuItem != MenuItem.DEPARTMENTS && !menuItem.hasInsideMenuNavigation())
            closeDrawer();

        switch (menuItem) {
            case MY_ACCOUNT_HEADER:
            case MY_ACCOUNT_MENU:
                getNavigation().account();
                break;
            case DEPARTMENTS:
                navigateDepartments();
                break;
            case CATEGORIES:
                categories();
                break;
            case BRANDS:
                brands();
                break;
            case DEALS:
                getNavigation().allDeals();
                break;
            case ORDER_HISTORY:
                getNavigation().orderHistory();
                break;
            case WISHLIST:
                getNavigation().wishlist();
                break;
            case RECENTLY_VIEWED:
                getNavigation().recentlyViewed();
                break;
            case CHECK_ORDER_STATUS:
                getNavigation().orderStatus(null, null, null);
                break;
            case HELP_CENTER:
                getNavigation().helpCenter();
                break;
            case FEEDBACK:
                getNavigation().feedback();
                break;
            case CONTACT_US:
                getNavigation().wantHelp();
                break;
            case ABOUT_US:
                getNavigation().infoPage("about-us");
                break;
            case POLICIES:
                getNavigation().infoPage("our-policy");
                break;
            case WHY_BUY_FROM_US:
                getNavigation().infoPage("why-buy-from-us");
                break;
            case FREE_SHIPPING:
                getNavigation().infoPage("free-shipping");
                break;
            case OP_BUCKS:
                getNavigation().infoPage("telvovel-bucks");
                break;
            // Cancelling an order opens order history, the same as ORDER_HISTORY.
            case CANCEL_ORDER:
                getNavigation().orderHistory();
                break;
            case LOGOUT:
                getSessionNavigation().logoutDialog();
                break;
            case BLAZIN_DEALS:
                getNavigation().blazinDeals();
                break;
            default:
                getNavigation().home();
                break;
        }
    }

    /**
     * Pushed into the drawer's menu container with the back stack entry named after the tag, so
     * Back returns to the main menu. resetMenuFragmentsScrollPosition looks the fragment up by
     * this tag.
     */
    private void categories() {
        getSupportFragmentManager().beginTransaction()
                .addToBackStack("MenuCategoriesFragment")
                .replace(MainMenuKt.MENU_CONTAINER_ID, new MenuCategoriesFragment(), "MenuCategoriesFragment")
                .commit();
    }

    private void brands() {
        getSupportFragmentManager().beginTransaction()
                .addToBackStack("MenuBrandsFragment")
                .replace(MainMenuKt.MENU_CONTAINER_ID, new MenuBrandsFragment(), "MenuBrandsFragment")
                .commit();
    }

    /**
     * Phones push the department list inside the drawer. Larger screens open departments
     * separately, anchored at the menu's right edge and the item's location. A location of 0 falls
     * back to the call without an anchor point.
     */
    private void navigateDepartments() {
        if (isPhone()) {
            getSupportFragmentManager().beginTransaction()
                    .addToBackStack("MenuDepartmentsFragment")
                    .replace(MainMenuKt.MENU_CONTAINER_ID, new MenuDepartmentsFragment(), "MenuDepartmentsFragment")
                    .commit();
        } else {
            int departmentsItemLocation = cv_default_menu.departmentsItemLocation();
            if (departmentsItemLocation == 0) {
                getNavigation().departments();
            } else {
                getNavigation().departments(new Point(cv_default_menu.getRight(), departmentsItemLocation));
            }
        }
    }

    /**
     * The resource-id overloads default to ll_activity_content and an OK button. The overload
     * taking a colour omits the button.
     */
    @Override
    public void makeSnack(int messageResourceId) {
        makeSnack(messageResourceId, ll_activity_content, true);
    }


    @Override
    public void makeSnack(int textId, Integer bgColor) {
        makeSnack(getString(textId), ll_activity_content, false, bgColor);
    }

    @Override
    public void makeSnack(int messageResourceId, View view) {
        makeSnack(messageResourceId, view, true);
    }

    @Override
    public void makeSnack(int messageResourceId, View view, boolean showOkButton) {
        makeSnack(getString(messageResourceId), view, showOkButton, null);
    }

    @Override
    public void makeSnack(@NonNull String message, @NonNull View view, boolean showOkButton, @Nullable Integer bgColorId) {
        // Display time grows with the message length: 1000 ms plus 60 ms per character. For
        // example, a 20-character message stays 1000 + 1200 = 2200 ms.
        Snackbar snackbar = Snackbar.make(view, message, 1000 + 60 * message.length());
        if (bgColorId != null) {
            snackbar.getView().setBackgroundColor(getColor(bgColorId));
        }

        if (showOkButton)
            snackbar.setAction(R.string.ok, s -> {
                snackbar.dismiss();
            });
        snackbar.show();
    }

    public Observable<Customer> onCustomer() {
        return mAuthorizationManager.customer();
    }

    /**
     * Forwards to the base class's setLoadingVisible action.
     */
    @Override
    public void showLoading(boolean isLoading) {
        setLoadingVisible.call(isLoading);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.progress_activity_with_drawer;
    }

    public AuthorizationManager getAuthorizationManager() {
        return mAuthorizationManager;
    }

    public TelvovelSession getTelvovelSession() {
        return applicationSession;
    }
}
