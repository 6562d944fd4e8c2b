/*
 * UpdateManager subclass whose only change here is the dialog it builds: every call to
 * createDialog returns a new OpUpdateDialog on the manager's context with the given force flag,
 * while the constructor hands all its arguments unchanged to the base class.
 */
package com.telvovel.mobileapp.update.manager;

import android.content.Context;

import androidx.annotation.NonNull;

import com.telvovel.mobileapp.update.dialog.OpUpdateDialog;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.android.update.dialog.UpdateDialog;
import com.telvovel.opcart.android.update.manager.UpdateManager;
import com.telvovel.opcart.commons.domain.repository.OpUtilityRepository;

import org.jetbrains.annotations.NotNull;

public class OpUpdateManager extends UpdateManager {

    public OpUpdateManager(@NonNull Context context,
                           @NonNull String packageName,
                           @NonNull String currentVersion,
                           @NonNull SubscriptionsManager subscriptionsManager,
                           @NonNull OpUtilityRepository opUtilityRepository) {
        super(context, packageName, currentVersion, subscriptionsManager, opUtilityRepository);
    }

    @NotNull
    @Override
    public UpdateDialog createDialog(@NotNull UpdateManager manager, boolean isForceUpdate) {
        // OpUpdateDialog shows itself inside its constructor, so the dialog appears as soon as it
        // is created here.
        return  new OpUpdateDialog(getContext(), isForceUpdate);
    }
}
