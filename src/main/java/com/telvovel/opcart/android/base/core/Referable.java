/*
 * Implementations supply a referral URL as a string.
 */
package com.telvovel.opcart.android.base.core;

public interface Referable {
    String getReferralUrl();
}
