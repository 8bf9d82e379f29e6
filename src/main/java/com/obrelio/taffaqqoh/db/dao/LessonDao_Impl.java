/*
 * Stores and reads LessonChap rows in a Room-managed SQLite table on behalf of the LessonDao
 * interface. The constructor prepares three entity adapters and five reusable single-statement
 * writers. The suspend write methods run these on Room's coroutine executor inside an explicit
 * transaction and release any shared statement afterwards. Reads come in three shapes: one-shot
 * suspend counts, LiveData that re-runs its query whenever the LessonChap table changes, and
 * LimitOffsetPagingSource pages that are invalidated by changes to the same table. Every path that
 * reads rows rebuilds a LessonChap from the nine columns with the same null handling, and booleans
 * are stored as 1, 0 or NULL.
 */
package com.obrelio.taffaqqoh.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obrelio.taffaqqoh.model.res.LessonChap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * All fields are final and assigned once in the constructor. The methods below only read them, and
 * each call builds its own query object or acquires a shared statement for the length of that
 * call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LessonDao_Impl implements LessonDao {
  // Database that every adapter, shared statement and query here is bound to. It also supplies the
  // beginTransaction/endTransaction calls and the invalidation tracker behind the LiveData
  // results.
  private final RoomDatabase db;

  // Single-row insert used by insertLesson. Because of INSERT OR IGNORE, a row that conflicts with
  // a table constraint, such as a duplicate key, is skipped without an error and the stored row
  // keeps its old values.
  private final EntityInsertionAdapter<LessonChap> __insertionAdapterOfLessonChap;

  // List insert used by insertListOfLesson. INSERT OR ABORT makes a conflicting row throw. The
  // whole list runs in one transaction that is then never marked successful, so rows already
  // inserted from the same list are rolled back as well.
  private final EntityInsertionAdapter<LessonChap> __insertionAdapterOfLessonChap_1;

  // Update used by updateLesson. It finds the row by the entity's id and rewrites all nine
  // columns. OR IGNORE skips a row whose new values would break a constraint instead of throwing.
  private final EntityDeletionOrUpdateAdapter<LessonChap> __updateAdapterOfLessonChap;

  // Reusable DELETE keyed by branchId. One compiled statement is shared across calls, so every use
  // must acquire it, bind it, and release it in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteThisLesson;

  // Reusable statement that sets the bookmark flag of one row, looked up by id, to 1.
  private final SharedSQLiteStatement __preparedStmtOfAddNewBookMark;

  // Reusable statement that sets the bookmark flag of one row, looked up by id, to 0.
  private final SharedSQLiteStatement __preparedStmtOfRemoveNewBookMark;

  // Reusable statement that sets the read flag of one row, looked up by id, to 1.
  private final SharedSQLiteStatement __preparedStmtOfReadLesson;

  // Reusable statement that sets the read flag of one row, looked up by id, to 0.
  private final SharedSQLiteStatement __preparedStmtOfNoRead;

  // Only wires the adapters and statement holders to the given database. No row is read or written
  // here, so building the DAO is cheap and has no effect on stored data.
  public LessonDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfLessonChap = new EntityInsertionAdapter<LessonChap>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions used below: 1 id, 2 branchId, 3 pstIndex,
        // 4 title, 5 summary, 6 text, 7 postFile, 8 isBookmark, 9 isRead. Reordering a column
        // means reordering the matching bind call.
        return "INSERT OR IGNORE INTO `LessonChap` (`id`,`branchId`,`pstIndex`,`title`,`summary`,`text`,`postFile`,`isBookmark`,`isRead`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the nine placeholders. Each nullable getter is tested first because
      // unboxing a null Integer for bindLong would throw. A null field is therefore stored as SQL
      // NULL rather than failing the insert.
      @Override
      public void bind(SupportSQLiteStatement stmt, LessonChap value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getBranchId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBranchId());
        }
        if (value.getPstIndex() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPstIndex());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getSummary() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSummary());
        }
        if (value.getText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getText());
        }
        if (value.getPostFile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPostFile());
        }
        // Boolean flags pass through an Integer. true binds 1, false binds 0 and null binds NULL.
        // This matches the 1 and 0 written by the flag statements and the nonzero test used when
        // rows are read back.
        final Integer _tmp;
        if (value.isBookmark() == null) {
          _tmp = null;
        } else {
          _tmp = value.isBookmark() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final Integer _tmp_1;
        if (value.isRead() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isRead() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
      }
    };
    // Same column list and binding as the adapter above. Only the conflict clause differs, so
    // insertLesson and insertListOfLesson react differently to the same duplicate row.
    this.__insertionAdapterOfLessonChap_1 = new EntityInsertionAdapter<LessonChap>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `LessonChap` (`id`,`branchId`,`pstIndex`,`title`,`summary`,`text`,`postFile`,`isBookmark`,`isRead`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Binds exactly like the OR IGNORE adapter. A column added to LessonChap has to be bound
      // here, in the first insert adapter and in the update adapter alike.
      @Override
      public void bind(SupportSQLiteStatement stmt, LessonChap value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getBranchId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBranchId());
        }
        if (value.getPstIndex() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPstIndex());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getSummary() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSummary());
        }
        if (value.getText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getText());
        }
        if (value.getPostFile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPostFile());
        }
        // Same true→1, false→0, null→NULL encoding for the bookmark flag as in the single-row
        // insert.
        final Integer _tmp;
        if (value.isBookmark() == null) {
          _tmp = null;
        } else {
          _tmp = value.isBookmark() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final Integer _tmp_1;
        if (value.isRead() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isRead() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfLessonChap = new EntityDeletionOrUpdateAdapter<LessonChap>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders: the first nine set every column, including id itself, and the tenth
        // selects the row. For an entity with id 7, positions 1 and 10 both get 7, so the row
        // keeps its id. A null id binds NULL at position 10, and `id = NULL` is never true, so no
        // row is updated.
        return "UPDATE OR IGNORE `LessonChap` SET `id` = ?,`branchId` = ?,`pstIndex` = ?,`title` = ?,`summary` = ?,`text` = ?,`postFile` = ?,`isBookmark` = ?,`isRead` = ? WHERE `id` = ?";
      }

      // Binds positions 1 to 9 in the same order as the inserts, then repeats the id for the WHERE
      // clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, LessonChap value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getBranchId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBranchId());
        }
        if (value.getPstIndex() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPstIndex());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getSummary() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSummary());
        }
        if (value.getText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getText());
        }
        if (value.getPostFile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPostFile());
        }
        final Integer _tmp;
        if (value.isBookmark() == null) {
          _tmp = null;
        } else {
          _tmp = value.isBookmark() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final Integer _tmp_1;
        if (value.isRead() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isRead() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        // Position 10 feeds the WHERE clause and reads the same getter as position 1. An update
        // can therefore only rewrite a row in place and never moves it to another id.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
      }
    };
    // Removes every row whose branchId matches, not just one row. A branchId with no rows deletes
    // nothing and raises no error.
    this.__preparedStmtOfDeleteThisLesson = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LessonChap WHERE branchId=?";
        return _query;
      }
    };
    // Writes 1, the same encoding the insert adapters use for true, so bookmarks() and
    // numberOfBookmarks, which test isBookmark=1, pick the row up.
    this.__preparedStmtOfAddNewBookMark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE LessonChap SET isBookmark = 1 WHERE id=?";
        return _query;
      }
    };
    // Writes 0 rather than NULL, so the row reads back with isBookmark false instead of null.
    this.__preparedStmtOfRemoveNewBookMark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE LessonChap SET isBookmark = 0 WHERE id=?";
        return _query;
      }
    };
    // Marks one row as read by writing 1. A row that was already read is simply rewritten with the
    // same value.
    this.__preparedStmtOfReadLesson = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE LessonChap SET isRead = 1 WHERE id=?";
        return _query;
      }
    };
    // Clears the read flag by writing 0, which decodes to false when the row is read back.
    this.__preparedStmtOfNoRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE LessonChap SET isRead = 0 WHERE id=?";
        return _query;
      }
    };
  }

  // Uses Kotlin's continuation form of a suspend function. CoroutinesRoom.execute runs the
  // callable on Room's executor with inTransaction true, and returns either Unit or the coroutine
  // suspension marker to the caller.
  @Override
  public Object insertLesson(final LessonChap data, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The order begin, mark successful, end matters. endTransaction commits only if
        // setTransactionSuccessful ran, so an exception from insert skips the mark and the finally
        // block rolls the write back.
        db.beginTransaction();
        try {
          // A conflicting row is ignored by the OR IGNORE adapter. This call then returns normally
          // even though nothing was written, so callers cannot tell an insert from a skip.
          __insertionAdapterOfLessonChap.insert(data);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Stores a whole list in one transaction, all or nothing. An empty list runs no INSERT and
  // commits an empty transaction.
  @Override
  public Object insertListOfLesson(final List<LessonChap> data,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Each element is bound and executed in list order on one reused statement. The first
          // conflict throws, so later elements are never tried and earlier ones roll back.
          __insertionAdapterOfLessonChap_1.insert(data);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Rewrites the stored row that has the same id as data, inside its own transaction. The
  // transaction is committed only if handle returns without throwing.
  @Override
  public Object updateLesson(final LessonChap data, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle returns the number of changed rows, which is dropped here. A call whose id
          // matches no row therefore completes exactly like a successful one.
          __updateAdapterOfLessonChap.handle(data);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes all chapters of one branch in one transaction. The int parameter is widened to long
  // when it is bound.
  @Override
  public Object deleteThisLesson(final int branchId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement. It is bound before the transaction
        // starts and released in finally after endTransaction, so the statement is returned to the
        // holder even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteThisLesson.acquire();
        _stmt.bindLong(1, branchId);
        db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, which is discarded. Zero
          // matching rows is a normal outcome.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteThisLesson.release(_stmt);
        }
      }
    }, continuation);
  }

  // Sets the bookmark flag for the row whose id equals postId. Calling it on a row that is already
  // bookmarked rewrites the same value. An id with no row changes nothing and does not fail.
  @Override
  public Object addNewBookMark(final int postId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, bind, transaction, release pattern as deleteThisLesson. The finally block
        // returns the statement so the next bookmark call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfAddNewBookMark.acquire();
        _stmt.bindLong(1, postId);
        db.beginTransaction();
        try {
          // Once committed, this write to LessonChap invalidates any observed numberOfBookmarks or
          // bookmarks() source, and those re-query.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfAddNewBookMark.release(_stmt);
        }
      }
    }, continuation);
  }

  // Counterpart of addNewBookMark. It writes 0 for the row with id postId, which drops the row out
  // of bookmarks() and numberOfBookmarks after commit.
  @Override
  public Object removeNewBookMark(final int postId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Bind happens before beginTransaction. Release comes after endTransaction, in finally, so
        // an exception cannot leave the shared statement held.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveNewBookMark.acquire();
        _stmt.bindLong(1, postId);
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfRemoveNewBookMark.release(_stmt);
        }
      }
    }, continuation);
  }

  // Marks the row with id postId as read. An unknown id updates no row, and nothing tells the
  // caller.
  @Override
  public Object readLesson(final int postId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Follows the same acquire, bind, begin, execute, commit, end, release order as the other
        // flag writers.
        final SupportSQLiteStatement _stmt = __preparedStmtOfReadLesson.acquire();
        _stmt.bindLong(1, postId);
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfReadLesson.release(_stmt);
        }
      }
    }, continuation);
  }

  // Clears the read flag on the row with id postId by writing 0.
  @Override
  public Object noRead(final int postId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken here and handed back in the finally block below, after the
        // transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfNoRead.acquire();
        _stmt.bindLong(1, postId);
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfNoRead.release(_stmt);
        }
      }
    }, continuation);
  }

  // Counts the chapters stored for one branch. It runs with inTransaction false and a cancellation
  // signal, so cancelling the calling coroutine can also cancel the SQLite query while it is
  // running.
  @Override
  public Object countChapOfLessons(final int branchId, final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM LessonChap WHERE branchId=?";
    // RoomSQLiteQuery.acquire takes a query object from a shared pool, sized for one argument. It
    // must be released exactly once, which the finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, branchId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) returns one row, and the number is read from its column 0. A branch with no
          // chapters yields 0, not null.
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
          // The query object goes back to the pool only after the cursor is closed, because the
          // cursor reads through the statement.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns a PagingSource that adds LIMIT and OFFSET to this query for each load, using the
  // Integer key as the row offset. It watches LessonChap, so any write made through this class
  // invalidates it, and the pager then asks this method for a fresh source.
  @Override
  public PagingSource<Integer, LessonChap> getChapOfLesson(final int branchId) {
    final String _sql = "SELECT * FROM LessonChap WHERE branchId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, branchId);
    // From here the paging source owns the bound statement. "LessonChap" is the table it observes
    // for invalidation.
    return new LimitOffsetPagingSource<LessonChap>(_statement, db, "LessonChap") {
      @Override
      protected List<LessonChap> convertRows(final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(cursor, "branchId");
        final int _cursorIndexOfPstIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pstIndex");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(cursor, "summary");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
        final int _cursorIndexOfPostFile = CursorUtil.getColumnIndexOrThrow(cursor, "postFile");
        final int _cursorIndexOfIsBookmark = CursorUtil.getColumnIndexOrThrow(cursor, "isBookmark");
        final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(cursor, "isRead");
        // Pre-sized to the page's row count. moveToNext starts before the first row, so an empty
        // page returns an empty list.
        final List<LessonChap> _result = new ArrayList<LessonChap>(cursor.getCount());
        while(cursor.moveToNext()) {
          final LessonChap _item;
          final Integer _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getInt(_cursorIndexOfId);
          }
          final Integer _tmpBranchId;
          if (cursor.isNull(_cursorIndexOfBranchId)) {
            _tmpBranchId = null;
          } else {
            _tmpBranchId = cursor.getInt(_cursorIndexOfBranchId);
          }
          final String _tmpPstIndex;
          if (cursor.isNull(_cursorIndexOfPstIndex)) {
            _tmpPstIndex = null;
          } else {
            _tmpPstIndex = cursor.getString(_cursorIndexOfPstIndex);
          }
          final String _tmpTitle;
          if (cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpSummary;
          if (cursor.isNull(_cursorIndexOfSummary)) {
            _tmpSummary = null;
          } else {
            _tmpSummary = cursor.getString(_cursorIndexOfSummary);
          }
          final String _tmpText;
          if (cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = cursor.getString(_cursorIndexOfText);
          }
          final String _tmpPostFile;
          if (cursor.isNull(_cursorIndexOfPostFile)) {
            _tmpPostFile = null;
          } else {
            _tmpPostFile = cursor.getString(_cursorIndexOfPostFile);
          }
          // Booleans decode as any nonzero value → true, 0 → false, NULL → null. A stored 2 would
          // therefore read back as true.
          final Boolean _tmpIsBookmark;
          final Integer _tmp;
          if (cursor.isNull(_cursorIndexOfIsBookmark)) {
            _tmp = null;
          } else {
            _tmp = cursor.getInt(_cursorIndexOfIsBookmark);
          }
          if (_tmp == null) {
            _tmpIsBookmark = null;
          } else {
            _tmpIsBookmark = _tmp != 0;
          }
          final Boolean _tmpIsRead;
          final Integer _tmp_1;
          if (cursor.isNull(_cursorIndexOfIsRead)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getInt(_cursorIndexOfIsRead);
          }
          if (_tmp_1 == null) {
            _tmpIsRead = null;
          } else {
            _tmpIsRead = _tmp_1 != 0;
          }
          // Arguments follow the column order id, branchId, pstIndex, title, summary, text,
          // postFile, isBookmark, isRead. This must stay in step with LessonChap's constructor
          // parameters.
          _item = new LessonChap(_tmpId,_tmpBranchId,_tmpPstIndex,_tmpTitle,_tmpSummary,_tmpText,_tmpPostFile,_tmpIsBookmark,_tmpIsRead);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Pages the rows of one branch whose pstIndex equals toIndex exactly. A null toIndex binds NULL,
  // and `pstIndex = NULL` is never true in SQL, so a null argument pages zero rows, even for rows
  // whose pstIndex is NULL.
  @Override
  public PagingSource<Integer, LessonChap> getChapOfLessonIndex(final int branchId,
      final String toIndex) {
    final String _sql = "SELECT * FROM LessonChap WHERE branchId=? AND pstIndex=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, branchId);
    _argIndex = 2;
    if (toIndex == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toIndex);
    }
    // Watches the whole LessonChap table. A write to any row, not only matching ones, invalidates
    // this source.
    return new LimitOffsetPagingSource<LessonChap>(_statement, db, "LessonChap") {
      @Override
      protected List<LessonChap> convertRows(final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(cursor, "branchId");
        final int _cursorIndexOfPstIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pstIndex");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(cursor, "summary");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
        final int _cursorIndexOfPostFile = CursorUtil.getColumnIndexOrThrow(cursor, "postFile");
        final int _cursorIndexOfIsBookmark = CursorUtil.getColumnIndexOrThrow(cursor, "isBookmark");
        final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(cursor, "isRead");
        final List<LessonChap> _result = new ArrayList<LessonChap>(cursor.getCount());
        while(cursor.moveToNext()) {
          final LessonChap _item;
          final Integer _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getInt(_cursorIndexOfId);
          }
          final Integer _tmpBranchId;
          if (cursor.isNull(_cursorIndexOfBranchId)) {
            _tmpBranchId = null;
          } else {
            _tmpBranchId = cursor.getInt(_cursorIndexOfBranchId);
          }
          final String _tmpPstIndex;
          if (cursor.isNull(_cursorIndexOfPstIndex)) {
            _tmpPstIndex = null;
          } else {
            _tmpPstIndex = cursor.getString(_cursorIndexOfPstIndex);
          }
          final String _tmpTitle;
          if (cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpSummary;
          if (cursor.isNull(_cursorIndexOfSummary)) {
            _tmpSummary = null;
          } else {
            _tmpSummary = cursor.getString(_cursorIndexOfSummary);
          }
          final String _tmpText;
          if (cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = cursor.getString(_cursorIndexOfText);
          }
          final String _tmpPostFile;
          if (cursor.isNull(_cursorIndexOfPostFile)) {
            _tmpPostFile = null;
          } else {
            _tmpPostFile = cursor.getString(_cursorIndexOfPostFile);
          }
          // Same nonzero-is-true decoding for isBookmark as in the other readers.
          final Boolean _tmpIsBookmark;
          final Integer _tmp;
          if (cursor.isNull(_cursorIndexOfIsBookmark)) {
            _tmp = null;
          } else {
            _tmp = cursor.getInt(_cursorIndexOfIsBookmark);
          }
          if (_tmp == null) {
            _tmpIsBookmark = null;
          } else {
            _tmpIsBookmark = _tmp != 0;
          }
          final Boolean _tmpIsRead;
          final Integer _tmp_1;
          if (cursor.isNull(_cursorIndexOfIsRead)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getInt(_cursorIndexOfIsRead);
          }
          if (_tmp_1 == null) {
            _tmpIsRead = null;
          } else {
            _tmpIsRead = _tmp_1 != 0;
          }
          _item = new LessonChap(_tmpId,_tmpBranchId,_tmpPstIndex,_tmpTitle,_tmpSummary,_tmpText,_tmpPostFile,_tmpIsBookmark,_tmpIsRead);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Unlike getChapOfLesson, this loads every row of the branch into one list. createLiveData
  // re-runs the callable on a background executor whenever LessonChap changes while the LiveData
  // has active observers. The false flag means the query is not wrapped in a transaction.
  @Override
  public LiveData<List<LessonChap>> getAllWithThisId(final int branchId) {
    final String _sql = "SELECT * FROM LessonChap WHERE branchId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, branchId);
    return db.getInvalidationTracker().createLiveData(new String[] {"LessonChap"}, false, new Callable<List<LessonChap>>() {
      @Override
      public List<LessonChap> call() throws Exception {
        // Each run opens a new cursor on the same bound statement. The cursor is closed in
        // finally, but the statement stays alive because the next table change runs it again.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branchId");
          final int _cursorIndexOfPstIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pstIndex");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfPostFile = CursorUtil.getColumnIndexOrThrow(_cursor, "postFile");
          final int _cursorIndexOfIsBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmark");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          // An empty branch yields an empty list, not null, so observers always receive a list.
          final List<LessonChap> _result = new ArrayList<LessonChap>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LessonChap _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpBranchId;
            if (_cursor.isNull(_cursorIndexOfBranchId)) {
              _tmpBranchId = null;
            } else {
              _tmpBranchId = _cursor.getInt(_cursorIndexOfBranchId);
            }
            final String _tmpPstIndex;
            if (_cursor.isNull(_cursorIndexOfPstIndex)) {
              _tmpPstIndex = null;
            } else {
              _tmpPstIndex = _cursor.getString(_cursorIndexOfPstIndex);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpPostFile;
            if (_cursor.isNull(_cursorIndexOfPostFile)) {
              _tmpPostFile = null;
            } else {
              _tmpPostFile = _cursor.getString(_cursorIndexOfPostFile);
            }
            // A NULL isBookmark stays null in the entity rather than becoming false.
            final Boolean _tmpIsBookmark;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsBookmark)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsBookmark);
            }
            if (_tmp == null) {
              _tmpIsBookmark = null;
            } else {
              _tmpIsBookmark = _tmp != 0;
            }
            final Boolean _tmpIsRead;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsRead)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
            }
            if (_tmp_1 == null) {
              _tmpIsRead = null;
            } else {
              _tmpIsRead = _tmp_1 != 0;
            }
            _item = new LessonChap(_tmpId,_tmpBranchId,_tmpPstIndex,_tmpTitle,_tmpSummary,_tmpText,_tmpPostFile,_tmpIsBookmark,_tmpIsRead);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is garbage-collected. The
      // LiveData may re-run the query at any time while it is still referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the row whose id equals postId, re-querying after any change to LessonChap. It emits
  // null when no row has that id, including after the row is deleted.
  @Override
  public LiveData<LessonChap> getChap(final int postId) {
    final String _sql = "SELECT * FROM LessonChap WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, postId);
    return db.getInvalidationTracker().createLiveData(new String[] {"LessonChap"}, false, new Callable<LessonChap>() {
      @Override
      public LessonChap call() throws Exception {
        // Reads only the first row. If several rows shared the id, only the first one SQLite
        // returns would be emitted.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branchId");
          final int _cursorIndexOfPstIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pstIndex");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfPostFile = CursorUtil.getColumnIndexOrThrow(_cursor, "postFile");
          final int _cursorIndexOfIsBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmark");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final LessonChap _result;
          // moveToFirst returns false when nothing matches. The LiveData then delivers null, which
          // observers must handle.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpBranchId;
            if (_cursor.isNull(_cursorIndexOfBranchId)) {
              _tmpBranchId = null;
            } else {
              _tmpBranchId = _cursor.getInt(_cursorIndexOfBranchId);
            }
            final String _tmpPstIndex;
            if (_cursor.isNull(_cursorIndexOfPstIndex)) {
              _tmpPstIndex = null;
            } else {
              _tmpPstIndex = _cursor.getString(_cursorIndexOfPstIndex);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpPostFile;
            if (_cursor.isNull(_cursorIndexOfPostFile)) {
              _tmpPostFile = null;
            } else {
              _tmpPostFile = _cursor.getString(_cursorIndexOfPostFile);
            }
            final Boolean _tmpIsBookmark;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsBookmark)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsBookmark);
            }
            if (_tmp == null) {
              _tmpIsBookmark = null;
            } else {
              _tmpIsBookmark = _tmp != 0;
            }
            final Boolean _tmpIsRead;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsRead)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
            }
            if (_tmp_1 == null) {
              _tmpIsRead = null;
            } else {
              _tmpIsRead = _tmp_1 != 0;
            }
            _result = new LessonChap(_tmpId,_tmpBranchId,_tmpPstIndex,_tmpTitle,_tmpSummary,_tmpText,_tmpPostFile,_tmpIsBookmark,_tmpIsRead);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement once this callable is collected, as in getAllWithThisId.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Counts rows whose isBookmark is exactly 1, across all branches. Rows holding 0 or NULL are
  // left out. The count refreshes after addNewBookMark or removeNewBookMark commits, because both
  // write LessonChap.
  @Override
  public LiveData<Integer> numberOfBookmarks() {
    final String _sql = "SELECT COUNT(*) FROM LessonChap WHERE isBookmark=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.getInvalidationTracker().createLiveData(new String[] {"LessonChap"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          // The count comes from column 0 of the single result row. With no bookmarks it is 0.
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

      // Releases the zero-argument query object when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Pages bookmarked rows from every branch. Only a stored 1 counts, matching what addNewBookMark
  // writes. Toggling a bookmark invalidates the source, so the list reloads.
  @Override
  public PagingSource<Integer, LessonChap> bookmarks() {
    final String _sql = "SELECT * FROM LessonChap WHERE isBookmark=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Invalidated by any write to LessonChap, so a bookmark removed on another screen leaves this
    // list after the next load.
    return new LimitOffsetPagingSource<LessonChap>(_statement, db, "LessonChap") {
      @Override
      protected List<LessonChap> convertRows(final Cursor cursor) {
        // Column lookups and the per-row decode match the other paging sources.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(cursor, "branchId");
        final int _cursorIndexOfPstIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pstIndex");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(cursor, "summary");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
        final int _cursorIndexOfPostFile = CursorUtil.getColumnIndexOrThrow(cursor, "postFile");
        final int _cursorIndexOfIsBookmark = CursorUtil.getColumnIndexOrThrow(cursor, "isBookmark");
        final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(cursor, "isRead");
        final List<LessonChap> _result = new ArrayList<LessonChap>(cursor.getCount());
        while(cursor.moveToNext()) {
          final LessonChap _item;
          final Integer _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getInt(_cursorIndexOfId);
          }
          final Integer _tmpBranchId;
          if (cursor.isNull(_cursorIndexOfBranchId)) {
            _tmpBranchId = null;
          } else {
            _tmpBranchId = cursor.getInt(_cursorIndexOfBranchId);
          }
          final String _tmpPstIndex;
          if (cursor.isNull(_cursorIndexOfPstIndex)) {
            _tmpPstIndex = null;
          } else {
            _tmpPstIndex = cursor.getString(_cursorIndexOfPstIndex);
          }
          final String _tmpTitle;
          if (cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpSummary;
          if (cursor.isNull(_cursorIndexOfSummary)) {
            _tmpSummary = null;
          } else {
            _tmpSummary = cursor.getString(_cursorIndexOfSummary);
          }
          final String _tmpText;
          if (cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = cursor.getString(_cursorIndexOfText);
          }
          final String _tmpPostFile;
          if (cursor.isNull(_cursorIndexOfPostFile)) {
            _tmpPostFile = null;
          } else {
            _tmpPostFile = cursor.getString(_cursorIndexOfPostFile);
          }
          final Boolean _tmpIsBookmark;
          final Integer _tmp;
          if (cursor.isNull(_cursorIndexOfIsBookmark)) {
            _tmp = null;
          } else {
            _tmp = cursor.getInt(_cursorIndexOfIsBookmark);
          }
          if (_tmp == null) {
            _tmpIsBookmark = null;
          } else {
            _tmpIsBookmark = _tmp != 0;
          }
          final Boolean _tmpIsRead;
          final Integer _tmp_1;
          if (cursor.isNull(_cursorIndexOfIsRead)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getInt(_cursorIndexOfIsRead);
          }
          if (_tmp_1 == null) {
            _tmpIsRead = null;
          } else {
            _tmpIsRead = _tmp_1 != 0;
          }
          _item = new LessonChap(_tmpId,_tmpBranchId,_tmpPstIndex,_tmpTitle,_tmpSummary,_tmpText,_tmpPostFile,_tmpIsBookmark,_tmpIsRead);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Pages bookmarked rows whose title or summary contains key. The key is bound twice because each
  // ? is a separate parameter, even though both carry the same value.
  @Override
  public PagingSource<Integer, LessonChap> searchBookmarks(final String key) {
    // '%' || ? || '%' builds a contains pattern. Key "sal" becomes %sal% and matches any title or
    // summary containing it, ignoring ASCII case as SQLite's LIKE does by default. An empty key
    // gives %% and matches any non-null value. A null key makes the pattern NULL, so no row
    // matches.
    final String _sql = "SELECT * FROM LessonChap WHERE isBookmark=1 AND (title LIKE '%' || ? || '%' OR summary LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // % or _ inside key are not escaped and act as LIKE wildcards, so key "a_c" also matches
    // "abc".
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Any change to LessonChap, including a bookmark toggle, invalidates this search source.
    return new LimitOffsetPagingSource<LessonChap>(_statement, db, "LessonChap") {
      @Override
      protected List<LessonChap> convertRows(final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(cursor, "branchId");
        final int _cursorIndexOfPstIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pstIndex");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(cursor, "summary");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
        final int _cursorIndexOfPostFile = CursorUtil.getColumnIndexOrThrow(cursor, "postFile");
        final int _cursorIndexOfIsBookmark = CursorUtil.getColumnIndexOrThrow(cursor, "isBookmark");
        final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(cursor, "isRead");
        final List<LessonChap> _result = new ArrayList<LessonChap>(cursor.getCount());
        while(cursor.moveToNext()) {
          final LessonChap _item;
          final Integer _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getInt(_cursorIndexOfId);
          }
          final Integer _tmpBranchId;
          if (cursor.isNull(_cursorIndexOfBranchId)) {
            _tmpBranchId = null;
          } else {
            _tmpBranchId = cursor.getInt(_cursorIndexOfBranchId);
          }
          final String _tmpPstIndex;
          if (cursor.isNull(_cursorIndexOfPstIndex)) {
            _tmpPstIndex = null;
          } else {
            _tmpPstIndex = cursor.getString(_cursorIndexOfPstIndex);
          }
          final String _tmpTitle;
          if (cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpSummary;
          if (cursor.isNull(_cursorIndexOfSummary)) {
            _tmpSummary = null;
          } else {
            _tmpSummary = cursor.getString(_cursorIndexOfSummary);
          }
          final String _tmpText;
          if (cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = cursor.getString(_cursorIndexOfText);
          }
          final String _tmpPostFile;
          if (cursor.isNull(_cursorIndexOfPostFile)) {
            _tmpPostFile = null;
          } else {
            _tmpPostFile = cursor.getString(_cursorIndexOfPostFile);
          }
          final Boolean _tmpIsBookmark;
          final Integer _tmp;
          if (cursor.isNull(_cursorIndexOfIsBookmark)) {
            _tmp = null;
          } else {
            _tmp = cursor.getInt(_cursorIndexOfIsBookmark);
          }
          if (_tmp == null) {
            _tmpIsBookmark = null;
          } else {
            _tmpIsBookmark = _tmp != 0;
          }
          final Boolean _tmpIsRead;
          final Integer _tmp_1;
          if (cursor.isNull(_cursorIndexOfIsRead)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getInt(_cursorIndexOfIsRead);
          }
          if (_tmp_1 == null) {
            _tmpIsRead = null;
          } else {
            _tmpIsRead = _tmp_1 != 0;
          }
          _item = new LessonChap(_tmpId,_tmpBranchId,_tmpPstIndex,_tmpTitle,_tmpSummary,_tmpText,_tmpPostFile,_tmpIsBookmark,_tmpIsRead);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Searches one branch with four parameters: branchId, then the key three times, bound in
  // placeholder order.
  @Override
  public PagingSource<Integer, LessonChap> searchForLesson(final int branchId, final String key) {
    // title and summary get contains matching. pstIndex is compared with the raw key as the whole
    // LIKE pattern, so key "3" matches pstIndex "3" but not "13", unless the key itself carries %
    // or _. A null key matches nothing.
    final String _sql = "SELECT * FROM LessonChap WHERE branchId=? AND (title LIKE '%' || ? || '%' OR pstIndex LIKE ? OR summary LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Position 1 is the branch filter. It applies to all three alternatives because of the
    // parentheses around the OR terms.
    _statement.bindLong(_argIndex, branchId);
    _argIndex = 2;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 3;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 4;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Paged like getChapOfLesson, but restricted to the search matches. Each new key needs a new
    // source from this method.
    return new LimitOffsetPagingSource<LessonChap>(_statement, db, "LessonChap") {
      @Override
      protected List<LessonChap> convertRows(final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(cursor, "branchId");
        final int _cursorIndexOfPstIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pstIndex");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(cursor, "summary");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
        final int _cursorIndexOfPostFile = CursorUtil.getColumnIndexOrThrow(cursor, "postFile");
        final int _cursorIndexOfIsBookmark = CursorUtil.getColumnIndexOrThrow(cursor, "isBookmark");
        final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(cursor, "isRead");
        final List<LessonChap> _result = new ArrayList<LessonChap>(cursor.getCount());
        while(cursor.moveToNext()) {
          final LessonChap _item;
          final Integer _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getInt(_cursorIndexOfId);
          }
          final Integer _tmpBranchId;
          if (cursor.isNull(_cursorIndexOfBranchId)) {
            _tmpBranchId = null;
          } else {
            _tmpBranchId = cursor.getInt(_cursorIndexOfBranchId);
          }
          final String _tmpPstIndex;
          if (cursor.isNull(_cursorIndexOfPstIndex)) {
            _tmpPstIndex = null;
          } else {
            _tmpPstIndex = cursor.getString(_cursorIndexOfPstIndex);
          }
          final String _tmpTitle;
          if (cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpSummary;
          if (cursor.isNull(_cursorIndexOfSummary)) {
            _tmpSummary = null;
          } else {
            _tmpSummary = cursor.getString(_cursorIndexOfSummary);
          }
          final String _tmpText;
          if (cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = cursor.getString(_cursorIndexOfText);
          }
          final String _tmpPostFile;
          if (cursor.isNull(_cursorIndexOfPostFile)) {
            _tmpPostFile = null;
          } else {
            _tmpPostFile = cursor.getString(_cursorIndexOfPostFile);
          }
          final Boolean _tmpIsBookmark;
          final Integer _tmp;
          if (cursor.isNull(_cursorIndexOfIsBookmark)) {
            _tmp = null;
          } else {
            _tmp = cursor.getInt(_cursorIndexOfIsBookmark);
          }
          if (_tmp == null) {
            _tmpIsBookmark = null;
          } else {
            _tmpIsBookmark = _tmp != 0;
          }
          final Boolean _tmpIsRead;
          final Integer _tmp_1;
          if (cursor.isNull(_cursorIndexOfIsRead)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getInt(_cursorIndexOfIsRead);
          }
          if (_tmp_1 == null) {
            _tmpIsRead = null;
          } else {
            _tmpIsRead = _tmp_1 != 0;
          }
          _item = new LessonChap(_tmpId,_tmpBranchId,_tmpPstIndex,_tmpTitle,_tmpSummary,_tmpText,_tmpPostFile,_tmpIsBookmark,_tmpIsRead);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Same filter as searchForLesson, but it delivers the full match list through LiveData instead
  // of pages. It re-runs whenever LessonChap changes while observed.
  @Override
  public LiveData<List<LessonChap>> searchForLessonList(final int branchId, final String key) {
    // The SQL text and bind order must stay identical to searchForLesson so that the list and
    // paged views agree.
    final String _sql = "SELECT * FROM LessonChap WHERE branchId=? AND (title LIKE '%' || ? || '%' OR pstIndex LIKE ? OR summary LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, branchId);
    _argIndex = 2;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 3;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 4;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // The LiveData keeps the bound statement and re-runs it on each table change. Changing the key
    // therefore needs a new call to this method.
    return db.getInvalidationTracker().createLiveData(new String[] {"LessonChap"}, false, new Callable<List<LessonChap>>() {
      @Override
      public List<LessonChap> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branchId");
          final int _cursorIndexOfPstIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pstIndex");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfPostFile = CursorUtil.getColumnIndexOrThrow(_cursor, "postFile");
          final int _cursorIndexOfIsBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmark");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          // No match yields an empty list rather than null.
          final List<LessonChap> _result = new ArrayList<LessonChap>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LessonChap _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpBranchId;
            if (_cursor.isNull(_cursorIndexOfBranchId)) {
              _tmpBranchId = null;
            } else {
              _tmpBranchId = _cursor.getInt(_cursorIndexOfBranchId);
            }
            final String _tmpPstIndex;
            if (_cursor.isNull(_cursorIndexOfPstIndex)) {
              _tmpPstIndex = null;
            } else {
              _tmpPstIndex = _cursor.getString(_cursorIndexOfPstIndex);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpPostFile;
            if (_cursor.isNull(_cursorIndexOfPostFile)) {
              _tmpPostFile = null;
            } else {
              _tmpPostFile = _cursor.getString(_cursorIndexOfPostFile);
            }
            final Boolean _tmpIsBookmark;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsBookmark)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsBookmark);
            }
            if (_tmp == null) {
              _tmpIsBookmark = null;
            } else {
              _tmpIsBookmark = _tmp != 0;
            }
            final Boolean _tmpIsRead;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsRead)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
            }
            if (_tmp_1 == null) {
              _tmpIsRead = null;
            } else {
              _tmpIsRead = _tmp_1 != 0;
            }
            _item = new LessonChap(_tmpId,_tmpBranchId,_tmpPstIndex,_tmpTitle,_tmpSummary,_tmpText,_tmpPostFile,_tmpIsBookmark,_tmpIsRead);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the four-argument query object once the LiveData's callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because every column maps directly: Integer and String are bound as they are, and
  // Boolean is converted inline to 0 or 1. No type converter has to be supplied for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
