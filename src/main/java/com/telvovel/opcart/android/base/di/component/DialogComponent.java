/*
 * Offers one inject overload for each dialog fragment type that needs its dependencies filled in.
 */
package com.telvovel.opcart.android.base.di.component;

import com.telvovel.opcart.android.base.fragment.ProgressDialogFragment;
import com.telvovel.opcart.android.developer.dialog.EndpointDialogFragment;

public interface DialogComponent {
    void inject(ProgressDialogFragment fragment);

    void inject(EndpointDialogFragment fragment);
}
