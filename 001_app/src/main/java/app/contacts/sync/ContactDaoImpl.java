/*
 * Stores contact rows in a local SQLite database through Room and reads them back with each
 * contact's phone rows attached. Each read runs a contact query and collects the returned ids into
 * a map of empty lists. It fills those lists with one batched phone query, then walks the cursor
 * again to pair each contact with its list. Writes go through statement adapters built once in the
 * constructor and run inside a transaction on Room's coroutine executor. One ContactStateConverter
 * turns the contact state into its stored text when writing and back again when reading.
 */
package app.contacts.sync;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pribenia.app.datalayer.localdatabase.entities.Contact;

import java.util.ArrayList;
import kotlin.Unit;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import contacts.ContactNumber;
import app.contacts.match.ContactWithPhones;
import contacts2.ContactStateConverter;

/**
 * Implements ContactDataSource with SQL on the contact table, plus a lookup on the phone table for
 * the phones of each contact read.
 */
@SuppressWarnings("unchecked")
public final class ContactDaoImpl implements ContactDataSource {
  /**
   * Database that every adapter, shared statement and query of this class is bound to.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the contact INSERT and binds the thirteen Contact fields on each call; insert uses
   * it.
   */
  private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact;

  /**
   * Deletes by id alone, so only the id of the passed Contact matters.
   */
  private final EntityDeletionOrUpdateAdapter<Contact> __deletionAdapterOfContact;

  /**
   * Rewrites every column of the row found by the contact's id.
   */
  private final EntityDeletionOrUpdateAdapter<Contact> __updateAdapterOfContact;

  /**
   * Shared UPDATE that records a contact event; its SQL is given in the constructor.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkContactedStatement;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Used by the insert and update binders and by both readers, so the state text written and the
   * state text read go through the same mapping.
   */
  private final ContactStateConverter contactStateConverter = new ContactStateConverter();

  /**
   * Only supplies SQL strings through createQuery overrides and binding code; nothing is run
   * against the database here.
   */
  public ContactDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a contact whose key clashes with a stored row replaces that row, so
        // insert works as an upsert. The column order fixes the parameter numbers 1 to 13 bound
        // below.
        return "INSERT OR REPLACE INTO `contact` (`id`,`display_name`,`times_contacted`,`last_time_contacted`,`starred`,`pinned`,`is_user_profile`,`has_phone_number`,`photo_uri`,`photo_thumb_uri`,`last_updated_timestamp`,`synced`,`contact_state`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Contact value) {
        // Nullable text fields bind SQL NULL instead of a string; the id follows the same rule.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getDisplayName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDisplayName());
        }
        statement.bindLong(3, value.getTimesContacted());
        statement.bindLong(4, value.getLastTimeContacted());
        // Booleans are stored as 1 or 0, and readers turn any nonzero value back into true.
        final int _tmp = value.getStarred() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, value.getPinned());
        final int _tmp_1 = value.isUserProfile() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final int _tmp_2 = value.getHasPhoneNumber() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
        if (value.getPhotoUri() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getPhotoUri());
        }
        if (value.getPhotoThumbUri() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getPhotoThumbUri());
        }
        statement.bindLong(11, value.getLastUpdatedTimestamp());
        final int _tmp_3 = value.getSynced() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        // The state is stored as the converter's text, and a null result from the converter is
        // written as NULL.
        final String _tmp_4 = contactStateConverter.stateToString(value.getContactState());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_4);
        }
      }
    };
    this.__deletionAdapterOfContact = new EntityDeletionOrUpdateAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `contact` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Contact value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfContact = new EntityDeletionOrUpdateAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is set from the object, and the row is found by that same id,
        // so the row keeps its key. OR REPLACE settles a unique-constraint clash during the update
        // by removing the clashing row.
        return "UPDATE OR REPLACE `contact` SET `id` = ?,`display_name` = ?,`times_contacted` = ?,`last_time_contacted` = ?,`starred` = ?,`pinned` = ?,`is_user_profile` = ?,`has_phone_number` = ?,`photo_uri` = ?,`photo_thumb_uri` = ?,`last_updated_timestamp` = ?,`synced` = ?,`contact_state` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Contact value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getDisplayName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDisplayName());
        }
        statement.bindLong(3, value.getTimesContacted());
        statement.bindLong(4, value.getLastTimeContacted());
        final int _tmp = value.getStarred() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, value.getPinned());
        final int _tmp_1 = value.isUserProfile() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final int _tmp_2 = value.getHasPhoneNumber() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
        if (value.getPhotoUri() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getPhotoUri());
        }
        if (value.getPhotoThumbUri() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getPhotoThumbUri());
        }
        statement.bindLong(11, value.getLastUpdatedTimestamp());
        final int _tmp_3 = value.getSynced() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        final String _tmp_4 = contactStateConverter.stateToString(value.getContactState());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_4);
        }
        // Parameter 14 is the WHERE id and repeats parameter 1 from the same getter.
        if (value.getId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getId());
        }
      }
    };
    this.__preparedStmtOfMarkContactedStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // max stops last_time_contacted from moving backwards: with 500 stored and 300 bound it
        // stays 500, and with 800 bound it becomes 800. times_contacted is overwritten with the
        // bound value, not incremented, and synced drops to 0.
        final String _query = "update contact set last_time_contacted = max(last_time_contacted, ?), times_contacted = ?, synced = 0 where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the whole contact table; rows in the phone table are not touched by this
        // statement.
        final String _query = "DELETE FROM contact";
        return _query;
      }
    };
  }

  /**
   * Adds phone rows to the lists already stored as map values, matching each row's contact_id
   * against the keys, so results reach the caller through those lists. A key with no phones keeps
   * its empty list, and a phone whose contact_id is not a key is skipped.
   */
  private void loadPhonesByContactId(final ArrayMap<String, ArrayList<ContactNumber>> map) {
    final Set<String> idSet = map.keySet();
    // An empty key set would give an empty IN () list, so it returns before building any SQL.
    if (idSet.isEmpty()) {
      return;
    }
    // Large key sets are split into batches of 999 and loaded recursively
    if (map.size() > 999) {
      ArrayMap<String, ArrayList<ContactNumber>> _tmpInnerMap = new ArrayMap<String, ArrayList<ContactNumber>>(999);
      int _tmpTotal = map.size();
      int _tmpIndex = 0;
      int _mapIndex = 0;
      while(true) {
        while (_mapIndex < _tmpTotal) {
          // The batch map holds the same list objects as the outer map, so phones added while
          // loading a batch land in the caller's lists.
          _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
          _mapIndex++;
          _tmpIndex++;
          // A full batch is loaded and then swapped for a fresh map rather than cleared, so no key
          // is queried twice.
          if (_tmpIndex == 999) {
            loadPhonesByContactId(_tmpInnerMap);
            _tmpInnerMap = new ArrayMap<String, ArrayList<ContactNumber>>(999);
            _tmpIndex = 0;
          }
        }
        // Loads the keys of the last partial batch; the call is skipped when the total is an exact
        // multiple of 999.
        if (_tmpIndex > 0) {
          loadPhonesByContactId(_tmpInnerMap);
        }
        // The outer loop body runs once, and this return keeps control out of the single-query
        // path.
        return;
      }
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`contact_id`,`number`,`account_type`,`data_version`,`last_time_used`,`last_updated_timestamp`,`times_used`,`times_contacted`,`is_primary`,`account_name` FROM `phone` WHERE `contact_id` IN (");
    final int _inputSize = idSet.size();
    // Writes one placeholder per key, comma separated, so the argument count equals the key count.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : idSet) {
      // A null key binds NULL, which never matches inside an IN list, so that key gets no phones.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs without copying the cursor and without a cancellation signal of its own.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "contact_id");
      // contact_id is looked up leniently, returning -1 when the column is absent. Without it,
      // rows cannot be matched to keys, so the lists are left as they are. The other columns below
      // must exist or the lookup throws.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
      final int _cursorIndexOfDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "data_version");
      final int _cursorIndexOfLastTimeUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time_used");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfTimesUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "times_used");
      final int _cursorIndexOfTimesContacted = CursorUtil.getColumnIndexOrThrow(_cursor, "times_contacted");
      final int _cursorIndexOfIsPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "is_primary");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Phones of one contact append to the same list in cursor order.
        final ArrayList<ContactNumber> _tmpRelation = map.get(_tmpKey);
        if (_tmpRelation != null) {
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpContactId;
          if (_cursor.isNull(_cursorIndexOfContactId)) {
            _tmpContactId = null;
          } else {
            _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
          }
          final String _tmpNumber;
          if (_cursor.isNull(_cursorIndexOfNumber)) {
            _tmpNumber = null;
          } else {
            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
          }
          final String _tmpAccountType;
          if (_cursor.isNull(_cursorIndexOfAccountType)) {
            _tmpAccountType = null;
          } else {
            _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
          }
          final int _tmpDataVersion;
          _tmpDataVersion = _cursor.getInt(_cursorIndexOfDataVersion);
          final long _tmpLastTimeUsed;
          _tmpLastTimeUsed = _cursor.getLong(_cursorIndexOfLastTimeUsed);
          final long _tmpLastUpdatedTimestamp;
          _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
          final int _tmpTimesUsed;
          _tmpTimesUsed = _cursor.getInt(_cursorIndexOfTimesUsed);
          final int _tmpTimesContacted;
          _tmpTimesContacted = _cursor.getInt(_cursorIndexOfTimesContacted);
          final boolean _tmpIsPrimary;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsPrimary);
          // is_primary is stored as an integer, and any nonzero value reads as true.
          _tmpIsPrimary = _tmp != 0;
          final String _tmpAccountName;
          if (_cursor.isNull(_cursorIndexOfAccountName)) {
            _tmpAccountName = null;
          } else {
            _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
          }
          _tmpRelation.add(new ContactNumber(_tmpId,_tmpContactId,_tmpNumber,_tmpAccountType,_tmpDataVersion,_tmpLastTimeUsed,_tmpLastUpdatedTimestamp,_tmpTimesUsed,_tmpTimesContacted,_tmpIsPrimary,_tmpAccountName));
        }
      }
    } finally {
      // Closed in finally, so the cursor is released even when a column lookup throws.
      _cursor.close();
    }
  }

  @Override
  public Object getContact(final String id, final Continuation<? super ContactWithPhones> $completion) {
    final String _sql = "select * from contact where id = ?";
    // The query comes from Room's statement pool and goes back through release() in the callable's
    // finally block, so it cannot be reused after the query has run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: the read is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContactWithPhones>() {
      @Override
      public ContactWithPhones call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfTimesContacted = CursorUtil.getColumnIndexOrThrow(_cursor, "times_contacted");
          final int _cursorIndexOfLastTimeContacted = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time_contacted");
          final int _cursorIndexOfStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "starred");
          final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
          final int _cursorIndexOfIsUserProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_profile");
          final int _cursorIndexOfHasPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "has_phone_number");
          final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uri");
          final int _cursorIndexOfPhotoThumbUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_thumb_uri");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
          final int _cursorIndexOfContactState = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_state");
          // Maps each contact id to an empty list before the phone query, because
          // loadPhonesByContactId only fills lists that already exist here.
          final ArrayMap<String, ArrayList<ContactNumber>> _collectionPhones = new ArrayMap<String, ArrayList<ContactNumber>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfId);
            // A repeated id keeps its first list, so it adds no second key to the phone query.
            if (_collectionPhones.get(_tmpKey) == null) {
              _collectionPhones.put(_tmpKey, new ArrayList<ContactNumber>());
            }
          }
          // Rewinds to before the first row, because the id-collecting pass left the cursor at the
          // end.
          _cursor.moveToPosition(-1);
          // All phones for the collected ids are loaded before any ContactWithPhones is built.
          loadPhonesByContactId(_collectionPhones);
          final ContactWithPhones _result;
          // Only the first row is used; with no row the result is null, not an empty
          // ContactWithPhones.
          if (_cursor.moveToFirst()) {
            final Contact _tmpContact;
            // A row whose columns are all null yields a null contact
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfTimesContacted) && _cursor.isNull(_cursorIndexOfLastTimeContacted) && _cursor.isNull(_cursorIndexOfStarred) && _cursor.isNull(_cursorIndexOfPinned) && _cursor.isNull(_cursorIndexOfIsUserProfile) && _cursor.isNull(_cursorIndexOfHasPhoneNumber) && _cursor.isNull(_cursorIndexOfPhotoUri) && _cursor.isNull(_cursorIndexOfPhotoThumbUri) && _cursor.isNull(_cursorIndexOfLastUpdatedTimestamp) && _cursor.isNull(_cursorIndexOfSynced) && _cursor.isNull(_cursorIndexOfContactState)) {
              _tmpContact = null;
            } else {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpDisplayName;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              final int _tmpTimesContacted;
              _tmpTimesContacted = _cursor.getInt(_cursorIndexOfTimesContacted);
              final long _tmpLastTimeContacted;
              _tmpLastTimeContacted = _cursor.getLong(_cursorIndexOfLastTimeContacted);
              final boolean _tmpStarred;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfStarred);
              // starred is 0 or 1 on disk, and any nonzero value reads as true.
              _tmpStarred = _tmp != 0;
              final int _tmpPinned;
              _tmpPinned = _cursor.getInt(_cursorIndexOfPinned);
              final boolean _tmpIsUserProfile;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsUserProfile);
              _tmpIsUserProfile = _tmp_1 != 0;
              final boolean _tmpHasPhoneNumber;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasPhoneNumber);
              _tmpHasPhoneNumber = _tmp_2 != 0;
              final String _tmpPhotoUri;
              if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
                _tmpPhotoUri = null;
              } else {
                _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
              }
              final String _tmpPhotoThumbUri;
              if (_cursor.isNull(_cursorIndexOfPhotoThumbUri)) {
                _tmpPhotoThumbUri = null;
              } else {
                _tmpPhotoThumbUri = _cursor.getString(_cursorIndexOfPhotoThumbUri);
              }
              final long _tmpLastUpdatedTimestamp;
              _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
              final boolean _tmpSynced;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfSynced);
              _tmpSynced = _tmp_3 != 0;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfContactState)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfContactState);
              }
              // The stored text, possibly null, goes back through the converter that produced it
              // when writing.
              final Contact.ContactState _tmpContactState = contactStateConverter.stateFromString(_tmp_4);
              _tmpContact = new Contact(_tmpId,_tmpDisplayName,_tmpTimesContacted,_tmpLastTimeContacted,_tmpStarred,_tmpPinned,_tmpIsUserProfile,_tmpHasPhoneNumber,_tmpPhotoUri,_tmpPhotoThumbUri,_tmpLastUpdatedTimestamp,_tmpSynced,_tmpContactState);
            }
            final ArrayList<ContactNumber> _tmpPhonesCollection;
            final String _tmpKey_1;
            // The id is read again as the key into the phone map; a contact with no phones gets
            // the empty list placed there during the first pass.
            _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            final ArrayList<ContactNumber> _tmpRelation = _collectionPhones.get(_tmpKey_1);
            // Covers a key missing from the map, so the phone list handed on is never null.
            if (_tmpRelation == null) {
              _tmpPhonesCollection = new ArrayList<ContactNumber>();
            } else {
              _tmpPhonesCollection = _tmpRelation;
            }
            // _tmpContact may be null here while the phone list is still attached.
            _result = new ContactWithPhones(_tmpContact,_tmpPhonesCollection);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both run even when reading throws, so neither the cursor nor the pooled statement is
          // left open.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllContacts(final Continuation<? super List<ContactWithPhones>> $completion) {
    final String _sql = "select * from contact where photo_uri is not null or photo_thumb_uri is not null";
    // No arguments, since the filter is fixed in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContactWithPhones>>() {
      @Override
      public List<ContactWithPhones> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfTimesContacted = CursorUtil.getColumnIndexOrThrow(_cursor, "times_contacted");
          final int _cursorIndexOfLastTimeContacted = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time_contacted");
          final int _cursorIndexOfStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "starred");
          final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
          final int _cursorIndexOfIsUserProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_profile");
          final int _cursorIndexOfHasPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "has_phone_number");
          final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uri");
          final int _cursorIndexOfPhotoThumbUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_thumb_uri");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
          final int _cursorIndexOfContactState = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_state");
          // Uses the same scheme as getContact: ids first, one batched phone load, then a walk
          // that builds the items.
          final ArrayMap<String, ArrayList<ContactNumber>> _collectionPhones = new ArrayMap<String, ArrayList<ContactNumber>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfId);
            if (_collectionPhones.get(_tmpKey) == null) {
              _collectionPhones.put(_tmpKey, new ArrayList<ContactNumber>());
            }
          }
          _cursor.moveToPosition(-1);
          loadPhonesByContactId(_collectionPhones);
          // Sized to the row count, since exactly one item is added per row.
          final List<ContactWithPhones> _result = new ArrayList<ContactWithPhones>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContactWithPhones _item;
            final Contact _tmpContact;
            // A row whose columns are all null yields a null contact
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfTimesContacted) && _cursor.isNull(_cursorIndexOfLastTimeContacted) && _cursor.isNull(_cursorIndexOfStarred) && _cursor.isNull(_cursorIndexOfPinned) && _cursor.isNull(_cursorIndexOfIsUserProfile) && _cursor.isNull(_cursorIndexOfHasPhoneNumber) && _cursor.isNull(_cursorIndexOfPhotoUri) && _cursor.isNull(_cursorIndexOfPhotoThumbUri) && _cursor.isNull(_cursorIndexOfLastUpdatedTimestamp) && _cursor.isNull(_cursorIndexOfSynced) && _cursor.isNull(_cursorIndexOfContactState)) {
              _tmpContact = null;
            } else {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpDisplayName;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              final int _tmpTimesContacted;
              _tmpTimesContacted = _cursor.getInt(_cursorIndexOfTimesContacted);
              final long _tmpLastTimeContacted;
              _tmpLastTimeContacted = _cursor.getLong(_cursorIndexOfLastTimeContacted);
              final boolean _tmpStarred;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfStarred);
              _tmpStarred = _tmp != 0;
              final int _tmpPinned;
              _tmpPinned = _cursor.getInt(_cursorIndexOfPinned);
              final boolean _tmpIsUserProfile;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsUserProfile);
              _tmpIsUserProfile = _tmp_1 != 0;
              final boolean _tmpHasPhoneNumber;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasPhoneNumber);
              _tmpHasPhoneNumber = _tmp_2 != 0;
              final String _tmpPhotoUri;
              if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
                _tmpPhotoUri = null;
              } else {
                _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
              }
              final String _tmpPhotoThumbUri;
              if (_cursor.isNull(_cursorIndexOfPhotoThumbUri)) {
                _tmpPhotoThumbUri = null;
              } else {
                _tmpPhotoThumbUri = _cursor.getString(_cursorIndexOfPhotoThumbUri);
              }
              final long _tmpLastUpdatedTimestamp;
              _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
              final boolean _tmpSynced;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfSynced);
              _tmpSynced = _tmp_3 != 0;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfContactState)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfContactState);
              }
              final Contact.ContactState _tmpContactState = contactStateConverter.stateFromString(_tmp_4);
              _tmpContact = new Contact(_tmpId,_tmpDisplayName,_tmpTimesContacted,_tmpLastTimeContacted,_tmpStarred,_tmpPinned,_tmpIsUserProfile,_tmpHasPhoneNumber,_tmpPhotoUri,_tmpPhotoThumbUri,_tmpLastUpdatedTimestamp,_tmpSynced,_tmpContactState);
            }
            final ArrayList<ContactNumber> _tmpPhonesCollection;
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            final ArrayList<ContactNumber> _tmpRelation = _collectionPhones.get(_tmpKey_1);
            if (_tmpRelation == null) {
              _tmpPhonesCollection = new ArrayList<ContactNumber>();
            } else {
              _tmpPhonesCollection = _tmpRelation;
            }
            // Each row yields one item even when its contact is null, so the list length equals
            // the row count.
            _item = new ContactWithPhones(_tmpContact,_tmpPhonesCollection);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final Contact data, final Continuation<? super Unit> $completion) {
    // true marks the call as a write, so Room runs it on its transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert commits only after setTransactionSuccessful; if the insert throws, that call
        // is skipped and endTransaction in finally rolls it back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfContact.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Empty because no type converter has to be supplied from outside; the class creates its own
   * ContactStateConverter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
