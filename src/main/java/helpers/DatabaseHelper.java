/*
 * Creates the five tables on first open and maps their rows into model objects. Each reader opens
 * the readable database, walks a cursor ordered by id, copies columns by name into a new model per
 * row, and closes the cursor through try-with-resources. Schemes share one mapper for the
 * single-row and all-rows lookups, and updateScheme writes a scheme back. Completed sessions are
 * kept in the itemShop table. Other classes delete and update affirmation rows through this
 * helper's writable database.
 */
package helpers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import app.model.Affirmation;
import app.model.ReminderData;
import app.model.SchemeData;
import app.model.SeanceData;
import app.model.Trophy;

/** The app's database: trophies, reminders, schemes, completed sessions and affirmations. */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * SQLiteOpenHelper compares this with the stored version on open; a higher value sends
     * existing databases through onUpgrade, not onCreate.
     */
    public static final String DATABASE_NAME = "cardiaccoherence.db";
    public static final int DATABASE_VERSION = 1;

    /**
     * No file is opened here; the first getReadableDatabase or getWritableDatabase call creates or
     * opens it and runs onCreate when needed.
     */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the file does not yet exist. Unlike the other four tables, trophyTable's
        // id has no AUTOINCREMENT, so rows take the ids their inserts supply or the next rowid.
        db.execSQL("CREATE TABLE trophyTable (idTrophy INTEGER PRIMARY KEY, nameTrophy TEXT, noteTrophy TEXT, "
                + "unlockTrophy INTEGER, nbrforunlock INTEGER)");
        db.execSQL("CREATE TABLE remindersTable (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, descrr TEXT, "
                + "jours TEXT, heure INTEGER, minute INTEGER, emptyZoneInt INTEGER, emptyZoneStr TEXT, "
                + "showDays TEXT, notifId INTEGER)");
        db.execSQL("CREATE TABLE schemeTable (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, duration INTEGER, "
                + "inspiration TEXT, expiration TEXT, vibrate INTEGER, music TEXT, square INTEGER)");
        // itemShop is the table getSeances reads the completed sessions from.
        db.execSQL("CREATE TABLE itemShop (id INTEGER PRIMARY KEY AUTOINCREMENT, inspiration INTEGER, "
                + "duration INTEGER, expiration INTEGER, date TEXT)");
        db.execSQL("CREATE TABLE positivesAffirmations (idPos INTEGER PRIMARY KEY AUTOINCREMENT, namePos TEXT, "
                + "categoryPos TEXT, usergetPos INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The completed sessions, oldest first, numbered from 1. */
    public ArrayList<SeanceData> getSeances() {
        ArrayList<SeanceData> seances = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT * FROM itemShop ORDER BY id", null)) {
            while (c.moveToNext()) {
                SeanceData s = new SeanceData();
                // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing,
                // so renaming a column in onCreate breaks these readers.
                s.id = c.getInt(c.getColumnIndexOrThrow("id"));
                // number is the 1-based cursor position, not the row id: rows with ids 4, 7 and 9
                // get numbers 1, 2 and 3, and deleting a row renumbers the later ones.
                s.number = c.getPosition() + 1;
                s.date = c.getString(c.getColumnIndexOrThrow("date"));
                s.duration = c.getInt(c.getColumnIndexOrThrow("duration"));
                s.inspire = c.getInt(c.getColumnIndexOrThrow("inspiration"));
                s.expire = c.getInt(c.getColumnIndexOrThrow("expiration"));
                seances.add(s);
            }
        }
        return seances;
    }

    public ArrayList<ReminderData> getAllReminders() {
        ArrayList<ReminderData> reminders = new ArrayList<>();
        // Same pattern as getSeances; the columns jours, heure and descrr map to days, hour and
        // description.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT * FROM remindersTable ORDER BY id", null)) {
            while (c.moveToNext()) {
                ReminderData r = new ReminderData();
                r.id = c.getInt(c.getColumnIndexOrThrow("id"));
                r.name = c.getString(c.getColumnIndexOrThrow("name"));
                r.description = c.getString(c.getColumnIndexOrThrow("descrr"));
                r.days = c.getString(c.getColumnIndexOrThrow("jours"));
                r.hour = c.getInt(c.getColumnIndexOrThrow("heure"));
                r.minute = c.getInt(c.getColumnIndexOrThrow("minute"));
                r.emptyZoneInt = c.getInt(c.getColumnIndexOrThrow("emptyZoneInt"));
                r.emptyZoneStr = c.getString(c.getColumnIndexOrThrow("emptyZoneStr"));
                r.showDays = c.getString(c.getColumnIndexOrThrow("showDays"));
                r.notifId = c.getInt(c.getColumnIndexOrThrow("notifId"));
                reminders.add(r);
            }
        }
        return reminders;
    }

    /** The scheme with this id, or null. */
    public SchemeData getScheme(int id) {
        // The id is bound as a string argument to the placeholder; because id is the primary key,
        // at most one row matches.
        ArrayList<SchemeData> schemes = querySchemes("SELECT * FROM schemeTable WHERE id = ?",
                new String[]{String.valueOf(id)});
        // An id with no row gives an empty list and therefore null, so callers must check for
        // null.
        return schemes.isEmpty() ? null : schemes.get(0);
    }

    public ArrayList<SchemeData> getAllSchemes() {
        return querySchemes("SELECT * FROM schemeTable ORDER BY id", null);
    }

    /**
     * Shared by getScheme and getAllSchemes; args is null for the query that has no placeholders.
     */
    private ArrayList<SchemeData> querySchemes(String sql, String[] args) {
        ArrayList<SchemeData> schemes = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery(sql, args)) {
            while (c.moveToNext()) {
                SchemeData s = new SchemeData();
                s.id = c.getInt(c.getColumnIndexOrThrow("id"));
                s.name = c.getString(c.getColumnIndexOrThrow("name"));
                s.duration = c.getInt(c.getColumnIndexOrThrow("duration"));
                s.inspiration = c.getString(c.getColumnIndexOrThrow("inspiration"));
                s.expiration = c.getString(c.getColumnIndexOrThrow("expiration"));
                // Column and field names differ here: vibrate feeds transitions and music feeds
                // media, and updateScheme uses the same pairing in reverse.
                s.transitions = c.getInt(c.getColumnIndexOrThrow("vibrate"));
                s.media = c.getString(c.getColumnIndexOrThrow("music"));
                s.square = c.getInt(c.getColumnIndexOrThrow("square"));
                schemes.add(s);
            }
        }
        return schemes;
    }

    /** Writes every column of the scheme's row. */
    public void updateScheme(SchemeData scheme) {
        ContentValues values = new ContentValues();
        values.put("name", scheme.name);
        values.put("duration", scheme.duration);
        values.put("inspiration", scheme.inspiration);
        values.put("expiration", scheme.expiration);
        values.put("vibrate", scheme.transitions);
        values.put("music", scheme.media);
        values.put("square", scheme.square);
        getWritableDatabase().update("schemeTable", values, "id = ?", new String[]{String.valueOf(scheme.id)});
    }

    public ArrayList<Trophy> getTrophies() {
        ArrayList<Trophy> trophies = new ArrayList<>();
        // Ordered by idTrophy, the table's own key, so the list follows the ids given at insert.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT * FROM trophyTable ORDER BY idTrophy", null)) {
            while (c.moveToNext()) {
                Trophy t = new Trophy();
                t.id = c.getInt(c.getColumnIndexOrThrow("idTrophy"));
                t.name = c.getString(c.getColumnIndexOrThrow("nameTrophy"));
                t.note = c.getString(c.getColumnIndexOrThrow("noteTrophy"));
                t.unlock = c.getInt(c.getColumnIndexOrThrow("unlockTrophy"));
                t.nbrForUnlock = c.getInt(c.getColumnIndexOrThrow("nbrforunlock"));
                trophies.add(t);
            }
        }
        return trophies;
    }

    public ArrayList<Affirmation> getAllPositiveAffirmations() {
        ArrayList<Affirmation> affirmations = new ArrayList<>();
        // Ordered by idPos; the delete and update listeners match rows by this same id.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT * FROM positivesAffirmations ORDER BY idPos", null)) {
            while (c.moveToNext()) {
                Affirmation a = new Affirmation();
                a.id = c.getInt(c.getColumnIndexOrThrow("idPos"));
                a.name = c.getString(c.getColumnIndexOrThrow("namePos"));
                a.category = c.getString(c.getColumnIndexOrThrow("categoryPos"));
                a.userGet = c.getInt(c.getColumnIndexOrThrow("usergetPos"));
                affirmations.add(a);
            }
        }
        return affirmations;
    }
}
