/*
 * Makes QnAReportDialog the OpDialogFragment injected wherever that type is requested in a
 * component using this module, alongside the bindings that DialogModule adds.
 */
package com.telvovel.mobileapp.qna.questions.di;

import com.telvovel.mobileapp.internal.di.modules.DialogModule;
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;
import com.telvovel.mobileapp.qna.questions.fragment.QnAReportDialog;

import dagger.Binds;

@dagger.Module(includes = DialogModule.class)
public abstract class QnADialogsModule {

    @Binds
    abstract OpDialogFragment provideQnAReportDialog(QnAReportDialog qnAReportDialog);
}
