/*
 * Registers, keyed by InfoPageFragment.class in Dagger's map of Android injector factories, the
 * factory of a subcomponent that injects InfoPageFragment; a component installing this module
 * gains that subcomponent as a child.
 */
package com.telvovel.mobileapp.infopage.di;

import com.telvovel.mobileapp.infopage.fragment.InfoPageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory for {@link InfoPageFragment} via its subcomponent.
 */
@dagger.Module(subcomponents = InfoPageActivityModule_BindInfoPageFragment.InfoPageFragmentSubcomponent.class)
public abstract class InfoPageActivityModule_BindInfoPageFragment {
    private InfoPageActivityModule_BindInfoPageFragment() {}

    /**
     * Only the map entry is declared here; Dagger supplies the subcomponent factory as the value.
     */
    @Binds
    @IntoMap
    @ClassKey(InfoPageFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InfoPageFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface InfoPageFragmentSubcomponent extends AndroidInjector<InfoPageFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InfoPageFragment> {
        }
    }
}
