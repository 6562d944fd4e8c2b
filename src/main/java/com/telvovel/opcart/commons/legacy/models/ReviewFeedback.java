/*
 * Holds how many readers marked a review helpful and not helpful; both counts stay 0 until set, as
 * ReviewFeedbackJsonMapper does from its "data" object.
 */
package com.telvovel.opcart.commons.legacy.models;

public class ReviewFeedback {

    private int helpfulNo;
    private int helpfulYes;

    public int getHelpfulNo() {
        return helpfulNo;
    }

    public int getHelpfulYes() {
        return helpfulYes;
    }

    public void setHelpfulNo(int helpfulNo) {
        this.helpfulNo = helpfulNo;
    }

    public void setHelpfulYes(int helpfulYes) {
        this.helpfulYes = helpfulYes;
    }
}
