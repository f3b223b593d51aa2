/*
 * Persists scan history in SQLite as events, each tagged with a scan mode identifier, plus the
 * codes read in each event, kept in a second table that points back by event id. storeEvent writes
 * an event and its codes in one transaction. getEvents reads them back through an inner join and
 * regroups adjacent rows that share an event id into Event objects. The clear methods delete
 * everything, or only one mode's rows. Each public method pairs openDatabase with closeDatabase
 * from the Store base class.
 */
package com.belritra.demoapp.history;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.belritra.demoapp.modes.ScanMode;
import com.belritra.demoapp.storage.DatabaseConnection;
import com.belritra.demoapp.storage.Store;

import java.util.ArrayList;
import java.util.List;

public class HistoryStore extends Store {
    /**
     * Events read from the database carry their row id; events built by callers have a null id,
     * which makes storeEvent insert rather than update.
     */
    public static class Event {
        public static final String TABLE_NAME = "table_event";

        public static final String COLUMN_NAME_ID = "column_event_id";
        public static final String COLUMN_NAME_SCAN_MODE = "column_event_scan_mode";

        public final ScanMode scanMode;
        public final ArrayList<Code> codes;
        private final Integer id;

        private Event(int id, ScanMode scanMode, ArrayList<Code> codes) {
            this.scanMode = scanMode;
            this.id = id;
            this.codes = codes;
        }

        public Event(ScanMode scanMode, ArrayList<Code> codes) {
            this.scanMode = scanMode;
            this.id = null;
            this.codes = codes;
        }
    }

    public static class Code {
        public static final String TABLE_NAME = "table_code";
        public static final String COLUMN_NAME_ID = "column_code_id";
        public static final String COLUMN_NAME_EVENT_ID = "column_code_event_id";
        public static final String COLUMN_NAME_CODE_CONTENT = "column_code_content";
        public static final String COLUMN_NAME_SYMBOLOGY_KEY = "column_code_symbology_key";

        public final String codeContent;
        public final String symbologyKey;
        private final Integer id;

        /**
         * Not final because storeEvent sets it to the owning event's row id just before the code
         * is inserted.
         */
        private Integer eventId;

        private Code(int id, int eventId, String codeContent, String symbologyKey) {
            this.id = id;
            this.eventId = eventId;
            this.codeContent = codeContent;
            this.symbologyKey = symbologyKey;
        }

        public Code(String codeContent, String symbologyKey) {
            this.id = null;
            this.codeContent = codeContent;
            this.symbologyKey = symbologyKey;
        }
    }

    private final static String LOG_TAG = "HistoryStore";

    private static HistoryStore historyStoreSingleton;

    public HistoryStore(DatabaseConnection databaseConnection) {
        super(databaseConnection);
    }

    public void storeEvent(Event event) {
        SQLiteDatabase db = openDatabase();
        db.beginTransaction();
        try {
            // getEvent uses an inner join, so an id whose event has no code rows also yields null
            // here and the event is inserted as new.
            Event storedEvent = event.id != null ? getEvent(event.id) : null;

            ContentValues values = new ContentValues();
            // The scan mode is stored as its identifier string, the same value getEvents and clear
            // filter on and ScanMode.Companion.get turns back into a mode.
            values.put(Event.COLUMN_NAME_SCAN_MODE, event.scanMode.getIdentifier());
            if (storedEvent != null) {
                values.put(Event.COLUMN_NAME_ID, storedEvent.id);
                db.updateWithOnConflict(Event.TABLE_NAME, values, Event.COLUMN_NAME_ID + "=?", new String[]{event.id.toString()}, SQLiteDatabase.CONFLICT_REPLACE);
                Log.d(LOG_TAG, "Updated HistoryStore." + Event.class.getSimpleName() + " id=" + event.id + " scanMode=" + event.scanMode);
            }
            else {
                db.insertWithOnConflict(Event.TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
                Log.d(LOG_TAG, "Inserted HistoryStore." + Event.class.getSimpleName() + " id=" + event.id + " scsanMode=" + event.scanMode);
            }

            // Codes are linked to the stored event's id when updating, otherwise to the id in the last
            // row that getLastId's cursor returns for the event table.
            int id = storedEvent != null ? storedEvent.id : getLastId(db, Event.TABLE_NAME, Event.COLUMN_NAME_ID);
            // Codes are always inserted as new rows and none are deleted here, so an updated event
            // keeps its earlier codes as well.
            for (Code code : event.codes) {
                code.eventId = id;
                storeCodeNoLock(code, db);
            }

            // Without this mark, endTransaction rolls back, so an exception from any insert
            // discards the event together with all of its codes.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            closeDatabase();
        }
    }

    private void storeCodeNoLock(Code code, SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put(Code.COLUMN_NAME_EVENT_ID, code.eventId);
        values.put(Code.COLUMN_NAME_SYMBOLOGY_KEY, code.symbologyKey);
        values.put(Code.COLUMN_NAME_CODE_CONTENT, code.codeContent);

        db.insertWithOnConflict(Code.TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        Log.d(LOG_TAG, "Inserted HistoryStore." + Code.class.getSimpleName() + " id=" + code.id + " Symbology=" + code.symbologyKey);
    }

    /**
     * Reads every id in the table and returns the one in the cursor's last row, or 0 when the
     * table is empty. For example, ids returned as 1, 2, 5 give 5. The query has no order clause,
     * so "last" means the last row in the order SQLite returns them.
     */
    public int getLastId(SQLiteDatabase db, final String tableName, String columnID) {
        Cursor cursor = db.query(tableName, new String[] { columnID }, null, null, null, null, null);
        int id = 0;
        if (cursor.moveToLast()) {
            id = cursor.getInt(0);
        }
        cursor.close();
        return id;
    }

    public Event getEvent(int id) {
        // Returns the first event that the id query yields, or null when no joined rows match.
        List<Event> events =  getEvents(id, null);
        if (events.size() >= 1)
            return events.get(0);
        else
            return null;
    }

    public ArrayList<Event> getEvents() {
        return getEvents(null, null);
    }

    public ArrayList<Event> getEvents(ScanMode scanMode) {
        return getEvents(null, scanMode);
    }

    /**
     * Picks one of three queries: by event id; by scan mode unless the mode is UNKNOWN; or all
     * events. The last two sort by event id descending, so the highest ids come first. The
     * grouping loop below depends on each event's rows being adjacent.
     */
    private ArrayList<Event> getEvents(Integer id, ScanMode scanMode) {
        ArrayList<Event> events = new ArrayList<>();

        SQLiteDatabase db = openDatabase();
        Cursor cursor;
        if (id != null) {
            cursor = db.rawQuery("select * from " + Event.TABLE_NAME + " inner join " + Code.TABLE_NAME +
                            " on " + Event.COLUMN_NAME_ID + "=" + Code.COLUMN_NAME_EVENT_ID +
                            " where " + Event.COLUMN_NAME_ID + "=?",
                    new String[]{id.toString()});
        }
        else if (scanMode != null && !scanMode.getType().equals(ScanMode.Type.UNKNOWN)) {
            cursor = db.rawQuery("select * from " + Event.TABLE_NAME + " inner join " + Code.TABLE_NAME +
                            " on " + Event.COLUMN_NAME_ID + "=" + Code.COLUMN_NAME_EVENT_ID +
                            " where " + Event.COLUMN_NAME_SCAN_MODE + "=?" +
                            " order by " + Event.COLUMN_NAME_ID + " desc",
                    new String[]{scanMode.getIdentifier()});
        }
        else {
            cursor = db.rawQuery("select * from " + Event.TABLE_NAME + " inner join " + Code.TABLE_NAME +
                            " on " + Event.COLUMN_NAME_ID + "=" + Code.COLUMN_NAME_EVENT_ID +
                            " order by " + Event.COLUMN_NAME_ID + " desc",
                    new String[]{});
        }

        Integer lastEventId = null;
        try {
            while (cursor.moveToNext()) {
                int eventId = cursor.getInt(cursor.getColumnIndex(Event.COLUMN_NAME_ID));
                // A new Event starts whenever the id differs from the previous row's id. For
                // example, rows with event ids 7, 7, 4 become two events: 7 with two codes and 4
                // with one.
                if (lastEventId == null || eventId != lastEventId) {
                    events.add(new Event(eventId,
                            ScanMode.Companion.get(cursor.getString(cursor.getColumnIndex(Event.COLUMN_NAME_SCAN_MODE))),
                            new ArrayList<Code>()));
                    lastEventId = eventId;
                }

                events.get(events.size() - 1).codes.add(new Code(
                        cursor.getInt(cursor.getColumnIndex(Code.COLUMN_NAME_ID)),
                        eventId,
                        cursor.getString(cursor.getColumnIndex(Code.COLUMN_NAME_CODE_CONTENT)),
                        cursor.getString(cursor.getColumnIndex(Code.COLUMN_NAME_SYMBOLOGY_KEY))
                ));
            }
        }
        finally {
            // Closing in finally releases the cursor and the Store connection even if a column
            // lookup or conversion throws.
            cursor.close();
            closeDatabase();
        }
        return events;
    }

    @Override
    public void clear() {
        SQLiteDatabase db = openDatabase();
        // The two deletes run outside a transaction.
        db.execSQL("DELETE FROM " + Event.TABLE_NAME);
        db.execSQL("DELETE FROM " + Code.TABLE_NAME);
        closeDatabase();
    }

    public void clear(ScanMode scanMode) {
        // A null or UNKNOWN type falls through to clear(), which removes history for all modes.
        if (scanMode.getType() != null && scanMode.getType() != ScanMode.Type.UNKNOWN) {
            SQLiteDatabase db = openDatabase();
            try {
                // Codes are deleted first because the subquery finds them by joining to the events
                // that the next statement removes; in the reverse order those codes would no
                // longer match.
                db.execSQL("delete from " + Code.TABLE_NAME +
                                " where " + Code.COLUMN_NAME_ID + " in (select " + Code.COLUMN_NAME_ID + " from " + Event.TABLE_NAME + " inner join " + Code.TABLE_NAME +
                                " on " + Event.COLUMN_NAME_ID + "=" + Code.COLUMN_NAME_EVENT_ID +
                                " where " + Event.COLUMN_NAME_SCAN_MODE + "=?)",
                        new String[]{scanMode.getIdentifier()});

                db.delete(Event.TABLE_NAME, Event.COLUMN_NAME_SCAN_MODE + " = ?", new String[]{scanMode.getIdentifier()});
            } finally {
                closeDatabase();
            }
        } else
            clear();
    }
}
