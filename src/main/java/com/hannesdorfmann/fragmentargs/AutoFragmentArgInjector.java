/*
 * Routes a fragment or dialog to the injectArguments method of its matching Builder by comparing
 * the target's canonical class name with a fixed list of names. inject takes the runtime class and
 * its canonical name, then tests the names one after another; the first equal name casts the
 * target to that class, calls the static injectArguments on the class of the same name plus
 * Builder, and returns. No state is kept between calls, so inject may be called for any number of
 * targets in any order. A name that matches nothing leaves the target unchanged.
 */
package com.hannesdorfmann.fragmentargs;

/**
 * The mapping FragmentArgs' processor generates: FragmentArgs.inject(target) loads this class by
 * name and it hands the target to the Builder of its exact class, which reads the arguments
 * Bundle into the fragment's fields.
 */
public final class AutoFragmentArgInjector
    implements com.hannesdorfmann.fragmentargs.FragmentArgsInjector {

  @Override
  public void inject(Object target) {

    // The runtime class is used, not a declared type, so a subclass of a listed fragment has its
    // own name and matches none of the tests; a null target throws NullPointerException here
    // before any test.
    Class<?> targetClass = target.getClass();
    // getCanonicalName joins nested class names with dots and returns null for anonymous and local
    // classes; each test calls equals on the string literal, so a null name is compared safely and
    // matches nothing.
    String targetName = targetClass.getCanonicalName();

    // Tests follow alphabetical order of the full name. Each test is exact equality and the names
    // differ, so at most one can match: the order sets no priority and a new entry may go
    // anywhere, though a later place costs more comparisons before it is reached.
    if ( "com.telvovel.mobileapp.account.communication.preferences.child.fragment.CommunicationPreferencesChildFragment".equals(targetName) ) {
      // The cast cannot fail, because the name has just matched the runtime class exactly; the
      // Builder has the fragment's name and package, so moving or renaming a fragment means
      // changing both the literal and this call.
      com.telvovel.mobileapp.account.communication.preferences.child.fragment.CommunicationPreferencesChildFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.account.communication.preferences.child.fragment.CommunicationPreferencesChildFragment ) target);
      // Returning ends the scan, so injectArguments runs exactly once for a matching target.
      return;
    }

    // Child and parent communication preference screens are separate classes with separate
    // builders; a parent match never injects into the child, though they share a package prefix.
    if ( "com.telvovel.mobileapp.account.communication.preferences.parent.fragment.CommunicationPreferencesParentFragment".equals(targetName) ) {
      com.telvovel.mobileapp.account.communication.preferences.parent.fragment.CommunicationPreferencesParentFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.account.communication.preferences.parent.fragment.CommunicationPreferencesParentFragment ) target);
      return;
    }

    // Order history entries match on the full package path, so classes with the same simple name
    // in history.details and history.list would still be told apart.
    if ( "com.telvovel.mobileapp.account.order.history.details.dialog.OneButtonInformationDialog".equals(targetName) ) {
      com.telvovel.mobileapp.account.order.history.details.dialog.OneButtonInformationDialogBuilder.injectArguments( ( com.telvovel.mobileapp.account.order.history.details.dialog.OneButtonInformationDialog ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.account.order.history.details.dialog.OrderItemActionDialog".equals(targetName) ) {
      com.telvovel.mobileapp.account.order.history.details.dialog.OrderItemActionDialogBuilder.injectArguments( ( com.telvovel.mobileapp.account.order.history.details.dialog.OrderItemActionDialog ) target);
      return;
    }

    // OrderDetailsFragment shares the history.details package with the two dialogs above, yet each
    // of the three reaches only its own Builder.
    if ( "com.telvovel.mobileapp.account.order.history.details.fragment.OrderDetailsFragment".equals(targetName) ) {
      com.telvovel.mobileapp.account.order.history.details.fragment.OrderDetailsFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.account.order.history.details.fragment.OrderDetailsFragment ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.account.order.history.list.dialog.OrderReplacementResultDialog".equals(targetName) ) {
      com.telvovel.mobileapp.account.order.history.list.dialog.OrderReplacementResultDialogBuilder.injectArguments( ( com.telvovel.mobileapp.account.order.history.list.dialog.OrderReplacementResultDialog ) target);
      return;
    }

    // The orders package is distinct from order.history above; one letter in the package name
    // decides which of these entries can match.
    if ( "com.telvovel.mobileapp.account.orders.dialog.CancellationConfirmationDialogFragment".equals(targetName) ) {
      com.telvovel.mobileapp.account.orders.dialog.CancellationConfirmationDialogFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.account.orders.dialog.CancellationConfirmationDialogFragment ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.account.orders.dialog.OrderCancellationReasonDialogFragment".equals(targetName) ) {
      com.telvovel.mobileapp.account.orders.dialog.OrderCancellationReasonDialogFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.account.orders.dialog.OrderCancellationReasonDialogFragment ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.account.orders.fragment.OrderCancellationFragment".equals(targetName) ) {
      com.telvovel.mobileapp.account.orders.fragment.OrderCancellationFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.account.orders.fragment.OrderCancellationFragment ) target);
      return;
    }

    // Entries ending in DialogFragment are matched just like plain fragments; inject handles any
    // listed class whatever its base type, since target is declared as Object.
    if ( "com.telvovel.mobileapp.account.registration.fragment.AdditionalInfoDialogFragment".equals(targetName) ) {
      com.telvovel.mobileapp.account.registration.fragment.AdditionalInfoDialogFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.account.registration.fragment.AdditionalInfoDialogFragment ) target);
      return;
    }

    // The settings package adds two dialogs, a password change and an SMS two-factor step, both
    // matched on their full names like the rest.
    if ( "com.telvovel.mobileapp.account.settings.dialog.ChangePasswordDialogFragment".equals(targetName) ) {
      com.telvovel.mobileapp.account.settings.dialog.ChangePasswordDialogFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.account.settings.dialog.ChangePasswordDialogFragment ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.account.settings.dialog.TwoFactorSMSAuthenticationDialog".equals(targetName) ) {
      com.telvovel.mobileapp.account.settings.dialog.TwoFactorSMSAuthenticationDialogBuilder.injectArguments( ( com.telvovel.mobileapp.account.settings.dialog.TwoFactorSMSAuthenticationDialog ) target);
      return;
    }

    // The authorization section begins here, with forgot-password and login dialogs.
    if ( "com.telvovel.mobileapp.authorization.forgot.dialog.ForgotPasswordDialog".equals(targetName) ) {
      com.telvovel.mobileapp.authorization.forgot.dialog.ForgotPasswordDialogBuilder.injectArguments( ( com.telvovel.mobileapp.authorization.forgot.dialog.ForgotPasswordDialog ) target);
      return;
    }

    // ForgotPasswordDialogKt is a different class from ForgotPasswordDialog with its own Builder,
    // so each reads only its own arguments; the two are listed separately.
    if ( "com.telvovel.mobileapp.authorization.forgot.dialog.ForgotPasswordDialogKt".equals(targetName) ) {
      com.telvovel.mobileapp.authorization.forgot.dialog.ForgotPasswordDialogKtBuilder.injectArguments( ( com.telvovel.mobileapp.authorization.forgot.dialog.ForgotPasswordDialogKt ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.authorization.login.dialog.FingerprintDialog".equals(targetName) ) {
      com.telvovel.mobileapp.authorization.login.dialog.FingerprintDialogBuilder.injectArguments( ( com.telvovel.mobileapp.authorization.login.dialog.FingerprintDialog ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.authorization.login.dialog.HasAccountDialog".equals(targetName) ) {
      com.telvovel.mobileapp.authorization.login.dialog.HasAccountDialogBuilder.injectArguments( ( com.telvovel.mobileapp.authorization.login.dialog.HasAccountDialog ) target);
      return;
    }

    // Cart entries start here; the two Kt-suffixed names in this block, like the one above, each
    // map to their own Builder rather than to the class without the suffix.
    if ( "com.telvovel.mobileapp.cart.dialog.ApplyGiftCertificateDialog".equals(targetName) ) {
      com.telvovel.mobileapp.cart.dialog.ApplyGiftCertificateDialogBuilder.injectArguments( ( com.telvovel.mobileapp.cart.dialog.ApplyGiftCertificateDialog ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.cart.dialog.ShippingCalculatorDialog".equals(targetName) ) {
      com.telvovel.mobileapp.cart.dialog.ShippingCalculatorDialogBuilder.injectArguments( ( com.telvovel.mobileapp.cart.dialog.ShippingCalculatorDialog ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.cart.dialog.ShippingCalculatorDialogKt".equals(targetName) ) {
      com.telvovel.mobileapp.cart.dialog.ShippingCalculatorDialogKtBuilder.injectArguments( ( com.telvovel.mobileapp.cart.dialog.ShippingCalculatorDialogKt ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.cart.dialog.WantHelpPlacingOrderDialog".equals(targetName) ) {
      com.telvovel.mobileapp.cart.dialog.WantHelpPlacingOrderDialogBuilder.injectArguments( ( com.telvovel.mobileapp.cart.dialog.WantHelpPlacingOrderDialog ) target);
      return;
    }

    // OrderAdditionalInfoFragment and its Kt counterpart are a second such pair; each branch names
    // its class and Builder directly, so removing either class from the build means removing its
    // test, or this file no longer compiles.
    if ( "com.telvovel.mobileapp.cart.fragment.OrderAdditionalInfoFragment".equals(targetName) ) {
      com.telvovel.mobileapp.cart.fragment.OrderAdditionalInfoFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.cart.fragment.OrderAdditionalInfoFragment ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.cart.fragment.OrderAdditionalInfoFragmentKt".equals(targetName) ) {
      com.telvovel.mobileapp.cart.fragment.OrderAdditionalInfoFragmentKtBuilder.injectArguments( ( com.telvovel.mobileapp.cart.fragment.OrderAdditionalInfoFragmentKt ) target);
      return;
    }

    // Reaching this branch costs 23 string comparisons, one per earlier test plus this one.
    if ( "com.telvovel.mobileapp.cart.fragment.ShoppingCartFragment".equals(targetName) ) {
      com.telvovel.mobileapp.cart.fragment.ShoppingCartFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.cart.fragment.ShoppingCartFragment ) target);
      return;
    }

    // Catalog entries run from here through the specification facet: departments, product detail
    // dialogs and fragments, then product list fragments and facets.
    if ( "com.telvovel.mobileapp.catalog.departments.dialog.DepartmentsDialog".equals(targetName) ) {
      com.telvovel.mobileapp.catalog.departments.dialog.DepartmentsDialogBuilder.injectArguments( ( com.telvovel.mobileapp.catalog.departments.dialog.DepartmentsDialog ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.catalog.product.detail.dialog.CheckoutStep0Dialog".equals(targetName) ) {
      com.telvovel.mobileapp.catalog.product.detail.dialog.CheckoutStep0DialogBuilder.injectArguments( ( com.telvovel.mobileapp.catalog.product.detail.dialog.CheckoutStep0Dialog ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.catalog.product.detail.dialog.VariantNotSelectedDialog".equals(targetName) ) {
      com.telvovel.mobileapp.catalog.product.detail.dialog.VariantNotSelectedDialogBuilder.injectArguments( ( com.telvovel.mobileapp.catalog.product.detail.dialog.VariantNotSelectedDialog ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.catalog.product.detail.dialog.WishlistConfirmationDialog".equals(targetName) ) {
      com.telvovel.mobileapp.catalog.product.detail.dialog.WishlistConfirmationDialogBuilder.injectArguments( ( com.telvovel.mobileapp.catalog.product.detail.dialog.WishlistConfirmationDialog ) target);
      return;
    }

    // ProductAddedToCartFragment lives in the product detail package, not the cart package, and
    // the literal must give the package it really sits in.
    if ( "com.telvovel.mobileapp.catalog.product.detail.fragment.ProductAddedToCartFragment".equals(targetName) ) {
      com.telvovel.mobileapp.catalog.product.detail.fragment.ProductAddedToCartFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.catalog.product.detail.fragment.ProductAddedToCartFragment ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.catalog.product.detail.fragment.description.Proposition65DialogFragment".equals(targetName) ) {
      com.telvovel.mobileapp.catalog.product.detail.fragment.description.Proposition65DialogFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.catalog.product.detail.fragment.description.Proposition65DialogFragment ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.catalog.product.detail.fragment.gallery.DeepGalleryFragment".equals(targetName) ) {
      com.telvovel.mobileapp.catalog.product.detail.fragment.gallery.DeepGalleryFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.catalog.product.detail.fragment.gallery.DeepGalleryFragment ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.catalog.product.detail.fragment.gallery.GalleryViewPagerFragment".equals(targetName) ) {
      com.telvovel.mobileapp.catalog.product.detail.fragment.gallery.GalleryViewPagerFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.catalog.product.detail.fragment.gallery.GalleryViewPagerFragment ) target);
      return;
    }

    // ProductQnAListFragment is separate from the qna package's QuestionsListFragment further
    // down; both are listed.
    if ( "com.telvovel.mobileapp.catalog.product.detail.fragment.qna.ProductQnAListFragment".equals(targetName) ) {
      com.telvovel.mobileapp.catalog.product.detail.fragment.qna.ProductQnAListFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.catalog.product.detail.fragment.qna.ProductQnAListFragment ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.catalog.product.list.fragment.NoProductsFragmentKt".equals(targetName) ) {
      com.telvovel.mobileapp.catalog.product.list.fragment.NoProductsFragmentKtBuilder.injectArguments( ( com.telvovel.mobileapp.catalog.product.list.fragment.NoProductsFragmentKt ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.catalog.product.list.fragment.ProductListBannersFragment".equals(targetName) ) {
      com.telvovel.mobileapp.catalog.product.list.fragment.ProductListBannersFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.catalog.product.list.fragment.ProductListBannersFragment ) target);
      return;
    }

    // Six facet fragments follow, one per facet kind; each is found only by its full name, so a
    // shared base class would not let one Builder serve another.
    if ( "com.telvovel.mobileapp.catalog.product.list.fragment.facets.BrandsFacetFragment".equals(targetName) ) {
      com.telvovel.mobileapp.catalog.product.list.fragment.facets.BrandsFacetFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.catalog.product.list.fragment.facets.BrandsFacetFragment ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.catalog.product.list.fragment.facets.CategoriesFacetFragment".equals(targetName) ) {
      com.telvovel.mobileapp.catalog.product.list.fragment.facets.CategoriesFacetFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.catalog.product.list.fragment.facets.CategoriesFacetFragment ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.catalog.product.list.fragment.facets.DealsFacetFragment".equals(targetName) ) {
      com.telvovel.mobileapp.catalog.product.list.fragment.facets.DealsFacetFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.catalog.product.list.fragment.facets.DealsFacetFragment ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.catalog.product.list.fragment.facets.PriceFacetsFragment".equals(targetName) ) {
      com.telvovel.mobileapp.catalog.product.list.fragment.facets.PriceFacetsFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.catalog.product.list.fragment.facets.PriceFacetsFragment ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.catalog.product.list.fragment.facets.RatingFacetFragment".equals(targetName) ) {
      com.telvovel.mobileapp.catalog.product.list.fragment.facets.RatingFacetFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.catalog.product.list.fragment.facets.RatingFacetFragment ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.catalog.product.list.fragment.facets.SpecificationFacetFragment".equals(targetName) ) {
      com.telvovel.mobileapp.catalog.product.list.fragment.facets.SpecificationFacetFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.catalog.product.list.fragment.facets.SpecificationFacetFragment ) target);
      return;
    }

    // The remaining entries cover checkout, feedback, foid, help center, info page, internal
    // dialogs, order status, Q&A, reviews, rma and splash, still in alphabetical order.
    if ( "com.telvovel.mobileapp.checkout.dialog.CheckoutShippingMethodsDialog".equals(targetName) ) {
      com.telvovel.mobileapp.checkout.dialog.CheckoutShippingMethodsDialogBuilder.injectArguments( ( com.telvovel.mobileapp.checkout.dialog.CheckoutShippingMethodsDialog ) target);
      return;
    }

    // Both feedback entries are Kt-suffixed and no suffix-free class from that package is listed,
    // so only these two names are handled there.
    if ( "com.telvovel.mobileapp.feedback.fragment.ContactUsDialogFragmentKt".equals(targetName) ) {
      com.telvovel.mobileapp.feedback.fragment.ContactUsDialogFragmentKtBuilder.injectArguments( ( com.telvovel.mobileapp.feedback.fragment.ContactUsDialogFragmentKt ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.feedback.fragment.FeedbackDialogFragmentKt".equals(targetName) ) {
      com.telvovel.mobileapp.feedback.fragment.FeedbackDialogFragmentKtBuilder.injectArguments( ( com.telvovel.mobileapp.feedback.fragment.FeedbackDialogFragmentKt ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.foid.dialog.UploadFirearmOwnerIdDialog".equals(targetName) ) {
      com.telvovel.mobileapp.foid.dialog.UploadFirearmOwnerIdDialogBuilder.injectArguments( ( com.telvovel.mobileapp.foid.dialog.UploadFirearmOwnerIdDialog ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.helpcenter.fragment.HelpCenterHtmlPageFragment".equals(targetName) ) {
      com.telvovel.mobileapp.helpcenter.fragment.HelpCenterHtmlPageFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.helpcenter.fragment.HelpCenterHtmlPageFragment ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.infopage.fragment.InfoPageFragment".equals(targetName) ) {
      com.telvovel.mobileapp.infopage.fragment.InfoPageFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.infopage.fragment.InfoPageFragment ) target);
      return;
    }

    // A dialog is injected only when its own name is listed, so a new subclass of
    // ConfirmationDialog or ErrorDialog needs its own entry.
    if ( "com.telvovel.mobileapp.internal.dialog.ConfirmationDialog".equals(targetName) ) {
      com.telvovel.mobileapp.internal.dialog.ConfirmationDialogBuilder.injectArguments( ( com.telvovel.mobileapp.internal.dialog.ConfirmationDialog ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.internal.dialog.ErrorDialog".equals(targetName) ) {
      com.telvovel.mobileapp.internal.dialog.ErrorDialogBuilder.injectArguments( ( com.telvovel.mobileapp.internal.dialog.ErrorDialog ) target);
      return;
    }

    // InfoDialogKt is listed with no suffix-free InfoDialog beside it, so only the Kt class gets
    // injection here.
    if ( "com.telvovel.mobileapp.internal.dialog.InfoDialogKt".equals(targetName) ) {
      com.telvovel.mobileapp.internal.dialog.InfoDialogKtBuilder.injectArguments( ( com.telvovel.mobileapp.internal.dialog.InfoDialogKt ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.internal.dialog.WebViewDialog".equals(targetName) ) {
      com.telvovel.mobileapp.internal.dialog.WebViewDialogBuilder.injectArguments( ( com.telvovel.mobileapp.internal.dialog.WebViewDialog ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.orderstatus.check.guest.fragment.GuestCheckOrderStatusFragment".equals(targetName) ) {
      com.telvovel.mobileapp.orderstatus.check.guest.fragment.GuestCheckOrderStatusFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.orderstatus.check.guest.fragment.GuestCheckOrderStatusFragment ) target);
      return;
    }

    // Q&A entries: answers, author details and authorization dialogs, then question fragments and
    // dialogs; eight tests in a row share the qna prefix, but each still compares the whole
    // string.
    if ( "com.telvovel.mobileapp.qna.answers.fragment.AnswersFragment".equals(targetName) ) {
      com.telvovel.mobileapp.qna.answers.fragment.AnswersFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.qna.answers.fragment.AnswersFragment ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.qna.auth.fragment.QnAAuthorDetailsDialogFragment".equals(targetName) ) {
      com.telvovel.mobileapp.qna.auth.fragment.QnAAuthorDetailsDialogFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.qna.auth.fragment.QnAAuthorDetailsDialogFragment ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.qna.auth.fragment.QnAAuthorizationDialogFragment".equals(targetName) ) {
      com.telvovel.mobileapp.qna.auth.fragment.QnAAuthorizationDialogFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.qna.auth.fragment.QnAAuthorizationDialogFragment ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.qna.questions.fragment.AskQuestionFragment".equals(targetName) ) {
      com.telvovel.mobileapp.qna.questions.fragment.AskQuestionFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.qna.questions.fragment.AskQuestionFragment ) target);
      return;
    }

    // QnAReportDialog sits in the questions.fragment package though it is a dialog; the literal
    // follows its package, not its kind.
    if ( "com.telvovel.mobileapp.qna.questions.fragment.QnAReportDialog".equals(targetName) ) {
      com.telvovel.mobileapp.qna.questions.fragment.QnAReportDialogBuilder.injectArguments( ( com.telvovel.mobileapp.qna.questions.fragment.QnAReportDialog ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.qna.questions.fragment.QnASuccessFragment".equals(targetName) ) {
      com.telvovel.mobileapp.qna.questions.fragment.QnASuccessFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.qna.questions.fragment.QnASuccessFragment ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.qna.questions.fragment.QuestionsListFragment".equals(targetName) ) {
      com.telvovel.mobileapp.qna.questions.fragment.QuestionsListFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.qna.questions.fragment.QuestionsListFragment ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.qna.questions.fragment.QuestionsListPictureFragment".equals(targetName) ) {
      com.telvovel.mobileapp.qna.questions.fragment.QuestionsListPictureFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.qna.questions.fragment.QuestionsListPictureFragment ) target);
      return;
    }

    // Review entries follow, from the author, list and write packages.
    if ( "com.telvovel.mobileapp.review.author.fragment.AuthorInfoFragment".equals(targetName) ) {
      com.telvovel.mobileapp.review.author.fragment.AuthorInfoFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.review.author.fragment.AuthorInfoFragment ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.review.list.dialog.ReportAbuseDialogFragment".equals(targetName) ) {
      com.telvovel.mobileapp.review.list.dialog.ReportAbuseDialogFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.review.list.dialog.ReportAbuseDialogFragment ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.review.list.fragment.NoReviewsFragment".equals(targetName) ) {
      com.telvovel.mobileapp.review.list.fragment.NoReviewsFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.review.list.fragment.NoReviewsFragment ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.review.list.fragment.ReviewProductPictureFragment".equals(targetName) ) {
      com.telvovel.mobileapp.review.list.fragment.ReviewProductPictureFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.review.list.fragment.ReviewProductPictureFragment ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.review.list.fragment.ReviewsListFragment".equals(targetName) ) {
      com.telvovel.mobileapp.review.list.fragment.ReviewsListFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.review.list.fragment.ReviewsListFragment ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.review.write.dialog.AuthorizationDialog".equals(targetName) ) {
      com.telvovel.mobileapp.review.write.dialog.AuthorizationDialogBuilder.injectArguments( ( com.telvovel.mobileapp.review.write.dialog.AuthorizationDialog ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.review.write.fragment.WriteReviewConfirmationFragment".equals(targetName) ) {
      com.telvovel.mobileapp.review.write.fragment.WriteReviewConfirmationFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.review.write.fragment.WriteReviewConfirmationFragment ) target);
      return;
    }

    // The rma package has one dialog and two fragment entries.
    if ( "com.telvovel.mobileapp.rma.dialog.RmaAdditionalCommentDialog".equals(targetName) ) {
      com.telvovel.mobileapp.rma.dialog.RmaAdditionalCommentDialogBuilder.injectArguments( ( com.telvovel.mobileapp.rma.dialog.RmaAdditionalCommentDialog ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.rma.fragment.RmaSearchOrderFragment".equals(targetName) ) {
      com.telvovel.mobileapp.rma.fragment.RmaSearchOrderFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.rma.fragment.RmaSearchOrderFragment ) target);
      return;
    }

    if ( "com.telvovel.mobileapp.rma.fragment.RmaSelectReturnReasonFragment".equals(targetName) ) {
      com.telvovel.mobileapp.rma.fragment.RmaSelectReturnReasonFragmentBuilder.injectArguments( ( com.telvovel.mobileapp.rma.fragment.RmaSelectReturnReasonFragment ) target);
      return;
    }

    // Last of the 70 tests: a target of this class is compared against every name before it
    // matches, and when this test fails too the method ends without error, leaving the target as
    // it was.
    if ( "com.telvovel.mobileapp.splash.activity.InternalDeeplinkLoadingDialog".equals(targetName) ) {
      com.telvovel.mobileapp.splash.activity.InternalDeeplinkLoadingDialogBuilder.injectArguments( ( com.telvovel.mobileapp.splash.activity.InternalDeeplinkLoadingDialog ) target);
      return;
    }
  }
}
