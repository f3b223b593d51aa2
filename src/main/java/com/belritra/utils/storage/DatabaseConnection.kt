/*
 * Subclasses supply a database name, version and create/upgrade callbacks, and this class hands
 * out a single writable SQLiteDatabase that is opened lazily and guarded by a reentrant lock.
 * open() takes the lock and returns the shared database, and close() releases it. Each open() must
 * be paired with a close() on the same thread, because ReentrantLock.unlock throws
 * IllegalMonitorStateException when the calling thread does not hold the lock.
 */
package com.belritra.utils.storage

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log
import java.util.concurrent.locks.ReentrantLock

abstract class DatabaseConnection(
    context: Context
) {

    abstract val databaseName: String

    abstract val databaseVersion: Int

    abstract fun onCreateDatabase(db: SQLiteDatabase)

    abstract fun onUpgradeDatabase(
        db: SQLiteDatabase,
        oldVersion: Int,
        newVersion: Int
    )

    private val lock = ReentrantLock()

    /**
     * Lazy creation makes the helper read the abstract databaseName and databaseVersion only on
     * first use, after the subclass has initialised them.
     */
    private val databaseHelper: OpenHelper by lazy {
        OpenHelper(
            context
        )
    }

    private val database: SQLiteDatabase by lazy {
        Log.e(
            "BelritraSDK",
            "DatabaseConnection(${javaClass.name}) $databaseName $databaseVersion"
        )
        // The first access opens the file, which runs onCreate or onUpgrade through OpenHelper
        // when needed.
        databaseHelper.writableDatabase
    }

    fun open(): SQLiteDatabase {
        // The lock stays held until close(); because it is reentrant, nested open() calls on one
        // thread each need their own close().
        lock.lock()
        return database
    }

    fun close() {
        lock.unlock()
    }

    /**
     * The helper is an inner class so that it can read the outer class's name and version and
     * forward its callbacks to the subclass.
     */
    inner class OpenHelper(
        context: Context
    ) : SQLiteOpenHelper(
        context,
        databaseName,
        null,
        databaseVersion
    ) {

        override fun onCreate(db: SQLiteDatabase) {
            onCreateDatabase(
                db
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            onUpgradeDatabase(
                db,
                oldVersion,
                newVersion
            )
        }
    }
}
