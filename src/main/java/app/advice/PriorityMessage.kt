/*
 * Carries a titled message with its priority and an optional target user type.
 */
package app.advice

data class PriorityMessage(
    val title: String,
    val message: String,
    val priority: Priority,
    val userType: UserType? = null
)
