// Stand-in for a FragmentArgs annotation that no FragmentArgs release has (the served annotation
// artifact holds @Arg): marks a fragment field or Kotlin property filled from the arguments.
package com.hannesdorfmann.fragmentargs.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentArg {
}
