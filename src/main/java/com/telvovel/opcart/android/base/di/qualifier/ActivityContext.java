/*
 * Runtime-retained Dagger qualifier; a binding marked with it matches only injection points marked
 * the same way.
 */
package com.telvovel.opcart.android.base.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityContext {
}
