package app.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = InterstitialSerializer::class)
data class Interstitial(
    val adIds: List<String> = emptyList(),
    val maxShowCount: Int = 0,
    val showPeriod: Int = 1,
) {
    companion object {

        /**
         * Slots 1 and 2 are null because the count and period are written with the Int element
         * methods.
         */
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
            null,
            null
        )
    }
}
