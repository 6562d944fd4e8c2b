/*
 * Dagger module that includes DialogModule and binds each OpDialogFragment request to the
 * QnAAuthorizationDialogFragment instance in the graph.
 */
package com.telvovel.mobileapp.qna.auth.di;

import com.telvovel.mobileapp.internal.di.modules.DialogModule;
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;
import com.telvovel.mobileapp.qna.auth.fragment.QnAAuthorizationDialogFragment;

import dagger.Binds;
import dagger.Module;

@Module(includes = DialogModule.class)
public abstract class QnAAuthorizationDialogModule {

    //Supply dialog(Fragment) instance
    @Binds
    abstract OpDialogFragment provideDialogFragment(QnAAuthorizationDialogFragment fragment);
}
