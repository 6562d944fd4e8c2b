/*
 * Does the same for AuthorReviewsListFragment: it declares an injector subcomponent and maps its
 * factory under the fragment's class key. A fragment is injected only if its class has an entry in
 * that map.
 */
package com.telvovel.mobileapp.review.di;

import com.telvovel.mobileapp.review.author.fragment.AuthorReviewsListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AuthorReviewsModule_BindAuthorReviewsListFragment.AuthorReviewsListFragmentSubcomponent.class)
public abstract class AuthorReviewsModule_BindAuthorReviewsListFragment {
    private AuthorReviewsModule_BindAuthorReviewsListFragment() {}

    /**
     * The key must be the exact fragment class, because the factory is looked up by the injected
     * instance's class.
     */
    @Binds
    @IntoMap
    @ClassKey(AuthorReviewsListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthorReviewsListFragmentSubcomponent.Factory builder);

    /**
     * Injects the members of one AuthorReviewsListFragment instance.
     */
    @Subcomponent
    public interface AuthorReviewsListFragmentSubcomponent extends AndroidInjector<AuthorReviewsListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AuthorReviewsListFragment> {}
    }
}
