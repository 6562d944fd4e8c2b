/*
 * Declares which Dagger module supplies the dependencies of each dialog in the app, using the
 * dagger-android @ContributesAndroidInjector shortcut. Each abstract method stands for two things:
 * a subcomponent for its return type that installs the listed modules, and an entry in the
 * injector map keyed by that exact class. The DialogBuilder_Bind modules below write these pieces
 * out one by one. When a dialog asks to be injected, the map is looked up by the dialog's own
 * class. A fresh subcomponent is then created with the dialog instance bound into it, and the
 * dialog's members are filled from the listed module and the parent component.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.account.order.history.details.di.GuestCheckOrderStatusDialogModule;
import com.telvovel.mobileapp.account.order.history.details.di.OneButtonInformationDialogModule;
import com.telvovel.mobileapp.account.order.history.details.di.OrderItemActionDialogModule;
import com.telvovel.mobileapp.account.order.history.details.dialog.GuestCheckOrderStatusDialog;
import com.telvovel.mobileapp.account.order.history.details.dialog.OneButtonInformationDialog;
import com.telvovel.mobileapp.account.order.history.details.dialog.OrderItemActionDialog;
import com.telvovel.mobileapp.account.order.history.di.OrderReplacementResultDialogModule;
import com.telvovel.mobileapp.account.order.history.list.dialog.OrderReplacementResultDialog;
import com.telvovel.mobileapp.account.orders.di.OrderCancellationConfirmationDialogModule;
import com.telvovel.mobileapp.account.orders.di.OrderCancellationReasonDialogModule;
import com.telvovel.mobileapp.account.orders.di.ReportDamageDialogModule;
import com.telvovel.mobileapp.account.orders.dialog.CancellationConfirmationDialogFragment;
import com.telvovel.mobileapp.account.orders.dialog.OrderCancellationReasonDialogFragment;
import com.telvovel.mobileapp.account.orders.dialog.ReportDamageDialog;
import com.telvovel.mobileapp.account.registration.di.AdditionalInfoDialogModule;
import com.telvovel.mobileapp.account.registration.fragment.AdditionalInfoDialogFragment;
import com.telvovel.mobileapp.account.settings.dialog.TwoFactorSMSAuthenticationDialog;
import com.telvovel.mobileapp.authorization.forgot.di.ForgotPasswordModule;
import com.telvovel.mobileapp.authorization.forgot.di.ForgotPasswordModuleKt;
import com.telvovel.mobileapp.authorization.forgot.dialog.ForgotPasswordDialog;
import com.telvovel.mobileapp.authorization.forgot.dialog.ForgotPasswordDialogKt;
import com.telvovel.mobileapp.authorization.login.di.ChangePasswordWarningDialogModule;
import com.telvovel.mobileapp.authorization.login.di.FingerprintModule;
import com.telvovel.mobileapp.authorization.login.di.HasAccountModule;
import com.telvovel.mobileapp.authorization.login.di.LogoutConfirmationModule;
import com.telvovel.mobileapp.authorization.login.di.TwoFactorAuthModule;
import com.telvovel.mobileapp.authorization.login.di.TwoFactorAuthModuleKt;
import com.telvovel.mobileapp.authorization.login.di.TwoFactorSMSAuthModuleKt;
import com.telvovel.mobileapp.authorization.login.dialog.ChangePasswordWarningDialog;
import com.telvovel.mobileapp.authorization.login.dialog.FingerprintDialog;
import com.telvovel.mobileapp.authorization.login.dialog.HasAccountDialog;
import com.telvovel.mobileapp.authorization.login.dialog.LogoutConfirmationDialog;
import com.telvovel.mobileapp.authorization.login.dialog.TwoFactorAuthenticationDialog;
import com.telvovel.mobileapp.authorization.login.dialog.TwoFactorAuthenticationDialogKt;
import com.telvovel.mobileapp.cart.di.MergeReplaceModule;
import com.telvovel.mobileapp.cart.di.WantHelpPlacingOrderModule;
import com.telvovel.mobileapp.cart.dialog.MergeReplaceDialog;
import com.telvovel.mobileapp.cart.dialog.WantHelpPlacingOrderDialog;
import com.telvovel.mobileapp.catalog.departments.di.DepartmentsDialogModule;
import com.telvovel.mobileapp.catalog.departments.dialog.DepartmentsDialog;
import com.telvovel.mobileapp.feedback.di.ContactUsDialogModuleKt;
import com.telvovel.mobileapp.feedback.di.FeedbackModuleDialogKt;
import com.telvovel.mobileapp.feedback.fragment.ContactUsDialogFragmentKt;
import com.telvovel.mobileapp.feedback.fragment.FeedbackDialogFragmentKt;
import com.telvovel.mobileapp.foid.di.FoidModule;
import com.telvovel.mobileapp.foid.di.FoidSuccessModule;
import com.telvovel.mobileapp.foid.dialog.FoidSuccessDialog;
import com.telvovel.mobileapp.foid.dialog.UploadFirearmOwnerIdDialog;
import com.telvovel.mobileapp.internal.di.modules.ConfirmationDialogModule;
import com.telvovel.mobileapp.internal.di.modules.ErrorDialogModule;
import com.telvovel.mobileapp.internal.di.modules.InfoDialogKtModule;
import com.telvovel.mobileapp.internal.di.modules.InfoDialogModule;
import com.telvovel.mobileapp.internal.di.modules.WebViewDialogModule;
import com.telvovel.mobileapp.internal.dialog.ConfirmationDialog;
import com.telvovel.mobileapp.internal.dialog.ErrorDialog;
import com.telvovel.mobileapp.internal.dialog.InfoDialog;
import com.telvovel.mobileapp.internal.dialog.InfoDialogKt;
import com.telvovel.mobileapp.internal.dialog.WebViewDialog;
import com.telvovel.mobileapp.qna.auth.di.QnAAuthorizationDialogModule;
import com.telvovel.mobileapp.qna.auth.fragment.QnAAuthorizationDialogFragment;
import com.telvovel.mobileapp.qna.questions.di.QnADialogsModule;
import com.telvovel.mobileapp.qna.questions.fragment.QnAReportDialog;
import com.telvovel.mobileapp.review.di.AuthorReviewsDialogModule;
import com.telvovel.mobileapp.review.list.dialog.ReportAbuseDialogFragment;
import com.telvovel.mobileapp.splash.activity.InternalDeeplinkLoadingDialog;
import com.telvovel.mobileapp.splash.di.InternalDeeplinkLoadingModule;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The module holds no bodies and is never instantiated. Its bindings take effect in whichever
 * component lists it among its modules, and each dialog subcomponent becomes a child of that
 * component, so it can use that component's bindings. A dialog class left out of this list gets no
 * map entry, and injecting it fails at run time because no factory is found.
 */
@Module
public abstract class DialogBuilder {
    /**
     * The method name is never called at run time, but it names the matching module class,
     * DialogBuilder_ plus the capitalised method name, so renaming a method renames that class.
     * The return type is what becomes the map key.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {InfoDialogModule.class})
    abstract InfoDialog bindInfoDialog();

    /**
     * InfoDialogKt is a separate class from InfoDialog, and lookup goes by the exact class of the
     * instance. So each needs its own entry, and a subclass of either is not covered by these two.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {InfoDialogKtModule.class})
    abstract InfoDialogKt bindInfoDialogKt();

    /**
     * Each listed module is installed only in this dialog's subcomponent, so its bindings cannot
     * be seen by other dialogs or by the parent component.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            HasAccountModule.class
    })
    abstract HasAccountDialog bindHasAccountDialog();

    @PerActivity
    @ContributesAndroidInjector(modules = {
            FingerprintModule.class
    })
    abstract FingerprintDialog bindFingerprintDialog();

    @PerActivity
    @ContributesAndroidInjector(modules = {
            QnAAuthorizationDialogModule.class
    })
    abstract QnAAuthorizationDialogFragment bindQnAAuthorizationDialogFragment();

    /**
     * QnAReportDialog takes its bindings from QnADialogsModule, whose name does not match the
     * dialog's; the pairing is set only here, not by any naming rule.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            QnADialogsModule.class
    })
    abstract QnAReportDialog bindQnAReportDialog();

    @PerActivity
    @ContributesAndroidInjector(modules = {
            DepartmentsDialogModule.class
    })
    abstract DepartmentsDialog bindDepartmentsDialog();

    /**
     * The single-class form modules = X.class means the same as a one-element array.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = ForgotPasswordModule.class)
    abstract ForgotPasswordDialog bindForgotPasswordDialog();

    @PerActivity
    @ContributesAndroidInjector(modules = ForgotPasswordModuleKt.class)
    abstract ForgotPasswordDialogKt bindForgotPasswordDialogKt();

    /**
     * Each of the three two-factor dialogs gets its own subcomponent. Scoped objects are not
     * shared between them even when they are shown in the same activity, because every injection
     * builds a new subcomponent.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            TwoFactorAuthModule.class
    })
    abstract TwoFactorAuthenticationDialog bindTwoFactorAuthenticationDialog();

    @PerActivity
    @ContributesAndroidInjector(modules = {
            TwoFactorAuthModuleKt.class
    })
    abstract TwoFactorAuthenticationDialogKt bindTwoFactorAuthenticationDialogKt();

    @PerActivity
    @ContributesAndroidInjector(modules = {
            TwoFactorSMSAuthModuleKt.class
    })
    abstract TwoFactorSMSAuthenticationDialog bindTwoFactorSMSAuthenticationDialog();

    @PerActivity
    @ContributesAndroidInjector(modules = {
            FoidSuccessModule.class
    })
    abstract FoidSuccessDialog bindFoidSuccessDialog();

    /**
     * This is the only entry in the list without a scope annotation, so its subcomponent is
     * unscoped. Dagger rejects any scoped binding in InternalDeeplinkLoadingModule, and each
     * binding declared there is created anew for every request.
     */
    @ContributesAndroidInjector(modules = {
            InternalDeeplinkLoadingModule.class
    })
    abstract InternalDeeplinkLoadingDialog bindInternalDeeplinkLoadingDialog();

    /**
     * This dialog uses FoidModule, which is separate from FoidSuccessModule above, so the two
     * dialogs share nothing scoped.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            FoidModule.class
    })
    abstract UploadFirearmOwnerIdDialog bindUploadFirearmOwnerIdDialog();

    @PerActivity
    @ContributesAndroidInjector(modules = {
            MergeReplaceModule.class
    })
    abstract MergeReplaceDialog bindMergeReplaceDialog();

    /**
     * The method spells ContactsUs while the class is ContactUsDialogFragmentKt. The companion
     * module class follows the method's spelling.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            ContactUsDialogModuleKt.class
    })
    abstract ContactUsDialogFragmentKt bindContactsUsDialogFragmentKt();

    @PerActivity
    @ContributesAndroidInjector(modules = {
            AuthorReviewsDialogModule.class
    })
    abstract ReportAbuseDialogFragment bindReportAbuseDialogFragment();

    @PerActivity
    @ContributesAndroidInjector(modules = {
            FeedbackModuleDialogKt.class
    })
    abstract FeedbackDialogFragmentKt bindFeedbackDialogFragmentKt();

    /**
     * The method name ends in DialogModule even though it returns a fragment, so its companion
     * class is DialogBuilder_BindAdditionalInfoDialogModule, named after the method and not after
     * the fragment.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            AdditionalInfoDialogModule.class
    })
    abstract AdditionalInfoDialogFragment bindAdditionalInfoDialogModule();

    @PerActivity
    @ContributesAndroidInjector(modules = {
            WantHelpPlacingOrderModule.class
    })
    abstract WantHelpPlacingOrderDialog bindWantHelpPlacingOrderDialog();

    @PerActivity
    @ContributesAndroidInjector(modules = {
            LogoutConfirmationModule.class
    })
    abstract LogoutConfirmationDialog bindLogoutConfirmationDialog();

    @PerActivity
    @ContributesAndroidInjector(modules = {
            OrderCancellationReasonDialogModule.class
    })
    abstract OrderCancellationReasonDialogFragment bindOrderCancellationReasonDialogFragment();

    @PerActivity
    @ContributesAndroidInjector(modules = {
            ReportDamageDialogModule.class
    })
    abstract ReportDamageDialog bindReportDamageDialog();

    /**
     * CancellationConfirmationDialogFragment takes OrderCancellationConfirmationDialogModule. The
     * link between them is made here and nowhere else.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            OrderCancellationConfirmationDialogModule.class
    })
    abstract CancellationConfirmationDialogFragment bindCancellationConfirmationDialogFragment();

    @PerActivity
    @ContributesAndroidInjector(modules = {
            OneButtonInformationDialogModule.class
    })
    abstract OneButtonInformationDialog bindOneButtonInformationDialog();

    @PerActivity
    @ContributesAndroidInjector(modules = {
            GuestCheckOrderStatusDialogModule.class
    })
    abstract GuestCheckOrderStatusDialog bindGuestCheckOrderStatusDialog();

    /**
     * If the same dialog class appeared in two methods, here or in any other module of the same
     * component, two values would fall under one class key and the build would fail.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {
            OrderItemActionDialogModule.class
    })
    abstract OrderItemActionDialog bindOrderItemActionDialog();

    @PerActivity
    @ContributesAndroidInjector(modules = {
            OrderReplacementResultDialogModule.class
    })
    abstract OrderReplacementResultDialog bindOrderReplacementResultDialog();

    @PerActivity
    @ContributesAndroidInjector(modules = {
            ErrorDialogModule.class
    })
    abstract ErrorDialog bindErrorDialog();

    @PerActivity
    @ContributesAndroidInjector(modules = {
            ChangePasswordWarningDialogModule.class
    })
    abstract ChangePasswordWarningDialog bindChangePasswordWarningDialog();

    @PerActivity
    @ContributesAndroidInjector(modules = {ConfirmationDialogModule.class})
    abstract ConfirmationDialog bindConfirmationDialog();

    /**
     * Method order has no effect, because the entries form an unordered map. To add a dialog, add
     * one more abstract method like these with its return type and module. The dialog must still
     * ask for injection at run time for its entry to be used.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {WebViewDialogModule.class})
    abstract WebViewDialog bindWebViewDialog();


}
