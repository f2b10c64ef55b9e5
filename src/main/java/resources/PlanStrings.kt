package resources

import app.resources.strings.StringResourceSupplier5
import org.jetbrains.compose.resources.StringResource

/**
 * Generated-resource accessor for the premium plan label: reads its table entry once, on first use.
 */
object PlanStrings {
    @JvmField
    val premiumPlan: Lazy<StringResource> = lazy { StringResourceSupplier5(18).invoke() as StringResource }
}
