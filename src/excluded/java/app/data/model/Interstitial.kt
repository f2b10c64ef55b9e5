package app.data.model

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class Interstitial(
    @Required val adIds: List<AdIdWithType> = emptyList(),
    @Required val maxShowCount: Int = 0,
    @Required val showPeriod: Int = 1,
)
