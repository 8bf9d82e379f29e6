/*
 * Stores, removes and lists rows of the downloaded table. The constructor builds the insertion
 * adapter and the shared delete statement once. insert and delete run them as suspend calls inside
 * write transactions. getAll and search return LiveData that the invalidation tracker re-runs
 * whenever the downloaded table changes. Both reads map rows through __convertRows, which uses the
 * same converter instance as bind so that categoryId is read back the way it was written.
 */
package com.obrelio.taffaqqoh.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obrelio.taffaqqoh.db.TheTypeConverters;
import com.obrelio.taffaqqoh.model.db.Downloaded;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of DownloadedDao over the downloaded table. categoryId is stored as text
 * through TheTypeConverters ("[1, 2]"); a null list is stored as NULL without calling it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadedDao_Impl implements DownloadedDao {
  private final RoomDatabase db;

  // Built once and reused by every insert; Room takes the SQL from createQuery and fills each row
  // through bind.
  private final EntityInsertionAdapter<Downloaded> __insertionAdapterOfDownloaded;

  // One converter serves both directions, turning the categoryId list into text in bind and that
  // text back into a list in __convertRows.
  private final TheTypeConverters __theTypeConverters = new TheTypeConverters();

  // Each use acquires this statement and releases it afterwards, so one compiled DELETE is reused
  // across calls.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public DownloadedDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfDownloaded = new EntityInsertionAdapter<Downloaded>(__db) {
      @Override
      public String createQuery() {
        // The id is bound from the entity, so saving an entry whose id already exists replaces
        // that row. Saving id 7 twice leaves one row holding the second timestamp, which moves it
        // to the front of getAll.
        return "INSERT OR REPLACE INTO `downloaded` (`id`,`branchId`,`parentId`,`lesson`,`numberOfLessons`,`category`,`categoryId`,`timestamp`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Downloaded value) {
        // Placeholders 1 to 8 follow the column list above: title goes into the lesson column and
        // categoryTree into category.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBranchId());
        stmt.bindLong(3, value.getParentId());
        stmt.bindString(4, value.getTitle());
        stmt.bindLong(5, value.getNumberOfLessons());
        if (value.getCategoryTree() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategoryTree());
        }
        // The converter runs only on a non-null list, and its result is checked again so that a
        // null return also binds NULL.
        final String _tmp;
        if (value.getCategoryId() == null) {
          _tmp = null;
        } else {
          _tmp = __theTypeConverters.fromListIntToString(value.getCategoryId());
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        stmt.bindLong(8, value.getTimestamp());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM downloaded WHERE id = ?";
        return _query;
      }
    };
  }

  // The insert commits only once setTransactionSuccessful is reached; if it throws, endTransaction
  // rolls it back.
  @Override
  public Object insert(final Downloaded downloaded, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfDownloaded.insert(downloaded);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // An id with no row changes nothing and raises no error. The statement is released in finally,
  // after endTransaction, so it returns to the pool even when the update throws.
  @Override
  public Object delete(final int id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        _stmt.bindLong(1, id);
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  // The newest timestamp comes first. The pooled query is released only when the callable is
  // finalized, because the tracker may run it many times.
  @Override
  public LiveData<List<Downloaded>> getAll() {
    final String _sql = "SELECT * FROM downloaded ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.getInvalidationTracker().createLiveData(new String[] {"downloaded"}, false, new Callable<List<Downloaded>>() {
      @Override
      public List<Downloaded> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          return __convertRows(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Downloaded>> search(final String query) {
    // The % wildcards make this a substring match on lesson or on category, and the same text
    // fills both placeholders. SQLite's LIKE ignores ASCII case, so "fiq" matches "Fiqh", and a %
    // or _ in the query also acts as a wildcard.
    final String _sql = "SELECT * FROM downloaded WHERE lesson LIKE '%' || ? || '%' OR category LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, query);
    _argIndex = 2;
    _statement.bindString(_argIndex, query);
    return db.getInvalidationTracker().createLiveData(new String[] {"downloaded"}, false, new Callable<List<Downloaded>>() {
      @Override
      public List<Downloaded> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          return __convertRows(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Column positions are looked up once, before the loop, and getColumnIndexOrThrow throws if any
  // column is absent. An empty cursor yields an empty list, not null.
  private List<Downloaded> __convertRows(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branchId");
    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson");
    final int _cursorIndexOfNumberOfLessons = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfLessons");
    final int _cursorIndexOfCategoryTree = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
    final List<Downloaded> _result = new ArrayList<Downloaded>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final Downloaded _item;
      final int _tmpId = _cursor.getInt(_cursorIndexOfId);
      final int _tmpBranchId = _cursor.getInt(_cursorIndexOfBranchId);
      final int _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
      final String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
      final int _tmpNumberOfLessons = _cursor.getInt(_cursorIndexOfNumberOfLessons);
      final String _tmpCategoryTree;
      // Only category and categoryId are checked for NULL, so the converter is never given a NULL
      // cell.
      if (_cursor.isNull(_cursorIndexOfCategoryTree)) {
        _tmpCategoryTree = null;
      } else {
        _tmpCategoryTree = _cursor.getString(_cursorIndexOfCategoryTree);
      }
      final List<Integer> _tmpCategoryId;
      if (_cursor.isNull(_cursorIndexOfCategoryId)) {
        _tmpCategoryId = null;
      } else {
        _tmpCategoryId = __theTypeConverters.toListIntFromString(_cursor.getString(_cursorIndexOfCategoryId));
      }
      final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
      _item = new Downloaded(_tmpId,_tmpBranchId,_tmpParentId,_tmpTitle,_tmpNumberOfLessons,_tmpCategoryTree,_tmpCategoryId,_tmpTimestamp);
      _result.add(_item);
    }
    return _result;
  }

  // TheTypeConverters has a no-argument constructor, so it is built here and not provided.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
