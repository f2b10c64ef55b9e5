/*
 * Writes or deletes a plan through the DAO's adapters and reads all plans back, newest first. The
 * id mapping is the reverse of the pin action: here 0 inserts and any other id deletes.
 */
package app.db.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.planner.TodoDto
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import tr.ralsavex.data.local.db.dto.PlanDTO

class PlanDtoWriteAction(private val dao: PlanDaoImpl, private val dto: PlanDTO, private val id: Int) : (Any?) -> Any {

   override fun invoke(p0: Any?): Any {
      val connection = p0 as SQLiteConnection
      if (id != 0) {
         dao.deleteAdapter.handle(connection, dto)
      } else {
         dao.insertAdapter.insert(connection, dto)
      }

      return Unit
   }
}

/**
 * The query of [PlanDaoImpl.observeAll]: every plan, its todo list decoded from the JSON column.
 */
fun readAllPlans(connection: SQLiteConnection): List<PlanDTO> {
   // Sorted by plan_create_date descending, so the most recently created plan comes first; plans
   // with equal dates come back in no guaranteed order.
   val statement = connection.prepare("SELECT * from todo_items ORDER BY plan_create_date DESC")
   try {
      val titleIndex = getColumnIndexOrThrow(statement, "plan_title")
      val idIndex = getColumnIndexOrThrow(statement, "plan_id")
      val dueDateIndex = getColumnIndexOrThrow(statement, "plan_due_date")
      val createDateIndex = getColumnIndexOrThrow(statement, "plan_create_date")
      val todoListIndex = getColumnIndexOrThrow(statement, "plan_todo_list")
      val list = ArrayList<PlanDTO>()
      while (statement.step()) {
         val title = if (statement.isNull(titleIndex)) null else statement.getText(titleIndex)
         val id = statement.getText(idIndex)
         val dueDate = statement.getLong(dueDateIndex)
         val createDate = statement.getLong(createDateIndex)
         val todoList = (if (statement.isNull(todoListIndex)) null else statement.getText(todoListIndex))
            ?.let { Json.decodeFromString(ListSerializer(TodoDto.serializer()), it) }
         if (todoList == null) {
            throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<tr.ralsavex.`data`.local.db.dto.TodoDTO>', but it was NULL.")
         }
         list.add(PlanDTO(title, id, dueDate, createDate, todoList))
      }
      return list
   } finally {
      // Closed even when decoding or the null check throws.
      statement.close()
   }
}
