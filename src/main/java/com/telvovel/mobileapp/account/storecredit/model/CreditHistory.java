/*
 * Pairs a current credit value, held as a string, with a list of credit history items; the
 * constructor stores both and the getters return them as given, with no copying or checks.
 */
package com.telvovel.mobileapp.account.storecredit.model;

import com.telvovel.opcart.commons.domain.model.customer.CreditHistoryItem;

import java.util.List;

public class CreditHistory {
    private String currentCredits;
    private List<CreditHistoryItem> creditHistoryItems;

    public CreditHistory(String currentCredits, List<CreditHistoryItem> creditHistoryItems) {
        this.currentCredits = currentCredits;
        this.creditHistoryItems = creditHistoryItems;
    }

    public List<CreditHistoryItem> getCreditHistoryItems() {
        return creditHistoryItems;
    }

    public String getCurrentCredits() {
        return currentCredits;
    }
}
