/*
 * Dagger module for the payment-method form dialog that declares no bindings of its own and only
 * includes DialogModule.
 */
package com.telvovel.mobileapp.account.payment.di;

import com.telvovel.mobileapp.internal.di.modules.DialogModule;

import dagger.Module;

@Module(includes = DialogModule.class)
public abstract class PaymentMethodFormDialogModule {
}
