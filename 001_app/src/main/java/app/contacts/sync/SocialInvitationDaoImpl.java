/*
 * Keeps a table of invitation ids and reports how many rows carry a given id. The constructor
 * prepares an upsert, a delete and an update, all keyed by the id, which is the only column
 * written. countFor runs a read query and insert runs a transactional write, both on Room's
 * coroutine executor.
 */
package app.contacts.sync;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import contacts.SocialInvitation;

@SuppressWarnings("unchecked")
public final class SocialInvitationDaoImpl implements CountProcessor {
  /**
   * Database that every adapter and query of this class runs on.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SocialInvitation> __insertionAdapterOfSocialInvitation;

  private final EntityDeletionOrUpdateAdapter<SocialInvitation> __deletionAdapterOfSocialInvitation;

  private final EntityDeletionOrUpdateAdapter<SocialInvitation> __updateAdapterOfSocialInvitation;

  public SocialInvitationDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSocialInvitation = new EntityInsertionAdapter<SocialInvitation>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes inserting an id again overwrite the stored row instead of failing on a
        // key clash.
        return "INSERT OR REPLACE INTO `social_invitation` (`id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SocialInvitation value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
      }
    };
    this.__deletionAdapterOfSocialInvitation = new EntityDeletionOrUpdateAdapter<SocialInvitation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `social_invitation` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SocialInvitation value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfSocialInvitation = new EntityDeletionOrUpdateAdapter<SocialInvitation>(__db) {
      @Override
      public String createQuery() {
        // The same id is bound to SET and WHERE, so the row is rewritten with its own value.
        return "UPDATE OR REPLACE `social_invitation` SET `id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SocialInvitation value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        // Parameter 2 is the WHERE id and repeats parameter 1.
        if (value.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getId());
        }
      }
    };
  }

  @Override
  public Object countFor(final String id, final Continuation<? super Integer> $completion) {
    final String _sql = "select count(*) from social_invitation where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Lets Room cancel the query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // count(*) returns one row even for no matches, so moveToFirst succeeds and the count is
        // read from column 0.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Hands the pooled statement back, so it cannot be used again after this query.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Empty because no outside type converter is needed for a single text column.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Stores one invitation id as an upsert and resumes $completion with Unit after the commit.
   */
  @Override
  public Object insert(final SocialInvitation socialInvitation,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws before setTransactionSuccessful, endTransaction in finally rolls it
        // back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSocialInvitation.insert(socialInvitation);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
