/*
 * SQLite helper for psikotes.db. onCreate builds all seven tables and inserts every asset line in
 * the same call, before the helper hands the database out. onUpgrade drops the tables and reruns
 * onCreate, so a version change reloads every question from the asset.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Collections;

/**
 * Holds the seven question tables. They are created and filled from assets/soal.txt on first
 * open; the screens only read them, by column position.
 */
public class QuizDatabase extends SQLiteOpenHelper {

    public static QuizDatabase instance;
    /**
     * Order matters: onCreate gives index 0 four options, indexes 1 to 5 five options plus an
     * explanation, and index 6 an image name.
     */
    public static final String[] TABLES = {"tb_iq", "tb_analogi", "tb_antonim", "tb_sinonim", "tb_kosakata",
            "tb_acakkata", "tb_blind"};

    public Context context;

    public QuizDatabase(Context context) {
        super(context, "psikotes.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Shared column prefix, ending in a comma so each CREATE can append its own last columns.
        String options = "id INTEGER PRIMARY KEY AUTOINCREMENT, soal TEXT NOT NULL, a TEXT NOT NULL, b TEXT NOT NULL, "
                + "c TEXT NOT NULL, d TEXT NOT NULL, ";
        db.execSQL("CREATE TABLE tb_iq (" + options + "jawaban TEXT NOT NULL)");
        for (int i = 1; i < 6; i++) {
            db.execSQL("CREATE TABLE " + TABLES[i] + " (" + options
                    + "e TEXT NOT NULL, jawaban TEXT NOT NULL, pembahasan TEXT NOT NULL)");
        }
        db.execSQL("CREATE TABLE tb_blind (id INTEGER PRIMARY KEY AUTOINCREMENT, gambar TEXT NOT NULL, "
                + "jawaban TEXT NOT NULL)");

        // One row per line: the table name, then the values after id, tab-separated.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("soal.txt"), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Limit -1 keeps trailing empty fields, so blank last options still count as
                // values and the placeholder count matches the table.
                String[] cols = line.split("\t", -1);
                // One ", ?" per value after the table name: a tb_blind line with three fields
                // gives VALUES (NULL, ?, ?), and the NULL lets id autoincrement.
                String marks = TextUtils.join("", Collections.nCopies(cols.length - 1, ", ?"));
                db.execSQL("INSERT INTO " + cols[0] + " VALUES (NULL" + marks + ")",
                        Arrays.copyOfRange(cols, 1, cols.length));
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // DROP IF EXISTS copes with tables that an older schema lacked.
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        onCreate(db);
    }
}
