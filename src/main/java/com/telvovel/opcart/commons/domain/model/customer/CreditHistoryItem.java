/*
 * Holds one entry of a customer's credit history as nine fields and lets it cross Android
 * component or process boundaries through Parcelable. writeToParcel writes the fields in a fixed
 * order, and the private Parcel constructor, reached through CREATOR, reads them back in that same
 * order. The two must stay in step: adding, removing or reordering a field on one side only shifts
 * every later value into the wrong field. The remaining methods are plain accessors with no checks
 * or defaults.
 */
package com.telvovel.opcart.commons.domain.model.customer;

import android.os.Parcel;
import android.os.Parcelable;

public class CreditHistoryItem implements Parcelable {

    private String mId;
    private String mTransactionType;
    private String mCreatedAt;
    private String mSeOrderNumber;
    private String mNotes;
    /**
     * The only non-String field. It is written with writeFloat between the notes and the expiry,
     * and reading it needs the same position.
     */
    private float mAmount;
    private String mExpiresAt;
    private String mType;
    private String mOriginId;

    public CreditHistoryItem() {
    }

    /**
     * Null strings pass through unchanged, since Parcel.writeString accepts null and readString
     * gives it back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mId);
        dest.writeString(this.mTransactionType);
        dest.writeString(this.mCreatedAt);
        dest.writeString(this.mSeOrderNumber);
        dest.writeString(this.mNotes);
        dest.writeFloat(this.mAmount);
        dest.writeString(this.mExpiresAt);
        dest.writeString(this.mType);
        dest.writeString(this.mOriginId);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    /**
     * Reads in exactly the order writeToParcel wrote. A mismatch does not stop the read; it
     * silently assigns values to the wrong fields.
     */
    private CreditHistoryItem(Parcel in) {
        this.mId = in.readString();
        this.mTransactionType = in.readString();
        this.mCreatedAt = in.readString();
        this.mSeOrderNumber = in.readString();
        this.mNotes = in.readString();
        this.mAmount = in.readFloat();
        this.mExpiresAt = in.readString();
        this.mType = in.readString();
        this.mOriginId = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild items when unparcelling.
     * newArray supplies typed arrays of the requested size.
     */
    public static final Creator<CreditHistoryItem> CREATOR = new Creator<CreditHistoryItem>() {
        public CreditHistoryItem createFromParcel(Parcel source) {
            return new CreditHistoryItem(source);
        }

        public CreditHistoryItem[] newArray(int size) {
            return new CreditHistoryItem[size];
        }
    };

    public float getAmount() {
        return mAmount;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public String getExpiresAt() {
        return mExpiresAt;
    }

    public String getId() {
        return mId;
    }

    public String getNotes() {
        return mNotes;
    }

    public String getOriginId() {
        return mOriginId;
    }

    public String getSeOrderNumber() {
        return mSeOrderNumber;
    }

    public String getTransactionType() {
        return mTransactionType;
    }

    public String getType() {
        return mType;
    }

    public void setAmount(float amount) {
        mAmount = amount;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public void setExpiresAt(String expiresAt) {
        mExpiresAt = expiresAt;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setNotes(String notes) {
        mNotes = notes;
    }

    public void setOriginId(String originId) {
        mOriginId = originId;
    }

    public void setSeOrderNumber(String seOrderNumber) {
        mSeOrderNumber = seOrderNumber;
    }

    public void setTransactionType(String transactionType) {
        mTransactionType = transactionType;
    }

    public void setType(String type) {
        this.mType = type;
    }
}
