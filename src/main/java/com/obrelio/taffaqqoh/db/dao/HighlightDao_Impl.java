/*
 * Keeps text highlights in the highlight table, with inserts and deletes run as suspend calls
 * inside write transactions and queries returned as LiveData that refresh when the table changes.
 * The constructor builds an insertion adapter, a deletion adapter keyed on id, and two shared
 * single-argument delete statements. deleteByID and removeOfLesson both hand their statement to
 * __executeStatement, which binds the int and runs it. Every list query, whatever its filter or
 * order, goes through __createListLiveData to become Highlight objects, while numberOfHighlights
 * maps a single count.
 */
package com.obrelio.taffaqqoh.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obrelio.taffaqqoh.model.db.Highlight;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of HighlightDao over the highlight table. The id is generated: an id of 0
 * binds NULL through nullif, so each new highlight gets its own row instead of replacing another.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HighlightDao_Impl implements HighlightDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<Highlight> __insertionAdapterOfHighlight;

  // Rows are matched on id alone, so the other fields of the Highlight passed in play no part in
  // which row is removed.
  private final EntityDeletionOrUpdateAdapter<Highlight> __deletionAdapterOfHighlight;

  // This statement matches on chapID, so one call removes every row that shares that chapID value.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  // This statement matches on lessonID, so every highlight with that lessonID goes in one call.
  private final SharedSQLiteStatement __preparedStmtOfRemoveOfLesson;

  public HighlightDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfHighlight = new EntityInsertionAdapter<Highlight>(__db) {
      @Override
      public String createQuery() {
        // A nonzero id goes into the statement as it is, so saving a Highlight with id 5 again
        // replaces row 5 with the new values.
        return "INSERT OR REPLACE INTO `highlight` (`id`,`lessonID`,`chapID`,`start`,`end`,`color`,`MSG`,`chapTitle`,`position`,`lessonTitle`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Highlight value) {
        // The id and lessId values are always bound as numbers, while the other eight columns bind
        // NULL when their property is null. Note the column mapping: textSelected goes into MSG,
        // title into chapTitle, and lessId into lessonID.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLessId());
        if (value.getChapId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getChapId());
        }
        if (value.getStart() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getStart());
        }
        if (value.getEnd() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getEnd());
        }
        if (value.getColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getColor());
        }
        if (value.getTextSelected() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTextSelected());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPosition());
        }
        if (value.getLessonTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLessonTitle());
        }
      }
    };
    this.__deletionAdapterOfHighlight = new EntityDeletionOrUpdateAdapter<Highlight>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `highlight` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Highlight value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM highlight where chapID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveOfLesson = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM highlight  WHERE lessonID = ?";
        return _query;
      }
    };
  }

  // The insert commits only when setTransactionSuccessful is reached; an exception skips it, and
  // endTransaction then rolls the insert back.
  @Override
  public Object insert(final Highlight highlight, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfHighlight.insert(highlight);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // handle reports how many rows it deleted, but that count is discarded. A Highlight whose id has
  // no row removes nothing and raises no error.
  @Override
  public Object remove(final Highlight highlight, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __deletionAdapterOfHighlight.handle(highlight);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // The argument is bound to the chapID placeholder of the shared statement, so this removes by
  // chapID rather than by the row's id.
  @Override
  public Object deleteByID(final int id, final Continuation<? super Unit> continuation) {
    return __executeStatement(__preparedStmtOfDeleteByID, id, continuation);
  }

  @Override
  public Object removeOfLesson(final int lessId, final Continuation<? super Unit> continuation) {
    return __executeStatement(__preparedStmtOfRemoveOfLesson, lessId, continuation);
  }

  // Both single-int deletes share this path. The statement is acquired and bound before the
  // transaction begins, and it is released in finally after endTransaction, so it goes back to the
  // pool even if executeUpdateDelete throws.
  private Object __executeStatement(final SharedSQLiteStatement shared, final int arg,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = shared.acquire();
        _stmt.bindLong(1, arg);
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          shared.release(_stmt);
        }
      }
    }, continuation);
  }

  // With no ORDER BY, rows arrive in whatever order SQLite returns them.
  @Override
  public LiveData<List<Highlight>> getAll() {
    final String _sql = "SELECT * FROM highlight";
    return __createListLiveData(RoomSQLiteQuery.acquire(_sql, 0));
  }

  @Override
  public LiveData<List<Highlight>> getHighlights() {
    // Rows with the highest id come first.
    final String _sql = "SELECT * FROM highlight ORDER BY id DESC";
    return __createListLiveData(RoomSQLiteQuery.acquire(_sql, 0));
  }

  @Override
  public LiveData<List<Highlight>> getHighlightsOfChap(final int chapId) {
    final String _sql = "SELECT * FROM highlight WHERE chapID = ?";
    // The chapId is bound before the query is handed over, because __createListLiveData reuses it
    // unchanged on every refresh; a chapId with no rows gives an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapId);
    return __createListLiveData(_statement);
  }

  @Override
  public LiveData<List<Highlight>> search(final String query) {
    // The query fills all three LIKE patterns; a null query binds NULL and matches nothing.
    final String _sql = "SELECT * FROM highlight WHERE MSG LIKE '%' || ? || '%' OR chapTitle LIKE '%' || ? || '%' OR lessonTitle LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Indexes 1 to 3 match the placeholders for MSG, chapTitle and lessonTitle in that order.
    for (int _argIndex = 1; _argIndex <= 3; _argIndex++) {
      if (query == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, query);
      }
    }
    return __createListLiveData(_statement);
  }

  @Override
  public LiveData<Integer> numberOfHighlights() {
    // COUNT(*) always returns exactly one non-NULL row, so an empty table yields 0; the null
    // branches below would apply only to a cursor with no row or a NULL cell.
    final String _sql = "SELECT COUNT(*) FROM highlight";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The count is tracked on the highlight table, so every insert or delete emits a fresh number.
    return db.getInvalidationTracker().createLiveData(new String[] {"highlight"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Each list query re-runs whenever the highlight table changes.
  private LiveData<List<Highlight>> __createListLiveData(final RoomSQLiteQuery _statement) {
    // The statement passed in must already carry its bound arguments, because the callable runs it
    // again after each change without rebinding. It is released to Room's pool only when the
    // callable is finalized.
    return db.getInvalidationTracker().createLiveData(new String[] {"highlight"}, false, new Callable<List<Highlight>>() {
      @Override
      public List<Highlight> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, and getColumnIndexOrThrow throws
          // if the result lacks any of the ten columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLessId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonID");
          final int _cursorIndexOfChapId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapID");
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfTextSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "MSG");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chapTitle");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfLessonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonTitle");
          // The list is presized from getCount, and an empty cursor returns an empty list rather
          // than null.
          final List<Highlight> _result = new ArrayList<Highlight>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Highlight _item;
            // The id and lessonID columns are read directly, while every other column is first
            // checked with isNull so that a NULL cell becomes null instead of a number.
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpLessId = _cursor.getInt(_cursorIndexOfLessId);
            final Integer _tmpChapId;
            if (_cursor.isNull(_cursorIndexOfChapId)) {
              _tmpChapId = null;
            } else {
              _tmpChapId = _cursor.getInt(_cursorIndexOfChapId);
            }
            final Integer _tmpStart;
            if (_cursor.isNull(_cursorIndexOfStart)) {
              _tmpStart = null;
            } else {
              _tmpStart = _cursor.getInt(_cursorIndexOfStart);
            }
            final Integer _tmpEnd;
            if (_cursor.isNull(_cursorIndexOfEnd)) {
              _tmpEnd = null;
            } else {
              _tmpEnd = _cursor.getInt(_cursorIndexOfEnd);
            }
            final Integer _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            }
            final String _tmpTextSelected;
            if (_cursor.isNull(_cursorIndexOfTextSelected)) {
              _tmpTextSelected = null;
            } else {
              _tmpTextSelected = _cursor.getString(_cursorIndexOfTextSelected);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final String _tmpLessonTitle;
            if (_cursor.isNull(_cursorIndexOfLessonTitle)) {
              _tmpLessonTitle = null;
            } else {
              _tmpLessonTitle = _cursor.getString(_cursorIndexOfLessonTitle);
            }
            _item = new Highlight(_tmpId,_tmpLessId,_tmpChapId,_tmpStart,_tmpEnd,_tmpColor,_tmpTextSelected,_tmpTitle,_tmpPosition,_tmpLessonTitle);
            _result.add(_item);
          }
          return _result;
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

  // Returns an empty list, since no column here goes through a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
