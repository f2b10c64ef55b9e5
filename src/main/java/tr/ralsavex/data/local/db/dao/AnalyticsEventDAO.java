package tr.ralsavex.data.local.db.dao;

import kotlinx.coroutines.flow.Flow;
import java.util.List;
import tr.ralsavex.data.local.db.dto.AnalyticsEventDTO;

/**
 * Read-only queries; each returns a flow that can emit again whenever the stored events change.
 */
public interface AnalyticsEventDAO {
    Flow<List<AnalyticsEventDTO>> observeAll();

    Flow<List<AnalyticsEventDTO>> observeByName(String name);

    Flow<List<AnalyticsEventDTO>> observeByType(String type);

    /** Writes one event (an event id of 0 gets the next free id); blocking, so call it off the main thread. */
    void insert(AnalyticsEventDTO event);

    /** Removes every stored event; blocking, so call it off the main thread. */
    void deleteAll();
}
