/*
 * Stores map pins in the pin_items table through Room. It inserts with replace, deletes one row by
 * pin_id, clears the table, and exposes all rows as LiveData, newest first. Each write asserts
 * that the caller is not inside a suspending transaction, then runs in its own transaction that
 * commits only if the statement completes. The read query re-runs whenever the invalidation
 * tracker reports that pin_items changed, and it maps each cursor row back to a MapDTO.
 */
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

import tr.ralsavex.entity.MapDTO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MapDAO_Impl implements MapDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MapDTO> __insertionAdapterOfMapDTO;

  private final EntityDeletionOrUpdateAdapter<MapDTO> __deletionAdapterOfMapDTO;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MapDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE: a row that clashes on a key or unique constraint is replaced rather than
    // rejected.
    this.__insertionAdapterOfMapDTO = new EntityInsertionAdapter<MapDTO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `pin_items` (`pin_title`,`pin_detail`,`pin_latitude`,`pin_longitude`,`pin_snapshot`,`pin_id`,`pin_create_date`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MapDTO value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        if (value.getDetail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDetail());
        }
        stmt.bindDouble(3, value.getPinLatitude());
        stmt.bindDouble(4, value.getPinLongitude());
        if (value.getScreenShot() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getScreenShot());
        }
        if (value.getPinId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPinId());
        }
        stmt.bindLong(7, value.getPinCreateDate());
      }
    };
    this.__deletionAdapterOfMapDTO = new EntityDeletionOrUpdateAdapter<MapDTO>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `pin_items` WHERE `pin_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MapDTO value) {
        if (value.getPinId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPinId());
        }
      }
    };
    // One compiled statement is reused across deleteAll calls; each acquire must be paired with a
    // release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pin_items";
        return _query;
      }
    };
  }

  @Override
  public void insertPin(final MapDTO pin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMapDTO.insert(pin);
      __db.setTransactionSuccessful();
    } finally {
      // Reached on success and on exception; when setTransactionSuccessful was not called first,
      // the transaction rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void deletePin(final MapDTO pin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMapDTO.handle(pin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the statement is
    // returned even if the delete throws.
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
  public LiveData<List<MapDTO>> getAllPins() {
    final String _sql = "SELECT * from pin_items ORDER BY pin_create_date DESC";
    // 0 is the bind-argument count; the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the callable when a write invalidates pin_items; false means the query
    // itself is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"pin_items"}, false, new Callable<List<MapDTO>>() {
      @Override
      public List<MapDTO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per run; a missing column throws instead of
          // reading the wrong one.
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_title");
          final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_detail");
          final int _cursorIndexOfPinLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_latitude");
          final int _cursorIndexOfPinLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_longitude");
          final int _cursorIndexOfScreenShot = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_snapshot");
          final int _cursorIndexOfPinId = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_id");
          final int _cursorIndexOfPinCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_create_date");
          final List<MapDTO> _result = new ArrayList<MapDTO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MapDTO _item;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDetail;
            _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
            final double _tmpPinLatitude;
            _tmpPinLatitude = _cursor.getDouble(_cursorIndexOfPinLatitude);
            final double _tmpPinLongitude;
            _tmpPinLongitude = _cursor.getDouble(_cursorIndexOfPinLongitude);
            final String _tmpScreenShot;
            _tmpScreenShot = _cursor.getString(_cursorIndexOfScreenShot);
            // The constructor takes five columns; id and creation date are set afterwards through
            // setters.
            _item = new MapDTO(_tmpTitle,_tmpDetail,_tmpPinLatitude,_tmpPinLongitude,_tmpScreenShot);
            final String _tmpPinId;
            _tmpPinId = _cursor.getString(_cursorIndexOfPinId);
            _item.setPinId(_tmpPinId);
            final long _tmpPinCreateDate;
            _tmpPinCreateDate = _cursor.getLong(_cursorIndexOfPinCreateDate);
            _item.setPinCreateDate(_tmpPinCreateDate);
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
}
