/*
 * Holds the fixed strings and two int values used to build analytics events: category, action and
 * label texts, device and correctness descriptions, and member or guest markers. Every field of an
 * interface is implicitly public, static and final, so callers read these as compile-time
 * constants without implementing the interface.
 */
package com.telvovel.opcart.commons.domain.model.analytics;

public interface  OpAnalytics {
    String DVOR_PHONE = "Dvor phone";
    String DVOR_TABLET = "Dvor tablet";
    String CORRECT = "Working properly";
    String INCORRECT = "Something wrong";
    String DEVICE = "Device:";
    String MEMBER = "Member";
    String GUEST = "Guest";
    int GUEST_MEMBER_DIMENSION = 5;
    int SESSION_SOURCE_DIMENSION = 27;

    String ACTION_FORM_CLOSED = "Form closed";
    String ACTION_FAILED = "Failed";
    String ACTION_CANCELED = "Cancelled";
    String ACTION_COMPLETED = "Completed";
    String ACTION_STARTED = "Started";
    String ACTION_USING_EMAIL = "Using email";
    String ACTION_SUCCESSFUL = "Successful";
    String ACTION_PASSWORD_RECOVERY_LOGIN = "Password recovery";
    String ACTION_FACEBOOK_LOGIN = "Facebook login";
    String ACTION_EMAIL_LOGIN = "Email login";
    String ACTION_TAPPED = "tapped";
    String LABEL_AVAILABILITY = "Availability check";
    String ADD_TO_CART = "Add to cart";
    String ADD_FG_TO_CART = "Add to cart w/ Free Gift";
    String ACTION_USED = "used";

    String CATEGORY_PRODUCTS_PAGE = "Product Page";
    String CATEGORY_REGISTRATION = "Registration";
    String CATEGORY_LOGIN = "Login";
    String CATEGORY_MOB_1255 = "MOB-1255";
    String CATEGORY_MAIN_MENU = "Main menu";

    /**
     * Nested interfaces are implicitly static, so NewStructure groups one category, one action and
     * two sign-up labels, read as OpAnalytics.NewStructure.NAME.
     */
    interface NewStructure {
        String CATEGORY_USER_ENGAGEMENT = "User Engagement";
        String ACTION_NEW_USER_ACCOUNT_SIGN_UP = "New User Account Sign Up";
        String LABEL_SIGN_UP_COMPLETE_EMAIL = "Sign Up Complete | email";
        String LABEL_SIGN_UP_COMPLETE_FACEBOOK = "Sign Up Complete | facebook";
    }

    /**
     * CheckoutOption.MEMBER and CheckoutOption.GUEST hold the same text as the outer MEMBER and
     * GUEST, so either reference yields an equal string.
     */
    interface CheckoutOption {
        String MEMBER = "Member";
        String GUEST = "Guest";
        String MEMBER_PAYPAL = "Member Paypal";
        String GUEST_PAYPAL = "Guest Paypal";
    }
}
