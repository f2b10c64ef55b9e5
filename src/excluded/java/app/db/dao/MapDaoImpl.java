package app.db.dao;

import lang.Unit;

import roomdb.RoomDatabaseBase;

import app.core.MultiCaseLambda;

import app.location2.DeletePinContinuation;

import app.coroutines2.SuspendLambdaImpl;

import storage.AddLocationIconCache;

import intrinsics.CoroutineSingletons;

import app.settings.CombinedFlow;

import tr.ralsavex.data.local.db.dao.MapDAO;
import tr.ralsavex.data.local.db.dto.MapDTO;

/**
 * Reads and writes go to the pin_items table.
 */
public final class MapDaoImpl implements MapDAO {

   public final RoomDatabaseBase database;
   public final CacheEntityInsertAdapter insertAdapter;
   public final DeleteEntityAdapter deleteAdapter;

   public MapDaoImpl(RoomDatabaseBase database) {
      this.database = database;
      this.insertAdapter = new CacheEntityInsertAdapter(1);
      this.deleteAdapter = new DeleteEntityAdapter(0);
   }

   @Override
   public final CombinedFlow observeAll() {
      return support.CoroutineHelpers.createFlow(this.database, new String[]{"pin_items"}, new MultiCaseLambda(21));
   }

   @Override
   public final Object insert(MapDTO item, DeletePinContinuation continuation) {
      // In MapDtoWriteAction, case 0 is insert and case 1 is update. PlanDaoImpl uses the opposite
      // numbering.
      Object result = AddLocationIconCache.runQuery(this.database, continuation, new MapDtoWriteAction(this, item, 0), false, true);

      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      // COROUTINE_SUSPENDED must go back unchanged so the caller suspends. Any other result is
      // dropped and Unit is returned.
      if (result == coroutineSingletons) {
         return result;
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object update(MapDTO item, SuspendLambdaImpl continuation) {
      // Case 1 selects update, and the flags match insert's.
      Object result = AddLocationIconCache.runQuery(this.database, continuation, new MapDtoWriteAction(this, item, 1), false, true);

      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      if (result == coroutineSingletons) {
         return result;
      }

      return Unit.INSTANCE;
   }
}
