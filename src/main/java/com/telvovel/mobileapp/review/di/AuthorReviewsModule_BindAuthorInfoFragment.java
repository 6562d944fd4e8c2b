/*
 * Gives AuthorInfoFragment its own injector subcomponent and puts that subcomponent's factory into
 * the map of injector factories keyed by fragment class. Injection looks up the factory there by
 * the fragment's class.
 */
package com.telvovel.mobileapp.review.di;

import com.telvovel.mobileapp.review.author.fragment.AuthorInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AuthorReviewsModule_BindAuthorInfoFragment.AuthorInfoFragmentSubcomponent.class)
public abstract class AuthorReviewsModule_BindAuthorInfoFragment {
    /**
     * Holds only bindings and is never instantiated.
     */
    private AuthorReviewsModule_BindAuthorInfoFragment() {}

    @Binds
    @IntoMap
    @ClassKey(AuthorInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthorInfoFragmentSubcomponent.Factory builder);

    /**
     * Builds no objects of its own; it only injects the members of a given AuthorInfoFragment.
     */
    @Subcomponent
    public interface AuthorInfoFragmentSubcomponent extends AndroidInjector<AuthorInfoFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AuthorInfoFragment> {}
    }
}
