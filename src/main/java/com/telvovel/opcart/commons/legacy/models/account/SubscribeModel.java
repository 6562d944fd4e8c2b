/*
 * Wraps one email string that is fixed at construction and not read by any method here.
 */
package com.telvovel.opcart.commons.legacy.models.account;

/**
 * Outcome of a newsletter sign-up: the server's response text for the email.
 */
public class SubscribeModel {

    private final String email;

    public SubscribeModel(String email) {
        this.email = email;
    }
}
