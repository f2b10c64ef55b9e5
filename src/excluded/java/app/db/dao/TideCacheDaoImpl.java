package app.db.dao;

import app.core.LambdaDispatcher2;

import app.dispatch.StateUpdateAction;

import analytics2.PurgePastTidesAction;
import analytics2.InsertTideCacheAction;

import lang.Unit;

import roomdb.RoomDatabaseBase;

import storage.AddLocationIconCache;

import intrinsics.CoroutineSingletons;

import app.coroutines2.SuspendLambdaImpl;

import tr.ralsavex.data.local.db.dao.TideCacheDAO;
import tr.ralsavex.data.local.db.dto.TideCacheDTO;

public final class TideCacheDaoImpl implements TideCacheDAO {

   public final RoomDatabaseBase database;
   public final CacheEntityInsertAdapter insertAdapter;

   public TideCacheDaoImpl(RoomDatabaseBase database) {
      this.database = database;
      this.insertAdapter = new CacheEntityInsertAdapter(3);
   }

   @Override
   public final Object deleteByKey(String cacheKey, PurgePastTidesAction continuation) {
      // StateUpdateAction case 3 deletes by key and case 4 finds by key. The flag pair here is
      // false, true, as with the other writes.
      Object result = AddLocationIconCache.runQuery(this.database, continuation,
              new StateUpdateAction(cacheKey, 3), false, true);

      // Returns Unit once the delete finishes, or the suspension marker.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public final Object deleteOlderThan(String cacheKey, int param, SuspendLambdaImpl continuation) {
      // Uses the flags true, false and returns runQuery's raw result, including the suspension
      // marker, with no mapping to Unit.
      return AddLocationIconCache.runQuery(this.database, continuation,
              new DaoBlockingFunction(cacheKey, param, 0), true, false);
   }

   @Override
   public final Object findByKey(String cacheKey, SuspendLambdaImpl continuation) {
      return AddLocationIconCache.runQuery(this.database, continuation, new StateUpdateAction(cacheKey, 4), true, false);
   }

   @Override
   public final Object insert(TideCacheDTO dto, InsertTideCacheAction continuation) {
      // LambdaDispatcher2 case 8 writes dto. As with the other writes, only the suspension marker
      // passes through.
      Object result = AddLocationIconCache.runQuery(this.database, continuation,
              new LambdaDispatcher2(this, 8, dto), false, true);

      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
