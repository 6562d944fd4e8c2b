/*
 * Binds ReportAbuseDialogFragment as the OpDialogFragment for the author reviews screens, adding
 * to the bindings DialogModule brings in.
 */
package com.telvovel.mobileapp.review.di;

import com.telvovel.mobileapp.internal.di.modules.DialogModule;
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;
import com.telvovel.mobileapp.review.list.dialog.ReportAbuseDialogFragment;

import dagger.Binds;
import dagger.Module;

@Module(includes = DialogModule.class)
public abstract class AuthorReviewsDialogModule {

    @Binds
    abstract OpDialogFragment provideDialogFragment(ReportAbuseDialogFragment reportAbuseDialogFragment);

}
