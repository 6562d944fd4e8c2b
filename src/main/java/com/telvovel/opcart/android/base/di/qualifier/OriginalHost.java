/*
 * Runtime-retained Dagger qualifier; it splits one type into a separately bound value that only
 * matching injection points receive.
 */
package com.telvovel.opcart.android.base.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface OriginalHost {
}
