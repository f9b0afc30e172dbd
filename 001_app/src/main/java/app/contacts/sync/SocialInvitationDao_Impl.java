/*
 * Writes call log entries to Room from coroutine code: the constructor builds one insertion
 * adapter that binds an entry's six fields, and insert runs that adapter inside a transaction.
 */
package app.contacts.sync;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import contacts.CallLogEntry;

/**
 * Room-backed writer for the `call_logs` table: each call log entry is stored under its id, a
 * repeated id replacing the earlier row.
 */
public final class SocialInvitationDao_Impl implements PlayerEventProcessor {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CallLogEntry> __insertionAdapterOfCallLogEntry;

  public SocialInvitationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCallLogEntry = new EntityInsertionAdapter<CallLogEntry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `call_logs` (`id`,`phone_number`,`name`,`call_type`,`call_time`,`call_duration`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CallLogEntry value) {
        // The 1-based indexes follow the column list in the query, so the two must change
        // together. The call_time column takes getCallDate.
        statement.bindString(1, value.getId());
        statement.bindString(2, value.getPhoneNumber());
        statement.bindString(3, value.getName());
        statement.bindString(4, value.getCallType());
        statement.bindLong(5, value.getCallDate());
        statement.bindLong(6, value.getCallDuration());
      }
    };
  }

  @Override
  public Object insert(final CallLogEntry data, final Continuation<? super Unit> $completion) {
    // Passing true runs the callable as a transaction, and the caller suspends until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCallLogEntry.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The insert commits only if setTransactionSuccessful ran. If the insert throws, it
          // rolls back and the exception propagates.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Each column binds a String or a long directly, so no converters are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
