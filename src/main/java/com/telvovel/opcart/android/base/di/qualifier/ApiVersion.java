/*
 * Runtime-retained qualifier; it keeps annotated bindings apart from unqualified ones of the same
 * type.
 */
package com.telvovel.opcart.android.base.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)

public @interface ApiVersion {
}
