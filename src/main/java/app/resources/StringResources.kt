/*
 * Each property runs one factory's invoke with a fixed index and casts the result, so the factory
 * and its index decide which entry is read. The six @JvmField members expose the Lazy itself, and
 * callers read it through value. The rest are delegated properties that are read like plain
 * values.
 */
package app.resources

import app.callbacks2.ResourceFactory
import app.resources.strings.AddedResources
import app.resources.strings.ResourceEntryFactory
import app.resources.strings.StringResourceProvider
import app.resources.strings.StringResourceSupplier
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * Generated-resource accessors for the top-bar and icon descriptions and the pressure label: each
 * reads its table entry once, on first use.
 */
object StringResources {
    /**
     * lazy with no mode argument synchronizes its first run, so concurrent first reads build one
     * object and share it afterwards.
     */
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

    val windTitle: StringResource by lazy { StringResourceProvider(2).invoke() as StringResource }

    /**
     * Index 146 selects wind_speed in AddedResources. An index with no case there, such as 139,
     * would return a DrawableResource and make this cast throw on first read.
     */
    val windSpeedLabel: StringResource by lazy { AddedResources(146).invoke() as StringResource }

    val windGustsLabel: StringResource by lazy { AddedResources(145).invoke() as StringResource }

    val windDirectionLabel: StringResource by lazy { AddedResources(144).invoke() as StringResource }

    /** The sixteen compass points, N first, clockwise. */
    val windDirections: StringArrayResource by lazy { ResourceFactory(10).invoke() as StringArrayResource }
}
