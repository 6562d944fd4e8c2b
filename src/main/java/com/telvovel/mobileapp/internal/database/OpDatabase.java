/*
 * Room database declaration for four entity tables, with one abstract DAO accessor for each. Room
 * generates the implementation. Exporting the schema is turned off.
 */
package com.telvovel.mobileapp.internal.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.mellanix.mobile.shared.core.model.catalog.Department;

import com.telvovel.opcart.commons.data.datastore.db.BrandsDao;
import com.telvovel.opcart.commons.data.datastore.db.CategoriesDao;
import com.telvovel.opcart.commons.data.datastore.db.CrashDao;
import com.telvovel.opcart.commons.data.datastore.db.DepartmentsDao;
import com.telvovel.opcart.commons.domain.entity.Crash;
import com.telvovel.opcart.commons.domain.model.catalog.Brand;
import com.telvovel.opcart.commons.domain.model.catalog.Category;

/**
 * Room checks the entities against this version, so changing an entity without raising the version
 * makes opening the database fail.
 */
@Database(entities = {Crash.class, Department.class, Category.class, Brand.class}, version = 3, exportSchema = false)
public abstract class OpDatabase extends RoomDatabase {

    public abstract CategoriesDao categoriesDao();

    public abstract DepartmentsDao departmentsDao();

    public abstract CrashDao crashDao();

    public abstract BrandsDao brandsDao();
}
