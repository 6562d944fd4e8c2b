/*
 * Builds the Room database and registers it with its five DAOs in a Koin module. Each provider is
 * a single, so one database instance is built per Koin container, and every DAO resolves that
 * shared instance through get().
 */
package com.mellanix.mobile.shared.internal.di.module

import android.content.Context
import androidx.room.Room
import com.mellanix.mobile.shared.core.datastore.db.BrandsDao
import com.mellanix.mobile.shared.core.datastore.db.CategoriesDao
import com.mellanix.mobile.shared.core.datastore.db.DepartmentsDao
import com.mellanix.mobile.shared.core.datastore.db.OpDatabase
import com.mellanix.mobile.shared.core.datastore.db.ProductInfoDao
import com.mellanix.mobile.shared.core.datastore.db.RecentSearchDao
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

object DbModule {
    internal fun provideDatabase(ctx: Context): OpDatabase {
        // The registered migrations take the schema from version 5 up to 8 in order. For any
        // upgrade path they cannot cover, fallbackToDestructiveMigration drops and recreates the
        // tables, and the stored data is lost.
        return Room.databaseBuilder(
            ctx,
            OpDatabase::class.java,
            "HydraDB"
        ).addMigrations(
            Migrations.MIGRATION_5_6
        ).addMigrations(
            Migrations.MIGRATION_6_7
        ).addMigrations(Migrations.MIGRATION_7_8).fallbackToDestructiveMigration()
            .build()
    }

    internal fun provideBrandsDao(database: OpDatabase): BrandsDao = database.brandsDao()

    internal fun provideCategoriesDao(database: OpDatabase): CategoriesDao = database.categoriesDao()

    internal fun provideDepartmentsDao(database: OpDatabase): DepartmentsDao = database.departmentsDao()

    internal fun provideProductInfoDao(database: OpDatabase): ProductInfoDao = database.productInfoDao()

    internal fun provideRecentSearchDao(database: OpDatabase): RecentSearchDao = database.recentSearchDao()


    fun get() = module {
        // androidContext() needs an Android context to be declared when Koin starts, or resolving
        // this single fails.
        single { provideDatabase(androidContext()) }
        single { provideBrandsDao(get()) }
        single { provideCategoriesDao(get()) }
        single { provideDepartmentsDao(get()) }
        single { provideProductInfoDao(get()) }
        single { provideRecentSearchDao(get()) }
    }
}
