/*
 * Koin definition that builds the products repository, with both constructor arguments resolved by
 * type from the container.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.core.repository.catalog.ProductsRepository
import com.mellanix.mobile.shared.data.repository.catalog.ProductsRepositoryImpl
import org.koin.core.definition.Definition

internal val ProductsRepositoryDefinition: Definition<ProductsRepository> = {
    ProductsRepositoryImpl(get(), get())
}
