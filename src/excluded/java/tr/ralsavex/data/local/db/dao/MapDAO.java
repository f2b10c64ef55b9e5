package tr.ralsavex.data.local.db.dao;

import app.settings.CombinedFlow;

import app.coroutines2.SuspendLambdaImpl;

import app.location2.DeletePinContinuation;

import tr.ralsavex.data.local.db.dto.MapDTO;

/**
 * Suspend-style DAO: the last argument is the coroutine continuation, and the Object result is
 * either the value or a suspension marker.
 */
public interface MapDAO {
    CombinedFlow observeAll();

    public abstract Object insert(MapDTO mapDTO, DeletePinContinuation continuation);

    public abstract Object update(MapDTO mapDTO, SuspendLambdaImpl continuation);

}
