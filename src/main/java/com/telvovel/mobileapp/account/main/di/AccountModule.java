/*
 * Supplies the account activity's Dagger graph. On top of ActivityModule, it binds the referral
 * repository interface to its implementation for the activity's lifetime and builds the account
 * and communication-preferences view-model factories from injected repositories and dispatchers.
 * It also exposes the AccountActivity as the activity-qualified Context and lists the fragments
 * and dialogs that can be injected under this activity. The Context feeds the account factory's
 * phone check, and both factories take a SharedSubscriptionStatus. An injector entry such as the
 * one for AboutFragment pairs with a module like AccountModule_BindAboutFragment, which files a
 * subcomponent factory under the fragment's class, so that fragment sees every binding of this
 * graph.
 */
package com.telvovel.mobileapp.account.main.di;

import android.content.Context;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.mobileapp.account.about.fragment.AboutFragment;
import com.telvovel.mobileapp.account.addressbook.fragment.AddressBookFragment;
import com.telvovel.mobileapp.account.communication.preferences.child.fragment.CommunicationPreferencesChildFragment;
import com.telvovel.mobileapp.account.communication.preferences.parent.fragment.CommunicationPreferencesParentFragment;
import com.telvovel.mobileapp.account.communication.preferences.viewmodel.CommunicationPreferencesViewModelFactory;
import com.telvovel.mobileapp.account.fingerprint.fragment.FingerprintSettingFragment;
import com.telvovel.mobileapp.account.giftcertificate.fragment.GiftCertificateListFragment;
import com.telvovel.mobileapp.account.main.activity.AccountActivity;
import com.telvovel.mobileapp.account.main.model.SharedSubscriptionStatus;
import com.telvovel.mobileapp.account.main.viewmodel.AccountViewModelFactory;
import com.telvovel.mobileapp.account.order.history.details.fragment.OrderDetailsFragment;
import com.telvovel.mobileapp.account.order.history.list.fragment.OrdersListFragment;
import com.telvovel.mobileapp.account.orders.dialog.ImportOrdersDialogFragment;
import com.telvovel.mobileapp.account.orders.fragment.OrderCancellationFragment;
import com.telvovel.mobileapp.account.payment.fragment.PaymentMethodListFragment;
import com.telvovel.mobileapp.account.promocredit.fragment.PromoCreditsHistoryFragment;
import com.telvovel.mobileapp.account.referral.fragment.ManageInvitesFragment;
import com.telvovel.mobileapp.account.reviews.fragment.MyReviewsFragment;
import com.telvovel.mobileapp.account.securitysettings.fragment.SecuritySettingsFragment;
import com.telvovel.mobileapp.account.settings.dialog.AddPhoneDialogFragment;
import com.telvovel.mobileapp.account.settings.dialog.ChangeEmailDialogFragment;
import com.telvovel.mobileapp.account.settings.dialog.ChangePasswordDialogFragment;
import com.telvovel.mobileapp.account.settings.dialog.ChangeSecurityQuestionDialogFragment;
import com.telvovel.mobileapp.account.settings.dialog.EditOrDeletePhoneDialogFragment;
import com.telvovel.mobileapp.account.settings.dialog.FacebookUnlinkConfirmDialogFragment;
import com.telvovel.mobileapp.account.settings.dialog.VerifyPhoneDialogFragment;
import com.telvovel.mobileapp.account.settings.fragment.AccountSettingsFragment;
import com.telvovel.mobileapp.account.storecredit.fragment.StoreCreditHistoryFragment;
import com.telvovel.mobileapp.catalog.product.detail.dialog.CheckoutStep0Dialog;
import com.telvovel.mobileapp.internal.di.modules.ActivityModule;
import com.telvovel.opcart.android.base.di.qualifier.ActivityContext;
import com.telvovel.opcart.android.base.di.scope.PerActivity;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.commons.data.repository.referral.ReferralRepositoryImpl;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.OpCommunicationRepository;
import com.telvovel.opcart.commons.domain.repository.OpStaticRepository;
import com.telvovel.opcart.commons.domain.repository.account.AccountRepository;
import com.telvovel.opcart.commons.domain.repository.customer.CustomerRepository;
import com.telvovel.opcart.commons.domain.repository.referral.ReferralRepository;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import javax.inject.Named;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger module for account.
 */
@Module(includes = ActivityModule.class)
public abstract class AccountModule {

    @PerActivity
    @Binds
    abstract ReferralRepository provideReferralRepository(ReferralRepositoryImpl referralRepository);


    @Provides
    static AccountViewModelFactory providesAccountViewModelFactory(@ActivityContext Context context,
                                                                                     CoroutineDispatcher ioDispatcher,
                                                                                     @Named("main-dispatcher") CoroutineDispatcher mainDispatcher,
                                                                                     ConfigRepository configurationRepository,
                                                                                     AccountRepository accountRepository,
                                                                                     CustomerRepository customerRepository,
                                                                                     SharedSubscriptionStatus sharedSubscriptionStatus) {
        // is_phone is read once, here, and the factory keeps the plain boolean, so a later
        // configuration change does not alter a factory already built. The value depends on which
        // resource qualifier matches the device.
        boolean isPhone = context.getResources().getBoolean(R.bool.is_phone);
        // The two dispatchers share a type; the main one is told apart by its qualifier, so the
        // graph supplies the IO and the main binding in the order expected here.
        return new AccountViewModelFactory(ioDispatcher, mainDispatcher, isPhone,configurationRepository, 
                accountRepository, customerRepository, sharedSubscriptionStatus);
    }

    /**
     * Also unscoped; it needs no Context and hands its five dependencies to the constructor
     * unchanged and in the same order.
     */
    @Provides
    static CommunicationPreferencesViewModelFactory providesCommunicationPreferencesViewModelFactory(OpCommunicationRepository communicationRepository,
                                                              SharedPrefsDataStore sharedPrefsDataStore,
                                                              AuthorizationManager authorizationManager, 
                                                              OpStaticRepository opStaticRepository, 
                                                              SharedSubscriptionStatus sharedSubscriptionStatus) {
        return new CommunicationPreferencesViewModelFactory(communicationRepository, sharedPrefsDataStore, 
                authorizationManager, opStaticRepository, sharedSubscriptionStatus);
    }

    /*Activity*/
    @PerActivity
    @Binds
    @ActivityContext
    abstract Context provideContext(AccountActivity activity);


    /*Fragments*/
    @ContributesAndroidInjector
    abstract AccountSettingsFragment bindAccountSettingsFragment();

    @ContributesAndroidInjector
    abstract PaymentMethodListFragment bindPaymentMethodListFragment();

    @ContributesAndroidInjector
    abstract AddressBookFragment bindAddressBookFragment();

    @ContributesAndroidInjector
    abstract AboutFragment bindAboutFragment();

    @ContributesAndroidInjector
    abstract OrderDetailsFragment bindOrderDetailsFragment();

    @ContributesAndroidInjector
    abstract MyReviewsFragment bindMyReviewsFragment();

    @ContributesAndroidInjector
    abstract GiftCertificateListFragment bindGiftCertificateListFragment();

    /**
     * The parent and child preference fragments get separate entries because the injector map is
     * keyed by exact class, so the parent's entry does not cover the child.
     */
    @ContributesAndroidInjector
    abstract CommunicationPreferencesParentFragment bindCommunicationPreferencesParentFragment();

    @ContributesAndroidInjector
    abstract CommunicationPreferencesChildFragment bindCommunicationPreferencesChildFragment();

    @ContributesAndroidInjector
    abstract PromoCreditsHistoryFragment bindPromoCreditsHistoryFragment();

    @ContributesAndroidInjector
    abstract StoreCreditHistoryFragment bindStoreCreditHistoryFragment();

    @ContributesAndroidInjector
    abstract ManageInvitesFragment bindManageInvitesFragment();

    @ContributesAndroidInjector
    abstract OrdersListFragment bindOrdersListFragment();

    @ContributesAndroidInjector
    abstract OrderCancellationFragment bindOrderCancelFragment();

    /**
     * CheckoutStep0Dialog belongs to the catalog package yet is registered here, so when it is
     * injected under this activity it draws on the account graph and sees its bindings, such as
     * the activity Context.
     */
    @ContributesAndroidInjector
    abstract CheckoutStep0Dialog bindCheckoutStep0Dialog();

    @ContributesAndroidInjector
    abstract ImportOrdersDialogFragment bindImportOrdersDialogFragment();


    /**
     * Each settings dialog needs its own entry for the same reason. Two methods returning the same
     * class would put a duplicate key in the injector map, which Dagger rejects at build time.
     */
    @ContributesAndroidInjector
    abstract ChangeEmailDialogFragment bindChangeEmailDialogFragment();

    @ContributesAndroidInjector
    abstract EditOrDeletePhoneDialogFragment bindEditOrDeletePhoneDialogFragment();

    @ContributesAndroidInjector
    abstract VerifyPhoneDialogFragment bindVerifyPhoneDialogFragment();

    @ContributesAndroidInjector
    abstract AddPhoneDialogFragment bindAddPhoneDialogFragment();

    @ContributesAndroidInjector
    abstract ChangePasswordDialogFragment bindChangePasswordDialogFragment();

    @ContributesAndroidInjector
    abstract ChangeSecurityQuestionDialogFragment bindChangeSecurityQuestionDialogFragment();

    @ContributesAndroidInjector
    abstract FingerprintSettingFragment bindFingerprintSettingFragment();

    @ContributesAndroidInjector
    abstract SecuritySettingsFragment bindSecuritySettingsFragment();

    /**
     * A new account fragment or dialog is added by declaring another method of this form that
     * returns its class.
     */
    @ContributesAndroidInjector
    abstract FacebookUnlinkConfirmDialogFragment bindFacebookUnlinkConfirmDialogFragment();
}
