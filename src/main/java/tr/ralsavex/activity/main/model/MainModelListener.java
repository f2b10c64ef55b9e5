package tr.ralsavex.activity.main.model;

/**
 * Delivers selmebex results, with a location-change flag, and the end-of-freemium signal.
 */
public interface MainModelListener {

    void onFreemiumEnded();

    void onGetSelmebexResultData(SelmebexResult selmebexResult, boolean isLocationChanged);

}
