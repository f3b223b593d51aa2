/*
 * Base for stores backed by a DatabaseConnection. Subclasses run work through runOnDatabase, which
 * holds the connection's lock for the duration of the call, or through runTransactionOnDatabase,
 * which also wraps the work in a SQLite transaction. Deleted and updated items are published as
 * Changes on changeStream whenever notifyDataChanged is called.
 */
package com.belritra.utils.storage

import android.database.sqlite.SQLiteDatabase
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

abstract class Store<D> constructor(
    private val databaseConnection: DatabaseConnection
) {

    inner class Changes {

        val deletions: MutableSet<D> = mutableSetOf()

        val updates: MutableSet<D> = mutableSetOf()
    }

    data class Transaction(
        var successful: Boolean = true
    )

    /**
     * As a PublishSubject, the stream gives subscribers only the changes emitted after they
     * subscribe.
     */
    val changeStream: Observable<Changes> = PublishSubject.create()

    fun notifyDataChanged(changes: Changes) {
        (changeStream as PublishSubject<Changes>).onNext(changes)
    }

    protected fun runOnDatabase(runnable: (SQLiteDatabase) -> Unit) {
        val db = databaseConnection.open()
        try {
            runnable(db)
        } finally {
            // Closing in finally releases the lock even when the runnable throws.
            databaseConnection.close()
        }
    }

    protected fun runTransactionOnDatabase(
        runnable: (SQLiteDatabase, Transaction) -> Unit
    ) {
        runOnDatabase { db ->
            db.beginTransaction()
            try {
                val transaction = Transaction()
                runnable(db, transaction)
                // The runnable can set successful to false to roll back. A thrown exception also
                // rolls back, because endTransaction runs without the success mark.
                if (transaction.successful) {
                    db.setTransactionSuccessful()
                }
            } finally {
                db.endTransaction()
            }
        }
    }
}
