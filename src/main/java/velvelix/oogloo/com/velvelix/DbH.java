/*
 * Keeps one SQLiteDatabase handle in db, which stays null until opendatabase runs, so close, teams
 * and squards need opendatabase first, and opendatabase needs createdatabase to have made the
 * file. The two queries hand back raw cursors that the caller must close.
 */
package velvelix.oogloo.com.velvelix;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The league database bundled in assets: createdatabase copies it to the app's database path once,
 * opendatabase opens that copy, and teams and squards read it.
 */
public class DbH {
    private static final String DB_NAME = "psl.db";
    private final Context context;
    private SQLiteDatabase db;

    public DbH(Context context) throws IOException {
        this.context = context;
    }

    public void createdatabase() throws IOException {
        File file = context.getDatabasePath(DB_NAME);
        // An existing file is never replaced, so a changed asset reaches only installs that have
        // no copy yet.
        if (file.exists()) {
            return;
        }
        // On a fresh install the databases directory may not exist yet, and FileOutputStream
        // cannot create a missing parent.
        file.getParentFile().mkdirs();
        InputStream in = context.getAssets().open(DB_NAME);
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                // The loop ends when read returns -1 at the end of the asset, and write sends only
                // the n bytes read into the 8 KB buffer.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                // The nested finally blocks close out before in, even when the copy throws.
                out.close();
            }
        } finally {
            in.close();
        }
    }

    public void opendatabase() {
        // Without the create flag, opening throws when createdatabase has not made the file.
        db = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    public void close() {
        db.close();
    }

    // Column 0 is the team id, column 1 the team name.
    public Cursor teams() {
        return db.rawQuery("SELECT id, name FROM teams", null);
    }

    // Columns 0 to 19 are players 1 to 20, 20 is the team id, 21 is player 21.
    public Cursor squards() {
        // SELECT * takes the table's stored column order, so readers that go by index depend on
        // the schema inside psl.db.
        return db.rawQuery("SELECT * FROM squads", null);
    }
}
