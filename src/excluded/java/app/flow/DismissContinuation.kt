/*
 * Pairs a DismissKey with a continuation so that dismiss() resumes it with DismissResult.Dismissed
 * when continuation.a() returns true. Equality and hashing combine both fields, so two instances
 * are equal only when key and continuation both match.
 */
package app.flow

import kotlin.coroutines.resume

class DismissContinuation(
    @JvmField val dismissKey: DismissKey,
    @JvmField val continuation: t8.g_2<DismissResult>,
) {

    fun dismiss() {
        if (continuation.a()) continuation.resume(DismissResult.Dismissed)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false

        other as DismissContinuation

        if (dismissKey != other.dismissKey) return false
        if (continuation != other.continuation) return false

        return true
    }

    override fun hashCode(): Int {
        val result = dismissKey.hashCode()
        return 31 * result + continuation.hashCode()
    }
}
