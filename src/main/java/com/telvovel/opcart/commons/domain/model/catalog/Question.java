/*
 * A bean for one product question: its author, time added, text, uuid, all answers and one best
 * answer. In Parceler's BEAN mode Question$$Parcelable copies exactly these getter and setter
 * pairs. mAnswersCount is stored apart from mAnswers and nothing keeps them equal, so a list of 3
 * answers can sit beside a count of 12.
 */
package com.telvovel.opcart.commons.domain.model.catalog;

import java.util.Date;
import java.util.List;

@org.parceler.Parcel(org.parceler.Parcel.Serialization.BEAN)
public class Question {

    private Date mAddedAt;
    private Answer mBestAnswer;
    private Author mAuthor;
    private List<Answer> mAnswers;
    private int mAnswersCount;
    private String mText;
    private String mUuid;

    public Question() {
    }

    public Date getAddedAt() {
        return mAddedAt;
    }

    public List<Answer> getAnswers() {
        return mAnswers;
    }

    public int getAnswersCount() {
        return mAnswersCount;
    }

    public Author getAuthor() {
        return mAuthor;
    }

    public Answer getBestAnswer() {
        return mBestAnswer;
    }

    public String getText() {
        return mText;
    }

    public String getUuid() {
        return mUuid;
    }

    public void setAddedAt(Date addedAt) {
        mAddedAt = addedAt;
    }

    /**
     * Stores the list reference as given, so later changes by the caller show through getAnswers.
     */
    public void setAnswers(List<Answer> answers) {
        mAnswers = answers;
    }

    public void setAnswersCount(int answersCount) {
        mAnswersCount = answersCount;
    }

    public void setAuthor(Author author) {
        mAuthor = author;
    }

    public void setBestAnswer(Answer bestAnswer) {
        mBestAnswer = bestAnswer;
    }

    public void setText(String text) {
        mText = text;
    }

    public void setUuid(String uuid) {
        mUuid = uuid;
    }
}
