/*
 * Wraps reading a raw resource into a lazy Observable.
 */
package com.telvovel.opcart.commons.data.datastore.file;

import android.content.Context;

import com.telvovel.opcart.android.base.di.qualifier.ApplicationContext;
import com.telvovel.opcart.commons.domain.datastore.file.OpFileDataStore;

import javax.inject.Inject;

import rx.Observable;

/**
 * {@link OpFileDataStore} over the app's raw resources; the file is read on each subscription.
 */
public class OpFileDataStoreImpl implements OpFileDataStore {

    private final OpFileManager fileManager;
    private final Context context;

    @Inject
    public OpFileDataStoreImpl(OpFileManager fileManager, @ApplicationContext Context context) {
        this.fileManager = fileManager;
        this.context = context;
    }

    @Override
    public Observable<String> readResource(int fileId) {
        // Opening and reading run inside the callable, so a missing resource or an IOException
        // arrives as onError. The work runs on the subscriber's thread, since no scheduler is set.
        return Observable.fromCallable(() -> fileManager.read(context.getResources().openRawResource(fileId)));
    }
}
