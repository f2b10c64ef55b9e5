/*
 * Holds the lists of ad ids and two nested ad settings. AdIdsSerializer converts it, using the
 * lazily built list serializers in the companion array by element position.
 */
package app.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = AdIdsSerializer::class)
data class AdIds(
    val mainScreenBanner: List<String>,
    val locationScreenBanner: List<String>,
    val mainScreenAdaptiveBanner: AdaptiveBanner,
    val locationScreenInterstitial: Interstitial
) {
    /**
     * Leaves both banner id lists empty. InitializationConfig.defaultInstance builds its AdIds
     * through this constructor.
     */
    constructor(
        mainScreenAdaptiveBanner: AdaptiveBanner,
        locationScreenInterstitial: Interstitial
    ) : this(
        mainScreenBanner = emptyList(),
        locationScreenBanner = emptyList(),
        mainScreenAdaptiveBanner = mainScreenAdaptiveBanner,
        locationScreenInterstitial = locationScreenInterstitial
    )

    companion object {

        // Indexed by element position. The null slots mark elements whose serializers
        // AdIdsSerializer names directly.
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
            null,
            null
        )
    }
}
