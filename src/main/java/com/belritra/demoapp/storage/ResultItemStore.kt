/*
 * Persists result list items as rows of the result item table, behind one shared instance. Each
 * public method opens the database through Store, which takes the connection lock, and closes it
 * when done, so operations run one at a time. On write, an item becomes a row with a BARCODE or
 * FIELD_LIST type string, its extra fields as Gson JSON, booleans as 0/1 and the current time as
 * timestamp. Reads sort newest first and rebuild items through createItemFromCursor. Barcodes with
 * an equal title are merged by counting in updateOrInsertItem, while field lists are inserted
 * directly.
 */
package com.belritra.demoapp.storage

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belritra.demoapp.list.ResultListItemBarcodeData
import com.belritra.demoapp.list.ResultListItemData
import com.belritra.demoapp.list.ResultListItemFieldListData
import java.lang.reflect.Type

/**
 * Responsible for database operations. Offers storing, fetching and deletion of result items
 */
class ResultItemStore(
    databaseConnection: DatabaseConnection
) : Store(databaseConnection) {

    companion object {
        @Volatile private var instance: ResultItemStore? = null

        /**
         * Values of the type column. getItemType and ItemType.name() produce them, and
         * createItemFromCursor reads them back to choose the class.
         */
        private const val TYPE_BARCODE = "BARCODE"
        private const val TYPE_FIELD_LIST = "FIELD_LIST"

        /**
         * The first check skips locking once an instance exists. The second check, inside
         * synchronized, keeps two racing callers from each creating a store with its own
         * DatabaseConnection and lock.
         */
        fun getInstance(context: Context): ResultItemStore {
            return instance ?: synchronized(this) {
                instance ?: ResultItemStore(DatabaseConnection(context)).also { instance = it }
            }
        }
    }

    private val gson = Gson()
    /**
     * The TypeToken keeps the generic List<Pair<String, String>> type at runtime so Gson can
     * rebuild the pairs. For example, [("a","b")] is stored as [{"first":"a","second":"b"}].
     */
    private val extraFieldsListType: Type = object : TypeToken<List<Pair<String, String>>>() {}.type

    /**
     * Stores a result item in the database within a transaction.
     */
    private fun storeItem(item: ResultListItemData): Long {
        val database = openDatabase()
        // setTransactionSuccessful runs only after the insert returns, so an exception makes
        // endTransaction roll back and the exception propagates. The result is the new row id, or
        // -1 if the insert fails.
        database.beginTransaction()
        val newRowId: Long
        try {
            newRowId = storeItemInternal(database, item)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
        closeDatabase()
        return newRowId
    }

    /**
     * The identifier column has no unique constraint, so every matching row is deleted. The result
     * is true if at least one row went.
     */
    fun removeItem(identifier: String): Boolean {
        val rowsAffected = openDatabase().delete(
            DatabaseConnection.TABLE_NAME_RESULT_ITEM,
            "${DatabaseConnection.COLUMN_NAME_RESULT_IDENTIFIER} = ?",
            arrayOf(identifier)
        )
        closeDatabase()
        return rowsAffected > 0
    }

    /**
     * The id is the primary key, so at most one row is deleted.
     */
    fun removeItem(id: Long): Boolean {
        val rowsAffected = openDatabase().delete(
            DatabaseConnection.TABLE_NAME_RESULT_ITEM,
            "${DatabaseConnection.COLUMN_NAME_RESULT_ID} = ?",
            arrayOf(id.toString())
        )
        closeDatabase()
        return rowsAffected > 0
    }

    private fun storeItemInternal(database: SQLiteDatabase, item: ResultListItemData): Long {
        // The id column is never set, so SQLite assigns the row id. The timestamp is the write
        // time, not taken from the item.
        val values = ContentValues()
        values.put(DatabaseConnection.COLUMN_NAME_RESULT_IDENTIFIER, item.identifier)
        values.put(DatabaseConnection.COLUMN_NAME_RESULT_TYPE, getItemType(item))
        values.put(DatabaseConnection.COLUMN_NAME_RESULT_AMOUNT, item.amount)
        values.put(DatabaseConnection.COLUMN_NAME_RESULT_EXTRA_FIELDS, gson.toJson(item.extraFields))
        values.put(DatabaseConnection.COLUMN_NAME_RESULT_CLIPBOARD_STRING, item.stringForClipboard)
        values.put(DatabaseConnection.COLUMN_NAME_RESULT_CAN_COPY, if (item.canCopyToClipboard) 1 else 0)
        values.put(DatabaseConnection.COLUMN_NAME_RESULT_CAN_DELETE, if (item.canDelete) 1 else 0)
        values.put(DatabaseConnection.COLUMN_NAME_RESULT_TIMESTAMP, System.currentTimeMillis())

        // This when has no else, which compiles only because these two classes cover every
        // ResultListItemData. Field lists store "" rather than NULL for title and subtitle.
        when (item) {
            is ResultListItemBarcodeData -> {
                values.put(DatabaseConnection.COLUMN_NAME_RESULT_TITLE, item.title)
                values.put(DatabaseConnection.COLUMN_NAME_RESULT_SUBTITLE, item.subtitle)
            }
            is ResultListItemFieldListData -> {
                values.put(DatabaseConnection.COLUMN_NAME_RESULT_TITLE, "")
                values.put(DatabaseConnection.COLUMN_NAME_RESULT_SUBTITLE, "")
            }
        }

        return database.insertWithOnConflict(
            DatabaseConnection.TABLE_NAME_RESULT_ITEM,
            null,
            values,
            SQLiteDatabase.CONFLICT_REPLACE
        )
    }

    /**
     * A barcode matches an existing row by type and title only, ignoring identifier and subtitle.
     * A match gets amount plus one and a fresh timestamp, so it moves to the top of newest-first
     * lists; otherwise a copy with amount 1 is inserted. The lookup and the write share one
     * transaction and the connection lock. For example, three calls with title "X" leave one row
     * with amount 3.
     */
    fun updateOrInsertItem(item: ResultListItemData) {
        when (item) {
            is ResultListItemBarcodeData -> {
                val database = openDatabase()
                database.beginTransaction()
                try {
                    val selectionQuery =
                        "SELECT ${DatabaseConnection.COLUMN_NAME_RESULT_ID}, " +
                            "${DatabaseConnection.COLUMN_NAME_RESULT_AMOUNT} " +
                            "FROM ${DatabaseConnection.TABLE_NAME_RESULT_ITEM} " +
                            "WHERE ${DatabaseConnection.COLUMN_NAME_RESULT_TYPE} = ? AND " +
                            "${DatabaseConnection.COLUMN_NAME_RESULT_TITLE} = ?"

                    val cursor = database.rawQuery(
                        selectionQuery,
                        arrayOf(getItemType(item), item.title)
                    )

                    // If several rows match, only the first one returned is updated.
                    if (cursor.moveToFirst()) {
                        // Item exists, get its id and increase amount by 1
                        val id = cursor.getLong(cursor.getColumnIndexOrThrow(DatabaseConnection.COLUMN_NAME_RESULT_ID))
                        val currentAmount = cursor.getInt(cursor.getColumnIndexOrThrow(DatabaseConnection.COLUMN_NAME_RESULT_AMOUNT))
                        // For example, a stored amount of 2 becomes 3.
                        val newAmount = currentAmount + 1

                        val values = ContentValues()
                        values.put(DatabaseConnection.COLUMN_NAME_RESULT_AMOUNT, newAmount)
                        // Also update timestamp
                        values.put(DatabaseConnection.COLUMN_NAME_RESULT_TIMESTAMP, System.currentTimeMillis())

                        database.update(
                            DatabaseConnection.TABLE_NAME_RESULT_ITEM,
                            values,
                            "${DatabaseConnection.COLUMN_NAME_RESULT_ID} = ?",
                            arrayOf(id.toString())
                        )
                    } else {
                        // Item does not exist, insert new one with amount = 1
                        // Use the given item, but override amount to 1
                        val newItem = ResultListItemBarcodeData(
                            identifier = item.identifier,
                            canCopyToClipboard = item.canCopyToClipboard,
                            canDelete = item.canDelete,
                            title = item.title,
                            subtitle = item.subtitle,
                            amount = 1, // Starts with 1
                            extraFields = item.extraFields,
                            stringForClipboard = item.stringForClipboard
                        )
                        // The incoming item's amount is ignored here, so a barcode always starts
                        // at 1.
                        storeItemInternal(database, newItem)
                    }
                    // The cursor is closed before the commit.
                    cursor.close()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                closeDatabase()
            }
            is ResultListItemFieldListData -> {
                // Field list items are not amount-aggregated,
                // so we just delegate to storeItem which has REPLACE strategy
                storeItem(item)
            }
        }
    }

    /**
     * Deletes rows of every type.
     */
    override fun clear() {
        val database = openDatabase()
        database.execSQL("DELETE FROM ${DatabaseConnection.TABLE_NAME_RESULT_ITEM}")
        closeDatabase()
    }

    /**
     * ItemType is mapped through name(), so Label deletes the FIELD_LIST rows.
     */
    fun clearByType(type: ItemType) {
        val database = openDatabase()
        database.execSQL(
            "DELETE FROM ${DatabaseConnection.TABLE_NAME_RESULT_ITEM} WHERE ${DatabaseConnection.COLUMN_NAME_RESULT_TYPE} = ? ",
            arrayOf(type.name())
        )
        closeDatabase()
    }

    /**
     * Rows whose type is neither BARCODE nor FIELD_LIST come back as null and are skipped. The
     * finally block closes the cursor and the database even when building an item throws.
     */
    fun getAllItemsFromDatabase(): List<ResultListItemData> {
        val database = openDatabase()
        val results = mutableListOf<ResultListItemData>()

        // Fetch items of all types, ordered by timestamp descending
        val cursor = database.rawQuery(
            "SELECT * FROM ${DatabaseConnection.TABLE_NAME_RESULT_ITEM} ORDER BY ${DatabaseConnection.COLUMN_NAME_RESULT_TIMESTAMP} DESC",
            arrayOf()
        )

        try {
            while (cursor.moveToNext()) {
                val item = createItemFromCursor(cursor)
                if (item != null) {
                    results.add(item)
                }
            }
        } finally {
            cursor.close()
            closeDatabase()
        }

        return results
    }

    /**
     * Fetches all items of the given type from the database.
     * @param type The type of items to fetch (Barcode or Label)
     * @return List of ResultListItemData of the specified type
     */
    fun getItemsFromDatabase(type: ItemType): List<ResultListItemData> {
        val database = openDatabase()
        val results = mutableListOf<ResultListItemData>()

        // The type is bound as an argument, not inserted into the SQL text.
        val selectionArgs = arrayOf<String>(type.name())
        val selection = "${DatabaseConnection.COLUMN_NAME_RESULT_TYPE} = ? "

        // Sort by timestamp descending (newest first)
        val cursor = database.rawQuery(
            "SELECT * FROM ${DatabaseConnection.TABLE_NAME_RESULT_ITEM} WHERE $selection ORDER BY ${DatabaseConnection.COLUMN_NAME_RESULT_TIMESTAMP} DESC ",
            selectionArgs
        )

        try {
            while (cursor.moveToNext()) {
                val item = createItemFromCursor(cursor)
                if (item != null) {
                    results.add(item)
                }
            }
        } finally {
            cursor.close()
            closeDatabase()
        }

        return results
    }

    /**
     * Creates a ResultListItemData from the current cursor position.
     * @return ResultListItemData or null if type doesn't match
     */
    private fun createItemFromCursor(cursor: Cursor): ResultListItemData? {
        // Columns are looked up by name, so the column order of SELECT * does not matter.
        // getColumnIndexOrThrow throws if a column is absent.
        val identifier = cursor.getString(cursor.getColumnIndexOrThrow(DatabaseConnection.COLUMN_NAME_RESULT_IDENTIFIER))
        val type = cursor.getString(cursor.getColumnIndexOrThrow(DatabaseConnection.COLUMN_NAME_RESULT_TYPE))
        val amount = cursor.getInt(cursor.getColumnIndexOrThrow(DatabaseConnection.COLUMN_NAME_RESULT_AMOUNT))
        val extraFieldsJson = cursor.getString(cursor.getColumnIndexOrThrow(DatabaseConnection.COLUMN_NAME_RESULT_EXTRA_FIELDS))
        val stringForClipboard = cursor.getString(cursor.getColumnIndexOrThrow(DatabaseConnection.COLUMN_NAME_RESULT_CLIPBOARD_STRING))
        // Any stored value other than 1 reads as false.
        val canCopy = cursor.getInt(cursor.getColumnIndexOrThrow(DatabaseConnection.COLUMN_NAME_RESULT_CAN_COPY)) == 1
        val canDelete = cursor.getInt(cursor.getColumnIndexOrThrow(DatabaseConnection.COLUMN_NAME_RESULT_CAN_DELETE)) == 1

        @Suppress("UNCHECKED_CAST")
        val extraFields = if (!extraFieldsJson.isNullOrEmpty()) {
            gson.fromJson(extraFieldsJson, extraFieldsListType) as List<Pair<String, String>>? ?: emptyList()
        } else emptyList()

        // Field list rows ignore the title, subtitle and amount columns.
        return when (type) {
            TYPE_BARCODE -> {
                val title = cursor.getString(cursor.getColumnIndexOrThrow(DatabaseConnection.COLUMN_NAME_RESULT_TITLE))
                val subtitle = cursor.getString(cursor.getColumnIndexOrThrow(DatabaseConnection.COLUMN_NAME_RESULT_SUBTITLE))
                ResultListItemBarcodeData(
                    identifier = identifier,
                    canCopyToClipboard = canCopy,
                    canDelete = canDelete,
                    title = title,
                    subtitle = subtitle,
                    amount = amount,
                    extraFields = extraFields,
                    stringForClipboard = stringForClipboard
                )
            }
            TYPE_FIELD_LIST -> {
                ResultListItemFieldListData(
                    identifier = identifier,
                    canCopyToClipboard = canCopy,
                    canDelete = canDelete,
                    extraFields = extraFields,
                    stringForClipboard = stringForClipboard
                )
            }
            else -> null
        }
    }

    /**
     * Inverse of the BARCODE/FIELD_LIST mapping in createItemFromCursor.
     */
    private fun getItemType(item: ResultListItemData): String {
        return when (item) {
            is ResultListItemBarcodeData -> TYPE_BARCODE
            is ResultListItemFieldListData -> TYPE_FIELD_LIST
        }
    }

    /**
     * The enum's built-in name property would give "Barcode" or "Label". This extension maps each
     * constant to the stored type string instead, for example Label to "FIELD_LIST".
     */
    private fun ItemType.name(): String {
        return when (this) {
            ItemType.Barcode -> TYPE_BARCODE
            ItemType.Label -> TYPE_FIELD_LIST
        }
    }

    /**
     * Filter for clearByType and getItemsFromDatabase.
     */
    enum class ItemType {
        Barcode, Label
    }
}
