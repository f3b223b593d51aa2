/*
 * Stores OCR templates as rows of one SQLite table, and every public call opens the database
 * through the Store base class and closes it before returning. A template's mode is written as its
 * enum name and its OcrQrContent as Gson JSON; the String-based OcrTemplate constructor turns both
 * back when rows are read. All reads go through the private getTemplates extension, whether they
 * want the full list or a single id.
 */
package com.belritra.demoapp.modes.ocr.template

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import com.google.gson.Gson
import com.belritra.demoapp.modes.ocr.OcrQrContent
import com.belritra.demoapp.storage.DatabaseConnection
import com.belritra.demoapp.storage.Store

class OcrTemplateStore(
    databaseConnection: DatabaseConnection
) : Store(
    databaseConnection
) {

    /**
     * Any failure while reading, including a row whose mode or JSON can't be converted, yields an
     * empty list instead of an exception; the database is closed either way.
     */
    fun getTemplates(): List<OcrTemplate> {
        return try {
            openDatabase().let { db ->
                db.getTemplates(null)
            }
        } catch (e: Exception) {
            emptyList()
        } finally {
            closeDatabase()
        }
    }

    /**
     * Returns the template's own id when it has one, otherwise the id produced by insert. The
     * write and the commit share one transaction, so a throw before setTransactionSuccessful rolls
     * the write back.
     */
    fun storeTemplate(template: OcrTemplate): Long {
        val db = openDatabase()
        try {
            db.beginTransaction()
            val value = ContentValues().apply {
                put(OcrTemplate.COLUMN_NAME, template.name)
                put(OcrTemplate.COLUMN_MODE, template.mode.name)
                put(OcrTemplate.COLUMN_QR_CONTENT, Gson().toJson(template.qrContent))
            }

            // Existing templates are updated, new ones are inserted
            val id = template.id?.also { existingId ->
                db.update(
                    OcrTemplate.TABLE_NAME,
                    value,
                    "${OcrTemplate.COLUMN_ID} = ?",
                    arrayOf("$existingId")
                )
                Log.d(LOG_TAG, "Updated OcrTemplate name=${template.name}")
            } ?: db.insert(OcrTemplate.TABLE_NAME, null, value).also {
                Log.d(LOG_TAG, "Inserted OcrTemplate name=${template.name}")
            }

            db.setTransactionSuccessful()
            return id
        } finally {
            // beginTransaction may itself have thrown, so endTransaction is only called when a
            // transaction is actually open.
            if (db.inTransaction()) db.endTransaction()
            closeDatabase()
        }
    }

    /**
     * Unlike getTemplates, conversion errors reach the caller here. A null id runs the unfiltered
     * query, so the first template in descending name order comes back; no matching row gives
     * null.
     */
    fun getTemplate(id: Long?): OcrTemplate? {
        val db = openDatabase()
        val templates = try {
            db.getTemplates(id)
        } finally {
            closeDatabase()
        }
        return templates.firstOrNull()
    }

    /**
     * One query serves both cases: an id adds a bound WHERE clause, no id selects every row.
     * Results are sorted by name descending, so "Zeta" comes before "Alpha".
     */
    private fun SQLiteDatabase.getTemplates(id: Long?): List<OcrTemplate> {
        val templates = mutableListOf<OcrTemplate>()
        val baseSQL = "SELECT * FROM ${OcrTemplate.TABLE_NAME}"
        val query = (id)?.let {
            "$baseSQL WHERE ${OcrTemplate.COLUMN_ID}=?"
        } ?: baseSQL
        rawQuery(
            "$query ORDER BY ${OcrTemplate.COLUMN_NAME} desc",
            (id)?.let { arrayOf("$it") } ?: emptyArray(),
        ).use {
            while (it.moveToNext()) {
                val templateId =
                    it.getLong(it.getColumnIndex(OcrTemplate.COLUMN_ID))
                val name =
                    it.getString(it.getColumnIndex(OcrTemplate.COLUMN_NAME))
                val mode =
                    it.getString(it.getColumnIndex(OcrTemplate.COLUMN_MODE))
                val qrContent =
                    it.getString(it.getColumnIndex(OcrTemplate.COLUMN_QR_CONTENT))
                // The String constructor throws if the stored mode is not a Mode constant, which
                // ends the whole read.
                templates += OcrTemplate(templateId, name, mode, qrContent)
            }
        }
        return templates
    }

    fun deleteTemplate(templateId: Long) {
        val db = openDatabase()
        try {
            db.delete(OcrTemplate.TABLE_NAME, "${OcrTemplate.COLUMN_ID} = ?", arrayOf("$templateId"))
        } finally {
            closeDatabase()
        }
    }

    override fun clear() {
        val db = openDatabase()
        try {
            db.execSQL(
                "DELETE FROM ${OcrTemplate.TABLE_NAME}"
            )
        } catch (ignore: Exception) {
            // Nothing to do
        } finally {
            closeDatabase()
        }
    }

    /**
     * In-memory form of one row; a null id makes storeTemplate insert instead of update.
     */
    class OcrTemplate {
        val id: Long?
        var name: String
        val mode: Mode
        val qrContent: OcrQrContent

        constructor(
            id: Long? = null,
            name: String,
            mode: Mode,
            qrContent: OcrQrContent,
        ) {
            this.id = id
            this.name = name
            this.mode = mode
            this.qrContent = qrContent
        }

        /**
         * Read-side constructor: turns the stored name back with Mode.valueOf and parses the JSON
         * column into OcrQrContent with Gson.
         */
        constructor(
            id: Long?,
            name: String,
            mode: String,
            qrContent: String,
        ) : this(
            id,
            name,
            Mode.valueOf(mode),
            Gson().fromJson(qrContent, OcrQrContent::class.java),
        )

        enum class Mode {
            QR
        }

        companion object {
            const val TABLE_NAME = "table_ocr_template"
            const val COLUMN_ID = "id"
            const val COLUMN_NAME = "name"
            const val COLUMN_MODE = "mode"
            const val COLUMN_QR_CONTENT = "qr_content"
        }
    }

    companion object {
        private const val LOG_TAG = "OcrTemplateStore"
    }
}
