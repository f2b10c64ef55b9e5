package app.resources.strings

import org.jetbrains.compose.resources.StringResource

/**
 * Generated-resource accessor for the notifications setting subtitle: reads its table entry once, on
 * first use.
 */
object NotificationStrings {
    val notificationsSubtitle: StringResource by lazy { StringResourceSupplier4(5).invoke() as StringResource }
}
