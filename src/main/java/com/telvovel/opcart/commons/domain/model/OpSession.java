/*
 * Keeps the keys and client details for one API session: a guest and a customer API key, a
 * matching pair of cart session keys, device signature, user agent, base API URL, a two-factor
 * token and impersonation and password-change flags. Whether customerApiKey is null decides which
 * pair getApiKey, getCartSessionKey and setCartSessionKey use, so setting the customer API key
 * before storing a cart key decides which slot receives it.
 */
package com.telvovel.opcart.commons.domain.model;

import java.util.Objects;

public class OpSession {

    private String guestApiKey;
    private String customerApiKey;
    private String customerSessionKey;
    private String guestSessionKey;
    private String deviceSignature;
    private String userAgent;
    private String baseApiUrl;
    private boolean passwordChangeRecommended;
    private boolean impersonated;
    private String token2FA;

    /**
     * Example: with customerApiKey null the guest API key comes back; after setCustomerApiKey with
     * any non-null value the customer key is returned even while customerSessionKey is still null.
     */
    public String getApiKey() {
        return isCustomerSession() ? customerApiKey : guestApiKey;
    }

    public String getCartSessionKey() {
        return isCustomerSession() ? customerSessionKey : guestSessionKey;
    }

    /**
     * Only the slot for the current mode is written and the other keeps its value, so clearing
     * customerApiKey later makes reads fall back to the earlier guest key.
     */
    public void setCartSessionKey(final String key) {
        if (isCustomerSession()) {
            customerSessionKey = key;
        } else {
            guestSessionKey = key;
        }
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if ((object == null) || (getClass() != object.getClass())) {
            return false;
        }
        OpSession session = (OpSession) object;
        // passwordChangeRecommended is left out here and in hashCode, so two sessions that differ
        // only in that flag are equal.
        return !(
                (!Objects.equals(guestApiKey, session.guestApiKey)) ||
                (!Objects.equals(customerApiKey, session.customerApiKey)) ||
                (!Objects.equals(guestSessionKey, session.guestSessionKey)) ||
                (!Objects.equals(customerSessionKey, session.customerSessionKey)) ||
                (!Objects.equals(deviceSignature, session.deviceSignature)) ||
                (!Objects.equals(userAgent, session.userAgent)) ||
                (!Objects.equals(baseApiUrl, session.baseApiUrl)) ||
                (!Objects.equals(token2FA, session.token2FA)) ||
                (impersonated != session.impersonated));
    }

    @Override
    public int hashCode() {
        // Every hashed field is mutable, so a session used as a hash key must not have these
        // fields changed while stored.
        return Objects
                .hash(guestApiKey, customerApiKey, guestSessionKey, customerSessionKey,
                        deviceSignature, userAgent, baseApiUrl, token2FA, impersonated);
    }

    @Override
    public String toString() {
        // Prints every field except passwordChangeRecommended, with the impersonated boolean
        // wrapped in quotes like the strings.
        return "OpSession{" +
                "guestApiKey='" + guestApiKey + '\'' +
                ", customerApiKey='" + customerApiKey + '\'' +
                ", deviceSignature='" + deviceSignature + '\'' +
                ", userAgent='" + userAgent + '\'' +
                ", customerSessionKey='" + customerSessionKey + '\'' +
                ", guestSessionKey='" + guestSessionKey + '\'' +
                ", baseApiUrl='" + baseApiUrl + '\'' +
                ", impersonated='" + impersonated + '\'' +
                ", token2FA='" + token2FA + '\'' +
                '}';
    }

    public String getBaseApiUrl() {
        return baseApiUrl;
    }

    public String getCustomerApiKey() {
        return customerApiKey;
    }

    public String getCustomerSessionKey() {
        return customerSessionKey;
    }

    public String getDeviceSignature() {
        return deviceSignature;
    }

    public String getGuestApiKey() {
        return guestApiKey;
    }

    public String getGuestSessionKey() {
        return guestSessionKey;
    }

    public boolean getPasswordChangeRecommended() {
        return passwordChangeRecommended;
    }

    public String getToken2FA() {
        return token2FA;
    }

    public String getUserAgent() {
        return userAgent;
    }

    /**
     * Only a null check is made, so an empty customer API key still counts as a customer session.
     */
    public boolean isCustomerSession() {
        return customerApiKey != null;
    }

    public boolean isImpersonated() {
        return impersonated;
    }

    public void setBaseApiUrl(final String baseApiUrl) {
        this.baseApiUrl = baseApiUrl;
    }

    public void setCustomerApiKey(final String customerApiKey) {
        this.customerApiKey = customerApiKey;
    }

    public void setCustomerSessionKey(final String sessionKey) {
        this.customerSessionKey = sessionKey;
    }

    public void setDeviceSignature(final String deviceSignature) {
        this.deviceSignature = deviceSignature;
    }

    public void setGuestApiKey(final String guestApiKey) {
        this.guestApiKey = guestApiKey;
    }

    public void setGuestSessionKey(final String sessionKey) {
        this.guestSessionKey = sessionKey;
    }

    public void setImpersonated(final boolean impersonated) {
        this.impersonated = impersonated;
    }

    public void setPasswordChangeRecommended(
            final boolean passwordChangeRecommended) {
        this.passwordChangeRecommended = passwordChangeRecommended;
    }

    public void setToken2FA(final String token) {
        this.token2FA = token;
    }

    public void setUserAgent(final String userAgent) {
        this.userAgent = userAgent;
    }

}
