/*
 * Dialog fragment base with Dagger injection that reports any Throwable in an alert. The alert is
 * titled with a fixed error string and shows the throwable's localized message, and its OK button
 * dismisses it.
 */
package com.telvovel.opcart.android.base.fragment;

import android.app.AlertDialog;

import com.telvovel.opcart.android.R;

import dagger.android.support.DaggerAppCompatDialogFragment;

public class BaseDialogFragment extends DaggerAppCompatDialogFragment {

  public void showError(final Throwable throwable) {
    new AlertDialog.Builder(getContext())
        .setTitle(R.string.op_error)
        .setMessage(throwable.getLocalizedMessage())
        .setPositiveButton(R.string.op_ok, (d, w) -> d.dismiss())
        .create()
        .show();
  }
}
