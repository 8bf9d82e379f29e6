/*
 * Stores and reads TreeRes rows for coroutine callers and one LiveData observer. Each write runs
 * through CoroutinesRoom.execute inside its own transaction, and endTransaction sits in a finally
 * block, so a throwing bind or statement rolls the write back. The two shared statements are
 * acquired before their transaction and released after it. getAll maps each cursor row back to a
 * TreeRes, turning SQL NULL into null and the stored isEnd integer into a Boolean.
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

import com.obrelio.taffaqqoh.model.res.TreeRes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of TreeDao over the TreeRes table. insert and insertAll share one REPLACE
 * adapter; getAll is a LiveData that runs again whenever TreeRes changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TreeDao_Impl implements TreeDao {
  // Every query and transaction here runs on this database; getAll also registers with its
  // invalidation tracker.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<TreeRes> __insertionAdapterOfTreeRes;

  // A compiled statement reused across calls; each acquire must be matched by a release, which
  // clear does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfUpdateToZeroChap;

  public TreeDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfTreeRes = new EntityInsertionAdapter<TreeRes>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 10 below, and changing one means
        // changing the other. On a clash with an existing key, REPLACE swaps in the new row
        // instead of failing.
        return "INSERT OR REPLACE INTO `TreeRes` (`id`,`MaxChap`,`uts_s`,`date`,`brc_id`,`brc_title`,`brc_pid`,`brc_text`,`isEnd`,`globalID`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TreeRes value) {
        // The null check is needed because bindLong takes a primitive, and unboxing a null Integer
        // would throw a NullPointerException; null is written as SQL NULL instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // The chapter count is bound as text into the MaxChap column at index 2.
        if (value.getChapCount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChapCount());
        }
        if (value.getUts_s() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUts_s());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
        if (value.getBrc_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getBrc_id());
        }
        if (value.getBrc_title() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBrc_title());
        }
        if (value.getBrc_pid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBrc_pid());
        }
        if (value.getBrc_text() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBrc_text());
        }
        // The Boolean is stored as an integer: true becomes 1, false becomes 0, and null stays
        // NULL. getAll reverses this mapping.
        final Integer _tmp;
        if (value.isEnd() == null) {
          _tmp = null;
        } else {
          _tmp = value.isEnd() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        if (value.getGlobalID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGlobalID());
        }
      }
    };
    // There is no WHERE clause, so this statement deletes every row in the table.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TreeRes";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateToZeroChap = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row gets MaxChap set to the text '0' and has its globalID
        // overwritten.
        final String _query = "Update TreeRes SET MaxChap = '0', globalID = '' ";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final TreeRes treeRes, final Continuation<? super Unit> continuation) {
    // The true flag runs the block on Room's transaction dispatcher, so the caller only suspends
    // and its thread is not blocked.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful comes before the return. If insert throws, it is skipped and
        // endTransaction rolls the write back.
        db.beginTransaction();
        try {
          __insertionAdapterOfTreeRes.insert(treeRes);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<TreeRes> treesRes,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The whole list goes in one transaction, so a failure on any element undoes all of
          // them. An empty list commits with no change.
          __insertionAdapterOfTreeRes.insert(treesRes);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clear(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired outside the transaction and released in finally, after
        // endTransaction, so it goes back to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        db.beginTransaction();
        try {
          // The returned count of deleted rows is discarded.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateToZeroChap(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateToZeroChap.acquire();
        db.beginTransaction();
        try {
          // The count of updated rows is discarded; an empty table simply updates nothing.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfUpdateToZeroChap.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<TreeRes>> getAll() {
    final String _sql = "SELECT * From treeRes";
    // Zero bind arguments; the same query object is reused on every rerun and is only released in
    // finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // SQLite table names are case-insensitive, so the query's "treeRes" matches the observed
    // "TreeRes". The query reruns after each committed change to that table while the LiveData is
    // active. The false flag keeps reads outside a transaction.
    return db.getInvalidationTracker().createLiveData(new String[] {"TreeRes"}, false, new Callable<List<TreeRes>>() {
      @Override
      public List<TreeRes> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indexes are looked up by name once per run. getColumnIndexOrThrow fails at once if a
          // column is missing rather than reading the wrong slot.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChapCount = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxChap");
          final int _cursorIndexOfUtsS = CursorUtil.getColumnIndexOrThrow(_cursor, "uts_s");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfBrcId = CursorUtil.getColumnIndexOrThrow(_cursor, "brc_id");
          final int _cursorIndexOfBrcTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "brc_title");
          final int _cursorIndexOfBrcPid = CursorUtil.getColumnIndexOrThrow(_cursor, "brc_pid");
          final int _cursorIndexOfBrcText = CursorUtil.getColumnIndexOrThrow(_cursor, "brc_text");
          final int _cursorIndexOfIsEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnd");
          final int _cursorIndexOfGlobalID = CursorUtil.getColumnIndexOrThrow(_cursor, "globalID");
          // The list is presized to the row count; an empty table yields an empty list, not null.
          final List<TreeRes> _result = new ArrayList<TreeRes>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TreeRes _item;
            final Integer _tmpId;
            // isNull is checked first because getInt on a NULL column would read 0, which would
            // turn a missing id into a real-looking one.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpChapCount;
            if (_cursor.isNull(_cursorIndexOfChapCount)) {
              _tmpChapCount = null;
            } else {
              _tmpChapCount = _cursor.getString(_cursorIndexOfChapCount);
            }
            final String _tmpUts_s;
            if (_cursor.isNull(_cursorIndexOfUtsS)) {
              _tmpUts_s = null;
            } else {
              _tmpUts_s = _cursor.getString(_cursorIndexOfUtsS);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final Integer _tmpBrc_id;
            if (_cursor.isNull(_cursorIndexOfBrcId)) {
              _tmpBrc_id = null;
            } else {
              _tmpBrc_id = _cursor.getInt(_cursorIndexOfBrcId);
            }
            final String _tmpBrc_title;
            if (_cursor.isNull(_cursorIndexOfBrcTitle)) {
              _tmpBrc_title = null;
            } else {
              _tmpBrc_title = _cursor.getString(_cursorIndexOfBrcTitle);
            }
            final String _tmpBrc_pid;
            if (_cursor.isNull(_cursorIndexOfBrcPid)) {
              _tmpBrc_pid = null;
            } else {
              _tmpBrc_pid = _cursor.getString(_cursorIndexOfBrcPid);
            }
            final String _tmpBrc_text;
            if (_cursor.isNull(_cursorIndexOfBrcText)) {
              _tmpBrc_text = null;
            } else {
              _tmpBrc_text = _cursor.getString(_cursorIndexOfBrcText);
            }
            final Boolean _tmpIsEnd;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsEnd)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsEnd);
            }
            if (_tmp == null) {
              _tmpIsEnd = null;
            } else {
              // Any nonzero value reads as true: stored 1 gives true, 0 gives false, and NULL
              // gives null.
              _tmpIsEnd = _tmp != 0;
            }
            final String _tmpGlobalID;
            if (_cursor.isNull(_cursorIndexOfGlobalID)) {
              _tmpGlobalID = null;
            } else {
              _tmpGlobalID = _cursor.getString(_cursorIndexOfGlobalID);
            }
            // The argument order must follow the TreeRes constructor's parameters; Integer and
            // String fields of the same type would silently swap if reordered.
            _item = new TreeRes(_tmpId,_tmpChapCount,_tmpUts_s,_tmpDate,_tmpBrc_id,_tmpBrc_title,_tmpBrc_pid,_tmpBrc_text,_tmpIsEnd,_tmpGlobalID);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup throws, so a failed run does not leak
          // it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when the callable itself is collected, because every rerun of
        // the LiveData uses the same statement.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps to an Integer, String or Boolean
    // field.
    return Collections.emptyList();
  }
}
