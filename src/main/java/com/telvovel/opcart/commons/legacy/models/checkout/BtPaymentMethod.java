/*
 * Holds a card payment's nonce, lastTwo, cardType and type as bean properties. Parceler's BEAN
 * mode copies it only through getters and setters, so each field needs both.
 */
package com.telvovel.opcart.commons.legacy.models.checkout;

import org.parceler.Parcel;

@Parcel(value = Parcel.Serialization.BEAN)
public class BtPaymentMethod {
    private String nonce;
    private String lastTwo;
    private String cardType;
    /**
     * Stays "CreditCard" until setType replaces it.
     */
    private String type = "CreditCard";

    public String getCardType() {
        return cardType;
    }

    public String getLastTwo() {
        return lastTwo;
    }

    public String getNonce() {
        return nonce;
    }

    public String getType() {
        return type;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setLastTwo(String lastTwo) {
        this.lastTwo = lastTwo;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setType(String type) {
        this.type = type;
    }
}
