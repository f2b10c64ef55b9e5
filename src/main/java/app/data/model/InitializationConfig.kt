/*
 * The top-level config. It groups string-keyed lists of api keys, string links and the AdIds
 * settings. InitializationConfigSerializer converts it, taking its two map serializers from the
 * companion array.
 */
package app.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = InitializationConfigSerializer::class)
data class InitializationConfig(
    val apiKeys: Map<String, List<String>>,
    val links: Map<String, String>,
    val adIds: AdIds
) {
    /**
     * Wraps the given ad settings with empty apiKeys and links maps.
     */
    constructor(adIds: AdIds) : this(
        apiKeys = emptyMap(),
        links = emptyMap(),
        adIds = adIds
    )

    companion object {

        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { MapSerializer(String.serializer(), ListSerializer(String.serializer())) },
            lazy(LazyThreadSafetyMode.PUBLICATION) { MapSerializer(String.serializer(), String.serializer()) },
            null
        )
        // Fallback config with empty maps, empty banner id lists, and an AdaptiveBanner and
        // Interstitial built with no arguments.
        val defaultInstance = InitializationConfig(
            adIds = AdIds(
                mainScreenAdaptiveBanner = AdaptiveBanner(),
                locationScreenInterstitial = Interstitial()
            )
        )
    }
}
