package app.mvi

/**
 * Marks the app's screen view models.
 */
interface ViewModelMarker
