/*
 * Adds ReportAbuseDialogFragment to the class-keyed injector map, pointing at a subcomponent that
 * installs AuthorReviewsDialogModule and injects the fragment's members.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.review.di.AuthorReviewsDialogModule;
import com.telvovel.mobileapp.review.list.dialog.ReportAbuseDialogFragment;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DialogBuilder_BindReportAbuseDialogFragment.ReportAbuseDialogFragmentSubcomponent.class)
public abstract class DialogBuilder_BindReportAbuseDialogFragment {
    private DialogBuilder_BindReportAbuseDialogFragment() {
    }

    /**
     * The map lookup matches the exact runtime class, so a subclass of ReportAbuseDialogFragment
     * finds no entry and needs its own key. A second binding with this same key in one component
     * makes Dagger reject the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(ReportAbuseDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReportAbuseDialogFragmentSubcomponent.Factory builder);

    @PerActivity
    @Subcomponent(modules = AuthorReviewsDialogModule.class)
    public interface ReportAbuseDialogFragmentSubcomponent extends AndroidInjector<ReportAbuseDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReportAbuseDialogFragment> {
        }
    }
}
