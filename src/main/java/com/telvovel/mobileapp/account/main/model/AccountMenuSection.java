/*
 * Turns AccountSection enum values into display items by resolving their string resource ids
 * through a Context, while keeping the drawable ids and the source section. from maps a whole list
 * in the order given, one item per section, duplicates included. A second constructor builds an
 * item from ready text alone. Items can be changed through setters and compare on all five fields.
 */
package com.telvovel.mobileapp.account.main.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AccountMenuSection {

    private CharSequence mTitle;
    private CharSequence mComment;
    private int mDrawable;
    private int mDrawableSelected;
    private AccountSection mAccountSection;

    /**
     * Throws NullPointerException if accountSections is null; an empty list gives an empty,
     * modifiable ArrayList.
     */
    public static List<AccountMenuSection> from(Context context, List<AccountSection> accountSections) {
        ArrayList<AccountMenuSection> list = new ArrayList<>();
        for (final AccountSection s : accountSections) {
            list.add(new AccountMenuSection(context, s));
        }
        return list;
    }

    /**
     * Text-only item: mAccountSection stays null and both drawables stay 0, so it equals only
     * another text-only item with equal title and comment.
     */
    public AccountMenuSection(CharSequence title, CharSequence comment) {
        this.mTitle = title;
        this.mComment = comment;
    }

    public AccountMenuSection(Context context, AccountSection accountSection) {
        mAccountSection = accountSection;
        // A resource id of 0 means there is no string, so the field becomes null;
        // GiftCertificates, whose comment id is 0, yields a null comment.
        mTitle = accountSection.getTitle() == 0 ? null : context.getString(accountSection.getTitle());
        mComment = accountSection.getComment() == 0 ? null : context.getString(accountSection.getComment());
        mDrawable = accountSection.getDrawable();
        mDrawableSelected = accountSection.getDrawableSelected();
    }

    /**
     * The section is compared with == because enum constants are single instances; the titles are
     * resolved text, so two items built under different locales are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AccountMenuSection that = (AccountMenuSection) o;
        return mDrawable == that.mDrawable &&
                mDrawableSelected == that.mDrawableSelected &&
                Objects.equals(mTitle, that.mTitle) &&
                Objects.equals(mComment, that.mComment) &&
                mAccountSection == that.mAccountSection;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mTitle, mComment, mDrawable, mDrawableSelected, mAccountSection);
    }

    public AccountSection getAccountSection() {
        return mAccountSection;
    }

    public CharSequence getComment() {
        return mComment;
    }

    public int getDrawable() {
        return mDrawable;
    }

    public int getDrawableSelected() {
        return mDrawableSelected;
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    public void setAccountSection(AccountSection accountSection) {
        this.mAccountSection = accountSection;
    }

    public void setComment(CharSequence comment) {
        this.mComment = comment;
    }

    public void setDrawable(int drawable) {
        this.mDrawable = drawable;
    }

    public void setDrawableSelected(int drawableSelected) {
        this.mDrawableSelected = drawableSelected;
    }

    public void setTitle(CharSequence title) {
        this.mTitle = title;
    }
}
