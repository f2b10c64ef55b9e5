/*
 * Exposes drawable resource handles as @JvmField Lazy fields, as @JvmStatic functions over private
 * Lazy fields, and as lazy-delegated properties. Every handle is the value of invoke on
 * ResourceFactory or ResourceEntryFactory built with an index, cast to DrawableResource. The cast
 * runs on first access, so a wrong type fails there. The delegated properties near the end reuse
 * the supplier and index of earlier entries; for example, sunny matches clearLowerEntry and rainy
 * matches rainEntry. Each still keeps its own Lazy.
 */
package app.resources.strings

import app.callbacks2.ResourceFactory
import org.jetbrains.compose.resources.DrawableResource

/**
 * Generated-resource accessors for the weather pictures, the splash logo and the prompt images
 * (Res.drawable entries): each reads its table entry once, on first use.
 */
object WeatherIcon {
    /**
     * Read through .value; Java sees a static field holding the Lazy.
     */
    @JvmField
    val splash: Lazy<DrawableResource> = lazy { ResourceFactory(14).invoke() as DrawableResource }

    @JvmField
    val icon: Lazy<DrawableResource> = lazy { ResourceFactory(16).invoke() as DrawableResource }

    @JvmField
    val promptImage: Lazy<DrawableResource> = lazy { ResourceFactory(17).invoke() as DrawableResource }

    @JvmField
    val fog: Lazy<DrawableResource> = lazy { ResourceEntryFactory(4).invoke() as DrawableResource }

    @JvmField
    val haze: Lazy<DrawableResource> = lazy { ResourceEntryFactory(5).invoke() as DrawableResource }

    @JvmField
    val mist: Lazy<DrawableResource> = lazy { ResourceFactory(23).invoke() as DrawableResource }

    @JvmField
    val smoke: Lazy<DrawableResource> = lazy { ResourceEntryFactory(7).invoke() as DrawableResource }

    @JvmField
    val tornado: Lazy<DrawableResource> = lazy { ResourceFactory(28).invoke() as DrawableResource }

    /**
     * This private Lazy sits behind dust(). The other entry fields in this block pair with their
     * functions the same way.
     */
    private val dustEntry = lazy { ResourceEntryFactory(2).invoke() as DrawableResource }

    @JvmStatic
    fun dust(): DrawableResource = dustEntry.value

    private val clearLowerEntry = lazy { ResourceFactory(11).invoke() as DrawableResource }

    @JvmStatic
    fun clearLower(): DrawableResource = clearLowerEntry.value

    private val clearUpperEntry = lazy { ResourceFactory(13).invoke() as DrawableResource }

    @JvmStatic
    fun clearUpper(): DrawableResource = clearUpperEntry.value

    private val cloudsEntry = lazy { ResourceFactory(25).invoke() as DrawableResource }

    @JvmStatic
    fun clouds(): DrawableResource = cloudsEntry.value

    private val drizzleEntry = lazy { ResourceEntryFactory(1).invoke() as DrawableResource }

    @JvmStatic
    fun drizzle(): DrawableResource = drizzleEntry.value

    private val rainEntry = lazy { ResourceEntryFactory(6).invoke() as DrawableResource }

    @JvmStatic
    fun rain(): DrawableResource = rainEntry.value

    private val snowEntry = lazy { ResourceFactory(26).invoke() as DrawableResource }

    @JvmStatic
    fun snow(): DrawableResource = snowEntry.value

    private val squallEntry = lazy { ResourceFactory(29).invoke() as DrawableResource }

    @JvmStatic
    fun squall(): DrawableResource = squallEntry.value

    private val thunderstormEntry = lazy { ResourceFactory(27).invoke() as DrawableResource }

    @JvmStatic
    fun thunderstorm(): DrawableResource = thunderstormEntry.value

    /**
     * Fallback uses a ResourceFactory index that no other handle here shares.
     */
    val Fallback: DrawableResource by lazy { ResourceFactory(24).invoke() as DrawableResource }

    /**
     * Same ResourceFactory index as clearLowerEntry, so the first read here calls invoke again
     * rather than reusing that entry's cached value.
     */
    val sunny: DrawableResource by lazy { ResourceFactory(11).invoke() as DrawableResource }

    val cloudy: DrawableResource by lazy { ResourceFactory(25).invoke() as DrawableResource }

    val rainy: DrawableResource by lazy { ResourceEntryFactory(6).invoke() as DrawableResource }

    val stormy: DrawableResource by lazy { ResourceFactory(27).invoke() as DrawableResource }

    val snowy: DrawableResource by lazy { ResourceFactory(26).invoke() as DrawableResource }

    /**
     * Same ResourceEntryFactory index as fog.
     */
    val foggy: DrawableResource by lazy { ResourceEntryFactory(4).invoke() as DrawableResource }

    /**
     * Same ResourceFactory index as clearUpperEntry.
     */
    val clearNight: DrawableResource by lazy { ResourceFactory(13).invoke() as DrawableResource }
}
