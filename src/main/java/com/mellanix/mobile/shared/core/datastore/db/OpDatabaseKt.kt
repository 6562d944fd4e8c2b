/*
 * Defines the database name as a top-level constant in class OpDatabaseKt.
 */
@file:JvmName("OpDatabaseKt")

package com.mellanix.mobile.shared.core.datastore.db

const val DATABASE_NAME = "HydraDB"
