/*
 * Builds the dialog's arguments Bundle from optional values and, in the other direction, copies
 * them back onto the fragment's fields. Each setter stores one key; injectArguments sets a field
 * only when its key is present, so omitted values keep the fragment's defaults of false for flags
 * and null for text and country. The string keys must match between the setters and
 * injectArguments, since nothing else ties them together.
 */
package com.telvovel.mobileapp.qna.auth.fragment;

import android.os.Bundle;

public final class QnAAuthorDetailsDialogFragmentBuilder {
    private final Bundle mArguments = new Bundle();

    public QnAAuthorDetailsDialogFragmentBuilder email(String email) {
        mArguments.putString("email", email);
        return this;
    }

    public QnAAuthorDetailsDialogFragmentBuilder isGuest(boolean isGuest) {
        mArguments.putBoolean("isGuest", isGuest);
        return this;
    }

    /**
     * Stored as a primitive int; injectArguments later boxes it back into mCountryId, which is
     * then non-null because the key is present.
     */
    public QnAAuthorDetailsDialogFragmentBuilder countryId(Integer countryId) {
        mArguments.putInt("countryId", countryId);
        return this;
    }

    public QnAAuthorDetailsDialogFragmentBuilder lastName(String lastName) {
        mArguments.putString("lastName", lastName);
        return this;
    }

    public QnAAuthorDetailsDialogFragmentBuilder submitAnswer(boolean submitAnswer) {
        mArguments.putBoolean("submitAnswer", submitAnswer);
        return this;
    }

    public QnAAuthorDetailsDialogFragmentBuilder useName(boolean useName) {
        mArguments.putBoolean("useName", useName);
        return this;
    }

    public QnAAuthorDetailsDialogFragmentBuilder firstName(String firstName) {
        mArguments.putString("firstName", firstName);
        return this;
    }

    public QnAAuthorDetailsDialogFragmentBuilder state(String state) {
        mArguments.putString("state", state);
        return this;
    }

    public QnAAuthorDetailsDialogFragmentBuilder nickname(String nickname) {
        mArguments.putString("nickname", nickname);
        return this;
    }

    /**
     * Returns a copy, so later calls on this builder do not change a Bundle already handed out.
     */
    public Bundle buildBundle() {
        return new Bundle(mArguments);
    }

    /**
     * Null arguments leave every field unchanged; each key is checked on its own, so any subset
     * may be present.
     */
    public static final void injectArguments(QnAAuthorDetailsDialogFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args != null && args.containsKey("email")) {
            fragment.mEmail = args.getString("email");
        }
        if (args != null && args.containsKey("isGuest")) {
            fragment.mIsGuest = args.getBoolean("isGuest");
        }
        if (args != null && args.containsKey("countryId")) {
            fragment.mCountryId = args.getInt("countryId");
        }
        if (args != null && args.containsKey("lastName")) {
            fragment.mLastName = args.getString("lastName");
        }
        if (args != null && args.containsKey("submitAnswer")) {
            fragment.mSubmitAnswer = args.getBoolean("submitAnswer");
        }
        if (args != null && args.containsKey("useName")) {
            fragment.mUseName = args.getBoolean("useName");
        }
        if (args != null && args.containsKey("firstName")) {
            fragment.mFirstName = args.getString("firstName");
        }
        if (args != null && args.containsKey("state")) {
            fragment.mState = args.getString("state");
        }
        if (args != null && args.containsKey("nickname")) {
            fragment.mNickname = args.getString("nickname");
        }
    }

    public QnAAuthorDetailsDialogFragment build() {
        QnAAuthorDetailsDialogFragment fragment = new QnAAuthorDetailsDialogFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Lets an existing instance, including a subclass, receive the same arguments.
     */
    public <F extends QnAAuthorDetailsDialogFragment> F build(F fragment) {
        fragment.setArguments(mArguments);
        return fragment;
    }
}
