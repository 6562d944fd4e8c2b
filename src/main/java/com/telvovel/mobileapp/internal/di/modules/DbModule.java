/*
 * Creates the app's Room database and exposes its crash, brand, category and department DAOs as
 * singletons, all taken from the one database instance. Two migrations carry older databases
 * forward. The first adds crash detail columns, and the second adds the catalog tables.
 */
package com.telvovel.mobileapp.internal.di.modules;

import android.content.Context;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.telvovel.mobileapp.internal.database.OpDatabase;
import com.telvovel.opcart.android.base.di.qualifier.ApplicationContext;
import com.telvovel.opcart.commons.data.datastore.db.BrandsDao;
import com.telvovel.opcart.commons.data.datastore.db.CategoriesDao;
import com.telvovel.opcart.commons.data.datastore.db.CrashDao;
import com.telvovel.opcart.commons.data.datastore.db.DepartmentsDao;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class DbModule {

    /**
     * Adds six nullable columns to Crashes. Existing rows get NULL in each, so crash records saved
     * at version 1 remain readable.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1,2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.beginTransaction();
            database.execSQL("ALTER TABLE Crashes ADD COLUMN exceptionClass TEXT");
            database.execSQL("ALTER TABLE Crashes ADD COLUMN throwFileName TEXT");
            database.execSQL("ALTER TABLE Crashes ADD COLUMN throwClassName TEXT");
            database.execSQL("ALTER TABLE Crashes ADD COLUMN throwMethodName TEXT");
            database.execSQL("ALTER TABLE Crashes ADD COLUMN throwLineNumber INTEGER");
            database.execSQL("ALTER TABLE Crashes ADD COLUMN stacktrace TEXT");
            // Marking the transaction successful before endTransaction commits all six ALTER
            // statements as one unit.
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // IF NOT EXISTS lets the statement run without error when the table is already
            // present. The column types and NOT NULL flags here have to match the entity
            // definitions that Room checks against after migrating.
            database.execSQL("CREATE TABLE IF NOT EXISTS `departments` (`id` TEXT NOT NULL, `url` TEXT, `shortName` TEXT, PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` TEXT NOT NULL, `url` TEXT, `shortName` TEXT, `fullName` TEXT, `featured` INTEGER NOT NULL, `image` TEXT, `parentId` TEXT, `count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `brands` (`id` TEXT NOT NULL, `url` TEXT, `shortName` TEXT, `fullName` TEXT, `featured` INTEGER NOT NULL, `image` TEXT, `count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
    };

    /**
     * Each DAO comes from the singleton database, so every DAO shares the same OpDatabase
     * instance.
     */
    @Singleton
    @Provides
    CrashDao providesCrashDao(OpDatabase database) {
        return database.crashDao();
    }

    @Singleton
    @Provides
    BrandsDao providesBrandsDao(OpDatabase database) {
        return database.brandsDao();
    }

    @Singleton
    @Provides
    CategoriesDao providesCategoriesDao(OpDatabase database) {
        return database.categoriesDao();
    }

    @Singleton
    @Provides
    DepartmentsDao providesDepartmentsDao(OpDatabase database) {
        return database.departmentsDao();
    }

    @Singleton
    @Provides
    OpDatabase providesDatabase(@ApplicationContext Context applicationContext) {
        // For a database at version 1 being opened at version 3, Room runs MIGRATION_1_2 and then
        // MIGRATION_2_3. When no chain of migrations links the stored version to the current one,
        // fallbackToDestructiveMigration drops and recreates the tables, discarding stored data.
        return Room.databaseBuilder(applicationContext, OpDatabase.class, "TelvoVelDB")
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                .fallbackToDestructiveMigration()
                .build();
    }
}
