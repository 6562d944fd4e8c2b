/*
 * Koin definition that builds the search repository, with both constructor arguments resolved by
 * type from the container.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.core.repository.search.SearchRepository
import com.mellanix.mobile.shared.data.repository.search.SearchRepositoryImpl
import org.koin.core.definition.Definition

internal val SearchRepositoryDefinition: Definition<SearchRepository> = {
    SearchRepositoryImpl(get(), get())
}
