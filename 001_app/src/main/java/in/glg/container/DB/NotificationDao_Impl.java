/*
 * Executes NotificationDao's statements against the given RoomDatabase. Each write runs in its own
 * transaction: the insert through the insertion adapter, and the two bulk statements through
 * run(). Both reads share query(), which maps every cursor row into a new NotificationModel and
 * closes the cursor and releases the query object even when mapping throws. The adapter and the
 * shared statements are built once in the constructor and reused on every call.
 */
package in.glg.container.DB;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.glg.container.DB.EntityClass.NotificationModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Room's implementation of NotificationDao, written as Room generates it. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<NotificationModel> insertionAdapter;
    // Shared statements compile once and are reused, so each acquire() must be matched by a
    // release(), as run() does.
    private final SharedSQLiteStatement setInActiveAll;
    private final SharedSQLiteStatement clearAll;

    public NotificationDao_Impl(@NonNull RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<NotificationModel>(database) {
            @NonNull
            @Override
            protected String createQuery() {
                // nullif(?, 0) binds an id of 0 as NULL rather than 0, and OR ABORT makes a clash
                // with an existing key fail the insert with an error instead of replacing the row.
                return "INSERT OR ABORT INTO `notification` (`id`,`action`,`content`,`more`,`image_url`,`deeplink`,`title`,`type`,`is_active`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, NotificationModel entity) {
                statement.bindLong(1, entity.getId());
                // The seven text columns fill placeholders 2 to 8 in this order, so texts[i] goes
                // to i + 2: action (i = 0) binds at 2 and type (i = 6) at 8.
                String[] texts = {entity.getAction(), entity.getContent(), entity.getMore(), entity.getImage_url(),
                        entity.getDeeplink(), entity.getTitle(), entity.getType()};
                for (int i = 0; i < texts.length; i++) {
                    // A null Java string can't go through bindString, so it is bound as SQL NULL.
                    if (texts[i] == null) {
                        statement.bindNull(i + 2);
                    } else {
                        statement.bindString(i + 2, texts[i]);
                    }
                }
                // Stored as 1 or 0, which is what the is_active = 1 filter and query()'s != 0 test
                // expect.
                statement.bindLong(9, entity.getIs_active() ? 1 : 0);
                statement.bindLong(10, entity.getTimestamp());
            }
        };
        this.setInActiveAll = new SharedSQLiteStatement(database) {
            @NonNull
            @Override
            public String createQuery() {
                return "UPDATE notification SET is_active = 0";
            }
        };
        this.clearAll = new SharedSQLiteStatement(database) {
            @NonNull
            @Override
            public String createQuery() {
                return "DELETE FROM notification";
            }
        };
    }

    @Override
    public void insertNotification(NotificationModel notification) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(notification);
            // Unless marked, endTransaction rolls back, so an insert that throws leaves nothing
            // written.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<NotificationModel> getAllNotification() {
        return query("SELECT * FROM notification ORDER BY timestamp DESC");
    }

    @Override
    public List<NotificationModel> fetchActiveNotificationCount() {
        return query("SELECT * FROM notification WHERE is_active = 1");
    }

    @Override
    public void setInActiveAll() {
        run(setInActiveAll);
    }

    @Override
    public void clearAllNotification() {
        run(clearAll);
    }

    // The outer finally hands the statement back even if the transaction throws, and the inner one
    // ends the transaction, committing only if setTransactionSuccessful was reached.
    private void run(SharedSQLiteStatement shared) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = shared.acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            shared.release(statement);
        }
    }

    private List<NotificationModel> query(String sql) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        database.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory, and null means no cancellation signal.
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // Presized to the row count, so an empty table yields an empty list, not null.
            final List<NotificationModel> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                NotificationModel item = new NotificationModel();
                // Column indexes are looked up by name on each row, and a column absent from the
                // result throws IllegalArgumentException.
                item.setId(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
                item.setAction(text(cursor, "action"));
                item.setContent(text(cursor, "content"));
                item.setMore(text(cursor, "more"));
                item.setImage_url(text(cursor, "image_url"));
                item.setDeeplink(text(cursor, "deeplink"));
                item.setTitle(text(cursor, "title"));
                item.setType(text(cursor, "type"));
                // Any nonzero stored value reads back as true.
                item.setIs_active(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "is_active")) != 0);
                item.setTimestamp(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "timestamp")));
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    private static String text(Cursor cursor, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        // A NULL column becomes a null field, the reverse of bindNull in the insert adapter.
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Empty because every column maps straight to a String, int, long or boolean.
        return Collections.emptyList();
    }
}
