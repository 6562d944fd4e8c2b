/*
 * Contract for the update prompt that UpdateManager shows, dismisses and queries.
 */
package com.telvovel.opcart.android.update.dialog;

import android.view.View;

public interface UpdateDialog {
    void show(String title, String desc, View.OnClickListener listener);

    void dismiss();

    boolean isShowing();

    boolean isForceUpdate();
}
