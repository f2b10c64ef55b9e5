package tr.ralsavex.data.local.db.dao;

import kotlin.coroutines.Continuation;



import tr.ralsavex.data.local.db.dto.TideCacheDTO;

/**
 * Keyed tide cache; every call is suspend-style, taking the continuation last and returning
 * Object.
 */
public interface TideCacheDAO {
    Object findByKey(String cacheKey, Continuation continuation);

    Object insert(TideCacheDTO entity, Continuation continuation);

    /**
     * Limited to keys starting with cacheKeyPrefix; days is the age cutoff for removal.
     */
    Object deleteOlderThan(String cacheKeyPrefix, int days, Continuation continuation);

    Object deleteByKey(String cacheKey, Continuation continuation);
}
