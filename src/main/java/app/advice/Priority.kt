package app.advice

/**
 * How urgent an advice message is, lowest first, so a descending sort puts the most urgent first.
 */
enum class Priority { LOW, MEDIUM, HIGH, HIGHEST }
