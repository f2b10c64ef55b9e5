package app.settings

import analytics2.MixpanelEventDto
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.util.UUID

/**
 * The analytics data kept on the device, in the app's preferences: the analytics user id and the
 * events that could not be sent yet.
 */
class AnalyticsLocalDataSource(val preferencesDataSource: SettingsStore) {
    private val json = Json { ignoreUnknownKeys = true }

    /** The stored user id; a new one is made and stored on first use. */
    suspend fun getUserId(): String {
        preferencesDataSource.dataStore.data.first()[USER_ID_KEY]?.let { return it }
        val key = UUID.randomUUID().toString()
        preferencesDataSource.dataStore.edit { it[USER_ID_KEY] = key }
        return key
    }

    suspend fun getOfflineEvents(): List<MixpanelEventDto> {
        val stored = preferencesDataSource.dataStore.data.first()[OFFLINE_EVENTS_KEY] ?: return emptyList()
        return runCatching { json.decodeFromString(ListSerializer(MixpanelEventDto.serializer()), stored) }.getOrDefault(emptyList())
    }

    suspend fun saveOfflineEvents(events: List<MixpanelEventDto>) {
        val stored = json.encodeToString(ListSerializer(MixpanelEventDto.serializer()), events)
        preferencesDataSource.dataStore.edit { it[OFFLINE_EVENTS_KEY] = stored }
    }

    companion object {
        val USER_ID_KEY = stringPreferencesKey("key.analytics_user_id")
        val OFFLINE_EVENTS_KEY = stringPreferencesKey("key.analytics_offline_events")
    }
}
