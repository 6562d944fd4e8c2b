/*
 * Koin definition that builds the restriction repository used by checkout, with both constructor
 * arguments resolved by type.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.core.repository.checkout.RestrictionRepository
import com.mellanix.mobile.shared.data.repository.checkout.RestrictionRepositoryImpl
import org.koin.core.definition.Definition

internal val RestrictionRepositoryDefinition: Definition<RestrictionRepository> = {
    RestrictionRepositoryImpl(get(), get())
}
