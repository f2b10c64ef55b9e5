package tr.ralsavex.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import tr.ralsavex.entity.PlanDTO;
import tr.ralsavex.util.Converters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlanDAO_Impl implements PlanDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PlanDTO> __insertionAdapterOfPlanDTO;

  private final EntityDeletionOrUpdateAdapter<PlanDTO> __deletionAdapterOfPlanDTO;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // One instance, shared by the insert binder and the read callable.
  private final Converters __converters = new Converters();

  public PlanDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlanDTO = new EntityInsertionAdapter<PlanDTO>(__db) {
      @Override
      public String createQuery() {
        // A conflicting row is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `todo_items` (`plan_title`,`plan_id`,`plan_due_date`,`plan_create_date`,`plan_todo_list`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanDTO value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        if (value.getPlanId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlanId());
        }
        // The due and creation dates are primitive longs, bound directly and never as NULL.
        stmt.bindLong(3, value.getPlanDueDate());
        stmt.bindLong(4, value.getPlanCreateDate());
        final String _tmp;
        // If the converter returns null, position 5 binds SQL NULL.
        _tmp = __converters.fromTodoList(value.getPlanItemList());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    this.__deletionAdapterOfPlanDTO = new EntityDeletionOrUpdateAdapter<PlanDTO>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `todo_items` WHERE `plan_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanDTO value) {
        // Matches by plan_id alone; a null id matches no row, since plan_id = NULL is never true.
        if (value.getPlanId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPlanId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM todo_items";
        return _query;
      }
    };
  }

  @Override
  public void insertPlan(final PlanDTO plan) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlanDTO.insert(plan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PlanDTO plan) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPlanDTO.handle(plan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in finally after it ends, so the shared
    // statement is returned even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<PlanDTO>> getAllPlans() {
    final String _sql = "SELECT * from todo_items ORDER BY plan_create_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"todo_items"}, false, new Callable<List<PlanDTO>>() {
      @Override
      public List<PlanDTO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_title");
          final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
          final int _cursorIndexOfPlanDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_due_date");
          final int _cursorIndexOfPlanCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_create_date");
          final int _cursorIndexOfPlanItemList = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_todo_list");
          final List<PlanDTO> _result = new ArrayList<PlanDTO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PlanDTO _item;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            // Only the title goes through the constructor; the other four columns are applied with
            // setters.
            _item = new PlanDTO(_tmpTitle);
            final String _tmpPlanId;
            _tmpPlanId = _cursor.getString(_cursorIndexOfPlanId);
            _item.setPlanId(_tmpPlanId);
            final long _tmpPlanDueDate;
            _tmpPlanDueDate = _cursor.getLong(_cursorIndexOfPlanDueDate);
            _item.setPlanDueDate(_tmpPlanDueDate);
            final long _tmpPlanCreateDate;
            _tmpPlanCreateDate = _cursor.getLong(_cursorIndexOfPlanCreateDate);
            _item.setPlanCreateDate(_tmpPlanCreateDate);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPlanItemList);
            // The stored column may be NULL, and the converter receives whatever getString
            // returned, null included.
            _item.setPlanItemList(__converters.jsonToTodoList(_tmp));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is finalized, because the LiveData may re-run the same
        // query.
        _statement.release();
      }
    });
  }
}
