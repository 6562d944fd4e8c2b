package com.telvovel.mobileapp.internal.database;

import androidx.room.RoomDatabase;

import com.telvovel.opcart.commons.data.datastore.db.BrandsDao;
import com.telvovel.opcart.commons.data.datastore.db.CategoriesDao;
import com.telvovel.opcart.commons.data.datastore.db.CrashDao;
import com.telvovel.opcart.commons.data.datastore.db.DepartmentsDao;

/**
 * Room database giving access to the category, department, crash and brand DAOs; each method
 * returns the DAO for that data.
 */
public abstract class OpDatabase extends RoomDatabase {

    public abstract CategoriesDao categoriesDao();

    public abstract DepartmentsDao departmentsDao();

    public abstract CrashDao crashDao();

    public abstract BrandsDao brandsDao();
}
