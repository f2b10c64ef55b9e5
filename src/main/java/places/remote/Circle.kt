/*
 * A center plus a radius that is always serialized and defaults to 10000.0 in Kotlin.
 */
package places.remote

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable public data class Circle(
  public val center: Center,
  @Required public val radius: Double = 10_000.0,
) {
  public companion object
}
