package tr.ralsavex.data.local.db.dto

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.planner.TodoDto

/**
 * Rows are keyed by planId, not by title or creation date.
 */
@Entity(tableName = "todo_items")
data class PlanDTO(
    val planTitle: String?,
    @PrimaryKey val planId: String,
    val planDueDate: Long,
    val planCreateDate: Long,
    val planTodoList: List<TodoDto>
)
