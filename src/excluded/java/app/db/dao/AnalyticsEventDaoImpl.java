package app.db.dao;

import app.settings.CombinedFlow;

import app.core.MultiCaseLambda;

import app.dispatch.StateUpdateAction;

import roomdb.RoomDatabaseBase;

import tr.ralsavex.data.local.db.dao.AnalyticsEventDAO;

public final class AnalyticsEventDaoImpl implements AnalyticsEventDAO {

   public final RoomDatabaseBase database;

   public AnalyticsEventDaoImpl(RoomDatabaseBase __db) {
      this.database = __db;
      new CacheEntityInsertAdapter(0, this);
   }

   @Override
   public final CombinedFlow observeAll() {
      // Each flow watches the analytics_events table, so writes to it make the flow emit again.
      return support.CoroutineHelpers.createFlow(this.database, new String[]{"analytics_events"}, new MultiCaseLambda(20, this));
   }

   @Override
   public final CombinedFlow observeByName(String eventName) {
      // observeByName and observeByType differ only in StateUpdateAction case 1 versus 2.
      return support.CoroutineHelpers.createFlow(this.database, new String[]{"analytics_events"}, new StateUpdateAction(eventName, this, 1));
   }

   @Override
   public final CombinedFlow observeByType(String eventType) {
      return support.CoroutineHelpers.createFlow(this.database, new String[]{"analytics_events"}, new StateUpdateAction(eventType, this, 2));
   }
}
