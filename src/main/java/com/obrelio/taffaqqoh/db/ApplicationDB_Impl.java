/*
 * Builds and checks the Room schema for the TreeRes, LessonChap, downloaded and highlight tables,
 * and hands out one DAO of each kind. createOpenDelegate returns the callbacks Room runs while
 * opening the file: creating or dropping the tables, hooking the invalidation tracker to the
 * connection and checking each table against the columns it should have. The invalidation tracker
 * and clearAllTables use the same four table names. Each DAO getter builds its Impl against this
 * database the first time it is called and returns that same object afterwards.
 */
package com.obrelio.taffaqqoh.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.obrelio.taffaqqoh.db.dao.DownloadedDao;
import com.obrelio.taffaqqoh.db.dao.DownloadedDao_Impl;
import com.obrelio.taffaqqoh.db.dao.HighlightDao;
import com.obrelio.taffaqqoh.db.dao.HighlightDao_Impl;
import com.obrelio.taffaqqoh.db.dao.LessonDao;
import com.obrelio.taffaqqoh.db.dao.LessonDao_Impl;
import com.obrelio.taffaqqoh.db.dao.TreeDao;
import com.obrelio.taffaqqoh.db.dao.TreeDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of ApplicationDB, schema version 79. The tables are created from the four
 * entities; onValidateSchema compares each table with the entity's columns. A version without a
 * migration falls back to dropAllTables and createAllTables when the builder asks for it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationDB_Impl extends ApplicationDB {
  // Each DAO field is written at most once, under the instance lock. volatile lets the unlocked
  // read in its getter see a fully built object created on another thread.
  private volatile TreeDao _treeDao;

  private volatile LessonDao _lessonDao;

  private volatile DownloadedDao _downloadedDao;

  private volatile HighlightDao _highlightDao;

  @Override
  protected RoomOpenDelegate createOpenDelegate() {
    // The version and the first hash must agree with what createAllTables stores in
    // room_master_table; Room compares the stored hash on open to tell whether the schema has
    // changed.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(79, "5fd2120659faca5bc8eb37bf24555c17", "7ce40871fbae327d253b80e08d991b2b") {
      @Override
      public void createAllTables(final SQLiteConnection connection) {
        // IF NOT EXISTS lets this run on a file that already has the table. TreeRes declares no
        // NOT NULL, which onValidateSchema mirrors with notNull false on every column.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TreeRes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `MaxChap` TEXT, `uts_s` TEXT, `date` TEXT, `brc_id` INTEGER, `brc_title` TEXT, `brc_pid` TEXT, `brc_text` TEXT, `isEnd` INTEGER, `globalID` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `LessonChap` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `branchId` INTEGER, `pstIndex` TEXT, `title` TEXT, `summary` TEXT, `text` TEXT, `postFile` TEXT, `isBookmark` INTEGER, `isRead` INTEGER)");
        // Here the key has its own PRIMARY KEY clause, and every column except category and
        // categoryId is NOT NULL; the validation map below must set the same flags.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `downloaded` (`id` INTEGER NOT NULL, `branchId` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `lesson` TEXT NOT NULL, `numberOfLessons` INTEGER NOT NULL, `category` TEXT, `categoryId` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Only id and lessonID are NOT NULL; the other eight columns accept null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `highlight` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lessonID` INTEGER NOT NULL, `chapID` INTEGER, `start` INTEGER, `end` INTEGER, `color` INTEGER, `MSG` TEXT, `chapTitle` TEXT, `position` INTEGER, `lessonTitle` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id with INSERT OR REPLACE keeps a single row, which is overwritten if this
        // runs again.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5fd2120659faca5bc8eb37bf24555c17')");
      }

      @Override
      public void dropAllTables(final SQLiteConnection connection) {
        // Drops only the four entity tables; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TreeRes`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `LessonChap`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `downloaded`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `highlight`");
      }

      // No seed rows or extra statements run after the tables are first created.
      @Override
      public void onCreate(final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(final SQLiteConnection connection) {
        // Connects the tracker to this connection so observers of the four tables can be told
        // about writes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(final SQLiteConnection connection) {
        // Room's helper removes full-text sync triggers before a migration runs. None of these
        // four tables is full-text, so there is nothing to restore afterwards.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(final SQLiteConnection connection) {
      }

      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(final SQLiteConnection connection) {
        // Capacity 10 matches the ten columns. Each Column holds the name, the SQL type, notNull,
        // the position in the primary key (1 for the key column, 0 otherwise), a null default and
        // the origin marker.
        final Map<String, TableInfo.Column> _columnsTreeRes = new HashMap<String, TableInfo.Column>(10);
        _columnsTreeRes.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreeRes.put("MaxChap", new TableInfo.Column("MaxChap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreeRes.put("uts_s", new TableInfo.Column("uts_s", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreeRes.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreeRes.put("brc_id", new TableInfo.Column("brc_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreeRes.put("brc_title", new TableInfo.Column("brc_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreeRes.put("brc_pid", new TableInfo.Column("brc_pid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreeRes.put("brc_text", new TableInfo.Column("brc_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreeRes.put("isEnd", new TableInfo.Column("isEnd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreeRes.put("globalID", new TableInfo.Column("globalID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Tables are checked one at a time, and the first mismatch is returned at once, so a bad
        // TreeRes hides any problem in later tables.
        final RoomOpenDelegate.ValidationResult _resultTreeRes = __validate(connection, "TreeRes", "com.obrelio.taffaqqoh.model.res.TreeRes", _columnsTreeRes);
        if (!_resultTreeRes.isValid) {
          return _resultTreeRes;
        }
        // Nine columns, all nullable, with id as the only key column.
        final Map<String, TableInfo.Column> _columnsLessonChap = new HashMap<String, TableInfo.Column>(9);
        _columnsLessonChap.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonChap.put("branchId", new TableInfo.Column("branchId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonChap.put("pstIndex", new TableInfo.Column("pstIndex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonChap.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonChap.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonChap.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonChap.put("postFile", new TableInfo.Column("postFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonChap.put("isBookmark", new TableInfo.Column("isBookmark", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonChap.put("isRead", new TableInfo.Column("isRead", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final RoomOpenDelegate.ValidationResult _resultLessonChap = __validate(connection, "LessonChap", "com.obrelio.taffaqqoh.model.res.LessonChap", _columnsLessonChap);
        if (!_resultLessonChap.isValid) {
          return _resultLessonChap;
        }
        // Eight columns. notNull here must match the NOT NULL marks in createAllTables, or a
        // freshly made table would fail its own check.
        final Map<String, TableInfo.Column> _columnsDownloaded = new HashMap<String, TableInfo.Column>(8);
        // notNull is true here, unlike the id of TreeRes and LessonChap, because this table's
        // CREATE statement marks id NOT NULL.
        _columnsDownloaded.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloaded.put("branchId", new TableInfo.Column("branchId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloaded.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloaded.put("lesson", new TableInfo.Column("lesson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloaded.put("numberOfLessons", new TableInfo.Column("numberOfLessons", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloaded.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloaded.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloaded.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final RoomOpenDelegate.ValidationResult _resultDownloaded = __validate(connection, "downloaded", "com.obrelio.taffaqqoh.model.db.Downloaded", _columnsDownloaded);
        if (!_resultDownloaded.isValid) {
          return _resultDownloaded;
        }
        // Ten columns; only id and lessonID have notNull true.
        final Map<String, TableInfo.Column> _columnsHighlight = new HashMap<String, TableInfo.Column>(10);
        _columnsHighlight.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlight.put("lessonID", new TableInfo.Column("lessonID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlight.put("chapID", new TableInfo.Column("chapID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlight.put("start", new TableInfo.Column("start", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlight.put("end", new TableInfo.Column("end", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlight.put("color", new TableInfo.Column("color", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlight.put("MSG", new TableInfo.Column("MSG", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlight.put("chapTitle", new TableInfo.Column("chapTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlight.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlight.put("lessonTitle", new TableInfo.Column("lessonTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The last table's result is returned as it is, valid or not, since no tables come after
        // it.
        return __validate(connection, "highlight", "com.obrelio.taffaqqoh.model.db.Highlight", _columnsHighlight);
      }
    };
    return _openDelegate;
  }

  // None of the tables has a foreign key or an index.
  private static RoomOpenDelegate.ValidationResult __validate(final SQLiteConnection connection,
      final String tableName, final String entityName, final Map<String, TableInfo.Column> columns) {
    // Expected info comes from the column map with empty foreign-key and index sets.
    // TableInfo.read fetches the table as it actually exists on the connection for the comparison.
    final TableInfo _info = new TableInfo(tableName, columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
    final TableInfo _existing = TableInfo.Companion.read(connection, tableName);
    if (!_info.equals(_existing)) {
      // The message names the table and its entity class, then prints both infos. For example, it
      // starts with "downloaded(com.obrelio.taffaqqoh.model.db.Downloaded)." followed by the
      // Expected and Found blocks.
      return new RoomOpenDelegate.ValidationResult(false, tableName + "(" + entityName + ").\n"
              + " Expected:\n" + _info + "\n"
              + " Found:\n" + _existing);
    }
    // A valid result carries no message.
    return new RoomOpenDelegate.ValidationResult(true, null);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Empty maps mean no shadow tables and no views; only these four table names are watched for
    // changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TreeRes","LessonChap","downloaded","highlight");
  }

  @Override
  public void clearAllTables() {
    // false tells the clear that no foreign keys need handling while the four tables are emptied.
    super.performClear(false, "TreeRes", "LessonChap", "downloaded", "highlight");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO Impl reports the converter classes it needs, keyed by its DAO interface so Room can
    // check that they were supplied.
    _typeConvertersMap.put(TreeDao.class, TreeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LessonDao.class, LessonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DownloadedDao.class, DownloadedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HighlightDao.class, HighlightDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: no auto-migration specs are required.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto migrations, so version changes depend on migrations or the fallback set on the
    // builder.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public TreeDao treeDao() {
    // Fast path: once the DAO exists, it is returned without taking the lock.
    if (_treeDao != null) {
      return _treeDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock, so two threads that both saw null still create only one
        // TreeDao_Impl.
        if(_treeDao == null) {
          _treeDao = new TreeDao_Impl(this);
        }
        return _treeDao;
      }
    }
  }

  @Override
  public LessonDao lessonDao() {
    // Same double-checked pattern as treeDao: an unlocked read first, then a second check inside
    // the lock.
    if (_lessonDao != null) {
      return _lessonDao;
    } else {
      synchronized(this) {
        if(_lessonDao == null) {
          _lessonDao = new LessonDao_Impl(this);
        }
        return _lessonDao;
      }
    }
  }

  @Override
  public DownloadedDao downloaded() {
    // The getter is named downloaded, not downloadedDao, but it follows the same create-once
    // pattern on _downloadedDao.
    if (_downloadedDao != null) {
      return _downloadedDao;
    } else {
      synchronized(this) {
        if(_downloadedDao == null) {
          _downloadedDao = new DownloadedDao_Impl(this);
        }
        return _downloadedDao;
      }
    }
  }

  @Override
  public HighlightDao highlightDao() {
    // Once set, _highlightDao is never replaced, so every caller shares one HighlightDao_Impl.
    if (_highlightDao != null) {
      return _highlightDao;
    } else {
      synchronized(this) {
        if(_highlightDao == null) {
          _highlightDao = new HighlightDao_Impl(this);
        }
        return _highlightDao;
      }
    }
  }
}
