package analytics2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Mixpanel API response wrapper; [status] 1 indicates a successful ingest. */
@Serializable
@SerialName("tr.ralsavex.data.remote.datasource.AnalyticsRemoteDataSource.MixpanelResponse")
internal data class MixpanelResponse(
	val status: Int,
	val error: String? = null
)
