/*
 * Registers DepartmentsFragment with dagger.android. The module declares a subcomponent for the
 * fragment and binds that subcomponent's factory into a map keyed by DepartmentsFragment.class, so
 * a dispatching injector can find the right factory by the fragment's class and inject it.
 */
package com.telvovel.mobileapp.catalog.departments.di;

import com.telvovel.mobileapp.catalog.departments.fragment.DepartmentsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DepartmentsModule_BindDepartmentsFragment.DepartmentsFragmentSubcomponent.class)
public abstract class DepartmentsModule_BindDepartmentsFragment {
    /**
     * The abstract module only holds declarations for Dagger to read, and the private constructor
     * keeps it from being instantiated.
     */
    private DepartmentsModule_BindDepartmentsFragment() {
    }

    /**
     * The map key is the fragment class, so only one injector factory may be bound for
     * DepartmentsFragment in a given map.
     */
    @Binds
    @IntoMap
    @ClassKey(DepartmentsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        DepartmentsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface DepartmentsFragmentSubcomponent extends AndroidInjector<DepartmentsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DepartmentsFragment> {
        }
    }
}
