/*
 * Groups a list of questions with summary figures: average rating, review, question and answer
 * counts, and a filtered item count. Unlike Question, it neither implements Parcelable nor carries
 * a Parceler annotation. Each figure is stored exactly as set and is independent of mQuestions, so
 * getQuestionsCount may differ from the size of getQuestions.
 */
package com.telvovel.opcart.commons.domain.model.catalog;

import java.util.List;

public class QuestionsInfo {

    /**
     * Defaults to 0f until it is set; the int counts default to 0.
     */
    private float mAverageRating;
    private int mReviewCount;
    private int mQuestionsCount;
    private int mAnswersCount;
    private int mFilteredItemsCount;
    private List<Question> mQuestions;

    public QuestionsInfo() {
    }

    public int getAnswersCount() {
        return mAnswersCount;
    }

    public float getAverageRating() {
        return mAverageRating;
    }

    public int getFilteredItemsCount() {
        return mFilteredItemsCount;
    }

    public List<Question> getQuestions() {
        return mQuestions;
    }

    public int getQuestionsCount() {
        return mQuestionsCount;
    }

    public int getReviewCount() {
        return mReviewCount;
    }


    public void setAnswersCount(int answersCount) {
        mAnswersCount = answersCount;
    }

    public void setAverageRating(float averageRating) {
        mAverageRating = averageRating;
    }

    public void setFilteredItemsCount(int filteredItemsCount) {
        mFilteredItemsCount = filteredItemsCount;
    }

    public void setQuestions(List<Question> questions) {
        mQuestions = questions;
    }

    public void setQuestionsCount(int questionsCount) {
        mQuestionsCount = questionsCount;
    }

    public void setReviewCount(int reviewCount) {
        mReviewCount = reviewCount;
    }
}
