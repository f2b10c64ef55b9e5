package app.planner

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Input without isDone decodes as not done; the serial name is fixed here.
 */
@Serializable
@SerialName("tr.ralsavex.data.local.db.dto.TodoDTO")
data class TodoDto(
    val todo: String,
    val isDone: Boolean = false,
)
