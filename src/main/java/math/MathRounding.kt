package math

import app.update.RemoteConfigManager

/**
 * The member of the R8-merged MathRounding facade that the weather lambdas call: the remote config's values.
 */
object MathRounding {
    /** The remote config behind [manager] with its activated values (fetched first unless the last fetch succeeded). */
    suspend fun getRemoteConfig(manager: RemoteConfigManager): RemoteConfigValues = RemoteConfigValues(manager.getAll())

    /** Remote config [values] by key, as text. */
    class RemoteConfigValues(val values: Map<String, String>)
}
