/*
 * Builds the app's word database in memory from a text asset on the first getDb call and returns
 * that same database afterwards. Each asset line is a record whose first field names the table and
 * whose remaining fields are inserted, in order, as that row's columns. All inserts share one
 * transaction, so a read failure leaves the tables empty and propagates as an
 * IllegalStateException.
 */
package ca.sybera.android.poetassistant.main.dictionaries;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The read-only word database: pronunciations, definitions and thesaurus entries. It ships as a
 * text file in the app's assets and is loaded into an in-memory SQLite database on first use.
 */
public class EmbeddedDb {
    private static final String DATA_FILE = "words.txt";
    private final Context mContext;
    /**
     * Null until the first successful load; a failed load leaves it null, so the next getDb tries
     * again.
     */
    private SQLiteDatabase mDb;

    public EmbeddedDb(Context context) {
        mContext = context;
    }

    /**
     * Synchronized so that concurrent first calls load the asset only once.
     */
    public synchronized SQLiteDatabase getDb() {
        if (mDb == null) {
            mDb = load();
        }
        return mDb;
    }

    private SQLiteDatabase load() {
        // A null path makes SQLite create an in-memory database, which is rebuilt on each process
        // start.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE word_variants (word TEXT NOT NULL, phonemes TEXT NOT NULL)");
        db.execSQL("CREATE TABLE dictionary (word TEXT NOT NULL, part_of_speech TEXT NOT NULL, definition TEXT NOT NULL)");
        db.execSQL("CREATE TABLE thesaurus (word TEXT NOT NULL, word_type TEXT NOT NULL, synonyms TEXT NOT NULL, antonyms TEXT NOT NULL)");
        // Lookups of definitions and thesaurus entries are by word, hence these indexes.
        db.execSQL("CREATE INDEX idx_dictionary_word ON dictionary (word)");
        db.execSQL("CREATE INDEX idx_thesaurus_word ON thesaurus (word)");
        // Each insert is compiled once and reused for every matching line.
        SQLiteStatement variant = db.compileStatement("INSERT INTO word_variants VALUES (?, ?)");
        SQLiteStatement definition = db.compileStatement("INSERT INTO dictionary VALUES (?, ?, ?)");
        SQLiteStatement thesaurus = db.compileStatement("INSERT INTO thesaurus VALUES (?, ?, ?, ?)");
        // One transaction around all inserts avoids one commit per line.
        db.beginTransaction();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(mContext.getAssets().open(DATA_FILE), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty() || line.startsWith("#")) continue;
                // A limit of -1 keeps trailing empty fields. For example, "T|cold|adj|chilly|"
                // gives five fields, so the empty antonyms column is still bound.
                String[] fields = line.split("\\|", -1);
                // "P" lines go to word_variants and "D" lines to dictionary; any other tag is
                // treated as a thesaurus line.
                SQLiteStatement insert = "P".equals(fields[0]) ? variant : "D".equals(fields[0]) ? definition : thesaurus;
                // Clears the previous line's values so a shorter line cannot inherit them.
                insert.clearBindings();
                // Field i goes to parameter i, since SQLite parameters are 1-based and field 0 is
                // the tag.
                for (int i = 1; i < fields.length; i++) {
                    insert.bindString(i, fields[i]);
                }
                insert.executeInsert();
            }
            // Only reached after every line is read; otherwise endTransaction rolls all inserts
            // back.
            db.setTransactionSuccessful();
        } catch (IOException e) {
            throw new IllegalStateException("Couldn't read " + DATA_FILE, e);
        } finally {
            db.endTransaction();
        }
        return db;
    }
}
