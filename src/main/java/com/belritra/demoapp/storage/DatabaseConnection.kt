/*
 * Manages the app's SQLite database: an inner SQLiteOpenHelper builds or migrates the schema, and
 * the outer class hands out the writable database while holding a lock. open() takes the lock and
 * then fetches the database, and the first fetch runs onCreate or onUpgrade. close() closes the
 * database and releases the lock, so every open() needs a matching close() on the same thread
 * before another thread can get in. The schema steps run in version order, and on a fresh install
 * only the result item table remains, since the version 11 step drops the template tables that
 * earlier steps built.
 */
package com.belritra.demoapp.storage

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * Helper class to manage database creation and version management.
 */
class DatabaseConnection(private val context: Context) {
    /**
     * Constructing the helper opens nothing; onCreate or onUpgrade runs on the first
     * writableDatabase call made by open().
     */
    private val databaseHelper = OpenHelper(context)
    /**
     * Set by open(). Reading it before the first open() throws
     * UninitializedPropertyAccessException, and after close() it still refers to the closed
     * database until the next open().
     */
    lateinit var database: SQLiteDatabase
        private set
    /**
     * Held from open() until close(). A ReentrantLock can only be unlocked by the thread that
     * locked it.
     */
    private val mLock: Lock = ReentrantLock()

    private class OpenHelper(context: Context) :
        SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

        // A fresh install runs every step in the same order onUpgrade would from version 0, so
        // both paths end at the same schema. The drops and deletes in later steps act on tables
        // that earlier steps have just created.
        override fun onCreate(db: SQLiteDatabase) {
            createVersion3Tables(db)
            createVersion6Tables(db)
            createVersion7Tables(db)
            createVersion8Tables(db)
            createVersion9Tables(db)
            createVersion11Tables(db)
        }

        // Each step runs if the stored version predates it, so the steps stack. From version 8
        // only the version 9 and 11 steps run, and from version 10 only version 11 runs.
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            if (oldVersion < 3) {
                createVersion3Tables(db)
            }
            if (oldVersion < 6) {
                createVersion6Tables(db)
            }
            if (oldVersion < 7) {
                createVersion7Tables(db)
            }
            if (oldVersion < 8) {
                createVersion8Tables(db)
            }
            if (oldVersion < 9) {
                createVersion9Tables(db)
            }
            if (oldVersion < 11) {
                createVersion11Tables(db)
            }
        }

        fun createVersion3Tables(db: SQLiteDatabase) {
            // Dropping the entry table first means it is always rebuilt with the columns below,
            // while IF NOT EXISTS leaves an existing template table as it is.
            db.execSQL("DROP TABLE IF EXISTS $TABLE_NAME_TEMPLATE_ENTRY;")

            db.execSQL("CREATE TABLE IF NOT EXISTS $TABLE_NAME_TEMPLATE (id integer primary key, name text, mode varchar(100));")
            db.execSQL("CREATE TABLE IF NOT EXISTS $TABLE_NAME_TEMPLATE_ENTRY (id integer primary key, alias varchar(100), min_length integer, max_length integer, prefix varchar(100), template_id integer);")
            db.execSQL("CREATE INDEX IF NOT EXISTS entry_template_id ON $TABLE_NAME_TEMPLATE_ENTRY (template_id);")
        }

        fun createVersion6Tables(db: SQLiteDatabase) {
            db.execSQL("DROP TABLE IF EXISTS $TABLE_NAME_TEMPLATE_SYMBOLOGY;")
            db.execSQL("DROP TABLE IF EXISTS $TABLE_NAME_TEMPLATE_REJECTION;")
            // These DELETEs need the template tables to exist. The version 3 step ensures this by
            // running earlier on both the create and the upgrade path.
            db.execSQL("DELETE FROM $TABLE_NAME_TEMPLATE")
            db.execSQL("DELETE FROM $TABLE_NAME_TEMPLATE_ENTRY")
            db.execSQL("CREATE TABLE IF NOT EXISTS $TABLE_NAME_TEMPLATE_SYMBOLOGY (id integer primary key, symbology varchar(100), entry_id integer);")
            db.execSQL("CREATE TABLE IF NOT EXISTS $TABLE_NAME_TEMPLATE_REJECTION (id integer primary key, symbology varchar(100), template_id integer);")
            db.execSQL("CREATE INDEX IF NOT EXISTS rejection_template_id ON $TABLE_NAME_TEMPLATE_REJECTION (template_id);")
        }

        fun createVersion7Tables(db: SQLiteDatabase) {
            // These two tables are only dropped, never recreated, and the next step does the same
            // for the OCR table.
            db.execSQL("DROP TABLE IF EXISTS $TABLE_NAME_HISTORY_EVENT;")
            db.execSQL("DROP TABLE IF EXISTS $TABLE_NAME_HISTORY_CODE;")
        }

        fun createVersion8Tables(db: SQLiteDatabase) {
            db.execSQL("DROP TABLE IF EXISTS $TABLE_NAME_OCR_TEMPLATE;")
        }

        fun createVersion9Tables(db: SQLiteDatabase) {
            // Column names come from the companion constants that ResultItemStore also uses for
            // queries and ContentValues keys. The boolean columns receive 0 or 1 from the store.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NAME_RESULT_ITEM
                + " (" + COLUMN_NAME_RESULT_ID + " integer primary key, "
                + COLUMN_NAME_RESULT_IDENTIFIER + " varchar(255), "
                + COLUMN_NAME_RESULT_TYPE + " varchar(100), "
                + COLUMN_NAME_RESULT_TITLE + " varchar(255), "
                + COLUMN_NAME_RESULT_SUBTITLE + " varchar(255), "
                + COLUMN_NAME_RESULT_AMOUNT + " integer, "
                + COLUMN_NAME_RESULT_EXTRA_FIELDS + " text, "
                + COLUMN_NAME_RESULT_CLIPBOARD_STRING + " text, "
                + COLUMN_NAME_RESULT_CAN_COPY + " boolean, "
                + COLUMN_NAME_RESULT_CAN_DELETE + " boolean, "
                + COLUMN_NAME_RESULT_TIMESTAMP + " integer "
                + ");")
        }

        fun createVersion11Tables(db: SQLiteDatabase) {
            // Drops all four template tables, so nothing built by the version 3 and 6 steps
            // survives onCreate or a full upgrade.
            db.execSQL("DROP TABLE IF EXISTS $TABLE_NAME_TEMPLATE;")
            db.execSQL("DROP TABLE IF EXISTS $TABLE_NAME_TEMPLATE_ENTRY;")
            db.execSQL("DROP TABLE IF EXISTS $TABLE_NAME_TEMPLATE_SYMBOLOGY;")
            db.execSQL("DROP TABLE IF EXISTS $TABLE_NAME_TEMPLATE_REJECTION;")
        }
    }

    /**
     * Blocks until any other thread's open()/close() pair has finished, and only then fetches the
     * database.
     */
    fun open() {
        mLock.lock()
        database = databaseHelper.writableDatabase
    }

    /**
     * Must run on the thread that called open(). The database is closed before the lock is
     * released, so another thread cannot receive it while it is being closed.
     */
    fun close() {
        database.close()
        mLock.unlock()
    }

    /**
     * Goes through close() first, so it needs a prior open() on this thread. It then removes the
     * file under the helper's name, and the next open() rebuilds it through onCreate.
     */
    fun delete() {
        this.close()
        context.deleteDatabase(databaseHelper.databaseName)
    }

    companion object {

        /**
         * Name of the database.
         */
        const val DATABASE_NAME = "app-data"

        /**
         * Version number of the database.
         */
        const val DATABASE_VERSION = 11

        /**
         * Name of the history event table.
         */
        const val TABLE_NAME_HISTORY_EVENT = "table_event"

        /**
         * Name of the history code table.
         */
        const val TABLE_NAME_HISTORY_CODE = "table_code"

        /**
         * Name of the ocr template table.
         */
        const val TABLE_NAME_OCR_TEMPLATE = "table_ocr_template"

        /**
         * Name of the template table.
         */
        const val TABLE_NAME_TEMPLATE = "table_template"

        /**
         * Name of the template entry table.
         */
        const val TABLE_NAME_TEMPLATE_ENTRY = "table_template_entry"

        /**
         * Name of the template symbology table.
         */
        const val TABLE_NAME_TEMPLATE_SYMBOLOGY = "table_template_symbology"

        /**
         * Name of the template rejection table.
         */
        const val TABLE_NAME_TEMPLATE_REJECTION = "table_template_rejection"

        /**
         * Name of the result item table
         */
        const val TABLE_NAME_RESULT_ITEM = "table_result_item"

        /**
         * Column names of the result item table, shared by the CREATE statement above and by the
         * store's queries.
         */
        const val COLUMN_NAME_RESULT_ID = "column_result_id"
        const val COLUMN_NAME_RESULT_IDENTIFIER = "column_result_identifier"
        const val COLUMN_NAME_RESULT_TYPE = "column_result_type"
        const val COLUMN_NAME_RESULT_TITLE = "column_result_title"
        const val COLUMN_NAME_RESULT_SUBTITLE = "column_result_subtitle"
        const val COLUMN_NAME_RESULT_AMOUNT = "column_result_amount"
        const val COLUMN_NAME_RESULT_EXTRA_FIELDS = "column_result_extra_fields"
        const val COLUMN_NAME_RESULT_CLIPBOARD_STRING = "column_result_clipboard_string"
        const val COLUMN_NAME_RESULT_CAN_COPY = "column_result_can_copy"
        const val COLUMN_NAME_RESULT_CAN_DELETE = "column_result_can_delete"
        const val COLUMN_NAME_RESULT_TIMESTAMP = "column_result_timestamp"
    }
}
