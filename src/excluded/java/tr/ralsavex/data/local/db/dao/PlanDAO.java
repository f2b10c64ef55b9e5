package tr.ralsavex.data.local.db.dao;

import app.settings.CombinedFlow;

import app.planner2.PlanDeleteTask;

import app.coroutines2.SuspendLambdaImpl;

import tr.ralsavex.data.local.db.dto.PlanDTO;

/**
 * Suspend-style DAO: the last argument is the coroutine continuation, and the Object result is
 * either the value or a suspension marker.
 */
public interface PlanDAO {
    CombinedFlow observeAll();

    public abstract Object insert(PlanDTO planDTO, PlanDeleteTask continuation);

    public abstract Object update(PlanDTO planDTO, SuspendLambdaImpl continuation);

}
