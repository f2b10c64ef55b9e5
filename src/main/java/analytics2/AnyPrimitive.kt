package analytics2

import kotlinx.serialization.Serializable
import tr.ralsavex.foundation.managers.analytics.AnyValueSerializer

/**
 * A property value of an analytics payload, written bare (string, number, boolean, map, list).
 */
typealias AnyPrimitive = @Serializable(with = AnyValueSerializer::class) Any?
