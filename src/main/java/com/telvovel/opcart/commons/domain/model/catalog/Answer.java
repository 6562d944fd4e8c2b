/*
 * Holds one answer's text, author, added time, vote and like and dislike counts as a plain bean
 * with no logic of its own.
 */
package com.telvovel.opcart.commons.domain.model.catalog;

import java.util.Date;

import org.parceler.Parcel;

/**
 * BEAN serialization makes Parceler go through these getters and setters, which is how
 * Answer$$Parcelable reads and fills every field.
 */
@Parcel(Parcel.Serialization.BEAN)
public class Answer {
    private Date mAddedAt;
    private Author mAuthor;
    private int mDislikesCount;
    private boolean mIsFeaturedAnswer;
    private int mLikesCount;
    private String mText;
    private String mUuid;
    /**
     * A boxed Integer so it can be null; the parcel wrapper writes a marker before it to keep null
     * apart from a number.
     */
    private Integer mVote;

    public Date getAddedAt() {
        return mAddedAt;
    }

    public Author getAuthor() {
        return mAuthor;
    }

    public int getDislikesCount() {
        return mDislikesCount;
    }

    public int getLikesCount() {
        return mLikesCount;
    }

    public String getText() {
        return mText;
    }

    public String getUuid() {
        return mUuid;
    }

    public Integer getVote() {
        return mVote;
    }

    public boolean isFeaturedAnswer() {
        return mIsFeaturedAnswer;
    }

    public void setAddedAt(Date date) {
        mAddedAt = date;
    }

    public void setAuthor(Author author) {
        mAuthor = author;
    }

    public void setDislikesCount(int dislikesCount) {
        mDislikesCount = dislikesCount;
    }

    public void setFeaturedAnswer(boolean isFeaturedAnswer) {
        mIsFeaturedAnswer = isFeaturedAnswer;
    }

    public void setLikesCount(int likesCount) {
        mLikesCount = likesCount;
    }

    public void setText(String text) {
        mText = text;
    }

    public void setUuid(String uuid) {
        mUuid = uuid;
    }

    public void setVote(Integer vote) {
        mVote = vote;
    }
}
