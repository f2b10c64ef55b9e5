/*
 * Bundles priority messages with a user type selection flag; copy() stays internal like the
 * constructor.
 */
package app.calendar.ui

import app.advice.PriorityMessage

@ConsistentCopyVisibility
data class MessagesUiModel internal constructor(
    val messages: List<PriorityMessage>,
    val shouldShowUserTypeSelection: Boolean,
)
