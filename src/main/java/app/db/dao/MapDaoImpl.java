/*
 * Implements map pin storage in pin_items. insert, update and delete each run a MapDtoWriteAction
 * in a suspending write transaction, with the case number choosing the operation. Each returns the
 * suspension marker or Unit. observeAll returns a flow that queries the table again when it
 * changes. The constructor builds an anonymous EntityInsertAdapter holding the insert SQL and its
 * binding, together with a DeleteEntityAdapter.
 */
package app.db.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;

import tr.ralsavex.data.local.db.dao.MapDAO;
import tr.ralsavex.data.local.db.dto.MapDTO;

public final class MapDaoImpl implements MapDAO {

   public final RoomDatabase database;
   public final EntityInsertAdapter<MapDTO> insertAdapter;
   public final DeleteEntityAdapter deleteAdapter;

   public MapDaoImpl(RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new EntityInsertAdapter<MapDTO>() {
         // INSERT OR REPLACE: a pin with the same pin_id is overwritten.
         @Override
         protected String createQuery() {
            return "INSERT OR REPLACE INTO `pin_items` (`pin_create_date`,`pin_id`,`pin_title`,`pin_detail`,`pin_latitude`,`pin_longitude`,`pin_snapshot`) VALUES (?,?,?,?,?,?,?)";
         }

         @Override
         protected void bind(SQLiteStatement statement, MapDTO pin) {
            // Bind indexes follow the column list in createQuery, so reordering one means
            // reordering the other. Title, detail and snapshot may be null and go through
            // bindNullable.
            statement.bindLong(1, pin.getPinCreateDate());
            statement.bindText(2, pin.getPinId());
            bindNullable(statement, 3, pin.getTitle());
            bindNullable(statement, 4, pin.getDetail());
            statement.bindDouble(5, pin.getPinLatitude());
            statement.bindDouble(6, pin.getPinLongitude());
            bindNullable(statement, 7, pin.getScreenShot());
         }
      };
      this.deleteAdapter = new DeleteEntityAdapter(0);
   }

   /**
    * Binds SQL NULL for a missing optional text value instead of passing null to bindText.
    */
   private static void bindNullable(SQLiteStatement statement, int index, String value) {
      if (value == null) {
         statement.bindNull(index);
      } else {
         statement.bindText(index, value);
      }
   }

   @Override
   public final Flow<List<MapDTO>> observeAll() {
      // Pins come newest first by pin_create_date. The flow emits again on every change to
      // pin_items.
      return FlowUtil.createFlow(this.database, false, new String[]{"pin_items"}, connection -> {
         SQLiteStatement statement = connection.prepare("SELECT * from pin_items ORDER BY pin_create_date DESC");
         try {
            List<MapDTO> list = new ArrayList<>();
            while (statement.step()) {
               // Columns are read by position 0 to 6, not by name, so the table's column order
               // must match the MapDTO constructor's arguments. Only columns 2, 3 and 6 may hold
               // NULL.
               list.add(new MapDTO(statement.getLong(0), statement.getText(1),
                       statement.isNull(2) ? null : statement.getText(2), statement.isNull(3) ? null : statement.getText(3),
                       statement.getDouble(4), statement.getDouble(5), statement.isNull(6) ? null : statement.getText(6)));
            }
            return list;
         } finally {
            statement.close();
         }
      });
   }

   @Override
   public final Object insert(MapDTO item, Continuation continuation) {
      // In MapDtoWriteAction, case 1 inserts and case 0 deletes. PlanDaoImpl uses the opposite
      // numbering.
      Object result = DBUtil.performSuspending(this.database, false, true, new MapDtoWriteAction(this, item, 1), continuation);

      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Returning the marker unchanged lets the caller suspend until the write finishes. Any other
      // result means the write has already completed, and Unit is returned in its place.
      if (result == coroutineSingletons) {
         return result;
      }

      return Unit.INSTANCE;
   }

   /**
    * Because the write is an insert-or-replace, a pin that is not yet stored is inserted rather
    * than reported missing.
    */
   @Override
   public final Object update(MapDTO item, Continuation continuation) {
      // The insert replaces the row with the same pin_id, and the flags match insert's.
      Object result = DBUtil.performSuspending(this.database, false, true, new MapDtoWriteAction(this, item, 1), continuation);

      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      if (result == coroutineSingletons) {
         return result;
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object delete(MapDTO item, Continuation continuation) {
      // Same transaction flags as insert; only the action's case number differs.
      Object result = DBUtil.performSuspending(this.database, false, true, new MapDtoWriteAction(this, item, 0), continuation);

      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      if (result == coroutineSingletons) {
         return result;
      }

      return Unit.INSTANCE;
   }
}
