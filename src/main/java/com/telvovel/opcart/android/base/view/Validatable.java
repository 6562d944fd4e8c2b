/*
 * Contract for views that can be validated, exposing two boolean checks.
 */
package com.telvovel.opcart.android.base.view;

public interface Validatable {

    boolean validate();

    boolean isValid();

}
