package resources

import app.resources.strings.ResourceEntryFactory
import org.jetbrains.compose.resources.DrawableResource

/**
 * Generated-resource accessor for the premium badge drawable: reads its table entry once, on
 * first use.
 */
object DrawableResources {
    @JvmField
    val premiumIcon: Lazy<DrawableResource> = lazy { ResourceEntryFactory(13).invoke() as DrawableResource }
}
