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
}
