/*
 * Backs DatabaseClass with a single notification table. createOpenHelper gives Room the table's
 * CREATE statement, the column layout it checks on each open, and the identity hash stored beside
 * the data. getDao builds one NotificationDao_Impl on first use and returns that same DAO
 * afterwards, and clearAllTables empties the table.
 */
package in.glg.container.DB;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Room's implementation of DatabaseClass: the notification table, written as Room generates it. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseClass_Impl extends DatabaseClass {
    // Volatile, so a DAO built under the lock in getDao is seen whole by threads that read it
    // without the lock.
    private volatile NotificationDao notificationDao;

    @Override
    public NotificationDao getDao() {
        if (notificationDao != null) {
            return notificationDao;
        }
        // Checked again under the lock, so two threads that both saw null create only one DAO.
        synchronized (this) {
            if (notificationDao == null) {
                notificationDao = new NotificationDao_Impl(this);
            }
            return notificationDao;
        }
    }

    @Override
    public void clearAllTables() {
        // Room lets this pass on the main thread only when main-thread queries are allowed, which
        // getDatabase turns on.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the delete back.
            super.beginTransaction();
            db.execSQL("DELETE FROM `notification`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The WAL checkpoint writes the changes back to the main file. VACUUM then shrinks the
            // file, but SQLite refuses it inside a transaction, so the check skips it while an
            // outer transaction is still open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only the notification table is observed, with no shadow tables or views.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "notification");
    }

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // Delegate version 1 must match the @Database version. The identity hash passed to this
        // helper must equal the one createAllTables writes, or Room refuses to open the stored
        // schema.
        final RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // The columns follow NotificationModel's fields. AUTOINCREMENT comes from its
                // autoGenerate id, and NOT NULL marks the id and the two primitive fields.
                db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `action` TEXT, `content` TEXT, `more` TEXT, `image_url` TEXT, `deeplink` TEXT, `title` TEXT, `type` TEXT, `is_active` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f0b1c1e2a3d4c5b8e9f0a1b2c3d4e5f')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // Runs on a destructive migration: the table is dropped, then each registered
                // callback is told.
                db.execSQL("DROP TABLE IF EXISTS `notification`");
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // The opened database is kept and the invalidation tracker is set up on it before
                // the registered callbacks' onOpen runs.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // Builds the layout Room expects and compares it with the one read from the file.
                // The id is the only primary-key column and is NOT NULL, the seven TEXT columns
                // may be null, and is_active and timestamp are NOT NULL INTEGERs. A field added to
                // NotificationModel without matching changes here and in createAllTables fails
                // this check, and Room stops the open with this message.
                final HashMap<String, TableInfo.Column> columns = new HashMap<>(10);
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                for (String text : Arrays.asList("action", "content", "more", "image_url", "deeplink", "title", "type")) {
                    columns.put(text, new TableInfo.Column(text, "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                }
                columns.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo info = new TableInfo("notification", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo existing = TableInfo.read(db, "notification");
                if (!info.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "notification(in.glg.container.DB.EntityClass.NotificationModel).\n"
                            + " Expected:\n" + info + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6f0b1c1e2a3d4c5b8e9f0a1b2c3d4e5f", "1d2c3b4a5f6e7d8c9b0a1f2e3d4c5b6a");
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @NonNull
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Lists the type converters NotificationDao_Impl needs, keyed by the DAO interface.
        final HashMap<Class<?>, List<Class<?>>> daos = new HashMap<>();
        daos.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
        return daos;
    }
}
