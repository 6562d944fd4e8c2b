/*
 * Runtime-retained scope annotation; each component bearing it keeps one instance per same-scoped
 * binding.
 */
package com.telvovel.opcart.android.base.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
