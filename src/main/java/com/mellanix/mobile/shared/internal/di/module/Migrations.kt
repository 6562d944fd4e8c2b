/*
 * Holds the Room schema migrations from version 5 through 8. The builder must register all of them
 * so Room can chain them in order. After each step Room checks the schema against the entity
 * definitions, so every column and index created here must match those definitions exactly.
 */
package com.mellanix.mobile.shared.internal.di.module

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrations {

    val MIGRATION_5_6: Migration = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // No default is given, so existing rows get NULL.
            database.execSQL("ALTER TABLE `products_info` ADD COLUMN `ribbon_priority` TEXT")
        }
    }

    val MIGRATION_6_7: Migration = object : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite refuses to add a NOT NULL column without a default. Existing rows therefore
            // get 0.
            database.execSQL("ALTER TABLE `categories` ADD COLUMN `hasChildren` INTEGER NOT NULL DEFAULT 0")
        }
    }

    val MIGRATION_7_8: Migration = object : Migration(7, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val createRecentSearch = """CREATE TABLE IF NOT EXISTS `recent_search` (
    `id` TEXT NOT NULL,
    `keyword` TEXT,
    `scopeId` TEXT,
    `scopeType` TEXT,
    `scopeName` TEXT,
    PRIMARY KEY(`id`),
    UNIQUE(`keyword`),
    UNIQUE(`scopeName`)
)"""
            database.execSQL(createRecentSearch)
            // This composite index is separate from the two single-column UNIQUE constraints
            // declared above.
            val createRecentSearchKeyword = """CREATE UNIQUE INDEX `index_recent_search_keyword_scopeName` 
ON `recent_search` (`keyword`, `scopeName`)"""
            database.execSQL(createRecentSearchKeyword)
        }
    }
}
