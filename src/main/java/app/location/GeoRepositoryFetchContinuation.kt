/*
 * Resolves a coordinate to a list of address names, one per configured address level.
 */
package app.location

import tr.ralsavex.util.logger.AppLog
import network.safeApiCall
import app.platform.DebugConfig
import app.platform.DebugConfig.Platform as DevicePlatform
import result.Success

/**
 * On iOS the native reverseGeocode is tried first. A null result, or any other platform, falls
 * through to the geocode API, whose first result is mapped by taking, for each addressLevels
 * entry, the first component listing that type. For example, levels ["a","b"] with only "a"
 * matched yield one name. An empty list counts as failure, and native reverseGeocode is then
 * called, a second time on iOS.
 */
internal suspend fun GeoRepository.fetchAddressLevels(coordinate: Coordinate): List<String>? =
    if (DebugConfig.current().platform == DevicePlatform.IOS) {
        AppLog.debug(
            "On iOS: Prefetching address info using native MobileGeocoder",
            "GeoRepository"
        )
        reverseGeocode(coordinate)
    } else {
        null
    }
        ?: safeApiCall { geocodeApi(coordinate) }
            .let { result ->
                if (result is Success) {
                    // For each wanted level, take the first component of that type
                    result.data.results.firstOrNull()?.let { first ->
                        addressLevels.mapNotNull { level ->
                            first.addressComponents.find { it.types.contains(level) }?.longName
                        }
                    }
                } else {
                    // Any non-Success API result is treated like no data.
                    null
                }
            }?.takeIf { it.isNotEmpty() }
        ?: run {
            AppLog.debug("Falling back to native MobileGeocoder", "GeoRepository")
            reverseGeocode(coordinate)
        }
