/*
 * Writes phone-number rows to the phone table through Room. The constructor prepares an upsert, a
 * delete by id, a full update by id and a delete-all statement, all on one shared database. insert
 * runs the upsert inside a transaction on Room's coroutine executor. A phone belongs to a contact
 * only through its contact_id column, which ContactDaoImpl matches against the contact ids it
 * reads.
 */
package app.contacts.sync;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.CoroutinesRoom;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.Collections;
import java.util.List;

import contacts.ContactNumber;

@SuppressWarnings("unchecked")
public final class PhoneDaoImpl implements RequestProcessor {
  /**
   * Database that every adapter and shared statement of this class is bound to.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContactNumber> __insertionAdapterOfContactNumber;

  private final EntityDeletionOrUpdateAdapter<ContactNumber> __deletionAdapterOfContactNumber;

  private final EntityDeletionOrUpdateAdapter<ContactNumber> __updateAdapterOfContactNumber;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PhoneDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the eleven ContactNumber fields at positions 1 to 11, in the column order of the SQL.
    this.__insertionAdapterOfContactNumber = new EntityInsertionAdapter<ContactNumber>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a key clash into a replacement of the stored row, so inserting a known
        // number updates it.
        return "INSERT OR REPLACE INTO `phone` (`id`,`contact_id`,`number`,`account_type`,`data_version`,`last_time_used`,`last_updated_timestamp`,`times_used`,`times_contacted`,`is_primary`,`account_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ContactNumber value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        // A null contact_id is stored as NULL, and such a phone can never be picked up by the
        // contact reader's IN query.
        if (value.getContactId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getContactId());
        }
        if (value.getNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getNumber());
        }
        if (value.getAccountType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getAccountType());
        }
        statement.bindLong(5, value.getDataVersion());
        statement.bindLong(6, value.getLastTimeUsed());
        statement.bindLong(7, value.getLastUpdatedTimestamp());
        statement.bindLong(8, value.getTimesUsed());
        statement.bindLong(9, value.getTimesContacted());
        // is_primary is stored as 1 or 0.
        final int _tmp = value.isPrimary() ? 1 : 0;
        statement.bindLong(10, _tmp);
        if (value.getAccountName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getAccountName());
        }
      }
    };
    this.__deletionAdapterOfContactNumber = new EntityDeletionOrUpdateAdapter<ContactNumber>(__db) {
      @Override
      public String createQuery() {
        // Only the id of the passed ContactNumber is used.
        return "DELETE FROM `phone` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ContactNumber value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfContactNumber = new EntityDeletionOrUpdateAdapter<ContactNumber>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and used in WHERE, so the row keeps its key while its other columns
        // are rewritten.
        return "UPDATE OR REPLACE `phone` SET `id` = ?,`contact_id` = ?,`number` = ?,`account_type` = ?,`data_version` = ?,`last_time_used` = ?,`last_updated_timestamp` = ?,`times_used` = ?,`times_contacted` = ?,`is_primary` = ?,`account_name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ContactNumber value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getContactId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getContactId());
        }
        if (value.getNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getNumber());
        }
        if (value.getAccountType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getAccountType());
        }
        statement.bindLong(5, value.getDataVersion());
        statement.bindLong(6, value.getLastTimeUsed());
        statement.bindLong(7, value.getLastUpdatedTimestamp());
        statement.bindLong(8, value.getTimesUsed());
        statement.bindLong(9, value.getTimesContacted());
        final int _tmp = value.isPrimary() ? 1 : 0;
        statement.bindLong(10, _tmp);
        if (value.getAccountName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getAccountName());
        }
        // Parameter 12 is the WHERE id and repeats parameter 1.
        if (value.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the whole phone table for every contact at once.
        final String _query = "DELETE FROM phone";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ContactNumber data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfContactNumber.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * No outside type converter is needed, since every column binds as a string or a number.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
