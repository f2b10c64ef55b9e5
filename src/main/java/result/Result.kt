package result

/**
 * Result of a data-layer call as a flow emits it: [Loading] first, then the outcome (e.g. [ErrorResult]).
 * Not sealed, as the Java ErrorResult extends it.
 */
abstract class Result<out T> {
    /** Emitted before the call runs. */
    object Loading : Result<Nothing>()

    /** A call that gave neither a value nor an error. */
    object Empty : Result<Nothing>()
}
