/*
 * Dagger module that includes ActivityModule and supplies the @ActivityContext Context as the
 * activity returned by the dialog fragment's getProgressActivity.
 */
package com.telvovel.mobileapp.qna.auth.di;

import android.content.Context;

import com.telvovel.mobileapp.internal.di.modules.ActivityModule;
import com.telvovel.mobileapp.qna.auth.fragment.QnAAuthorDetailsDialogFragment;
import com.telvovel.opcart.android.base.di.qualifier.ActivityContext;

import dagger.Module;
import dagger.Provides;

@Module(includes = ActivityModule.class)
public abstract class QnAAuthorDetailsDialogModule {

    @ActivityContext
    @Provides
    static Context provideContext(QnAAuthorDetailsDialogFragment fragment) {
        return fragment.getProgressActivity();
    }
}
