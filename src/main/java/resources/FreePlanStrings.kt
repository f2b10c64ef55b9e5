package resources

import app.resources.strings.StringResourceSupplier2
import org.jetbrains.compose.resources.StringResource

/**
 * Generated-resource accessor for the free plan label: reads its table entry once, on first use.
 */
object FreePlanStrings {
    @JvmField
    val freePlan: Lazy<StringResource> = lazy { StringResourceSupplier2(7).invoke() as StringResource }
}
