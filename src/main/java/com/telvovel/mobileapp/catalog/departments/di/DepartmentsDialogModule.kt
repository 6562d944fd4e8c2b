/*
 * Dagger module that binds DepartmentsDialog as the Fragment and includes DialogModule's bindings.
 */
package com.telvovel.mobileapp.catalog.departments.di

import androidx.fragment.app.Fragment
import com.telvovel.mobileapp.catalog.departments.dialog.DepartmentsDialog
import com.telvovel.mobileapp.internal.di.modules.DialogModule
import dagger.Binds
import dagger.Module

@Module(includes = [DialogModule::class])
abstract class DepartmentsDialogModule {

    @Binds
    abstract fun provideDepartmentsDialog(fragment: DepartmentsDialog): Fragment

}
