package app.db.dao;

import kotlin.Unit;

import androidx.room.RoomDatabase;

import androidx.room.util.DBUtil;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import androidx.room.coroutines.FlowUtil;

import java.util.List;

import tr.ralsavex.data.local.db.dao.PlanDAO;
import tr.ralsavex.data.local.db.dto.PlanDTO;

public final class PlanDaoImpl implements PlanDAO {

   public final RoomDatabase database;
   public final CacheEntityInsertAdapter insertAdapter;
   public final DeleteEntityAdapter deleteAdapter;

   public PlanDaoImpl(RoomDatabase __db) {
      this.database = __db;
      this.insertAdapter = new CacheEntityInsertAdapter(2, this);
      this.deleteAdapter = new DeleteEntityAdapter(1);
   }

   @Override
   public final Object delete(PlanDTO item, Continuation<? super Unit> continuation) {
      // PlanDtoWriteAction case 1 is delete here, the reverse of MapDtoWriteAction, where 0 is
      // delete.
      Object result = DBUtil.performSuspending(this.database, false, true,
              new PlanDtoWriteAction(this, item, 1), (Continuation) continuation);

      // If the write suspended, the marker goes back to the caller. Otherwise the write already
      // finished and Unit is returned.
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Flow<List<PlanDTO>> observeAll() {
      return FlowUtil.createFlow(this.database, false, new String[]{"todo_items"},
              PlanDtoWriteActionKt::readAllPlans);
   }

   @Override
   public final Object insert(PlanDTO params, Continuation<? super Unit> continuation) {
      // Case 0 selects insert. Swapping the case numbers would make insert delete.
      Object result = DBUtil.performSuspending(this.database, false, true,
              new PlanDtoWriteAction(this, params, 0), (Continuation) continuation);

      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      }
      return Unit.INSTANCE;
   }
}
