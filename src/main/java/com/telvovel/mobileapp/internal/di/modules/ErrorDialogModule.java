/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package com.telvovel.mobileapp.internal.di.modules;

import dagger.Module;

@Module
public abstract class ErrorDialogModule {
}
