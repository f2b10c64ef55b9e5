package tr.ralsavex.entity

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID
import tr.ralsavex.exception.EmptyTitleException
import tr.ralsavex.exception.ExceptionMessages

@Entity(tableName = "todo_items")
data class PlanDTO(
    @ColumnInfo(name = "plan_title")
    var title: String?
) {
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "plan_id")
    var planId: String = UUID.randomUUID().toString()

    @ColumnInfo(name = "plan_due_date")
    var planDueDate: Long = 0L

    @ColumnInfo(name = "plan_create_date")
    var planCreateDate: Long = System.currentTimeMillis()

    @ColumnInfo(name = "plan_todo_list")
    var planItemList = ArrayList<TodoDTO>()

    @Throws(EmptyTitleException::class)
    fun isValid(): Boolean {
        // Null and empty titles both throw with the message's string resource id; otherwise true,
        // so false is never returned.
        if (title.isNullOrEmpty()) throw EmptyTitleException(ExceptionMessages.EmptyPlanTitle.stringId)
        else return true
    }

}
