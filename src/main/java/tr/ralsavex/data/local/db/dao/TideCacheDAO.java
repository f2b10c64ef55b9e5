package tr.ralsavex.data.local.db.dao;

import java.util.List;



import tr.ralsavex.data.local.db.dto.TideCacheDTO;

/**
 * Keyed tide cache; every call is blocking, so call it off the main thread.
 */
public interface TideCacheDAO {
    TideCacheDTO findByKey(String cacheKey);

    void insert(TideCacheDTO entity);

    /**
     * The entries cached for targetDate with that days count (it deletes nothing).
     */
    List<TideCacheDTO> deleteOlderThan(String targetDate, int days);

    /** Deletes the entries whose target date is before the given date. */
    void deleteByKey(String date);
}
