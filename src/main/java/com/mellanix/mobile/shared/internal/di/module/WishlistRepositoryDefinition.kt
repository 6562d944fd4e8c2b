/*
 * Koin definition that builds the wishlist repository, with both constructor arguments resolved by
 * type from the container.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.core.repository.wishlist.WishlistRepository
import com.mellanix.mobile.shared.data.repository.wishlist.WishlistRepositoryImpl
import org.koin.core.definition.Definition

internal val WishlistRepositoryDefinition: Definition<WishlistRepository> = {
    WishlistRepositoryImpl(get(), get())
}
