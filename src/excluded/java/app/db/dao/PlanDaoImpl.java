package app.db.dao;

import app.planner2.PlanDeleteTask;

import lang.Unit;

import roomdb.RoomDatabaseBase;

import storage.AddLocationIconCache;

import intrinsics.CoroutineSingletons;

import app.coroutines2.SuspendLambdaImpl;

import app.settings.CombinedFlow;

import app.core.MultiCaseLambda;

import tr.ralsavex.data.local.db.dao.PlanDAO;
import tr.ralsavex.data.local.db.dto.PlanDTO;

public final class PlanDaoImpl implements PlanDAO {

   public final RoomDatabaseBase database;
   public final CacheEntityInsertAdapter insertAdapter;
   public final DeleteEntityAdapter deleteAdapter;

   public PlanDaoImpl(RoomDatabaseBase __db) {
      this.database = __db;
      this.insertAdapter = new CacheEntityInsertAdapter(2, this);
      this.deleteAdapter = new DeleteEntityAdapter(1);
   }

   @Override
   public final Object insert(PlanDTO item, PlanDeleteTask continuation) {
      // PlanDtoWriteAction case 1 is insert here, the reverse of MapDtoWriteAction, where 0 is
      // insert.
      Object result = AddLocationIconCache.runQuery(this.database, continuation,
              new PlanDtoWriteAction(this, item, 1), false, true);

      // Passes the suspension marker through. A completed write always yields Unit.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public final CombinedFlow observeAll() {
      return support.CoroutineHelpers.createFlow(this.database, new String[]{"todo_items"},
              new MultiCaseLambda(22, this));
   }

   @Override
   public final Object update(PlanDTO params, SuspendLambdaImpl continuation) {
      // Case 0 selects update. Swapping the case numbers would make update insert.
      Object result = AddLocationIconCache.runQuery(this.database, continuation,
              new PlanDtoWriteAction(this, params, 0), false, true);

      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }
}
