/*
 * Registers injection for WriteReviewFragment: its subcomponent factory goes into the class-keyed
 * map of AndroidInjector factories. When the fragment is injected through dagger.android, the
 * factory is looked up by its class, builds the subcomponent, and fills the fragment's injected
 * members.
 */
package com.telvovel.mobileapp.review.write.di;

import com.telvovel.mobileapp.review.write.fragment.WriteReviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = WriteReviewModule_BindWriteReviewFragment.WriteReviewFragmentSubcomponent.class)
public abstract class WriteReviewModule_BindWriteReviewFragment {
    /**
     * Never instantiated; it only carries abstract bindings.
     */
    private WriteReviewModule_BindWriteReviewFragment() {
    }

    @Binds
    @ClassKey(WriteReviewFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WriteReviewFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface WriteReviewFragmentSubcomponent extends AndroidInjector<WriteReviewFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WriteReviewFragment> {}
    }
}
