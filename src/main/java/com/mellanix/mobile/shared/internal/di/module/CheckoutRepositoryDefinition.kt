/*
 * Koin definition that builds the checkout repository, with Koin resolving all three constructor
 * arguments by their declared types.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.core.repository.checkout.CheckoutRepository
import com.mellanix.mobile.shared.data.repository.checkout.CheckoutRepositoryImpl
import org.koin.core.definition.Definition

internal val CheckoutRepositoryDefinition: Definition<CheckoutRepository> = {
    CheckoutRepositoryImpl(get(), get(), get())
}
