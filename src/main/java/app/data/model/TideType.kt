package app.data.model

/**
 * Whether a [TideExtreme] is high or low water.
 */
enum class TideType { HIGH, LOW }
