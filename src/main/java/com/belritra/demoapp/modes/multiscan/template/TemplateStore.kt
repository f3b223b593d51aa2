package com.belritra.demoapp.modes.multiscan.template

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.demoapp.scan.SymbologyInfo
import com.belritra.demoapp.storage.DatabaseConnection
import com.belritra.demoapp.storage.Store

/**
 * Persists scan templates with their entries, per-entry symbologies and rejected symbologies in
 * four tables. Every public method opens the database through Store, does its work and closes it
 * again in a finally block.
 */
class TemplateStore(databaseConnection: DatabaseConnection) : Store(databaseConnection) {

    companion object {
        private const val LOG_TAG = "TemplateStore"
    }

    // region StoredTemplate
    fun storeTemplate(template: Template): Long {
        // Always inserts a new row, even when template.id is set. It returns the row id from
        // insert, which is -1 if the insert fails.
        return openDatabase().run {
            try {
                beginTransaction()
                val values = ContentValues()
                values.put(Template.COLUMN_NAME, template.name)
                values.put(Template.COLUMN_MODE, template.mode.name)
                insert(Template.TABLE_NAME, null, values).also { id ->
                    Log.d(LOG_TAG, "Inserted TemplateStore name=${template.name}")
                    setTransactionSuccessful()
                }
            } finally {
                // endTransaction is reached only when beginTransaction succeeded. If
                // setTransactionSuccessful was never called because insert threw, ending the
                // transaction rolls the insert back.
                if (inTransaction()) endTransaction()
                closeDatabase()
            }
        }
    }

    /**
     * A null id loads every template and returns the first in name-descending order. For example,
     * with templates "Alpha" and "Beta", getTemplate(null) returns "Beta". An id with no matching
     * row yields null.
     */
    fun getTemplate(id: Long?): Template? {
        return openDatabase().run {
            try {
                getTemplates(this, id)
            } finally {
                closeDatabase()
            }
        }.firstOrNull()
    }

    fun getTemplates(): List<Template> {
        return openDatabase().run {
            try {
                getTemplates(this, null)
            } finally {
                closeDatabase()
            }
        }
    }

    /**
     * Builds a SELECT that is filtered by id only when one is given, and always sorts by name
     * descending. The id is bound as a string argument rather than spliced into the SQL.
     */
    private fun getTemplates(database: SQLiteDatabase, id: Long?): MutableList<Template> {
        val templates = mutableListOf<Template>()
        val statement = buildString {
            if (id != null) {
                append("SELECT * FROM ")
                append(Template.TABLE_NAME)
                append(" WHERE ")
                append(Template.COLUMN_ID)
                append("=?")
            } else {
                append("SELECT * FROM ")
                append(Template.TABLE_NAME)
            }
            append(" ORDER BY ")
            append(Template.COLUMN_NAME)
            append(" desc")
        }
        val args = if (id != null) {
            arrayOf(id.toString())
        } else {
            emptyArray()
        }
        database.rawQuery(statement, args).use { cursor ->
            while (cursor.moveToNext()) {
                val templateId = cursor.getLong(cursor.getColumnIndexOrThrow(Template.COLUMN_ID))
                val templateName = cursor.getString(cursor.getColumnIndexOrThrow(Template.COLUMN_NAME))
                val templateMode = cursor.getString(cursor.getColumnIndexOrThrow(Template.COLUMN_MODE))
                // Template's constructor runs Mode.valueOf on the stored mode text, so a value
                // other than MULTI_SCAN or TRACKING throws IllegalArgumentException here.
                templates.add(Template(templateId, templateName, templateMode))
            }
        }
        return templates
    }

    /**
     * Removes the template's entry rows first and then the template row. There is no transaction,
     * so each delete commits on its own.
     */
    fun deleteTemplate(templateId: Long) {
        openDatabase().run {
            try {
                deleteEntriesForTemplate(this, templateId)
                delete(Template.TABLE_NAME, "${Template.COLUMN_ID} = ?", arrayOf(templateId.toString()))
            } finally {
                closeDatabase()
            }
        }
    }

    // endregion
    // region StoredTemplate.Entry

    fun storeEntry(templateId: Long, entry: Entry): Long? {
        return openDatabase().run {
            try {
                beginTransaction()
                val values = ContentValues()
                values.put(Entry.COLUMN_ALIAS, entry.alias)
                values.put(Entry.COLUMN_MIN_LENGTH, entry.minLength)
                values.put(Entry.COLUMN_MAX_LENGTH, entry.maxLength)
                values.put(Entry.COLUMN_PREFIX, entry.prefix)
                values.put(Entry.COLUMN_TEMPLATE_ID, templateId)
                val id = if (entry.id != null) {
                    values.put(Entry.COLUMN_ID, entry.id)
                    // The number of updated rows is not checked. The entry's existing id is used
                    // as the result whether or not a row matched.
                    update(Entry.TABLE_NAME, values, "${Entry.COLUMN_ID}=?", arrayOf(entry.id.toString()))
                    entry.id
                } else {
                    // For a new entry the id is the inserted row id, or -1 if the insert fails.
                    insert(Entry.TABLE_NAME, null, values)
                }
                Log.d(LOG_TAG,
                    "Inserted/Update TemplateStore.Entry id=${entry.id}" +
                            "($id) alias=${entry.alias} min=${entry.minLength} max=${entry.maxLength}"
                )

                // Old symbology rows are deleted before the current list is written, so
                // symbologies removed from the entry do not linger. For example, an entry that had
                // code128 and now lists ean13 and qr ends with only the ean13 and qr rows.
                deleteSymbologiesForEntry(this, id)
                entry.symbologies.forEach { storeSymbology(this, id, it) }

                setTransactionSuccessful()
                id
            } finally {
                if (inTransaction()) endTransaction()
                closeDatabase()
            }
        }
    }

    // endregion
    // region StoredTemplate.Entry.TemplateSymbology

    private fun storeSymbology(database: SQLiteDatabase, entryId: Long, templateSymbology: TemplateSymbology) {
        val values = ContentValues()
        values.put(TemplateSymbology.COLUMN_ENTRY_ID, entryId)
        values.put(TemplateSymbology.COLUMN_SYMBOLOGY, templateSymbology.symbology)
        // CONFLICT_REPLACE makes SQLite replace an existing row instead of failing when the new
        // row breaks a uniqueness constraint of the table. The returned id is logged only.
        val id = database.insertWithOnConflict(
            TemplateSymbology.TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE
        )
        Log.d(
            LOG_TAG,
            "Inserted TemplateStore.TemplateSymbology id=${id} " +
                    "TemplateSymbology=${templateSymbology.symbology}"
        )
    }

    /**
     * Deletes every symbology row linked to the entry id. Both storeEntry and deleteEntry call it.
     */
    private fun deleteSymbologiesForEntry(database: SQLiteDatabase, entryId: Long) {
        database.delete(TemplateSymbology.TABLE_NAME,
            "${TemplateSymbology.COLUMN_ENTRY_ID} = ?", arrayOf(entryId.toString())
        )
    }

    // endregion
    // region StoredTemplate.Entry.Select

    fun getEntry(id: Long): Entry? {
        return openDatabase().run {
            try {
                getEntry(this, id)
            } finally {
                closeDatabase()
            }
        }
    }

    /**
     * Because the base query uses an INNER JOIN, an entry with no symbology rows produces no
     * result rows. In that case this returns null even though the entry row exists.
     */
    private fun getEntry(database: SQLiteDatabase, id: Long): Entry? {
        // The id column is qualified with the table name because the entry and symbology tables
        // both have a column named id.
        val statement = getBaseEntriesSelectStatement() + " WHERE ${Entry.TABLE_NAME}.${Entry.COLUMN_ID}=?"
        val cursor = database.rawQuery(statement, arrayOf(id.toString()))
        return cursor.use { entriesFromCursor(it) }.firstOrNull()
    }

    fun getEntries(templateId: Long?): MutableList<Entry> {
        return openDatabase().run {
            try {
                getEntries(this, templateId)
            } finally {
                closeDatabase()
            }
        }
    }

    /**
     * A null templateId returns entries across all templates. The result is a mutable list built
     * fresh for each call.
     */
    private fun getEntries(database: SQLiteDatabase, templateId: Long?): MutableList<Entry> {
        var statement = getBaseEntriesSelectStatement()
        var args = emptyArray<String>()
        if (templateId != null) {
            // template_id exists only in the entry table among the joined tables, so it needs no
            // table prefix.
            statement += " WHERE ${Entry.COLUMN_TEMPLATE_ID}=?"
            args = arrayOf(templateId.toString())
        }
        // Sorting by entry id keeps all rows of one entry next to each other. entriesFromCursor
        // depends on that grouping to fold them into a single Entry.
        statement += " ORDER BY ${Entry.TABLE_NAME}.${Entry.COLUMN_ID} desc"
        val cursor = database.rawQuery(statement, args)
        return cursor.use { entriesFromCursor(it) }
    }

    /**
     * Yields one row per entry-symbology pair, carrying the entry's columns plus one symbology
     * name. Only the entry's id is selected, so reading the "id" column later cannot pick up the
     * symbology table's id.
     */
    private fun getBaseEntriesSelectStatement(): String {
        return "SELECT ${Entry.TABLE_NAME}.${Entry.COLUMN_ID}," +
                "${Entry.TABLE_NAME}.${Entry.COLUMN_ALIAS}," +
                "${Entry.TABLE_NAME}.${Entry.COLUMN_MIN_LENGTH}," +
                "${Entry.TABLE_NAME}.${Entry.COLUMN_MAX_LENGTH}," +
                "${Entry.TABLE_NAME}.${Entry.COLUMN_PREFIX}," +
                "${TemplateSymbology.TABLE_NAME}.${TemplateSymbology.COLUMN_SYMBOLOGY} " +
                "FROM ${Entry.TABLE_NAME} " +
                "INNER JOIN ${TemplateSymbology.TABLE_NAME} " +
                "ON ${Entry.TABLE_NAME}.${Entry.COLUMN_ID}=${TemplateSymbology.TABLE_NAME}.${TemplateSymbology.COLUMN_ENTRY_ID}"
    }

    /**
     * Walks rows in cursor order and starts a new Entry only when the row's entry id differs from
     * the last Entry built. Otherwise it appends the row's symbology to that last Entry. For
     * example, rows (5, ean13), (5, qr), (3, code128) give entry 5 with two symbologies and entry
     * 3 with one. If rows of one entry were not adjacent, that entry would appear more than once.
     */
    private fun entriesFromCursor(cursor: Cursor): MutableList<Entry> {
        val entries = mutableListOf<Entry>()
        while (cursor.moveToNext()) {
            val currentEntry = if (entries.size > 0) {
                entries[entries.size - 1]
            } else {
                null
            }
            val currentEntryId = cursor.getLong(cursor.getColumnIndexOrThrow(Entry.COLUMN_ID))
            // Entries built here always carry a non-null id. In practice a new Entry starts only
            // for the first row or when the entry id changes.
            if (currentEntry == null || currentEntry.id == null || currentEntryId != currentEntry.id) {
                // The current cursor entry id does not match the latest entry on entries, so we create a new one
                entries.add(
                    Entry(
                        currentEntryId,
                        cursor.getString(cursor.getColumnIndexOrThrow(Entry.COLUMN_ALIAS)),
                        cursor.getInt(cursor.getColumnIndexOrThrow(Entry.COLUMN_MIN_LENGTH)),
                        cursor.getInt(cursor.getColumnIndexOrThrow(Entry.COLUMN_MAX_LENGTH)),
                        cursor.getString(cursor.getColumnIndexOrThrow(Entry.COLUMN_PREFIX)),
                        arrayListOf()
                    )
                )
            }

            entries[entries.size - 1].symbologies.add(
                TemplateSymbology(
                    currentEntryId,
                    cursor.getString(
                        cursor.getColumnIndexOrThrow(TemplateSymbology.COLUMN_SYMBOLOGY)
                    )
                )
            )
        }

        return entries;
    }

    // endregion
    // region StoredTemplate.Entry.Delete

    fun deleteEntry(entryId: Long) {
        openDatabase().run {
            try {
                deleteSymbologiesForEntry(this, entryId)
                delete(Entry.TABLE_NAME, "${Entry.COLUMN_ID} = ?", arrayOf(entryId.toString()))
            } finally {
                closeDatabase()
            }
        }
    }

    /**
     * Deletes every entry row whose template_id matches. It uses the caller's open database and
     * does not close it.
     */
    private fun deleteEntriesForTemplate(database: SQLiteDatabase, templateId: Long) {
        database.delete(Entry.TABLE_NAME, "${Entry.COLUMN_TEMPLATE_ID} = ?", arrayOf(templateId.toString()))
    }

    // endregion
    // region StoredTemplate.Rejection

    fun storeRejection(templateId: Long, rejection: Rejection): Long {
        return openDatabase().run {
            try {
                beginTransaction()
                val values = ContentValues()
                if (rejection.id != null) {
                    values.put(Rejection.COLUMN_ID, rejection.id)
                }
                values.put(Rejection.COLUMN_SYMBOLOGY, rejection.symbology)
                values.put(Rejection.COLUMN_TEMPLATE_ID, templateId)
                val id = insertWithOnConflict(
                    Rejection.TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE
                )
                Log.d(
                    LOG_TAG,
                    "Inserted/Update TemplateStore.Rejection id=${rejection.id}($id) " +
                            "symbology=${rejection.symbology}"
                )
                setTransactionSuccessful()
                id
            } finally {
                if (inTransaction()) endTransaction()
                closeDatabase()
            }
        }
    }

    fun getRejections(templateId: Long?): MutableList<Rejection> {
        return openDatabase().run {
            try {
                getRejections(this, templateId)
            } finally {
                closeDatabase()
            }
        }
    }

    /**
     * A null templateId returns rejections of every template. The rows are sorted by rejection id
     * descending.
     */
    private fun getRejections(database: SQLiteDatabase, templateId: Long?): MutableList<Rejection> {
        val rejections = mutableListOf<Rejection>()
        var args = emptyArray<String>()
        val statement = buildString {
            if (templateId != null) {
                append("SELECT * FROM ")
                append(Rejection.TABLE_NAME)
                append(" WHERE ")
                append(Rejection.COLUMN_TEMPLATE_ID)
                append("=?")
                // args is reassigned inside the buildString lambda. This works because the lambda
                // captures the local var, and the value is read after buildString returns.
                args = arrayOf(templateId.toString())
            } else {
                append("SELECT * FROM ")
                append(Rejection.TABLE_NAME)
            }
            append(" ORDER BY ")
            append(Rejection.COLUMN_ID)
            append(" desc")
        }
        database.rawQuery(statement, args).use { cursor ->
            while (cursor.moveToNext()) {
                val rejectionId = cursor.getLong(cursor.getColumnIndexOrThrow(Rejection.COLUMN_ID))
                val symbology = cursor.getString(cursor.getColumnIndexOrThrow(Rejection.COLUMN_SYMBOLOGY))
                rejections.add(Rejection(rejectionId, symbology))
            }
        }
        return rejections
    }

    // endregion

    override fun clear() {
        // Empties all four tables with separate statements and no transaction. A failure partway
        // leaves the earlier tables already cleared.
        openDatabase().run {
            try {
                execSQL("DELETE FROM ${Template.TABLE_NAME}")
                execSQL("DELETE FROM ${Entry.TABLE_NAME}")
                execSQL("DELETE FROM ${Rejection.TABLE_NAME}")
                execSQL("DELETE FROM ${TemplateSymbology.TABLE_NAME}")
            } finally {
                closeDatabase()
            }
        }
    }

    /**
     * Holds a template row. The mode arrives as text and is parsed into Mode once, at
     * construction.
     */
    class Template(val id: Long?, var name: String, mode: String) {

        val mode: Mode = Mode.valueOf(mode)

        companion object {

            const val TABLE_NAME = "table_template"

            const val COLUMN_ID = "id"
            const val COLUMN_NAME = "name"
            const val COLUMN_MODE = "mode"
        }

        enum class Mode {
            MULTI_SCAN,
            TRACKING
        }

        /**
         * For templates not yet stored: the id stays null and the mode is passed by name, so the
         * primary constructor's parsing round-trips it.
         */
        constructor(name: String, mode: Mode) : this(null, name, mode.name)

    }

    /**
     * One entry of a template. symbologies is a mutable list that entriesFromCursor appends to
     * while reading joined rows.
     */
    class Entry(
        val id: Long?,
        var alias: String?,
        var minLength: Int,
        var maxLength: Int,
        var prefix: String,
        var symbologies: ArrayList<TemplateSymbology>
    ) {

        companion object {

            const val TABLE_NAME = "table_template_entry"

            const val COLUMN_ID = "id"
            const val COLUMN_ALIAS = "alias"
            const val COLUMN_MIN_LENGTH = "min_length"
            const val COLUMN_MAX_LENGTH = "max_length"
            const val COLUMN_PREFIX = "prefix"
            const val COLUMN_TEMPLATE_ID = "template_id"
        }

        constructor(
            alias: String?,
            minLength: Int,
            maxLength: Int,
            prefix: String,
            symbologies: ArrayList<TemplateSymbology>
        ) : this(null, alias, minLength, maxLength, prefix, symbologies)

        /**
         * Maps each stored symbology name to its display name and joins the results with ", ".
         * Symbology.valueOf throws for a name that is not a Symbology constant. A symbology
         * without SymbologyInfo contributes an empty string, so if the first of two has no info
         * and the second shows X, the result is ", X".
         */
        fun getSymbologyString(): String {
            return symbologies.joinToString(", ") {
                val symbologyInfo = SymbologyInfo.get(Symbology.valueOf(it.symbology))
                symbologyInfo?.displayName ?: ""
            }
        }
    }

    /**
     * Links a symbology, stored by its name string, to an entry through the entry_id column.
     */
    class TemplateSymbology(private val id: Long?, val symbology: String) {

        companion object {

            const val TABLE_NAME = "table_template_symbology"

            const val COLUMN_ID = "id"
            const val COLUMN_ENTRY_ID = "entry_id"
            const val COLUMN_SYMBOLOGY = "symbology"
        }

        constructor(symbology: String) : this(null, symbology)

    }

    /**
     * A symbology excluded for a template. A null id marks a rejection that has not been stored
     * yet.
     */
    class Rejection(val id: Long?, var symbology: String) {

        constructor(symbology: String) : this(null, symbology)

        companion object {
            const val TABLE_NAME = "table_template_rejection"

            const val COLUMN_ID = "id"
            const val COLUMN_SYMBOLOGY = "symbology"
            const val COLUMN_TEMPLATE_ID = "template_id"
        }
    }
}
