/*
 * Runtime-retained Dagger qualifier; injection points carrying it receive only the binding marked
 * with it.
 */
package com.telvovel.opcart.android.base.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {
}
