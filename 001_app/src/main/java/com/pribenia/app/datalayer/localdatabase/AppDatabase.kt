package com.pribenia.app.datalayer.localdatabase

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.contacts.sync.ContactDataSource
import app.contacts.sync.CountProcessor
import app.contacts.sync.PlayerEventProcessor
import app.contacts.sync.RequestProcessor

abstract class AppDatabase:RoomDatabase() {

    abstract fun contactDao(): PlayerEventProcessor
    abstract fun phoneDao(): ContactDataSource
    abstract fun locationDao(): RequestProcessor
    abstract fun syncDao(): CountProcessor

    companion object{
       @Volatile
       private var instance: AppDatabase? = null

        private  const val DB_Name = "mega_database"
        /**
         * Double-checked locking: the volatile field lets callers skip the lock once built, and
         * the second check inside stops two threads building separate databases.
         */
        fun getDatabase(context: Context): AppDatabase{
            return instance ?: synchronized(this){
                instance ?: buildDatabase(context).also {
                        instance = it
                }
            }
        }
        private fun buildDatabase(context: Context): AppDatabase{
            return Room.databaseBuilder(context,AppDatabase::class.java, DB_Name)
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
