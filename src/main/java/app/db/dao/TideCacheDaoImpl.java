/*
 * Implements blocking storage for cached tide responses in tides_cache. Each method prepares its
 * own statement inside DBUtil.performBlocking and closes it in a finally block. read turns rows
 * into TideCacheDTO objects, looking up every column by name. insert and deleteByKey run as writes
 * in a transaction; the two queries run read-only, outside a transaction.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

import tr.ralsavex.data.local.db.dao.TideCacheDAO;
import tr.ralsavex.data.local.db.dto.TideCacheDTO;

public final class TideCacheDaoImpl implements TideCacheDAO {

   public final RoomDatabase database;

   public TideCacheDaoImpl(RoomDatabase database) {
      this.database = database;
   }

   /** The delete of the first commit's StateUpdateAction case 3. */
   @Override
   public final void deleteByKey(String cacheKey) {
      DBUtil.performBlocking(this.database, false, true, connection -> {
         // The condition is a less-than comparison, not equality: every row whose target_date
         // sorts before cacheKey is removed, and a row equal to it is kept. cacheKey is bound as
         // text, so the ordering is that of the stored values, not of parsed dates.
         SQLiteStatement statement = connection.prepare("DELETE FROM tides_cache WHERE target_date < ?");
         try {
            statement.bindText(1, cacheKey);
            statement.step();
            return Unit.INSTANCE;
         } finally {
            statement.close();
         }
      });
   }

   /** The query of the first commit's DaoBlockingFunction case 0. */
   @Override
   public final List<TideCacheDTO> deleteOlderThan(String cacheKey, int param) {
      // This method only reads and deletes nothing. It returns every row whose target_date equals
      // cacheKey and whose days_count equals param, or an empty list when none match.
      return DBUtil.performBlocking(this.database, true, false, connection -> {
         SQLiteStatement statement = connection.prepare("SELECT * FROM tides_cache WHERE target_date = ? AND days_count = ?");
         try {
            statement.bindText(1, cacheKey);
            statement.bindLong(2, param);
            List<TideCacheDTO> result = new ArrayList<>();
            while (statement.step()) {
               result.add(read(statement));
            }
            return result;
         } finally {
            statement.close();
         }
      });
   }

   /** The query of the first commit's StateUpdateAction case 4: the first row, or null. */
   @Override
   public final TideCacheDTO findByKey(String cacheKey) {
      return DBUtil.performBlocking(this.database, true, false, connection -> {
         SQLiteStatement statement = connection.prepare("SELECT * FROM tides_cache WHERE cache_key = ?");
         try {
            statement.bindText(1, cacheKey);
            // Only the first matching row is mapped, and any others are ignored. When there is no
            // match, step returns false and the result is null.
            return statement.step() ? read(statement) : null;
         } finally {
            statement.close();
         }
      });
   }

   /** The insert of the first commit's CacheEntityInsertAdapter (case 3, through LambdaDispatcher2 case 8). */
   @Override
   public final void insert(TideCacheDTO dto) {
      DBUtil.performBlocking(this.database, false, true, connection -> {
         // OR REPLACE lets a write over an existing row replace it instead of failing.
         SQLiteStatement statement = connection.prepare("INSERT OR REPLACE INTO `tides_cache` (`cache_key`,`request_latitude`,`request_longitude`,`station_latitude`,`station_longitude`,`target_date`,`days_count`,`cached_timestamp`,`json_response`) VALUES (?,?,?,?,?,?,?,?,?)");
         try {
            // Bind indexes follow the column list above, from cache_key at 1 to json_response at
            // 9.
            statement.bindText(1, dto.getCacheKey());
            statement.bindDouble(2, dto.getRequestLatitude());
            statement.bindDouble(3, dto.getRequestLongitude());
            statement.bindDouble(4, dto.getStationLatitude());
            statement.bindDouble(5, dto.getStationLongitude());
            statement.bindText(6, dto.getTargetDate());
            statement.bindLong(7, dto.getDaysCount());
            statement.bindLong(8, dto.getCachedTimestamp());
            statement.bindText(9, dto.getJsonResponse());
            statement.step();
            return Unit.INSTANCE;
         } finally {
            statement.close();
         }
      });
   }

   /**
    * Call only after step has returned true. Column indexes are resolved by name on every call, so
    * each row repeats the lookups. The int cast keeps only the low 32 bits of days_count.
    */
   private static TideCacheDTO read(SQLiteStatement statement) {
      return new TideCacheDTO(
              statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cache_key")),
              statement.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "request_latitude")),
              statement.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "request_longitude")),
              statement.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "station_latitude")),
              statement.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "station_longitude")),
              statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target_date")),
              (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "days_count")),
              statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cached_timestamp")),
              statement.getText(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "json_response")));
   }
}
