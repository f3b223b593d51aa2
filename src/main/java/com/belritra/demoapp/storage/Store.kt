/*
 * Base for stores: openDatabase locks the shared connection and returns its database, and
 * closeDatabase releases it.
 */
package com.belritra.demoapp.storage

import android.database.sqlite.SQLiteDatabase

abstract class Store(protected val databaseConnection: DatabaseConnection) {

    protected fun openDatabase(): SQLiteDatabase {
        databaseConnection.open()
        return databaseConnection.database
    }

    protected fun closeDatabase() {
        databaseConnection.close()
    }

    abstract fun clear()
}
