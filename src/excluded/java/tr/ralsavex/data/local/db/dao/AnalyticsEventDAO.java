package tr.ralsavex.data.local.db.dao;

import app.settings.CombinedFlow;

/**
 * Read-only queries; each returns a flow that can emit again whenever the stored events change.
 */
public interface AnalyticsEventDAO {
    CombinedFlow observeAll();

    CombinedFlow observeByName(String name);

    CombinedFlow observeByType(String type);
}
