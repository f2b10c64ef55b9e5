package tr.ralsavex.data.local.db.dao;

import analytics2.PurgePastTidesAction;
import analytics2.InsertTideCacheAction;

import app.coroutines2.SuspendLambdaImpl;

import tr.ralsavex.data.local.db.dto.TideCacheDTO;

/**
 * Keyed tide cache; every call is suspend-style, taking the continuation last and returning
 * Object.
 */
public interface TideCacheDAO {
    Object findByKey(String cacheKey, SuspendLambdaImpl continuation);

    Object insert(TideCacheDTO entity, InsertTideCacheAction continuation);

    /**
     * Limited to keys starting with cacheKeyPrefix; days is the age cutoff for removal.
     */
    Object deleteOlderThan(String cacheKeyPrefix, int days, SuspendLambdaImpl continuation);

    Object deleteByKey(String cacheKey, PurgePastTidesAction continuation);
}
