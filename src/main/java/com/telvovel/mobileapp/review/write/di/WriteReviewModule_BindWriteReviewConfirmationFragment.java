/*
 * Lets WriteReviewConfirmationFragment be injected. A subcomponent for it is declared, and that
 * subcomponent's factory is bound into the multibound map of AndroidInjector factories under the
 * fragment's class. When the fragment asks dagger.android to inject it, the factory is looked up
 * by that class, creates the subcomponent, and injects its members.
 */
package com.telvovel.mobileapp.review.write.di;

import com.telvovel.mobileapp.review.write.fragment.WriteReviewConfirmationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = WriteReviewModule_BindWriteReviewConfirmationFragment.WriteReviewConfirmationFragmentSubcomponent.class)
public abstract class WriteReviewModule_BindWriteReviewConfirmationFragment {
    /**
     * The private constructor stops instantiation; the module holds only abstract bindings.
     */
    private WriteReviewModule_BindWriteReviewConfirmationFragment() {
    }

    @Binds
    @ClassKey(WriteReviewConfirmationFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WriteReviewConfirmationFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface WriteReviewConfirmationFragmentSubcomponent extends AndroidInjector<WriteReviewConfirmationFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WriteReviewConfirmationFragment> {}
    }
}
