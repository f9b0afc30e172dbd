/*
 * Implements AppDatabase through Room for four SQLite tables: contact, phone, social_invitation
 * and call_logs. createOpenHelper supplies a version-3 callback that creates, drops, opens and
 * validates that schema, and createInvalidationTracker registers the same four tables for change
 * notification. Each of the four DAO accessors builds its DAO object once, passes this database to
 * it, and caches it in a volatile field under double-checked locking. clearAllTables empties every
 * table in one transaction, and getRequiredTypeConverters tells Room which converters each DAO
 * implementation needs. Foreign-key enforcement and change tracking only start once onOpen has run
 * for a connection.
 */
package com.pribenia.app.datalayer.localdatabase;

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

import app.contacts.sync.ContactDaoImpl;
import app.contacts.sync.ContactDataSource;
import app.contacts.sync.CountProcessor;
import app.contacts.sync.PhoneDaoImpl;
import app.contacts.sync.PlayerEventProcessor;
import app.contacts.sync.RequestProcessor;
import app.contacts.sync.SocialInvitationDaoImpl;
import app.contacts.sync.SocialInvitationDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is set at most once by its accessor; volatile lets the unlocked
  // first read see an object that another thread has fully built.
  private volatile ContactDataSource contactDao;

  private volatile RequestProcessor callLogDao;

  private volatile PlayerEventProcessor socialInvitationDao;

  private volatile CountProcessor phoneDao;

  @Override
  public PlayerEventProcessor contactDao() {
    if (socialInvitationDao != null) {
      return socialInvitationDao;
    } else {
      synchronized(this) {
        if(socialInvitationDao == null) {
          socialInvitationDao = new SocialInvitationDao_Impl(this);
        }
        return socialInvitationDao;
      }
    }
  }

  @Override
  public ContactDataSource phoneDao() {
    if (contactDao != null) {
      return contactDao;
    } else {
      synchronized(this) {
        if(contactDao == null) {
          contactDao = new ContactDaoImpl(this);
        }
        return contactDao;
      }
    }
  }

  @Override
  public RequestProcessor locationDao() {
    if (callLogDao != null) {
      return callLogDao;
    } else {
      synchronized(this) {
        if(callLogDao == null) {
          callLogDao = new PhoneDaoImpl(this);
        }
        return callLogDao;
      }
    }
  }

  @Override
  public CountProcessor syncDao() {
    if (phoneDao != null) {
      return phoneDao;
    } else {
      synchronized(this) {
        if(phoneDao == null) {
          phoneDao = new SocialInvitationDaoImpl(this);
        }
        return phoneDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no shadow tables and no views, so the tracker
    // watches only the four tables named here and tells observers when any of them is written.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "contact","phone","social_invitation","call_logs");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The schema version is 3, so an on-disk file with another version goes through migration
    // first. The two hash strings at the end are what the stored identity hash is checked against.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every NOT NULL and nullable column declared here must match the notNull flag given in
        // onValidateSchema, or validation fails on the next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact` (`id` TEXT NOT NULL, `display_name` TEXT, `times_contacted` INTEGER NOT NULL, `last_time_contacted` INTEGER NOT NULL, `starred` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `is_user_profile` INTEGER NOT NULL, `has_phone_number` INTEGER NOT NULL, `photo_uri` TEXT, `photo_thumb_uri` TEXT, `last_updated_timestamp` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `contact_state` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // phone.contact_id references contact.id with NO ACTION, so while foreign keys are on, a
        // phone row cannot point at a missing contact.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `phone` (`id` TEXT NOT NULL, `contact_id` TEXT NOT NULL, `number` TEXT, `account_type` TEXT, `data_version` INTEGER NOT NULL, `last_time_used` INTEGER NOT NULL, `last_updated_timestamp` INTEGER NOT NULL, `times_used` INTEGER NOT NULL, `times_contacted` INTEGER NOT NULL, `is_primary` INTEGER NOT NULL, `account_name` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`contact_id`) REFERENCES `contact`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Indexing the foreign-key column lets lookups of phones by contact, and the key check run
        // on contact deletes, avoid scanning the whole phone table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_phone_contact_id` ON `phone` (`contact_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `social_invitation` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `call_logs` (`id` TEXT NOT NULL, `phone_number` TEXT NOT NULL, `name` TEXT NOT NULL, `call_type` TEXT NOT NULL, `call_time` INTEGER NOT NULL, `call_duration` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_call_logs_phone_number` ON `call_logs` (`phone_number`)");
        // room_master_table keeps the identity hash that later opens compare, which catches a
        // schema that changed without a version bump.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8dfcbcc45a48c0227ceacbed1665b2b9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Destructive migration removes all four tables, and then each registered callback is told
        // through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `contact`");
        _db.execSQL("DROP TABLE IF EXISTS `phone`");
        _db.execSQL("DROP TABLE IF EXISTS `social_invitation`");
        _db.execSQL("DROP TABLE IF EXISTS `call_logs`");
        // mCallbacks stays null when no callbacks were added, hence the check before each loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Makes this connection the database's current one before change tracking and the
        // callbacks use it.
        mDatabase = _db;
        // SQLite keeps foreign-key enforcement per connection and off by default, so it is
        // switched on at every open rather than once at creation.
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // After a migration, removes any FTS synchronisation triggers found in the database.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares each expected table layout with the one found on disk.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments start with name, type, NOT NULL flag, position in the primary key and
        // default value. id has position 1 as the only key column, and every other column has 0.
        // The capacity of 13 matches the 13 columns of contact.
        final HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(13);
        _columnsContact.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsContact.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, 1));
        _columnsContact.put("times_contacted", new TableInfo.Column("times_contacted", "INTEGER", true, 0, null, 1));
        _columnsContact.put("last_time_contacted", new TableInfo.Column("last_time_contacted", "INTEGER", true, 0, null, 1));
        _columnsContact.put("starred", new TableInfo.Column("starred", "INTEGER", true, 0, null, 1));
        _columnsContact.put("pinned", new TableInfo.Column("pinned", "INTEGER", true, 0, null, 1));
        _columnsContact.put("is_user_profile", new TableInfo.Column("is_user_profile", "INTEGER", true, 0, null, 1));
        _columnsContact.put("has_phone_number", new TableInfo.Column("has_phone_number", "INTEGER", true, 0, null, 1));
        _columnsContact.put("photo_uri", new TableInfo.Column("photo_uri", "TEXT", false, 0, null, 1));
        _columnsContact.put("photo_thumb_uri", new TableInfo.Column("photo_thumb_uri", "TEXT", false, 0, null, 1));
        _columnsContact.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "INTEGER", true, 0, null, 1));
        _columnsContact.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, 1));
        _columnsContact.put("contact_state", new TableInfo.Column("contact_state", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContact = new TableInfo("contact", _columnsContact, _foreignKeysContact, _indicesContact);
        final TableInfo _existingContact = TableInfo.read(_db, "contact");
        // Checking stops at the first table that differs, so the message shows only that table's
        // expected and found layouts, and a false result makes the open fail with it.
        if (!_infoContact.equals(_existingContact)) {
          return new RoomOpenHelper.ValidationResult(false, "contact(com.pribenia.app.datalayer.localdatabase.entities.Contact).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
        final HashMap<String, TableInfo.Column> _columnsPhone = new HashMap<String, TableInfo.Column>(11);
        _columnsPhone.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsPhone.put("contact_id", new TableInfo.Column("contact_id", "TEXT", true, 0, null, 1));
        _columnsPhone.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, 1));
        _columnsPhone.put("account_type", new TableInfo.Column("account_type", "TEXT", false, 0, null, 1));
        _columnsPhone.put("data_version", new TableInfo.Column("data_version", "INTEGER", true, 0, null, 1));
        _columnsPhone.put("last_time_used", new TableInfo.Column("last_time_used", "INTEGER", true, 0, null, 1));
        _columnsPhone.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "INTEGER", true, 0, null, 1));
        _columnsPhone.put("times_used", new TableInfo.Column("times_used", "INTEGER", true, 0, null, 1));
        _columnsPhone.put("times_contacted", new TableInfo.Column("times_contacted", "INTEGER", true, 0, null, 1));
        _columnsPhone.put("is_primary", new TableInfo.Column("is_primary", "INTEGER", true, 0, null, 1));
        _columnsPhone.put("account_name", new TableInfo.Column("account_name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhone = new HashSet<TableInfo.ForeignKey>(1);
        // Must mirror the FOREIGN KEY clause in createAllTables: referenced table, ON DELETE and
        // ON UPDATE actions, then local columns and referenced columns.
        _foreignKeysPhone.add(new TableInfo.ForeignKey("contact", "NO ACTION", "NO ACTION", Arrays.asList("contact_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPhone = new HashSet<TableInfo.Index>(1);
        // A non-unique index on contact_id, matching index_phone_contact_id as created above.
        _indicesPhone.add(new TableInfo.Index("index_phone_contact_id", false, Arrays.asList("contact_id")));
        final TableInfo _infoPhone = new TableInfo("phone", _columnsPhone, _foreignKeysPhone, _indicesPhone);
        final TableInfo _existingPhone = TableInfo.read(_db, "phone");
        if (!_infoPhone.equals(_existingPhone)) {
          return new RoomOpenHelper.ValidationResult(false, "phone(com.pribenia.app.datalayer.localdatabase.entities.Phone).\n"
                  + " Expected:\n" + _infoPhone + "\n"
                  + " Found:\n" + _existingPhone);
        }
        final HashMap<String, TableInfo.Column> _columnsSocialInvitation = new HashMap<String, TableInfo.Column>(1);
        _columnsSocialInvitation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSocialInvitation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSocialInvitation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSocialInvitation = new TableInfo("social_invitation", _columnsSocialInvitation, _foreignKeysSocialInvitation, _indicesSocialInvitation);
        final TableInfo _existingSocialInvitation = TableInfo.read(_db, "social_invitation");
        if (!_infoSocialInvitation.equals(_existingSocialInvitation)) {
          return new RoomOpenHelper.ValidationResult(false, "social_invitation(com.pribenia.app.datalayer.localdatabase.entities.SocialInvitation).\n"
                  + " Expected:\n" + _infoSocialInvitation + "\n"
                  + " Found:\n" + _existingSocialInvitation);
        }
        final HashMap<String, TableInfo.Column> _columnsCallLogs = new HashMap<String, TableInfo.Column>(6);
        _columnsCallLogs.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCallLogs.put("phone_number", new TableInfo.Column("phone_number", "TEXT", true, 0, null, 1));
        _columnsCallLogs.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCallLogs.put("call_type", new TableInfo.Column("call_type", "TEXT", true, 0, null, 1));
        _columnsCallLogs.put("call_time", new TableInfo.Column("call_time", "INTEGER", true, 0, null, 1));
        _columnsCallLogs.put("call_duration", new TableInfo.Column("call_duration", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCallLogs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCallLogs = new HashSet<TableInfo.Index>(1);
        _indicesCallLogs.add(new TableInfo.Index("index_call_logs_phone_number", false, Arrays.asList("phone_number")));
        final TableInfo _infoCallLogs = new TableInfo("call_logs", _columnsCallLogs, _foreignKeysCallLogs, _indicesCallLogs);
        final TableInfo _existingCallLogs = TableInfo.read(_db, "call_logs");
        if (!_infoCallLogs.equals(_existingCallLogs)) {
          return new RoomOpenHelper.ValidationResult(false, "call_logs(com.pribenia.app.datalayer.localdatabase.entities.CallInfo).\n"
                  + " Expected:\n" + _infoCallLogs + "\n"
                  + " Found:\n" + _existingCallLogs);
        }
        // All four tables matched, so the open continues with no error message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8dfcbcc45a48c0227ceacbed1665b2b9", "60ac1a1bf9edf32fe507c748a7592e90");
    // The helper is built from the caller's context and database name with the callback above, so
    // every create, open and migration step goes through that callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory held in the configuration decides which SQLite implementation backs the helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since the deletes block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // A single transaction makes the four deletes all-or-nothing: endTransaction in finally
      // rolls back when setTransactionSuccessful was never reached.
      super.beginTransaction();
      // phone is emptied before contact because foreign keys are on, and deleting a contact row
      // still referenced by a phone row would break the NO ACTION constraint.
      _db.execSQL("DELETE FROM `phone`");
      _db.execSQL("DELETE FROM `contact`");
      _db.execSQL("DELETE FROM `social_invitation`");
      _db.execSQL("DELETE FROM `call_logs`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converters its implementation reports. PlayerEventProcessor
    // pairs with SocialInvitationDao_Impl and CountProcessor with SocialInvitationDaoImpl, the
    // same classes the accessors above build.
    final HashMap<Class<?>, List<Class<?>>> _daosMap = new HashMap<Class<?>, List<Class<?>>>();
    _daosMap.put(ContactDataSource.class, ContactDaoImpl.getRequiredConverters());
    _daosMap.put(RequestProcessor.class, PhoneDaoImpl.getRequiredConverters());
    _daosMap.put(PlayerEventProcessor.class, SocialInvitationDao_Impl.getRequiredConverters());
    _daosMap.put(CountProcessor.class, SocialInvitationDaoImpl.getRequiredConverters());
    return _daosMap;
  }
}
