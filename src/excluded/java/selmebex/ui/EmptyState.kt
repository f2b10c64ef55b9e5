package selmebex.ui

/** Empty section state with a title and a message. */
data class Empty(
    val title: String,
    val message: String,
) : SectionState()
