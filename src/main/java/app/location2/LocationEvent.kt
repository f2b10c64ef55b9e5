package app.location2

/**
 * One-off events of the location screen: ShareLocation, ShowSnackMessage, ChangeBackDropValue.
 */
abstract class LocationEvent
