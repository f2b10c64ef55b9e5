package app.resources

import app.resources.strings.ResourceEntryFactory
import app.resources.strings.StringResourceProvider
import app.resources.strings.StringResourceSupplier
import org.jetbrains.compose.resources.StringResource

/**
 * Generated-resource accessors for the top-bar and icon descriptions and the pressure label: each
 * reads its table entry once, on first use.
 */
object StringResources {
    @JvmField
    val backDescription: Lazy<StringResource> = lazy { ResourceEntryFactory(25).invoke() as StringResource }

    @JvmField
    val calendarDescription: Lazy<StringResource> = lazy { StringResourceSupplier(2).invoke() as StringResource }

    @JvmField
    val nearMeDescription: Lazy<StringResource> = lazy { StringResourceSupplier(1).invoke() as StringResource }

    @JvmField
    val backgroundIconDescription: Lazy<StringResource> = lazy { StringResourceSupplier(10).invoke() as StringResource }

    @JvmField
    val tintedIconDescription: Lazy<StringResource> = lazy { StringResourceSupplier(10).invoke() as StringResource }

    @JvmField
    val accentIconDescription: Lazy<StringResource> = lazy { StringResourceSupplier(12).invoke() as StringResource }

    val pressureLabel: StringResource by lazy { StringResourceProvider(1).invoke() as StringResource }
}
