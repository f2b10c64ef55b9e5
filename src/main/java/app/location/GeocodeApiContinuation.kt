/*
 * Calls the reverse-geocode endpoint with the resource API key, the coordinate as "lat,lng" text,
 * and the repository's result-type filter.
 */
package app.location

import places.remote.ReverseGeocodeResponse

internal suspend fun GeoRepository.geocodeApi(coordinate: Coordinate): ReverseGeocodeResponse =
    googleMapsApi.reverseGeocode(
        apiKey = startup.AppContextHolder.context.getString(tr.ralsavex.R.string.google_api_key),
        latlng = "${coordinate.latitude},${coordinate.longitude}",
        resultType = addressLevelFilter
    )
