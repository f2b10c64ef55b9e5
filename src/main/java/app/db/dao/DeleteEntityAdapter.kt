package app.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import tr.ralsavex.data.local.db.dto.MapDTO
import tr.ralsavex.data.local.db.dto.PlanDTO

class DeleteEntityAdapter(private val id: Int) : EntityDeleteOrUpdateAdapter<Any>() {

   /**
    * Id 0 deletes a pin and every other id deletes a plan, matched only by its key column.
    */
   override fun createQuery(): String = when (id) {
      0 -> "DELETE FROM `pin_items` WHERE `pin_id` = ?"
      else -> "DELETE FROM `todo_items` WHERE `plan_id` = ?"
   }

   override fun bind(statement: SQLiteStatement, entity: Any) {
      when (id) {
         0 -> statement.bindText(1, (entity as MapDTO).pinId)
         else -> statement.bindText(1, (entity as PlanDTO).planId)
      }
   }
}
