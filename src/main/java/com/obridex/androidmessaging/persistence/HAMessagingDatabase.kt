/*
 * Provides one shared Room database for the app, built on the first getInstance call and reused
 * after that. The database holds the ConversationVO table at schema version 5, and its columns are
 * mapped through RoomConverters. Upgrades from versions 1 to 4 use the hand-written steps in
 * RoomMigrations.all, and the step from 4 to 5 is generated by Room. When no migration path
 * exists, or on a downgrade, Room recreates the database with no data instead of failing.
 */
package com.obridex.androidmessaging.persistence

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.obridex.androidmessaging.model.ConversationVO
import com.obridex.androidmessaging.persistence.converter.RoomConverters
import com.obridex.androidmessaging.persistence.dao.ConversationDao

@Database(entities = [ConversationVO::class],
    version = 5,
    exportSchema = true,
    autoMigrations = [
        AutoMigration(from = 4, to = 5,spec = RoomMigrations.Migrate4to5::class)])
@TypeConverters(RoomConverters::class)
abstract class HAMessagingDatabase : RoomDatabase() {
    companion object {
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        const val ROOM_DB_NAME = "hamessaging-db"

        @Volatile
        private var instance: HAMessagingDatabase? = null

        /**
         * The volatile field is read first without a lock and read again inside synchronized, so
         * two threads making the first call at the same time build only one database.
         */
        fun getInstance(context: Context): HAMessagingDatabase =
            instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also {
                    instance = it
                }
            }

        private fun buildDatabase(context: Context): HAMessagingDatabase {
            return Room.databaseBuilder(
                context,
                HAMessagingDatabase::class.java,
                ROOM_DB_NAME
            ).addMigrations(*RoomMigrations.all)
                .fallbackToDestructiveMigration()
                .fallbackToDestructiveMigrationOnDowngrade()
                .allowMainThreadQueries()
                .build()
        }
    }

    abstract fun conversationDao(): ConversationDao
}
