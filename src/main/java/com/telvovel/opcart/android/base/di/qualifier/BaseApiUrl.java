/*
 * Runtime-retained qualifier; only a binding annotated the same way satisfies its injection
 * points.
 */
package com.telvovel.opcart.android.base.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface BaseApiUrl {
}
