/*
 * Runtime-retained scope annotation; same-scoped bindings get one instance per component annotated
 * with it.
 */
package com.telvovel.opcart.android.base.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface DialogScope {
}
