/*
 * Packs two string-resource ids, the reported item's name and the title, into a Bundle that
 * build() sets as QnAReportDialog's arguments. injectArguments reads both back into mItemName and
 * mTitle. It throws IllegalStateException when the arguments or either key are absent.
 */
package com.telvovel.mobileapp.qna.questions.fragment;

import android.os.Bundle;

/**
 * Builds the argument Bundle for QnAReportDialog: the string resources naming what is reported
 * and the dialog's title.
 */
public final class QnAReportDialogBuilder {
  private final Bundle mArguments = new Bundle();

  public QnAReportDialogBuilder(int itemName, int title) {
    mArguments.putInt("itemName", itemName);
    mArguments.putInt("title", title);
  }

  public static QnAReportDialog newQnAReportDialog(int itemName, int title) {
    return new QnAReportDialogBuilder(itemName, title).build();
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  /**
   * The checks run in order, so with both keys missing the message names itemName. If only title
   * is missing, mItemName is already set when the exception is thrown.
   */
  public static final void injectArguments(QnAReportDialog fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("itemName")) {
      throw new IllegalStateException("required argument itemName is not set");
    }
    fragment.mItemName = args.getInt("itemName");
    if (!args.containsKey("title")) {
      throw new IllegalStateException("required argument title is not set");
    }
    fragment.mTitle = args.getInt("title");
  }

  public QnAReportDialog build() {
    QnAReportDialog fragment = new QnAReportDialog();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends QnAReportDialog> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
