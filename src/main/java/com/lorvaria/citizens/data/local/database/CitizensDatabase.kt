/*
 * Sets up the Room database by hand. CitizensDatabase_Impl creates the schema in its open helper,
 * hands out one lazily built DAO and ties the invalidation tracker to the single table. Room calls
 * createOpenHelper and createInvalidationTracker while it initializes. onOpen then has to store
 * the database and start the tracker before writes through the DAO can notify observers.
 */
package com.lorvaria.citizens.data.local.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.lorvaria.citizens.data.local.database.dao.GalveDorFavoriteDao
import com.lorvaria.citizens.data.local.database.dao.GalveDorFavoriteDao_Impl

/**
 * The app's Room database: one table, trash_bank_entity, of favourite trash banks.
 */
abstract class CitizensDatabase : RoomDatabase() {
    abstract fun galveDorFavoriteDao(): GalveDorFavoriteDao
}

/**
 * What Room's compiler makes for CitizensDatabase, written by hand like GalveDorFavoriteDao_Impl.
 * Room.databaseBuilder finds it by this name.
 */
class CitizensDatabase_Impl : CitizensDatabase() {
    /**
     * Built on the first call and then kept, so every caller shares one DAO instance.
     */
    private val galveDorFavoriteDao: GalveDorFavoriteDao by lazy { GalveDorFavoriteDao_Impl(this) }

    override fun galveDorFavoriteDao(): GalveDorFavoriteDao = galveDorFavoriteDao

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The 1 passed here is the schema version. onUpgrade is empty, so no migration runs when
        // that version changes.
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                // Columns as GalveDorFavoriteDao_Impl binds and reads them; the address is JSON text.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `trash_bank_entity` (`address` TEXT NOT NULL, `id` INTEGER NOT NULL, " +
                        "`coordinate` TEXT NOT NULL, `placeName` TEXT, `phoneNumber` TEXT, PRIMARY KEY(`id`))"
                )
            }

            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}

            override fun onOpen(db: SupportSQLiteDatabase) {
                // Storing the opened database here is what lets Room's own methods reach it.
                mDatabase = db
                internalInitInvalidationTracker(db)
            }
        }
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    /**
     * Changes to the table named here are the ones the tracker reports to observers.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, "trash_bank_entity")

    override fun clearAllTables() {
        // Removes every row but keeps the table and its schema.
        openHelper.writableDatabase.execSQL("DELETE FROM `trash_bank_entity`")
    }
}
